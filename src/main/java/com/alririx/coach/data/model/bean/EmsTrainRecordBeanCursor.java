/*
 * Writes EmsTrainRecordBean objects into ObjectBox through the native collect calls of the base
 * Cursor. The runtime gets an instance from Factory, which EmsTrainRecordBean_ exposes as its
 * cursor factory. Each property id is read once from the EmsTrainRecordBean_ Property constants
 * into a static field. put splits the entity across five collect calls in a fixed order: the first
 * carries PUT_FLAG_FIRST, the middle ones only add values, and the last carries PUT_FLAG_COMPLETE
 * plus the entity's current key. The key that comes back is then written into the object.
 */
package com.alririx.coach.data.model.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for entity "EmsTrainRecordBean".
 */
public final class EmsTrainRecordBeanCursor extends Cursor<EmsTrainRecordBean> {

    @Internal
    static final class Factory implements CursorFactory<EmsTrainRecordBean> {
        @Override
        public Cursor<EmsTrainRecordBean> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new EmsTrainRecordBeanCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    @Internal
    private static final EmsTrainRecordBean_.EmsTrainRecordBeanIdGetter ID_GETTER = EmsTrainRecordBean_.__ID_GETTER;

    /**
     * Property ids cached from the entity info. Each collect call pairs one of these ids with a
     * value, and a pair with id 0 marks an unused slot, as the put calls below show.
     */
    private final static int __ID_name = EmsTrainRecordBean_.name.id;
    private final static int __ID_trainingProgram = EmsTrainRecordBean_.trainingProgram.id;
    private final static int __ID_trainingTime = EmsTrainRecordBean_.trainingTime.id;
    private final static int __ID_waveform = EmsTrainRecordBean_.waveform.id;
    private final static int __ID_totalStrength = EmsTrainRecordBean_.totalStrength.id;
    private final static int __ID_pulseInterval = EmsTrainRecordBean_.pulseInterval.id;
    private final static int __ID_pulsePause = EmsTrainRecordBean_.pulsePause.id;
    private final static int __ID_pulseIncrement = EmsTrainRecordBean_.pulseIncrement.id;
    private final static int __ID_pulseWidth = EmsTrainRecordBean_.pulseWidth.id;
    private final static int __ID_pulseFrequency = EmsTrainRecordBean_.pulseFrequency.id;
    private final static int __ID_muscle1 = EmsTrainRecordBean_.muscle1.id;
    private final static int __ID_muscle2 = EmsTrainRecordBean_.muscle2.id;
    private final static int __ID_muscle3 = EmsTrainRecordBean_.muscle3.id;
    private final static int __ID_muscle4 = EmsTrainRecordBean_.muscle4.id;
    private final static int __ID_muscle5 = EmsTrainRecordBean_.muscle5.id;
    private final static int __ID_muscle6 = EmsTrainRecordBean_.muscle6.id;
    private final static int __ID_muscle7 = EmsTrainRecordBean_.muscle7.id;
    private final static int __ID_muscle8 = EmsTrainRecordBean_.muscle8.id;
    private final static int __ID_muscle9 = EmsTrainRecordBean_.muscle9.id;
    private final static int __ID_muscle10 = EmsTrainRecordBean_.muscle10.id;
    private final static int __ID_devType = EmsTrainRecordBean_.devType.id;
    private final static int __ID_emsconfigId = EmsTrainRecordBean_.emsconfigId.id;
    private final static int __ID_pointTime = EmsTrainRecordBean_.pointTime.id;
    private final static int __ID_pointTimeMills = EmsTrainRecordBean_.pointTimeMills.id;
    private final static int __ID_deviceEUI = EmsTrainRecordBean_.deviceEUI.id;
    private final static int __ID_deviceVer = EmsTrainRecordBean_.deviceVer.id;
    private final static int __ID_deviceMac = EmsTrainRecordBean_.deviceMac.id;
    private final static int __ID_isCompex = EmsTrainRecordBean_.isCompex.id;
    private final static int __ID_minorRunTimes = EmsTrainRecordBean_.minorRunTimes.id;
    private final static int __ID_offLineTimeMills = EmsTrainRecordBean_.offLineTimeMills.id;
    private final static int __ID_startMills = EmsTrainRecordBean_.startMills.id;
    private final static int __ID_stage = EmsTrainRecordBean_.stage.id;

    public EmsTrainRecordBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        // Passes EmsTrainRecordBean_.__INSTANCE so the base cursor knows which entity and which
        // properties it serves.
        super(tx, cursor, EmsTrainRecordBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(EmsTrainRecordBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Writes the entity in several chunks; the last call completes the put and returns the assigned id.
     */
    @Override
    public final long put(EmsTrainRecordBean entity) {
        String name = entity.getName();
        // A null string gets property id 0, so its slot stays unused and no value is stored. For
        // example, a null name gives __id1 = 0.
        int __id1 = name != null ? __ID_name : 0;
        String emsconfigId = entity.getEmsconfigId();
        int __id21 = emsconfigId != null ? __ID_emsconfigId : 0;
        String pointTime = entity.getPointTime();
        int __id17 = pointTime != null ? __ID_pointTime : 0;
        String deviceEUI = entity.getDeviceEUI();
        int __id18 = deviceEUI != null ? __ID_deviceEUI : 0;

        // Opens the put with PUT_FLAG_FIRST and the four strings name, emsconfigId, pointTime and
        // deviceEUI. The key is 0 here because only the final call passes the real key.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, name, __id21, emsconfigId, __id17, pointTime, __id18, deviceEUI);

        String deviceVer = entity.getDeviceVer();
        int __id19 = deviceVer != null ? __ID_deviceVer : 0;
        String deviceMac = entity.getDeviceMac();
        int __id20 = deviceMac != null ? __ID_deviceMac : 0;
        // Boxed Long that may be null, unlike the other long fields, so it gets the same
        // null-to-id-0 handling as the strings.
        Long pointTimeMills = entity.getPointTimeMills();
        int __id18mills = pointTimeMills != null ? __ID_pointTimeMills : 0;

        // Each 313311 call takes three string slots, one byte array slot, three long slots, three
        // int slots, one float slot and one double slot. Here deviceVer and deviceMac fill two
        // string slots. pointTimeMills, offLineTimeMills and startMills fill the long slots, and
        // trainingProgram, trainingTime and waveform fill the int slots. minorRunTimes takes the
        // float slot. The conditional unboxes pointTimeMills only when it is non-null, which
        // avoids a NullPointerException.
        collect313311(cursor, 0, 0,
                __id19, deviceVer, __id20, deviceMac, 0, null, 0, null,
                __id18mills, __id18mills != 0 ? pointTimeMills : 0,
                __ID_offLineTimeMills, entity.getOffLineTimeMills(),
                __ID_startMills, entity.getStartMills(),
                __ID_trainingProgram, entity.getTrainingProgram(),
                __ID_trainingTime, entity.getTrainingTime(),
                __ID_waveform, entity.getWaveform(),
                __ID_minorRunTimes, entity.getMinorRunTimes(),
                0, 0);

        // Only numeric slots are used. totalStrength, pulseInterval and pulsePause go into the
        // long slots, widened from int without loss, and the next three go into the int slots.
        collect313311(cursor, 0, 0,
                0, null, 0, null,
                0, null, 0, null,
                __ID_totalStrength, entity.getTotalStrength(),
                __ID_pulseInterval, entity.getPulseInterval(),
                __ID_pulsePause, entity.getPulsePause(),
                __ID_pulseIncrement, entity.getPulseIncrement(),
                __ID_pulseWidth, entity.getPulseWidth(),
                __ID_pulseFrequency, entity.getPulseFrequency(),
                0, 0,
                0, 0);

        // muscle1 to muscle3 fill the long slots and muscle4 to muscle6 the int slots; the float
        // and double slots stay empty.
        collect313311(cursor, 0, 0,
                0, null, 0, null,
                0, null, 0, null,
                __ID_muscle1, entity.getMuscle1(),
                __ID_muscle2, entity.getMuscle2(),
                __ID_muscle3, entity.getMuscle3(),
                __ID_muscle4, entity.getMuscle4(),
                __ID_muscle5, entity.getMuscle5(),
                __ID_muscle6, entity.getMuscle6(),
                0, 0,
                0, 0);

        // The 004000 variant takes four long slots, used here for muscle7 to muscle10.
        collect004000(cursor, 0, 0,
                __ID_muscle7, entity.getMuscle7(),
                __ID_muscle8, entity.getMuscle8(),
                __ID_muscle9, entity.getMuscle9(),
                __ID_muscle10, entity.getMuscle10());

        // The final chunk passes PUT_FLAG_COMPLETE with entity.getId() as the key, which finishes
        // the put and returns the object's id. In ObjectBox a key of 0 asks for a new id. isCompex
        // is stored as 1 or 0 in a long slot. Across the five calls, each of the 32 non-key
        // properties is written exactly once.
        long id = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_devType, entity.getDevType(),
                __ID_stage, entity.getStage(),
                __ID_isCompex, entity.isCompex() ? 1 : 0,
                0, 0);
        // Stores the returned id in the object, so a later put of the same object passes that id
        // as its key.
        entity.setId(id);
        return id;
    }
}

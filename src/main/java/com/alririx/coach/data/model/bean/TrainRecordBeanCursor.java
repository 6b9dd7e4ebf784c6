/*
 * Writes TrainRecordBean entities into an ObjectBox store. First, put stores a new
 * GroupCommonRecord target if the entity's ToOne needs one. It then sends all 18 non-id values to
 * the native cursor in three collect313311 calls, and writes the assigned id back into the entity.
 * Property ids come from TrainRecordBean_, and the nested Factory is what TrainRecordBean_ hands
 * the store to create these cursors.
 */
package com.alririx.coach.data.model.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor for the entity "TrainRecordBean".
 */
public final class TrainRecordBeanCursor extends Cursor<TrainRecordBean> {
    private static final TrainRecordBean_.TrainRecordBeanIdGetter ID_GETTER = TrainRecordBean_.__ID_GETTER;

    /**
     * Reading TrainRecordBean_.muscle1.id runs that class's static block first, so each constant
     * holds the property id set there: 2 for muscle1 and 19 for groupCommonRecordId.
     */
    private final static int __ID_muscle1 = TrainRecordBean_.muscle1.id;

    private final static int __ID_muscle2 = TrainRecordBean_.muscle2.id;

    private final static int __ID_muscle3 = TrainRecordBean_.muscle3.id;

    private final static int __ID_muscle4 = TrainRecordBean_.muscle4.id;

    private final static int __ID_muscle5 = TrainRecordBean_.muscle5.id;

    private final static int __ID_muscle6 = TrainRecordBean_.muscle6.id;

    private final static int __ID_muscle7 = TrainRecordBean_.muscle7.id;

    private final static int __ID_muscle8 = TrainRecordBean_.muscle8.id;

    private final static int __ID_muscle9 = TrainRecordBean_.muscle9.id;

    private final static int __ID_muscle10 = TrainRecordBean_.muscle10.id;

    private final static int __ID_pulseFrequency = TrainRecordBean_.pulseFrequency.id;

    private final static int __ID_pulseInterval = TrainRecordBean_.pulseInterval.id;

    private final static int __ID_pulsePause = TrainRecordBean_.pulsePause.id;

    private final static int __ID_pulseWidth = TrainRecordBean_.pulseWidth.id;

    private final static int __ID_minorRunTimes = TrainRecordBean_.minorRunTimes.id;

    private final static int __ID_pointTimeUnix = TrainRecordBean_.pointTimeUnix.id;

    private final static int __ID_trainingProgram = TrainRecordBean_.trainingProgram.id;

    private final static int __ID_groupCommonRecordId = TrainRecordBean_.groupCommonRecordId.id;


    /**
     * The transaction and native cursor handle go to the base class together with
     * TrainRecordBean_.__INSTANCE, which supplies the entity metadata.
     */
    public TrainRecordBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, TrainRecordBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(TrainRecordBean entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(TrainRecordBean entity) {
        ToOne<GroupCommonRecord> groupCommonRecord = entity.getGroupCommonRecord();
        // Store a new relation target first so its id is known
        if (groupCommonRecord != null && groupCommonRecord.internalRequiresPutTarget()) {
            // The finally below closes this target cursor even when storing the target throws.
            Cursor<GroupCommonRecord> targetCursor = getRelationTargetCursor(GroupCommonRecord.class);
            try {
                groupCommonRecord.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        // Each collect313311 call has three long slots, three int slots, one float and one double,
        // and a property id of 0 marks a slot as unused. The 18 values are split 7, 6 and 5 across
        // the calls. Flag 1 starts the pending write under key 0L. An int such as muscle1 may fill
        // a spare long slot. The target id read here already reflects any target stored above.
        collect313311(cursor, 0L, 1, 0, null, 0, null, 0, null, 0, null,
         __ID_pointTimeUnix, entity.getPointTimeUnix(), __ID_groupCommonRecordId, entity.getGroupCommonRecord().getTargetId(), __ID_muscle1, entity.getMuscle1(), __ID_muscle2, entity.getMuscle2(), __ID_muscle3, entity.getMuscle3(), __ID_muscle4, entity.getMuscle4(), __ID_minorRunTimes, entity.getMinorRunTimes(), 0, 0.0);

        // Flag 0 continues the same pending write: muscle5 to muscle7 go in long slots and muscle8
        // to muscle10 in int slots, while the float and double slots stay empty.
        collect313311(cursor, 0L, 0, 0, null, 0, null, 0, null, 0, null,
         __ID_muscle5, entity.getMuscle5(), __ID_muscle6, entity.getMuscle6(), __ID_muscle7, entity.getMuscle7(), __ID_muscle8, entity.getMuscle8(), __ID_muscle9, entity.getMuscle9(), __ID_muscle10, entity.getMuscle10(), 0, 0.0F, 0, 0.0);
        // Flag 2 finishes the record under entity.getId(). An id of 0 makes the store assign a new
        // one, and the returned value is the id actually used.
        long id = collect313311(cursor, entity.getId(), 2, 0, null, 0, null, 0, null, 0, null,
        __ID_pulseFrequency, entity.getPulseFrequency(), __ID_pulseInterval, entity.getPulseInterval(), __ID_pulsePause, entity.getPulsePause(), __ID_pulseWidth, entity.getPulseWidth(), __ID_trainingProgram, entity.getTrainingProgram(), 0, 0, 0, 0.0F, 0, 0.0);
        // Writing the id back makes a later put of the same object update this record instead of
        // adding another.
        entity.setId(id);
        attachEntity(entity);

        return id;
    }

    /**
     * Copies the base cursor's store reference into the entity's __boxStore field, so every entity
     * this cursor puts carries it.
     */
    private void attachEntity(TrainRecordBean entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * Each createCursor call wraps the given native handle in a new TrainRecordBeanCursor.
     */
    static final class Factory implements CursorFactory<TrainRecordBean> {
        @Override
        public Cursor<TrainRecordBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new TrainRecordBeanCursor(tx, cursor, boxStore);
        }
    }
}

/*
 * Writes TrainCourseRecordBean objects into the store through the native cursor. put() first
 * stores the linked ActionTrainRecordBean when the entity's ToOne reports that its target needs
 * putting. It then sends eighteen property values in three chained collect calls, copies the
 * assigned id back and attaches the store to the entity. The property ids for those calls are read
 * once from TrainCourseRecordBean_ into static fields. The nested Factory lets the store create
 * one of these cursors for a transaction.
 */
package com.alririx.coach.data.model.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

@SuppressWarnings("unused")
public final class TrainCourseRecordBeanCursor extends Cursor<TrainCourseRecordBean> {
    /**
     * These are resolved once when the class loads; put() pairs each with the matching getter
     * value so the native side knows which property each number belongs to.
     */
    private static final TrainCourseRecordBean_.TrainCourseRecordBeanIdGetter ID_GETTER = TrainCourseRecordBean_.__ID_GETTER;
    private static final int __ID_muscle1 = TrainCourseRecordBean_.muscle1.id;
    private static final int __ID_muscle2 = TrainCourseRecordBean_.muscle2.id;
    private static final int __ID_muscle3 = TrainCourseRecordBean_.muscle3.id;
    private static final int __ID_muscle4 = TrainCourseRecordBean_.muscle4.id;
    private static final int __ID_muscle5 = TrainCourseRecordBean_.muscle5.id;
    private static final int __ID_muscle6 = TrainCourseRecordBean_.muscle6.id;
    private static final int __ID_muscle7 = TrainCourseRecordBean_.muscle7.id;
    private static final int __ID_muscle8 = TrainCourseRecordBean_.muscle8.id;
    private static final int __ID_muscle9 = TrainCourseRecordBean_.muscle9.id;
    private static final int __ID_muscle10 = TrainCourseRecordBean_.muscle10.id;
    private static final int __ID_pulseFrequency = TrainCourseRecordBean_.pulseFrequency.id;
    private static final int __ID_pulseInterval = TrainCourseRecordBean_.pulseInterval.id;
    private static final int __ID_pulsePause = TrainCourseRecordBean_.pulsePause.id;
    private static final int __ID_pulseWidth = TrainCourseRecordBean_.pulseWidth.id;
    private static final int __ID_minorRunTimes = TrainCourseRecordBean_.minorRunTimes.id;
    private static final int __ID_pointTimeUnix = TrainCourseRecordBean_.pointTimeUnix.id;
    private static final int __ID_trainingProgram = TrainCourseRecordBean_.trainingProgram.id;
    private static final int __ID_groupActionRecordId = TrainCourseRecordBean_.groupActionRecordId.id;
    public TrainCourseRecordBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, TrainCourseRecordBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(TrainCourseRecordBean entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(TrainCourseRecordBean entity) {
        ToOne<ActionTrainRecordBean> groupActionRecord = entity.getGroupActionRecord();
        // The target has to be stored before the collect calls, because the value written for the
        // relation is getTargetId(). Putting a target that has not been stored yet gives it an id
        // to record.
        if (groupActionRecord != null && groupActionRecord.internalRequiresPutTarget()) {
            Cursor<ActionTrainRecordBean> targetCursor = getRelationTargetCursor(ActionTrainRecordBean.class);
            try {
                groupActionRecord.internalPutTarget(targetCursor);
            } finally {
                // Closed in finally so the extra cursor is released even when putting the target
                // throws.
                targetCursor.close();
            }
        }
        // One record is built across three calls: PUT_FLAG_FIRST starts it, the middle call with
        // flags 0 adds more values, and PUT_FLAG_COMPLETE ends it. Each call has four string or
        // byte-array slots, all left as 0 and null here, then six integer slots, one float slot
        // and one double slot. minorRunTimes fills the float slot of this first call.
        collect313311(cursor, 0, PUT_FLAG_FIRST, 0, null, 0, null, 0, null, 0, null,
                __ID_pointTimeUnix, entity.getPointTimeUnix(),
                __ID_groupActionRecordId, entity.getGroupActionRecord().getTargetId(),
                __ID_muscle1, entity.getMuscle1(), __ID_muscle2, entity.getMuscle2(),
                __ID_muscle3, entity.getMuscle3(), __ID_muscle4, entity.getMuscle4(),
                __ID_minorRunTimes, entity.getMinorRunTimes(), 0, 0.0);
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null,
                __ID_muscle5, entity.getMuscle5(), __ID_muscle6, entity.getMuscle6(),
                __ID_muscle7, entity.getMuscle7(), __ID_muscle8, entity.getMuscle8(),
                __ID_muscle9, entity.getMuscle9(), __ID_muscle10, entity.getMuscle10(),
                0, 0.0F, 0, 0.0);
        // Only this closing call passes the entity's id, and the returned id is the one actually
        // stored; a new entity with id 0 gets back a freshly assigned id. Its sixth integer slot
        // is left empty because the 18 values fill 7, 6 and 5 slots across the three calls.
        long id = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE, 0, null, 0, null, 0, null, 0, null,
                __ID_pulseFrequency, entity.getPulseFrequency(), __ID_pulseInterval, entity.getPulseInterval(),
                __ID_pulsePause, entity.getPulsePause(), __ID_pulseWidth, entity.getPulseWidth(),
                __ID_trainingProgram, entity.getTrainingProgram(), 0, 0,
                0, 0.0F, 0, 0.0);

        // The id is written back so that a later put of the same object updates this record
        // instead of inserting another.
        entity.setId(id);
        attachEntity(entity);
        return id;
    }

    /**
     * Runs after every put and stores the cursor's store reference on the entity, so the entity
     * can reach the store afterwards.
     */
    private void attachEntity(TrainCourseRecordBean entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * Used by the store when it needs a cursor for this entity inside a transaction; it only wraps
     * the native cursor handle with the given store.
     */
    static final class Factory implements CursorFactory<TrainCourseRecordBean> {
        @Override
        public Cursor<TrainCourseRecordBean> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new TrainCourseRecordBeanCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

}

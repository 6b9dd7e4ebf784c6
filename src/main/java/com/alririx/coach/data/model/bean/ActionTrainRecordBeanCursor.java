/*
 * Writes ActionTrainRecordBean entities into an ObjectBox store through a native cursor. put first
 * saves the GroupCourseRecord to-one target when the relation asks for it. It then writes every
 * scalar property plus that target's id in a single collect call and stores the returned id on the
 * entity. Next it attaches the box store and applies pending changes to the actionRecords to-many
 * list. The nested Factory is what ActionTrainRecordBean_ hands out so the store can build a
 * cursor for each transaction.
 */
package com.alririx.coach.data.model.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class ActionTrainRecordBeanCursor extends Cursor<ActionTrainRecordBean> {
   private static final ActionTrainRecordBean_.ActionTrainRecordBeanIdGetter ID_GETTER = ActionTrainRecordBean_.__ID_GETTER;

   private static final int __ID_movement_id = ActionTrainRecordBean_.movement_id.id;
   private static final int __ID_trainingProgram = ActionTrainRecordBean_.trainingProgram.id;
   private static final int __ID_startTimeUnix = ActionTrainRecordBean_.startTimeUnix.id;
   private static final int __ID_groupCourseRecordId = ActionTrainRecordBean_.groupCourseRecordId.id;

   public ActionTrainRecordBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
      super(tx, cursor, ActionTrainRecordBean_.__INSTANCE, boxStore);
   }

   @Override
   public final long getId(ActionTrainRecordBean entity) {
      return ID_GETTER.getId(entity);
   }

   @Override
   public final long put(ActionTrainRecordBean entity) {
      ToOne<GroupCourseRecord> groupCourseRecord = entity.groupCourseRecord;
      // The target is saved before the owning row so that getTargetId, read in the collect call
      // below, returns the target's assigned id.
      if (groupCourseRecord != null && groupCourseRecord.internalRequiresPutTarget()) {
         Cursor<GroupCourseRecord> targetCursor = getRelationTargetCursor(GroupCourseRecord.class);
         try {
            groupCourseRecord.internalPutTarget(targetCursor);
         } finally {
            // Closing in finally releases the relation cursor even when saving the target throws.
            targetCursor.close();
         }
      }

      int __assignedPropCount = 0;
      // FIRST and COMPLETE together make this the only collect call for the row. The returned id
      // is the one the store kept or assigned.
      long insertedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __assignedPropCount, null, 0, null, 0, null, 0, null, __ID_movement_id, entity.getMovement_id(), __ID_startTimeUnix, entity.getStartTimeUnix(), __ID_groupCourseRecordId, entity.groupCourseRecord.getTargetId(), __ID_trainingProgram, entity.getTrainingProgram(), 0, 0, 0, 0, 0, 0.0f, 0, 0.0);

      entity.setId(insertedId);
      // apply entity to the box
      attachEntity(entity);

      // Runs after setId, so related TrainCourseRecordBean rows can refer back to this entity's
      // final id.
      checkApplyToManyToDb(entity.actionRecords, TrainCourseRecordBean.class);
      return insertedId;
   }

   private void attachEntity(ActionTrainRecordBean entity) {
      entity.__boxStore = boxStoreForEntities;
   }

   static final class Factory implements CursorFactory<ActionTrainRecordBean> {
      @Override
      public Cursor<ActionTrainRecordBean> createCursor(Transaction tx, long cursor,
          BoxStore boxStore) {
         return new ActionTrainRecordBeanCursor(tx, cursor, boxStore);
      }
   }
}

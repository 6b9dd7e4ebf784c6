/*
 * Writes EmsConfigBean entities into an ObjectBox store. Each collect call carries only a few
 * values, so put splits the 24 properties over four calls on the same native cursor. The first
 * call opens the row with PUT_FLAG_FIRST. The two middle calls append more values. The last call
 * passes the entity id with PUT_FLAG_COMPLETE, finishes the row and returns the stored id, which
 * is written back onto the entity. The nested Factory creates these cursors per transaction for
 * the store.
 */
package com.alririx.coach.data.model.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class EmsConfigBeanCursor extends Cursor<EmsConfigBean> {
   private static final EmsConfigBean_.EmsConfigBeanIdGetter ID_GETTER = EmsConfigBean_.__ID_GETTER;

   private static final int __ID_name = EmsConfigBean_.name.id;
   private static final int __ID_emsconfigId = EmsConfigBean_.emsconfigId.id;
   private static final int __ID_trainingProgram = EmsConfigBean_.trainingProgram.id;
   private static final int __ID_trainingTime = EmsConfigBean_.trainingTime.id;
   private static final int __ID_waveform = EmsConfigBean_.waveform.id;
   private static final int __ID_totalStrength = EmsConfigBean_.totalStrength.id;
   private static final int __ID_pulseInterval = EmsConfigBean_.pulseInterval.id;
   private static final int __ID_pulsePause = EmsConfigBean_.pulsePause.id;
   private static final int __ID_pulseIncrement = EmsConfigBean_.pulseIncrement.id;
   private static final int __ID_pulseWidth = EmsConfigBean_.pulseWidth.id;
   private static final int __ID_pulseFrequency = EmsConfigBean_.pulseFrequency.id;
   private static final int __ID_muscle1 = EmsConfigBean_.muscle1.id;
   private static final int __ID_muscle2 = EmsConfigBean_.muscle2.id;
   private static final int __ID_muscle3 = EmsConfigBean_.muscle3.id;
   private static final int __ID_muscle4 = EmsConfigBean_.muscle4.id;
   private static final int __ID_muscle5 = EmsConfigBean_.muscle5.id;
   private static final int __ID_muscle6 = EmsConfigBean_.muscle6.id;
   private static final int __ID_muscle7 = EmsConfigBean_.muscle7.id;
   private static final int __ID_muscle8 = EmsConfigBean_.muscle8.id;
   private static final int __ID_muscle9 = EmsConfigBean_.muscle9.id;
   private static final int __ID_muscle10 = EmsConfigBean_.muscle10.id;
   private static final int __ID_devType = EmsConfigBean_.devType.id;
   private static final int __ID_sort = EmsConfigBean_.sort.id;
   private static final int __ID_isDefault = EmsConfigBean_.isDefault.id;

   public EmsConfigBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
      super(tx, cursor, EmsConfigBean_.__INSTANCE, boxStore);
   }

   @Override
   public final long getId(EmsConfigBean entity) {
      return ID_GETTER.getId(entity);
   }

   @Override
   public final long put(EmsConfigBean entity) {
      String name = entity.getName();
      // A property id of zero marks the slot as unused, so a null name is simply not written
      // rather than stored as a value.
      int __id1 = name != null ? __ID_name : 0;
      String emsconfigId = entity.getEmsconfigId();
      int __id2 = emsconfigId != null ? __ID_emsconfigId : 0;

      int __assignedPropCount = 0;
      // Carries the two strings and the first six numeric properties. The key stays 0 here because
      // only the final call supplies the real id.
      collect313311(cursor, 0, PUT_FLAG_FIRST, __id1, name, __id2, emsconfigId, 0, null, 0, null, __ID_trainingProgram, entity.getTrainingProgram(), __ID_trainingTime, entity.getTrainingTime(), __ID_waveform, entity.getWaveform(), __ID_totalStrength, entity.getTotalStrength(), __ID_pulseInterval, entity.getPulseInterval(), __ID_pulsePause, entity.getPulsePause(), 0, 0.0f, 0, 0.0);
      // __assignedPropCount is zero, so like the literal zeros it fills an unused string slot.
      // Each call holds up to six numeric values, which is why they are batched six at a time: 6,
      // 6, 6, then 4.
      collect313311(cursor, 0, 0, __assignedPropCount, null, 0, null, 0, null, 0, null, __ID_pulseIncrement, entity.getPulseIncrement(), __ID_pulseWidth, entity.getPulseWidth(), __ID_pulseFrequency, entity.getPulseFrequency(), __ID_muscle1, entity.getMuscle1(), __ID_muscle2, entity.getMuscle2(), __ID_muscle3, entity.getMuscle3(), 0, 0.0f, 0, 0.0);
      collect313311(cursor, 0, 0, __assignedPropCount, null, 0, null, 0, null, 0, null, __ID_muscle4, entity.getMuscle4(), __ID_muscle5, entity.getMuscle5(), __ID_muscle6, entity.getMuscle6(), __ID_muscle7, entity.getMuscle7(), __ID_muscle8, entity.getMuscle8(), __ID_muscle9, entity.getMuscle9(), 0, 0.0f, 0, 0.0);
      // This completes the row. The boolean isDefault is stored as 1 or 0, and the return value is
      // the id the store kept or assigned.
      long insertedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE, __ID_muscle10, entity.getMuscle10(), __ID_devType, entity.getDevType(), __ID_sort, entity.getSort(), __ID_isDefault, entity.isDefault() ? 1 : 0);

      // Writes the id back, so the entity carries the id the store returned and has no id gap
      // after its first put.
      entity.setId(insertedId);
      return insertedId;
   }

   static final class Factory implements CursorFactory<EmsConfigBean> {
      @Override
      public Cursor<EmsConfigBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
         return new EmsConfigBeanCursor(tx, cursor, boxStore);
      }
   }
}

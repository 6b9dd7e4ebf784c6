/*
 * Describes the stored TrainRecordBean entity to ObjectBox. It holds one Property per stored
 * field, the id property, the to-one link to GroupCommonRecord, and the factory and id getter used
 * by the store and by TrainRecordBeanCursor. The static block builds all properties and the
 * RelationInfo around the __INSTANCE singleton. TrainRecordBeanCursor reads the property ids from
 * here when it writes entities, and the EntityInfo methods return only these static values or
 * matching literals.
 */
package com.alririx.coach.data.model.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "TrainRecordBean".
 */
public final class TrainRecordBean_ implements EntityInfo<TrainRecordBean> {

    /**
     * Filled in by the static block. Within each Property, the second argument is its position in
     * __ALL_PROPERTIES and the third is the id TrainRecordBeanCursor writes under, so pulseWidth
     * is at position 14 with id 15.
     */
    public static final io.objectbox.Property<TrainRecordBean> id;
    public static final io.objectbox.Property<TrainRecordBean> muscle1;
    public static final io.objectbox.Property<TrainRecordBean> muscle2;
    public static final io.objectbox.Property<TrainRecordBean> muscle3;
    public static final io.objectbox.Property<TrainRecordBean> muscle4;
    public static final io.objectbox.Property<TrainRecordBean> muscle5;
    public static final io.objectbox.Property<TrainRecordBean> muscle6;
    public static final io.objectbox.Property<TrainRecordBean> muscle7;
    public static final io.objectbox.Property<TrainRecordBean> muscle8;
    public static final io.objectbox.Property<TrainRecordBean> muscle9;
    public static final io.objectbox.Property<TrainRecordBean> muscle10;
    public static final io.objectbox.Property<TrainRecordBean> pulseFrequency;
    public static final io.objectbox.Property<TrainRecordBean> pulseInterval;
    public static final io.objectbox.Property<TrainRecordBean> pulsePause;
    public static final io.objectbox.Property<TrainRecordBean> pulseWidth;
    public static final io.objectbox.Property<TrainRecordBean> minorRunTimes;
    /**
     * pointTimeUnix is a long and is written in a long slot of the cursor's first collect call.
     */
    public static final io.objectbox.Property<TrainRecordBean> pointTimeUnix;
    public static final io.objectbox.Property<TrainRecordBean> trainingProgram;
    /**
     * Holds the id of the linked GroupCommonRecord. The cursor fills it from the ToOne's target id
     * on every put.
     */
    public static final io.objectbox.Property<TrainRecordBean> groupCommonRecordId;

    /**
     * Links this entity to GroupCommonRecord_ through groupCommonRecordId and reaches the ToOne
     * through getGroupCommonRecord.
     */
    public static final io.objectbox.relation.RelationInfo<TrainRecordBean, GroupCommonRecord> groupCommonRecord;
    /**
     * Ordered by position, from 0 for id up to 18 for groupCommonRecordId. The unchecked warning
     * comes from creating a generic array.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<TrainRecordBean>[] __ALL_PROPERTIES;
    public static final io.objectbox.Property<TrainRecordBean> __ID_PROPERTY;

    public static final String __DB_NAME = "TrainRecordBean";
    /**
     * Entity id 6 must stay equal to the literal returned by getEntityId, just as __DB_NAME and
     * __ENTITY_NAME must match getDbName and getEntityName.
     */
    public static final int __ENTITY_ID = 6;
    public static final String __ENTITY_NAME = "TrainRecordBean";
    /**
     * Created before the static block runs, so every Property and the RelationInfo receive this
     * instance rather than null.
     */
    public static final TrainRecordBean_ __INSTANCE = new TrainRecordBean_();

    public static final Class<TrainRecordBean> __ENTITY_CLASS = TrainRecordBean.class;
    /**
     * The store obtains TrainRecordBeanCursor instances through this factory via getCursorFactory.
     */
    public static final io.objectbox.internal.CursorFactory<TrainRecordBean> __CURSOR_FACTORY = new TrainRecordBeanCursor.Factory();
    /**
     * Package-visible so TrainRecordBeanCursor can keep its own reference for getId.
     */
    static final TrainRecordBeanIdGetter __ID_GETTER = new TrainRecordBeanIdGetter();

    @Override
    public Class<TrainRecordBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<TrainRecordBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<TrainRecordBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<TrainRecordBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<TrainRecordBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "TrainRecordBean";
    }

    @Override
    public int getEntityId() {
        return 6;
    }

    @Override
    public String getEntityName() {
        return "TrainRecordBean";
    }

    /**
     * Returns the id held by the entity itself. TrainRecordBeanCursor passes it as the key of the
     * final collect call.
     */
    static final class TrainRecordBeanIdGetter implements IdGetter<TrainRecordBean> {
        @Override
        public long getId(TrainRecordBean object) {
            return object.getId();
        }
    }


    static {
        // Only the id uses the longer constructor, which also marks it as the id and names its
        // stored column "id".
        id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
        muscle1 = new io.objectbox.Property<>(__INSTANCE, 1, 2, int.class, "muscle1");
        muscle2 = new io.objectbox.Property<>(__INSTANCE, 2, 3, int.class, "muscle2");
        muscle3 = new io.objectbox.Property<>(__INSTANCE, 3, 4, int.class, "muscle3");
        muscle4 = new io.objectbox.Property<>(__INSTANCE, 4, 5, int.class, "muscle4");
        muscle5 = new io.objectbox.Property<>(__INSTANCE, 5, 6, int.class, "muscle5");
        muscle6 = new io.objectbox.Property<>(__INSTANCE, 6, 7, int.class, "muscle6");
        muscle7 = new io.objectbox.Property<>(__INSTANCE, 7, 8, int.class, "muscle7");
        muscle8 = new io.objectbox.Property<>(__INSTANCE, 8, 9, int.class, "muscle8");
        muscle9 = new io.objectbox.Property<>(__INSTANCE, 9, 10, int.class, "muscle9");
        muscle10 = new io.objectbox.Property<>(__INSTANCE, 10, 11, int.class, "muscle10");
        pulseFrequency = new io.objectbox.Property<>(__INSTANCE, 11, 12, int.class, "pulseFrequency");
        pulseInterval = new io.objectbox.Property<>(__INSTANCE, 12, 13, int.class, "pulseInterval");
        pulsePause = new io.objectbox.Property<>(__INSTANCE, 13, 14, int.class, "pulsePause");
        pulseWidth = new io.objectbox.Property<>(__INSTANCE, 14, 15, int.class, "pulseWidth");
        // minorRunTimes is the only float, which is why the cursor fills just one float slot
        // across all three collect calls.
        minorRunTimes = new io.objectbox.Property<>(__INSTANCE, 15, 16, float.class, "minorRunTimes");
        pointTimeUnix = new io.objectbox.Property<>(__INSTANCE, 16, 17, long.class, "pointTimeUnix");
        trainingProgram = new io.objectbox.Property<>(__INSTANCE, 17, 18, int.class, "trainingProgram");
        // Long.TYPE equals long.class, so the link id is an ordinary primitive long column.
        groupCommonRecordId = new io.objectbox.Property<>(__INSTANCE, 18, 19, Long.TYPE, "groupCommonRecordId", true);
        __ALL_PROPERTIES = new io.objectbox.Property[] {
            id,
            muscle1,
            muscle2,
            muscle3,
            muscle4,
            muscle5,
            muscle6,
            muscle7,
            muscle8,
            muscle9,
            muscle10,
            pulseFrequency,
            pulseInterval,
            pulsePause,
            pulseWidth,
            minorRunTimes,
            pointTimeUnix,
            trainingProgram,
            groupCommonRecordId
        };
        __ID_PROPERTY = id;
        // Built after groupCommonRecordId exists, because it takes that property as the link
        // column. The ToOneGetter gives relation code the ToOne field of any TrainRecordBean.
        groupCommonRecord = new io.objectbox.relation.RelationInfo<>(__INSTANCE, GroupCommonRecord_.__INSTANCE,
            groupCommonRecordId, new io.objectbox.internal.ToOneGetter<TrainRecordBean, GroupCommonRecord>() {
            @Override
            public io.objectbox.relation.ToOne<GroupCommonRecord> getToOne(TrainRecordBean entity) {
                return entity.getGroupCommonRecord();
            }
        }
        );
    }

}

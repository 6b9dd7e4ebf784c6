/*
 * Describes the stored TrainCourseRecordBean entity to ObjectBox. It holds one Property per stored
 * field, the id property, the to-one link to ActionTrainRecordBean, and the cursor factory and id
 * getter the store uses. The static block builds every Property and the RelationInfo around the
 * shared __INSTANCE singleton. The EntityInfo methods only hand back these static values or
 * matching literals, so boxes and queries all see the same fixed metadata.
 */
package com.alririx.coach.data.model.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "TrainCourseRecordBean".
 */
public final class TrainCourseRecordBean_ implements EntityInfo<TrainCourseRecordBean> {

    /**
     * Each property is created in the static block. The second constructor argument is its
     * position in __ALL_PROPERTIES and the third is the property id a cursor writes under, so
     * muscle1 sits at position 1 with id 2.
     */
    public static final io.objectbox.Property<TrainCourseRecordBean> id;
    public static final io.objectbox.Property<TrainCourseRecordBean> muscle1;
    public static final io.objectbox.Property<TrainCourseRecordBean> muscle2;
    public static final io.objectbox.Property<TrainCourseRecordBean> muscle3;
    public static final io.objectbox.Property<TrainCourseRecordBean> muscle4;
    public static final io.objectbox.Property<TrainCourseRecordBean> muscle5;
    public static final io.objectbox.Property<TrainCourseRecordBean> muscle6;
    public static final io.objectbox.Property<TrainCourseRecordBean> muscle7;
    public static final io.objectbox.Property<TrainCourseRecordBean> muscle8;
    public static final io.objectbox.Property<TrainCourseRecordBean> muscle9;
    public static final io.objectbox.Property<TrainCourseRecordBean> muscle10;
    /**
     * The four pulse values, like the ten muscle values, are stored as int.
     */
    public static final io.objectbox.Property<TrainCourseRecordBean> pulseFrequency;
    public static final io.objectbox.Property<TrainCourseRecordBean> pulseInterval;
    public static final io.objectbox.Property<TrainCourseRecordBean> pulsePause;
    public static final io.objectbox.Property<TrainCourseRecordBean> pulseWidth;
    public static final io.objectbox.Property<TrainCourseRecordBean> minorRunTimes;
    public static final io.objectbox.Property<TrainCourseRecordBean> pointTimeUnix;
    public static final io.objectbox.Property<TrainCourseRecordBean> trainingProgram;
    /**
     * Holds the stored id of the linked ActionTrainRecordBean. It is the last of the 19
     * properties, at position 18 with property id 19.
     */
    public static final io.objectbox.Property<TrainCourseRecordBean> groupActionRecordId;

    /**
     * Joins this entity to ActionTrainRecordBean_ through groupActionRecordId, and reaches the
     * live ToOne field through getGroupActionRecord.
     */
    public static final io.objectbox.relation.RelationInfo<TrainCourseRecordBean, ActionTrainRecordBean> groupActionRecord;
    /**
     * The array order matches each property's position, from 0 for id to 18 for
     * groupActionRecordId. The unchecked warning comes from building a generic array.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<TrainCourseRecordBean>[] __ALL_PROPERTIES;
    public static final io.objectbox.Property<TrainCourseRecordBean> __ID_PROPERTY;

    /**
     * getDbName, getEntityName and getEntityId return their own literals instead of reading these
     * fields, so a changed name or entity id must be changed in both places.
     */
    public static final String __DB_NAME = "TrainCourseRecordBean";
    public static final int __ENTITY_ID = 7;
    public static final String __ENTITY_NAME = "TrainCourseRecordBean";
    /**
     * This is declared above the static block, so it is already non-null when the Property and
     * RelationInfo constructors receive it. Moving the block above this line would pass them null.
     */
    public static final TrainCourseRecordBean_ __INSTANCE = new TrainCourseRecordBean_();

    public static final Class<TrainCourseRecordBean> __ENTITY_CLASS = TrainCourseRecordBean.class;
    /**
     * Returned by getCursorFactory, through which the store creates TrainCourseRecordBeanCursor
     * instances for this entity.
     */
    public static final io.objectbox.internal.CursorFactory<TrainCourseRecordBean> __CURSOR_FACTORY = new TrainCourseRecordBeanCursor.Factory();
    static final TrainCourseRecordBeanIdGetter __ID_GETTER = new TrainCourseRecordBeanIdGetter();

    @Override
    public Class<TrainCourseRecordBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<TrainCourseRecordBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<TrainCourseRecordBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<TrainCourseRecordBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<TrainCourseRecordBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "TrainCourseRecordBean";
    }

    @Override
    public int getEntityId() {
        return 7;
    }

    @Override
    public String getEntityName() {
        return "TrainCourseRecordBean";
    }

    /**
     * Backs getIdGetter by reading the id the entity itself holds, with no lookup in the store.
     */
    static final class TrainCourseRecordBeanIdGetter implements IdGetter<TrainCourseRecordBean> {
        @Override
        public long getId(TrainCourseRecordBean object) {
            return object.getId();
        }
    }


    static {
        // Only the id property uses the longer constructor, which also marks it as the id and
        // gives its stored name "id".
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
        // minorRunTimes is the single float property, and pointTimeUnix the only long besides the
        // two id columns.
        minorRunTimes = new io.objectbox.Property<>(__INSTANCE, 15, 16, float.class, "minorRunTimes");
        pointTimeUnix = new io.objectbox.Property<>(__INSTANCE, 16, 17, long.class, "pointTimeUnix");
        trainingProgram = new io.objectbox.Property<>(__INSTANCE, 17, 18, int.class, "trainingProgram");
        // Long.TYPE is the same primitive long class as long.class, so this link id is stored like
        // any other long.
        groupActionRecordId = new io.objectbox.Property<>(__INSTANCE, 18, 19, Long.TYPE, "groupActionRecordId", true);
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
            groupActionRecordId
        };
        // The id property is assigned only after the array is built, and it is the same object as
        // the array's first element.
        __ID_PROPERTY = id;
        // This must come last because it needs groupActionRecordId to exist already. The anonymous
        // ToOneGetter lets relation code fetch the ToOne field from any TrainCourseRecordBean.
        groupActionRecord = new io.objectbox.relation.RelationInfo<>(__INSTANCE, ActionTrainRecordBean_.__INSTANCE,
            groupActionRecordId, new io.objectbox.internal.ToOneGetter<TrainCourseRecordBean, ActionTrainRecordBean>() {
            @Override
            public io.objectbox.relation.ToOne<ActionTrainRecordBean> getToOne(TrainCourseRecordBean entity) {
                return entity.getGroupActionRecord();
            }
        }
        );
    }

}

/*
 * Describes the ActionTrainRecordBean entity to ObjectBox. It provides the entity name and id, its
 * five properties, the id getter and the cursor factory. It also declares a to-one relation to
 * GroupCourseRecord through groupCourseRecordId, and a to-many backlink to TrainCourseRecordBean.
 * ActionTrainRecordBeanCursor reads the property ids and __ID_GETTER from here, and the relation
 * objects let queries and the box follow links in both directions. Every interface method simply
 * returns one of the static fields.
 */
package com.alririx.coach.data.model.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.List;

public final class ActionTrainRecordBean_ implements EntityInfo<ActionTrainRecordBean> {

    public static final int __ENTITY_ID = 9;
    public static final String __DB_NAME = "ActionTrainRecordBean";
    public static final String __ENTITY_NAME = "ActionTrainRecordBean";
    public static final Class<ActionTrainRecordBean> __ENTITY_CLASS = ActionTrainRecordBean.class;
    public static final CursorFactory<ActionTrainRecordBean> __CURSOR_FACTORY = new ActionTrainRecordBeanCursor.Factory();

    static final ActionTrainRecordBeanIdGetter __ID_GETTER = new ActionTrainRecordBeanIdGetter();

    /**
     * Static fields initialise in textual order, and each Property and RelationInfo below passes
     * __INSTANCE. If this line moved beneath them, they would receive null.
     */
    public static final ActionTrainRecordBean_ __INSTANCE = new ActionTrainRecordBean_();

    /**
     * The second argument is the ordinal and the third is the property id. The trailing true and
     * "id" mark this as the id property, which is stored under the name "id".
     */
    public static final Property<ActionTrainRecordBean> id =
            new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<ActionTrainRecordBean> movement_id =
            new Property<>(__INSTANCE, 1, 2, long.class, "movement_id");

    public static final Property<ActionTrainRecordBean> trainingProgram =
            new Property<>(__INSTANCE, 2, 3, int.class, "trainingProgram");

    public static final Property<ActionTrainRecordBean> startTimeUnix =
            new Property<>(__INSTANCE, 3, 4, long.class, "startTimeUnix");

    /**
     * Holds the target id of the groupCourseRecord to-one relation. The cursor fills it from
     * getTargetId.
     */
    public static final Property<ActionTrainRecordBean> groupCourseRecordId =
            new Property<>(__INSTANCE, 4, 5, long.class, "groupCourseRecordId", true);

    /**
     * The array order matches the ordinals 0 to 4 given in each Property.
     */
    @SuppressWarnings("unchecked")
    public static final Property<ActionTrainRecordBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            movement_id,
            trainingProgram,
            startTimeUnix,
            groupCourseRecordId
    };

    public static final Property<ActionTrainRecordBean> __ID_PROPERTY = id;

    /**
     * The to-one relation is backed by the groupCourseRecordId property. The getter hands the box
     * the entity's own ToOne field.
     */
    public static final RelationInfo<ActionTrainRecordBean, GroupCourseRecord> groupCourseRecord = new RelationInfo<>(__INSTANCE, GroupCourseRecord_.__INSTANCE,
            groupCourseRecordId, new ToOneGetter<ActionTrainRecordBean, GroupCourseRecord>() {
        @Override
        public ToOne<GroupCourseRecord> getToOne(ActionTrainRecordBean entity) {
            return entity.groupCourseRecord;
        }
    });

    /**
     * A backlink: the link is stored on each TrainCourseRecordBean in groupActionRecordId, not on
     * this entity. The first getter returns the list on this side, and the second returns the
     * reverse ToOne on the other side.
     */
    public static final RelationInfo<ActionTrainRecordBean, TrainCourseRecordBean> actionRecords = new RelationInfo<>(__INSTANCE, TrainCourseRecordBean_.__INSTANCE,
            new ToManyGetter<ActionTrainRecordBean, TrainCourseRecordBean>() {
                @Override
                public List<TrainCourseRecordBean> getToMany(ActionTrainRecordBean entity) {
                    return entity.actionRecords;
                }
            }, TrainCourseRecordBean_.groupActionRecordId, new ToOneGetter<TrainCourseRecordBean, ActionTrainRecordBean>() {
        @Override
        public ToOne<ActionTrainRecordBean> getToOne(TrainCourseRecordBean entity) {
            return entity.getGroupActionRecord();
        }
    });

    @Override
    public Class<ActionTrainRecordBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Property<ActionTrainRecordBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<ActionTrainRecordBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public IdGetter<ActionTrainRecordBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ActionTrainRecordBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Lets cursors read an entity's id without reflection. It is shared through __ID_GETTER.
     */
    static final class ActionTrainRecordBeanIdGetter implements IdGetter<ActionTrainRecordBean> {
        @Override
        public long getId(ActionTrainRecordBean object) {
            return object.getId();
        }
    }

}

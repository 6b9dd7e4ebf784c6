/*
 * Describes EmsTrainRecordBean to ObjectBox as entity id 4. It is a singleton EntityInfo with the
 * entity's names, its cursor factory, an id getter and 33 Property constants.
 * EmsTrainRecordBeanCursor copies the property ids from these constants and shares this class's id
 * getter, so an id changed here changes how put tags the matching value. The static fields
 * initialise top to bottom: __INSTANCE exists before the properties that reference it, and
 * __ALL_PROPERTIES is filled after them.
 */
package com.alririx.coach.data.model.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "EmsTrainRecordBean". Can be used for QueryBuilder and for referencing DB names.
 */
public final class EmsTrainRecordBean_ implements EntityInfo<EmsTrainRecordBean> {

    public static final String __DB_NAME = "EmsTrainRecordBean";

    /**
     * Entity id 4, distinct from the 1 used by EmsConfigBean_.
     */
    public static final int __ENTITY_ID = 4;

    public static final String __ENTITY_NAME = "EmsTrainRecordBean";

    public static final Class<EmsTrainRecordBean> __ENTITY_CLASS = EmsTrainRecordBean.class;

    /**
     * Factory the runtime uses to create EmsTrainRecordBeanCursor instances for transactions on
     * this entity.
     */
    public static final CursorFactory<EmsTrainRecordBean> __CURSOR_FACTORY = new EmsTrainRecordBeanCursor.Factory();

    /**
     * Package-visible, so EmsTrainRecordBeanCursor can hold this same instance as its ID_GETTER.
     */
    @Internal
    static final EmsTrainRecordBeanIdGetter __ID_GETTER = new EmsTrainRecordBeanIdGetter();

    /**
     * Must precede the Property fields, which pass it to their constructors; if declared later, it
     * would still be null at that point.
     */
    public final static EmsTrainRecordBean_ __INSTANCE = new EmsTrainRecordBean_();

    /**
     * Arguments are the owner, ordinal, property id, Java type and field name. Ordinals 0 to 21
     * and ids 1 to 22 match the first 22 properties of EmsConfigBean_, and every property here has
     * id = ordinal + 1.
     */
    public final static Property<EmsTrainRecordBean> name = new Property<>(__INSTANCE, 0, 1, String.class, "name");

    public final static Property<EmsTrainRecordBean> trainingProgram = new Property<>(__INSTANCE, 1, 2, int.class, "trainingProgram");

    public final static Property<EmsTrainRecordBean> trainingTime = new Property<>(__INSTANCE, 2, 3, int.class, "trainingTime");

    public final static Property<EmsTrainRecordBean> waveform = new Property<>(__INSTANCE, 3, 4, int.class, "waveform");

    public final static Property<EmsTrainRecordBean> totalStrength = new Property<>(__INSTANCE, 4, 5, int.class, "totalStrength");

    public final static Property<EmsTrainRecordBean> pulseInterval = new Property<>(__INSTANCE, 5, 6, int.class, "pulseInterval");

    public final static Property<EmsTrainRecordBean> pulsePause = new Property<>(__INSTANCE, 6, 7, int.class, "pulsePause");

    public final static Property<EmsTrainRecordBean> pulseIncrement = new Property<>(__INSTANCE, 7, 8, int.class, "pulseIncrement");

    public final static Property<EmsTrainRecordBean> pulseWidth = new Property<>(__INSTANCE, 8, 9, int.class, "pulseWidth");

    public final static Property<EmsTrainRecordBean> pulseFrequency = new Property<>(__INSTANCE, 9, 10, int.class, "pulseFrequency");

    public final static Property<EmsTrainRecordBean> muscle1 = new Property<>(__INSTANCE, 10, 11, int.class, "muscle1");

    public final static Property<EmsTrainRecordBean> muscle2 = new Property<>(__INSTANCE, 11, 12, int.class, "muscle2");

    public final static Property<EmsTrainRecordBean> muscle3 = new Property<>(__INSTANCE, 12, 13, int.class, "muscle3");

    public final static Property<EmsTrainRecordBean> muscle4 = new Property<>(__INSTANCE, 13, 14, int.class, "muscle4");

    public final static Property<EmsTrainRecordBean> muscle5 = new Property<>(__INSTANCE, 14, 15, int.class, "muscle5");

    public final static Property<EmsTrainRecordBean> muscle6 = new Property<>(__INSTANCE, 15, 16, int.class, "muscle6");

    public final static Property<EmsTrainRecordBean> muscle7 = new Property<>(__INSTANCE, 16, 17, int.class, "muscle7");

    public final static Property<EmsTrainRecordBean> muscle8 = new Property<>(__INSTANCE, 17, 18, int.class, "muscle8");

    public final static Property<EmsTrainRecordBean> muscle9 = new Property<>(__INSTANCE, 18, 19, int.class, "muscle9");

    public final static Property<EmsTrainRecordBean> muscle10 = new Property<>(__INSTANCE, 19, 20, int.class, "muscle10");

    public final static Property<EmsTrainRecordBean> devType = new Property<>(__INSTANCE, 20, 21, int.class, "devType");

    public final static Property<EmsTrainRecordBean> emsconfigId = new Property<>(__INSTANCE, 21, 22, String.class, "emsconfigId");

    /**
     * Primary key, flagged by the extra arguments, with database name id. The cursor passes it as
     * the key of its final collect call rather than as a tagged value.
     */
    public final static Property<EmsTrainRecordBean> id = new Property<>(__INSTANCE, 22, 23, long.class, "id", true, "id");

    /**
     * From here the fields differ from EmsConfigBean_, which continues with isDefault and sort
     * instead.
     */
    public final static Property<EmsTrainRecordBean> pointTime = new Property<>(__INSTANCE, 23, 24, String.class, "pointTime");

    /**
     * Boxed Long, so this value can be null; in that case the cursor tags it with property id 0
     * and stores nothing for it.
     */
    public final static Property<EmsTrainRecordBean> pointTimeMills = new Property<>(__INSTANCE, 24, 25, Long.class, "pointTimeMills");

    public final static Property<EmsTrainRecordBean> deviceEUI = new Property<>(__INSTANCE, 25, 26, String.class, "deviceEUI");

    public final static Property<EmsTrainRecordBean> deviceVer = new Property<>(__INSTANCE, 26, 27, String.class, "deviceVer");

    public final static Property<EmsTrainRecordBean> deviceMac = new Property<>(__INSTANCE, 27, 28, String.class, "deviceMac");

    /**
     * The cursor stores this boolean as 1 or 0 in a long slot.
     */
    public final static Property<EmsTrainRecordBean> isCompex = new Property<>(__INSTANCE, 28, 29, boolean.class, "isCompex");

    /**
     * The only float property, and the only value the cursor places in a float slot.
     */
    public final static Property<EmsTrainRecordBean> minorRunTimes = new Property<>(__INSTANCE, 29, 30, float.class, "minorRunTimes");

    /**
     * offLineTimeMills and startMills are primitive longs, so the cursor always writes them,
     * unlike the nullable pointTimeMills.
     */
    public final static Property<EmsTrainRecordBean> offLineTimeMills = new Property<>(__INSTANCE, 30, 31, long.class, "offLineTimeMills");

    public final static Property<EmsTrainRecordBean> startMills = new Property<>(__INSTANCE, 31, 32, long.class, "startMills");

    public final static Property<EmsTrainRecordBean> stage = new Property<>(__INSTANCE, 32, 33, int.class, "stage");

    /**
     * Listed in ordinal order 0 to 32, so each element's index equals its ordinal. Declared after
     * the fields, so it holds them rather than nulls.
     */
    @SuppressWarnings("unchecked")
    public final static Property<EmsTrainRecordBean>[] __ALL_PROPERTIES = new Property[]{
            name,
            trainingProgram,
            trainingTime,
            waveform,
            totalStrength,
            pulseInterval,
            pulsePause,
            pulseIncrement,
            pulseWidth,
            pulseFrequency,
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
            devType,
            emsconfigId,
            id,
            pointTime,
            pointTimeMills,
            deviceEUI,
            deviceVer,
            deviceMac,
            isCompex,
            minorRunTimes,
            offLineTimeMills,
            startMills,
            stage
    };

    /**
     * Same object as id, returned by getIdProperty.
     */
    public final static Property<EmsTrainRecordBean> __ID_PROPERTY = id;

    @Override
    public Class<EmsTrainRecordBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<EmsTrainRecordBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<EmsTrainRecordBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<EmsTrainRecordBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<EmsTrainRecordBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Internal
    static final class EmsTrainRecordBeanIdGetter implements IdGetter<EmsTrainRecordBean> {
        @Override
        public long getId(EmsTrainRecordBean object) {
            // Reads the key through the entity's getId. The runtime reaches it through
            // getIdGetter, and EmsTrainRecordBeanCursor.getId reaches the same instance.
            return object.getId();
        }
    }
}

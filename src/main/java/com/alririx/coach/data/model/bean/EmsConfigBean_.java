/*
 * Describes the stored entity EmsConfigBean to the ObjectBox runtime. It is a singleton EntityInfo
 * holding the entity's name, its numeric entity id, a cursor factory, an id getter and one
 * Property per stored field. The static fields are initialised top to bottom, so __INSTANCE is
 * built before the Property constants that reference it, and __ALL_PROPERTIES is built after them.
 * The overridden getters only hand back these constants. The Property constants also serve as
 * typed handles when building queries.
 */
package com.alririx.coach.data.model.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "EmsConfigBean". Can be used for QueryBuilder and for referencing DB names.
 */
public final class EmsConfigBean_ implements EntityInfo<EmsConfigBean> {

    public static final String __DB_NAME = "EmsConfigBean";

    /**
     * Numeric entity id in the stored model; EmsTrainRecordBean_ uses 4, so the two entities stay
     * distinct.
     */
    public static final int __ENTITY_ID = 1;

    public static final String __ENTITY_NAME = "EmsConfigBean";

    public static final Class<EmsConfigBean> __ENTITY_CLASS = EmsConfigBean.class;

    /**
     * Factory the runtime calls to obtain a typed cursor for reading and writing this entity.
     */
    public static final CursorFactory<EmsConfigBean> __CURSOR_FACTORY = new EmsConfigBeanCursor.Factory();

    /**
     * Shared getter with no state that reads the primary key from an entity; getIdGetter returns
     * it.
     */
    @Internal
    static final EmsConfigBeanIdGetter __ID_GETTER = new EmsConfigBeanIdGetter();

    /**
     * Declared ahead of every Property because each Property constructor receives __INSTANCE; if
     * it were placed after them, it would still be null when they are built.
     */
    public final static EmsConfigBean_ __INSTANCE = new EmsConfigBean_();

    /**
     * Arguments are the owning entity info, the ordinal (the position in __ALL_PROPERTIES), the
     * property id in the stored model, the Java type and the field name. Here name has ordinal 0
     * and id 1, and each following property keeps id = ordinal + 1, ending with sort at 24 and 25.
     */
    public final static Property<EmsConfigBean> name = new Property<>(__INSTANCE, 0, 1, String.class, "name");

    public final static Property<EmsConfigBean> trainingProgram = new Property<>(__INSTANCE, 1, 2, int.class, "trainingProgram");

    public final static Property<EmsConfigBean> trainingTime = new Property<>(__INSTANCE, 2, 3, int.class, "trainingTime");

    public final static Property<EmsConfigBean> waveform = new Property<>(__INSTANCE, 3, 4, int.class, "waveform");

    public final static Property<EmsConfigBean> totalStrength = new Property<>(__INSTANCE, 4, 5, int.class, "totalStrength");

    public final static Property<EmsConfigBean> pulseInterval = new Property<>(__INSTANCE, 5, 6, int.class, "pulseInterval");

    public final static Property<EmsConfigBean> pulsePause = new Property<>(__INSTANCE, 6, 7, int.class, "pulsePause");

    public final static Property<EmsConfigBean> pulseIncrement = new Property<>(__INSTANCE, 7, 8, int.class, "pulseIncrement");

    public final static Property<EmsConfigBean> pulseWidth = new Property<>(__INSTANCE, 8, 9, int.class, "pulseWidth");

    public final static Property<EmsConfigBean> pulseFrequency = new Property<>(__INSTANCE, 9, 10, int.class, "pulseFrequency");

    public final static Property<EmsConfigBean> muscle1 = new Property<>(__INSTANCE, 10, 11, int.class, "muscle1");

    public final static Property<EmsConfigBean> muscle2 = new Property<>(__INSTANCE, 11, 12, int.class, "muscle2");

    public final static Property<EmsConfigBean> muscle3 = new Property<>(__INSTANCE, 12, 13, int.class, "muscle3");

    public final static Property<EmsConfigBean> muscle4 = new Property<>(__INSTANCE, 13, 14, int.class, "muscle4");

    public final static Property<EmsConfigBean> muscle5 = new Property<>(__INSTANCE, 14, 15, int.class, "muscle5");

    public final static Property<EmsConfigBean> muscle6 = new Property<>(__INSTANCE, 15, 16, int.class, "muscle6");

    public final static Property<EmsConfigBean> muscle7 = new Property<>(__INSTANCE, 16, 17, int.class, "muscle7");

    public final static Property<EmsConfigBean> muscle8 = new Property<>(__INSTANCE, 17, 18, int.class, "muscle8");

    public final static Property<EmsConfigBean> muscle9 = new Property<>(__INSTANCE, 18, 19, int.class, "muscle9");

    public final static Property<EmsConfigBean> muscle10 = new Property<>(__INSTANCE, 19, 20, int.class, "muscle10");

    public final static Property<EmsConfigBean> devType = new Property<>(__INSTANCE, 20, 21, int.class, "devType");

    public final static Property<EmsConfigBean> emsconfigId = new Property<>(__INSTANCE, 21, 22, String.class, "emsconfigId");

    /**
     * The two extra arguments mark id as the primary key and give its database name, id. It is a
     * primitive long, so an entity never has a null key.
     */
    public final static Property<EmsConfigBean> id = new Property<>(__INSTANCE, 22, 23, long.class, "id", true, "id");

    public final static Property<EmsConfigBean> isDefault = new Property<>(__INSTANCE, 23, 24, boolean.class, "isDefault");

    public final static Property<EmsConfigBean> sort = new Property<>(__INSTANCE, 24, 25, int.class, "sort");

    /**
     * Entries follow ordinal order 0 to 24, so an index into this array equals that property's
     * ordinal. The array is declared after the property fields, so it captures them rather than
     * nulls.
     */
    @SuppressWarnings("unchecked")
    public final static Property<EmsConfigBean>[] __ALL_PROPERTIES = new Property[]{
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
            isDefault,
            sort
    };

    /**
     * Same object as id, exposed through getIdProperty.
     */
    public final static Property<EmsConfigBean> __ID_PROPERTY = id;

    @Override
    public Class<EmsConfigBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<EmsConfigBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<EmsConfigBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<EmsConfigBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<EmsConfigBean> getCursorFactory() {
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
    static final class EmsConfigBeanIdGetter implements IdGetter<EmsConfigBean> {
        @Override
        public long getId(EmsConfigBean object) {
            // Reads the key through the entity's getId; a null object fails here with a
            // NullPointerException.
            return object.getId();
        }
    }
}

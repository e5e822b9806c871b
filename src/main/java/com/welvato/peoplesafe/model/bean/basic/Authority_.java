/*
 * Describes the Authority entity to ObjectBox: its name, model id 1, its six Property handles, and
 * the factory and id getter the store uses to create cursors and read ids. The property model ids
 * 1 to 6 and the entity id match what MyObjectBox declares for Authority, and MyObjectBox
 * registers this same __INSTANCE.
 */
package com.welvato.peoplesafe.model.bean.basic;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class Authority_ implements EntityInfo<Authority> {

    public static final String __ENTITY_NAME = "Authority";

    public static final String __DB_NAME = "Authority";

    public static final int __ENTITY_ID = 1;

    public static final Class<Authority> __ENTITY_CLASS = Authority.class;

    public static final CursorFactory<Authority> __CURSOR_FACTORY = new AuthorityCursor.Factory();

    static final AuthorityIdGetter __ID_GETTER = new AuthorityIdGetter();

    /**
     * Declared after the factory and id getter and before the Property fields, because static
     * fields initialize in textual order and each Property is built with __INSTANCE, which would
     * still be null if it were declared later.
     */
    public final static Authority_ __INSTANCE = new Authority_();

    /**
     * Ordinal 0 and model id 1, then true marks this as the id property, followed by its database
     * name.
     */
    public final static Property<Authority> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<Authority> MenuCode = new Property<>(__INSTANCE, 1, 2, String.class, "MenuCode");


    public final static Property<Authority> MenuGuid = new Property<>(__INSTANCE, 2, 3, String.class, "MenuGuid");


    public final static Property<Authority> MenuName = new Property<>(__INSTANCE, 3, 4, String.class, "MenuName");


    /**
     * Stored as a String in the database while the entity field is an OperateBean;
     * OperateConverter maps between the two, and AuthorityCursor instantiates the same converter
     * class.
     */
    public final static Property<Authority> MenuOperate = new Property<>(__INSTANCE, 4, 5, String.class, "MenuOperate", false, "MenuOperate", Authority.OperateConverter.class, Authority.OperateBean.class);


    public final static Property<Authority> ParentCode = new Property<>(__INSTANCE, 5, 6, String.class, "ParentCode");

    /**
     * The array order follows the ordinals 0 to 5 given to each Property.
     */
    @SuppressWarnings("unchecked")
    public final static Property<Authority>[] __ALL_PROPERTIES = new Property[]{
            id,
            MenuCode,
            MenuGuid,
            MenuName,
            MenuOperate,
            ParentCode
    };

    public final static Property<Authority> __ID_PROPERTY = id;

    @Override
    public Class<Authority> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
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
    public Property<Authority>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Authority> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Authority> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Authority> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the id straight from the entity; AuthorityCursor uses it through __ID_GETTER.
     */
    static final class AuthorityIdGetter implements IdGetter<Authority> {
        @Override
        public long getId(Authority object) {
            return object.getId();
        }
    }

}

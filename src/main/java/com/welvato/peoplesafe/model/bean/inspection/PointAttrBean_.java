/*
 * Describes PointAttrBean to ObjectBox: names, entity id 3, ten properties with their ordinals and
 * ids, the id property, the id getter and the cursor factory. PointAttrBeanCursor reads its
 * property ids from these fields. The taskPoint relation maps the taskPointId column to the
 * entity's ToOne field so the store can resolve the linked TaskPoint.
 */
package com.welvato.peoplesafe.model.bean.inspection;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

/**
 * 标准项
 */
public final class PointAttrBean_ implements EntityInfo<PointAttrBean> {

    public static final String __DB_NAME = "PointAttrBean"; //数据库名称
    public static final String __ENTITY_NAME = "PointAttrBean"; //实体名称
    public static final int __ENTITY_ID = 3; //表id
    public static final Class<PointAttrBean> __ENTITY_CLASS = PointAttrBean.class; //实体类
    public static final CursorFactory<PointAttrBean> __CURSOR_FACTORY = new PointAttrBeanCursor.Factory();

    @Internal
    static final PointAttrBeanIdGetter __ID_GETTER = new PointAttrBeanIdGetter();//Internal:内部使用  获取id


    /**
     * Declared ahead of the Property fields because each passes it to its constructor; static
     * fields initialize in textual order, so a later position would hand them null.
     */
    public final static PointAttrBean_ __INSTANCE = new PointAttrBean_();//自身实例

    /**
     * Ordinal comes first, then the property id the cursor keys values by; for example Unit has
     * ordinal 8 and id 9.
     */
    public final static Property<PointAttrBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<PointAttrBean> AttrGuid = new Property<>(__INSTANCE, 1, 2, String.class, "AttrGuid");
    public final static Property<PointAttrBean> AttrName = new Property<>(__INSTANCE, 2, 3, String.class, "AttrName");
    public final static Property<PointAttrBean> AttrType = new Property<>(__INSTANCE, 3, 4, int.class, "AttrType");
    public final static Property<PointAttrBean> DefaultValue = new Property<>(__INSTANCE, 4, 5, String.class, "DefaultValue");
    public final static Property<PointAttrBean> PointGuid = new Property<>(__INSTANCE, 5, 6, String.class, "PointGuid");
    public final static Property<PointAttrBean> Remark = new Property<>(__INSTANCE, 6, 7, String.class, "Remark");
    public final static Property<PointAttrBean> Selected = new Property<>(__INSTANCE, 7, 8, String.class, "Selected");
    public final static Property<PointAttrBean> Unit = new Property<>(__INSTANCE, 8, 9, String.class, "Unit");


    /**
     * Holds the TaskPoint id for the to-one relation; the cursor writes
     * entity.taskPoint.getTargetId() under its id 10.
     */
    public final static Property<PointAttrBean> taskPointId = new Property<>(__INSTANCE, 9, 10, long.class, "taskPointId", true);


    /**
     * Index equals ordinal for all ten entries, from id at 0 to taskPointId at 9.
     */
    @SuppressWarnings("unchecked")
    public final static Property<PointAttrBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            AttrGuid,
            AttrName,
            AttrType,
            DefaultValue,
            PointGuid,
            Remark,
            Selected,
            Unit,
            taskPointId
    };

    public final static Property<PointAttrBean> __ID_PROPERTY = id;



    /**
     * To-one relation to TaskPoint backed by the taskPointId column; the getter gives the store
     * the entity's ToOne holder.
     */
    public final static RelationInfo<PointAttrBean, TaskPoint> taskPoint = new RelationInfo<>(__INSTANCE, TaskPoint_.__INSTANCE,
            taskPointId,
            new ToOneGetter<PointAttrBean>() {
                @Override
                public ToOne<TaskPoint> getToOne(PointAttrBean entity) {
                    return entity.taskPoint;
                }
            });

    /**
     * Each override returns one of the static constants, so the store sees the same objects as the
     * cursor.
     */
    @Override
    @Internal
    public Class<PointAttrBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<PointAttrBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<PointAttrBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<PointAttrBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public CursorFactory<PointAttrBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Internal
    static final class PointAttrBeanIdGetter implements IdGetter<PointAttrBean> {
        @Override
        public long getId(PointAttrBean object) {
            return object.getId();
        }
    }

}

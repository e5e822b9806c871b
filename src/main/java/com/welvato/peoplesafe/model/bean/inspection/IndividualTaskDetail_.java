/*
 * Describes IndividualTaskDetail to ObjectBox: table and entity names, entity id, the properties
 * with their ordinals and property ids, the id property, the id getter and the cursor factory. The
 * cursor reads its property ids from these fields when it writes, and the overrides hand the same
 * static constants to the store. The devices relation ties the entity to TaskAloneDevice through
 * the device's taskId column and its task back reference, so that relation has no column in this
 * entity's property list.
 */
package com.welvato.peoplesafe.model.bean.inspection;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.List;

/**
 * IndividualTaskDetail Properties.
 */
public final class IndividualTaskDetail_ implements EntityInfo<IndividualTaskDetail> {

    public static final String __DB_NAME = "IndividualTaskDetail"; //数据库名字
    public static final String __ENTITY_NAME = "IndividualTaskDetail"; //实体名字
    /**
     * Entity id 2, distinct from the 3 used by PointAttrBean_.
     */
    public static final int __ENTITY_ID = 2; //表示id
    public static final Class<IndividualTaskDetail> __ENTITY_CLASS = IndividualTaskDetail.class;//实体类
    /**
     * The factory holds no fields, so this one instance serves every cursor request.
     */
    public static final CursorFactory<IndividualTaskDetail> __CURSOR_FACTORY = new IndividualTaskDetailCursor.Factory();

    @Internal
    static final IndividualTaskDetailIdGetter __ID_GETTER = new IndividualTaskDetailIdGetter();//获取id的内部类实例
    /**
     * Must be initialized before the Property fields below, since each passes __INSTANCE to its
     * constructor and static fields initialize in textual order; placed lower, they would receive
     * null.
     */
    public final static IndividualTaskDetail_ __INSTANCE = new IndividualTaskDetail_();//初始化一个本类实例


    /**
     * Arguments run entity, ordinal, property id, type, name; for example TaskStatus has ordinal 5
     * and id 6, and the cursor keys stored values by the id.
     */
    public final static Property<IndividualTaskDetail> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<IndividualTaskDetail> EndTime = new Property<>(__INSTANCE, 1, 2, String.class, "EndTime");
    public final static Property<IndividualTaskDetail> Guid = new Property<>(__INSTANCE, 2, 3, String.class, "Guid");
    public final static Property<IndividualTaskDetail> StartTime = new Property<>(__INSTANCE, 3, 4, String.class, "StartTime");
    public final static Property<IndividualTaskDetail> TaskContent = new Property<>(__INSTANCE, 4, 5, String.class, "TaskContent");
    public final static Property<IndividualTaskDetail> TaskStatus = new Property<>(__INSTANCE, 5, 6, int.class, "TaskStatus");
    public final static Property<IndividualTaskDetail> TaskTitle = new Property<>(__INSTANCE, 6, 7, String.class, "TaskTitle");
    public final static Property<IndividualTaskDetail> CreateUserName = new Property<>(__INSTANCE, 7, 8, String.class, "CreateUserName");
    public final static Property<IndividualTaskDetail> TaskPhotos = new Property<>(__INSTANCE, 8, 9, String.class, "TaskPhotos");
    public final static Property<IndividualTaskDetail> TaskResult = new Property<>(__INSTANCE, 9, 10, String.class, "TaskResult");
    public final static Property<IndividualTaskDetail> TaskVideo = new Property<>(__INSTANCE, 10, 11, String.class, "TaskVideo");
    public final static Property<IndividualTaskDetail> TaskVoices = new Property<>(__INSTANCE, 11, 12, String.class, "TaskVoices");

    /**
     * Array positions match ordinals 0 to 11, so the property at index n has ordinal n; an added
     * property needs the next ordinal at the next index.
     */
    @SuppressWarnings("unchecked")
    public final static Property<IndividualTaskDetail>[] __ALL_PROPERTIES = new Property[]{//相当于所有字段
            id,
            EndTime,
            Guid,
            StartTime,
            TaskContent,
            TaskStatus,
            TaskTitle,
            CreateUserName,
            TaskPhotos,
            TaskResult,
            TaskVideo,
            TaskVoices
    };

    public final static Property<IndividualTaskDetail> __ID_PROPERTY = id; //主键是id

    /**
     * A to-many relation without a column of its own: the store matches TaskAloneDevice_.taskId
     * against this entity's id, reading the list from a task through the first getter and the back
     * reference from a device through the second.
     */
    @SuppressWarnings("unchecked")
    public final static RelationInfo<IndividualTaskDetail, TaskAloneDevice> devices = new RelationInfo<>(IndividualTaskDetail_.__INSTANCE,
            TaskAloneDevice_.__INSTANCE,
            new ToManyGetter<IndividualTaskDetail>() {
                @Override
                public List<TaskAloneDevice> getToMany(IndividualTaskDetail entity) {
                    return entity.devices;
                }
            },
            TaskAloneDevice_.taskId,//设备中指向任务的外键
            new ToOneGetter<TaskAloneDevice>() {//反向的一对一
                @Override
                public ToOne<IndividualTaskDetail> getToOne(TaskAloneDevice entity) {
                    return entity.task;
                }
            }
    );

    /**
     * Each override returns one of the static constants above, so the store and the cursor work
     * from the same objects.
     */
    @Override
    @Internal
    public Class<IndividualTaskDetail> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<IndividualTaskDetail>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<IndividualTaskDetail> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<IndividualTaskDetail> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public CursorFactory<IndividualTaskDetail> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Internal
    static final class IndividualTaskDetailIdGetter implements IdGetter<IndividualTaskDetail> {
        @Override
        public long getId(IndividualTaskDetail object) {
            return object.getId();
        }
    }

}

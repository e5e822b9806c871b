/*
 * Writes IndividualTaskDetail objects into the ObjectBox store. The factory builds a cursor for a
 * transaction. put reads each field through the entity getters and sends the strings in groups of
 * four through successive collect calls. A closing call carries the last strings and the int
 * status and returns the assigned id. Once that id is set on the entity, the entity is linked to
 * the store and its pending device list is written, so each device row can point at the stored
 * task.
 */
package com.welvato.peoplesafe.model.bean.inspection;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * 单次任务 (独立点) 对应的cursor
 */
public final class IndividualTaskDetailCursor extends Cursor<IndividualTaskDetail> {
    /**
     * The same getter instance IndividualTaskDetail_ hands out, so getId here and the entity info
     * agree on how an id is read.
     */
    private static final IndividualTaskDetail_.IndividualTaskDetailIdGetter ID_GETTER = IndividualTaskDetail_.__ID_GETTER;




    /**
     * These are property ids, not ordinals. For example, EndTime resolves to 2 and TaskStatus to
     * 6. put passes these numbers so each value lands in its own column.
     */
    private final static int __ID_EndTime = IndividualTaskDetail_.EndTime.id;
    private final static int __ID_Guid = IndividualTaskDetail_.Guid.id;
    private final static int __ID_StartTime = IndividualTaskDetail_.StartTime.id;
    private final static int __ID_TaskContent = IndividualTaskDetail_.TaskContent.id;
    private final static int __ID_TaskStatus = IndividualTaskDetail_.TaskStatus.id;
    private final static int __ID_TaskTitle = IndividualTaskDetail_.TaskTitle.id;
    private final static int __ID_CreateUserName = IndividualTaskDetail_.CreateUserName.id;
    private final static int __ID_TaskPhotos = IndividualTaskDetail_.TaskPhotos.id;
    private final static int __ID_TaskResult = IndividualTaskDetail_.TaskResult.id;
    private final static int __ID_TaskVideo = IndividualTaskDetail_.TaskVideo.id;
    private final static int __ID_TaskVoices = IndividualTaskDetail_.TaskVoices.id;

    /** cursor工厂 */
    @SuppressWarnings("unused")
    static final class Factory implements CursorFactory<IndividualTaskDetail> {
        @Override
        public Cursor<IndividualTaskDetail> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
            return new IndividualTaskDetailCursor(tx, cursorHandle, boxStore);
        }
    }

    public IndividualTaskDetailCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, IndividualTaskDetail_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(IndividualTaskDetail entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(IndividualTaskDetail entity) {
        String EndTime = entity.getEndTime();
        // A null string maps to id 0, which leaves that slot out of the record, so a null EndTime
        // is stored as absent rather than as a value.
        int __id1 = EndTime != null ? __ID_EndTime : 0;
        String Guid = entity.getGuid();
        int __id2 = Guid != null ? __ID_Guid : 0;
        String StartTime = entity.getStartTime();
        int __id3 = StartTime != null ? __ID_StartTime : 0;
        String TaskContent = entity.getTaskContent();
        int __id4 = TaskContent != null ? __ID_TaskContent : 0;

        // PUT_FLAG_FIRST opens the record, so this call must precede the others, which add to the
        // same pending record.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, EndTime, __id2, Guid, __id3, StartTime, __id4, TaskContent);

        String TaskTitle = entity.getTaskTitle();
        int __id5 = TaskTitle != null ? __ID_TaskTitle : 0;
        String CreateUserName = entity.getCreateUserName();
        int __id6 = CreateUserName != null ? __ID_CreateUserName : 0;
        String TaskPhotos = entity.getTaskPhotos();
        int __id7 = TaskPhotos != null ? __ID_TaskPhotos : 0;
        String TaskResult = entity.getTaskResult();
        int __id8 = TaskResult != null ? __ID_TaskResult : 0;

        // Flag 0 adds a middle batch to the record opened above.
        collect400000(cursor, 0, 0,
                __id5, TaskTitle, __id6, CreateUserName, __id7, TaskPhotos, __id8, TaskResult);

        String TaskVideo = entity.getTaskVideo();
        int __id9 = TaskVideo != null ? __ID_TaskVideo : 0;
        String TaskVoices = entity.getTaskVoices();
        int __id10 = TaskVoices != null ? __ID_TaskVoices : 0;




        // PUT_FLAG_COMPLETE ends the record and returns its id; when getId gives 0 the store
        // assigns a new one. Unused pairs are zeroed, and TaskStatus travels in a numeric slot
        // keyed by id 6.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id9, TaskVideo, __id10, TaskVoices, 0, null, 0, null,
                __ID_TaskStatus, entity.getTaskStatus(),
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0);

        // Set before the to-many step, which needs this id to link the devices.
        entity.setId(__assignedId);
        attachEntity(entity);
        // Runs only after the task row and id exist, because each device refers back to the task
        // through its taskId column, the relation declared in IndividualTaskDetail_.
        checkApplyToManyToDb(entity.devices, TaskAloneDevice.class);
        return __assignedId;
    }

    private void attachEntity(IndividualTaskDetail entity) {
        // Gives the entity the store so its relation fields can reach it.
        entity.__boxStore = boxStoreForEntities;
    }
}

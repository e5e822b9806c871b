/*
 * Writes TaskAloneDevice objects into the ObjectBox store. put first saves a pending
 * IndividualTaskDetail target held by the task relation. It then passes twelve strings in three
 * collect calls of four and closes the record with a call carrying the task id, the audit status
 * and the handle flag, which returns the assigned id. The taskId column written here is the one
 * IndividualTaskDetail_ uses for a task's devices relation, so it is what links a device to its
 * task.
 */
package com.welvato.peoplesafe.model.bean.inspection;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * 独立点设备对应的cursor
 */
public final class TaskAloneDeviceCursor extends Cursor<TaskAloneDevice> {
    /**
     * The same getter instance that TaskAloneDevice_ exposes, so both read ids the same way.
     */
    private static final TaskAloneDevice_.TaskAloneDeviceIdGetter ID_GETTER = TaskAloneDevice_.__ID_GETTER;




    private final static int __ID_AuditStatus = TaskAloneDevice_.AuditStatus.id;
    private final static int __ID_DeviceLastTime = TaskAloneDevice_.DeviceLastTime.id;
    private final static int __ID_DeviceName = TaskAloneDevice_.DeviceName.id;
    private final static int __ID_DevicePosition = TaskAloneDevice_.DevicePosition.id;
    private final static int __ID_DeviceStatus = TaskAloneDevice_.DeviceStatus.id;
    private final static int __ID_DeviceValue = TaskAloneDevice_.DeviceValue.id;
    private final static int __ID_Guid = TaskAloneDevice_.Guid.id;
    private final static int __ID_MacAddress = TaskAloneDevice_.MacAddress.id;
    private final static int __ID_TaskPhotos = TaskAloneDevice_.TaskPhotos.id;
    private final static int __ID_TaskResult = TaskAloneDevice_.TaskResult.id;
    private final static int __ID_TaskVideo = TaskAloneDevice_.TaskVideo.id;
    private final static int __ID_TaskVoices = TaskAloneDevice_.TaskVoices.id;
    private final static int __ID_TaskGuid = TaskAloneDevice_.TaskGuid.id;
    private final static int __ID_IsHandle = TaskAloneDevice_.IsHandle.id;
    /**
     * Property id of the column pointing at an IndividualTaskDetail row.
     */
    private final static int __ID_taskId = TaskAloneDevice_.taskId.id;

    /** cursor工厂 */
    @SuppressWarnings("unused")
    static final class Factory implements CursorFactory<TaskAloneDevice> {
        @Override
        public Cursor<TaskAloneDevice> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
            return new TaskAloneDeviceCursor(tx, cursorHandle, boxStore);
        }
    }

    public TaskAloneDeviceCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, TaskAloneDevice_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(TaskAloneDevice entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(TaskAloneDevice entity) {

        // A task target that still needs writing is put first through a cursor of the same
        // transaction, so task.getTargetId below returns its id; closing in finally frees that
        // cursor even when the put throws.
        ToOne<IndividualTaskDetail> task = entity.task;
        if (task != null && task.internalRequiresPutTarget()) {
            Cursor<IndividualTaskDetail> targetCursor = (Cursor) getRelationTargetCursor(IndividualTaskDetail.class);
            try {
                task.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        String DeviceLastTime = entity.getDeviceLastTime();
        // A null string maps to id 0 so that slot is skipped; every later string pair follows the
        // same rule.
        int __id1 = DeviceLastTime != null ? __ID_DeviceLastTime : 0;
        String DeviceName = entity.getDeviceName();
        int __id2 = DeviceName != null ? __ID_DeviceName : 0;
        String DevicePosition = entity.getDevicePosition();
        int __id3 = DevicePosition != null ? __ID_DevicePosition : 0;
        String DeviceStatus = entity.getDeviceStatus();
        int __id4 = DeviceStatus != null ? __ID_DeviceStatus : 0;

        // The first of three string batches; PUT_FLAG_FIRST starts the record that the following
        // calls extend.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, DeviceLastTime, __id2, DeviceName, __id3, DevicePosition, __id4, DeviceStatus);

        String DeviceValue = entity.getDeviceValue();
        int __id5 = DeviceValue != null ? __ID_DeviceValue : 0;
        String Guid = entity.getGuid();
        int __id6 = Guid != null ? __ID_Guid : 0;
        String MacAddress = entity.getMacAddress();
        int __id7 = MacAddress != null ? __ID_MacAddress : 0;
        String TaskPhotos = entity.getTaskPhotos();
        int __id8 = TaskPhotos != null ? __ID_TaskPhotos : 0;

        // Flag 0 marks a middle batch; call order matters because only the first opens and only
        // the last completes the record.
        collect400000(cursor, 0, 0,
                __id5, DeviceValue, __id6, Guid, __id7, MacAddress, __id8, TaskPhotos);

        String TaskResult = entity.getTaskResult();
        int __id9 = TaskResult != null ? __ID_TaskResult : 0;
        String TaskVideo = entity.getTaskVideo();
        int __id10 = TaskVideo != null ? __ID_TaskVideo : 0;
        String TaskVoices = entity.getTaskVoices();
        int __id11 = TaskVoices != null ? __ID_TaskVoices : 0;
        String TaskGuid = entity.getTaskGuid();
        int __id12 = TaskGuid != null ? __ID_TaskGuid : 0;

        // The last string batch; with twelve strings, three calls of four consume them all before
        // the closing call.
        collect400000(cursor, 0, 0,
                __id9, TaskResult, __id10, TaskVideo, __id11, TaskVoices, __id12, TaskGuid);




        // All strings are already sent, so the four string pairs here are zeroed. IsHandle is
        // stored as a number, true as 1 and false as 0, and the store assigns a new id when getId
        // returns 0.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null,
                __ID_taskId, entity.task.getTargetId(),
                __ID_AuditStatus, entity.getAuditStatus(),
                __ID_IsHandle, entity.getIsHandle() ? 1 : 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Written back so the entity keeps its row id for later updates and relation lookups.
        entity.setId(__assignedId);
        attachEntity(entity);
        return __assignedId;
    }

    private void attachEntity(TaskAloneDevice entity) {
        // Links the device to the store so its relation fields can reach it.
        entity.__boxStore = boxStoreForEntities;
    }
}

/*
 * Writes PointAttrBean objects into the ObjectBox store. put first saves a pending TaskPoint
 * target if the taskPoint relation holds one. It then sends four strings in an opening collect
 * call and finishes with a call that carries the last three strings, the task point id and the int
 * AttrType, returning the assigned id. That id is written back to the entity, which is then linked
 * to the store.
 */
package com.welvato.peoplesafe.model.bean.inspection;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * 标准项表对应的cursor
 */
public final class PointAttrBeanCursor extends Cursor<PointAttrBean> {
    private static final PointAttrBean_.PointAttrBeanIdGetter ID_GETTER = PointAttrBean_.__ID_GETTER;




    private final static int __ID_AttrGuid = PointAttrBean_.AttrGuid.id;
    private final static int __ID_AttrName = PointAttrBean_.AttrName.id;
    private final static int __ID_AttrType = PointAttrBean_.AttrType.id;
    private final static int __ID_DefaultValue = PointAttrBean_.DefaultValue.id;
    private final static int __ID_PointGuid = PointAttrBean_.PointGuid.id;
    private final static int __ID_Remark = PointAttrBean_.Remark.id;
    private final static int __ID_Selected = PointAttrBean_.Selected.id;
    private final static int __ID_Unit = PointAttrBean_.Unit.id;
    /**
     * Property id 10, the column holding the linked TaskPoint's id.
     */
    private final static int __ID_taskPointId = PointAttrBean_.taskPointId.id;// taskPoint指定点

    /** cursor工厂 */
    @SuppressWarnings("unused")
    static final class Factory implements CursorFactory<PointAttrBean> {
        @Override
        public Cursor<PointAttrBean> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
            return new PointAttrBeanCursor(tx, cursorHandle, boxStore);
        }
    }

    public PointAttrBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PointAttrBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(PointAttrBean entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(PointAttrBean entity) {

        // The target must be written first so getTargetId below yields its id; the helper cursor
        // belongs to the same transaction and is closed in finally even when the put throws.
        ToOne<TaskPoint> taskPoint = entity.taskPoint;
        if (taskPoint != null && taskPoint.internalRequiresPutTarget()) {
            Cursor<TaskPoint> targetCursor = (Cursor) getRelationTargetCursor(TaskPoint.class);
            try {
                taskPoint.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        String AttrGuid = entity.getAttrGuid();
        // A null string maps to id 0 and is left out of the record; each following pair keeps this
        // rule.
        int __id1 = AttrGuid != null ? __ID_AttrGuid : 0;
        String AttrName = entity.getAttrName();
        int __id2 = AttrName != null ? __ID_AttrName : 0;
        String DefaultValue = entity.getDefaultValue();
        int __id3 = DefaultValue != null ? __ID_DefaultValue : 0;
        String PointGuid = entity.getPointGuid();
        int __id4 = PointGuid != null ? __ID_PointGuid : 0;

        // Opens the record that the closing call below completes; this order is required.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, AttrGuid, __id2, AttrName, __id3, DefaultValue, __id4, PointGuid);

        String Remark = entity.getRemark();
        int __id5 = Remark != null ? __ID_Remark : 0;
        String Selected = entity.getSelected();
        int __id6 = Selected != null ? __ID_Selected : 0;
        String Unit = entity.getUnit();
        int __id7 = Unit != null ? __ID_Unit : 0;





        // Completes the record and returns its id, with 0 from getId asking the store for a new
        // one. An AttrType of 2, for example, travels in the numeric slot keyed by id 4, while
        // zero pairs fill the unused slots.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id5, Remark, __id6, Selected, __id7, Unit, 0, null,
                __ID_taskPointId, entity.taskPoint.getTargetId(),
                __ID_AttrType, entity.getAttrType(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Written back so a later put of the same object updates its row instead of adding one.
        entity.setId(__assignedId);
        attachEntity(entity);
        return __assignedId;
    }

    private void attachEntity(PointAttrBean entity) {
        entity.__boxStore = boxStoreForEntities;
    }
}

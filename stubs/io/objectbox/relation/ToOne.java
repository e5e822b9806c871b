// Stand-in for ObjectBox's to-one relation (Arm only: ObjectBox serves no Arm native library): the
// target object as set, and the target id that the source's cursor stores.
package io.objectbox.relation;

import io.objectbox.Cursor;

public class ToOne<TARGET> {
    private final transient RelationInfo<?, TARGET> relationInfo;
    private transient TARGET target;
    private long targetId;

    /**
     * The source is dropped and there is no getTarget; ObjectBox's ToOne keeps the source and
     * loads the target from its id.
     */
    public ToOne(Object sourceEntity, RelationInfo<?, TARGET> relationInfo) {
        this.relationInfo = relationInfo;
    }

    public RelationInfo<?, TARGET> getRelationInfo() {
        return relationInfo;
    }

    public void setTarget(TARGET target) {
        this.target = target;
        targetId = target == null ? 0 : relationInfo.targetInfo.getIdGetter().getId(target);
    }

    public void setTargetId(long targetId) {
        if (this.targetId != targetId) {
            target = null;
        }
        this.targetId = targetId;
    }

    public long getTargetId() {
        if (target != null) {
            targetId = relationInfo.targetInfo.getIdGetter().getId(target);
        }
        return targetId;
    }

    /** True when the target is set but was never put, so it has no id yet. */
    public boolean internalRequiresPutTarget() {
        return target != null && relationInfo.targetInfo.getIdGetter().getId(target) == 0;
    }

    public void internalPutTarget(Cursor<TARGET> targetCursor) {
        targetId = targetCursor.put(target);
    }
}

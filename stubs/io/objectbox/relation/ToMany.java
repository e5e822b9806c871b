// Stand-in for ObjectBox's to-many backlink (Arm only: ObjectBox serves no Arm native library): a
// list that, for a source object read from the store, first loads the targets whose to-one points
// at it; targets added to it are linked back to the source and put when the source is put.
package io.objectbox.relation;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Property;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ToMany<TARGET> extends AbstractList<TARGET> {
    private final transient Object sourceEntity;
    private final transient RelationInfo<Object, TARGET> relationInfo;
    private final List<TARGET> targets = new ArrayList<>();
    private final transient List<TARGET> added = new ArrayList<>();
    private transient boolean loaded;

    @SuppressWarnings("unchecked")
    public ToMany(Object sourceEntity, RelationInfo<?, TARGET> relationInfo) {
        this.sourceEntity = sourceEntity;
        this.relationInfo = (RelationInfo<Object, TARGET>) relationInfo;
    }

    @SuppressWarnings("unchecked")
    private void load() {
        if (loaded) {
            return;
        }
        loaded = true;
        long sourceId = relationInfo.sourceInfo.getIdGetter().getId(sourceEntity);
        BoxStore store = sourceStore();
        if (store != null && sourceId != 0) {
            Box<TARGET> box = store.boxFor(relationInfo.targetInfo.getEntityClass());
            targets.addAll(box.query().equal((Property<TARGET>) relationInfo.targetIdProperty, sourceId).build().find());
        }
    }

    private BoxStore sourceStore() {
        try {
            Field field = sourceEntity.getClass().getDeclaredField("__boxStore");
            field.setAccessible(true);
            return (BoxStore) field.get(sourceEntity);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    @Override
    public TARGET get(int index) {
        load();
        return targets.get(index);
    }

    @Override
    public int size() {
        load();
        return targets.size();
    }

    /**
     * Only add is overridden, so remove and set throw UnsupportedOperationException from
     * AbstractList; ObjectBox's ToMany supports both and applies removals when the source is put.
     */
    @Override
    public void add(int index, TARGET target) {
        load();
        targets.add(index, target);
        added.add(target);
        modCount++;
    }

    /** Links each target added since the last put back to the source, then puts it. */
    public void putAdded(Cursor<TARGET> targetCursor) {
        for (TARGET target : added) {
            relationInfo.backlinkToOneGetter.getToOne(target).setTarget(sourceEntity);
            targetCursor.put(target);
        }
        added.clear();
    }
}

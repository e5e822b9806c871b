// Stand-in for ObjectBox's cursor (Arm only: ObjectBox serves no Arm native library). The entity
// cursors hand an object's values over in one or more collect calls, by property id (an id of 0
// leaves the slot out); the call with PUT_FLAG_COMPLETE stores them under the given id, or a new
// one for 0, and returns that id.
package io.objectbox;

import io.objectbox.relation.ToMany;

import java.io.Closeable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public abstract class Cursor<T> implements Closeable {
    protected static final int PUT_FLAG_FIRST = 1;
    protected static final int PUT_FLAG_COMPLETE = 1 << 1;

    private static final AtomicLong HANDLES = new AtomicLong();
    private static final Map<Long, Cursor<?>> OPEN = new ConcurrentHashMap<>();

    protected final Transaction tx;
    protected final long cursor;
    protected final EntityInfo<T> entityInfo;
    protected final BoxStore boxStoreForEntities;
    private final Map<Integer, Object> values = new HashMap<>();

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.tx = tx;
        this.cursor = cursor;
        this.entityInfo = entityInfo;
        this.boxStoreForEntities = boxStore;
        OPEN.put(cursor, this);
    }

    static long newHandle() {
        return HANDLES.incrementAndGet();
    }

    protected abstract long getId(T entity);

    public abstract long put(T entity);

    @Override
    public void close() {
        OPEN.remove(cursor);
    }

    protected static long collect400000(long cursor, long keyIfComplete, int flags,
                                        int idStr1, String valueStr1, int idStr2, String valueStr2,
                                        int idStr3, String valueStr3, int idStr4, String valueStr4) {
        Cursor<?> open = begin(cursor, flags);
        open.collect(idStr1, valueStr1);
        open.collect(idStr2, valueStr2);
        open.collect(idStr3, valueStr3);
        open.collect(idStr4, valueStr4);
        return open.end(keyIfComplete, flags);
    }

    protected static long collect313311(long cursor, long keyIfComplete, int flags,
                                        int idStr1, String valueStr1, int idStr2, String valueStr2,
                                        int idStr3, String valueStr3, int idBytes, byte[] valueBytes,
                                        int idLong1, long valueLong1, int idLong2, long valueLong2,
                                        int idLong3, long valueLong3,
                                        int idInt1, int valueInt1, int idInt2, int valueInt2,
                                        int idInt3, int valueInt3,
                                        int idFloat, float valueFloat, int idDouble, double valueDouble) {
        Cursor<?> open = begin(cursor, flags);
        open.collect(idStr1, valueStr1);
        open.collect(idStr2, valueStr2);
        open.collect(idStr3, valueStr3);
        open.collect(idBytes, valueBytes);
        open.collect(idLong1, valueLong1);
        open.collect(idLong2, valueLong2);
        open.collect(idLong3, valueLong3);
        open.collect(idInt1, valueInt1);
        open.collect(idInt2, valueInt2);
        open.collect(idInt3, valueInt3);
        open.collect(idFloat, valueFloat);
        open.collect(idDouble, valueDouble);
        return open.end(keyIfComplete, flags);
    }

    private static Cursor<?> begin(long cursor, int flags) {
        Cursor<?> open = OPEN.get(cursor);
        if (open == null) {
            throw new IllegalStateException("Cursor " + cursor + " is closed");
        }
        if ((flags & PUT_FLAG_FIRST) != 0) {
            open.values.clear();
        }
        return open;
    }

    private void collect(int propertyId, Object value) {
        if (propertyId != 0) {
            values.put(propertyId, value);
        }
    }

    private long end(long id, int flags) {
        if ((flags & PUT_FLAG_COMPLETE) == 0) {
            return 0;
        }
        long stored = boxStoreForEntities.boxFor(entityInfo.getEntityClass()).putValues(id, new HashMap<>(values));
        values.clear();
        return stored;
    }

    protected <TARGET> Cursor<TARGET> getRelationTargetCursor(Class<TARGET> targetClass) {
        return tx.createCursor(targetClass);
    }

    /** Puts the objects added to a to-many relation since its owner was last put. */
    protected <TARGET> void checkApplyToManyToDb(List<TARGET> toMany, Class<TARGET> targetClass) {
        // Only objects added to the relation are put; ObjectBox also applies objects removed from
        // it.
        if (toMany instanceof ToMany) {
            Cursor<TARGET> targetCursor = getRelationTargetCursor(targetClass);
            try {
                ((ToMany<TARGET>) toMany).putAdded(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
    }
}

// Stand-in for ObjectBox's box (Arm only: ObjectBox serves no Arm native library): the objects of
// one entity, kept in memory as their stored values by id. Reading makes a new object from the
// values: through the entity's no-argument constructor, or else the one with a parameter for each
// property, in property order; then it sets each property's field (null where no value was
// stored), the target id of a to-one relation, and the __boxStore field that to-many relations
// load through.
package io.objectbox;

import io.objectbox.converter.PropertyConverter;
import io.objectbox.query.QueryBuilder;
import io.objectbox.relation.ToOne;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

public class Box<T> {
    private final BoxStore store;
    final EntityInfo<T> info;
    private final TreeMap<Long, Map<Integer, Object>> rows = new TreeMap<>();
    private long lastId;

    Box(BoxStore store, EntityInfo<T> info) {
        this.store = store;
        this.info = info;
    }

    public long put(T entity) {
        synchronized (store) {
            Cursor<T> cursor = new Transaction(store).createCursor(info.getEntityClass());
            try {
                return cursor.put(entity);
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * Puts each object under its own lock and cursor, so a failure partway leaves the earlier ones
     * stored; ObjectBox puts a whole collection in one transaction, all or none.
     */
    public void put(Collection<T> entities) {
        for (T entity : entities) {
            put(entity);
        }
    }

    long putValues(long id, Map<Integer, Object> values) {
        // Any non-zero id is stored as given and moves the next new id past it; ObjectBox rejects
        // a non-zero id at or above its id sequence unless the id is marked assignable.
        long stored = id != 0 ? id : lastId + 1;
        lastId = Math.max(lastId, stored);
        values.put(info.getIdProperty().id, stored);
        rows.put(stored, values);
        return stored;
    }

    public T get(long id) {
        synchronized (store) {
            Map<Integer, Object> values = rows.get(id);
            return values == null ? null : read(values);
        }
    }

    public List<T> getAll() {
        return find(values -> true);
    }

    public long count() {
        synchronized (store) {
            return rows.size();
        }
    }

    public void remove(T entity) {
        synchronized (store) {
            rows.remove(info.getIdGetter().getId(entity));
        }
    }

    /**
     * Removes the objects one at a time, as put does; ObjectBox removes a whole collection in one
     * transaction.
     */
    public void remove(Collection<T> entities) {
        for (T entity : entities) {
            remove(entity);
        }
    }

    public void removeAll() {
        synchronized (store) {
            rows.clear();
        }
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    /** The objects whose stored values, by property id, meet the condition, in id order. */
    public List<T> find(Predicate<Map<Integer, Object>> condition) {
        synchronized (store) {
            List<T> found = new ArrayList<>();
            for (Map<Integer, Object> values : rows.values()) {
                if (condition.test(values)) {
                    found.add(read(values));
                }
            }
            return found;
        }
    }

    private T read(Map<Integer, Object> stored) {
        Property<T>[] properties = info.getAllProperties();
        Object[] values = new Object[properties.length];
        try {
            for (int i = 0; i < properties.length; i++) {
                values[i] = entityValue(properties[i], stored.get(properties[i].id));
            }
            T entity = create(values);
            for (int i = 0; i < properties.length; i++) {
                Field field = field(entity.getClass(), properties[i].name);
                if (field != null && (values[i] != null || !field.getType().isPrimitive())) {
                    field.set(entity, values[i]);
                } else if (field == null && values[i] != null) {
                    setToOneTargetId(entity, properties[i], (Long) values[i]);
                }
            }
            Field boxStore = field(entity.getClass(), "__boxStore");
            if (boxStore != null) {
                boxStore.set(entity, store);
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read a " + info.getEntityName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    private static Object entityValue(Property<?> property, Object value) throws ReflectiveOperationException {
        Class<?> type = property.type;
        if (value == null) {
            return null;
        } else if (property.converterClass != null) {
            return ((PropertyConverter<Object, Object>) property.converterClass.getDeclaredConstructor().newInstance())
                    .convertToEntityProperty(value);
        } else if (type == boolean.class || type == Boolean.class) {
            return ((Number) value).longValue() != 0;
        } else if (type == int.class || type == Integer.class) {
            return ((Number) value).intValue();
        } else if (type == long.class || type == Long.class) {
            return ((Number) value).longValue();
        } else if (type == double.class || type == Double.class) {
            return ((Number) value).doubleValue();
        } else if (type == float.class || type == Float.class) {
            return ((Number) value).floatValue();
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    private T create(Object[] values) throws ReflectiveOperationException {
        Constructor<?>[] constructors = info.getEntityClass().getDeclaredConstructors();
        for (Constructor<?> constructor : constructors) {
            if (constructor.getParameterCount() == 0) {
                constructor.setAccessible(true);
                return (T) constructor.newInstance();
            }
        }
        for (Constructor<?> constructor : constructors) {
            Class<?>[] types = constructor.getParameterTypes();
            if (types.length == values.length) {
                Object[] arguments = new Object[values.length];
                for (int i = 0; i < values.length; i++) {
                    boolean absentPrimitive = values[i] == null && types[i].isPrimitive();
                    arguments[i] = absentPrimitive ? Array.get(Array.newInstance(types[i], 1), 0) : values[i];
                }
                constructor.setAccessible(true);
                return (T) constructor.newInstance(arguments);
            }
        }
        throw new IllegalStateException(info.getEntityName() + " has no constructor to read it with");
    }

    private static Field field(Class<?> type, String name) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        return null;
    }

    private static void setToOneTargetId(Object entity, Property<?> targetIdProperty, long targetId)
            throws IllegalAccessException {
        for (Field field : entity.getClass().getDeclaredFields()) {
            if (field.getType() == ToOne.class) {
                field.setAccessible(true);
                ToOne<?> toOne = (ToOne<?>) field.get(entity);
                if (toOne != null && toOne.getRelationInfo().targetIdProperty == targetIdProperty) {
                    toOne.setTargetId(targetId);
                }
            }
        }
    }
}

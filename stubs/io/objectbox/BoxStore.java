// Stand-in for ObjectBox's store (Arm only: ObjectBox serves no Arm native library). It keeps each
// entity's objects in memory, by id, for as long as the store lives; nothing is written to disk, so
// every start of the app begins with an empty store.
package io.objectbox;

import java.util.HashMap;
import java.util.Map;

public class BoxStore {
    private final Map<Class<?>, EntityInfo<?>> entities;
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();

    BoxStore(Map<Class<?>, EntityInfo<?>> entities) {
        this.entities = new HashMap<>(entities);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Box<T> boxFor(Class<T> entityClass) {
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) {
            EntityInfo<T> info = (EntityInfo<T>) entities.get(entityClass);
            if (info == null) {
                throw new IllegalArgumentException(entityClass + " is not an entity of this store");
            }
            box = new Box<>(this, info);
            boxes.put(entityClass, box);
        }
        return box;
    }
}

// Stand-in for ObjectBox's id getter (Arm only: ObjectBox serves no Arm native library).
package io.objectbox.internal;

public interface IdGetter<T> {
    long getId(T entity);
}

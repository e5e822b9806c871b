// Stand-in for ObjectBox's to-many getter (Arm only: ObjectBox serves no Arm native library).
package io.objectbox.internal;

import java.util.List;

public interface ToManyGetter<SOURCE> {
    <TARGET> List<TARGET> getToMany(SOURCE entity);
}

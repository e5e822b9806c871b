// Stand-in for ObjectBox's to-one getter (Arm only: ObjectBox serves no Arm native library).
package io.objectbox.internal;

import io.objectbox.relation.ToOne;

public interface ToOneGetter<SOURCE> {
    <TARGET> ToOne<TARGET> getToOne(SOURCE entity);
}

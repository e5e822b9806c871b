// Stand-in for ObjectBox's relation description (Arm only: ObjectBox serves no Arm native
// library): a to-one relation stored in a target id property, or a to-many backlink of one.
package io.objectbox.relation;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;

public class RelationInfo<SOURCE, TARGET> {
    public final EntityInfo<SOURCE> sourceInfo;
    public final EntityInfo<TARGET> targetInfo;
    /** For a to-one relation, the source's property; for a backlink, the target's. */
    public final Property<?> targetIdProperty;
    /** For a backlink, the target's to-one relation that points back at the source. */
    public final ToOneGetter<TARGET> backlinkToOneGetter;

    public RelationInfo(EntityInfo<SOURCE> sourceInfo, EntityInfo<TARGET> targetInfo, Property<SOURCE> targetIdProperty,
                        ToOneGetter<SOURCE> toOneGetter) {
        this.sourceInfo = sourceInfo;
        this.targetInfo = targetInfo;
        this.targetIdProperty = targetIdProperty;
        // The toOneGetter argument is dropped, and the to-many constructor drops toManyGetter;
        // ObjectBox's RelationInfo keeps both getters as fields.
        this.backlinkToOneGetter = null;
    }

    public RelationInfo(EntityInfo<SOURCE> sourceInfo, EntityInfo<TARGET> targetInfo, ToManyGetter<SOURCE> toManyGetter,
                        Property<TARGET> targetIdProperty, ToOneGetter<TARGET> backlinkToOneGetter) {
        this.sourceInfo = sourceInfo;
        this.targetInfo = targetInfo;
        this.targetIdProperty = targetIdProperty;
        this.backlinkToOneGetter = backlinkToOneGetter;
    }
}

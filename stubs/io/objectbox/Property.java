// Stand-in for ObjectBox's property description (Arm only: ObjectBox serves no Arm native library).
package io.objectbox;

import io.objectbox.converter.PropertyConverter;

public class Property<ENTITY> {
    public final int id;
    /** The stored type; a property with a converter is read back through it. */
    public final Class<?> type;
    public final String name;
    public final Class<? extends PropertyConverter<?, ?>> converterClass;

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name) {
        this(id, type, name, null);
    }

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name, boolean isVirtual) {
        this(id, type, name, null);
    }

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name, boolean isId,
                    String dbName) {
        this(id, type, name, null);
    }

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name, boolean isId,
                    String dbName, Class<? extends PropertyConverter<?, ?>> converterClass, Class<?> customType) {
        this(id, type, name, converterClass);
    }

    private Property(int id, Class<?> type, String name, Class<? extends PropertyConverter<?, ?>> converterClass) {
        // Keeps only the id, type, name and converter; ObjectBox's Property also keeps the entity,
        // ordinal, id flag, database name, virtual flag and custom type.
        this.id = id;
        this.type = type;
        this.name = name;
        this.converterClass = converterClass;
    }
}

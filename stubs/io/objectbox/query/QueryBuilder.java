// Stand-in for ObjectBox's query builder (Arm only: ObjectBox serves no Arm native library). The
// conditions are joined with "and"; strings compare ignoring case, as ObjectBox 2.x does by default.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

import java.util.Map;
import java.util.function.Predicate;

public class QueryBuilder<T> {
    private final Box<T> box;
    private Predicate<Map<Integer, Object>> condition = values -> true;

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    public QueryBuilder<T> equal(Property<T> property, String value) {
        return and(values -> values.get(property.id) instanceof String
                && ((String) values.get(property.id)).equalsIgnoreCase(value));
    }

    public QueryBuilder<T> equal(Property<T> property, long value) {
        return and(values -> values.get(property.id) instanceof Number
                && ((Number) values.get(property.id)).longValue() == value);
    }

    public QueryBuilder<T> equal(Property<T> property, boolean value) {
        return equal(property, value ? 1 : 0);
    }

    public QueryBuilder<T> notEqual(Property<T> property, long value) {
        return and(values -> values.get(property.id) instanceof Number
                && ((Number) values.get(property.id)).longValue() != value);
    }

    private QueryBuilder<T> and(Predicate<Map<Integer, Object>> next) {
        condition = condition.and(next);
        return this;
    }

    public Query<T> build() {
        return new Query<>(box, condition);
    }
}

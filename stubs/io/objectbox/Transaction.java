// Stand-in for ObjectBox's transaction (Arm only: ObjectBox serves no Arm native library). Writes
// go straight into the store's boxes, under the store's lock.
package io.objectbox;

public class Transaction {
    final BoxStore store;

    Transaction(BoxStore store) {
        this.store = store;
    }

    <T> Cursor<T> createCursor(Class<T> entityClass) {
        return store.boxFor(entityClass).info.getCursorFactory().createCursor(this, Cursor.newHandle(), store);
    }
}

// Stand-in for ObjectBox's cursor factory (Arm only: ObjectBox serves no Arm native library).
package io.objectbox.internal;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public interface CursorFactory<T> {
    Cursor<T> createCursor(Transaction tx, long cursor, BoxStore boxStore);
}

/*
 * Writes Authority objects into the store for the generic ObjectBox cursor. put reads each field,
 * skips nulls, converts MenuOperate to a string and sends the values in two native collect calls.
 * It then writes the returned id back onto the entity. The property ids come from Authority_,
 * which creates instances of this cursor through the nested Factory.
 */
package com.welvato.peoplesafe.model.bean.basic;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Entity (de)serialization for {@link Authority} used by the box.
 */

public final class AuthorityCursor extends Cursor<Authority> {
    private static final Authority_.AuthorityIdGetter ID_GETTER = Authority_.__ID_GETTER;

    /**
     * One converter per cursor instance; it turns the OperateBean into the string that the
     * MenuOperate property stores.
     */
    private final Authority.OperateConverter MenuOperateConverter = new Authority.OperateConverter();

    /**
     * Cached model property ids, equal to 2 through 6 as declared in Authority_.
     */
    private static final int __ID_MenuCode = Authority_.MenuCode.id;
    private static final int __ID_MenuGuid = Authority_.MenuGuid.id;
    private static final int __ID_MenuName = Authority_.MenuName.id;
    private static final int __ID_MenuOperate = Authority_.MenuOperate.id;
    private static final int __ID_ParentCode = Authority_.ParentCode.id;


    public AuthorityCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
        super(tx, rawCursor, Authority_.__INSTANCE, boxStore);
    }


    @Override
    public final long getId(Authority entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an entity into the box and sets its id field to the stored id.
     *
     * @return the entity's (new) ID.
     */
    @Override
    public final long put(Authority entity) {
        String MenuCode = entity.getMenuCode();
        // A property id of 0 tells the collect call to ignore that slot, so a null string is
        // simply not written.
        int __id2 = MenuCode != null ? __ID_MenuCode : 0;
        String MenuGuid = entity.getMenuGuid();
        int __id3 = MenuGuid != null ? __ID_MenuGuid : 0;
        String MenuName = entity.getMenuName();
        int __id4 = MenuName != null ? __ID_MenuName : 0;
        Authority.OperateBean MenuOperate = entity.getMenuOperate();
        int __id5 = MenuOperate != null ? __ID_MenuOperate : 0;
        // The converter runs only for a non-null bean, so it never receives null here.
        String converted = __id5 != 0 ? MenuOperateConverter.convertToDatabaseValue(MenuOperate) : null;

        // First batch of four string slots, flagged as the start of a multi-call put, with id 0
        // because the id is only passed in the final call.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id2, MenuCode,
                __id3, MenuGuid,
                __id4, MenuName,
                __id5, converted);

        String ParentCode = entity.getParentCode();
        int __id6 = ParentCode != null ? __ID_ParentCode : 0;

        // The final batch carries ParentCode, pads the unused slots with zeros and nulls, and
        // passes the entity's current id; it returns the id the object was stored under, which is
        // newly assigned when the current id is 0.
        long id = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id6, ParentCode, 0, null, 0, null, 0, null,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0);
        // Writing the id back lets a later put of the same object reuse it.
        entity.setId(id);
        return id;
    }

    static final class Factory implements CursorFactory<Authority> {
        @Override
        public Cursor<Authority> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new AuthorityCursor(tx, cursor, boxStore);
        }
    }
}

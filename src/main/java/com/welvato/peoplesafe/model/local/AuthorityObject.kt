/*
 * Stores Authority records in the shared ObjectBox store and answers permission lookups by
 * MenuCode or ParentCode. Every call fetches the box from ObjectBox.boxStore, so ObjectBox.init
 * must have run first; putAuthority adds entries and clearAll removes all of them.
 */
package com.welvato.peoplesafe.model.local

import com.welvato.peoplesafe.model.bean.basic.Authority
import com.welvato.peoplesafe.model.bean.basic.Authority_

object AuthorityObject {

    fun putAuthority(list: List<Authority>) {
        val box = ObjectBox.boxStore.boxFor(Authority::class.java)
        box.put(list)
    }

    fun hasAuthority(code: String): Boolean {
        val box = ObjectBox.boxStore.boxFor(Authority::class.java)
        return box.query().equal(Authority_.MenuCode, code).build().findFirst() != null
    }

    fun findChild(code: String): List<Authority> {
        val box = ObjectBox.boxStore.boxFor(Authority::class.java)
        return box.query().equal(Authority_.ParentCode, code).build().find()
    }

    fun clearAll() {
        val box = ObjectBox.boxStore.boxFor(Authority::class.java)
        box.removeAll()
    }

    fun getOperate(code: String): Authority.OperateBean? {
        val box = ObjectBox.boxStore.boxFor(Authority::class.java)
        // Null when no entry has this code or when the matching entry has no MenuOperate.
        return box.query().equal(Authority_.MenuCode, code).build().findFirst()?.MenuOperate
    }
}

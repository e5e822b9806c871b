/*
 * Provides a sort order for units; it is generic in T but reads unitType from each value.
 */
package com.welvato.peoplesafe.ui.basic

import com.welvato.peoplesafe.model.bean.user.UserUnit

// Orders units by their unit type
class UserViewModelUnitTypeComparator<T> : Comparator<T>{
    override fun compare(first: T, second: T): Int {
        // Both arguments must be UserUnit instances, and compareValues places a null unitType
        // before any non-null one.
        return compareValues((first as UserUnit).unitType,(second as UserUnit).unitType)
    }

}

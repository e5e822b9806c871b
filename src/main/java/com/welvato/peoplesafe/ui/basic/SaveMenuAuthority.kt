/*
 * Replaces the locally stored menu authorities with the menu list from the given user info.
 */
package com.welvato.peoplesafe.ui.basic

import com.welvato.peoplesafe.model.bean.user.UserInfo
import com.welvato.peoplesafe.model.local.AuthorityObject

internal suspend fun saveMenuAuthority(userInfo: UserInfo){
    // Clearing first keeps no entries from an earlier call.
    AuthorityObject.clearAll()
    // A null menu list is stored as an empty list.
    AuthorityObject.putAuthority(userInfo.menuInfoList?: arrayListOf())
}

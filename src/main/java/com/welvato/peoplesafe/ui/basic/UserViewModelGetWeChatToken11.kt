package com.welvato.peoplesafe.ui.basic

import com.welvato.peoplesafe.model.bean.user.UserInfo
import com.welvato.peoplesafe.model.local.AuthorityObject

fun setWeChatTokenAuthority(info: UserInfo){
    // Clear first so the previous user's menu authorities never carry over.
    AuthorityObject.clearAll()
    // A null menu list leaves the authority store empty.
    AuthorityObject.putAuthority(info.menuInfoList?: arrayListOf())
}

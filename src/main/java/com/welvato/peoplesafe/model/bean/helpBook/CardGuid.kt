/*
 * Carries one nullable CardGuid value mapped by Gson; an absent key leaves it null.
 */
package com.welvato.peoplesafe.model.bean.helpBook

import com.google.gson.annotations.SerializedName

data class CardGuid(@SerializedName("CardGuid") var cardGuid: String?)

/*
 * Persists exercise settings (chosen type, auto-advance, font size, card guid and an error-clear
 * flag) in the app's default SharedPreferences, the same file UserSP uses, so key names must stay
 * distinct across both. Each setter writes through the androidx edit extension, which applies
 * asynchronously, and each getter supplies its own default when the key is absent.
 */
package com.welvato.peoplesafe.model.local

import android.content.Context
import android.preference.PreferenceManager
import androidx.core.content.edit

class ExercisesSP(context: Context) {

    private val sp = PreferenceManager.getDefaultSharedPreferences(context)

    fun setType(guid: String, name: String) {
        sp.edit {
            putString("typeGuid", guid)
            putString("typeName", name)
        }
    }

    fun getTypeGuid(): String {
        return sp.getString("typeGuid", "")!!
    }

    fun getTypeName(): String {
        return sp.getString("typeName", "")!!
    }

    fun setAutoNext(isAuto: Boolean) {
        sp.edit {
            putBoolean("IsAutoNext", isAuto)
        }
    }

    fun isAutoNext(): Boolean {
        // Auto-advance counts as on until it is explicitly turned off.
        return sp.getBoolean("IsAutoNext", true)
    }

    fun setFontSize(size: Int) {
        sp.edit {
            putInt("fontSize", size)
        }
    }

    fun getFontSize(): Int {
        return sp.getInt("fontSize", 18)
    }

    fun setCardGuid(guid: String) {
        sp.edit {
            putString("cardGuid", guid)
        }
    }

    fun getCardGuid(): String {
        return sp.getString("cardGuid", "")!!
    }

    fun setErrorClearSet(flag: Int) {
        sp.edit {
            putInt("error_clear", flag)
        }
    }

    fun getErrorClearSet(): Int {
        return sp.getInt("error_clear", 0)
    }

}

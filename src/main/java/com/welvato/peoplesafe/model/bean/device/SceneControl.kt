/*
 * Gson-mapped scene reference with a labelled name for display.
 */
package com.welvato.peoplesafe.model.bean.device

import com.google.gson.annotations.SerializedName

data class SceneControl(
    @SerializedName("SceneGuid") var sceneGuid: String,
    @SerializedName("SceneName") var sceneName: String
) {

    /**
     * Prepends the fixed "场景名称：" label to sceneName.
     */
    val sceneNameString: String
        get() = "场景名称：$sceneName"
}

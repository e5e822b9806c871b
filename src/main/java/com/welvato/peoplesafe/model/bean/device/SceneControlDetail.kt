/*
 * Gson-mapped scene detail that holds its device and scene ids and its list of
 * SceneControlTerminal lines.
 */
package com.welvato.peoplesafe.model.bean.device

import com.google.gson.annotations.SerializedName

data class SceneControlDetail(
    @SerializedName("DeviceGuid") val deviceGuid: String,
    @SerializedName("SceneGuid") val sceneGuid: String,
    @SerializedName("SceneLineList") val sceneLineList: ArrayList<SceneControlTerminal>,
    @SerializedName("SceneName") val sceneName: String
)

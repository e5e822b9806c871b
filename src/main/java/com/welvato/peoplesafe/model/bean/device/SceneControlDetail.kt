package com.welvato.peoplesafe.model.bean.device

/**
 * The reference is val, but SceneLineList is an ArrayList, so its terminals can still change in
 * place.
 */
data class SceneControlDetail(
    val DeviceGuid: String,
    val SceneGuid: String,
    val SceneLineList: ArrayList<SceneControlTerminal>,
    val SceneName: String
)

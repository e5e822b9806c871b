package com.welvato.peoplesafe.model.bean.device

data class SceneControl(
    var SceneGuid: String,
    var SceneName: String
) {

    /**
     * Label for display only. SceneName itself keeps its raw value.
     */
    val sceneNameString: String
        get() = "场景名称：$SceneName"
}

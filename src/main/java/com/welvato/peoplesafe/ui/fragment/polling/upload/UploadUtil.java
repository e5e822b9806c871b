package com.welvato.peoplesafe.ui.fragment.polling.upload;

/**
 * 离线巡检记录的上传工具（上传页只创建它，上传由上传页自己逐条进行）
 */
public class UploadUtil {
}

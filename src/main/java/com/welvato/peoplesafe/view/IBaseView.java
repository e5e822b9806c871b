package com.welvato.peoplesafe.view;

/**
 * 主要是集成到 View机构中的 view接口
 */

public interface IBaseView {
}

package com.welvato.peoplesafe.present.base;

/**
 * @描述 Present基类
 */
public interface IPresent {
}

package com.welvato.peoplesafe.global;

/**
 * des: 关于个人信息和登录的常量组
 * <p/>
 */
public interface PersonalityCons {
    /**
     * 注册时的手机号码
     */
    String Login_Phone = "phoneNumber";
}

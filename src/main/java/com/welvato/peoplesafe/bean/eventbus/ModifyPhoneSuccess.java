/*
 * Holds a phone number, set once in the constructor and read back through getPhone.
 */
package com.welvato.peoplesafe.bean.eventbus;

/**
 * Description: 修改号码成功
 */

public class ModifyPhoneSuccess {
    private String phone;

    public ModifyPhoneSuccess(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }
}

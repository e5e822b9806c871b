package com.welvato.peoplesafe.view;

/**
 * Every init and skip method takes a request code; initRenRen takes none.
 */
public interface HomeView {
    void initAgent(int requestCode);

    void initEnterprise(int requestCode);

    void initJianDuFang(int requestCode);

    void initYunWei(int requestCode);

    void initThird(int requestCode);

    void initRenRen();

    void skip3(int requestCode, String msg);

    void skip4(int requestCode, String msg);

    void skip5(int requestCode, String msg);
}

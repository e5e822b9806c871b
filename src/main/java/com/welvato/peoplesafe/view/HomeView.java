package com.welvato.peoplesafe.view;

/**
 * Every init and skip method takes the user's role; initRenRen takes none.
 */
public interface HomeView {
    void initAgent(int role);

    void initEnterprise(int role);

    void initJianDuFang(int role);

    void initYunWei(int role);

    void initThird(int role);

    void initRenRen();

    void skip3(int role, String type);

    void skip4(int role, String type);

    void skip5(int role, String type);
}

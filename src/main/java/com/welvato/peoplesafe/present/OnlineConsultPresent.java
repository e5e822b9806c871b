package com.welvato.peoplesafe.present;

public interface OnlineConsultPresent {
    void getChatInit();

    /**
     * sortNo is a String here, while the paging values are ints.
     */
    void getChatBySortNo(String sortNo);

    void getChatWelcome(String sortNo);

    void postChat(String content, String chatTypeJson, String guid);

    void getMoreChat(int newPageNo, int newPageCount);

    void getLast10Chat(String chatTag, int newPageNo, int newPageCount);
}

/*
 * Declares chat loading by sort number or page index and size, and posting text to a session.
 */
package com.welvato.peoplesafe.present;

public interface OnlineConsultPresent {
    void getChatInit();

    void getChatBySortNo(String sortNo);

    void getChatWelcome(String sortNo);

    void postChat(String chatSessionGuid, String type, String textContent);

    void getMoreChat(int pageIndex, int pageSize);

    void getLast10Chat(String sortNo, int pageIndex, int pageSize);
}

/*
 * View contract that fetches help types and contacts, each with its own parser.
 */
package com.welvato.peoplesafe.view;

public interface MySOSView {
    void getHelpTypeFromServer();

    void getContactFromServer();

    void parseHelpTypeData(String data);

    void parseContactData(String data);

}

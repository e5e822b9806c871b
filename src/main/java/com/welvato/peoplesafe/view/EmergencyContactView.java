/*
 * View contract to load emergency contacts, parse them, and delete one by position.
 */
package com.welvato.peoplesafe.view;

public interface EmergencyContactView {
    void getContactFromServer();

    void parseData(String data);

    void deleteContact(int pos);
}

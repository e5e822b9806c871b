/*
 * Fetches safety knowledge data and parses it from a JSON string.
 */
package com.welvato.peoplesafe.present;

public interface SafetyKnowledgePresent {

    void getDataFromServer();

    void parseData(String json);

}

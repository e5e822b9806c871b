/*
 * Submits a reform, either generally or by enterprise, each as a String-to-Object parameter map.
 */
package com.welvato.peoplesafe.present;

import java.util.HashMap;

public interface ReformTroubleDetailPresent {


    void submitReformTrouble(HashMap<String, Object> params);

    void submitReformByEnterprise(HashMap<String, Object> params);
}

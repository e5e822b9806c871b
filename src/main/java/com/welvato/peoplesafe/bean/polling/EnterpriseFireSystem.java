/*
 * Maps a response whose ReturnObject is a list of fire systems, each with an id, a display name
 * and a flag marking whether it is selected.
 */
package com.welvato.peoplesafe.bean.polling;

import java.util.ArrayList;

public class EnterpriseFireSystem {

    /**
     * Code : 0
     * Message : 成功
     * IsSuccess : true
     * ReturnObject : [{"Guid":"320c40f5-ae78-43cd-ace5-508c1fb2981b","Name":"喷淋系统","IsSelected":true},{"Guid":"95f729e2-d7fe-485a-9b30-8bd05fb0ce54","Name":"广播系统","IsSelected":false}]
     */

    public String Code;
    public String Message;
    public boolean IsSuccess;
    public ArrayList<FireSystem> ReturnObject;

    /**
     * Non-static inner class, so each instance keeps a reference to an EnterpriseFireSystem.
     */
    public class FireSystem {
        /**
         * Guid : 320c40f5-ae78-43cd-ace5-508c1fb2981b
         * Name : 喷淋系统
         * IsSelected : true
         */

        public String Guid;
        public String Name;
        public boolean IsSelected;
    }
}

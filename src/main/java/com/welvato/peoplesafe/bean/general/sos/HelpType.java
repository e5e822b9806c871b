/*
 * Models a response listing emergency help types, each with a guid, title, system flag, phone
 * number and mute flag. Both the envelope and each Type override toString to print every field.
 * The envelope's text includes each Type's text through the list's own toString.
 */
package com.welvato.peoplesafe.bean.general.sos;

import java.io.Serializable;
import java.util.ArrayList;

public class HelpType {

    public boolean IsSuccess;
    public String Code;
    public String Message;
    public ArrayList<Type> ReturnObject;

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and booleans are not, so a null Code prints
        // as 'null' inside quotes.
        return "HelpType{" +
                "IsSuccess=" + IsSuccess +
                ", Code='" + Code + '\'' +
                ", Message='" + Message + '\'' +
                ", ReturnObject=" + ReturnObject +
                '}';
    }

    public class Type implements Serializable{

        public String EmergencyTypeGuid;
        public String EmergencyTypeTitle;
        public boolean IsSystem;
        public String Phone;
        public boolean IsMute;

        @Override
        public String toString() {
            return "Type{" +
                    "EmergencyTypeGuid='" + EmergencyTypeGuid + '\'' +
                    ", EmergencyTypeTitle='" + EmergencyTypeTitle + '\'' +
                    ", IsSystem=" + IsSystem +
                    ", Phone='" + Phone + '\'' +
                    ", IsMute=" + IsMute +
                    '}';
        }
    }
}

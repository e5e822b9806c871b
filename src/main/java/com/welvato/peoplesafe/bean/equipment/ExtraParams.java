/*
 * Models a response listing device parameters, each with guids, a name, a value and a unit, and
 * renders each parameter as JSON-style text.
 */
package com.welvato.peoplesafe.bean.equipment;

import java.util.ArrayList;

public class ExtraParams {

    public String Code;
    public boolean IsSuccess;
    public String Message;
    public ArrayList<Param> ReturnObject;

    public class Param {

        public String DictParamGuid;
        public String FireDeviceDictParamValueGuid;
        public String ParamName;
        public String ParamValue;
        public String Unit;

        @Override
        public String toString() {
            // Builds a JSON object string by plain concatenation, so a null field appears as the
            // quoted text null.
            return "{" +
                    "\"FireDeviceDictParamValueGuid\":\"" + FireDeviceDictParamValueGuid +
                    "\",\"DictParamGuid\":\"" + DictParamGuid +
                    "\",\"ParamName\":\"" + ParamName +
                    "\",\"ParamValue\":\"" + ParamValue +
                    "\",\"Unit\":\"" + Unit +"\"}";
        }
    }
}

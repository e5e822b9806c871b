/*
 * Serializable record of one scanned device, with the same fields as ScanGroup's Device but as a
 * standalone class.
 */
package com.welvato.peoplesafe.bean.polling;

import java.io.Serializable;

public class ScanSingle implements Serializable {

    public String FireDeviceGuid;
    public String Code;
    public String DeviceName;
    public String LocationDescription;
    public Object QRCode;

    /**
     * Renders every field in a brace-wrapped name=value form: string fields are quoted, QRCode
     * uses its own toString, and null fields print as null.
     */
    @Override
    public String toString() {
        return "{" +
                "FireDeviceGuid='" + FireDeviceGuid + '\'' +
                ", Code='" + Code + '\'' +
                ", DeviceName='" + DeviceName + '\'' +
                ", LocationDescription='" + LocationDescription + '\'' +
                ", QRCode=" + QRCode +
                '}';
    }
}

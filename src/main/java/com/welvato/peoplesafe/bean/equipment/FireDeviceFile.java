/*
 * Models a device-file response listing files by guid, type code and URL, and is Java-serializable
 * together with its entries.
 */
package com.welvato.peoplesafe.bean.equipment;

import java.io.Serializable;
import java.util.ArrayList;

public class FireDeviceFile implements Serializable {

    public String Code;
    public boolean IsSuccess;
    public String Message;
    public ArrayList<File> ReturnObject;

    public class File implements Serializable {
        public String Guid;
        public int Type;
        public String Url;
    }
}

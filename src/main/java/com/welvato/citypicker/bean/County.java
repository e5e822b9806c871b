/*
 * Leaf of the region tree: an id and a display name, with getters only.
 */
package com.welvato.citypicker.bean;

/**
 * A county (district) of the region tree, as the server sends it.
 */
public class County {

    private String Guid;
    private String Name;

    public String getGuid() {
        return Guid;
    }

    public String getName() {
        return Name;
    }
}

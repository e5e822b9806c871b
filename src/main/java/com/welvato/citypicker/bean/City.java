/*
 * Holds one city of the region tree: its id, its display name and its list of County children, all
 * read through getters only.
 */
package com.welvato.citypicker.bean;

import java.util.List;

/**
 * A city of the region tree with its counties, as the server sends it.
 */
public class City {

    private String Guid;
    private String Name;
    private List<County> GetCityList;

    public String getGuid() {
        return Guid;
    }

    public String getName() {
        return Name;
    }

    public List<County> getGetCityList() {
        return GetCityList;
    }
}

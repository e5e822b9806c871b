/*
 * Top of the region tree: an id, a display name and its City list, which the picker dialog shows
 * on its middle wheel.
 */
package com.welvato.citypicker.bean;

import java.util.List;

/**
 * A province of the region tree with its cities, as the server sends it.
 */
public class Province {

    private String Guid;
    private String Name;
    private List<City> GetCityList;

    public String getGuid() {
        return Guid;
    }

    public String getName() {
        return Name;
    }

    public List<City> getGetCityList() {
        return GetCityList;
    }
}

/*
 * Wraps a city name; equals, hashCode and toString all go by City alone, so equal objects hash
 * alike.
 */
package com.welvato.peoplesafe.bean.eventbus.location;

import java.util.Objects;

public class EBLocation {
    public String City;
    public EBLocation(String city)
    {
        City =city;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means a subclass instance never equals an EBLocation, and null
        // City values match each other.
        if (o == null || getClass() != o.getClass()) return false;
        EBLocation that = (EBLocation) o;
        return Objects.equals(City, that.City);
    }

    @Override
    public int hashCode() {
        return Objects.hash(City);
    }

    @Override
    public String toString() {
        return "EBLocation{ City='" + City + '\'' +
                '}';
    }
}

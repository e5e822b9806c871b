/*
 * Holds one building's record as plain fields: an identifier, a name, longitude and latitude, a
 * distance in meters, an address, and an outline given as a list of points. Each nested point
 * carries its own longitude, latitude and an integer Sort. Nothing in this file orders the list by
 * that value, so the order of outline points is left to whoever fills or reads the list. The
 * accessors only read or write fields and make no checks.
 */
package com.welvato.peoplesafe.bean.sign;

import java.util.List;

public class BuildingLocation {
    private String BuildingGuid;
    private String BuildingName;
    private double BuildLongitude;
    private double BuildLatitude;
    /**
     * An unset double stays at 0.0, so these fields alone cannot tell an absent distance or
     * coordinate from a real zero.
     */
    private double DistanceMeter;
    private String Address;

    private List<BuildingOutlineBean> BuildingOutline;

    public String getBuildingGuid() {
        return BuildingGuid;
    }

    public void setBuildingGuid(String buildingGuid) {
        BuildingGuid = buildingGuid;
    }

    public String getBuildingName() {
        return BuildingName;
    }

    public void setBuildingName(String buildingName) {
        BuildingName = buildingName;
    }

    public double getBuildLongitude() {
        return BuildLongitude;
    }

    public void setBuildLongitude(double buildLongitude) {
        BuildLongitude = buildLongitude;
    }

    public double getBuildLatitude() {
        return BuildLatitude;
    }

    public void setBuildLatitude(double buildLatitude) {
        BuildLatitude = buildLatitude;
    }

    public double getDistanceMeter() {
        return DistanceMeter;
    }

    public void setDistanceMeter(double distanceMeter) {
        DistanceMeter = distanceMeter;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public List<BuildingOutlineBean> getBuildingOutline() {
        return BuildingOutline;
    }

    /**
     * The given list reference is stored as it is, not copied, so later changes to that list show
     * through getBuildingOutline. An outline that was never set stays null.
     */
    public void setBuildingOutline(List<BuildingOutlineBean> buildingOutline) {
        BuildingOutline = buildingOutline;
    }

    public static class BuildingOutlineBean {
        private double PointLongitude;
        private double PointLatitude;
        private int Sort;

        public double getPointLongitude() {
            return PointLongitude;
        }

        public void setPointLongitude(double pointLongitude) {
            PointLongitude = pointLongitude;
        }

        public double getPointLatitude() {
            return PointLatitude;
        }

        public void setPointLatitude(double pointLatitude) {
            PointLatitude = pointLatitude;
        }

        public int getSort() {
            return Sort;
        }

        public void setSort(int sort) {
            Sort = sort;
        }
    }
}

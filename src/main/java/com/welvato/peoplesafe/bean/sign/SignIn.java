/*
 * Collects a sign-in (its place, coordinates, note and media links) through setters only; the
 * values leave only through serialization.
 */
package com.welvato.peoplesafe.bean.sign;

import java.util.List;

/**
 * 签到提交内容，由Gson按字段名转成JSON
 */
public class SignIn {

    private String BuildingName;
    private String Address;
    private double Latitude;
    /**
     * Primitive doubles default to 0.0 and are always written, while String and list fields that
     * are still null are left out under Gson's defaults.
     */
    private double Longitude;
    private String NoteText;
    private List<String> PhotoUrls;
    private String VideoUrl;

    public void setBuildingName(String buildingName) {
        BuildingName = buildingName;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public void setNoteText(String noteText) {
        NoteText = noteText;
    }

    public void setPhotoUrls(List<String> photoUrls) {
        // The list is stored as given, so later changes to the caller's list show up when this
        // object is serialized.
        PhotoUrls = photoUrls;
    }

    public void setVideoUrl(String videoUrl) {
        VideoUrl = videoUrl;
    }
}

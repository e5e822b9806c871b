/*
 * Holds one submitted record as plain fields with no logic: a check, repair, maintenance or
 * sign-in entry, told apart by the type code. Each value goes in through a constructor or setter
 * and comes back unchanged through the matching getter. Nothing is validated, parsed or converted,
 * so nulls, empty strings and codes outside the documented ranges pass straight through.
 */
package com.welvato.greendao;

public class Upload {

    /**
     * Record key, boxed so it can stay null until assigned; it is the only value the
     * single-argument constructor fills in.
     */
    private Long uploadId;

//客户端生成的设备guid
    private String fireDeviceGuid;
//客户端生成的设备群guid
    private String fireDeviceGroupGuid;
//类别:1.消防设备检查表单2.消防设备维修表单3.防护人员检查表单4.消防设备保养表单5签到
    private Integer type;
//检查结果:0表示“正常” 1表示“不正常”
    private Integer checkResult;
//描述
    private String description;
//视频(选填)
    private String video;
//检查时间
    private String checkTime;
//照片(URL地址)(选填)
    private String photoUrls;

    /**
     * Kept as one string like photoUrls; this class never splits it into separate entries.
     */
    private String audioUrls;

    private String deviceName;

    private String code;

    private String location;
    //设备状态
    private String deviceState;
//经度
    private String longitude;
//纬度
    private String latitude;
//签到时间
    private String signTime;
//检查任务id
    private String checkTaskGuid;


    /**
     * Leaves every field null, so a record built this way must be filled through the setters.
     */
    public Upload() {
    }

    /**
     * Sets only the key; every other field stays null.
     */
    public Upload(Long uploadId) {
        this.uploadId = uploadId;
    }

    /**
     * Assigns all eighteen fields in parameter order. Most parameters are Strings, so two swapped
     * arguments still compile, and callers must match this exact order.
     */
    public Upload(Long uploadId, String fireDeviceGuid, String fireDeviceGroupGuid, Integer type, Integer checkResult, String description, String video, String checkTime, String photoUrls, String audioUrls, String deviceName, String code, String location, String deviceState, String longitude, String latitude, String signTime, String checkTaskGuid) {
        this.uploadId = uploadId;
        this.fireDeviceGuid = fireDeviceGuid;
        this.fireDeviceGroupGuid = fireDeviceGroupGuid;
        this.type = type;
        this.checkResult = checkResult;
        this.description = description;
        this.video = video;
        this.checkTime = checkTime;
        this.photoUrls = photoUrls;
        this.audioUrls = audioUrls;
        this.deviceName = deviceName;
        this.code = code;
        this.location = location;
        this.deviceState = deviceState;
        this.longitude = longitude;
        this.latitude = latitude;
        this.signTime = signTime;
        this.checkTaskGuid = checkTaskGuid;
    }

    public Long getUploadId() {
        return uploadId;
    }

    public void setUploadId(Long uploadId) {
        this.uploadId = uploadId;
    }

    public String getFireDeviceGuid() {
        return fireDeviceGuid;
    }

    public void setFireDeviceGuid(String fireDeviceGuid) {
        this.fireDeviceGuid = fireDeviceGuid;
    }

    public String getFireDeviceGroupGuid() {
        return fireDeviceGroupGuid;
    }

    public void setFireDeviceGroupGuid(String fireDeviceGroupGuid) {
        this.fireDeviceGroupGuid = fireDeviceGroupGuid;
    }

    /**
     * Returns the boxed code, which is null when never set; unboxing it to int in that case throws
     * a NullPointerException.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Also null when unset; the field comment defines 0 and 1 as the values in use.
     */
    public Integer getCheckResult() {
        return checkResult;
    }

    public void setCheckResult(Integer checkResult) {
        this.checkResult = checkResult;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getVideo() {
        return video;
    }
    public void setVideo(String video) {
        this.video = video;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getPhotoUrls() {
        return photoUrls;
    }

    public void setPhotoUrls(String photoUrls) {
        this.photoUrls = photoUrls;
    }

    public String getAudioUrls() {
        return audioUrls;
    }

    public void setAudioUrls(String audioUrls) {
        this.audioUrls = audioUrls;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getDeviceState() {
        return deviceState;
    }

    public void setDeviceState(String deviceState) {
        this.deviceState = deviceState;
    }

    /**
     * Coordinates are stored as text, so callers do any numeric parsing and handle malformed
     * input.
     */
    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * Kept apart from checkTime; neither time is parsed, so each keeps whatever format its setter
     * was given.
     */
    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public String getCheckTaskGuid() {
        return checkTaskGuid;
    }

    public void setCheckTaskGuid(String checkTaskGuid) {
        this.checkTaskGuid = checkTaskGuid;
    }
}

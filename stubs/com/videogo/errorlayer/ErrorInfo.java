// Stand-in for the EZViz Open SDK's error description (vendor SDK, not served): a plain holder.
package com.videogo.errorlayer;

public class ErrorInfo {
    public int errorCode;
    public String description;

    @Override
    public String toString() {
        return "ErrorInfo{errorCode=" + errorCode + ", description=" + description + "}";
    }
}

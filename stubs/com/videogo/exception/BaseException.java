// Stand-in for the EZViz Open SDK's checked exception (vendor SDK, not served).
package com.videogo.exception;

public class BaseException extends Exception {
    public BaseException(String message, int errorCode) {
        // The error code goes only into the message text, whereas the EZViz SDK's BaseException
        // also keeps it for getErrorCode().
        super(message + " (error " + errorCode + ")");
    }
}

// Stand-in for the Hikvision HCNetSDK exception callback (vendor SDK, not served).
package com.hikvision.netsdk;

public interface ExceptionCallBack {
    void fExceptionCallBack(int type, int userId, int handle);
}

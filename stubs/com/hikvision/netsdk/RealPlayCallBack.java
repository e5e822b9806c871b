// Stand-in for the Hikvision HCNetSDK real-data callback (vendor SDK, not served).
package com.hikvision.netsdk;

public interface RealPlayCallBack {
    void fRealDataCallBack(int realHandle, int dataType, byte[] dataBuffer, int dataSize);
}

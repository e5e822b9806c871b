// Stand-in for the Dahua NetSDK real-data callback (vendor SDK, not served).
package com.company.NetSDK;

public interface CB_fRealDataCallBackEx {
    void invoke(long realHandle, int dataType, byte[] buffer, int bufferSize, int param);
}

// Stand-in for the Dahua NetSDK device-info struct (vendor SDK, not served): filled at login, which never succeeds here.
package com.company.NetSDK;

public class NET_DEVICEINFO_Ex {
}

// Stand-in for JCore (Jiguang vendor SDK, not served): no server here, so the report time is this machine's clock.
package cn.jiguang.api;

public class JCoreInterface {
    /** Seconds since the epoch. */
    public static long getReportTime() {
        return System.currentTimeMillis() / 1000;
    }
}

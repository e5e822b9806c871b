// Stand-in for the EZViz Open SDK's constants (vendor SDK, not served): the PTZ commands and actions the app sends.
package com.videogo.openapi;

public class EZConstants {
    public enum EZPTZAction { EZPTZActionSTART, EZPTZActionSTOP }

    public enum EZPTZCommand { EZPTZCommandLeft, EZPTZCommandRight, EZPTZCommandUp, EZPTZCommandDown }
}

// Stand-in for EZUIKit's play error (EZViz vendor SDK, not served).
package com.ezvizuikit.open;

public class EZUIError {
    private final String errorString;

    public EZUIError(String errorString) {
        this.errorString = errorString;
    }

    public String getErrorString() { return errorString; }
}

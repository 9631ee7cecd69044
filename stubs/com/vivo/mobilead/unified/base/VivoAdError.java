/* Stand-in for vivo's ad SDK: why an init failed. */
package com.vivo.mobilead.unified.base;

public class VivoAdError {
    private final String msg;

    public VivoAdError(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "VivoAdError{msg=" + msg + "}";
    }
}

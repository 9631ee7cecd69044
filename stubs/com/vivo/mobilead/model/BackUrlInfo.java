/* Stand-in for vivo's ad SDK: where an ad's back button returns to; no ad shows here to use it. */
package com.vivo.mobilead.model;

public class BackUrlInfo {
    public BackUrlInfo(String backUrl, String btnName) {
    }
}

/* Stand-in for vivo's union SDK: the answer to payV2; 0 means paid. */
package com.vivo.unionsdk.open;

public interface VivoPayCallback {
    void onVivoPayResult(int resultCode, OrderResultInfo orderResultInfo);
}

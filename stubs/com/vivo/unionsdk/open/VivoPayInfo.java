/* Stand-in for vivo's union SDK: the order handed to payV2; the stand-in payV2 reads none of it. */
package com.vivo.unionsdk.open;

public class VivoPayInfo {
    public VivoPayInfo(String productName, String productDesc, String orderAmount, String vivoSignature,
                       String appId, String extra1, String extra2, String notifyUrl, String cpOrderNumber,
                       String extra3, String openId) {
    }
}

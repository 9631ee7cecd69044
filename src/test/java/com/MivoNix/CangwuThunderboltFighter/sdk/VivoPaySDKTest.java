/*
 * Tests VivoPaySDK.pay against a fresh local TradeServer per test, reading each outcome as the
 * toast it shows. A valid order ends unpaid by default and paid when the PaidUnionSDK shadow
 * answers code 0. An empty amount gives an order error, and a trade address with no listener gives
 * a parameters error. It also pins VivoSignUtils' signing rule and JsonParser's empty-text
 * fallback.
 */
package com.MivoNix.CangwuThunderboltFighter.sdk;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.MivoNix.CangwuThunderboltFighter.AppStart;
import com.MivoNix.CangwuThunderboltFighter.ui.activity.Wel;
import com.vivo.trade.TradeServer;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.net.ServerSocket;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VivoPaySDKTest {
    /** Makes the union SDK's payment succeed; only a test may do this. */
    @Implements(VivoUnionSDK.class)
    public static class PaidUnionSDK {
        @Implementation
        protected static void payV2(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback) {
            // The callback is called at once with code 0 instead of being posted, so the pay path
            // sees a paid order.
            callback.onVivoPayResult(0, new OrderResultInfo());
        }
    }

    @Before
    public void setUp() throws Exception {
        // Building Wel first hands VivoPaySDK its Activity through Wel.onCreate, in the same order
        // as the app's launch.
        Robolectric.buildActivity(Wel.class).setup();
        System.setProperty("vivo.trade.url", TradeServer.start());
    }

    @After
    public void tearDown() {
        // Clearing the property keeps one test's address, including the dead port, from leaking
        // into the next test.
        TradeServer.stop();
        System.clearProperty("vivo.trade.url");
    }

    private static String pay(String orderAmount) throws InterruptedException {
        int shown = ShadowToast.shownToastCount();
        VivoPaySDK.getInstance().pay("openid", orderAmount);
        return AppStart.awaitToast(shown);
    }

    @Test
    public void goodOrderIsUnpaidByTheUnionSdk() throws Exception {
        // With no shadow, payV2 answers unpaid, so even a valid order ends in the failure toast.
        assertEquals("支付失败", pay("600"));
    }

    @Test
    @Config(shadows = PaidUnionSDK.class, instrumentedPackages = "com.vivo.unionsdk.open")
    public void goodOrderPaid() throws Exception {
        assertEquals("支付成功", pay("600"));
    }

    @Test
    public void refusedOrder() throws Exception {
        // An empty amount fails TradeServer's 0*[1-9][0-9]* check, so the server answers respCode
        // 400.
        assertEquals("获取订单错误", pay(""));
    }

    @Test
    public void unreachableTradeServer() throws Exception {
        int port;
        // Binding port 0 and then closing the socket gives a port that was free a moment ago and
        // now has no listener, so the connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("vivo.trade.url", "http://127.0.0.1:" + port + "/vcoin/trade");
        assertEquals("获取参数错误", pay("600"));
    }

    @Test
    public void signatureLeavesOutEmptyValuesAndTheSignatureKeys() {
        // A HashMap gives no key order, so the expected a=1&b=2 relies on getVivoSign sorting keys
        // itself.
        Map<String, String> params = new HashMap<>();
        params.put("b", "2");
        params.put("a", "1");
        params.put("empty", "");
        params.put("signature", "x");
        params.put("signMethod", "MD5");
        // md5("a=1&b=2&" + md5("key")), worked out with md5sum
        assertEquals("885334e2c7832f5641612d28f75a0fba", VivoSignUtils.getVivoSign(params, "key"));
    }

    @Test
    public void jsonParserGivesEmptyForNoObjectOrKey() throws Exception {
        assertEquals("", JsonParser.getString(null, "respCode"));
        // Both a null object and an absent key must give empty text rather than null.
        assertEquals("", JsonParser.getString(new JSONObject("{}"), "respCode"));
    }
}

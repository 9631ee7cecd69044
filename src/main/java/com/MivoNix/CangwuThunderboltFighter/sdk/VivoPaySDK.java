/*
 * Creates a payment order for the vivo union SDK and starts payment for it. pay builds and signs
 * the order fields, then posts them with Volley to a trade endpoint. Only when the reply's
 * respCode is "200" does it pass the same order number, amount and signature to
 * VivoUnionSDK.payV2. The static mActivity must be set through initActivity first, because the
 * request queue, every toast and payV2 use it. The result comes back in mVivoPayCallback, which
 * shows a toast.
 */
package com.MivoNix.CangwuThunderboltFighter.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class VivoPaySDK {
    public static Handler payFailedHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Log.e("sbsbsbmili", "==handler");
        }
    };
    /**
     * Static and shared by every caller of the singleton; it is only assigned in initActivity.
     */
    public static Activity mActivity;
    private static final VivoPaySDK single = new VivoPaySDK();
    private final String VIVO_CP_ID = "YOUR_VIVO_CP_ID";
    private final String VIVO_APP_ID = "YOUR_VIVO_APP_ID";
    private final String VIVO_APP_KEY = "YOUR_VIVO_APP_KEY";
    private VivoPayInfo mVivoPayInfo;
    /**
     * Treats only resultCode 0 as success; any other code shows the failure toast and skips
     * success_back.
     */
    private VivoPayCallback mVivoPayCallback = new VivoPayCallback() {

        @Override
        public void onVivoPayResult(int resultCode, OrderResultInfo orderResultInfo) {
            if (resultCode == 0) {
                Toast.makeText(mActivity, "支付成功", Toast.LENGTH_SHORT).show();
                success_back();
            } else {
                Toast.makeText(mActivity, "支付失败", Toast.LENGTH_SHORT).show();
            }
        }
    };


    /**
     * Returns the single instance created when the class loads, so all callers share mVivoPayInfo
     * and the callback.
     */
    public static VivoPaySDK getInstance() {
        return single;
    }

    public void initActivity(Activity activity) {
        mActivity = activity;

    }

    /**
     * openId and orderAmount are final so that the async response listener can copy them into
     * VivoPayInfo.
     */
    public void pay(final String openId, final String orderAmount) {
        Map<String, String> map = new HashMap<>();
        map.put("notifyUrl", "http://gamecenter.wanyol.com:8080/gamecenter/callback_test_url");
        map.put("orderAmount", orderAmount);
        map.put("productDesc", "解锁全部关卡");
        map.put("productName", "解锁全部关卡");
        // Yields 14 digits, from the four-digit year down to the second.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        map.put("orderTime", simpleDateFormat.format(new Date()));
        map.put("cpId", VIVO_CP_ID);
        map.put("appId", VIVO_APP_ID);
        // 此处cp订单号UUID随机生成，请CP严格按照开发文档，保证订单号的唯一性。
        final String cpOrderNumber = UUID.randomUUID().toString().replaceAll("-", "");
        map.put("cpOrderNumber", cpOrderNumber);
        map.put("version", "1.0");
        map.put("extInfo", "extInfo_test");
        // Signs the map as it stands at this point, so signature and signMethod, added just after,
        // are not part of the signed content.
        final String signatureStr = VivoSignUtils.getVivoSign(map, VIVO_APP_KEY);
        map.put("signature", signatureStr);
        map.put("signMethod", "MD5");
        map.put("version", "1.0.0");


        // Builds a new queue on each call to pay.
        RequestQueue mRequestQueue = Volley.newRequestQueue(mActivity);
        // Uses the system property vivo.trade.url if it is set, and the vivo trade URL otherwise.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, System.getProperty("vivo.trade.url", "https://pay.vivo.com.cn/vcoin/trade"), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("VivoPay响应信息", response);
                JSONObject respJson = null;
                try {
                    respJson = new JSONObject(response);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Any respCode other than "200" ends the flow with an order-error toast.
                String code = JsonParser.getString(respJson, "respCode");
                if (code.equals("200")) {
                    // Reuses the signature, order number and amount that were sent to the server,
                    // so the SDK order matches the one the server accepted.
                    mVivoPayInfo = new VivoPayInfo("解锁全部关卡", "解锁全部关卡", orderAmount, signatureStr, VIVO_APP_ID, "", "", "http://gamecenter.wanyol.com:8080/gamecenter/callback_test_url", cpOrderNumber, "", openId);

                    VivoUnionSDK.payV2(mActivity, mVivoPayInfo, mVivoPayCallback);

                } else
                    Toast.makeText(mActivity, "获取订单错误", Toast.LENGTH_SHORT).show();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or HTTP failures from Volley only show a toast; payment is not started.
                Toast.makeText(mActivity, "获取参数错误", Toast.LENGTH_SHORT).show();
            }
        }) {
            // Volley form-encodes this map as the POST body.
            @Override
            protected Map<String, String> getParams()
                    throws AuthFailureError {
                return map;
            }
        };
//把StringRequest放到RequestQueue中
        mRequestQueue.add(stringRequest);
        mRequestQueue.start(); //开始执行请求

    }


    private void success_back() {

    }
}

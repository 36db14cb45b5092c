/*
 * Starts MainActivity with the React Native host and checks its root: not Fabric, with
 * concurrentRoot off, and with the NativeWechat module present. It then drives the module's calls
 * into the WeChat SDK and the image helpers in NativeWechatUtils. Finally it sends responses back
 * the way WeChat does, through WXEntryActivity. Each response should become a
 * NativeWechat_Response event on the device event emitter, read in order at the end.
 */
package com.zhy.ricepensionNew.nativeWechat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.*;
import android.os.Bundle;
import android.view.ViewGroup;

import com.facebook.react.*;
import com.facebook.react.bridge.*;
import com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.*;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zhy.ricepensionNew.*;
import com.zhy.ricepensionNew.wxapi.WXEntryActivity;

import org.junit.*;
import org.robolectric.Robolectric;

import java.util.*;

public class NativeWechatModuleTest extends ShopTestCase {
    private MainActivity activity;
    private ReactApplicationContext context;
    private NativeWechatModule module;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The module comes from the React context that MainActivity's start brought up, so it is
        // the instance the app uses.
        context = ((ReactApplication) activity.getApplication()).getReactNativeHost().getReactContext();
        module = (NativeWechatModule) context.getNativeModule("NativeWechat");
    }

    @Test
    public void startShowsPaperRootWithWechatModule() {
        ReactRootView root = (ReactRootView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertFalse(root.isFabric() || root.getAppProperties().getBoolean("concurrentRoot"));
        assertNotNull(module);
    }

    @Test
    public void moduleTalksToSdkAndEmitsWechatAnswers() throws Exception {
        // Before registerApp the API instance is not set, so asking for it throws.
        assertThrows(Exception.class, NativeWechatModule::getApiInstance);
        List<Object> calls = new ArrayList<>();
        module.registerApp("wx1", a -> calls.add("registered"));
        module.registerApp("wx2", a -> calls.add("again"));
        module.isWchatInstalled(a -> calls.add(a[1]));
        module.requestPayment(Arguments.createMap(), a -> calls.add(a[0]));
        // The callbacks ran at once and in call order. Both registrations report, the installed
        // check gives false as its second argument, and the empty payment request gives true
        // first.
        assertEquals(List.of("registered", "again", false, true), calls);
        module.sendAuthRequest("snsapi_userinfo", "s");
        // api.origin points to the test server, which serves the image under /img/, so the fetch
        // below is a real HTTP request.
        String image = System.getProperty("api.origin") + "/img/goods.png";
        WritableMap share = Arguments.createMap();
        share.putInt("miniprogramType", 0);
        share.putString("imageUrl", image);
        module.shareMiniProgram(share);
        // With 128 as the limit, the thumbnail decodes as an 80 by 80 square under 128 KB.
        byte[] thumb = NativeWechatUtils.bmpToByteArray(
                NativeWechatUtils.compressImage(NativeWechatUtils.getBitmapFromURL(image), 128), true);
        Bitmap square = BitmapFactory.decodeByteArray(thumb, 0, thumb.length);
        assertEquals(List.of(80, 80), List.of(square.getWidth(), square.getHeight()));
        assertTrue(thumb.length < 128 * 1024);
        // A detailed cover still over the size at quality 0 is given back as it is.
        Random random = new Random(1);
        int[] noise = new int[400 * 400];
        // Seeded noise with the full alpha byte set gives an opaque image that compresses badly
        // and is the same on every run.
        Arrays.setAll(noise, i -> random.nextInt() | 0xff000000);
        assertNotNull(NativeWechatUtils.compressImage(Bitmap.createBitmap(noise, 400, 400, Bitmap.Config.ARGB_8888), 0));
        // A URL that cannot be fetched gives null rather than an exception.
        assertNull(NativeWechatUtils.getBitmapFromURL("http://127.0.0.1:1/goods.png"));

        PayResp pay = new PayResp();
        pay.errCode = -2;
        pay.errStr = "e";
        pay.transaction = "t";
        pay.returnKey = "k";
        for (var resp : List.of(new SendAuth.Resp(), new SendMessageToWX.Resp(), pay)) {
            // WeChat answers as its SDK sends: an intent to WXEntryActivity.
            var args = new MMessageActV2.Args();
            args.targetPkgName = activity.getPackageName();
            // toBundle writes the response's fields into a new bundle, which becomes the message's
            // bundle in the same step.
            resp.toBundle(args.bundle = new Bundle());
            // The SDK marks its own intents with this token key, and the entry activity's handling
            // checks for it.
            args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
            MMessageActV2.send(activity, args);
            // WXEntryActivity handles the response during setup and then finishes itself.
            assertTrue(Robolectric.buildActivity(WXEntryActivity.class, shadowOf(activity).getNextStartedActivity())
                    .setup().get().isFinishing());
        }
        List<Object> types = new ArrayList<>();
        for (Object[] event : context.getJSModule(RCTDeviceEventEmitter.class)) {
            assertEquals("NativeWechat_Response", event[0]);
            types.add(((Map<?, ?>) event[1]).get("type"));
        }
        assertEquals(List.of("SendAuth", "SendMessageToWx", "PayResp"), types);
        // The pay response maps errCode and errStr to errorCode and errorStr and nests returnKey
        // under data.
        assertEquals(Map.of("errorCode", -2, "errorStr", "e", "transaction", "t", "data", Map.of("returnKey", "k"),
                "type", "PayResp"), context.getJSModule(RCTDeviceEventEmitter.class).get(2)[1]);
    }
}

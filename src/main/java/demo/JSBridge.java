package demo;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.reyun.sdk.ReYunGame;
import com.ss.android.common.lib.AppLogNewUtils;

import layaair.game.browser.ExportJavaFunction;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ttad.TTAdManagerHolder;

/**
 * Static entry points that hand splash-screen, ad and analytics actions to the main thread; the ad
 * methods report results through ExportJavaFunction.CallBackToJS, keyed by this class and a
 * method-name string.
 */
public class JSBridge {

    public static Activity mMainActivity;
    /**
     * Bound to the main looper, so each posted Runnable runs on the UI thread whatever thread
     * called in, and posted actions run in the order they were posted.
     */
    public static Handler m_Handler=new Handler(Looper.getMainLooper());
    public static void hideSplash(){
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // MainActivity.mSplashDialog must already be set when the Runnable runs, not when
                // this method is called; every splash method below relies on the same thing.
                MainActivity.mSplashDialog.dismissSplash();
            }
        });

    }
    public static void setFontColor(final String color){
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException on an unknown string; that happens inside the Runnable
                // on the main thread, where nothing here catches it.
                MainActivity.mSplashDialog.setFontColor(Color.parseColor(color));
            }
        });

    }

    public static void setTips(final JSONArray tips){
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Copies the JSON array into a String[]; if any getString call throws, the
                    // catch logs it and setTips is never called, so no tip from this call is
                    // applied.
                    String[] atips=new String[tips.length()];
                    for (int i = 0; i < tips.length(); i++) {
                        atips[i] = tips.getString(i);
                    }
                    MainActivity.mSplashDialog.setTips(atips);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }
    public static void bgColor(final String color){
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                MainActivity.mSplashDialog.setBackgroundColor(Color.parseColor(color));
            }
        });
    }
    public static void loading(final double percent){
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // The cast drops the fraction, so 99.9 becomes 99.
                MainActivity.mSplashDialog.setPercent((int)percent);
            }
        });

    }
    public static void showTextInfo(final boolean isOn){
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                MainActivity.mSplashDialog.showTextInfo(isOn);
            }
        });

    }

    public static void showBanner(){
        // Logged at error level before posting, so the log line appears even if the banner never
        // shows.
        Log.e("Banner", "showBanner");
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                TTAdManagerHolder.getInstance().showBanner();
            }
        });
    }

    public static void closeBanner(){
        Log.e("Banner", "closeBanner");
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                TTAdManagerHolder.getInstance().closeBanner();
            }
        });
    }

    public static void showAdVideo(){
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // The result arrives later through the listener, and each outcome sends a JSON
                // object such as {"success":1} or {"success":0} under the name "showAdVideo".
                TTAdManagerHolder.getInstance().showRewardVideo(new TTAdManagerHolder.AdResultListener() {
                    @Override
                    public void OnFail(String str) {
                        JSONObject json=new JSONObject();
                        try {
                            json.put("success",0);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ExportJavaFunction.CallBackToJS(JSBridge.class,"showAdVideo",json.toString());
                    }
                    @Override
                    public void OnSuccess() {
                        JSONObject json=new JSONObject();
                        try {
                            json.put("success",1);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ExportJavaFunction.CallBackToJS(JSBridge.class,"showAdVideo",json.toString());
                    }
                });
            }
        });
    }

    public static void showInterAds(){
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                TTAdManagerHolder.getInstance().showInterVideo();
            }
        });
        // This runs on the calling thread straight after posting, so the callback is sent before
        // the ad is shown and always reports success 1, whatever showInterVideo does.
        JSONObject json=new JSONObject();
        try {
            json.put("success",1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ExportJavaFunction.CallBackToJS(JSBridge.class,"showInterAds",json.toString());
    }

    public static void stat(final String event){
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // The same event name goes to both analytics libraries with no parameters.
                ReYunGame.setEvent(event, null);
                AppLogNewUtils.onEventV3(event, null);
            }
        });
    }
}

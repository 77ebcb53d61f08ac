/* Stand-in for the TT ad SDK, an ad service that can't be had here: it shows placeholder ads. */
package ttad;

import android.app.AlertDialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import demo.JSBridge;

public class TTAdManagerHolder {

    public interface AdResultListener {
        void OnFail(String str);
        void OnSuccess();
    }

    private static final TTAdManagerHolder sInstance = new TTAdManagerHolder();
    private TextView mBanner;

    public static TTAdManagerHolder getInstance() {
        return sInstance;
    }

    public void showBanner() {
        closeBanner();
        mBanner = new TextView(JSBridge.mMainActivity);
        mBanner.setText("AD");
        mBanner.setGravity(Gravity.CENTER);
        mBanner.setTextColor(Color.BLACK);
        mBanner.setBackgroundColor(Color.YELLOW);
        JSBridge.mMainActivity.addContentView(mBanner, new FrameLayout.LayoutParams(-1, 150, Gravity.BOTTOM));
    }

    public void closeBanner() {
        if (mBanner != null) {
            ((ViewGroup) mBanner.getParent()).removeView(mBanner);
            mBanner = null;
        }
    }

    public void showRewardVideo(AdResultListener listener) {
        new AlertDialog.Builder(JSBridge.mMainActivity).setMessage("Reward video AD")
                .setPositiveButton("Close", (dialog, which) -> listener.OnSuccess())
                .setOnCancelListener(dialog -> listener.OnFail("cancelled")).show();
    }

    public void showInterVideo() {
        new AlertDialog.Builder(JSBridge.mMainActivity).setMessage("Interstitial AD")
                .setPositiveButton("Close", null).show();
    }
}

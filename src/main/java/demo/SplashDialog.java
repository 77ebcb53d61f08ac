/*
 * Full-screen splash dialog with a tip line over a percent line, pinned to the bottom of a colored
 * background. setPercent stores the last percent so that setTips can redraw the matching tip at
 * once.
 */
package demo;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SplashDialog extends Dialog {

    final FrameLayout mBackground;
    final LinearLayout mTextInfo;
    final TextView mTip;
    final TextView mPercent;
    /**
     * Empty until setTips is called, so setPercent shows no tip before then.
     */
    private String[] mTips = new String[0];
    private int mPercentValue;

    public SplashDialog(Context context) {
        super(context, android.R.style.Theme_NoTitleBar_Fullscreen);
        mTip = new TextView(context);
        mPercent = new TextView(context);
        mTextInfo = new LinearLayout(context);
        mTextInfo.setOrientation(LinearLayout.VERTICAL);
        mTextInfo.setGravity(Gravity.CENTER);
        mTextInfo.addView(mTip);
        mTextInfo.addView(mPercent);
        mBackground = new FrameLayout(context);
        // -1 and -2 mean MATCH_PARENT width and WRAP_CONTENT height.
        mBackground.addView(mTextInfo, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        setContentView(mBackground);
        // The back button does not close it; dismissSplash does.
        setCancelable(false);
    }

    public void dismissSplash() {
        dismiss();
    }

    public void setFontColor(int color) {
        mTip.setTextColor(color);
        mPercent.setTextColor(color);
    }

    public void setBackgroundColor(int color) {
        mBackground.setBackgroundColor(color);
    }

    public void setTips(String[] tips) {
        mTips = tips;
        setPercent(mPercentValue);
    }

    public void setPercent(int percent) {
        mPercentValue = percent;
        mPercent.setText(percent + "%");
        if (mTips.length > 0) {
            // Tips split 0-100 evenly: with two tips, 42 gives 42*2/100=0 and 50 gives 1; 100
            // gives 2, which is clamped to the last index, 1.
            mTip.setText(mTips[Math.min(mTips.length - 1, percent * mTips.length / 100)]);
        }
    }

    public void showTextInfo(boolean isOn) {
        mTextInfo.setVisibility(isOn ? View.VISIBLE : View.GONE);
    }
}

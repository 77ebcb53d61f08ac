/*
 * Robolectric tests call JSBridge's static methods and check the splash dialog, the content view,
 * the ad dialogs and the logs from stubbed SDKs. Each test builds a new MainActivity, and idle()
 * runs pending main-looper tasks before the checks.
 */
package demo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class JSBridgeTest {

    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    /**
     * Must come after activity setup, because onCreate assigns the static dialog.
     */
    private final SplashDialog splash = MainActivity.mSplashDialog;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the i-th message logged under tag, in order; throws if fewer exist.
     */
    private static String log(String tag, int i) {
        return ShadowLog.getLogsForTag(tag).get(i).msg;
    }

    @Test
    public void start() {
        assertSame(activity, JSBridge.mMainActivity);
        // The back press leaves it showing, since the dialog is not cancelable.
        splash.onBackPressed();
        assertTrue(splash.isShowing());
        JSBridge.hideSplash();
        idle();
        assertFalse(splash.isShowing());
    }

    @Test
    public void splash() {
        JSBridge.setFontColor("#ff0000");
        JSBridge.bgColor("#0000ff");
        JSBridge.showTextInfo(false);
        JSBridge.setTips(new JSONArray().put("a").put("b"));
        // With two tips, 42.9 shows as 42% and picks index 42*2/100=0, hence "a 42%".
        JSBridge.loading(42.9);
        idle();
        assertEquals(0xffff0000, splash.mTip.getCurrentTextColor());
        assertEquals(0xffff0000, splash.mPercent.getCurrentTextColor());
        assertEquals(0xff0000ff, ((ColorDrawable) splash.mBackground.getBackground()).getColor());
        // Both are hidden because showTextInfo(false) hid their parent layout.
        assertFalse(splash.mTip.isShown() || splash.mPercent.isShown());
        assertEquals("a 42%", splash.mTip.getText() + " " + splash.mPercent.getText());
        JSBridge.showTextInfo(true);
        JSBridge.setTips(new JSONArray().put("c").put((Object) null));
        JSBridge.loading(50);
        idle();
        assertTrue(splash.mTip.isShown() && splash.mPercent.isShown());
        // At 50 the tip index is 1; the expected "b" is the old second tip, not the new list's
        // null entry.
        assertEquals("b", splash.mTip.getText());
    }

    @Test
    public void ads() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        JSBridge.showBanner();
        idle();
        assertEquals("AD", ((TextView) content.getChildAt(0)).getText());
        JSBridge.closeBanner();
        JSBridge.showAdVideo();
        idle();
        // closeBanner emptied the content, and the reward video is a dialog, not a child view.
        assertEquals(0, content.getChildCount());
        // Clicking Close reports success; cancelling the second video reports failure, as the two
        // logs show.
        getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        JSBridge.showAdVideo();
        idle();
        getLatestAlertDialog().cancel();
        idle();
        assertEquals("JSBridge.showAdVideo {\"success\":1}", log("ExportJavaFunction", 0));
        assertEquals("JSBridge.showAdVideo {\"success\":0}", log("ExportJavaFunction", 1));
        JSBridge.showInterAds();
        idle();
        assertTrue(getLatestAlertDialog().isShowing());
        assertEquals("JSBridge.showInterAds {\"success\":1}", log("ExportJavaFunction", 2));
    }

    @Test
    public void stat() {
        JSBridge.stat("level_start");
        idle();
        // Both stat stubs log the event with null params.
        assertEquals("level_start null", log("ReYunGame", 0));
        assertEquals("level_start null", log("AppLogNewUtils", 0));
    }
}

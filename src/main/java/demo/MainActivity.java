/*
 * Starts the app: registers itself in JSBridge's static activity field, then creates and shows the
 * splash dialog, which is kept statically.
 */
package demo;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {

    public static SplashDialog mSplashDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JSBridge.mMainActivity = this;
        mSplashDialog = new SplashDialog(this);
        mSplashDialog.show();
    }
}

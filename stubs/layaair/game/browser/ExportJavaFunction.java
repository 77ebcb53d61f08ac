/* Stand-in for the game engine's call back into the script, which can't be had here: it logs it. */
package layaair.game.browser;

import android.util.Log;

public class ExportJavaFunction {

    public static void CallBackToJS(Class<?> cls, String method, String value) {
        Log.i("ExportJavaFunction", cls.getSimpleName() + "." + method + " " + value);
    }
}

package layaair.game.browser;

import android.util.Log;

/** Stand-in for the LayaAir runtime's bridge to the game's script: logs the script, runs nothing. */
public class ConchJNI {
    public static void RunJS(String script) {
        Log.i("ConchJNI", script);
    }
}

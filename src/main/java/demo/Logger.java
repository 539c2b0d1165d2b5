/*
 * Writes debug messages to the Android log under the RewardAd tag.
 */
package demo;

import android.util.Log;

public class Logger {
    public static void d(String msg) {
        Log.d("RewardAd", msg);
    }
}

/*
 * Runs the app under Robolectric against the ad SDK stubs and checks the RewardAd log and the
 * scripts logged under ConchJNI. The stub posts each load result to the main looper, so the tests
 * idle that looper to deliver results.
 */
package demo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ShowRewardAdTest {
    private static final String REWARDED = "window.Moyu.onMoyuAdBack('0')";
    private static final String FAILED = "window.Moyu.onMoyuAdBack('3')";

    private static void startApp() {
        // Setup runs onCreate, which requests a load, and idling delivers the answer.
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(getMainLooper()).idle();
    }

    private static List<String> logs(String tag) {
        List<String> msgs = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            msgs.add(item.msg);
        }
        return msgs;
    }

    private static String lastLog() {
        List<String> msgs = logs("RewardAd");
        // Throws when the tag has no log entries yet.
        return msgs.get(msgs.size() - 1);
    }

    @Test
    public void rewardVideoIsRewardedAndTheNextOneLoads() {
        ConnectivityManager net = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = net.getActiveNetworkInfo();
        // Without a network the stub's load answers with an error, so the first load fails.
        shadowOf(net).setActiveNetworkInfo(null);
        startApp();
        shadowOf(net).setActiveNetworkInfo(online);
        ShowRewardAd.show();
        // Nothing has loaded, so show is expected to log a failure rather than send a script.
        assertEquals("reward_播放失败", lastLog());
        // Delivers the reload expected to follow the failed show, now that the network is back.
        shadowOf(getMainLooper()).idle();
        ShowRewardAd.show();
        shadowOf(getMainLooper()).idle();
        ShowRewardAd.show();
        assertEquals(Arrays.asList(REWARDED, REWARDED), logs("ConchJNI"));
    }

    @Test
    public void failedShowTellsTheScriptAndLoadsAnew() {
        startApp();
        // The stub reports onAdError when the video is shown in a finishing activity.
        MainActivity.adActivity.finish();
        ShowRewardAd.show();
        assertEquals(Arrays.asList(FAILED), logs("ConchJNI"));
        shadowOf(getMainLooper()).idle();
        assertEquals("onRewardVideoAdLoaded!=null", lastLog());
        startApp();
        ShowRewardAd.show();
        assertEquals(Arrays.asList(FAILED, REWARDED), logs("ConchJNI"));
    }
}

/*
 * Stores the created activity in a static field where ad code can reach it, then starts the reward
 * ad setup.
 */
package demo;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {
    public static Activity adActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adActivity = this;
        ShowRewardAd.initAd();
    }
}

package com.xiaomi.ad.mediation;

import android.app.Activity;

/** Stand-in for Xiaomi's mediation ad SDK: the settings of one ad load. */
public class MMAdConfig {
    public boolean supportDeeplink;
    public int imageHeight;
    public int imageWidth;
    public int viewWidth;
    public int viewHeight;
    public int rewardCount;
    public String rewardName;
    public String userId;

    public void setRewardVideoActivity(Activity activity) {
    }
}

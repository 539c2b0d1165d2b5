package com.xiaomi.ad.mediation.rewardvideoad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

/** Stand-in for Xiaomi's mediation ad SDK: loads a reward video, answering later on the main thread. */
public class MMAdRewardVideo {
    public interface RewardVideoAdListener {
        void onRewardVideoAdLoaded(MMRewardVideoAd rewardAd);

        void onRewardVideoAdLoadError(MMAdError error);
    }

    public MMAdRewardVideo(Context context, String tagId) {
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, final RewardVideoAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onRewardVideoAdLoaded(new MMRewardVideoAd()));
    }
}

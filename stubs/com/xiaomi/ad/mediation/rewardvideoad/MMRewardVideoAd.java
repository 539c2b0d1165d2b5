package com.xiaomi.ad.mediation.rewardvideoad;

import android.app.Activity;

import com.xiaomi.ad.mediation.MMAdError;

/** Stand-in for Xiaomi's mediation ad SDK: a loaded reward video that plays through when shown. */
public class MMRewardVideoAd {
    public interface RewardVideoAdInteractionListener {
        void onAdShown(MMRewardVideoAd rewardAd);

        void onAdError(MMRewardVideoAd rewardAd, MMAdError error);

        void onAdVideoComplete(MMRewardVideoAd rewardAd);

        void onAdVideoSkipped(MMRewardVideoAd rewardAd);

        void onAdReward(MMRewardVideoAd rewardAd, MMAdReward reward);

        void onAdClicked(MMRewardVideoAd rewardAd);

        void onAdClosed(MMRewardVideoAd rewardAd);
    }

    private RewardVideoAdInteractionListener listener;

    public void setInteractionListener(RewardVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            listener.onAdError(this, new MMAdError("no activity to show the video in"));
            return;
        }
        // The stub fires shown, reward, complete and closed at once, unlike the real SDK, whose
        // callbacks follow the video's playback.
        listener.onAdShown(this);
        listener.onAdReward(this, new MMAdReward());
        listener.onAdVideoComplete(this);
        listener.onAdClosed(this);
    }
}

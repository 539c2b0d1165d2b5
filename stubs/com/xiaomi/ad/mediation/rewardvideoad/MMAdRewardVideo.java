package com.xiaomi.ad.mediation.rewardvideoad;

import android.content.Context;
import android.net.ConnectivityManager;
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

    private final Context context;

    public MMAdRewardVideo(Context context, String tagId) {
        this.context = context;
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, final RewardVideoAdListener listener) {
        // The stub decides only from whether a network is active and fetches nothing, unlike the
        // real SDK, which requests an ad.
        boolean online = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo() != null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (online) {
                listener.onRewardVideoAdLoaded(new MMRewardVideoAd());
            } else {
                listener.onRewardVideoAdLoadError(new MMAdError("no network"));
            }
        });
    }
}

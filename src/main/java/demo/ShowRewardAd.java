/*
 * Loads and shows a rewarded video through the Xiaomi mediation SDK, then reports outcomes to the
 * game script through ConchJNI.RunJS. All state is static and shared: the loader mAdRewardVideo,
 * the latest ad in mAd and the isLoaded flag. initAd must run before loadRewardAd, which uses the
 * loader. show() plays a loaded ad, and each show or failed load leads to a new load.
 */
package demo;

import android.arch.lifecycle.MutableLiveData;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import layaair.game.browser.ConchJNI;

public class ShowRewardAd {
    private static MutableLiveData<MMRewardVideoAd> mAd = new MutableLiveData<>();
    private static MMAdRewardVideo mAdRewardVideo;
    /**
     * Set true only by a successful non-null load and cleared on load error or just before
     * showing, so at most one ready ad is kept.
     */
    private static boolean isLoaded = false;
    private static MMAdRewardVideo.RewardVideoAdListener mRewardVideoAdListener = new MMAdRewardVideo
            .RewardVideoAdListener() {
        @Override
        public void onRewardVideoAdLoaded(MMRewardVideoAd rewardAd) {
            Logger.d("onRewardVideoAdLoaded");
            // A null ad counts as a failed load, so the next loadRewardAd call requests again.
            if (rewardAd != null) {
                mAd.setValue(rewardAd);
                isLoaded = true;
                Logger.d("onRewardVideoAdLoaded!=null");
            } else {
                Logger.d("onRewardVideoAdLoaded==null");
                isLoaded = false;
            }
        }

        @Override
        public void onRewardVideoAdLoadError(MMAdError error) {
            Logger.d("onRewardVideoAdLoadError：" + error);
            isLoaded = false;
        }
    };

    /**
     * Builds the loader from the application and AdId.RewardId, then starts the first load at
     * once.
     */
    public static void initAd() {
        mAdRewardVideo = new MMAdRewardVideo(MainActivity.adActivity.getApplication(), AdId.RewardId);
        mAdRewardVideo.onCreate();
        Logger.d("进入RewardAd_initAd：" + AdId.RewardId);
        loadRewardAd();
    }

    public static void loadRewardAd() {
        // Skips a new request while an unused ad is ready, so repeated calls do not replace it.
        if(isLoaded){
            return;
        }
        Logger.d("ShowRewardAd_loadRewardAd");

        MMAdConfig config = new MMAdConfig();
        config.supportDeeplink = true;//是否允许直接拉起第三方应用下载等行为

        //图片素材及展示区域的宽高
        config.imageHeight = 1920;
        config.imageWidth = 1080;
        config.viewWidth =  1080;
        config.viewHeight = 1920;


        config.rewardCount = 5;//设置奖励数量
        config.rewardName = "金币";//设置奖励名称
        config.userId = "test1234";//用户唯一值
        config.setRewardVideoActivity(MainActivity.adActivity);//激励视频展示所用的Activity
        // The result arrives later through mRewardVideoAdListener, which sets isLoaded and mAd.
        mAdRewardVideo.load(config, mRewardVideoAdListener);
    }

    public static void show() {
        // When the loader was never created, this call only creates it and starts loading, and
        // nothing plays, so show() must be called again later.
        if (mAdRewardVideo == null) {
            Logger.d("mAdRewardVideo为空");
            initAd();
            return;
        }
        if (isLoaded) {
            Logger.d("adLoad==ture");
            if (mAd.getValue()==null){
                Logger.d("reward_null："+mAd.getValue());
                return;
            }
            // A fresh listener is attached on each show, before showAd.
            mAd.getValue().setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
                @Override
                public void onAdShown(MMRewardVideoAd rewardAd) {
                    Logger.d("onAdShown");
                }

                @Override
                public void onAdError(MMRewardVideoAd rewardAd, MMAdError error) {
                    Logger.d("onAdError"+error);
					// The script gets '3' when display fails, then a new ad is requested.
					ConchJNI.RunJS("window.Moyu.onMoyuAdBack('3')");
                        if (!isLoaded){
                            loadRewardAd();
                        }
                }

                @Override
                public void onAdVideoComplete(MMRewardVideoAd rewardAd) {
                    Logger.d("onAdVideoComplete_预加载");//调用此方法证明此广告已使用完毕
                    // isLoaded was cleared at show time, so this normally preloads the next ad.
                    if(!isLoaded){
                        loadRewardAd();
                    }
                }

                @Override
                public void onAdVideoSkipped(MMRewardVideoAd rewardAd) {//视频跳过时会回调此方法
                }

                @Override
                public void onAdReward(MMRewardVideoAd rewardAd, MMAdReward reward) {
                    Logger.d("Reward_onAdReward");
                    // The script gets '0' when the reward is granted.
                    ConchJNI.RunJS("window.Moyu.onMoyuAdBack('0')");
                }

                @Override
                public void onAdClicked(MMRewardVideoAd rewardAd) {

                }

                @Override
                public void onAdClosed(MMRewardVideoAd rewardAd) {

                }
            });
            Logger.d("showAd");
            // Cleared before showAd so that reloads from the error or completion callbacks are not
            // blocked by the guard in loadRewardAd.
            isLoaded = false;//广告展示后即已使用，需要重新加载
            mAd.getValue().showAd(MainActivity.adActivity);
        } else {
            // No callback reaches the script here; a failed show is logged and loads anew.
            loadRewardAd();
            Logger.d("reward_播放失败");
        }
    }
}

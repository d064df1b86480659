/*
 * Shows a rewarded video through IronSource's static showRewardedVideo call; no state is kept.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.ironsource.mediationsdk.IronSource;

public class RewardedVideoAd {

    public RewardedVideoAd(@Nullable String requestOptions) {


    }


    public void showRewardedVideo() {
        IronSource.showRewardedVideo();

    }


    public void onRewardedClose() {


    }

}

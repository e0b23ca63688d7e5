/*
 * Keeps one shared AdManager that owns the banner, reward and interstitial ad agents and the
 * activities they are built with. init stores the activity, creates the reward and interstitial
 * agents and starts their loads. setBannerAdAgent later builds the banner on the game activity's
 * UI thread from the stored activity, so init or setActivity should run first.
 */
package com.tf.Managers;

import android.app.Activity;

import com.tf.agent.topon.BannerAdAgent;
import com.tf.agent.topon.InterstitialAdAgent;
import com.tf.agent.topon.RewardAdAgent;
import com.tf.utils.LogUtil;

public class AdManager {
    private static final String TAG = AdManager.class.getSimpleName();
    private static AdManager mInstance;

    public BannerAdAgent BannerAdAgent;
    public RewardAdAgent RewardAdAgent;
    public InterstitialAdAgent InterstitialAdAgent;

    private static Activity mActivity;
    private static Activity mGameActivity;

    /**
     * Creates the instance lazily under the class lock, so concurrent first calls get the same
     * object.
     */
    public static AdManager Instance() {
        synchronized (AdManager.class) {
            if (mInstance == null) {
                mInstance = new AdManager();
            }
            return mInstance;
        }
    }

    public static Activity getActivity() {
        return mActivity;
    }

    public static void setActivity(Activity activity) {
    	mActivity = activity;
    }

	public void setBannerAdAgent(Activity gameActivity) {
		// The field is assigned only when the posted runnable runs, so it is still null right
		// after this method returns.
		if (BannerAdAgent == null) {
			// The banner is created on the UI thread of the given game activity
			gameActivity.runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					LogUtil.d("banner runnable test");
					// mActivity is read when the runnable runs, not when it is posted.
					BannerAdAgent = new BannerAdAgent(mActivity, gameActivity);
				}
			});

			LogUtil.d(TAG + "------set BannerAdAgent");
		} else {
			LogUtil.d(TAG + "------BannerAdAgent already set");
		}
	}

	public void setGameActivity(Activity gameActivity) {
    	mGameActivity = gameActivity;
	}
	
	public void init(Activity activity) {

        mActivity = activity;                // Save the activity
         RewardAdAgent = new RewardAdAgent(mActivity);
         InterstitialAdAgent = new InterstitialAdAgent(mActivity);
         // Loading starts right after construction, so both agents begin fetching ads during init.
         RewardAdAgent.loadAd();
         InterstitialAdAgent.loadAd();

        LogUtil.d(TAG + "------Initialized");
	}
}

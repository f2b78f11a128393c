/*
 * Posted by FixResultTask three seconds after a deleting pass. If activity.rewardedAd.a() returns
 * true, it calls b with a FixRewardAdListener; otherwise it logs and closes the screen with the
 * fadeout/fix transition.
 */
package app.vpn.ui;

import android.util.Log;

import com.ixvonor.dot.FixActivity;
import com.ixvonor.dot.R;

public class ShowRewardAdTask implements Runnable {
    public final FixActivity activity;

    public ShowRewardAdTask(FixActivity a) {

        activity = a;
    }

    @Override
    public void run() {

        if (activity.rewardedAd.a()) {
            activity.rewardedAd.b(activity, new FixRewardAdListener(activity));
        } else {
            Log.d("TAG", "The rewarded ad wasn't loaded yet.");
            activity.overridePendingTransition(R.anim.fadeout, R.anim.fix);
            activity.finish();
        }
    }
}

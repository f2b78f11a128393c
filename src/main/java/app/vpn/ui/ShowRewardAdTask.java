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
        FixActivity a = activity;

        // When a() is false, the task logs and leaves with the fade transition. Otherwise
        // FixRewardAdListener finishes the activity from its callbacks.
        if (a.rewardedAd.a()) {
            FixRewardAdListener fullscreenContentCallback = new FixRewardAdListener(a);


            a.rewardedAd.b(a, fullscreenContentCallback);
        } else {
            Log.d("TAG", "The rewarded ad wasn't loaded yet.");
            a.overridePendingTransition(R.anim.fadeout, R.anim.fix);
            a.finish();
        }
    }
}

/*
 * Opens the phone dialer with the service number that TmaoServiceCallback stored on the activity.
 */
package shared.mall.app.ui.home.third;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.zhy.ricepensionNew.app.home.third.ThirdGoodDetailActivity;

/** Dials the service number. */
public class DialCallback implements DialogInterface.OnClickListener {
    private final ThirdGoodDetailActivity activity;

    public DialCallback(ThirdGoodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // ACTION_DIAL only fills in the number in the dialer and places no call; the number is
        // taken from activity.serviceLink when the click happens.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + activity.serviceLink)));
    }
}

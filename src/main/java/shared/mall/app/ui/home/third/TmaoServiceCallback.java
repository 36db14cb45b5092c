/*
 * Stores the customer service link from the answer on the activity, where DialCallback later reads
 * it.
 */
package shared.mall.app.ui.home.third;

import com.google.gson.JsonObject;
import com.zhy.ricepensionNew.app.home.third.ThirdGoodDetailActivity;

import shared.mall.app.common.net.HttpCallback;

/** Keeps the customer service link. */
public class TmaoServiceCallback extends HttpCallback<JsonObject> {
    private final ThirdGoodDetailActivity activity;

    public TmaoServiceCallback(ThirdGoodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JsonObject data) {
        // Overwrites the stored link on each answer, so the most recent response wins.
        activity.serviceLink = data.get("link").getAsString();
    }
}

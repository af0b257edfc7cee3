/*
    Stand-in for the ads SDK's banner, which can't be had here: a plain view that shows no ad and
    keeps the request it last loaded.
 */
package ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BannerView extends View {

    // The request whose ad the banner shows; null until the first load.
    public AdQuery request;

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loading here only records the request: nothing is fetched and no listener hears of a load,
     * whereas the SDK's banner fetches an ad and reports the result.
     */
    public void loadAd(AdQuery request) {
        this.request = request;
    }
}

// Stand-in for the old AdMob SDK's AdView: no ad service is rebuilt here. It is an empty view
// with the banner's height, so the rows above it keep the rest of the screen.
package com.google.ads;

import android.app.Activity;
import android.view.View;

/**
 * An empty view sized to its ad size's height, e.g. 50 dp at density 2.0 gives 100 px, while the
 * SDK view shows ads.
 */
public class AdView extends View {

    private final AdSize adSize;

    /**
     * adUnitId is dropped, whereas the SDK uses it to request ads.
     */
    public AdView(Activity activity, AdSize adSize, String adUnitId) {
        super(activity);
        this.adSize = adSize;
    }

    /** No ad is fetched: the banner stays empty. */
    public void loadAd(AdRequest request) {
    }

    /** No ad is held, so there is nothing to free. */
    public void destroy() {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(adSize.heightDp * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }
}

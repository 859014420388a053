// Stand-in for the old AdMob SDK's AdSize: no ad service is rebuilt here; it only gives the
// banner its height so that the layout around it works.
package com.google.ads;

/**
 * Only SMART_BANNER exists here, with a fixed 50 dp height; in the SDK a smart banner's height
 * depends on the screen size.
 */
public final class AdSize {

    /** Full width at the 50 dp height of a phone banner. */
    public static final AdSize SMART_BANNER = new AdSize(50);

    final int heightDp;

    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}

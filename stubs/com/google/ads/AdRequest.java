// Stand-in for the old AdMob SDK's AdRequest: no ad service is rebuilt here, so a request
// carries nothing.
package com.google.ads;

/**
 * Empty here, unlike the SDK's request, which takes keywords and other options.
 */
public class AdRequest {
}

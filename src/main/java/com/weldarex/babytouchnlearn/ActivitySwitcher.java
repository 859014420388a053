/*
 * Slides a screen's content view sideways by the default display's pixel width and can report when
 * the slide ends. Before leaving a screen, callers run animationOut and move on from its listener;
 * on arriving, they run animationIn. Both directions go through slide and differ only in their
 * start and end x offsets.
 */
package com.weldarex.babytouchnlearn;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * The switch between screens: on leaving, the content slides out to the left across the
 * display's width; on entering, it slides in from the right.
 */
public class ActivitySwitcher {

	/**
	 * In milliseconds; both directions use it, so an exit and an entry take equally long.
	 */
	private static final int DURATION = 300;

	public interface AnimationFinishedListener {
		void onAnimationFinished();
	}

	public static void animationIn(View container, WindowManager windowManager) {
		animationIn(container, windowManager, null);
	}

	public static void animationIn(View container, WindowManager windowManager, AnimationFinishedListener listener) {
		// Starts one full width to the right (offset widthPixels) and ends at offset 0, the view's
		// laid-out place.
		slide(container, displayWidth(windowManager), 0, listener);
	}

	public static void animationOut(View container, WindowManager windowManager, AnimationFinishedListener listener) {
		// Ends at minus the width, e.g. -1080 on a 1080-pixel-wide display, which is just past the
		// left edge.
		slide(container, 0, -displayWidth(windowManager), listener);
	}

	private static int displayWidth(WindowManager windowManager) {
		DisplayMetrics metrics = new DisplayMetrics();
		windowManager.getDefaultDisplay().getMetrics(metrics);
		return metrics.widthPixels;
	}

	private static void slide(View container, float fromX, float toX, final AnimationFinishedListener listener) {
		// These four-float offsets are absolute pixel deltas from the view's layout position, and
		// both y values are 0, so only x moves.
		Animation animation = new TranslateAnimation(fromX, toX, 0, 0);
		animation.setDuration(DURATION);
		// Keeps the view where the slide ends, so after an exit it stays off screen until the
		// next entry.
		animation.setFillAfter(true);
		animation.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation animation) {}

			public void onAnimationEnd(Animation animation) {
				// The entry on return to Main has nobody to tell.
				if (listener != null) listener.onAnimationFinished();
			}

			public void onAnimationRepeat(Animation animation) {}
		});
		// Starting a new slide replaces any animation still running on this view.
		container.startAnimation(animation);
	}
}

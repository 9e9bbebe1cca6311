/*
 * Groups ViewPropertyAnimatorCompat instances so they start and cancel together and report a
 * single start and a single end. start applies the shared duration and interpolator and attaches
 * one shared listener adapter to every animator. The adapter forwards only the first start and
 * forwards the end once every animator has ended, then resets itself and clears running. The outer
 * listener always receives a null view.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import java.util.ArrayList;

public class ViewAnimatorSet {


	public boolean running;
	public final ArrayList<ViewPropertyAnimatorCompat> animators;

	/** Applied to each animator when non-negative. */
	public long duration;
	public Interpolator interpolator;
	public ViewPropertyAnimatorListener listener;

	public final ViewPropertyAnimatorListenerAdapter listenerAdapter = new ViewPropertyAnimatorListenerAdapter() {
		// Counts the animators that have ended since the last full completion.
		int endedCount;
		boolean started;

		@Override
		public void onAnimationStart(View view) {
			// Later animators' start callbacks are ignored, so the listener sees one start per
			// run.
			if (started) return;

			started = true;
			if (listener != null) listener.onAnimationStart(null);
		}

		@Override
		public void onAnimationEnd(View view) {
			// With three animators, the third end fires onAnimationEnd, then the counters reset
			// for the next run.
			if (++endedCount == animators.size()) {
				if (listener != null) listener.onAnimationEnd(null);
				endedCount = 0;
				started = false;
				running = false;
			}
		}
	};


	public ViewAnimatorSet() {
		animators = new ArrayList<>();
		// -1 means each animator keeps its own duration.
		duration = -1L;
	}


	/** Starts all animators together. */
	public void start() {
		// A second call while the set is running is ignored.
		if (running) return;
		for (ViewPropertyAnimatorCompat animator : animators) {
			if (duration >= 0) animator.setDuration(duration);
			if (interpolator != null) animator.setInterpolator(interpolator);
			// The adapter clears running on the last end, with or without a listener.
			animator.setListener(listenerAdapter);
			animator.start();
		}
		running = true;
	}

	/**
	 * Does nothing unless the set is running, and clears running itself instead of waiting for the
	 * end callbacks.
	 */
	public void cancel() {
		if (!running) return;
		for (ViewPropertyAnimatorCompat animator : animators) animator.cancel();
		running = false;
	}

}

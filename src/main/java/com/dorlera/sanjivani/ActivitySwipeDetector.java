/*
 * On release, compares the up point with the down point and, for a clear sideways move, calls
 * right2left or left2right on MainActivity with the touched view.
 */
package com.dorlera.sanjivani;

import android.view.MotionEvent;
import android.view.View;

/**
 * Turns a horizontal fling on the cure card into the next cure (right to left) or the previous one
 * (left to right). A tap, a short move or a mostly vertical one changes nothing.
 */
public class ActivitySwipeDetector implements View.OnTouchListener {
	static final int MIN_DISTANCE = 100;
	private final MainActivity activity;
	private float downX, downY;

	public ActivitySwipeDetector(MainActivity activity) {
		this.activity = activity;
	}

	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = event.getX();
			downY = event.getY();
			// Claiming the press here makes sure the UP of the same gesture comes to this
			// listener.
			return true;
		case MotionEvent.ACTION_UP:
			float deltaX = downX - event.getX();
			// Example: down at x=300 and up at x=20 gives deltaX=280, past 100 and past the zero
			// vertical move, so right2left runs; 300 to 250 gives 50, and nothing happens.
			if (Math.abs(deltaX) > MIN_DISTANCE && Math.abs(deltaX) > Math.abs(downY - event.getY())) {
				if (deltaX > 0)
					activity.right2left(v);
				else
					activity.left2right(v);
				return true;
			}
		}
		return false;
	}
}

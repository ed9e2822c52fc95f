/*
 * Animates a circle's radius with a ValueAnimator and redraws the view on each step. reveal makes
 * the view visible first and grows the circle from startRadius to the covering radius. hide
 * shrinks it from the covering radius to endRadius and sets the view INVISIBLE when the animation
 * ends. The center, paint color and radius are fields that the running animation writes and onDraw
 * reads.
 */
package com.sydaria.ramadafortlauderdaleairport.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a filled circle that grows from a point until it covers the view (reveal), or shrinks back
 * to a point and leaves the view hidden (hide).
 */
public class CircularRevealView extends View {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private float centerX;
	private float centerY;
	private float radius;

	public CircularRevealView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void reveal(int x, int y, int color, int startRadius, long duration, Animator.AnimatorListener listener) {
		setVisibility(View.VISIBLE);
		// coveringRadius uses the current width and height, so the view must already be laid out
		// when reveal is called.
		animateCircle(x, y, color, startRadius, coveringRadius(x, y), duration, listener, false);
	}

	public void hide(int x, int y, int color, int endRadius, long duration, Animator.AnimatorListener listener) {
		animateCircle(x, y, color, coveringRadius(x, y), endRadius, duration, listener, true);
	}

	/**
	 * The distance from the point to the farthest corner of the view.
	 */
	private float coveringRadius(int x, int y) {
		// For a 400 by 300 view and the point (100, 50), dx is 300 and dy is 250, which gives a
		// radius of about 390.5.
		float dx = Math.max(x, getWidth() - x);
		float dy = Math.max(y, getHeight() - y);
		return (float) Math.hypot(dx, dy);
	}

	private void animateCircle(int x, int y, int color, float from, float to, long duration,
			Animator.AnimatorListener listener, final boolean hideAtEnd) {
		centerX = x;
		centerY = y;
		paint.setColor(color);
		ValueAnimator animator = ValueAnimator.ofFloat(from, to);
		animator.setDuration(duration);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				// invalidate schedules onDraw, which paints the circle at the new radius.
				radius = (Float) animation.getAnimatedValue();
				invalidate();
			}
		});
		// The hiding listener is added before the caller's listener, so the view is already
		// INVISIBLE when the caller's onAnimationEnd runs.
		if (hideAtEnd) {
			animator.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					setVisibility(View.INVISIBLE);
				}
			});
		}
		if (listener != null) {
			animator.addListener(listener);
		}
		animator.start();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.drawCircle(centerX, centerY, radius, paint);
	}
}

/*
 * Rains image and text views down this `FrameLayout`, drifting each toward the horizontal centre.
 * `showImage` and `showText` post work to the main-thread handler after a random delay. That work
 * takes a pooled view or creates one, places it at a random x above the top edge with a tilt,
 * attaches it if it is detached, and hands it to `animateFall`. When the view passes
 * `paddingBottom` above the bottom edge, its callback parks it above the view and returns it to
 * its pool for reuse.
 */
package com.daldedex.cleaner.biz_shortvideo.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import app.cleaner.ui.AppUtils;
import app.cleaner.ui.DensityUtil;

public class ShortVideoView2 extends FrameLayout {
	public int paddingBottom;
	public Queue<AppCompatImageView> imagePool = new LinkedList<>();
	public Queue<AppCompatTextView> textPool = new LinkedList<>();
	public Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * Every fall animator started by `animateFall` is added here.
	 */
	public List<ValueAnimator> animators = new ArrayList();

	/**
	 * Runs linearly for 2.5 s: y goes from 0 to the root height, while x moves from the start x to
	 * the centre. Example: width 1000, height 2000 and start x 800 give `minusX` = -300, so at
	 * fraction 0.5 the view is at x = 650, y = 1000. With `paddingBottom` 200 it stops at fraction
	 * 0.9, after 2.25 s.
	 */
	public final void animateFall(View view, FrameLayout root, ViewCallback callback) {
		ValueAnimator value = ValueAnimator.ofFloat(0.0f, 1.0f);
		animators.add(value);
		int viewHeight = root.getMeasuredHeight();
		int centerX = (int) (root.getMeasuredWidth() / 2);
		int startX = (int) (view.getX() );
		int minusX = -(startX - centerX);
		value.setInterpolator(new LinearInterpolator());
		value.addUpdateListener((valueAnimator) -> {
			float fraction = (float) valueAnimator.getAnimatedValue();
			float increaseY_ = viewHeight * fraction;
			float increaseX_ = minusX * fraction;
			float valueY = increaseY_;
			float valueX = startX + increaseX_;

			// This uses the y of the current frame, so the callback runs on the frame where the
			// view crosses the limit.
			float y = valueY;
			// Stop once the view has fallen past the bottom padding
			if (y >= viewHeight - paddingBottom) {
				callback.accept(view);
				value.cancel();
			} else {
				view.setY(valueY);
				view.setX(valueX);
			}
		});
		value.setDuration(2500);

		value.start();
	}

	public void showImage(Bitmap image) {
		// The start is randomised with `AppUtils.randomBetween(500, 0)` in milliseconds, so
		// several calls don't all appear at once.
		int delay_start = AppUtils.randomBetween(500, 0);
		handler.postDelayed(() -> {
			Context context = getContext();
			AppCompatImageView view = imagePool.poll();
			if (view == null) {
				view = new AppCompatImageView(context, null, 0);
			}
			int size = DensityUtil.dpToPx(30);
			LayoutParams params = new LayoutParams(size, size);
			int viewWidth = getMeasuredWidth();
			int offset_padding = DensityUtil.dpToPx(60);
			// The random x keeps 60 dp from each side. `direct` is 1 for the right half, which
			// tilts the image clockwise, and 0 for the left half, which tilts it
			// counter-clockwise.
			int offset = AppUtils.randomBetween(viewWidth - offset_padding, offset_padding);
			int direct = offset > viewWidth / 2 ? 1 : 0;
			view.setX(offset);
			view.setY(-size);
			int rotate = AppUtils.randomBetween(40, 20);
			rotate = direct == 0 ? -rotate : rotate;
			view.setRotation(rotate);
			view.setLayoutParams(params);
			view.setImageBitmap(image);
			// A view taken from the pool is still attached from its last fall, so it is only added
			// when new.
			if (view.getParent() == null) {
				addView(view);
			}
			animateFall(view, this, (ViewCallback<AppCompatImageView>) m -> {
				m.setY(-DensityUtil.dpToPx(60));
				// Keeps each view in the pool at most once.
				if (!imagePool.contains(m)) {
					imagePool.offer(m);
				}
			});
		}, delay_start);
	}

	public ShortVideoView2(@NonNull Context context) {
		super(context);
	}

	public ShortVideoView2(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public ShortVideoView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void setPaddingBottom(int paddingBottom) {
		this.paddingBottom = paddingBottom;
	}

	public void showText(String text) {
		// Texts use a wider random start delay than images, from `randomBetween(2000, 100)`.
		int delay_start = AppUtils.randomBetween(2000, 100);

		handler.postDelayed(() -> {
			Context context = getContext();
			AppCompatTextView view = textPool.poll();
			if (view == null) {
				view = new AppCompatTextView(context, null, android.R.attr.textViewStyle);
			}
			int size = DensityUtil.dpToPx(30);
			// Width and height both wrap the text; `size` above only sets the starting y just
			// above the top edge.
			LayoutParams params = new LayoutParams(-2, -2);
			int viewWidth = getMeasuredWidth();
			int offset_padding = DensityUtil.dpToPx(60);
			int offset = AppUtils.randomBetween(viewWidth - offset_padding, offset_padding);
			int direct = offset > viewWidth / 2 ? 1 : 0;
			view.setX(offset);
			view.setY(-size);
			int rotate = AppUtils.randomBetween(10, 1);
			rotate = direct == 0 ? -rotate : rotate;
			view.setRotation(rotate);
			view.setLayoutParams(params);
			view.setTextColor(Color.WHITE);
			// Opacity comes from `randomBetween(100, 15)` scaled by 0.01, giving a fraction rather
			// than a 0–255 alpha.
			view.setAlpha(AppUtils.randomBetween(100, 15) * 0.01f);
			view.setText(text);
			if (view.getParent() == null) {
				addView(view);
			}
			animateFall(view, this, (ViewCallback<AppCompatTextView>) m -> {
				m.setY(-DensityUtil.dpToPx(60));
				if (!textPool.contains(m)) {
					textPool.offer(m);
				}
			});
		}, delay_start);
	}

	private interface ViewCallback<T> {
		void accept(T var1);
	}
}

/*
 * Animates a loading screen. setup decodes the bitmaps, passes the size fields through dpToPx,
 * starts a two-second fill of progress to 0.8 and starts RedrawThread. The thread bumps
 * rotationAngle and posts an invalidate every 10 ms, while the animator listeners write progress;
 * onDraw only reads these two fields and lays everything out around the body bitmap centered in
 * the view. dismiss runs a 500 ms fill from 0.8 to 1.0 whose end listener calls the optional
 * DoneCallback and sets finished, which ends the thread.
 */
package com.telbenex.launcher.theme;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.cm.util.DimenUtils;

/**
 * Draws a loading screen: a body bar with a nine-patch progress fill, a caption below, and a logo
 * and a spinning figure with two paws above. A background thread keeps redrawing it until the
 * fade-out ends or the view leaves its window.
 */
public class RotatingLoadingView extends View {
	private Bitmap spinnerBitmap;
	private Bitmap leftBitmap;
	private Bitmap rightBitmap;
	private Bitmap centerBitmap;
	private Bitmap progressBitmap;
	private Bitmap topBitmap;

	private String caption;
	/**
	 * These values go through DimenUtils.dpToPx once in setup and are overwritten with the result;
	 * rightXOffset is negative, so the right paw's left edge starts left of center.
	 */
	private float spinnerGap = 8.5f;
	private float leftYOffset = 16f;
	private float leftXOffset = 4f;
	private float rightYOffset = 5f;
	private float rightXOffset = -3f;
	private float topGap = 30f;
	private float captionGap = 10f;
	private float captionTextSize = 12f;
	/**
	 * Degrees; written on RedrawThread by advanceRotation and read by drawContent on the UI
	 * thread.
	 */
	private float rotationAngle = 0f;

	private Paint topPaint;
	private Paint centerPaint;
	private Paint bitmapPaint;
	private Paint textPaint;

	private Matrix spinnerMatrix = new Matrix();
	private Matrix leftMatrix = new Matrix();
	private Matrix rightMatrix = new Matrix();
	private Matrix centerMatrix = new Matrix();
	private Matrix topMatrix = new Matrix();

	private NinePatch progressPatch;
	private RectF progressRect = new RectF();
	/**
	 * Fraction of the body width covered by the bar, 0 to 1; written by the two update listeners.
	 */
	float progress = 0f;
	
	/**
	 * volatile because RedrawThread polls it while the end listener or onDetachedFromWindow sets
	 * it from another thread.
	 */
	volatile boolean finished = false;
	/**
	 * Started from setup(), so it runs from construction. It stops only once finished is set: by
	 * the end of the fade-out, or when the view is detached.
	 */
	Thread redrawThread = new RedrawThread(this);

	public RotatingLoadingView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setup();
	}

	public RotatingLoadingView(Context context) {
		this(context, null);
	}

	public RotatingLoadingView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	private void setup() {
		spinnerGap = DimenUtils.dpToPx(spinnerGap);
		leftYOffset = DimenUtils.dpToPx(leftYOffset);
		leftXOffset = DimenUtils.dpToPx(leftXOffset);
		rightYOffset = DimenUtils.dpToPx(rightYOffset);
		rightXOffset = DimenUtils.dpToPx(rightXOffset);
		topGap = DimenUtils.dpToPx(topGap);
		captionGap = DimenUtils.dpToPx(captionGap);
		captionTextSize = DimenUtils.dpToPx(captionTextSize);

		setBackgroundColor(Color.WHITE);

		spinnerBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.cs_dialog_cat_whole);
		leftBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.cs_dialog_cat_left_paw);
		rightBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.cs_dialog_cat_right_paw);
		centerBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.cs_dialog_cat_body);
		progressBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.theme_progress_bar_bg);
		topBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.cs_confirm_logo);
		// Drawing through the nine-patch lets the bar stretch to progressRect's width without
		// scaling its fixed edges.
		progressPatch = new NinePatch(progressBitmap,
				progressBitmap.getNinePatchChunk(), null); 
		
		caption = getResources().getString(R.string.theme_dialog_loading_caption);
		bitmapPaint = new Paint();
		bitmapPaint.setAntiAlias(true);
		centerPaint = new Paint();
		centerPaint.setAntiAlias(true);
		topPaint = new Paint();
		topPaint.setAntiAlias(true);

		textPaint = new Paint();
		textPaint.setAntiAlias(true);
		textPaint.setTextSize(captionTextSize);
		textPaint.setColor(Color.parseColor("#99333333"));
		
		topPaint.setAlpha(0);

		// The loading animation starts before the thread, and both begin during construction,
		// before the view is attached.
		startLoadingAnimation();
		
		redrawThread.start();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Lets RedrawThread leave its loop within one tick; a Thread cannot be started twice, so a
		// re-attached view no longer spins.
		finished = true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		drawContent(canvas);
	}
	
	private void drawContent(Canvas canvas) {
		// Integer division happens before the float conversion: a 1001 px tall view with a 300 px
		// body gives (1001 - 300) / 2 = 350, not 350.5.
		float centerTop = (getHeight() - centerBitmap.getHeight()) / 2;
		float centerLeft = (getWidth() - centerBitmap.getWidth()) / 2;
		centerMatrix.reset();
		centerMatrix.postTranslate(centerLeft, centerTop);
		canvas.drawBitmap(centerBitmap, centerMatrix, centerPaint);

		// The 0.02 floor keeps the bar visible at the start: with a 400 px body, progress 0 still
		// draws 8 px.
		float progressFixed = progress >= 0.02f ? progress : 0.02f;
		progressRect.left = centerLeft;
		progressRect.right = centerLeft + progressFixed * centerBitmap.getWidth();
		progressRect.top = centerTop;
		progressRect.bottom = centerTop + centerBitmap.getHeight();
		progressPatch.draw(canvas, progressRect);
		
		//draw caption
		float captionTop = centerTop + centerBitmap.getHeight() + captionGap;
		float captionWidth = textPaint.measureText(caption);
		Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
		// drawText takes the baseline, so adding the full line height (bottom - top) puts the
		// baseline one text line below the gap under the body.
		captionTop += fontMetrics.bottom - fontMetrics.top;
		float captionLeft = (getWidth() - captionWidth) / 2;
		canvas.drawText(caption, captionLeft, captionTop, textPaint);
		
		//draw top logo
		float topTop = centerTop - topGap - topBitmap.getHeight();
		float topLeft = (getWidth() - topBitmap.getWidth()) / 2;
		topMatrix.reset();
		topMatrix.postTranslate(topLeft, topTop);
		canvas.drawBitmap(topBitmap, topMatrix, topPaint);

		//draw spinner
		float spinnerTop = centerTop - spinnerGap - spinnerBitmap.getHeight();
		float spinnerLeft = (getWidth() - spinnerBitmap.getWidth()) / 2;
		float spinnerOffsetX = spinnerBitmap.getWidth() / 2;
		float spinnerOffsetY = spinnerBitmap.getHeight() / 2;
		spinnerMatrix.reset();
		// Move the center to the origin, rotate, move back, then position, so the bitmap turns
		// about its own center; 360 - angle turns it the opposite way to the paws.
		spinnerMatrix.postTranslate(-spinnerOffsetX, -spinnerOffsetY);
		spinnerMatrix.postRotate(360f - rotationAngle);
		spinnerMatrix.postTranslate(spinnerOffsetX, spinnerOffsetY);
		spinnerMatrix.postTranslate(spinnerLeft, spinnerTop);
		canvas.drawBitmap(spinnerBitmap, spinnerMatrix, bitmapPaint);

		//draw left paw
		float leftPawTop = spinnerTop - leftBitmap.getHeight() + leftYOffset;
		// The left paw's right edge sits leftXOffset left of the view's center.
		float leftPawLeft = getWidth() / 2 - leftBitmap.getWidth() - leftXOffset;
		float leftPawOffsetX = leftBitmap.getWidth() / 2;
		float leftPawOffsetY = leftBitmap.getHeight() / 2;
		leftMatrix.reset();
		leftMatrix.postTranslate(-leftPawOffsetX, -leftPawOffsetY);
		leftMatrix.postRotate(rotationAngle);
		leftMatrix.postTranslate(leftPawOffsetX, leftPawOffsetY);
		leftMatrix.postTranslate(leftPawLeft, leftPawTop);
		canvas.drawBitmap(leftBitmap, leftMatrix, bitmapPaint);

		//draw right paw
		float rightPawTop = spinnerTop - rightBitmap.getHeight() + rightYOffset;
		float rightPawLeft = getWidth() / 2 + rightXOffset; 
		float rightPawOffsetX = rightBitmap.getWidth() / 2;
		float rightPawOffsetY = rightBitmap.getHeight() / 2;
		rightMatrix.reset();
		rightMatrix.postTranslate(-rightPawOffsetX, -rightPawOffsetY);
		rightMatrix.postRotate(rotationAngle);
		rightMatrix.postTranslate(rightPawOffsetX, rightPawOffsetY);
		rightMatrix.postTranslate(rightPawLeft, rightPawTop);
		canvas.drawBitmap(rightBitmap, rightMatrix, bitmapPaint);
	}

	final float advanceRotation() {
		// Steps 3 degrees per call and resets once past 360: 357 goes to 360, which is kept, then
		// the next call reaches 363 and returns 0.
		rotationAngle += 3f;
		if (rotationAngle > 360f)
			rotationAngle = 0f;
		return rotationAngle;
	}

	private void startLoadingAnimation() {
		// Fills progress from 0 to 0.8 over 2000 ms; the bar then stays at 0.8 until dismiss.
		ValueAnimator loadingAnimator = ValueAnimator.ofFloat(0f, 0.8f);
		loadingAnimator.setDuration(2000);
		loadingAnimator.start();
		loadingAnimator.addUpdateListener(new ProgressUpdateListener(this));
	}

	public void dismiss(DoneCallback callback) {
		startFadeOut(callback);
	}

	private void startFadeOut(DoneCallback callback) {
		// Starts from 0.8 whatever value progress holds; the callback is passed through as given
		// and may be null.
		ValueAnimator fadeAnimator = ValueAnimator.ofFloat(0.8f, 1.0f);
		fadeAnimator.setDuration(500);
		fadeAnimator.start();
		fadeAnimator.addUpdateListener(new FadeUpdateListener(this));
		fadeAnimator.addListener(new AnimationEndListener(this, callback));
	}
}

/*
 * Clips an ImageView's drawing to a circle on every draw. onDraw rebuilds one reused Path as the
 * circle inscribed in the padded content box and clips the canvas to it. ImageView then draws the
 * image inside that clip. The canvas is saved before and restored after, so the clip does not
 * affect later drawing.
 */
package com.dorremex.fule.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The circular avatar view: an ImageView whose image is drawn clipped to the largest
 * circle centred in its content area (inside the padding).
 */
public class CircleImageView extends ImageView {
    /**
     * Reused across draws and reset each time, so no Path is allocated per frame.
     */
    private final Path clipPath = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For example, a 100x80 view with 10 px padding on every side gives an 80x60 box, so the
        // circle is centred at (50, 40) with radius 30.
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        clipPath.reset();
        clipPath.addCircle(getPaddingLeft() + width / 2f, getPaddingTop() + height / 2f,
                Math.min(width, height) / 2f, Path.Direction.CW);
        int saved = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(saved);
    }
}

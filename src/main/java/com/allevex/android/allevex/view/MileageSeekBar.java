/*
 * Draws a SeekBar whose current progress is painted over the bar at the thumb's horizontal
 * position, formatted with comma grouping through the mileage_format string. Font, style, text
 * size and color come from XML attributes or the AppTheme_Widget_MileageSeekBar default style.
 * They are read once in init and reused on every draw.
 */
package com.allevex.android.allevex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.allevex.android.allevex.R;
import com.allevex.android.allevex.utility.NumberUtil;
import com.allevex.android.allevex.utility.Typefaces;

public class MileageSeekBar extends SeekBar {
    private Typeface mTypeface = null;
    /**
     * Stays -1 unless a font attribute resolves to a typeface, because the style is only read in
     * that case.
     */
    private int mTypefaceStyle = -1;
    private float mTextSize = -1;
    private int mTextColor = Color.BLACK;

    /**
     * This constructor skips init, so text size keeps its -1 default and the color stays black.
     */
    public MileageSeekBar(Context context) {
        super(context);
    }

    public MileageSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public MileageSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        TypedArray ta = null;
        try {

            ta = context.obtainStyledAttributes(attrs, R.styleable.MileageSeekBar, defStyle, R.style.AppTheme_Widget_MileageSeekBar);

            // A missing font attribute passes -1 to fromStyleEnum; a null result leaves the
            // paint's default typeface in place.
            Typefaces typeface = Typefaces.fromStyleEnum(ta.getInt(R.styleable.MileageSeekBar_font, -1));
            if (typeface != null) {
                mTypefaceStyle = ta.getInt(R.styleable.MileageSeekBar_style, Typeface.NORMAL);
                mTypeface = typeface.getTypeface(context);
            }

            mTextSize = ta.getDimension(R.styleable.MileageSeekBar_textSize, -1);
            mTextColor = ta.getColor(R.styleable.MileageSeekBar_textColor, Color.BLACK);

        } finally {

            if (ta != null) {
                ta.recycle();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Casting to double avoids integer division: progress 250 of max 1000 on a 400 px bar
        // gives 0.25 * 400 = 100 px rather than 0.
        double thumbx = getProgress() / (double) getMax() * getWidth();
        // Mid-height serves as the text baseline, so glyphs sit above the vertical centre.
        int thumby = getHeight() / 2;
        Paint paint = new Paint();
        paint.setTextSize(mTextSize);
        paint.setColor(mTextColor);
        if (mTypeface != null) {
            paint.setTypeface(Typeface.create(mTypeface, mTypefaceStyle));
        }

        canvas.drawText(getContext().getString(R.string.mileage_format, NumberUtil.addCommas(getProgress())), (float) thumbx, thumby, paint);
    }
}

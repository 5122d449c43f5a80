/*
 * Builds an Integer range seek bar whose absolute bounds come from the lowerBound and upperBound
 * XML attributes, falling back to 0 and 100; all constructors funnel into the three-argument one.
 */
package com.allevex.android.allevex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.allevex.android.allevex.R;

public class IntegerRangeSeekBar extends RangeSeekBar<Integer> {
    private static final int DEFAULT_MINIMUM = 0;
    private static final int DEFAULT_MAXIMUM = 100;

    public IntegerRangeSeekBar(Context context) throws IllegalArgumentException {
        this(context, null, 0);
    }

    public IntegerRangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IntegerRangeSeekBar(Context context, AttributeSet attrs, int defStyle) {
        // The defaults passed here are replaced right after by the values from the XML
        // attributes.
        super(DEFAULT_MINIMUM, DEFAULT_MAXIMUM, context, attrs, defStyle);

        TypedArray attributes = null;
        try {
            // With null attrs, as from the one-argument constructor, every attribute falls back to
            // its default, giving bounds 0 to 100.
            attributes = context.obtainStyledAttributes(attrs, R.styleable.IntegerRangeSeekBar, 0, 0);

            setAbsoluteMinValue(attributes.getInt(R.styleable.IntegerRangeSeekBar_lowerBound, DEFAULT_MINIMUM));
            setAbsoluteMaxValue(attributes.getInt(R.styleable.IntegerRangeSeekBar_upperBound, DEFAULT_MAXIMUM));
        } finally {
            // Null when obtainStyledAttributes itself threw; otherwise the array is recycled even
            // if reading a value failed.
            if (attributes != null) {
                attributes.recycle();
            }
        }
    }
}

/*
 * Stores the two thumbs as fractions in 0..1 and converts them to values through the absolute
 * bounds on every read, and to pixels through the view width on every draw. A touch picks the
 * nearer thumb on down, moves it on each move and settles it on up. Setters and drags both clamp,
 * so the minimum fraction never exceeds the maximum. The listener hears of every drag step when
 * notifyWhileDragging is set, otherwise once on release, and of every setter call either way.
 */
package com.allevex.android.allevex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * A bar with two thumbs that pick a range between an absolute minimum and maximum. The selection is
 * kept as fractions of the bar, so changing the absolute range rescales it.
 */
public class RangeSeekBar<T extends Number> extends ImageView
{
    /**
     * Scaled by density in the constructor, so 12 dp is 24 px at density 2; it also sets the
     * track's inset and stroke width.
     */
    private static final int THUMB_RADIUS_DP = 12;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mThumbRadius;
    private T mAbsoluteMinValue;
    private T mAbsoluteMaxValue;
    /**
     * Selection as fractions of the absolute range; together they start as the whole range.
     */
    private double mNormalizedMinValue = 0d;
    private double mNormalizedMaxValue = 1d;
    /**
     * Which thumb the current touch moves; fixed at ACTION_DOWN.
     */
    private boolean mDraggingMin;
    /**
     * True from ACTION_DOWN until up or cancel; moves outside that are ignored.
     */
    private boolean mDragging;
    private boolean mNotifyWhileDragging;
    private OnRangeSeekBarChangeListener<T> mListener;

    public RangeSeekBar(T absoluteMinValue, T absoluteMaxValue, Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        mAbsoluteMinValue = absoluteMinValue;
        mAbsoluteMaxValue = absoluteMaxValue;
        mThumbRadius = THUMB_RADIUS_DP * context.getResources().getDisplayMetrics().density;
        setFocusable(true);
    }

    public interface OnRangeSeekBarChangeListener<T>
    {
        void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, T minValue, T maxValue);
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener<T> listener)
    {
        mListener = listener;
    }

    public void setNotifyWhileDragging(boolean notifyWhileDragging)
    {
        mNotifyWhileDragging = notifyWhileDragging;
    }

    public T getAbsoluteMinValue()
    {
        return mAbsoluteMinValue;
    }

    public T getAbsoluteMaxValue()
    {
        return mAbsoluteMaxValue;
    }

    public void setAbsoluteMinValue(T value)
    {
        mAbsoluteMinValue = value;
        invalidate();
    }

    public void setAbsoluteMaxValue(T value)
    {
        mAbsoluteMaxValue = value;
        invalidate();
    }

    public T getSelectedMinValue()
    {
        return toValue(mNormalizedMinValue);
    }

    public T getSelectedMaxValue()
    {
        return toValue(mNormalizedMaxValue);
    }

    /**
     * Clamped to the absolute range and to the selected maximum; the listener hears of it.
     */
    public void setSelectedMinValue(T value)
    {
        // Example: bounds 0 to 100 with the maximum at 0.6; setting 80 gives 0.8, which the min
        // with the maximum cuts to 0.6, so both thumbs sit at 60.
        mNormalizedMinValue = Math.min(toNormalized(value), mNormalizedMaxValue);
        onValuesChanged();
    }

    /**
     * Clamped to the absolute range and to the selected minimum; the listener hears of it.
     */
    public void setSelectedMaxValue(T value)
    {
        // The mirror of the minimum: a value below the selected minimum lands on it.
        mNormalizedMaxValue = Math.max(toNormalized(value), mNormalizedMinValue);
        onValuesChanged();
    }

    private double toNormalized(T value)
    {
        double min = mAbsoluteMinValue.doubleValue();
        double range = mAbsoluteMaxValue.doubleValue() - min;
        // Example: bounds 1000 to 5000, a value of 2000 gives 0.25 and 6000 clamps to 1; equal
        // bounds give 0 rather than dividing by zero.
        return range == 0 ? 0d : Math.max(0d, Math.min(1d, (value.doubleValue() - min) / range));
    }

    @SuppressWarnings("unchecked")
    private T toValue(double normalized)
    {
        double min = mAbsoluteMinValue.doubleValue();
        double value = min + normalized * (mAbsoluteMaxValue.doubleValue() - min);
        // Integer and Long bounds get a rounded result: bounds 0 to 10 at fraction 0.35 give 3.5,
        // which Math.round turns into 4.
        if (mAbsoluteMinValue instanceof Integer)
        {
            return (T) Integer.valueOf((int) Math.round(value));
        }
        if (mAbsoluteMinValue instanceof Long)
        {
            return (T) Long.valueOf(Math.round(value));
        }
        return (T) Double.valueOf(value);
    }

    private void onValuesChanged()
    {
        invalidate();
        if (mListener != null)
        {
            mListener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue());
        }
    }

    private float toScreen(double normalized)
    {
        // Thumb centres stay one radius inside each edge: width 200 and radius 24 give 24 at 0,
        // 100 at 0.5 and 176 at 1.
        return (float) (mThumbRadius + normalized * (getWidth() - 2 * mThumbRadius));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Tall enough for a whole thumb plus padding; the width is taken from the spec as offered.
        int height = (int) (mThumbRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        float centreY = getHeight() / 2f;
        float minX = toScreen(mNormalizedMinValue);
        float maxX = toScreen(mNormalizedMaxValue);

        // The stroke is a third of the radius; the grey full-length track is drawn first so the
        // blue selected part and both thumbs cover it.
        mPaint.setStrokeWidth(mThumbRadius / 3);
        mPaint.setColor(Color.LTGRAY);
        canvas.drawLine(mThumbRadius, centreY, getWidth() - mThumbRadius, centreY, mPaint);
        mPaint.setColor(Color.rgb(0x33, 0x99, 0xcc));
        canvas.drawLine(minX, centreY, maxX, centreY, mPaint);
        canvas.drawCircle(minX, centreY, mThumbRadius, mPaint);
        canvas.drawCircle(maxX, centreY, mThumbRadius, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        if (!isEnabled())
        {
            return false;
        }
        // Turns the touch x into a fraction by the same inset toScreen uses, clamped to 0..1; the
        // max with 1 keeps a view narrower than two thumbs from dividing by zero or a negative
        // width.
        double normalized = Math.max(0d, Math.min(1d, (event.getX() - mThumbRadius) / Math.max(1f, getWidth() - 2 * mThumbRadius)));
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb is taken; from a shared spot, the one that can move that way.
                double toMin = Math.abs(normalized - mNormalizedMinValue);
                // Example: both thumbs at 0.5 and a touch at 0.3 give equal distances of 0.2; the
                // touch lies below the minimum, so the minimum thumb moves, while a touch at 0.7
                // takes the maximum one.
                double toMax = Math.abs(normalized - mNormalizedMaxValue);
                mDraggingMin = toMin < toMax || (toMin == toMax && normalized < mNormalizedMinValue);
                mDragging = true;
                // Keeps a scrolling parent from taking over the gesture once this view has it.
                getParent().requestDisallowInterceptTouchEvent(true);
                setPressed(true);
                // Jumps the chosen thumb to the touch point at once.
                drag(normalized);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDragging)
                {
                    drag(normalized);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging)
                {
                    mDragging = false;
                    setPressed(false);
                    // Applies the release point before the single notification below, so the
                    // listener gets the final values.
                    drag(normalized);
                    if (!mNotifyWhileDragging && mListener != null)
                    {
                        mListener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue());
                    }
                    // Reports the finished gesture as a click, so click listeners and
                    // accessibility see it.
                    performClick();
                }
                break;
            default:
                break;
        }
        // Consuming every event while enabled is what lets move and up reach this view after a
        // down.
        return true;
    }

    private void drag(double normalized)
    {
        if (mDraggingMin)
        {
            // Clamped against the other thumb, so dragging the minimum past the maximum stops it
            // there and the thumbs never cross.
            mNormalizedMinValue = Math.min(normalized, mNormalizedMaxValue);
        }
        else
        {
            mNormalizedMaxValue = Math.max(normalized, mNormalizedMinValue);
        }
        invalidate();
        if (mNotifyWhileDragging && mListener != null)
        {
            mListener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue());
        }
    }
}

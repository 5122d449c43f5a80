/*
 * Keeps the checked flag in one field; setChecked repaints only on a change, and the redraw goes
 * through onCreateDrawableState, which adds state_checked so a state-list drawable can pick its
 * checked image.
 */
package com.allevex.android.allevex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.ImageView;

/**
 * An ImageView that is checked or not, shows it through the checked drawable state, and toggles
 * itself on a click before the click listener runs, as a CompoundButton does.
 */
public class CheckableImageView extends ImageView implements Checkable
{
    /**
     * The one extra state merged in while checked.
     */
    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    private boolean mChecked;

    public CheckableImageView(Context context)
    {
        super(context);
    }

    public CheckableImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public CheckableImageView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean isChecked()
    {
        return mChecked;
    }

    @Override
    public void setChecked(boolean checked)
    {
        // Setting the value it already has does nothing, not even a repaint.
        if (mChecked != checked)
        {
            mChecked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public void toggle()
    {
        setChecked(!mChecked);
    }

    @Override
    public boolean performClick()
    {
        // Toggling first means the click listener reads the new state: a click on an unchecked
        // view reaches the listener already checked.
        toggle();
        return super.performClick();
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace)
    {
        // One spare slot is asked for so mergeDrawableStates has room for state_checked.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (mChecked)
        {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }
}

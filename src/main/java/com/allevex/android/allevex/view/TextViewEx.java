/*
 * Chains every constructor to the three-argument one, which builds the TextView and then hands its
 * attributes and style to ViewUtil.injectTypeface.
 */
package com.allevex.android.allevex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.allevex.android.allevex.utility.ViewUtil;

/**
 * A TextView that takes its font from the TextViewEx attributes.
 */
public class TextViewEx extends TextView
{
    public TextViewEx(Context context)
    {
        this(context, null);
    }

    public TextViewEx(Context context, AttributeSet attrs)
    {
        // Falling back to textViewStyle keeps the platform's TextView look when no style is given.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TextViewEx(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        // Runs after super so the typeface is set on a fully built view.
        ViewUtil.injectTypeface(context, attrs, defStyle, 0, this);
    }
}

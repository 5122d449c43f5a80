/*
 * Applies view settings from layout attributes and code. injectTypeface reads the custom font and
 * style attributes of a TextView subclass and applies the matching Typefaces entry. setMaxLength
 * caps the length of an EditText's input.
 */
package com.allevex.android.allevex.utility;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import com.allevex.android.allevex.R;

public class ViewUtil {
    public static <T extends TextView> void injectTypeface(Context context, AttributeSet attrs, int defStyle,
            int widgetDefaultStyle, T view)
    {
        TypedArray typedAttributes = null;

        try
        {
            // defStyle and widgetDefaultStyle act as fallbacks for attributes that the layout does
            // not set.
            typedAttributes = context.obtainStyledAttributes(
                    attrs,
                    R.styleable.TextViewEx,
                    defStyle,
                    widgetDefaultStyle);

            // A missing font attribute yields -1, which fromStyleEnum maps to null, so the view
            // keeps its current typeface.
            Typefaces typeface = Typefaces.fromStyleEnum(typedAttributes.getInt(R.styleable.TextViewEx_font, -1));
            if (typeface != null)
            {
                int typefaceStyle = typedAttributes.getInt(R.styleable.TextViewEx_style, Typeface.NORMAL);
                view.setTypeface(typeface.getTypeface(context), typefaceStyle);
            }
        }
        finally
        {
            if (typedAttributes != null)
            {
                // Recycled in finally so the styled attributes are released even when reading them
                // or loading the font throws.
                typedAttributes.recycle();
            }
        }
    }
    
    public static void setMaxLength(EditText editText, int length){        
        // Replaces every existing input filter on the field with this single length filter.
        editText.setFilters(new InputFilter[] {
                new InputFilter.LengthFilter(length)
        });
    }
}

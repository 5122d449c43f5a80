/*
 * Maps named font assets to Typeface objects that are loaded lazily and then kept in each
 * constant. A constant can be selected by its position in declaration order, which is how an
 * integer style attribute is resolved, or by its exact name. Both lookups return null instead of
 * throwing when nothing matches. Reordering the constants changes which font every stored integer
 * selects.
 */
package com.allevex.android.allevex.utility;

import android.content.Context;
import android.graphics.Typeface;

public enum Typefaces
{
    /**
     * Declaration order is significant: fromStyleEnum indexes values(), so 0 is Thor and 1 is
     * LatoBlack.
     */
    Thor                ( "fonts/Thor.ttf"              ),
    LatoBlack           ( "fonts/Lato-Black.ttf"        ),
    LatoBlackItalic     ( "fonts/Lato-BlackItalic.ttf"  ),
    LatoBlackBold       ( "fonts/Lato-BlackBold.ttf"    ),
    LatoBold            ( "fonts/Lato-Bold.ttf"         ),
    LatoBoldItalic      ( "fonts/Lato-BoldItalic.ttf"   ),
    LatoHairline        ( "fonts/Lato-Hairline.ttf"     ),
    LatoHairlineItalic  ( "fonts/Lato-HairlineItalic.ttf"),
    LatoItalic          ( "fonts/Lato-Italic.ttf"       ),
    LatoLight           ( "fonts/Lato-Light.ttf"        ),
    LatoLightItalic     ( "fonts/Lato-LightItalic.ttf"  ),
    Lato                ( "fonts/Lato-Regular.ttf"      );

    /**
     * Null until the first getTypeface call, after which the loaded asset is reused.
     */
    private Typeface mTypeface;
    private final String mTypefaceName;

    private Typefaces(String typefaceName)
    {
        mTypefaceName = typefaceName;
    }

    public Typeface getTypeface(Context context)
    {
        if (mTypeface == null)
        {
            // Locks on the constant's own path string, so loads of different fonts do not block
            // each other. The repeated null check keeps a second thread from loading the same
            // asset again.
            synchronized (mTypefaceName)
            {
                if (mTypeface == null)
                {
                    mTypeface = Typeface.createFromAsset(context.getAssets(), mTypefaceName);
                }
            }
        }
        
        return mTypeface;
    }
    
    public static Typefaces fromStyleEnum(int styleEnum)
    {
        Typefaces typefaces = null;
        try
        {
            // An index outside 0 to 11, such as the -1 default used by ViewUtil, throws here and
            // is turned into a null result.
            typefaces = Typefaces.values()[styleEnum];
        }
        catch (Exception e)
        {
        }
        
        return typefaces;
    }
    
    public static Typefaces fromString(String typeface)
    {
        Typefaces typefaces = null;
        
        try
        {
            // Matching uses the exact constant name, so "Lato" matches but "lato" gives null, and
            // a null name also gives null.
            typefaces = Typefaces.valueOf(Typefaces.class, typeface);
        }
        catch (Exception e)
        {
        }
        
        return typefaces;
    }
}

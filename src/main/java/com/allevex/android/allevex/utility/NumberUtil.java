/*
 * Formats numbers with grouping commas, for example 1234567 becomes "1,234,567". Whole numbers
 * share one formatter. Decimal formatters are built once per requested number of decimals and
 * cached in a weak map.
 */
package com.allevex.android.allevex.utility;

import java.text.DecimalFormat;
import java.util.Map;
import java.util.WeakHashMap;

public class NumberUtil 
{
    private final static String FORMAT = "#,###,###,###";
    /**
     * Keyed by decimal count; being weak, an entry can be dropped and then rebuilt on a later
     * request.
     */
    private static final Map<Integer,DecimalFormat> sDecimalFormatMap = new WeakHashMap<Integer,DecimalFormat>();

    private static final DecimalFormat sDoubleFormatter = new DecimalFormat(FORMAT);

    public NumberUtil()
    {

    }

    public static String addCommas(int number)
    {
        return sDoubleFormatter.format(number);
    }
    
    public static String addCommas(long number)
    {
        return sDoubleFormatter.format(number);
    }
    
    public static String addCommas(double number, int decimals)
    {
        return getFormatter(decimals).format(number);
    }
    
    public static String addCommas(float number, int decimals)
    {
        return getFormatter(decimals).format(number);
    }
    
    private static DecimalFormat getFormatter(int decimals)
    {
        if (!sDecimalFormatMap.containsKey(decimals))
        {
            StringBuilder formatBuilder = new StringBuilder(FORMAT + (decimals > 0 ? "." : ""));
            for (int i = 0; i < decimals; ++i)
            {
                formatBuilder.append("#");
            }
            sDecimalFormatMap.put(decimals, new DecimalFormat(formatBuilder.toString()));
        }
        return sDecimalFormatMap.get(decimals);
    }
}

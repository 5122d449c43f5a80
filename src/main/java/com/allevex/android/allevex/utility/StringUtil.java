package com.allevex.android.allevex.utility;

public final class StringUtil
{
    private StringUtil()
    {
    }

    /**
     * "DARK BLUE" becomes "Dark Blue": each word's first letter upper case, the rest lower case.
     */
    public static String toWordCase(String text)
    {
        StringBuilder builder = new StringBuilder(text.length());
        boolean startOfWord = true;
        for (char c : text.toCharArray())
        {
            builder.append(startOfWord ? Character.toUpperCase(c) : Character.toLowerCase(c));
            startOfWord = Character.isWhitespace(c);
        }
        return builder.toString();
    }
}

/*
 * Single-method contract for enabling strict mode, implemented by other classes.
 */
package com.allevex.android.allevex.utility.strictmode;

public interface IStrictMode {
    public void enableStrictMode();
}

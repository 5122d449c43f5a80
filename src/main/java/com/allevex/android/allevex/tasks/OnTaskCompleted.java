/*
 * Callback through which each task hands back its result, which may be null.
 */
package com.allevex.android.allevex.tasks;

public interface OnTaskCompleted<T>
{
    void onTaskCompleted(T result);
}

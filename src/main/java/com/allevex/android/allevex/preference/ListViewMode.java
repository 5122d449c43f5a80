/*
 * Two list display modes; they are stored by ordinal, so declaration order matters.
 */
package com.allevex.android.allevex.preference;

public enum ListViewMode
{
    Hero, Snapshot
}

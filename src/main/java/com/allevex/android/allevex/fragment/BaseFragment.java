/*
 * Support-library fragment base that logs a UI attach event through Event each time a subclass is
 * attached to an activity.
 */
package com.allevex.android.allevex.fragment;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.allevex.android.allevex.nico.Event;

public class BaseFragment extends Fragment {

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        Event.UI.onAttach(this).log();
    }
}

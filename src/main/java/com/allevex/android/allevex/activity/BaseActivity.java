/*
 * Base for the app's screens that sets up a custom action bar and tracks network and location-mode
 * changes. While there is no network, a non-cancelable dialog blocks the screen. Two broadcast
 * receivers are registered in onResume and unregistered in onPause, so changes are seen only while
 * the activity is in the foreground. Network changes drive the dialog through
 * onNetworkConnectionChanged and are passed on to registered NetworkConnectivityListener objects,
 * while location-mode changes go to an overridable hook. Subclasses may replace the action bar
 * layout and back icon and attach handlers to its back and action buttons.
 */
package com.allevex.android.allevex.activity;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Criteria;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.allevex.android.allevex.R;
import com.allevex.android.allevex.nico.Event;
import com.allevex.android.allevex.utility.location.LocationUtil;
import com.allevex.android.allevex.utility.network.NetworkConnectivityListener;
import com.allevex.android.allevex.utility.network.NetworkUtil;

import java.util.concurrent.CopyOnWriteArraySet;

public abstract class BaseActivity extends FragmentActivity
{
    /**
     * Coarse-accuracy criteria used when asking whether location is enabled; the double-brace
     * initializer is an anonymous Criteria subclass that sets accuracy at construction.
     */
    protected static final Criteria LOW_CRITERIA;

    static
    {
        //@formatter:off
        LOW_CRITERIA = new Criteria(){{ setAccuracy(Criteria.ACCURACY_COARSE); }};
        //@formatter:on
    }

    /**
     * Re-evaluates whether location is enabled on each mode-change broadcast and hands the result
     * to onLocationModeChanged.
     */
    private BroadcastReceiver mLocationModeBroadcastReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            onLocationModeChanged(LocationUtil.isLocationEnabled(BaseActivity.this, LOW_CRITERIA));
        }
    };

    /**
     * Reads the active network on each connectivity broadcast; the dialog logic counts connecting
     * as connected, while listeners get a three-way split.
     */
    private BroadcastReceiver mNetworkBroadcastReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo ni = cm.getActiveNetworkInfo();

            onNetworkConnectionChanged(ni != null && ni.isConnectedOrConnecting());

            // No active network (null) gives every listener onDisconnected, a connected network
            // gives onConnected, and a network still connecting but not yet connected gives
            // onConnecting.
            for (NetworkConnectivityListener listener : mNetworkListeners)
            {
                if (ni != null && ni.isConnected())
                {
                    listener.onConnected();
                } else if (ni != null && ni.isConnectedOrConnecting())
                {
                    listener.onConnecting();
                } else
                {
                    listener.onDisconnected();
                }
            }
        }
    };

    /**
     * Copy-on-write set, so listeners can be added or removed while the receiver iterates without
     * ConcurrentModificationException; adding the same listener twice has no effect.
     */
    private CopyOnWriteArraySet<NetworkConnectivityListener> mNetworkListeners = new CopyOnWriteArraySet<NetworkConnectivityListener>();

    /**
     * Non-null exactly while the no-network dialog is showing; show and hide use it as the flag.
     */
    private Dialog mNetworkDialog;

    /**
     * Optional handlers for the custom action bar buttons; null selects the default behaviour in
     * the click listeners set up in onCreate.
     */
    private View.OnClickListener mActionListener;
    private View.OnClickListener mBackListener;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The custom bar is set up only when the window has an action bar; the show, hide and set
        // helpers below call getActionBar() without this check, so they need one.
        ActionBar actionBar = getActionBar();

        if (actionBar != null)
        {
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setHomeButtonEnabled(false);

            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent and then sized to fill the bar by setCustomView; the layout
            // must contain the back, back_icon, action and action_icon ids and android.R.id.title
            // used in this class.
            View customActionBar = inflater.inflate(getActionBarResourceId(), null);
            actionBar.setCustomView(customActionBar, new ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));

            ((ImageView) actionBar.getCustomView().findViewById(R.id.back_icon)).setImageResource(getBackIconResourceId());
            // With no handler set, the back button falls through to onBackPressed and so acts as
            // system back.
            actionBar.getCustomView().findViewById(R.id.back).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    if (mBackListener != null)
                    {
                        mBackListener.onClick(view);
                    } else
                    {
                        onBackPressed();
                    }
                }
            });

            // The action button does nothing until setAction supplies a handler.
            actionBar.getCustomView().findViewById(R.id.action).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    if (mActionListener != null)
                    {
                        mActionListener.onClick(view);
                    }
                }
            });
        }

        Event.UI.onCreate(this).log();
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // The receivers are off while paused, so connectivity is checked directly here to show or
        // dismiss the dialog for changes that happened meanwhile.
        boolean isConnected = NetworkUtil.hasNetworkConnection(BaseActivity.this);

        if (mNetworkDialog == null && !isConnected)
        {
            showNetworkDialog();
        } else if (isConnected && mNetworkDialog != null)
        {
            hideNetworkDialog();
        }

        registerReceiver(mNetworkBroadcastReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // MODE_CHANGED_ACTION exists only from KitKat on, so below it the location receiver is
        // never registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            registerReceiver(mLocationModeBroadcastReceiver, new IntentFilter(LocationManager.MODE_CHANGED_ACTION));
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();

        // Both receivers are unregistered unconditionally; below KitKat the location receiver was
        // never registered, and the override below swallows the resulting exception.
        unregisterReceiver(mNetworkBroadcastReceiver);
        unregisterReceiver(mLocationModeBroadcastReceiver);
    }

    @Override
    public void onBackPressed()
    {
        Event.User.onBackPressed().log();

        super.onBackPressed();
    }

    /**
     * Swallows any exception from unregistering, which the platform throws for a receiver that is
     * not registered, so onPause can call it for both receivers.
     */
    @Override
    public void unregisterReceiver(BroadcastReceiver receiver)
    {
        try
        {
            super.unregisterReceiver(receiver);
        } catch (Exception ex)
        {
            // Eat the error
        }
    }

    //region ActionBar helpers
    protected int getActionBarResourceId()
    {
        // Subclasses may return another layout, which must keep the view ids looked up in onCreate
        // and the helpers.
        return R.layout.actionbar;
    }

    @Override
    public void setTitle(CharSequence title)
    {
        super.setTitle(title);

        ActionBar actionBar = getActionBar();

        // Also writes the title into the custom view's title TextView, since onCreate hides the
        // built-in title.
        if (actionBar != null)
        {
            ((TextView) actionBar.getCustomView().findViewById(android.R.id.title)).setText(title);
        }
    }

    @Override
    public void setTitle(int titleId)
    {
        super.setTitle(titleId);

        ActionBar actionBar = getActionBar();

        if (actionBar != null)
        {
            ((TextView) actionBar.getCustomView().findViewById(android.R.id.title)).setText(titleId);
        }
    }

    public void showBackButton()
    {
        getActionBar().getCustomView().findViewById(R.id.back).setVisibility(View.VISIBLE);
    }

    public void hideBackButton()
    {
        getActionBar().getCustomView().findViewById(R.id.back).setVisibility(View.GONE);
    }

    public void showActionButton()
    {
        getActionBar().getCustomView().findViewById(R.id.action).setVisibility(View.VISIBLE);
    }

    public void hideActionButton()
    {
        getActionBar().getCustomView().findViewById(R.id.action).setVisibility(View.GONE);
    }

    public void setBackAction(int resourceId, View.OnClickListener listener)
    {
        ((ImageView) getActionBar().getCustomView().findViewById(R.id.back_icon)).setImageResource(resourceId);
        // Back clicks now go to this listener instead of onBackPressed; clearBackAction restores
        // the default icon and behaviour.
        mBackListener = listener;
    }

    public void clearBackAction()
    {
        ((ImageView) getActionBar().getCustomView().findViewById(R.id.back_icon)).setImageResource(getBackIconResourceId());
        mBackListener = null;
    }

    protected int getBackIconResourceId()
    {
        // Default back icon, used in onCreate and restored by clearBackAction; subclasses may
        // override it.
        return R.drawable.back_icon;
    }

    public void setAction(int resourceId, View.OnClickListener listener)
    {
        ((ImageView) getActionBar().getCustomView().findViewById(R.id.action_icon)).setImageResource(resourceId);
        // Passing a null listener makes the action button do nothing again, though the new icon
        // stays.
        mActionListener = listener;
    }
    //endregion

    protected void onNetworkConnectionChanged(boolean isNetworkConnected)
    {
        // Acts only when the dialog state disagrees with connectivity, so repeated broadcasts with
        // the same state do nothing.
        if (isNetworkConnected && mNetworkDialog != null)
        {
            hideNetworkDialog();
        } else if (!isNetworkConnected && mNetworkDialog == null)
        {
            showNetworkDialog();
        }
    }

    /**
     * Empty hook called with the coarse-location enabled state on each mode-change broadcast;
     * subclasses override it to react.
     */
    protected void onLocationModeChanged(boolean isLocationEnabled)
    {

    }

    /**
     * Listeners belong to this instance and are notified from the network receiver, so they get
     * callbacks only while the activity is resumed.
     */
    protected void registerNetworkListener(NetworkConnectivityListener listener)
    {
        mNetworkListeners.add(listener);
    }

    protected void unregisterNetworkListener(NetworkConnectivityListener listener)
    {
        mNetworkListeners.remove(listener);
    }

    private void hideNetworkDialog()
    {
        // Checked once without the lock and again inside it, so only one caller dismisses the
        // dialog and clears the field.
        if (mNetworkDialog != null)
        {
            synchronized (BaseActivity.this)
            {
                if (mNetworkDialog != null)
                {
                    mNetworkDialog.dismiss();
                    mNetworkDialog = null;
                }
            }
        }
    }

    private void showNetworkDialog()
    {
        if (mNetworkDialog == null)
        {
            synchronized (BaseActivity.this)
            {
                // Rechecked under the same lock as hideNetworkDialog, so at most one dialog is
                // created; it is not cancelable and stays until connectivity returns and
                // hideNetworkDialog runs.
                if (mNetworkDialog == null)
                {
                    mNetworkDialog = new AlertDialog.Builder(BaseActivity.this).setTitle(R.string.no_network_connection).setMessage(R.string.network_connection_required)
                            .setCancelable(false).show();
                }
            }
        }
    }
}

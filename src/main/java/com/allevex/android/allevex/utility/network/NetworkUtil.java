package com.allevex.android.allevex.utility.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public final class NetworkUtil
{
    private NetworkUtil()
    {
    }

    /**
     * Connecting counts as connected, as in BaseActivity's connectivity receiver.
     */
    public static boolean hasNetworkConnection(Context context)
    {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnectedOrConnecting();
    }

    /**
     * @return the device's first address that isn't a loopback one, IPv4 or IPv6 as asked; "" when
     * there is none
     */
    public static String getIPAddress(boolean useIPv4)
    {
        try
        {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces()))
            {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses()))
                {
                    if (!address.isLoopbackAddress() && (address instanceof Inet4Address) == useIPv4)
                    {
                        String host = address.getHostAddress();
                        // An IPv6 address may carry its zone after a '%'.
                        int zone = host.indexOf('%');
                        return zone < 0 ? host : host.substring(0, zone);
                    }
                }
            }
        }
        catch (SocketException e)
        {
            // No interfaces to read.
        }
        return "";
    }
}

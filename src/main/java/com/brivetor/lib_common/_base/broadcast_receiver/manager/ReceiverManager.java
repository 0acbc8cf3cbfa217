/*
 * Holds one shared instance that owns three broadcast receivers and a list of network callbacks.
 * init must run first, because it creates the receivers that registerReceivers,
 * unregisterReceivers, addCallback and removeCallback all use; calling any of them earlier hits
 * null fields. registerReceivers and unregisterReceivers work as a pair on the same application
 * object.
 */
package com.brivetor.lib_common._base.broadcast_receiver.manager;

import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.brivetor.lib_common._base.broadcast_receiver.NetWorkStateReceiver;
import com.brivetor.lib_common._base.broadcast_receiver.VolumeBroadcastReceiver;
import com.brivetor.lib_common.application.AppCommon;
import com.brivetor.lib_common.listener.BooleanCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the app-wide receivers on the application context: the network dialog, the network
 * state event and the volume receiver. Callbacks of visible activities hear the network state.
 */
public class ReceiverManager {

    private static ReceiverManager instance;

    public final List<BooleanCallback> callbacks = new ArrayList<>();

    private NetWorkStateReceiver netWorkStateReceiver;
    private com.brivetor.lib_common.receiver.NetWorkStateReceiver networkEventReceiver;
    private VolumeBroadcastReceiver volumeReceiver;

    /**
     * Creates the instance on first use; the method is synchronized so concurrent first calls
     * share one object.
     */
    public static synchronized ReceiverManager getInstance() {
        if (instance == null) {
            instance = new ReceiverManager();
        }
        return instance;
    }

    /**
     * Each call replaces all three receivers, so run it once, before registerReceivers.
     */
    public void init(AppCommon app) {
        netWorkStateReceiver = new NetWorkStateReceiver();
        networkEventReceiver = new com.brivetor.lib_common.receiver.NetWorkStateReceiver();
        volumeReceiver = new VolumeBroadcastReceiver();
    }

    public void registerReceivers(AppCommon app) {
        // The first network receiver also hears an app-defined action; the second gets
        // connectivity changes only.
        IntentFilter netFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        netFilter.addAction("com.brivetor.lyh.Net");
        app.registerReceiver(netWorkStateReceiver, netFilter);
        app.registerReceiver(networkEventReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        app.registerReceiver(volumeReceiver, new IntentFilter("android.media.VOLUME_CHANGED_ACTION"));
    }

    public void unregisterReceivers(AppCommon app) {
        // Android throws IllegalArgumentException for a receiver that is not registered, so call
        // this only after registerReceivers.
        app.unregisterReceiver(netWorkStateReceiver);
        app.unregisterReceiver(networkEventReceiver);
        app.unregisterReceiver(volumeReceiver);
    }

    /**
     * The network receiver keeps only one listener, so the latest callback is the one it tells.
     */
    public void addCallback(BooleanCallback callback) {
        callbacks.add(callback);
        netWorkStateReceiver.attachListener(callback);
    }

    public void removeCallback(BooleanCallback callback) {
        // Drops only the first equal entry from the list, so a callback added twice stays in it
        // once.
        callbacks.remove(callback);
        netWorkStateReceiver.detachListener(callback);
    }
}

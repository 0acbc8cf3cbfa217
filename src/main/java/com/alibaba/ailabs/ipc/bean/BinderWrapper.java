/*
 * Parcelable holder for one IBinder. writeToParcel writes it as a strong binder, and the Parcel
 * constructor, reached through CREATOR, reads it back, so a binder can ride inside a Bundle.
 */
package com.alibaba.ailabs.ipc.bean;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description: IBinder的Parcelable封装，用于跨进程传递binder
 *
 */

public class BinderWrapper implements Parcelable {
    public static final Creator<BinderWrapper> CREATOR = new Creator<BinderWrapper>() {
        @Override
        public BinderWrapper createFromParcel(Parcel in) {
            return new BinderWrapper(in);
        }

        @Override
        public BinderWrapper[] newArray(int size) {
            return new BinderWrapper[size];
        }
    };

    private final IBinder mBinder;

    public BinderWrapper(IBinder binder) {
        mBinder = binder;
    }

    public BinderWrapper(Parcel in) {
        // Must read exactly what writeToParcel writes: one strong binder and nothing else.
        mBinder = in.readStrongBinder();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public IBinder getBinder() {
        return mBinder;
    }

    public boolean isBinderAlive() {
        // False for a null binder as well as a dead one.
        return mBinder != null && mBinder.isBinderAlive();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeStrongBinder(mBinder);
    }
}

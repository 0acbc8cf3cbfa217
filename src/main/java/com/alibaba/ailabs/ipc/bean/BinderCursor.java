/*
 * Carries an IBinder through a Cursor. The cursor has one column and no rows, and its only payload
 * is its extras Bundle, which holds the wrapped binder and a residency flag. The constructor fills
 * the extras, and a reader calls the static getters on whatever Cursor it receives.
 */
package com.alibaba.ailabs.ipc.bean;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.os.IBinder;

/**
 * @Description: 该类主要用来跨进程传输IBinder接口，IBinder经BinderWrapper封装后放在Cursor的extras中
 *
 */
public class BinderCursor extends MatrixCursor {
    public static final String[] DEFAULT_COLUMNS = {"col"};
    public static final String KEY_BINDER = "binder";
    public static final String KEY_RESIDENCY_SERVER = "is_residency_server";

    /**
     * Returned by getExtras in place of MatrixCursor's own extras, so what the setters store is
     * what readers see.
     */
    private Bundle mExtras = new Bundle();

    public BinderCursor(IBinder binder) {
        super(DEFAULT_COLUMNS);

        setBinder(binder);
        setResidencyServer(true);
    }

    public static IBinder getBinder(Cursor cursor) {
        if (cursor == null) {
            return null;
        }

        try {
            Bundle bundle = cursor.getExtras();
            // The class loader is set before reading so the Bundle can rebuild the BinderWrapper
            // parcelable.
            bundle.setClassLoader(BinderWrapper.class.getClassLoader());

            // Null extras, a missing key or a value of another type throws here and turns into
            // null in the catch.
            return ((BinderWrapper) bundle.getParcelable(KEY_BINDER)).getBinder();
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean getResidencyServer(Cursor cursor) {
        if (cursor == null) {
            return false;
        }

        try {
            Bundle bundle = cursor.getExtras();
            bundle.setClassLoader(BinderWrapper.class.getClassLoader());

            // Absent key gives false, as do null cursor or null extras through the catch.
            return bundle.getBoolean(KEY_RESIDENCY_SERVER, false);
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public Bundle getExtras() {
        return mExtras;
    }

    public void setBinder(IBinder binder) {
        mExtras.putParcelable(KEY_BINDER, new BinderWrapper(binder));
    }

    public void setResidencyServer(boolean isResidencyServer) {
        mExtras.putBoolean(KEY_RESIDENCY_SERVER, isResidencyServer);
    }
}

/*
 * Carries a handler's answer to an MmiEvent: whether it was handled, plus optional text and bytes.
 * It converts to and from a Bundle under the keys rh, rd and red.
 */
package com.alibaba.ailabs.agui.event;

import android.os.Bundle;

public class MmiEventResponse {
    private boolean isHandled;
    private String data;
    byte[] extraData;

    public MmiEventResponse() {
    }

    public static Bundle toBundle(MmiEventResponse response) {
        try {
            Bundle bundle = new Bundle();
            // A null response gives an empty bundle, which toMmiEventResponse reads back as
            // unhandled with no data.
            if (response != null) {
                bundle.putBoolean("rh", response.isHandled);
                if (response.data != null) {
                    bundle.putString("rd", response.data);
                }

                // As in MmiEvent, an empty byte array is not written and comes back as null.
                if (response.extraData != null && response.extraData.length > 0) {
                    bundle.putByteArray("red", response.extraData);
                }
            }

            return bundle;
        } catch (Exception e) {
            // Unlike MmiEvent.toBundle, a failure here returns null, so callers must check the
            // result.
            e.printStackTrace();
            return null;
        }
    }

    public static MmiEventResponse toMmiEventResponse(Bundle bundle) {
        try {
            MmiEventResponse response = new MmiEventResponse();
            // A null bundle yields a default response: not handled, with null data and null
            // extraData.
            if (bundle != null) {
                response.isHandled = bundle.getBoolean("rh", false);
                response.data = bundle.getString("rd", (String)null);
                response.extraData = bundle.getByteArray("red");
            }

            return response;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getData() {
        return this.data;
    }

    public byte[] getExtraData() {
        return this.extraData;
    }

    public boolean isHandled() {
        return this.isHandled;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setExtraData(byte[] extraData) {
        this.extraData = extraData;
    }

    public void setHandled(boolean handled) {
        this.isHandled = handled;
    }

    @Override
    public String toString() {
        // extraData is left out of the text.
        return "MmiEventResponse{isHandled=" + this.isHandled + ", data=\'" + this.data + '\'' + '}';
    }
}

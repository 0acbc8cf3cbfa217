// Stand-in for the AliGenie AGUI SDK's OnMmiEventInfoCallback interface.
package com.alibaba.ailabs.agui.event;

import com.alibaba.ailabs.agui.mmi.MmiInfo;

public interface OnMmiEventInfoCallback {
    MmiInfo onGetEventInfo();
}

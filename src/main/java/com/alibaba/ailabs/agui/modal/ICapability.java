/*
 * Declares a component that is started and stopped per capability type, takes a processor for each
 * type, and answers MMI events for a given capability; the constants are those type values.
 */
package com.alibaba.ailabs.agui.modal;

import com.alibaba.ailabs.agui.event.MmiEvent;
import com.alibaba.ailabs.agui.event.MmiEventResponse;

public interface ICapability {
    int CAPABILITY_TYPE_INVALID = 0;
    int CAPABILITY_TYPE_GESTURE = 1;
    int CAPABILITY_TYPE_VISION_CENTER = 2;
    int CAPABILITY_TYPE_VOICE = 3;
    int CAPABILITY_TYPE_SED_DETECT = 4;
    int CAPABILITY_TYPE_MMI = 1000;
    int CAPABILITY_DEMO = 2000;

    /**
     * Start capability
     */
    void start(int type);

    /**
     * Stop capability
     */
    void stop(int type);

    void setCapabilityProcessor(int type, ICapabilityProcessor icp);

    MmiEventResponse onResponseCapabilityProcessor(int capablity, MmiEvent mmiEvent);
}

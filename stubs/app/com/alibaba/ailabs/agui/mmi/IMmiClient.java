// Stand-in for the AliGenie AGUI SDK's IMmiClient interface.
package com.alibaba.ailabs.agui.mmi;

public interface IMmiClient {
    void start();

    void stop();
}

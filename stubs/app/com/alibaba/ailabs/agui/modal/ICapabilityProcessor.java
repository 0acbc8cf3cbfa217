// Stand-in for the AliGenie AGUI SDK's ICapabilityProcessor interface; nothing in the app calls into it.
package com.alibaba.ailabs.agui.modal;

public interface ICapabilityProcessor {
}

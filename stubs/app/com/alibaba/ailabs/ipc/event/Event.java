// Stand-in for the AliGenie IPC SDK's Event: the named event and the package and process that sent it.
package com.alibaba.ailabs.ipc.event;

public class Event {
    private String name;
    private String packageName;
    private int pid;

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }
}

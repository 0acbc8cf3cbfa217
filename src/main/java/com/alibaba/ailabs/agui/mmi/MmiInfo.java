/*
 * Holds one MMI state snapshot: a started flag and a list of items, one per type when added
 * through addInfo. MmiClient compares copies of it through getDiedType and the two toEventJson
 * forms. Most methods swallow exceptions, so a failure leaves a partial result instead of
 * throwing.
 */
package com.alibaba.ailabs.agui.mmi;

import com.alibaba.ailabs.agui.bean.AbstractItemInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MmiInfo {
    /**
     * whether the mmi capability is started
     */
    private boolean isStarted = false;
    private final List<AbstractItemInfo> info = new ArrayList<>();


    /**
     * Replaces an existing item of the same type in place, keeping its position; otherwise appends
     * the item.
     */
    public void addInfo(AbstractItemInfo itemInfo) {
        try {
            if (itemInfo == null) {
                return;
            }

            int size = info.size();
            for (int i = 0; i < size; i++) {
                AbstractItemInfo cur = info.get(i);
                int type = cur.getType();
                if (type == itemInfo.getType()) {
                    info.set(i, itemInfo);
                    return;
                }
            }

            info.add(itemInfo);

        } catch (Exception e) {
            //don't do anything
        }
    }


    /**
     * Appends copies instead of replacing, so each shown caller resets this instance first. Items
     * whose getCopy returns null are dropped.
     */
    public void getCopy(MmiInfo other) {
        try {
            //deep copy
            this.isStarted = other.isStarted;

            for (AbstractItemInfo cur : other.info) {
                if (cur == null) {
                    continue;
                }

                AbstractItemInfo copy = cur.getCopy();
                if (copy != null) {
                    this.info.add(copy);
                }
            }
        } catch (Exception e) {
            //don't do anything
        }
    }

    /**
     * Adds each type that other has and this lacks. Example: other holds 1 and 3, this holds 3 and
     * 5, so 1 and 3 are added, 3 is removed, and 1 is left. The Integer cast selects
     * remove(Object) over remove(int).
     */
    public void getDiedType(MmiInfo other, List<Integer> diedTypes) {
        try {
            for (AbstractItemInfo curInfo : other.info) {
                if (curInfo == null) {
                    continue;
                }

                diedTypes.add(curInfo.getType());
            }

            for (AbstractItemInfo futureInfo : info) {
                if (futureInfo == null) {
                    continue;
                }

                diedTypes.remove((Integer) futureInfo.getType());
            }
        } catch (Exception e) {
            //don't do anything.
        }
    }

    /**
     * Returns the first item of the type, or null. The cast is unchecked, so a wrong target type
     * fails at the caller's assignment.
     */
    public <T> T getInfo(int type) {
        try {
            for (AbstractItemInfo configInfo : info) {
                if (configInfo.getType() == type) {
                    return (T) configInfo;
                }
            }
        } catch (Throwable e) {
            //don't do anythings
        }

        return null;
    }

    public boolean isStarted() {
        return isStarted;
    }

    public AbstractItemInfo removeInfo(int type) {
        try {

            int size = info.size();
            for (int i = 0; i < size; i++) {
                AbstractItemInfo cur = info.get(i);
                if (cur.getType() == type) {
                    info.remove(i);
                    return cur;
                }
            }
        } catch (Exception e) {
            //don't do anythings
        }

        return null;
    }

    public void reset() {
        isStarted = false;
        info.clear();
    }

    public void setStarted(boolean started) {
        isStarted = started;
    }

    /**
     * Puts every item's JSON into the map, keyed by type; items giving null are left out.
     */
    public void toEventJson(Map<Integer, JSONObject> json) {
        try {
            for (AbstractItemInfo configInfo : info) {
                JSONObject jsonObject = configInfo.toEventJson();
                if (jsonObject != null) {
                    json.put(configInfo.getType(), jsonObject);
                }
            }
        } catch (Exception e) {
            //don't do anythings
        }
    }


    /**
     * An item that supports increments and has a same-type counterpart in otherInfo is encoded
     * against it; every other item is encoded in full.
     */
    public void toEventJson(MmiInfo otherInfo, Map<Integer, JSONObject> json) {
        try {
            for (AbstractItemInfo cur : info) {
                AbstractItemInfo incrementInfo = null;
                if (cur.isSupportIncrement()) {
                    incrementInfo = otherInfo.getInfo(cur.getType());
                }

                JSONObject jsonObject = null;
                if (incrementInfo != null) {
                    jsonObject = cur.toEventJson(incrementInfo);
                } else {
                    //don't has cache data.
                    jsonObject = cur.toEventJson();
                }

                if (jsonObject != null) {
                    json.put(cur.getType(), jsonObject);
                }
            }
        } catch (Exception e) {
            //don't do anythings
        }
    }
}

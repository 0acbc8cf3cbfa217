package com.brivetor.lib_common.ui.activity.tags;

/**
 * Names of the screens a login may return to; they are the simple class names that callers store
 * under "login_to_jump".
 */
public class ActivityTags {

    /**
     * Each value must equal its class's simple name exactly; renaming a class needs the matching
     * string changed here.
     */
    public static String myCouponActivityName = "MyCouponActivity";
    public static String cdkeyActivityName = "CDKEYActivity";
    public static String collectActivityName = "CollectActivity";
    public static String historyActivityName = "HistoryActivity";
    public static String orderHistoryActivityName = "OrderHistoryActivity";

    /**
     * When set, leaving the player or the opera list goes back to home; it is consumed once.
     */
    public static boolean enabled;
}

package app.util;

/**
 * Click debounce: a click within 400 ms of the last accepted one is refused (see
 * AppUtils.isFastClick).
 */
public class ClickGuard {

    /**
     * Returns false while a click falls inside the debounce window.
     */
    public static boolean canClick() {
        return !AppUtils.isFastClick();
    }
}

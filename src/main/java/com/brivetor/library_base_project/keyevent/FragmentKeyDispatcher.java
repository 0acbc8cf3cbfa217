/*
 * Routes key events from a FragmentActivity to visible fragments that implement KeyEventHandler,
 * walking the support FragmentManager's fragments from last to first. A normal pass offers each
 * fragment's children before the fragment itself and stops at the first handler that returns true;
 * a pre pass asks the parent's onPreKeyEvent before its children. If no fragment takes a normal
 * event, a back-key press pops the activity's fragment back stack. Every method is static and
 * keeps no state.
 */
package com.brivetor.library_base_project.keyevent;

import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class FragmentKeyDispatcher {

    /**
     * 分发Key事件到Fragment的回调对象
     */
    private static boolean dispatchKeyToManager(final FragmentManager fragmentManager, final int keyCode, final KeyEvent event) {
        // 如果没有Fragment
        List<Fragment> fragments = fragmentManager.getFragments();
        // A null list returns false at once, skipping the back-stack handling as well.
        if (null == fragments) {
            return false;
        }

        if (dispatchKeyToFragments(fragments, keyCode, event, false)) {
            return true;
        }

        // Only reached when no fragment consumed the event; checking ACTION_DOWN means a back
        // press pops one entry on the down event, while the back-stack branch ignores the matching
        // up event.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (fragmentManager.getBackStackEntryCount() > 0 && keyCode == KeyEvent.KEYCODE_BACK) {
                // Only the activity-level manager's back stack is popped; the back stacks of child
                // managers are never touched.
                fragmentManager.popBackStack();
                return true;
            }
        }
        return false;

    }

    /**
     * 从后往前分发到各Fragment及其子Fragment
     */
    private static boolean dispatchKeyToFragments(final List<Fragment> fragments, final int keyCode, final KeyEvent event, final boolean preKey) {
        // 如果没有Fragment
        if (null == fragments) {
            return false;
        }

        // 只分发到可见的Fragment中
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            // Both isVisible() and getUserVisibleHint() must hold; when a fragment fails them, its
            // children are skipped as well.
            if (fragment != null && fragment.isVisible() && fragment.getUserVisibleHint()) {
                List<Fragment> fragmentList = fragment.getChildFragmentManager().getFragments();
                //如果要预先确保父类传递
                if (preKey && dispatchKeyToFragment(fragment, keyCode, event, true)) {
                    return true;
                }
                if (null != fragmentList && dispatchKeyToFragments(fragment.getChildFragmentManager().getFragments(), keyCode, event, preKey)) {
                    return true;
                }
                if (!preKey && dispatchKeyToFragment(fragment, keyCode, event, false)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否需要预先确保父类传递
     */
    private static boolean dispatchKeyToFragment(final Fragment fragment, final int keyCode, final KeyEvent event, final boolean preKey) {
        if (isKeyHandler(fragment)) {
            if (preKey) {
                if (((KeyEventHandler) fragment).onPreKeyEvent(event)) {
                    return true;
                }
            } else if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (((KeyEventHandler) fragment).onKeyDown(keyCode, event)) {
                    return true;
                }
            } else {
                // Every action other than ACTION_DOWN lands here, so ACTION_MULTIPLE events also
                // reach onKeyUp.
                if (((KeyEventHandler) fragment).onKeyUp(keyCode, event)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 预先确保父类传递
     */
    private static boolean dispatchPreKeyToManager(final FragmentManager fragmentManager, final KeyEvent event) {
        // 如果没有Fragment
        List<Fragment> fragments = fragmentManager.getFragments();
        if (null == fragments) {
            return false;
        }

        // The pre pass takes the key code from event.getKeyCode() and never pops the back stack.
        if (dispatchKeyToFragments(fragments, event.getKeyCode(), event, true)) {
            return true;
        }
        return false;
    }

    /**
     * 这个fragment是否可接收Key分发
     */
    private static boolean isKeyHandler(Fragment fragment) {
        return fragment != null && fragment.isVisible()
                && fragment.getUserVisibleHint() && fragment instanceof KeyEventHandler;
    }

    /**
     * 分发key事件到Fragment的入口
     */
    public static boolean dispatchKeyEvent(@NonNull final FragmentActivity activity, int keyCode, KeyEvent event) {
        return dispatchKeyToManager(activity.getSupportFragmentManager(), keyCode, event);

    }

    /**
     * Same path as dispatchKeyEvent, back-stack pop included.
     */
    public static boolean dispatchKeyEventToFragments(@NonNull final FragmentActivity activity, int keyCode, KeyEvent event) {
        return dispatchKeyToManager(activity.getSupportFragmentManager(), keyCode, event);
    }

    /**
     * 确保父类先执行pre
     */
    public static boolean dispatchPreKeyEvent(@NonNull FragmentActivity activity, KeyEvent event) {
        return dispatchPreKeyToManager(activity.getSupportFragmentManager(), event);
    }

}

/*
 * Enlarges a view's touch area by installing a TouchDelegate on its parent. The padding is
 * converted from dp to pixels, and the work is posted to the parent so that it runs after the
 * view's hit rectangle is set by layout. A parent holds a single delegate, so expanding a second
 * child of the same parent replaces the first.
 */
package app.util;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;

public class TouchExpander {
    public static void expandTouchArea(View view, int padding) {
        if (view == null) {
            return;
        }
        View parentView = (View) view.getParent();
        // Example: 10 dp at density 2 gives 20 px added on every side.
        final int expand = ConvertUtils.dp2px(padding);
        parentView.post(() -> {
            Rect rect = new Rect();
            // The hit rectangle is in the parent's coordinates, which is what TouchDelegate
            // expects on that parent.
            view.getHitRect(rect);
            rect.left -= expand;
            rect.top -= expand;
            rect.right += expand;
            rect.bottom += expand;
            parentView.setTouchDelegate(new TouchDelegate(rect, view));
        });
    }
}

/*
 * RecyclerView for remote-control navigation: it moves focus itself on D-pad presses, scrolls
 * vertically so the newly focused item sits at the center, throttles repeated keys, draws the
 * focused item over its neighbours and ignores drag scrolling. requestChildFocus records the
 * adapter position of each focused item, and addFocusables uses that position to send focus back
 * to the same item when focus re-enters the list. setDefaultSelected scrolls to a position and
 * focuses it once layout has run.
 */
package com.brivetor.lib_common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;

import tv.prisazo.cn.libfocuslayout.leanback.KeyEventState;

/**
 * A {@link RecyclerView} that scrolls the newly focused item to the vertical center when moving up or down.
 */
public class TvRecyclerViewFocusCenter extends RecyclerView {
    /**
     * Adapter position of the last focused item; starts at 0 and becomes -1 when the holder has no
     * position, which turns off focus restore in addFocusables.
     */
    private int lastFocusedPosition;
    private long lastKeyTime;
    /**
     * Last downward centering offset, replayed when no item lies below the focused one.
     */
    private int lastScrollOffset;

    public TvRecyclerViewFocusCenter(Context context) {
        this(context, null);
    }

    public TvRecyclerViewFocusCenter(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public TvRecyclerViewFocusCenter(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        configureFocusBehavior();
    }

    private void configureFocusBehavior() {
        setClipChildren(false);
        setClipToPadding(false);
        // Lets getChildDrawingOrder draw the focused item last.
        setChildrenDrawingOrderEnabled(true);
        // Children get focus first and the list takes it only when no child can.
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
        setFocusable(true);
        setFocusableInTouchMode(true);
        ((SimpleItemAnimator) getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public void addFocusables(ArrayList<View> views, int direction, int focusableMode) {
        // When focus comes from outside and a position is remembered, only that item is offered as
        // a focus candidate, so focus returns to it; if it is off screen or not focusable, the
        // normal search applies.
        if (!(hasFocus() || this.lastFocusedPosition < 0)) {
            View lastFocused = getLayoutManager().findViewByPosition(this.lastFocusedPosition);
            if (lastFocused == null) {
                super.addFocusables(views, direction, focusableMode);
                return;
            } else if (lastFocused.isFocusable()) {
                views.add(lastFocused);
                return;
            } else {
                super.addFocusables(views, direction, focusableMode);
                return;
            }
        }
        super.addFocusables(views, direction, focusableMode);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
            KeyEventState.getInstance().onKeyUp();
        }

        long now = System.currentTimeMillis();

        // Only key-down events on a non-empty list are handled below; key-ups and empty lists go
        // to the default dispatch.
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN || getChildCount() == 0) {
            return super.dispatchKeyEvent(keyEvent);
        }

        // Swallow key presses while a layout is running or repeated within 220 ms
        if (isComputingLayout() || now - this.lastKeyTime <= 220) {
            // A consumed press does nothing and does not reset the timer, so holding a key moves
            // focus at most once per 220 ms or so.
            return true;
        }

        this.lastKeyTime = now;

        // Width of the first visible child is the horizontal step used when no item lies to the
        // left or right.
        int childWidth = getChildAt(0).getWidth();

        View focused = getFocusedChild();
        if (focused != null) {
            switch (keyEvent.getKeyCode()) {
                case KeyEvent.KEYCODE_DPAD_UP:
                    View focusSearchUp = FocusFinder.getInstance().findNextFocus(this, focused, View.FOCUS_UP);
                    if (focusSearchUp != null) {
                        focusSearchUp.requestFocus();
                        // Scrolls by the item's center minus half the list height, bringing it to
                        // the vertical center; e.g. list height 1000, item bottom 300, height 200:
                        // center 200, scroll by -(500 - 200) = -300.
                        smoothScrollBy(0, -(getHeight() / 2 - (focusSearchUp.getBottom() - (focusSearchUp.getHeight() / 2))));
                        return true;
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    View focusSearchDown = FocusFinder.getInstance().findNextFocus(this, focused, View.FOCUS_DOWN);
                    if (focusSearchDown != null) {
                        focusSearchDown.requestFocus();
                        // Same centering for downward moves: item top 700, height 200, list height
                        // 1000 gives 800 - 500 = 300, which is also kept for reuse.
                        this.lastScrollOffset = (focusSearchDown.getTop() + (focusSearchDown.getHeight() / 2)) - (getHeight() / 2);
                        smoothScrollBy(0, this.lastScrollOffset);
                        return true;
                    }
                    // With no item below, the last downward offset is scrolled again and the key
                    // is consumed.
                    smoothScrollBy(0, this.lastScrollOffset);
                    return true;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                        View focusSearchLeft = FocusFinder.getInstance().findNextFocus(this, focused, View.FOCUS_LEFT);
                        if (focusSearchLeft != null) {
                            focusSearchLeft.requestFocusFromTouch();
                            return true;
                        }
                        // No item to the left: scroll back one child width and return false, so
                        // the press is reported as unhandled to the caller.
                        smoothScrollBy(-childWidth, 0);
                        return false;
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                        View focusSearchRight = FocusFinder.getInstance().findNextFocus(this, focused, View.FOCUS_RIGHT);
                        if (focusSearchRight != null) {
                            focusSearchRight.requestFocusFromTouch();
                            return true;
                        }
                        smoothScrollBy(childWidth, 0);
                        return false;
                    }
                    break;
                default:
                    break;
            }
        }
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Every move event is consumed, so a drag never scrolls the list.
        if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            return true;
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int drawingPosition) {
        View focusedChild = getFocusedChild();
        if (focusedChild == null) {
            return super.getChildDrawingOrder(childCount, drawingPosition);
        }
        int focusedIndex = indexOfChild(focusedChild);
        // Puts the focused child last so it draws on top, with the others keeping their order
        // around the skipped slot; e.g. 4 children, focused index 1: drawing positions 0, 1, 2, 3
        // map to 0, 2, 3, 1.
        if (drawingPosition == childCount - 1) {
            return focusedIndex;
        }
        if (drawingPosition < focusedIndex) {
            return drawingPosition;
        }
        return drawingPosition + 1;
    }

    @Override
    public void requestChildFocus(View focused, View child) {
        super.requestChildFocus(focused, child);
        // Read after super so the stored position belongs to the view that now holds focus; it can
        // be -1 if the holder has no adapter position.
        this.lastFocusedPosition = getChildViewHolder(focused).getAdapterPosition();
    }

    /**
     * set default selected position for the focus item.
     *
     * @param position the default selected position
     */
    public void setDefaultSelected(final int position) {
        // scrollToPosition only requests a layout, so the holder is looked up in a posted runnable
        // once layout has run; if the item still is not bound then, nothing gets focus.
        scrollToPosition(position);

        post(new Runnable() {
            @Override
            public void run() {
                ViewHolder viewHolder = findViewHolderForAdapterPosition(position);
                if (viewHolder != null) {
                    viewHolder.itemView.requestFocus();
                }
            }
        });
    }
}

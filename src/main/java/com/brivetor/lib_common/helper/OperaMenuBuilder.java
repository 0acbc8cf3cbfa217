/*
 * Builds a vertical menu of opera sections inside a LinearLayout and keeps one item as the current
 * selection. populate inflates one view per SectVo, choosing the image layout when a drawable
 * exists for the section code. It tags each view with its index and routes both focus changes and
 * clicks to onFocusChanged. That method restores the previous item, enlarges the newly focused one
 * and notifies the listener; on focus loss it shows either the selected or the normal look. Images
 * are looked up by section code plus a state suffix in a lazily built map, which release clears
 * along with the listener.
 */
package com.brivetor.lib_common.helper;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dr.iptv.msg.vo.SectVo;
import com.brivetor.lib_common.R;
import com.brivetor.lib_common.utils.MenuIdMapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OperaMenuBuilder {

    /**
     * Receives the item view and its zero-based index each time an item gains focus or is clicked,
     * as long as the listener is set.
     */
    public static interface OnItemSelectListener {
        void onItemSelected(View view, int position);
    }

    /**
     * Filled on first lookup by getDrawableMap; release sets it back to null so the next lookup
     * rebuilds it.
     */
    private Map<String, Integer> drawableMap;
    /**
     * The item that last gained focus or was clicked, or the initial item chosen by populate; its
     * look is reset when another item takes over.
     */
    private View selectedView;
    /**
     * Both colors are read from resources again on every populate call.
     */
    private int normalColor;
    private int selectedColor;
    /**
     * Index of the last item to gain focus; on focus loss it is compared with the item's own index
     * to pick the selected or the normal look.
     */
    private int selectedIndex;

    private OnItemSelectListener listener;

    // Keys are the section code followed by a state suffix ("_", "_selected" or "_focused")
    private Map<String, Integer> getDrawableMap() {
        // Built once, on the first lookup. The zangxi keys map to the bangzi drawables, and the
        // lvjv keys map to lvju drawables.
        if (drawableMap == null) {
            drawableMap = new HashMap<>();
            drawableMap.put("jingju_", R.drawable.jingju_);
            drawableMap.put("chaoju_", R.drawable.chaoju_);
            drawableMap.put("yueju_", R.drawable.yueju_);
            drawableMap.put("liuqx_", R.drawable.liuqx_);
            drawableMap.put("minju_", R.drawable.minju_);
            drawableMap.put("huju_", R.drawable.huju_);
            drawableMap.put("qinq_", R.drawable.qinq_);
            drawableMap.put("yuju_", R.drawable.yuju_);
            drawableMap.put("xiju_", R.drawable.xiju_);
            drawableMap.put("luju_", R.drawable.luju_);
            drawableMap.put("gddx_", R.drawable.gddx_);
            drawableMap.put("huagx_", R.drawable.huagx_);
            drawableMap.put("hbbz_", R.drawable.hbbz_);
            drawableMap.put("hmx_", R.drawable.hmx_);
            drawableMap.put("ejx_", R.drawable.ejx_);
            drawableMap.put("quju_", R.drawable.quju_);
            drawableMap.put("hnzz_", R.drawable.hnzz_);
            drawableMap.put("yued_", R.drawable.yued_);
            drawableMap.put("hndgs_", R.drawable.hndgs_);
            drawableMap.put("hnqs_", R.drawable.hnqs_);
            drawableMap.put("pingju_", R.drawable.pingju_);
            drawableMap.put("chuanju_", R.drawable.chuanju_);
            drawableMap.put("jiju_", R.drawable.jiju_);
            drawableMap.put("wuju_", R.drawable.wuju_);
            drawableMap.put("else_", R.drawable.else_);
            drawableMap.put("bangzi_", R.drawable.bangzi_);
            drawableMap.put("kunqu_", R.drawable.kunqu_);
            drawableMap.put("sdbz_", R.drawable.sdbz_);
            drawableMap.put("zangxi_", R.drawable.bangzi_);
            drawableMap.put("huaju_", R.drawable.huaju_);
            drawableMap.put("lvjv_", R.drawable.lvju_);

            drawableMap.put("jingju_selected", R.drawable.jingju_selected);
            drawableMap.put("chaoju_selected", R.drawable.chaoju_selected);
            drawableMap.put("yueju_selected", R.drawable.yueju_selected);
            drawableMap.put("liuqx_selected", R.drawable.liuqx_selected);
            drawableMap.put("minju_selected", R.drawable.minju_selected);
            drawableMap.put("huju_selected", R.drawable.huju_selected);
            drawableMap.put("qinq_selected", R.drawable.qinq_selected);
            drawableMap.put("yuju_selected", R.drawable.yuju_selected);
            drawableMap.put("xiju_selected", R.drawable.xiju_selected);
            drawableMap.put("luju_selected", R.drawable.luju_selected);
            drawableMap.put("gddx_selected", R.drawable.gddx_selected);
            drawableMap.put("huagx_selected", R.drawable.huagx_selected);
            drawableMap.put("hbbz_selected", R.drawable.hbbz_selected);
            drawableMap.put("hmx_selected", R.drawable.hmx_selected);
            drawableMap.put("ejx_selected", R.drawable.ejx_selected);
            drawableMap.put("quju_selected", R.drawable.quju_selected);
            drawableMap.put("hnzz_selected", R.drawable.hnzz_selected);
            drawableMap.put("yued_selected", R.drawable.yued_selected);
            drawableMap.put("hndgs_selected", R.drawable.hndgs_selected);
            drawableMap.put("hnqs_selected", R.drawable.hnqs_selected);
            drawableMap.put("pingju_selected", R.drawable.pingju_selected);
            drawableMap.put("chuanju_selected", R.drawable.chuanju_selected);
            drawableMap.put("jiju_selected", R.drawable.jiju_selected);
            drawableMap.put("wuju_selected", R.drawable.wuju_selected);
            drawableMap.put("else_selected", R.drawable.else_selected);
            drawableMap.put("bangzi_selected", R.drawable.bangzi_selected);
            drawableMap.put("kunqu_selected", R.drawable.kunqu_selected);
            drawableMap.put("sdbz_selected", R.drawable.sdbz_selected);
            drawableMap.put("zangxi_selected", R.drawable.bangzi_selected);
            drawableMap.put("huaju_selected", R.drawable.huaju_selected);
            drawableMap.put("lvjv_selected", R.drawable.lvju_focused);

            drawableMap.put("jingju_focused", R.drawable.jingju_focused);
            drawableMap.put("chaoju_focused", R.drawable.chaoju_focused);
            drawableMap.put("yueju_focused", R.drawable.yueju_focused);
            drawableMap.put("liuqx_focused", R.drawable.liuqx_focused);
            drawableMap.put("minju_focused", R.drawable.minju_focused);
            drawableMap.put("huju_focused", R.drawable.huju_focused);
            drawableMap.put("qinq_focused", R.drawable.qinq_focused);
            drawableMap.put("yuju_focused", R.drawable.yuju_focused);
            drawableMap.put("xiju_focused", R.drawable.xiju_focused);
            drawableMap.put("luju_focused", R.drawable.luju_focused);
            drawableMap.put("gddx_focused", R.drawable.gddx_focused);
            drawableMap.put("huagx_focused", R.drawable.huagx_focused);
            drawableMap.put("hbbz_focused", R.drawable.hbbz_focused);
            drawableMap.put("hmx_focused", R.drawable.hmx_focused);
            drawableMap.put("ejx_focused", R.drawable.ejx_focused);
            drawableMap.put("quju_focused", R.drawable.quju_focused);
            drawableMap.put("hnzz_focused", R.drawable.hnzz_focused);
            drawableMap.put("yued_focused", R.drawable.yued_focused);
            drawableMap.put("hndgs_focused", R.drawable.hndgs_focused);
            drawableMap.put("hnqs_focused", R.drawable.hnqs_focused);
            drawableMap.put("pingju_focused", R.drawable.pingju_focused);
            drawableMap.put("chuanju_focused", R.drawable.chuanju_focused);
            drawableMap.put("jiju_focused", R.drawable.jiju_focused);
            drawableMap.put("wuju_focused", R.drawable.wuju_focused);
            drawableMap.put("else_focused", R.drawable.else_focused);
            drawableMap.put("bangzi_focused", R.drawable.bangzi_focused);
            drawableMap.put("kunqu_focused", R.drawable.kunqu_focused);
            drawableMap.put("sdbz_focused", R.drawable.sdbz_focused);
            drawableMap.put("zangxi_focused", R.drawable.bangzi_focused);
            drawableMap.put("huaju_focused", R.drawable.huaju__focused);
            drawableMap.put("lvjv_focused", R.drawable.lvju_selected);
        }
        return drawableMap;
    }

    public View getSelectedView() {
        return this.selectedView;
    }

    /**
     * Does nothing when populate marked no item. Setting the item's own id as its next-right focus
     * target keeps a right key press on the selected item.
     */
    public void focusSelected() {
        if (selectedView != null) {
            selectedView.requestFocus();
            selectedView.setNextFocusRightId(selectedView.getId());
        }
    }

    /**
     * After this, onFocusChanged ignores every event because the listener is null, and the next
     * drawable lookup rebuilds the map; the item views and selectedView stay as they are.
     */
    public void release() {
        listener = null;
        if (drawableMap != null) {
            drawableMap.clear();
            drawableMap = null;
        }
    }

    /**
     * Gives initial focus to the first item.
     */
    public void populate(List<SectVo> items, Activity activity, LinearLayout container, OnItemSelectListener listener) {
        populate(items, activity, container, listener, 0);
    }

    /**
     * position is the index that gets initial focus. If it is not below items.size(), or the list is
     * empty, no item is given initial focus.
     */
    public void populate(List<SectVo> items, Activity activity, LinearLayout container, OnItemSelectListener listener, int position) {
        this.listener = listener;
        // Every item gets this fixed width and wraps its content in height; one LayoutParams
        // object is shared by all items.
        final int width = (int) activity.getResources().getDimension(R.dimen.width_360);
        selectedColor = activity.getResources().getColor(R.color.menu_selected);
        normalColor = activity.getResources().getColor(R.color.white_ffffff);
        // Focus gain, focus loss and clicks all go through onFocusChanged; a click counts as a
        // focus gain, so it selects the item again and notifies the listener again.
        View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                onFocusChanged(v, hasFocus);
            }
        };
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFocusChanged(v, true);
            }
        };
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        int current = 0;
        for (SectVo model : items) {
            // The lookup key is the code plus an underscore; for example, code jingju gives
            // jingju_.
            String name = model.getCode() + "_";
            int drawableId = getDrawableId(name);
            ViewGroup layout;
            // An unknown code gives -1, so only codes in the map get the image layout.
            // onFocusChanged treats a null iv_image as the other layout and toggles v_ban instead
            // of an image.
            if (drawableId > 0) {
                layout = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.opera_menu_item_layout_v13, null);
            } else {
                layout = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.opera_menu_item_layout, null);
            }
            TextView tv_name = layout.findViewById(R.id.tv_name);
            tv_name.setText(model.getName());
            ImageView iv_image = layout.findViewById(R.id.iv_image);
            if (iv_image != null) {
                iv_image.setImageResource(drawableId);
                // The image keeps the bare code as its tag so that onFocusChanged can rebuild keys
                // with other suffixes.
                iv_image.setTag(model.getCode());
            }
            layout.setLayoutParams(layoutParams);
            // onFocusChanged parses this integer index tag back into the position it reports.
            layout.setTag(current);
            // Each item needs an id for setNextFocusRightId in focusSelected; generateViewId only
            // exists from API 17, so older versions get an id from MenuIdMapper based on the
            // index.
            if (Build.VERSION.SDK_INT > 16) {
                layout.setId(View.generateViewId());
            } else {
                layout.setId(MenuIdMapper.getMenuId(current));
            }
            layout.setOnFocusChangeListener(onFocusChangeListener);
            layout.setOnClickListener(onClickListener);
            container.addView(layout);
            // With position 2, the third item becomes selectedView. A negative or too-large
            // position leaves selectedView at its earlier value, because it is not cleared before
            // the loop.
            if (current == position) {
                selectedView = layout;
            }
            current++;
        }
        // If the item takes focus, onFocusChanged runs for it. Since selectedView is already that
        // item, the reset step runs on it before it is enlarged.
        if (selectedView != null) {
            selectedView.requestFocus();
        }
    }

    /**
     * Ignores events once the listener is null, and ignores views without a tag. On focus gain it
     * moves the selection to v and reports the position. On focus loss it leaves scale alone and
     * only switches the text color and image, depending on whether v's index is still
     * selectedIndex.
     */
    private void onFocusChanged(View v, boolean hasFocus) {
        if (listener == null) return;
        if (v.getTag() != null) {
            // populate sets the tags as Integer indices, so toString and parseInt round-trip them;
            // for example, tag 3 gives position 3.
            int position = Integer.parseInt(v.getTag().toString());
            if (hasFocus) {
                // reset the previously selected item to its normal state
                if (selectedView != null) {
                    // When the same view regains focus, it is first reset here and then enlarged
                    // again below.
                    selectedView.setSelected(false);
                    TextView old_name = selectedView.findViewById(R.id.tv_name);

                    ViewPropertyAnimator animator = old_name.animate();
                    animator.scaleX(1.00f).scaleY(1.0f).setDuration(100).start();
                    old_name.setTextColor(normalColor);
                    ImageView old_image = selectedView.findViewById(R.id.iv_image);
                    if (old_image != null) {
                        String name = (String) old_image.getTag();
                        // Rebuilds the normal key; for example, tag jingju gives jingju_.
                        int drawableId = getDrawableId(name + "_");
                        old_image.setImageResource(drawableId);
                    } else {
                        // For an item without an image, hiding v_ban is its normal look.
                        selectedView.findViewById(R.id.v_ban).setVisibility(View.INVISIBLE);
                    }
                    selectedView.animate().scaleX(1f).scaleY(1f).setDuration(200).start();
                }

                // enlarge the newly focused item and show its focused image
                selectedView = v;
                TextView tv_name = selectedView.findViewById(R.id.tv_name);
                // While the item has focus, the focused image and scale give its look; the
                // selected state is applied again only on focus loss.
                selectedView.setSelected(false);
                selectedView.animate().scaleX(1.06f).scaleY(1.06f).setDuration(200).start();
                tv_name.animate().scaleX(1.08f).scaleY(1.08f).setDuration(100).start();
                tv_name.setTextColor(normalColor);
                ImageView iv_image = selectedView.findViewById(R.id.iv_image);
                if (iv_image != null) {
                    String name = (String) iv_image.getTag();
                    int drawableId = getDrawableId(name + "_focused");
                    iv_image.setImageResource(drawableId);
                } else {
                    selectedView.findViewById(R.id.v_ban).setVisibility(View.INVISIBLE);
                }
                // Stored before the callback, so that when this item later loses focus it is
                // treated as the selected one.
                selectedIndex = position;
                listener.onItemSelected(selectedView, position);
            } else {
                // For example, when item 2 loses focus and selectedIndex is still 2, it gets the
                // selected color and the key code_selected. Any other index gives the normal color
                // and the key code_.
                v.setSelected(selectedIndex == position);
                TextView tv_name = selectedView.findViewById(R.id.tv_name);
                tv_name.setTextColor(selectedIndex == position ? selectedColor : normalColor);
                ImageView iv_image = selectedView.findViewById(R.id.iv_image);
                if (iv_image != null) {
                    String name = (String) iv_image.getTag();
                    String result = name + ((selectedIndex == position) ? "_selected" : "_");
                    // The image is swapped only when that key exists, so a code missing from the
                    // map keeps its current image.
                    if (getDrawableId(result) > 0) {
                        int drawableId = getDrawableId(name + ((selectedIndex == position) ? "_selected" : "_"));
                        iv_image.setImageResource(drawableId);
                    }
                } else {
                    // For items without an image, v_ban is visible only on the selected item.
                    v.findViewById(R.id.v_ban).setVisibility(selectedIndex == position ? View.VISIBLE : View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Returns -1 for a missing key or a non-positive id, so callers can test for a positive
     * result.
     */
    private int getDrawableId(String key) {
        Integer resId = getDrawableMap().get(key);
        if (resId != null && resId > 0) {
            return resId;
        }
        return -1;
    }
}

/*
 * Binds the act_main layout, whose root must be a CustomCoordinateLayout. bind checks that five
 * children exist in a fixed order, binds the included layout_head through TitleBarBinding, and
 * throws on the first absent id. Only the root is kept, so getRoot is the sole access this binding
 * offers and the children must be found on the root by the caller.
 */
package com.brivetor.lib_common.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.brivetor.lib_common.R;
import com.brivetor.lib_common.view.CustomCoordinateLayout;
import com.brivetor.lib_common.view.MyViewPager;
import com.brivetor.lib_common.view.PagerSlidingTabStrip;

public final class ActMainBinding {
  @NonNull
  private final CustomCoordinateLayout rootView;

  /**
   * All five child arguments are discarded; they serve only to show that bind found each of them.
   */
  private ActMainBinding(@NonNull CustomCoordinateLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull TitleBarBinding layoutHead,
      @NonNull Toolbar mainToolbar, @NonNull PagerSlidingTabStrip tabLayout,
      @NonNull MyViewPager vpMainAct) {
    this.rootView = rootView;
  }

  @NonNull
  public CustomCoordinateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind always receives the layout root; the root is added by
    // hand afterwards, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Names the lookup in progress so the exception below can say which id was missing.
    String missingId;
    missingId: {
      id = R.id.appbar_layout;
      missingId = "appbarLayout";
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      // layout_head is first found as a plain View and then given to TitleBarBinding.bind; any
      // exception from that call propagates from here before the toolbar, tab and pager ids are
      // checked.
      id = R.id.layout_head;
      missingId = "layoutHead";
      View layoutHead = rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }
      TitleBarBinding binding_layoutHead = TitleBarBinding.bind(layoutHead);

      id = R.id.main_toolbar;
      missingId = "mainToolbar";
      Toolbar mainToolbar = rootView.findViewById(id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      missingId = "tabLayout";
      PagerSlidingTabStrip tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_main_act;
      missingId = "vpMainAct";
      MyViewPager vpMainAct = rootView.findViewById(id);
      if (vpMainAct == null) {
        break missingId;
      }

      // The cast requires the bound view to be a CustomCoordinateLayout; any other root throws
      // ClassCastException.
      return new ActMainBinding((CustomCoordinateLayout) rootView, appbarLayout,
          binding_layoutHead, mainToolbar, tabLayout, vpMainAct);
    }
    // Reached only through a break; for example, a layout without tab_layout produces a message
    // ending in tabLayout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

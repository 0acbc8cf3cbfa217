/*
 * Binds the act_setting layout, whose root must be a LinearLayout. inflate builds the tree and
 * optionally adds it to a parent. bind then requires iv_back, recycle_view and tv_title, throwing
 * NullPointerException that names the first absent one. Only the back image and the list are kept
 * as fields.
 */
package com.brivetor.lib_common.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetor.lib_common.R;

public final class SettingBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * tvTitle must exist for bind to succeed but is not stored, so changing the title means looking
   * it up again from getRoot(). ivBack is stored under the name backImage.
   */
  private SettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView recycleView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backImage = ivBack;
    this.recycleView = recycleView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so the error names the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_back;
      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The recycle_view ID is also looked up for act_order_price, but each lookup is confined to
      // its own tree, so the shared ID does not mix the two.
      id = R.id.recycle_view;
      missingId = "recycleView";
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, which can happen only after
      // all three lookups passed.
      return new SettingBinding((LinearLayout) rootView, ivBack, recycleView, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

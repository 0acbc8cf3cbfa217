package com.brivetor.lib_common.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivetor.lib_common.R;

/**
 * View binding for title_bar, the header included in act_main as layout_head. Only bind is
 * needed, since the header is always inflated as part of its parent.
 */
public final class TitleBarBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvEditSect;

  @NonNull
  public final TextView tvFavourite;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvVip;

  /**
   * Private, so instances come only from bind.
   */
  private TitleBarBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvEditSect,
      @NonNull TextView tvFavourite, @NonNull TextView tvHistory, @NonNull TextView tvLogin,
      @NonNull TextView tvSearch, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.tvEditSect = tvEditSect;
    this.tvFavourite = tvFavourite;
    this.tvHistory = tvHistory;
    this.tvLogin = tvLogin;
    this.tvSearch = tvSearch;
    this.tvVip = tvVip;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Holds the field name of the view being looked up, so the exception can name it.
    String missingId;
    // Labeled block: a missing view breaks out to the throw below. Falling through means every
    // view was found.
    missingId: {
      // findViewById searches rootView and all its descendants.
      id = R.id.tv_edit_sect;
      missingId = "tvEditSect";
      TextView tvEditSect = rootView.findViewById(id);
      if (tvEditSect == null) {
        break missingId;
      }

      id = R.id.tv_favourite;
      missingId = "tvFavourite";
      TextView tvFavourite = rootView.findViewById(id);
      if (tvFavourite == null) {
        break missingId;
      }

      id = R.id.tv_history;
      missingId = "tvHistory";
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_login;
      missingId = "tvLogin";
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_search;
      missingId = "tvSearch";
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      missingId = "tvVip";
      // Last lookup; reaching the return means all six views exist.
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      // The header's views must sit directly in a RelativeLayout: MainActivity keeps the app bar
      // expanded when focus moves to a view whose parent is a RelativeLayout.
      return new TitleBarBinding((RelativeLayout) rootView, tvEditSect, tvFavourite, tvHistory,
          tvLogin, tvSearch, tvVip);
    }
    // The message names the first missing view, in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_personal layout, whose root must be a RelativeLayout. inflate builds the tree
 * and optionally adds it to a parent, then bind checks that each of 33 views is present by ID
 * before constructing the object. Only the privetProtocol, unAccount and userProtocol text views,
 * plus the root, survive as fields. A missing view stops bind with a NullPointerException naming
 * it. A wrong root type, or a tv_open_vip_title2 that is not a NewScrollTextView, stops it with
 * ClassCastException instead.
 */
package com.brivetor.lib_common.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.brivetor.lib_common.R;
import com.brivetor.lib_common.view.NewScrollTextView;

public final class PersonalBinding {
  /**
   * Returned by getRoot; it is the view bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These three text views are the only children reachable after bind returns; anything else in
   * the layout has to be found again with findViewById on getRoot().
   */
  @NonNull
  public final TextView privetProtocolText;

  @NonNull
  public final TextView unAccountText;

  @NonNull
  public final TextView userProtocolText;

  /**
   * Takes all 33 views bind found, in lookup order, yet keeps only three. The image views, card
   * views and other text views matter only because bind fails when one is absent. Parameter names
   * keep the ID-derived form, so tvPrivetProtocol arrives here and is stored as
   * privetProtocolText.
   */
  private PersonalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCdkey,
      @NonNull ImageView ivCollect, @NonNull ImageView ivCoupon, @NonNull ImageView ivElement,
      @NonNull ImageView ivHead, @NonNull ImageView ivHis, @NonNull ImageView ivImage,
      @NonNull ImageView ivImage1, @NonNull CardView rfAccount, @NonNull CardView rfOpenVip,
      @NonNull CardView rflCdkey, @NonNull CardView rflCollect, @NonNull CardView rflCoupon,
      @NonNull CardView rflElement, @NonNull CardView rflHis, @NonNull TextView tvAboutUs,
      @NonNull TextView tvCdkey, @NonNull TextView tvCollect, @NonNull TextView tvCoupon,
      @NonNull TextView tvFeedback, @NonNull TextView tvHis, @NonNull TextView tvId,
      @NonNull TextView tvLoginStatus, @NonNull TextView tvMyOrder, @NonNull TextView tvName,
      @NonNull TextView tvOpenVipTitle1, @NonNull NewScrollTextView tvOpenVipTitle2,
      @NonNull TextView tvPrivetProtocol, @NonNull TextView tvQuestion,
      @NonNull TextView tvSwitchPlayer, @NonNull TextView tvUnAccount,
      @NonNull TextView tvUserProtocol, @NonNull TextView tvVersionInfo) {
    this.rootView = rootView;
    this.privetProtocolText = tvPrivetProtocol;
    this.unAccountText = tvUnAccount;
    this.userProtocolText = tvUserProtocol;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes in the XML yield no LayoutParams until
   * the view is placed in a container.
   */
  @NonNull
  public static PersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false, so the returned view is the layout root and the parent, when given,
   * only supplies LayoutParams until addView runs. attachToParent true with a null parent throws
   * NullPointerException from addView.
   */
  @NonNull
  public static PersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so on a missing view the root is already inside the parent when the
    // exception propagates.
    return bind(root);
  }

  /**
   * findViewById searches rootView itself and its descendants, so this accepts any tree carrying
   * these IDs and binds the first match found for each.
   */
  @NonNull
  public static PersonalBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so the error names the first missing view.
    int id;
    String missingId;
    // Breaking out is the only path to the throw; when every lookup succeeds, the block ends in a
    // return.
    missingId: {
      id = R.id.iv_cdkey;
      missingId = "ivCdkey";
      ImageView ivCdkey = rootView.findViewById(id);
      if (ivCdkey == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      missingId = "ivCollect";
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_coupon;
      missingId = "ivCoupon";
      ImageView ivCoupon = rootView.findViewById(id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.iv_element;
      missingId = "ivElement";
      ImageView ivElement = rootView.findViewById(id);
      if (ivElement == null) {
        break missingId;
      }

      id = R.id.iv_head;
      missingId = "ivHead";
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_his;
      missingId = "ivHis";
      ImageView ivHis = rootView.findViewById(id);
      if (ivHis == null) {
        break missingId;
      }

      id = R.id.iv_image;
      missingId = "ivImage";
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_image1;
      missingId = "ivImage1";
      ImageView ivImage1 = rootView.findViewById(id);
      if (ivImage1 == null) {
        break missingId;
      }

      // The rf and rfl cards are checked like the rest, so a layout without one of them makes bind
      // throw even though no field refers to it.
      id = R.id.rf_account;
      missingId = "rfAccount";
      CardView rfAccount = rootView.findViewById(id);
      if (rfAccount == null) {
        break missingId;
      }

      id = R.id.rf_open_vip;
      missingId = "rfOpenVip";
      CardView rfOpenVip = rootView.findViewById(id);
      if (rfOpenVip == null) {
        break missingId;
      }

      id = R.id.rfl_cdkey;
      missingId = "rflCdkey";
      CardView rflCdkey = rootView.findViewById(id);
      if (rflCdkey == null) {
        break missingId;
      }

      id = R.id.rfl_collect;
      missingId = "rflCollect";
      CardView rflCollect = rootView.findViewById(id);
      if (rflCollect == null) {
        break missingId;
      }

      id = R.id.rfl_coupon;
      missingId = "rflCoupon";
      CardView rflCoupon = rootView.findViewById(id);
      if (rflCoupon == null) {
        break missingId;
      }

      id = R.id.rfl_element;
      missingId = "rflElement";
      CardView rflElement = rootView.findViewById(id);
      if (rflElement == null) {
        break missingId;
      }

      id = R.id.rfl_his;
      missingId = "rflHis";
      CardView rflHis = rootView.findViewById(id);
      if (rflHis == null) {
        break missingId;
      }

      id = R.id.tv_about_us;
      missingId = "tvAboutUs";
      TextView tvAboutUs = rootView.findViewById(id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_cdkey;
      missingId = "tvCdkey";
      TextView tvCdkey = rootView.findViewById(id);
      if (tvCdkey == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      missingId = "tvCollect";
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      missingId = "tvCoupon";
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      missingId = "tvFeedback";
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_his;
      missingId = "tvHis";
      TextView tvHis = rootView.findViewById(id);
      if (tvHis == null) {
        break missingId;
      }

      id = R.id.tv_id;
      missingId = "tvId";
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_login_status;
      missingId = "tvLoginStatus";
      TextView tvLoginStatus = rootView.findViewById(id);
      if (tvLoginStatus == null) {
        break missingId;
      }

      id = R.id.tv_my_order;
      missingId = "tvMyOrder";
      TextView tvMyOrder = rootView.findViewById(id);
      if (tvMyOrder == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open_vip_title1;
      missingId = "tvOpenVipTitle1";
      TextView tvOpenVipTitle1 = rootView.findViewById(id);
      if (tvOpenVipTitle1 == null) {
        break missingId;
      }

      // findViewById's result is cast to NewScrollTextView on assignment, so if tv_open_vip_title2
      // is a plain TextView this line throws ClassCastException before the null check is reached.
      id = R.id.tv_open_vip_title2;
      missingId = "tvOpenVipTitle2";
      NewScrollTextView tvOpenVipTitle2 = rootView.findViewById(id);
      if (tvOpenVipTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_privet_protocol;
      missingId = "tvPrivetProtocol";
      TextView tvPrivetProtocol = rootView.findViewById(id);
      if (tvPrivetProtocol == null) {
        break missingId;
      }

      id = R.id.tv_question;
      missingId = "tvQuestion";
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_switch_player;
      missingId = "tvSwitchPlayer";
      TextView tvSwitchPlayer = rootView.findViewById(id);
      if (tvSwitchPlayer == null) {
        break missingId;
      }

      id = R.id.tv_un_account;
      missingId = "tvUnAccount";
      TextView tvUnAccount = rootView.findViewById(id);
      if (tvUnAccount == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      missingId = "tvUserProtocol";
      TextView tvUserProtocol = rootView.findViewById(id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      id = R.id.tv_version_info;
      missingId = "tvVersionInfo";
      TextView tvVersionInfo = rootView.findViewById(id);
      if (tvVersionInfo == null) {
        break missingId;
      }

      // The root cast runs last, so a tree whose root is not a RelativeLayout passes every lookup
      // and then fails here with ClassCastException.
      return new PersonalBinding((RelativeLayout) rootView, ivCdkey, ivCollect, ivCoupon, ivElement,
          ivHead, ivHis, ivImage, ivImage1, rfAccount, rfOpenVip, rflCdkey, rflCollect, rflCoupon,
          rflElement, rflHis, tvAboutUs, tvCdkey, tvCollect, tvCoupon, tvFeedback, tvHis, tvId,
          tvLoginStatus, tvMyOrder, tvName, tvOpenVipTitle1, tvOpenVipTitle2, tvPrivetProtocol,
          tvQuestion, tvSwitchPlayer, tvUnAccount, tvUserProtocol, tvVersionInfo);
    }
    // For example, if only tv_feedback is absent, the 19 earlier lookups pass and the message ends
    // with tvFeedback.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

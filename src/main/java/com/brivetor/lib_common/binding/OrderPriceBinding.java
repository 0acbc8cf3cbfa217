/*
 * Binds the act_order_price layout, whose root must be a ScrollView. inflate builds the view tree,
 * adds it to a parent if asked, and hands the root to bind. bind looks up each required view by ID
 * inside that tree, then either builds the object or throws, naming the first view it could not
 * find. Callers reach the views through the public final fields and the tree itself through
 * getRoot. None of these references change after construction, so a binding stays tied to the one
 * tree it was built from.
 */
package com.brivetor.lib_common.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetor.lib_common.R;

public final class OrderPriceBinding {
  /**
   * Kept private and returned unchanged by getRoot; it is the same object bind received, already
   * cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The four check boxes are separate views, and nothing in this class ties their checked states
   * together, so any rule that only one may be checked has to come from whoever sets their
   * listeners.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CheckBox checkBoxDf;

  @NonNull
  public final CheckBox checkBoxWx;

  @NonNull
  public final CheckBox checkBoxZfb;

  @NonNull
  public final ConstraintLayout orderDfLayout;

  @NonNull
  public final ConstraintLayout orderWxLayout;

  @NonNull
  public final ConstraintLayout orderZfbLayout;

  @NonNull
  public final ConstraintLayout top2Layout;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView issueImage;

  /**
   * This class sets neither an adapter nor a layout manager on the list; whatever uses the binding
   * must supply them.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView orderText;

  @NonNull
  public final TextView orderTopText;

  @NonNull
  public final TextView priceHintText;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView userCdkText;

  /**
   * Receives every view bind found, in bind's lookup order, but stores only those that have a
   * matching field. cardImageHeader, dfImage, the imageViewTop and textViewTop series,
   * imageViewWx, imageViewZfb and memberTitleText are dropped once bind has proved they exist.
   * Many parameters share a type, so swapping two arguments in bind's call still compiles and puts
   * the wrong view in a field.
   */
  private OrderPriceBinding(@NonNull ScrollView rootView, @NonNull CardView cardImageHeader,
      @NonNull CheckBox checkBox, @NonNull CheckBox checkBoxDf, @NonNull CheckBox checkBoxWx,
      @NonNull CheckBox checkBoxZfb, @NonNull ConstraintLayout orderDfLayout,
      @NonNull ConstraintLayout orderWxLayout, @NonNull ConstraintLayout orderZfbLayout,
      @NonNull ConstraintLayout top2Layout, @NonNull ImageView dfImage,
      @NonNull ImageView headerImage, @NonNull ImageView issueImage,
      @NonNull ImageView imageViewTop1, @NonNull ImageView imageViewTop2,
      @NonNull ImageView imageViewTop3, @NonNull ImageView imageViewTop4,
      @NonNull ImageView imageViewTop5, @NonNull ImageView imageViewWx,
      @NonNull ImageView imageViewZfb, @NonNull RecyclerView recycleView,
      @NonNull TextView couponText, @NonNull TextView dateText, @NonNull TextView memberTitleText,
      @NonNull TextView nameText, @NonNull TextView orderText, @NonNull TextView orderTopText,
      @NonNull TextView priceHintText, @NonNull TextView privacyText,
      @NonNull TextView textViewTop1, @NonNull TextView textViewTop2,
      @NonNull TextView textViewTop3, @NonNull TextView textViewTop4,
      @NonNull TextView textViewTop5, @NonNull TextView userCdkText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.checkBoxDf = checkBoxDf;
    this.checkBoxWx = checkBoxWx;
    this.checkBoxZfb = checkBoxZfb;
    this.orderDfLayout = orderDfLayout;
    this.orderWxLayout = orderWxLayout;
    this.orderZfbLayout = orderZfbLayout;
    this.top2Layout = top2Layout;
    this.headerImage = headerImage;
    this.issueImage = issueImage;
    this.recycleView = recycleView;
    this.couponText = couponText;
    this.dateText = dateText;
    this.nameText = nameText;
    this.orderText = orderText;
    this.orderTopText = orderTopText;
    this.priceHintText = priceHintText;
    this.privacyText = privacyText;
    this.userCdkText = userCdkText;
  }

  /**
   * Returns the view to pass to setContentView or to add to a container; after the one-argument
   * inflate it has no parent yet.
   */
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes from the XML are not turned into
   * LayoutParams until the view is placed in a container that provides them.
   */
  @NonNull
  public static OrderPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true, so LayoutInflater returns
   * the layout root rather than the parent while still building LayoutParams from parent; the root
   * is then added by hand. With attachToParent true and a null parent, addView is called on null
   * and throws NullPointerException.
   */
  @NonNull
  public static OrderPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_order_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so when a view is missing the root has already joined the
    // parent by the time the exception propagates.
    return bind(root);
  }

  /**
   * Works on any view, not only one from inflate. findViewById searches rootView and its
   * descendants, and when two views share an ID, the first one that search reaches is bound.
   */
  @NonNull
  public static OrderPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so the error names the first missing view.
    int id;
    String missingId;
    // Breaking out is the only way to reach the throw, since the block ends in a return when every
    // lookup succeeds.
    missingId: {
      id = R.id.card_image_header;
      missingId = "cardImageHeader";
      CardView cardImageHeader = rootView.findViewById(id);
      if (cardImageHeader == null) {
        break missingId;
      }

      id = R.id.check_box;
      missingId = "checkBox";
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.check_box_df;
      missingId = "checkBoxDf";
      CheckBox checkBoxDf = rootView.findViewById(id);
      if (checkBoxDf == null) {
        break missingId;
      }

      id = R.id.check_box_wx;
      missingId = "checkBoxWx";
      CheckBox checkBoxWx = rootView.findViewById(id);
      if (checkBoxWx == null) {
        break missingId;
      }

      id = R.id.check_box_zfb;
      missingId = "checkBoxZfb";
      CheckBox checkBoxZfb = rootView.findViewById(id);
      if (checkBoxZfb == null) {
        break missingId;
      }

      // Error names are the ID in camel case, here clOrderDf, not the field name orderDfLayout.
      // The same split holds for imageViewHeader versus headerImage and for the textView names
      // below, so match a message against IDs, not fields.
      id = R.id.cl_order_df;
      missingId = "clOrderDf";
      ConstraintLayout orderDfLayout = rootView.findViewById(id);
      if (orderDfLayout == null) {
        break missingId;
      }

      id = R.id.cl_order_wx;
      missingId = "clOrderWx";
      ConstraintLayout orderWxLayout = rootView.findViewById(id);
      if (orderWxLayout == null) {
        break missingId;
      }

      id = R.id.cl_order_zfb;
      missingId = "clOrderZfb";
      ConstraintLayout orderZfbLayout = rootView.findViewById(id);
      if (orderZfbLayout == null) {
        break missingId;
      }

      id = R.id.cl_top_2;
      missingId = "clTop2";
      ConstraintLayout top2Layout = rootView.findViewById(id);
      if (top2Layout == null) {
        break missingId;
      }

      id = R.id.image_view_df;
      missingId = "imageViewDf";
      ImageView dfImage = rootView.findViewById(id);
      if (dfImage == null) {
        break missingId;
      }

      id = R.id.image_view_header;
      missingId = "imageViewHeader";
      ImageView headerImage = rootView.findViewById(id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.image_view_issue;
      missingId = "imageViewIssue";
      ImageView issueImage = rootView.findViewById(id);
      if (issueImage == null) {
        break missingId;
      }

      // Lookups run strictly in this order, so when several views are missing only the earliest in
      // the sequence is reported. For example, with imageViewTop3 and textViewTop3 both gone, the
      // message names imageViewTop3.
      id = R.id.image_view_top_1;
      missingId = "imageViewTop1";
      ImageView imageViewTop1 = rootView.findViewById(id);
      if (imageViewTop1 == null) {
        break missingId;
      }

      id = R.id.image_view_top_2;
      missingId = "imageViewTop2";
      ImageView imageViewTop2 = rootView.findViewById(id);
      if (imageViewTop2 == null) {
        break missingId;
      }

      id = R.id.image_view_top_3;
      missingId = "imageViewTop3";
      ImageView imageViewTop3 = rootView.findViewById(id);
      if (imageViewTop3 == null) {
        break missingId;
      }

      id = R.id.image_view_top_4;
      missingId = "imageViewTop4";
      ImageView imageViewTop4 = rootView.findViewById(id);
      if (imageViewTop4 == null) {
        break missingId;
      }

      id = R.id.image_view_top_5;
      missingId = "imageViewTop5";
      ImageView imageViewTop5 = rootView.findViewById(id);
      if (imageViewTop5 == null) {
        break missingId;
      }

      id = R.id.image_view_wx;
      missingId = "imageViewWx";
      ImageView imageViewWx = rootView.findViewById(id);
      if (imageViewWx == null) {
        break missingId;
      }

      id = R.id.image_view_zfb;
      missingId = "imageViewZfb";
      ImageView imageViewZfb = rootView.findViewById(id);
      if (imageViewZfb == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      missingId = "recycleView";
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.text_view_coupon;
      missingId = "textViewCoupon";
      TextView couponText = rootView.findViewById(id);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.text_view_date;
      missingId = "textViewDate";
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.text_view_member_title;
      missingId = "textViewMemberTitle";
      TextView memberTitleText = rootView.findViewById(id);
      if (memberTitleText == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      missingId = "textViewName";
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.text_view_order;
      missingId = "textViewOrder";
      TextView orderText = rootView.findViewById(id);
      if (orderText == null) {
        break missingId;
      }

      id = R.id.text_view_order_top;
      missingId = "textViewOrderTop";
      TextView orderTopText = rootView.findViewById(id);
      if (orderTopText == null) {
        break missingId;
      }

      id = R.id.text_view_price_hint;
      missingId = "textViewPriceHint";
      TextView priceHintText = rootView.findViewById(id);
      if (priceHintText == null) {
        break missingId;
      }

      id = R.id.text_view_privacy;
      missingId = "textViewPrivacy";
      TextView privacyText = rootView.findViewById(id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.text_view_top_1;
      missingId = "textViewTop1";
      TextView textViewTop1 = rootView.findViewById(id);
      if (textViewTop1 == null) {
        break missingId;
      }

      id = R.id.text_view_top_2;
      missingId = "textViewTop2";
      TextView textViewTop2 = rootView.findViewById(id);
      if (textViewTop2 == null) {
        break missingId;
      }

      id = R.id.text_view_top_3;
      missingId = "textViewTop3";
      TextView textViewTop3 = rootView.findViewById(id);
      if (textViewTop3 == null) {
        break missingId;
      }

      id = R.id.text_view_top_4;
      missingId = "textViewTop4";
      TextView textViewTop4 = rootView.findViewById(id);
      if (textViewTop4 == null) {
        break missingId;
      }

      id = R.id.text_view_top_5;
      missingId = "textViewTop5";
      TextView textViewTop5 = rootView.findViewById(id);
      if (textViewTop5 == null) {
        break missingId;
      }

      id = R.id.text_view_user_cdk;
      missingId = "textViewUserCdk";
      TextView userCdkText = rootView.findViewById(id);
      if (userCdkText == null) {
        break missingId;
      }

      // The cast comes only after every lookup succeeded, so a root that is not a ScrollView
      // produces ClassCastException here rather than the NullPointerException below. The arguments
      // follow the constructor's parameter order exactly.
      return new OrderPriceBinding((ScrollView) rootView, cardImageHeader, checkBox, checkBoxDf,
          checkBoxWx, checkBoxZfb, orderDfLayout, orderWxLayout, orderZfbLayout, top2Layout,
          dfImage, headerImage, issueImage, imageViewTop1, imageViewTop2, imageViewTop3,
          imageViewTop4, imageViewTop5, imageViewWx, imageViewZfb, recycleView, couponText, dateText,
          memberTitleText, nameText, orderText, orderTopText, priceHintText, privacyText,
          textViewTop1, textViewTop2, textViewTop3, textViewTop4, textViewTop5, userCdkText);
    }
    // For example, if the layout lacks check_box_wx, the first four lookups pass, missingId is
    // checkBoxWx, and the message reads Missing required view with ID: checkBoxWx.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the act_login layout, whose root must be a ConstraintLayout. inflate
 * creates the layout and passes its root to bind, which looks up seventeen children by id in a
 * fixed order and throws on the first absent one. Thirteen of them become public fields;
 * imageViewLogo, ivWxLogin, tvTitle and tvWxLogin are only required to exist and are not kept.
 * Callers get the root through getRoot and reach the views directly through the final fields.
 */
package com.brivetor.lib_common.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivetor.lib_common.R;

public final class ActLoginBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAgreeCheck;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clWxLogin;

  @NonNull
  public final EditText editTextAuth;

  @NonNull
  public final EditText editTextPhone;

  @NonNull
  public final ImageView ivCloseWx;

  @NonNull
  public final LinearLayout llCheckbox;

  @NonNull
  public final TextView textViewGetAuthCode;

  @NonNull
  public final TextView textViewPhoneBing;

  @NonNull
  public final TextView textViewPhoneLogin;

  @NonNull
  public final TextView textViewPhoneTitle;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvReadTip;

  /**
   * Receives all seventeen views but assigns only the thirteen declared fields, so the four extra
   * ones are used solely to prove the layout contains them.
   */
  private ActLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbAgreeCheck,
      @NonNull ConstraintLayout clPhone, @NonNull ConstraintLayout clWxLogin,
      @NonNull EditText editTextAuth, @NonNull EditText editTextPhone,
      @NonNull ImageView imageViewLogo, @NonNull ImageView ivCloseWx, @NonNull ImageView ivWxLogin,
      @NonNull LinearLayout llCheckbox, @NonNull TextView textViewGetAuthCode,
      @NonNull TextView textViewPhoneBing, @NonNull TextView textViewPhoneLogin,
      @NonNull TextView textViewPhoneTitle, @NonNull TextView tvHint, @NonNull TextView tvReadTip,
      @NonNull TextView tvTitle, @NonNull TextView tvWxLogin) {
    this.rootView = rootView;
    this.cbAgreeCheck = cbAgreeCheck;
    this.clPhone = clPhone;
    this.clWxLogin = clWxLogin;
    this.editTextAuth = editTextAuth;
    this.editTextPhone = editTextPhone;
    this.ivCloseWx = ivCloseWx;
    this.llCheckbox = llCheckbox;
    this.textViewGetAuthCode = textViewGetAuthCode;
    this.textViewPhoneBing = textViewPhoneBing;
    this.textViewPhoneLogin = textViewPhoneLogin;
    this.textViewPhoneTitle = textViewPhoneTitle;
    this.tvHint = tvHint;
    this.tvReadTip = tvReadTip;
  }

  /**
   * Returns the same view that bind received, cast to the layout's root type.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent by hand after inflation so the result passed to bind is the
    // layout root itself; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.act_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Holds the name of the lookup in progress so that the exception below can report which id was
    // absent.
    String missingId;
    missingId: {
      // Lookups stop at the first absent id, so only one missing view is reported even when
      // several are absent; reordering these blocks changes which name appears.
      id = R.id.cb_agreeCheck;
      missingId = "cbAgreeCheck";
      CheckBox cbAgreeCheck = rootView.findViewById(id);
      if (cbAgreeCheck == null) {
        break missingId;
      }

      id = R.id.cl_phone;
      missingId = "clPhone";
      ConstraintLayout clPhone = rootView.findViewById(id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.cl_wx_login;
      missingId = "clWxLogin";
      ConstraintLayout clWxLogin = rootView.findViewById(id);
      if (clWxLogin == null) {
        break missingId;
      }

      id = R.id.edit_text_auth;
      missingId = "editTextAuth";
      EditText editTextAuth = rootView.findViewById(id);
      if (editTextAuth == null) {
        break missingId;
      }

      id = R.id.edit_text_phone;
      missingId = "editTextPhone";
      EditText editTextPhone = rootView.findViewById(id);
      if (editTextPhone == null) {
        break missingId;
      }

      // imageViewLogo has no field, yet its absence still makes binding fail.
      id = R.id.image_view_logo;
      missingId = "imageViewLogo";
      ImageView imageViewLogo = rootView.findViewById(id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.iv_close_wx;
      missingId = "ivCloseWx";
      ImageView ivCloseWx = rootView.findViewById(id);
      if (ivCloseWx == null) {
        break missingId;
      }

      // ivWxLogin, like imageViewLogo, is checked here but not exposed afterwards.
      id = R.id.iv_wx_login;
      missingId = "ivWxLogin";
      ImageView ivWxLogin = rootView.findViewById(id);
      if (ivWxLogin == null) {
        break missingId;
      }

      id = R.id.ll_checkbox;
      missingId = "llCheckbox";
      LinearLayout llCheckbox = rootView.findViewById(id);
      if (llCheckbox == null) {
        break missingId;
      }

      id = R.id.text_view_get_auth_code;
      missingId = "textViewGetAuthCode";
      TextView textViewGetAuthCode = rootView.findViewById(id);
      if (textViewGetAuthCode == null) {
        break missingId;
      }

      id = R.id.text_view_phone_bing;
      missingId = "textViewPhoneBing";
      TextView textViewPhoneBing = rootView.findViewById(id);
      if (textViewPhoneBing == null) {
        break missingId;
      }

      id = R.id.text_view_phone_login;
      missingId = "textViewPhoneLogin";
      TextView textViewPhoneLogin = rootView.findViewById(id);
      if (textViewPhoneLogin == null) {
        break missingId;
      }

      id = R.id.text_view_phone_title;
      missingId = "textViewPhoneTitle";
      TextView textViewPhoneTitle = rootView.findViewById(id);
      if (textViewPhoneTitle == null) {
        break missingId;
      }

      // tvHint and tvReadTip are the last two lookups whose results are stored as fields.
      id = R.id.tv_hint;
      missingId = "tvHint";
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_read_tip;
      missingId = "tvReadTip";
      TextView tvReadTip = rootView.findViewById(id);
      if (tvReadTip == null) {
        break missingId;
      }

      // tvTitle and tvWxLogin are the final two required views and, like the other two unexposed
      // ones, only need to be present.
      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wx_login;
      missingId = "tvWxLogin";
      TextView tvWxLogin = rootView.findViewById(id);
      if (tvWxLogin == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root throws
      // ClassCastException after all seventeen lookups succeeded.
      return new ActLoginBinding((ConstraintLayout) rootView, cbAgreeCheck, clPhone, clWxLogin,
          editTextAuth, editTextPhone, imageViewLogo, ivCloseWx, ivWxLogin, llCheckbox,
          textViewGetAuthCode, textViewPhoneBing, textViewPhoneLogin, textViewPhoneTitle, tvHint,
          tvReadTip, tvTitle, tvWxLogin);
    }
    // Reached only through a break; for example, a layout without tv_hint yields a message ending
    // in tvHint and skips the lookups that follow it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the act_answer layout. inflate creates the layout and hands its root to
 * bind, which looks up each required child by id and throws if any is absent. The image view and
 * two text views are exposed as fields and the LinearLayout root through getRoot; the view and
 * viewNavigation children must exist but are not kept.
 */
package com.brivetor.lib_common.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.brivetor.lib_common.R;

public final class ActAnswerBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewAnswer;

  @NonNull
  public final TextView textViewAnswer;

  @NonNull
  public final TextView textViewTitle;

  /**
   * view and viewNavigation are accepted but not stored, so bind still fails when either is absent
   * even though no field exposes them.
   */
  private ActAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageViewAnswer, @NonNull TextView textViewAnswer,
      @NonNull TextView textViewTitle, @NonNull View view, @NonNull View viewNavigation) {
    this.rootView = rootView;
    this.imageViewAnswer = imageViewAnswer;
    this.textViewAnswer = textViewAnswer;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout params from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root by hand, so bind always receives the
    // layout's own root rather than the parent; passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.act_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAnswerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // missingId always holds the name of the view being looked up, and any failed lookup breaks
    // out of the labelled block to the throw, so the message names the first absent view.
    String missingId;
    missingId: {
      id = R.id.image_view_answer;
      missingId = "imageViewAnswer";
      AppCompatImageView imageViewAnswer = rootView.findViewById(id);
      if (imageViewAnswer == null) {
        break missingId;
      }

      id = R.id.text_view_answer;
      missingId = "textViewAnswer";
      TextView textViewAnswer = rootView.findViewById(id);
      if (textViewAnswer == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      missingId = "textViewTitle";
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.view;
      missingId = "view";
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_navigation;
      missingId = "viewNavigation";
      View viewNavigation = rootView.findViewById(id);
      if (viewNavigation == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; binding any other view throws
      // ClassCastException instead.
      return new ActAnswerBinding((LinearLayout) rootView, imageViewAnswer, textViewAnswer,
          textViewTitle, view, viewNavigation);
    }
    // Reached only through a break; for example, if text_view_title is absent the message ends in
    // textViewTitle and the remaining ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

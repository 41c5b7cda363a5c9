/*
 * Binds the custom_toast layout. Its LinearLayout root also serves as the customToastLayout field,
 * and a logo ImageView and a text TextView are found by id. inflate builds the tree and hands the
 * root to bind, which either returns a binding holding all three references or throws naming the
 * missing id.
 */
package com.fensavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavel.R;

public final class CustomToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customToastLayout;

  @NonNull
  public final ImageView ivToastLogo;

  @NonNull
  public final TextView tvToastText;

  /**
   * bind passes the same object as rootView and customToastLayout, so either field reaches the
   * root.
   */
  private CustomToastBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customToastLayout, @NonNull ImageView ivToastLogo,
      @NonNull TextView tvToastText) {
    this.rootView = rootView;
    this.customToastLayout = customToastLayout;
    this.ivToastLogo = ivToastLogo;
    this.tvToastText = tvToastText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastBinding bind(@NonNull View rootView) {
    // The root view itself is the toast layout
    LinearLayout customToastLayout = (LinearLayout) rootView;
    // The cast above runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before any missing-view check.
    int id;
    missingId: {
      // findChildViewById searches only the views below rootView, which is why the root is taken
      // directly instead of looked up by id.
      id = R.id.iv_toast_logo;
      ImageView ivToastLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivToastLogo == null) {
        break missingId;
      }

      id = R.id.tv_toast_text;
      TextView tvToastText = ViewBindings.findChildViewById(rootView, id);
      if (tvToastText == null) {
        break missingId;
      }

      return new CustomToastBinding((LinearLayout) rootView, customToastLayout, ivToastLogo,
          tvToastText);
    }
    // Reached only when a break fires, with id holding iv_toast_logo or tv_toast_text, whichever
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

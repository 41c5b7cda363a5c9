/*
 * Binds the result-dialog layout to typed view fields. The two inflate overloads create the tree
 * from R.layout.view_result_dialog, and bind then resolves its five TextViews by id. bind either
 * returns a binding holding them with the root or throws naming the first view it could not find.
 */
package com.fensavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavel.R;

public final class ViewResultDialogBinding implements ViewBinding {
  /**
   * Typed as the layout's root LinearLayout and exposed only through getRoot, so callers need no
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAgain;

  @NonNull
  public final TextView btnHome;

  @NonNull
  public final TextView tvPopReward;

  @NonNull
  public final TextView tvPopSub;

  @NonNull
  public final TextView tvPopTitle;

  private ViewResultDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAgain,
      @NonNull TextView btnHome, @NonNull TextView tvPopReward, @NonNull TextView tvPopSub,
      @NonNull TextView tvPopTitle) {
    this.rootView = rootView;
    this.btnAgain = btnAgain;
    this.btnHome = btnHome;
    this.tvPopReward = tvPopReward;
    this.tvPopSub = tvPopSub;
    this.tvPopTitle = tvPopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached and carries no parent layout params; the caller adds it wherever it
    // is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a true flag is honoured by the explicit addView instead.
    View root = inflater.inflate(R.layout.view_result_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewResultDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so after a break id holds exactly the view that
      // was null.
      id = R.id.btnAgain;
      TextView btnAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnAgain == null) {
        break missingId;
      }

      id = R.id.btnHome;
      TextView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.tvPopReward;
      TextView tvPopReward = ViewBindings.findChildViewById(rootView, id);
      if (tvPopReward == null) {
        break missingId;
      }

      id = R.id.tvPopSub;
      TextView tvPopSub = ViewBindings.findChildViewById(rootView, id);
      if (tvPopSub == null) {
        break missingId;
      }

      id = R.id.tvPopTitle;
      TextView tvPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTitle == null) {
        break missingId;
      }

      // All five views were found by this point; a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new ViewResultDialogBinding((LinearLayout) rootView, btnAgain, btnHome, tvPopReward,
          tvPopSub, tvPopTitle);
    }
    // Converts the int id to its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

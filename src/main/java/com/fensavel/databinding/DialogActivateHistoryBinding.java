/*
 * Binds the activation history dialog, a FrameLayout root that holds a close icon and a
 * RecyclerView, to typed fields. Both inflate methods lead into bind, which throws a
 * NullPointerException naming the first absent view and otherwise returns a binding with both
 * fields set.
 */
package com.fensavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavel.R;

public final class DialogActivateHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivActHistoryClose;

  @NonNull
  public final RecyclerView rvActHistory;

  /**
   * Only bind calls this, once both views have been found.
   */
  private DialogActivateHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivActHistoryClose, @NonNull RecyclerView rvActHistory) {
    this.rootView = rootView;
    this.ivActHistoryClose = ivActHistoryClose;
    this.rvActHistory = rvActHistory;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivateHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivateHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; the parent, if given, only informs the layout params.
    View root = inflater.inflate(R.layout.dialog_activate_history, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivateHistoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      // The close icon is checked first, so if both views are missing the message names
      // ivActHistoryClose.
      id = R.id.ivActHistoryClose;
      ImageView ivActHistoryClose = ViewBindings.findChildViewById(rootView, id);
      if (ivActHistoryClose == null) {
        break missingId;
      }

      id = R.id.rvActHistory;
      RecyclerView rvActHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvActHistory == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new DialogActivateHistoryBinding((FrameLayout) rootView, ivActHistoryClose,
          rvActHistory);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

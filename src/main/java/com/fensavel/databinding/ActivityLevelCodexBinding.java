/*
 * Gives typed access to the activity_level_codex layout: a close ImageView and a RecyclerView
 * under a FrameLayout root. inflate builds the tree and passes its root to bind, which looks up
 * both views by id and either returns the binding or throws naming the missing id.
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

public final class ActivityLevelCodexBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RecyclerView rvCodex;

  private ActivityLevelCodexBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull RecyclerView rvCodex) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rvCodex = rvCodex;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLevelCodexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLevelCodexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the root is attached afterwards when asked, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_level_codex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLevelCodexBinding bind(@NonNull View rootView) {
    // btnClose is checked first, so if both views are missing the message names btnClose.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rvCodex;
      RecyclerView rvCodex = ViewBindings.findChildViewById(rootView, id);
      if (rvCodex == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new ActivityLevelCodexBinding((FrameLayout) rootView, btnClose, rvCodex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

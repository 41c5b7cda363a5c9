/*
 * Wraps the fragment_gongde layout, a FrameLayout root holding a nested FrameLayout, an ImageView,
 * a ProgressBar and two text views, as non-null public fields. inflate creates the tree and defers
 * to bind. bind finds the five views in field order and throws at the first one missing, naming
 * it.
 */
package com.fensavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavel.R;

public final class FragmentGongdeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed FrameLayout, so the view bound to this id must be a FrameLayout; a different type fails
   * with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final FrameLayout floatLayer;

  @NonNull
  public final ImageView ivMuyu;

  @NonNull
  public final ProgressBar pbGongdeQuota;

  @NonNull
  public final TextView tvGongdeQuota;

  @NonNull
  public final TextView tvTodayClick;

  private FragmentGongdeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout floatLayer,
      @NonNull ImageView ivMuyu, @NonNull ProgressBar pbGongdeQuota,
      @NonNull TextView tvGongdeQuota, @NonNull TextView tvTodayClick) {
    this.rootView = rootView;
    this.floatLayer = floatLayer;
    this.ivMuyu = ivMuyu;
    this.pbGongdeQuota = pbGongdeQuota;
    this.tvGongdeQuota = tvGongdeQuota;
    this.tvTodayClick = tvTodayClick;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGongdeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGongdeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters because attachToRoot is false. Attaching is done
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gongde, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGongdeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup jumps to the throw with id still holding that view's id. For example, a
    // missing pbGongdeQuota is reported even if tvGongdeQuota and tvTodayClick are also missing,
    // since they are never checked.
    missingId: {
      id = R.id.floatLayer;
      FrameLayout floatLayer = ViewBindings.findChildViewById(rootView, id);
      if (floatLayer == null) {
        break missingId;
      }

      id = R.id.ivMuyu;
      ImageView ivMuyu = ViewBindings.findChildViewById(rootView, id);
      if (ivMuyu == null) {
        break missingId;
      }

      id = R.id.pbGongdeQuota;
      ProgressBar pbGongdeQuota = ViewBindings.findChildViewById(rootView, id);
      if (pbGongdeQuota == null) {
        break missingId;
      }

      id = R.id.tvGongdeQuota;
      TextView tvGongdeQuota = ViewBindings.findChildViewById(rootView, id);
      if (tvGongdeQuota == null) {
        break missingId;
      }

      id = R.id.tvTodayClick;
      TextView tvTodayClick = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayClick == null) {
        break missingId;
      }

      // The cast means the bound root must be a FrameLayout.
      return new FragmentGongdeBinding((FrameLayout) rootView, floatLayer, ivMuyu, pbGongdeQuota,
          tvGongdeQuota, tvTodayClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of layout_flip_card, which is inflated straight into a
 * caller-supplied container instead of producing a root of its own. inflate adds the layout's
 * content to parent and then binds parent itself, so parent becomes the binding's root and the six
 * children are looked up beneath it. bind throws, naming the first child it cannot find, so a
 * returned binding has no null field.
 */
package com.fensavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavel.R;

public final class LayoutFlipCardBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the layout was inflated into or
   * bind was given.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flipBack;

  @NonNull
  public final FrameLayout flipFront;

  @NonNull
  public final TextView tvBackName;

  @NonNull
  public final TextView tvBackReward;

  @NonNull
  public final TextView tvFrontMain;

  @NonNull
  public final TextView tvFrontSub;

  private LayoutFlipCardBinding(@NonNull View rootView, @NonNull FrameLayout flipBack,
      @NonNull FrameLayout flipFront, @NonNull TextView tvBackName,
      @NonNull TextView tvBackReward, @NonNull TextView tvFrontMain,
      @NonNull TextView tvFrontSub) {
    this.rootView = rootView;
    this.flipBack = flipBack;
    this.flipFront = flipFront;
    this.tvBackName = tvBackName;
    this.tvBackReward = tvBackReward;
    this.tvFrontMain = tvFrontMain;
    this.tvFrontSub = tvFrontSub;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlipCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this check fails fast with a message naming the
    // argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, so its return value is not kept;
    // the views are then found under parent.
    inflater.inflate(R.layout.layout_flip_card, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutFlipCardBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.flipBack;
      FrameLayout flipBack = ViewBindings.findChildViewById(rootView, id);
      if (flipBack == null) {
        break missingId;
      }

      id = R.id.flipFront;
      FrameLayout flipFront = ViewBindings.findChildViewById(rootView, id);
      if (flipFront == null) {
        break missingId;
      }

      id = R.id.tvBackName;
      TextView tvBackName = ViewBindings.findChildViewById(rootView, id);
      if (tvBackName == null) {
        break missingId;
      }

      id = R.id.tvBackReward;
      TextView tvBackReward = ViewBindings.findChildViewById(rootView, id);
      if (tvBackReward == null) {
        break missingId;
      }

      id = R.id.tvFrontMain;
      TextView tvFrontMain = ViewBindings.findChildViewById(rootView, id);
      if (tvFrontMain == null) {
        break missingId;
      }

      id = R.id.tvFrontSub;
      TextView tvFrontSub = ViewBindings.findChildViewById(rootView, id);
      if (tvFrontSub == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any view that holds all six ids can be bound.
      return new LayoutFlipCardBinding(rootView, flipBack, flipFront, tvBackName, tvBackReward,
          tvFrontMain, tvFrontSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

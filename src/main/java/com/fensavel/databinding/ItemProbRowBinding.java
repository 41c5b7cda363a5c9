/*
 * Gives typed access to the views of the item_prob_row layout: three TextViews and two views kept
 * at plain View type. inflate builds the row and passes its root to bind. bind looks up each child
 * by id in order and throws, naming the first absent one. A returned binding therefore holds five
 * non-null children plus its LinearLayout root.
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

public final class ItemProbRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvProbName;

  @NonNull
  public final TextView tvProbPercent;

  @NonNull
  public final TextView tvProbReward;

  /**
   * Typed as View, so the layout may use any view class for this id without the lookup failing on
   * a cast.
   */
  @NonNull
  public final View vProbBar;

  @NonNull
  public final View vProbDot;

  private ItemProbRowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvProbName,
      @NonNull TextView tvProbPercent, @NonNull TextView tvProbReward, @NonNull View vProbBar,
      @NonNull View vProbDot) {
    this.rootView = rootView;
    this.tvProbName = tvProbName;
    this.tvProbPercent = tvProbPercent;
    this.tvProbReward = tvProbReward;
    this.vProbBar = vProbBar;
    this.vProbDot = vProbDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProbRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProbRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the row itself. When attachToParent is
    // true, addView adds the row, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_prob_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProbRowBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // id is reassigned before each lookup so that, on a break, it still names the child that was
    // not found.
    missingId: {
      id = R.id.tvProbName;
      TextView tvProbName = ViewBindings.findChildViewById(rootView, id);
      if (tvProbName == null) {
        break missingId;
      }

      id = R.id.tvProbPercent;
      TextView tvProbPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvProbPercent == null) {
        break missingId;
      }

      id = R.id.tvProbReward;
      TextView tvProbReward = ViewBindings.findChildViewById(rootView, id);
      if (tvProbReward == null) {
        break missingId;
      }

      id = R.id.vProbBar;
      View vProbBar = ViewBindings.findChildViewById(rootView, id);
      if (vProbBar == null) {
        break missingId;
      }

      id = R.id.vProbDot;
      View vProbDot = ViewBindings.findChildViewById(rootView, id);
      if (vProbDot == null) {
        break missingId;
      }

      return new ItemProbRowBinding((LinearLayout) rootView, tvProbName, tvProbPercent,
          tvProbReward, vProbBar, vProbDot);
    }
    // Reports the missing child by resource name, for example <package>:id/vProbDot, rather than
    // as the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

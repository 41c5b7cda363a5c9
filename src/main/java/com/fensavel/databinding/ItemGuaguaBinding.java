/*
 * Gives typed access to the views of the item_guagua layout. Either inflate overload builds the
 * view tree and passes its root to bind. bind fetches each required child by id in a fixed order
 * and throws on the first one that is absent, so a returned binding never holds a null view. The
 * instance keeps only final references, and cardRoot is the root view itself rather than a
 * separate child.
 */
package com.fensavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavel.R;

public final class ItemGuaguaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnOpen;

  @NonNull
  public final LinearLayout cardRoot;

  @NonNull
  public final FrameLayout tierBadge;

  @NonNull
  public final TextView tvGiantReward;

  @NonNull
  public final TextView tvGuaName;

  @NonNull
  public final TextView tvGuaSub;

  @NonNull
  public final TextView tvOpenPrice;

  @NonNull
  public final TextView tvTierNumber;

  /**
   * Private, so bind is the only way to get an instance, which is what guarantees that every field
   * was checked.
   */
  private ItemGuaguaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnOpen,
      @NonNull LinearLayout cardRoot, @NonNull FrameLayout tierBadge,
      @NonNull TextView tvGiantReward, @NonNull TextView tvGuaName, @NonNull TextView tvGuaSub,
      @NonNull TextView tvOpenPrice, @NonNull TextView tvTierNumber) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.cardRoot = cardRoot;
    this.tierBadge = tierBadge;
    this.tvGiantReward = tvGiantReward;
    this.tvGuaName = tvGuaName;
    this.tvGuaSub = tvGuaSub;
    this.tvOpenPrice = tvOpenPrice;
    this.tvTierNumber = tvTierNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuaguaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuaguaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so it returns the inflated root rather than the
    // parent, and bind needs that root. The parent still supplies layout params, and addView below
    // does the attaching when asked. A true attachToParent with a null parent fails on that
    // addView.
    View root = inflater.inflate(R.layout.item_guagua, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuaguaBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // Each break leaves id holding the lookup that failed, so the code after the block can name
    // it.
    missingId: {
      id = R.id.btnOpen;
      LinearLayout btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      // No lookup here: cardRoot is the root cast to LinearLayout, the same object getRoot
      // returns. A root of any other type therefore ends in ClassCastException instead of the
      // missing-id error.
      LinearLayout cardRoot = (LinearLayout) rootView;

      id = R.id.tierBadge;
      FrameLayout tierBadge = ViewBindings.findChildViewById(rootView, id);
      if (tierBadge == null) {
        break missingId;
      }

      id = R.id.tvGiantReward;
      TextView tvGiantReward = ViewBindings.findChildViewById(rootView, id);
      if (tvGiantReward == null) {
        break missingId;
      }

      id = R.id.tvGuaName;
      TextView tvGuaName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuaName == null) {
        break missingId;
      }

      id = R.id.tvGuaSub;
      TextView tvGuaSub = ViewBindings.findChildViewById(rootView, id);
      if (tvGuaSub == null) {
        break missingId;
      }

      id = R.id.tvOpenPrice;
      TextView tvOpenPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPrice == null) {
        break missingId;
      }

      id = R.id.tvTierNumber;
      TextView tvTierNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTierNumber == null) {
        break missingId;
      }

      return new ItemGuaguaBinding((LinearLayout) rootView, btnOpen, cardRoot, tierBadge,
          tvGiantReward, tvGuaName, tvGuaSub, tvOpenPrice, tvTierNumber);
    }
    // getResourceName gives the package:type/entry form, so a missing tvGuaName is reported as
    // <package>:id/tvGuaName rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

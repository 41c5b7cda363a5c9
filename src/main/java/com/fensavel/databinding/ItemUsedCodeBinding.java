/*
 * Gives typed access to the item_used_code layout: a LinearLayout root with three TextViews.
 * inflate creates the row and passes it to bind. bind fetches the three children by id in order
 * and throws on the first that is absent, so a returned binding has no null fields.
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

public final class ItemUsedCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemCode;

  @NonNull
  public final TextView tvItemReward;

  @NonNull
  public final TextView tvItemTime;

  private ItemUsedCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemCode,
      @NonNull TextView tvItemReward, @NonNull TextView tvItemTime) {
    this.rootView = rootView;
    this.tvItemCode = tvItemCode;
    this.tvItemReward = tvItemReward;
    this.tvItemTime = tvItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsedCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the row is created on its own and can be added to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsedCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_used_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsedCodeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // Lookups run in declaration order, tvItemCode before tvItemReward before tvItemTime, so if
    // several ids are missing only the first is reported.
    missingId: {
      id = R.id.tvItemCode;
      TextView tvItemCode = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCode == null) {
        break missingId;
      }

      id = R.id.tvItemReward;
      TextView tvItemReward = ViewBindings.findChildViewById(rootView, id);
      if (tvItemReward == null) {
        break missingId;
      }

      id = R.id.tvItemTime;
      TextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children have been found.
      return new ItemUsedCodeBinding((LinearLayout) rootView, tvItemCode, tvItemReward,
          tvItemTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

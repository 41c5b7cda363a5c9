/*
 * Gives typed access to the three TextViews of the header_guaguale layout under a LinearLayout
 * root. inflate builds the layout and passes its root to bind, which finds each view by id and
 * throws a NullPointerException naming the first one it cannot find.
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

public final class HeaderGuagualeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStatOpenCount;

  @NonNull
  public final TextView tvStatProfit;

  @NonNull
  public final TextView tvStatWin;

  private HeaderGuagualeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvStatOpenCount, @NonNull TextView tvStatProfit,
      @NonNull TextView tvStatWin) {
    this.rootView = rootView;
    this.tvStatOpenCount = tvStatOpenCount;
    this.tvStatProfit = tvStatProfit;
    this.tvStatWin = tvStatWin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderGuagualeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderGuagualeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the new root rather than parent, so bind searches this
    // layout; attaching, when asked for, is done right after by addView, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.header_guaguale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderGuagualeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tvStatProfit is missing, id is R.id.tvStatProfit when the break happens, so the message
    // names that view and tvStatWin is never looked up.
    missingId: {
      id = R.id.tvStatOpenCount;
      TextView tvStatOpenCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStatOpenCount == null) {
        break missingId;
      }

      id = R.id.tvStatProfit;
      TextView tvStatProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvStatProfit == null) {
        break missingId;
      }

      id = R.id.tvStatWin;
      TextView tvStatWin = ViewBindings.findChildViewById(rootView, id);
      if (tvStatWin == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root passed to bind is not a LinearLayout.
      return new HeaderGuagualeBinding((LinearLayout) rootView, tvStatOpenCount, tvStatProfit,
          tvStatWin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

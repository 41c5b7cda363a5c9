/*
 * Works the same way as the scratch_cell binding but for scratch_cell_v2, whose single child
 * cellCard is a FlipCardViewV2. inflate builds the tree and hands its root to bind, which either
 * returns a binding holding both views or throws, naming the missing id.
 */
package com.fensavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavel.R;
import com.fensavel.widget.FlipCardViewV2;

public final class ScratchCellV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FlipCardViewV2 cellCard;

  private ScratchCellV2Binding(@NonNull FrameLayout rootView, @NonNull FlipCardViewV2 cellCard) {
    this.rootView = rootView;
    this.cellCard = cellCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScratchCellV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the cell is created detached, and a caller adds it to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScratchCellV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scratch_cell_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScratchCellV2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.cellCard;
      // If the layout's cellCard is another class, the assignment to FlipCardViewV2 throws
      // ClassCastException rather than reaching the missing-id path.
      FlipCardViewV2 cellCard = ViewBindings.findChildViewById(rootView, id);
      if (cellCard == null) {
        break missingId;
      }

      return new ScratchCellV2Binding((FrameLayout) rootView, cellCard);
    }
    // Reached only through the break above, with id still set to cellCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

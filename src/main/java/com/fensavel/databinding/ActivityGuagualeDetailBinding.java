/*
 * Binds the views of the activity_guaguale_detail layout to typed fields so callers reach them
 * without repeated id lookups. inflate builds the view tree from that layout and hands its root to
 * bind. bind finds each required child by id and wraps the five cell views in ScratchCellV2Binding
 * objects. It then either returns a fully filled binding or throws naming the first missing id.
 * The fields are final and set once in the private constructor, so a binding exists only when
 * every view was found.
 */
package com.fensavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavel.R;

public final class ActivityGuagualeDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the view passed to bind itself, not one
   * found by id.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout btnAll;

  @NonNull
  public final LinearLayout btnBack;

  /**
   * Each cell field is a nested binding over one sub-layout rather than a bare view, so the cell's
   * own children are reached through it.
   */
  @NonNull
  public final ScratchCellV2Binding cell0;

  @NonNull
  public final ScratchCellV2Binding cell1;

  @NonNull
  public final ScratchCellV2Binding cell2;

  @NonNull
  public final ScratchCellV2Binding cell3;

  @NonNull
  public final ScratchCellV2Binding cell4;

  @NonNull
  public final LinearLayout probList;

  @NonNull
  public final TextView tvGuaGiant;

  @NonNull
  public final TextView tvGuaName;

  @NonNull
  public final TextView tvGuaPrice;

  @NonNull
  public final TextView tvGuaSub;

  @NonNull
  public final TextView tvProbTitle;

  @NonNull
  public final TextView tvTierCode;

  /**
   * Private so an instance can only come from bind, which has already checked every argument; the
   * body only stores references.
   */
  private ActivityGuagualeDetailBinding(@NonNull ScrollView rootView, @NonNull LinearLayout btnAll,
      @NonNull LinearLayout btnBack, @NonNull ScratchCellV2Binding cell0,
      @NonNull ScratchCellV2Binding cell1, @NonNull ScratchCellV2Binding cell2,
      @NonNull ScratchCellV2Binding cell3, @NonNull ScratchCellV2Binding cell4,
      @NonNull LinearLayout probList, @NonNull TextView tvGuaGiant, @NonNull TextView tvGuaName,
      @NonNull TextView tvGuaPrice, @NonNull TextView tvGuaSub, @NonNull TextView tvProbTitle,
      @NonNull TextView tvTierCode) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnBack = btnBack;
    this.cell0 = cell0;
    this.cell1 = cell1;
    this.cell2 = cell2;
    this.cell3 = cell3;
    this.cell4 = cell4;
    this.probList = probList;
    this.tvGuaGiant = tvGuaGiant;
    this.tvGuaName = tvGuaName;
    this.tvGuaPrice = tvGuaPrice;
    this.tvGuaSub = tvGuaSub;
    this.tvProbTitle = tvProbTitle;
    this.tvTierCode = tvTierCode;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuagualeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build parent-specific layout params from, so
    // layout attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuagualeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params for parent without
    // attaching; attaching happens below. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_guaguale_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuagualeDetailBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that failed; checks run
    // in field order and stop at the first failure.
    int id;
    missingId: {
      id = R.id.btnAll;
      LinearLayout btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btnBack;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cell0;
      // Cells are looked up as plain View; ScratchCellV2Binding.bind runs on each found cell
      // before the next id is tried.
      View cell0 = ViewBindings.findChildViewById(rootView, id);
      if (cell0 == null) {
        break missingId;
      }
      ScratchCellV2Binding binding_cell0 = ScratchCellV2Binding.bind(cell0);

      id = R.id.cell1;
      View cell1 = ViewBindings.findChildViewById(rootView, id);
      if (cell1 == null) {
        break missingId;
      }
      ScratchCellV2Binding binding_cell1 = ScratchCellV2Binding.bind(cell1);

      id = R.id.cell2;
      View cell2 = ViewBindings.findChildViewById(rootView, id);
      if (cell2 == null) {
        break missingId;
      }
      ScratchCellV2Binding binding_cell2 = ScratchCellV2Binding.bind(cell2);

      id = R.id.cell3;
      View cell3 = ViewBindings.findChildViewById(rootView, id);
      if (cell3 == null) {
        break missingId;
      }
      ScratchCellV2Binding binding_cell3 = ScratchCellV2Binding.bind(cell3);

      id = R.id.cell4;
      View cell4 = ViewBindings.findChildViewById(rootView, id);
      if (cell4 == null) {
        break missingId;
      }
      ScratchCellV2Binding binding_cell4 = ScratchCellV2Binding.bind(cell4);

      id = R.id.probList;
      LinearLayout probList = ViewBindings.findChildViewById(rootView, id);
      if (probList == null) {
        break missingId;
      }

      id = R.id.tvGuaGiant;
      TextView tvGuaGiant = ViewBindings.findChildViewById(rootView, id);
      if (tvGuaGiant == null) {
        break missingId;
      }

      id = R.id.tvGuaName;
      TextView tvGuaName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuaName == null) {
        break missingId;
      }

      id = R.id.tvGuaPrice;
      TextView tvGuaPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGuaPrice == null) {
        break missingId;
      }

      id = R.id.tvGuaSub;
      TextView tvGuaSub = ViewBindings.findChildViewById(rootView, id);
      if (tvGuaSub == null) {
        break missingId;
      }

      id = R.id.tvProbTitle;
      TextView tvProbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProbTitle == null) {
        break missingId;
      }

      id = R.id.tvTierCode;
      TextView tvTierCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTierCode == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other root type throws
      // ClassCastException here, after all children were found.
      return new ActivityGuagualeDetailBinding((ScrollView) rootView, btnAll, btnBack, binding_cell0,
          binding_cell1, binding_cell2, binding_cell3, binding_cell4, probList, tvGuaGiant,
          tvGuaName, tvGuaPrice, tvGuaSub, tvProbTitle, tvTierCode);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message, so a missing tvTierCode is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

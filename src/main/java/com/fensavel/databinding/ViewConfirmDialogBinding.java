/*
 * Binds the confirm-dialog layout to typed view fields. inflate builds the tree from
 * R.layout.view_confirm_dialog, optionally adds it to a parent, then hands it to bind. bind looks
 * up the five TextViews by id and either returns a binding holding them with the root or throws.
 * Fields are set once in the private constructor, so callers read views from the binding instead
 * of searching again.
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

public final class ViewConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirmLeave;

  @NonNull
  public final TextView btnConfirmStay;

  @NonNull
  public final TextView tvConfirmMsg;

  @NonNull
  public final TextView tvConfirmRisk;

  @NonNull
  public final TextView tvConfirmTitle;

  private ViewConfirmDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirmLeave, @NonNull TextView btnConfirmStay,
      @NonNull TextView tvConfirmMsg, @NonNull TextView tvConfirmRisk,
      @NonNull TextView tvConfirmTitle) {
    this.rootView = rootView;
    this.btnConfirmLeave = btnConfirmLeave;
    this.btnConfirmStay = btnConfirmStay;
    this.tvConfirmMsg = tvConfirmMsg;
    this.tvConfirmRisk = tvConfirmRisk;
    this.tvConfirmTitle = tvConfirmTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater applies no parent layout params, so the root keeps only what
    // its XML sets.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build fitting layout params without attaching,
    // so the flag alone decides the attach below.
    View root = inflater.inflate(R.layout.view_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConfirmDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if several views are missing only the first is reported.
      // For example, with btnConfirmStay and tvConfirmTitle both absent, the message names
      // btnConfirmStay.
      id = R.id.btnConfirmLeave;
      TextView btnConfirmLeave = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmLeave == null) {
        break missingId;
      }

      id = R.id.btnConfirmStay;
      TextView btnConfirmStay = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmStay == null) {
        break missingId;
      }

      id = R.id.tvConfirmMsg;
      TextView tvConfirmMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmMsg == null) {
        break missingId;
      }

      id = R.id.tvConfirmRisk;
      TextView tvConfirmRisk = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmRisk == null) {
        break missingId;
      }

      id = R.id.tvConfirmTitle;
      TextView tvConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new ViewConfirmDialogBinding((LinearLayout) rootView, btnConfirmLeave,
          btnConfirmStay, tvConfirmMsg, tvConfirmRisk, tvConfirmTitle);
    }
    // Turns the int id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

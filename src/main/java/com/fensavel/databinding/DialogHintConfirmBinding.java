/*
 * Binds the hint confirmation dialog's layout, a LinearLayout root, to typed fields. The fields
 * are cancel and confirm buttons and four text views for the hint cost, description, round and
 * title. Both inflate methods and direct calls to bind end in the same checks: each of the six
 * views is looked up in order, and the first one missing aborts with a NullPointerException naming
 * it.
 */
package com.fensavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavel.R;

public final class DialogHintConfirmBinding implements ViewBinding {
  /**
   * Private; reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvHintCost;

  @NonNull
  public final TextView tvHintDesc;

  @NonNull
  public final TextView tvHintRound;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so a binding cannot be built without the lookups in bind.
   */
  private DialogHintConfirmBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull TextView tvHintCost, @NonNull TextView tvHintDesc,
      @NonNull TextView tvHintRound, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvHintCost = tvHintCost;
    this.tvHintDesc = tvHintDesc;
    this.tvHintRound = tvHintRound;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHintConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the optional parent only supplies layout params, and the
    // returned view is the layout root.
    View root = inflater.inflate(R.layout.dialog_hint_confirm, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHintConfirmBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      // The order sets which ID is reported: if btnCancel and tvTitle are both absent, the error
      // names btnCancel.
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tvHintCost;
      TextView tvHintCost = ViewBindings.findChildViewById(rootView, id);
      if (tvHintCost == null) {
        break missingId;
      }

      id = R.id.tvHintDesc;
      TextView tvHintDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHintDesc == null) {
        break missingId;
      }

      id = R.id.tvHintRound;
      TextView tvHintRound = ViewBindings.findChildViewById(rootView, id);
      if (tvHintRound == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new DialogHintConfirmBinding((LinearLayout) rootView, btnCancel, btnConfirm, tvHintCost,
          tvHintDesc, tvHintRound, tvTitle);
    }
    // Runs only after a break, and uses the id assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

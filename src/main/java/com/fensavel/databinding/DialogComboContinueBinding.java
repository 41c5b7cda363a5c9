/*
 * Holds typed references to the combo-continue dialog's views under a LinearLayout root. These are
 * the continue and stop buttons, a progress bar, and five text fields for progress, current bet,
 * current multiplier, expected reward and title. Inflating with either inflate method leads into
 * bind, and an existing root can be passed to bind directly. bind checks all eight children in a
 * fixed order before it calls the private constructor. getRoot returns a LinearLayout here,
 * matching the cast in bind.
 */
package com.fensavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavel.R;

public final class DialogComboContinueBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinueCombo;

  @NonNull
  public final Button btnStopCombo;

  @NonNull
  public final ProgressBar progressCombo;

  @NonNull
  public final TextView tvComboProgress;

  @NonNull
  public final TextView tvCurrentBet;

  @NonNull
  public final TextView tvCurrentMultiplier;

  @NonNull
  public final TextView tvExpectedReward;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; fields are set only here, and only with views that bind has already checked for null.
   */
  private DialogComboContinueBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnContinueCombo, @NonNull Button btnStopCombo,
      @NonNull ProgressBar progressCombo, @NonNull TextView tvComboProgress,
      @NonNull TextView tvCurrentBet, @NonNull TextView tvCurrentMultiplier,
      @NonNull TextView tvExpectedReward, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContinueCombo = btnContinueCombo;
    this.btnStopCombo = btnStopCombo;
    this.progressCombo = progressCombo;
    this.tvComboProgress = tvComboProgress;
    this.tvCurrentBet = tvCurrentBet;
    this.tvCurrentMultiplier = tvCurrentMultiplier;
    this.tvExpectedReward = tvExpectedReward;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComboContinueBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComboContinueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself rather than the parent,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.dialog_combo_continue, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent ends in a NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComboContinueBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      // The checks follow the order of the fields; the first null leaves the block at once, so the
      // views after it are never looked up.
      id = R.id.btnContinueCombo;
      Button btnContinueCombo = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueCombo == null) {
        break missingId;
      }

      id = R.id.btnStopCombo;
      Button btnStopCombo = ViewBindings.findChildViewById(rootView, id);
      if (btnStopCombo == null) {
        break missingId;
      }

      id = R.id.progressCombo;
      ProgressBar progressCombo = ViewBindings.findChildViewById(rootView, id);
      if (progressCombo == null) {
        break missingId;
      }

      id = R.id.tvComboProgress;
      TextView tvComboProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvComboProgress == null) {
        break missingId;
      }

      id = R.id.tvCurrentBet;
      TextView tvCurrentBet = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBet == null) {
        break missingId;
      }

      id = R.id.tvCurrentMultiplier;
      TextView tvCurrentMultiplier = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMultiplier == null) {
        break missingId;
      }

      id = R.id.tvExpectedReward;
      TextView tvExpectedReward = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectedReward == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogComboContinueBinding((LinearLayout) rootView, btnContinueCombo,
          btnStopCombo, progressCombo, tvComboProgress, tvCurrentBet, tvCurrentMultiplier,
          tvExpectedReward, tvTitle);
    }
    // id still holds the ID that failed, because each step assigns id before its lookup; for
    // example, a missing progress bar leaves id at R.id.progressCombo and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

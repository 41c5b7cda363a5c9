/*
 * Gives typed access to the activation dialog's views under a FrameLayout root: two TextView
 * buttons, the card, the code entry field, a close icon and an error line. The inflate methods
 * build the view tree and hand its root to bind. bind looks up all six child views before it
 * builds the binding, so a caller never holds one that is only partly filled. Each field is final
 * and is set once, in the private constructor.
 */
package com.fensavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavel.R;

public final class DialogActivateBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is not exposed as a field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnActHistory;

  @NonNull
  public final TextView btnActSubmit;

  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final EditText etActCode;

  @NonNull
  public final ImageView ivActClose;

  @NonNull
  public final TextView tvActError;

  /**
   * Private; its only caller is bind, after each of the six lookups has succeeded.
   */
  private DialogActivateBinding(@NonNull FrameLayout rootView, @NonNull TextView btnActHistory,
      @NonNull TextView btnActSubmit, @NonNull CardView cardRoot, @NonNull EditText etActCode,
      @NonNull ImageView ivActClose, @NonNull TextView tvActError) {
    this.rootView = rootView;
    this.btnActHistory = btnActHistory;
    this.btnActSubmit = btnActSubmit;
    this.cardRoot = cardRoot;
    this.etActCode = etActCode;
    this.ivActClose = ivActClose;
    this.tvActError = tvActError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot stays false lets the inflater take layout params from
    // it without adding the view, and the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.dialog_activate, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the error names the
      // first in the sequence; for example, btnActHistory is reported before tvActError.
      id = R.id.btnActHistory;
      TextView btnActHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnActHistory == null) {
        break missingId;
      }

      id = R.id.btnActSubmit;
      TextView btnActSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnActSubmit == null) {
        break missingId;
      }

      id = R.id.cardRoot;
      CardView cardRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardRoot == null) {
        break missingId;
      }

      id = R.id.etActCode;
      EditText etActCode = ViewBindings.findChildViewById(rootView, id);
      if (etActCode == null) {
        break missingId;
      }

      id = R.id.ivActClose;
      ImageView ivActClose = ViewBindings.findChildViewById(rootView, id);
      if (ivActClose == null) {
        break missingId;
      }

      id = R.id.tvActError;
      TextView tvActError = ViewBindings.findChildViewById(rootView, id);
      if (tvActError == null) {
        break missingId;
      }

      // Needs the root to be a FrameLayout; any other root type fails this cast with
      // ClassCastException.
      return new DialogActivateBinding((FrameLayout) rootView, btnActHistory, btnActSubmit,
          cardRoot, etActCode, ivActClose, tvActError);
    }
    // id still holds the ID of the lookup that failed, because each step assigns id before it
    // looks the view up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the dialog_privacy layout so callers reach its agree button, checkbox, scroll view, card
 * and two text views as typed, non-null fields. Both inflate overloads build the tree and end in
 * bind, which can also be called alone on a tree inflated elsewhere. bind looks up each id and
 * fails at the first one missing, so a binding object exists only when every view was found.
 */
package com.fensavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavel.R;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final CheckBox cbNoMore;

  @NonNull
  public final NestedScrollView scrollPolicy;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPolicy;

  private DialogPrivacyBinding(@NonNull FrameLayout rootView, @NonNull TextView btnAgree,
      @NonNull CardView cardRoot, @NonNull CheckBox cbNoMore, @NonNull NestedScrollView scrollPolicy,
      @NonNull TextView tvHint, @NonNull TextView tvPolicy) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.cardRoot = cardRoot;
    this.cbNoMore = cbNoMore;
    this.scrollPolicy = scrollPolicy;
    this.tvHint = tvHint;
    this.tvPolicy = tvPolicy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters. The view
    // is added by hand below, which means attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the view it was
    // looking for, skipping the constructor and reaching the throw. Checks run in field order, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.btnAgree;
      TextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.cardRoot;
      CardView cardRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardRoot == null) {
        break missingId;
      }

      id = R.id.cbNoMore;
      CheckBox cbNoMore = ViewBindings.findChildViewById(rootView, id);
      if (cbNoMore == null) {
        break missingId;
      }

      id = R.id.scrollPolicy;
      NestedScrollView scrollPolicy = ViewBindings.findChildViewById(rootView, id);
      if (scrollPolicy == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new DialogPrivacyBinding((FrameLayout) rootView, btnAgree, cardRoot, cbNoMore,
          scrollPolicy, tvHint, tvPolicy);
    }
    // Example: if btnAgree and cardRoot are found but cbNoMore is not, id is R.id.cbNoMore and the
    // message ends with its resource name, id/cbNoMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

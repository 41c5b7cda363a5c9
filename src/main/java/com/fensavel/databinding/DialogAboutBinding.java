/*
 * Binds the about dialog's layout, whose root is a FrameLayout, to typed fields for its card,
 * close icon, logo and version text. Both inflate methods build the view tree and pass its root to
 * bind. bind can also take a root that is already inflated. bind looks up all four child views
 * before it calls the private constructor, so a binding exists only when every view was found.
 */
package com.fensavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavel.R;

public final class DialogAboutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final ImageView ivAboutClose;

  @NonNull
  public final ImageView ivAboutLogo;

  @NonNull
  public final TextView tvAboutVersion;

  /**
   * Private, so every instance comes from bind after all of its null checks have passed.
   */
  private DialogAboutBinding(@NonNull FrameLayout rootView, @NonNull CardView cardRoot,
      @NonNull ImageView ivAboutClose, @NonNull ImageView ivAboutLogo,
      @NonNull TextView tvAboutVersion) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.ivAboutClose = ivAboutClose;
    this.ivAboutLogo = ivAboutLogo;
    this.tvAboutVersion = tvAboutVersion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root, which bind
    // needs; the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_about, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAboutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.cardRoot;
      CardView cardRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardRoot == null) {
        break missingId;
      }

      id = R.id.ivAboutClose;
      ImageView ivAboutClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutClose == null) {
        break missingId;
      }

      id = R.id.ivAboutLogo;
      ImageView ivAboutLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutLogo == null) {
        break missingId;
      }

      id = R.id.tvAboutVersion;
      TextView tvAboutVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutVersion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, for example a root
      // from another layout.
      return new DialogAboutBinding((FrameLayout) rootView, cardRoot, ivAboutClose, ivAboutLogo,
          tvAboutVersion);
    }
    // getResourceName turns the numeric ID that failed into its resource name, so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

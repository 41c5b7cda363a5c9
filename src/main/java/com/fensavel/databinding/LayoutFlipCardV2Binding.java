/*
 * Gives typed access to the views of layout_flip_card_v2, which is inflated into a container the
 * caller supplies. It has one more text field than the layout bound by LayoutFlipCardBinding,
 * tvCardNumber, and otherwise works the same way. inflate attaches the content to parent and binds
 * parent, making it the root. bind checks seven children in order and throws on the first that is
 * absent.
 */
package com.fensavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavel.R;

public final class LayoutFlipCardV2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flipBack;

  @NonNull
  public final FrameLayout flipFront;

  @NonNull
  public final TextView tvBackName;

  @NonNull
  public final TextView tvBackReward;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvFrontMain;

  @NonNull
  public final TextView tvFrontSub;

  /**
   * Private, so every instance comes from bind and every field has passed the null check.
   */
  private LayoutFlipCardV2Binding(@NonNull View rootView, @NonNull FrameLayout flipBack,
      @NonNull FrameLayout flipFront, @NonNull TextView tvBackName,
      @NonNull TextView tvBackReward, @NonNull TextView tvCardNumber,
      @NonNull TextView tvFrontMain, @NonNull TextView tvFrontSub) {
    this.rootView = rootView;
    this.flipBack = flipBack;
    this.flipFront = flipFront;
    this.tvBackName = tvBackName;
    this.tvBackReward = tvBackReward;
    this.tvCardNumber = tvCardNumber;
    this.tvFrontMain = tvFrontMain;
    this.tvFrontSub = tvFrontSub;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlipCardV2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check covers callers that ignore the @NonNull annotation, throwing
    // NullPointerException with the message parent before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_flip_card_v2, parent);
    // Binding parent means getRoot returns the caller's container, not a view created by this
    // call.
    return bind(parent);
  }

  @NonNull
  public static LayoutFlipCardV2Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.flipBack;
      FrameLayout flipBack = ViewBindings.findChildViewById(rootView, id);
      if (flipBack == null) {
        break missingId;
      }

      id = R.id.flipFront;
      FrameLayout flipFront = ViewBindings.findChildViewById(rootView, id);
      if (flipFront == null) {
        break missingId;
      }

      id = R.id.tvBackName;
      TextView tvBackName = ViewBindings.findChildViewById(rootView, id);
      if (tvBackName == null) {
        break missingId;
      }

      id = R.id.tvBackReward;
      TextView tvBackReward = ViewBindings.findChildViewById(rootView, id);
      if (tvBackReward == null) {
        break missingId;
      }

      // tvCardNumber is checked between tvBackReward and tvFrontMain, so its place in the order
      // decides which missing id is reported when several are absent.
      id = R.id.tvCardNumber;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tvFrontMain;
      TextView tvFrontMain = ViewBindings.findChildViewById(rootView, id);
      if (tvFrontMain == null) {
        break missingId;
      }

      id = R.id.tvFrontSub;
      TextView tvFrontSub = ViewBindings.findChildViewById(rootView, id);
      if (tvFrontSub == null) {
        break missingId;
      }

      return new LayoutFlipCardV2Binding(rootView, flipBack, flipFront, tvBackName, tvBackReward,
          tvCardNumber, tvFrontMain, tvFrontSub);
    }
    // Converts the failed id to its resource name, such as <package>:id/tvCardNumber, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the dialog_result_precise layout, a LinearLayout root holding two buttons, one
 * LinearLayout row and nine text views, as public non-null fields. inflate builds the tree and
 * passes it to bind, which must find all twelve ids before a binding is built. Callers then set
 * text and attach listeners through the fields and use getRoot as the content to show.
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

public final class DialogResultPreciseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnViewStarMap;

  /**
   * Typed LinearLayout, so the view found for this id must be a LinearLayout; any other type fails
   * with ClassCastException at the assignment in bind, because the lookup's generic result is cast
   * there.
   */
  @NonNull
  public final LinearLayout layoutHintRefund;

  @NonNull
  public final TextView tvBetAmount;

  @NonNull
  public final TextView tvCorrectAnswer;

  @NonNull
  public final TextView tvDeviation;

  @NonNull
  public final TextView tvHintRefund;

  @NonNull
  public final TextView tvPlayerAnswer;

  @NonNull
  public final TextView tvResultLabel;

  @NonNull
  public final TextView tvRewardAmount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * The constructor is private, so instances come only from bind, after every view has been
   * checked to be non-null.
   */
  private DialogResultPreciseBinding(@NonNull LinearLayout rootView, @NonNull Button btnContinue,
      @NonNull Button btnViewStarMap, @NonNull LinearLayout layoutHintRefund,
      @NonNull TextView tvBetAmount, @NonNull TextView tvCorrectAnswer,
      @NonNull TextView tvDeviation, @NonNull TextView tvHintRefund,
      @NonNull TextView tvPlayerAnswer, @NonNull TextView tvResultLabel,
      @NonNull TextView tvRewardAmount, @NonNull TextView tvTitle, @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnViewStarMap = btnViewStarMap;
    this.layoutHintRefund = layoutHintRefund;
    this.tvBetAmount = tvBetAmount;
    this.tvCorrectAnswer = tvCorrectAnswer;
    this.tvDeviation = tvDeviation;
    this.tvHintRefund = tvHintRefund;
    this.tvPlayerAnswer = tvPlayerAnswer;
    this.tvResultLabel = tvResultLabel;
    this.tvRewardAmount = tvRewardAmount;
    this.tvTitle = tvTitle;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResultPreciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResultPreciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters and attachToRoot stays false. Attaching
    // happens below only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_result_precise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResultPreciseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twelve lookups run in the order of the fields below. The first null result breaks out with
    // id naming that view, so later views are not checked at all.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnViewStarMap;
      Button btnViewStarMap = ViewBindings.findChildViewById(rootView, id);
      if (btnViewStarMap == null) {
        break missingId;
      }

      id = R.id.layoutHintRefund;
      LinearLayout layoutHintRefund = ViewBindings.findChildViewById(rootView, id);
      if (layoutHintRefund == null) {
        break missingId;
      }

      id = R.id.tvBetAmount;
      TextView tvBetAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBetAmount == null) {
        break missingId;
      }

      id = R.id.tvCorrectAnswer;
      TextView tvCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.tvDeviation;
      TextView tvDeviation = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviation == null) {
        break missingId;
      }

      id = R.id.tvHintRefund;
      TextView tvHintRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvHintRefund == null) {
        break missingId;
      }

      id = R.id.tvPlayerAnswer;
      TextView tvPlayerAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerAnswer == null) {
        break missingId;
      }

      id = R.id.tvResultLabel;
      TextView tvResultLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvResultLabel == null) {
        break missingId;
      }

      id = R.id.tvRewardAmount;
      TextView tvRewardAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardAmount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // Reaching this line means all twelve views were found; the cast requires the root to be a
      // LinearLayout.
      return new DialogResultPreciseBinding((LinearLayout) rootView, btnContinue, btnViewStarMap,
          layoutHintRefund, tvBetAmount, tvCorrectAnswer, tvDeviation, tvHintRefund,
          tvPlayerAnswer, tvResultLabel, tvRewardAmount, tvTitle, tvTotalAmount);
    }
    // Example: if the first eleven views exist but tvTotalAmount does not, id ends as
    // R.id.tvTotalAmount and getResourceName supplies id/tvTotalAmount for the message. The
    // failure is an unchecked NullPointerException, so callers are not forced to catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

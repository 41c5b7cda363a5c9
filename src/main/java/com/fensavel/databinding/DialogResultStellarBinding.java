/*
 * Wraps the dialog_result_stellar layout, a FrameLayout root with two buttons and five text views,
 * into fields callers can read directly. Callers inflate through either inflate overload or hand
 * an existing tree to bind. bind checks all seven ids in turn and throws on the first one absent,
 * so every field of a returned binding refers to a real view.
 */
package com.fensavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavel.R;

public final class DialogResultStellarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like each view field, this is assigned once in the constructor and never changes, so the
   * binding keeps pointing at the views of the tree it was built from.
   */
  @NonNull
  public final Button btnBackHistory;

  @NonNull
  public final Button btnPlayAgain;

  @NonNull
  public final TextView tvCorrectAnswer;

  @NonNull
  public final TextView tvHintUsed;

  @NonNull
  public final TextView tvPlayerGuess;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTitle;

  private DialogResultStellarBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnBackHistory, @NonNull Button btnPlayAgain,
      @NonNull TextView tvCorrectAnswer, @NonNull TextView tvHintUsed,
      @NonNull TextView tvPlayerGuess, @NonNull TextView tvResult, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBackHistory = btnBackHistory;
    this.btnPlayAgain = btnPlayAgain;
    this.tvCorrectAnswer = tvCorrectAnswer;
    this.tvHintUsed = tvHintUsed;
    this.tvPlayerGuess = tvPlayerGuess;
    this.tvResult = tvResult;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResultStellarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot to a container or
    // dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResultStellarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflation never adds the view. The explicit addView below does
    // it instead and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_result_stellar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResultStellarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the constructor, and id then names the lookup that returned
    // null. For example, id is R.id.tvHintUsed when the three views before it were found but
    // tvHintUsed was not.
    missingId: {
      id = R.id.btnBackHistory;
      Button btnBackHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnBackHistory == null) {
        break missingId;
      }

      id = R.id.btnPlayAgain;
      Button btnPlayAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayAgain == null) {
        break missingId;
      }

      id = R.id.tvCorrectAnswer;
      TextView tvCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.tvHintUsed;
      TextView tvHintUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvHintUsed == null) {
        break missingId;
      }

      id = R.id.tvPlayerGuess;
      TextView tvPlayerGuess = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerGuess == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogResultStellarBinding((FrameLayout) rootView, btnBackHistory, btnPlayAgain,
          tvCorrectAnswer, tvHintUsed, tvPlayerGuess, tvResult, tvTitle);
    }
    // The resource name makes the message readable, such as one ending in id/tvHintUsed for that
    // example.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

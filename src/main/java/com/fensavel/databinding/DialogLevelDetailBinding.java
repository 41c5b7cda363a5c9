/*
 * Gives typed access to the level detail dialog's views under a LinearLayout root. There are two
 * close controls, a GlassButton and an ImageView, and two GlassTextView fields. It also holds a
 * LevelChipView and three text views for progress, its label and the total consumed. Both inflate
 * methods and direct calls to bind go through one chain of eight lookups, and a binding is created
 * only when every lookup succeeds. Each field is final and set once in the private constructor.
 */
package com.fensavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavel.R;
import com.fensavel.ui.widget.GlassButton;
import com.fensavel.ui.widget.GlassTextView;
import com.fensavel.ui.widget.LevelChipView;

public final class DialogLevelDetailBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as a LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both this field and btnCloseTop are required by bind, so the layout must contain both close
   * controls.
   */
  @NonNull
  public final GlassButton btnCloseGlass;

  @NonNull
  public final ImageView btnCloseTop;

  @NonNull
  public final GlassTextView glassBigLevel;

  @NonNull
  public final GlassTextView glassBigName;

  @NonNull
  public final LevelChipView levelChipBig;

  @NonNull
  public final TextView tvDetailProgress;

  @NonNull
  public final TextView tvDetailProgressLabel;

  @NonNull
  public final TextView tvDetailTotalConsume;

  /**
   * Private, so instances come only from bind after all eight null checks.
   */
  private DialogLevelDetailBinding(@NonNull LinearLayout rootView,
      @NonNull GlassButton btnCloseGlass, @NonNull ImageView btnCloseTop,
      @NonNull GlassTextView glassBigLevel, @NonNull GlassTextView glassBigName,
      @NonNull LevelChipView levelChipBig, @NonNull TextView tvDetailProgress,
      @NonNull TextView tvDetailProgressLabel, @NonNull TextView tvDetailTotalConsume) {
    this.rootView = rootView;
    this.btnCloseGlass = btnCloseGlass;
    this.btnCloseTop = btnCloseTop;
    this.glassBigLevel = glassBigLevel;
    this.glassBigName = glassBigName;
    this.levelChipBig = levelChipBig;
    this.tvDetailProgress = tvDetailProgress;
    this.tvDetailProgressLabel = tvDetailProgressLabel;
    this.tvDetailTotalConsume = tvDetailTotalConsume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLevelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLevelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root; any parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.dialog_level_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLevelDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      // Lookups follow the field order; the first missing view ends the block, and its ID is the
      // one reported, so btnCloseGlass is reported before any later view.
      id = R.id.btnCloseGlass;
      GlassButton btnCloseGlass = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseGlass == null) {
        break missingId;
      }

      id = R.id.btnCloseTop;
      ImageView btnCloseTop = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseTop == null) {
        break missingId;
      }

      id = R.id.glassBigLevel;
      GlassTextView glassBigLevel = ViewBindings.findChildViewById(rootView, id);
      if (glassBigLevel == null) {
        break missingId;
      }

      id = R.id.glassBigName;
      GlassTextView glassBigName = ViewBindings.findChildViewById(rootView, id);
      if (glassBigName == null) {
        break missingId;
      }

      id = R.id.levelChipBig;
      // The found view must be a LevelChipView for this assignment to succeed.
      LevelChipView levelChipBig = ViewBindings.findChildViewById(rootView, id);
      if (levelChipBig == null) {
        break missingId;
      }

      id = R.id.tvDetailProgress;
      TextView tvDetailProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailProgress == null) {
        break missingId;
      }

      id = R.id.tvDetailProgressLabel;
      TextView tvDetailProgressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailProgressLabel == null) {
        break missingId;
      }

      id = R.id.tvDetailTotalConsume;
      TextView tvDetailTotalConsume = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTotalConsume == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogLevelDetailBinding((LinearLayout) rootView, btnCloseGlass, btnCloseTop,
          glassBigLevel, glassBigName, levelChipBig, tvDetailProgress, tvDetailProgressLabel,
          tvDetailTotalConsume);
    }
    // id still holds the ID of the failed lookup, because each step sets it before the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

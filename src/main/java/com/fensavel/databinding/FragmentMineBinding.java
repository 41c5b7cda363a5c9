/*
 * Gives typed references to the views of the fragment_mine layout so callers can use them without
 * looking up ids themselves. Either inflate method builds the layout and passes its root to bind,
 * and bind can also be called on a tree that was inflated elsewhere. bind finds sixteen views
 * below the root by id, in a fixed order, and throws a NullPointerException naming the first id it
 * cannot find, so a returned object never has a null field. The root must be a ScrollView, and the
 * object holds nothing beyond these view references.
 */
package com.fensavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavel.R;
import com.fensavel.ui.widget.LevelChipView;

/**
 * Instances come only from bind, through the private constructor, so any holder of one can rely on
 * every public field pointing at a view found in that tree.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LevelChipView levelChip;

  @NonNull
  public final ProgressBar progressLevel;

  @NonNull
  public final LinearLayout rowAbout;

  @NonNull
  public final LinearLayout rowActivate;

  @NonNull
  public final LinearLayout rowCodex;

  @NonNull
  public final LinearLayout rowJoinUs;

  @NonNull
  public final LinearLayout rowPrivacy;

  @NonNull
  public final TextView tvActivateStatus;

  @NonNull
  public final TextView tvAssetCoin;

  @NonNull
  public final TextView tvAssetGongde;

  @NonNull
  public final TextView tvAssetOpen;

  @NonNull
  public final TextView tvCodexStatus;

  @NonNull
  public final TextView tvLevelProgressConsumed;

  @NonNull
  public final TextView tvLevelProgressHint;

  @NonNull
  public final TextView tvLevelProgressLabel;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the references without checking them; bind has already rejected every null before
   * calling this.
   */
  private FragmentMineBinding(@NonNull ScrollView rootView, @NonNull LevelChipView levelChip,
      @NonNull ProgressBar progressLevel, @NonNull LinearLayout rowAbout,
      @NonNull LinearLayout rowActivate, @NonNull LinearLayout rowCodex,
      @NonNull LinearLayout rowJoinUs, @NonNull LinearLayout rowPrivacy,
      @NonNull TextView tvActivateStatus, @NonNull TextView tvAssetCoin,
      @NonNull TextView tvAssetGongde, @NonNull TextView tvAssetOpen,
      @NonNull TextView tvCodexStatus, @NonNull TextView tvLevelProgressConsumed,
      @NonNull TextView tvLevelProgressHint, @NonNull TextView tvLevelProgressLabel,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.levelChip = levelChip;
    this.progressLevel = progressLevel;
    this.rowAbout = rowAbout;
    this.rowActivate = rowActivate;
    this.rowCodex = rowCodex;
    this.rowJoinUs = rowJoinUs;
    this.rowPrivacy = rowPrivacy;
    this.tvActivateStatus = tvActivateStatus;
    this.tvAssetCoin = tvAssetCoin;
    this.tvAssetGongde = tvAssetGongde;
    this.tvAssetOpen = tvAssetOpen;
    this.tvCodexStatus = tvCodexStatus;
    this.tvLevelProgressConsumed = tvLevelProgressConsumed;
    this.tvLevelProgressHint = tvLevelProgressHint;
    this.tvLevelProgressLabel = tvLevelProgressLabel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root of fragment_mine are not turned into
    // layout parameters until the view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true LayoutInflater would return parent
    // instead of the new root and bind would then search the wrong tree; parent is still used to
    // build the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so a failed lookup leaves the block with id naming that
    // view for the code after it. Because the lookups run in a fixed order, if rowCodex and tvName
    // were both missing, the error would name rowCodex.
    missingId: {
      id = R.id.levelChip;
      // Searches below rootView for this id; if the id occurs more than once, whichever match the
      // search reaches first is returned.
      LevelChipView levelChip = ViewBindings.findChildViewById(rootView, id);
      if (levelChip == null) {
        break missingId;
      }

      id = R.id.progressLevel;
      ProgressBar progressLevel = ViewBindings.findChildViewById(rootView, id);
      if (progressLevel == null) {
        break missingId;
      }

      id = R.id.rowAbout;
      LinearLayout rowAbout = ViewBindings.findChildViewById(rootView, id);
      if (rowAbout == null) {
        break missingId;
      }

      id = R.id.rowActivate;
      LinearLayout rowActivate = ViewBindings.findChildViewById(rootView, id);
      if (rowActivate == null) {
        break missingId;
      }

      id = R.id.rowCodex;
      LinearLayout rowCodex = ViewBindings.findChildViewById(rootView, id);
      if (rowCodex == null) {
        break missingId;
      }

      id = R.id.rowJoinUs;
      LinearLayout rowJoinUs = ViewBindings.findChildViewById(rootView, id);
      if (rowJoinUs == null) {
        break missingId;
      }

      id = R.id.rowPrivacy;
      LinearLayout rowPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rowPrivacy == null) {
        break missingId;
      }

      id = R.id.tvActivateStatus;
      TextView tvActivateStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvActivateStatus == null) {
        break missingId;
      }

      id = R.id.tvAssetCoin;
      TextView tvAssetCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetCoin == null) {
        break missingId;
      }

      id = R.id.tvAssetGongde;
      TextView tvAssetGongde = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetGongde == null) {
        break missingId;
      }

      id = R.id.tvAssetOpen;
      TextView tvAssetOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetOpen == null) {
        break missingId;
      }

      id = R.id.tvCodexStatus;
      TextView tvCodexStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCodexStatus == null) {
        break missingId;
      }

      id = R.id.tvLevelProgressConsumed;
      TextView tvLevelProgressConsumed = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelProgressConsumed == null) {
        break missingId;
      }

      id = R.id.tvLevelProgressHint;
      TextView tvLevelProgressHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelProgressHint == null) {
        break missingId;
      }

      id = R.id.tvLevelProgressLabel;
      TextView tvLevelProgressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelProgressLabel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ScrollView; any other root class throws a
      // ClassCastException here, after all sixteen lookups have succeeded.
      return new FragmentMineBinding((ScrollView) rootView, levelChip, progressLevel, rowAbout,
          rowActivate, rowCodex, rowJoinUs, rowPrivacy, tvActivateStatus, tvAssetCoin,
          tvAssetGongde, tvAssetOpen, tvCodexStatus, tvLevelProgressConsumed, tvLevelProgressHint,
          tvLevelProgressLabel, tvName);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message ends
    // in something like id/tvName rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

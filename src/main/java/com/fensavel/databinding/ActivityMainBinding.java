/*
 * Holds typed references to the views of the activity_main layout, covering a top bar, a fragment
 * container, combo and counter texts, and three tabs. Each tab is bound as a LinearLayout, an
 * ImageView and a TextView. inflate creates the tree and hands the root to bind. bind resolves all
 * fifteen child ids in a fixed order and builds the binding only when all are present; otherwise
 * it throws with the name of the first missing id.
 */
package com.fensavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavel.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The root LinearLayout, returned by getRoot; it is the view bind received, not one found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout groupCombo;

  @NonNull
  public final ImageView ivTabGongde;

  @NonNull
  public final ImageView ivTabGuaguale;

  @NonNull
  public final ImageView ivTabMine;

  /**
   * Each tab is split into three fields (container, icon, label) that are found independently;
   * this class keeps no link between them.
   */
  @NonNull
  public final LinearLayout tabGongde;

  @NonNull
  public final LinearLayout tabGuaguale;

  @NonNull
  public final LinearLayout tabMine;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCombo;

  @NonNull
  public final TextView tvGongde;

  @NonNull
  public final TextView tvTabGongde;

  @NonNull
  public final TextView tvTabGuaguale;

  @NonNull
  public final TextView tvTabMine;

  /**
   * Reached only from bind, so every argument is non-null; the constructor just stores them.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout groupCombo,
      @NonNull ImageView ivTabGongde, @NonNull ImageView ivTabGuaguale,
      @NonNull ImageView ivTabMine, @NonNull LinearLayout tabGongde,
      @NonNull LinearLayout tabGuaguale, @NonNull LinearLayout tabMine,
      @NonNull LinearLayout topBar, @NonNull TextView tvCoin, @NonNull TextView tvCombo,
      @NonNull TextView tvGongde, @NonNull TextView tvTabGongde, @NonNull TextView tvTabGuaguale,
      @NonNull TextView tvTabMine) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.groupCombo = groupCombo;
    this.ivTabGongde = ivTabGongde;
    this.ivTabGuaguale = ivTabGuaguale;
    this.ivTabMine = ivTabMine;
    this.tabGongde = tabGongde;
    this.tabGuaguale = tabGuaguale;
    this.tabMine = tabMine;
    this.topBar = topBar;
    this.tvCoin = tvCoin;
    this.tvCombo = tvCombo;
    this.tvGongde = tvGongde;
    this.tvTabGongde = tvTabGongde;
    this.tvTabGuaguale = tvTabGuaguale;
    this.tvTabMine = tvTabMine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root element that depend on a parent do not become
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added below only on request; if attachToParent is true
    // and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup so that after a break it holds the id that failed.
    // Across the fifteen lookups, the message names only the first missing view even if several
    // are absent.
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      // findChildViewById is generic, so the result is cast to FrameLayout on assignment; a view
      // with this id of another type throws ClassCastException instead of reaching the null check.
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.groupCombo;
      LinearLayout groupCombo = ViewBindings.findChildViewById(rootView, id);
      if (groupCombo == null) {
        break missingId;
      }

      id = R.id.ivTabGongde;
      ImageView ivTabGongde = ViewBindings.findChildViewById(rootView, id);
      if (ivTabGongde == null) {
        break missingId;
      }

      id = R.id.ivTabGuaguale;
      ImageView ivTabGuaguale = ViewBindings.findChildViewById(rootView, id);
      if (ivTabGuaguale == null) {
        break missingId;
      }

      id = R.id.ivTabMine;
      ImageView ivTabMine = ViewBindings.findChildViewById(rootView, id);
      if (ivTabMine == null) {
        break missingId;
      }

      id = R.id.tabGongde;
      LinearLayout tabGongde = ViewBindings.findChildViewById(rootView, id);
      if (tabGongde == null) {
        break missingId;
      }

      id = R.id.tabGuaguale;
      LinearLayout tabGuaguale = ViewBindings.findChildViewById(rootView, id);
      if (tabGuaguale == null) {
        break missingId;
      }

      id = R.id.tabMine;
      LinearLayout tabMine = ViewBindings.findChildViewById(rootView, id);
      if (tabMine == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvCombo;
      TextView tvCombo = ViewBindings.findChildViewById(rootView, id);
      if (tvCombo == null) {
        break missingId;
      }

      id = R.id.tvGongde;
      TextView tvGongde = ViewBindings.findChildViewById(rootView, id);
      if (tvGongde == null) {
        break missingId;
      }

      id = R.id.tvTabGongde;
      TextView tvTabGongde = ViewBindings.findChildViewById(rootView, id);
      if (tvTabGongde == null) {
        break missingId;
      }

      id = R.id.tvTabGuaguale;
      TextView tvTabGuaguale = ViewBindings.findChildViewById(rootView, id);
      if (tvTabGuaguale == null) {
        break missingId;
      }

      id = R.id.tvTabMine;
      TextView tvTabMine = ViewBindings.findChildViewById(rootView, id);
      if (tvTabMine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException here.
      return new ActivityMainBinding((LinearLayout) rootView, fragmentContainer, groupCombo,
          ivTabGongde, ivTabGuaguale, ivTabMine, tabGongde, tabGuaguale, tabMine, topBar, tvCoin,
          tvCombo, tvGongde, tvTabGongde, tvTabGuaguale, tvTabMine);
    }
    // getResourceName throws Resources.NotFoundException if the id is not among the app's
    // resources, in place of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

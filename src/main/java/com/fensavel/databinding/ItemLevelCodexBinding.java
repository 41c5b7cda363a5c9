/*
 * Gives typed access to the views of the item_level_codex layout: a FrameLayout root with two
 * GlassTextView fields, a LevelChipView and two TextViews. The inflate overloads build the tree
 * and hand its root to bind. bind looks up the five children by id in declaration order and
 * throws, naming the first missing one, so a returned instance holds no null field. All references
 * are final and set once by the private constructor.
 */
package com.fensavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavel.R;
import com.fensavel.ui.widget.GlassTextView;
import com.fensavel.ui.widget.LevelChipView;

public final class ItemLevelCodexBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GlassTextView glassLevelName;

  @NonNull
  public final GlassTextView glassLevelNum;

  @NonNull
  public final LevelChipView levelChip;

  @NonNull
  public final TextView tvCurrentBadge;

  @NonNull
  public final TextView tvLevelHint;

  private ItemLevelCodexBinding(@NonNull FrameLayout rootView,
      @NonNull GlassTextView glassLevelName, @NonNull GlassTextView glassLevelNum,
      @NonNull LevelChipView levelChip, @NonNull TextView tvCurrentBadge,
      @NonNull TextView tvLevelHint) {
    this.rootView = rootView;
    this.glassLevelName = glassLevelName;
    this.glassLevelNum = glassLevelNum;
    this.levelChip = levelChip;
    this.tvCurrentBadge = tvCurrentBadge;
    this.tvLevelHint = tvLevelHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevelCodexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelCodexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false inside the inflate call so it yields the new root, which bind
    // needs. addView then attaches it on request, and a non-null parent only lends layout params.
    View root = inflater.inflate(R.layout.item_level_codex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelCodexBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.glassLevelName;
      // The lookup is generic, so a view with this id but another class surfaces as a
      // ClassCastException at this assignment rather than as a missing view.
      GlassTextView glassLevelName = ViewBindings.findChildViewById(rootView, id);
      if (glassLevelName == null) {
        break missingId;
      }

      id = R.id.glassLevelNum;
      GlassTextView glassLevelNum = ViewBindings.findChildViewById(rootView, id);
      if (glassLevelNum == null) {
        break missingId;
      }

      id = R.id.levelChip;
      LevelChipView levelChip = ViewBindings.findChildViewById(rootView, id);
      if (levelChip == null) {
        break missingId;
      }

      id = R.id.tvCurrentBadge;
      TextView tvCurrentBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBadge == null) {
        break missingId;
      }

      id = R.id.tvLevelHint;
      TextView tvLevelHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelHint == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a FrameLayout; another root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ItemLevelCodexBinding((FrameLayout) rootView, glassLevelName, glassLevelNum,
          levelChip, tvCurrentBadge, tvLevelHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

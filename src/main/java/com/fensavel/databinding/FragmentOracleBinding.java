/*
 * Gives typed references to the views of the fragment_oracle layout under a ConstraintLayout root,
 * among them ten views whose classes come from com.fensavel.constellation.view. inflate creates
 * the layout from R.layout.fragment_oracle and hands its root to bind, which can also be called
 * directly on a tree that is already inflated. bind resolves twenty-five views by id, in the order
 * the fields are declared, stops at the first one missing and reports it by resource name in a
 * NullPointerException. Only the view references are kept; the class does nothing with the views
 * themselves.
 */
package com.fensavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavel.R;
import com.fensavel.constellation.view.CelestialBalanceView;
import com.fensavel.constellation.view.ChipRowView;
import com.fensavel.constellation.view.ComboStreakView;
import com.fensavel.constellation.view.NebulaSettleView;
import com.fensavel.constellation.view.OracleEyeView;
import com.fensavel.constellation.view.StarBottleView;
import com.fensavel.constellation.view.StarMapDiscView;
import com.fensavel.constellation.view.StarScrollHistoryView;
import com.fensavel.constellation.view.StarTrailBarView;

/**
 * The constructor is private, so bind is the only way to get an instance, and every public field
 * is then a non-null view from the same tree.
 */
public final class FragmentOracleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * balanceLeft and balanceRight share the CelestialBalanceView class but are separate views, each
   * found by its own id.
   */
  @NonNull
  public final CelestialBalanceView balanceLeft;

  /**
   * Looked up from the root on its own, not through balanceLeft, so bind does not depend on how
   * the two are nested.
   */
  @NonNull
  public final FrameLayout balanceLeftContainer;

  @NonNull
  public final CelestialBalanceView balanceRight;

  @NonNull
  public final FrameLayout balanceRightContainer;

  /**
   * Bound as a plain View, so the layout may use any view class under this id; the lookup only
   * needs the id to exist.
   */
  @NonNull
  public final View bgGradient;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ChipRowView chipsRow;

  @NonNull
  public final ComboStreakView comboStreak;

  @NonNull
  public final EditText etInputNumber;

  /**
   * Has the same class as the root but is a separate view found below it, not the root itself.
   */
  @NonNull
  public final ConstraintLayout historyContainer;

  @NonNull
  public final ConstraintLayout modeRow;

  @NonNull
  public final NebulaSettleView nebulaSettle;

  @NonNull
  public final OracleEyeView oracleEye;

  @NonNull
  public final FrameLayout resultOverlay;

  @NonNull
  public final HorizontalScrollView scrollHistory;

  @NonNull
  public final StarBottleView starBottle;

  @NonNull
  public final FrameLayout starBottleContainer;

  @NonNull
  public final StarScrollHistoryView starHistory;

  @NonNull
  public final StarMapDiscView starMapDisc;

  @NonNull
  public final StarTrailBarView starTrailBar;

  @NonNull
  public final TextView tvHintDisplay;

  @NonNull
  public final TextView tvHistoryEmpty;

  @NonNull
  public final TextView tvHistoryTitle;

  @NonNull
  public final TextView tvModeBig;

  @NonNull
  public final TextView tvModeSmall;

  /**
   * Copies each reference as given; no check is needed here because bind refuses to call this
   * while any lookup has returned null.
   */
  private FragmentOracleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CelestialBalanceView balanceLeft,
      @NonNull FrameLayout balanceLeftContainer,
      @NonNull CelestialBalanceView balanceRight,
      @NonNull FrameLayout balanceRightContainer, @NonNull View bgGradient,
      @NonNull Button btnSubmit, @NonNull ChipRowView chipsRow,
      @NonNull ComboStreakView comboStreak, @NonNull EditText etInputNumber,
      @NonNull ConstraintLayout historyContainer, @NonNull ConstraintLayout modeRow,
      @NonNull NebulaSettleView nebulaSettle, @NonNull OracleEyeView oracleEye,
      @NonNull FrameLayout resultOverlay, @NonNull HorizontalScrollView scrollHistory,
      @NonNull StarBottleView starBottle, @NonNull FrameLayout starBottleContainer,
      @NonNull StarScrollHistoryView starHistory, @NonNull StarMapDiscView starMapDisc,
      @NonNull StarTrailBarView starTrailBar, @NonNull TextView tvHintDisplay,
      @NonNull TextView tvHistoryEmpty, @NonNull TextView tvHistoryTitle,
      @NonNull TextView tvModeBig, @NonNull TextView tvModeSmall) {
    this.rootView = rootView;
    this.balanceLeft = balanceLeft;
    this.balanceLeftContainer = balanceLeftContainer;
    this.balanceRight = balanceRight;
    this.balanceRightContainer = balanceRightContainer;
    this.bgGradient = bgGradient;
    this.btnSubmit = btnSubmit;
    this.chipsRow = chipsRow;
    this.comboStreak = comboStreak;
    this.etInputNumber = etInputNumber;
    this.historyContainer = historyContainer;
    this.modeRow = modeRow;
    this.nebulaSettle = nebulaSettle;
    this.oracleEye = oracleEye;
    this.resultOverlay = resultOverlay;
    this.scrollHistory = scrollHistory;
    this.starBottle = starBottle;
    this.starBottleContainer = starBottleContainer;
    this.starHistory = starHistory;
    this.starMapDisc = starMapDisc;
    this.starTrailBar = starTrailBar;
    this.tvHintDisplay = tvHintDisplay;
    this.tvHistoryEmpty = tvHistoryEmpty;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvModeBig = tvModeBig;
    this.tvModeSmall = tvModeSmall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOracleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from fragment_oracle are not applied until the
    // view is placed in a container that gives it layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOracleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true LayoutInflater would return parent
    // rather than the new root and bind would search parent's whole tree; parent is still used to
    // build the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_oracle, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOracleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id last tried, and every failed check breaks out with it unchanged. If
    // only tvHistoryTitle were missing, the first twenty-two lookups would succeed, id would be
    // R.id.tvHistoryTitle at the break, and the message would name that view; tvModeBig and
    // tvModeSmall would never be looked up.
    missingId: {
      id = R.id.balanceLeft;
      // findChildViewById is generic, so its result is cast to the type of the variable it is
      // assigned to; a view of some other class under this id throws a ClassCastException here
      // rather than giving null.
      CelestialBalanceView balanceLeft = ViewBindings.findChildViewById(rootView, id);
      if (balanceLeft == null) {
        break missingId;
      }

      id = R.id.balanceLeftContainer;
      FrameLayout balanceLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (balanceLeftContainer == null) {
        break missingId;
      }

      id = R.id.balanceRight;
      CelestialBalanceView balanceRight = ViewBindings.findChildViewById(rootView, id);
      if (balanceRight == null) {
        break missingId;
      }

      id = R.id.balanceRightContainer;
      FrameLayout balanceRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (balanceRightContainer == null) {
        break missingId;
      }

      id = R.id.bgGradient;
      View bgGradient = ViewBindings.findChildViewById(rootView, id);
      if (bgGradient == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.chipsRow;
      ChipRowView chipsRow = ViewBindings.findChildViewById(rootView, id);
      if (chipsRow == null) {
        break missingId;
      }

      id = R.id.comboStreak;
      ComboStreakView comboStreak = ViewBindings.findChildViewById(rootView, id);
      if (comboStreak == null) {
        break missingId;
      }

      id = R.id.etInputNumber;
      // Bound as EditText, so the view under this id must be an EditText or a subclass of it; a
      // plain TextView would fail the cast at this assignment.
      EditText etInputNumber = ViewBindings.findChildViewById(rootView, id);
      if (etInputNumber == null) {
        break missingId;
      }

      id = R.id.historyContainer;
      ConstraintLayout historyContainer = ViewBindings.findChildViewById(rootView, id);
      if (historyContainer == null) {
        break missingId;
      }

      id = R.id.modeRow;
      ConstraintLayout modeRow = ViewBindings.findChildViewById(rootView, id);
      if (modeRow == null) {
        break missingId;
      }

      id = R.id.nebulaSettle;
      NebulaSettleView nebulaSettle = ViewBindings.findChildViewById(rootView, id);
      if (nebulaSettle == null) {
        break missingId;
      }

      id = R.id.oracleEye;
      OracleEyeView oracleEye = ViewBindings.findChildViewById(rootView, id);
      if (oracleEye == null) {
        break missingId;
      }

      id = R.id.resultOverlay;
      FrameLayout resultOverlay = ViewBindings.findChildViewById(rootView, id);
      if (resultOverlay == null) {
        break missingId;
      }

      id = R.id.scrollHistory;
      HorizontalScrollView scrollHistory = ViewBindings.findChildViewById(rootView, id);
      if (scrollHistory == null) {
        break missingId;
      }

      id = R.id.starBottle;
      StarBottleView starBottle = ViewBindings.findChildViewById(rootView, id);
      if (starBottle == null) {
        break missingId;
      }

      id = R.id.starBottleContainer;
      FrameLayout starBottleContainer = ViewBindings.findChildViewById(rootView, id);
      if (starBottleContainer == null) {
        break missingId;
      }

      id = R.id.starHistory;
      StarScrollHistoryView starHistory = ViewBindings.findChildViewById(rootView, id);
      if (starHistory == null) {
        break missingId;
      }

      id = R.id.starMapDisc;
      StarMapDiscView starMapDisc = ViewBindings.findChildViewById(rootView, id);
      if (starMapDisc == null) {
        break missingId;
      }

      id = R.id.starTrailBar;
      StarTrailBarView starTrailBar = ViewBindings.findChildViewById(rootView, id);
      if (starTrailBar == null) {
        break missingId;
      }

      id = R.id.tvHintDisplay;
      TextView tvHintDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvHintDisplay == null) {
        break missingId;
      }

      id = R.id.tvHistoryEmpty;
      TextView tvHistoryEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryEmpty == null) {
        break missingId;
      }

      id = R.id.tvHistoryTitle;
      TextView tvHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tvModeBig;
      TextView tvModeBig = ViewBindings.findChildViewById(rootView, id);
      if (tvModeBig == null) {
        break missingId;
      }

      id = R.id.tvModeSmall;
      TextView tvModeSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvModeSmall == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout; any other root class
      // throws a ClassCastException here, after every lookup has succeeded.
      return new FragmentOracleBinding((ConstraintLayout) rootView, balanceLeft,
          balanceLeftContainer, balanceRight, balanceRightContainer, bgGradient, btnSubmit,
          chipsRow, comboStreak, etInputNumber, historyContainer, modeRow, nebulaSettle, oracleEye,
          resultOverlay, scrollHistory, starBottle, starBottleContainer, starHistory, starMapDisc,
          starTrailBar, tvHintDisplay, tvHistoryEmpty, tvHistoryTitle, tvModeBig, tvModeSmall);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message shows
    // which view is missing rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the replay history dialog, a FrameLayout root, to typed fields for a close button, a
 * RecyclerView list and text views for net profit, title, total games and win rate. Both inflate
 * methods lead into bind, which looks up all six children before it builds the binding. Any view
 * missing from the layout makes bind throw instead of returning a partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavel.R;

public final class DialogHistoryReplayBinding implements ViewBinding {
  /**
   * Private, exposed through getRoot as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvNetProfit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalGames;

  @NonNull
  public final TextView tvWinRate;

  /**
   * Private; bind is its only caller, and it passes only views that are not null.
   */
  private DialogHistoryReplayBinding(@NonNull FrameLayout rootView, @NonNull Button btnClose,
      @NonNull RecyclerView rvHistory, @NonNull TextView tvNetProfit, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalGames, @NonNull TextView tvWinRate) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rvHistory = rvHistory;
    this.tvNetProfit = tvNetProfit;
    this.tvTitle = tvTitle;
    this.tvTotalGames = tvTotalGames;
    this.tvWinRate = tvWinRate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHistoryReplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHistoryReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot fixed at false, inflate returns the layout root, and the parent is used
    // only for layout params.
    View root = inflater.inflate(R.layout.dialog_history_replay, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHistoryReplayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      // Views are checked in this order; the first null skips the remaining lookups and sets which
      // ID the error reports.
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tvNetProfit;
      TextView tvNetProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvNetProfit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalGames;
      TextView tvTotalGames = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalGames == null) {
        break missingId;
      }

      id = R.id.tvWinRate;
      TextView tvWinRate = ViewBindings.findChildViewById(rootView, id);
      if (tvWinRate == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new DialogHistoryReplayBinding((FrameLayout) rootView, btnClose, rvHistory, tvNetProfit,
          tvTitle, tvTotalGames, tvWinRate);
    }
    // id is the ID of the failed lookup, so a missing RecyclerView, for example, is reported by
    // its rvHistory resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

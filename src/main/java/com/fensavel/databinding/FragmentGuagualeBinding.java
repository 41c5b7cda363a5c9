/*
 * Binds the fragment_guaguale layout, a FrameLayout root with a single RecyclerView, and exposes
 * that view as rvGuaguas; inflate creates the tree and passes it to bind.
 */
package com.fensavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavel.R;

public final class FragmentGuagualeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvGuaguas;

  private FragmentGuagualeBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvGuaguas) {
    this.rootView = rootView;
    this.rvGuaguas = rvGuaguas;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuagualeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuagualeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only lends layout parameters; the addView below
    // attaches the root and needs parent non-null.
    View root = inflater.inflate(R.layout.fragment_guaguale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuagualeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one lookup, the only failure this block can report is a missing rvGuaguas, whose
    // resource name then goes into the NullPointerException message.
    missingId: {
      id = R.id.rvGuaguas;
      RecyclerView rvGuaguas = ViewBindings.findChildViewById(rootView, id);
      if (rvGuaguas == null) {
        break missingId;
      }

      // Requires the bound root to be a FrameLayout; otherwise this cast throws
      // ClassCastException.
      return new FragmentGuagualeBinding((FrameLayout) rootView, rvGuaguas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

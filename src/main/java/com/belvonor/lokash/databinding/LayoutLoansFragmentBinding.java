/*
 * Gives typed access to the layout_loans_fragment layout: a ConstraintLayout root with a
 * RecyclerView, a SwipeRefreshLayout, a LinearLayoutCompat and three TextViews. Both inflate
 * overloads create the view tree and pass its root to bind. bind resolves all six children by ID
 * and builds the binding only if none is missing. The private constructor then stores them in
 * final public fields that stay fixed for the binding's lifetime.
 */
package com.belvonor.lokash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvonor.lokash.R;

public final class LayoutLoansFragmentBinding implements ViewBinding {
  /**
   * Exposed through getRoot as ConstraintLayout, matching the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six public fields are filled only after bind has confirmed each view is present, so none
   * is null in a constructed binding.
   */
  @NonNull
  public final LinearLayoutCompat llNoLoans;

  @NonNull
  public final RecyclerView rvLoans;

  @NonNull
  public final SwipeRefreshLayout srlLoans;

  @NonNull
  public final TextView tvErrorDescription;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView tvSelectLoan;

  /**
   * Private and unchecked, so every instance comes through bind with non-null arguments in this
   * exact order.
   */
  private LayoutLoansFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llNoLoans, @NonNull RecyclerView rvLoans,
      @NonNull SwipeRefreshLayout srlLoans, @NonNull TextView tvErrorDescription,
      @NonNull TextView tvErrorTitle, @NonNull TextView tvSelectLoan) {
    this.rootView = rootView;
    this.llNoLoans = llNoLoans;
    this.rvLoans = rvLoans;
    this.srlLoans = srlLoans;
    this.tvErrorDescription = tvErrorDescription;
    this.tvErrorTitle = tvErrorTitle;
    this.tvSelectLoan = tvSelectLoan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoansFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching; the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoansFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value as the new root, which bind needs, even when a
    // parent is supplied for layout params.
    View root = inflater.inflate(R.layout.layout_loans_fragment, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoansFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID kept in id.
    int id;
    // Views are checked in the order llNoLoans, rvLoans, srlLoans, tvErrorDescription,
    // tvErrorTitle, tvSelectLoan. If rvLoans and tvSelectLoan are both absent, only rvLoans is
    // reported.
    missingId: {
      id = R.id.llNoLoans;
      LinearLayoutCompat llNoLoans = ViewBindings.findChildViewById(rootView, id);
      if (llNoLoans == null) {
        break missingId;
      }

      id = R.id.rvLoans;
      RecyclerView rvLoans = ViewBindings.findChildViewById(rootView, id);
      if (rvLoans == null) {
        break missingId;
      }

      id = R.id.srlLoans;
      SwipeRefreshLayout srlLoans = ViewBindings.findChildViewById(rootView, id);
      if (srlLoans == null) {
        break missingId;
      }

      id = R.id.tvErrorDescription;
      TextView tvErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDescription == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.tvSelectLoan;
      TextView tvSelectLoan = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLoan == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutLoansFragmentBinding((ConstraintLayout) rootView, llNoLoans, rvLoans,
          srlLoans, tvErrorDescription, tvErrorTitle, tvSelectLoan);
    }
    // Converts the int ID to its resource name, such as ...:id/tvErrorTitle, so the failure points
    // to the layout entry directly.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends in this exception, never in a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

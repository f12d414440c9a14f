/*
 * Gives typed access to the layout_loan_repayment_schedules_fragment layout: a ConstraintLayout
 * root holding a RecyclerView and a SwipeRefreshLayout. inflate builds the tree and passes the
 * root to bind. bind finds both children by ID, throws if either is absent, and otherwise calls
 * the private constructor, which fills the final fields once.
 */
package com.belvonor.lokash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvonor.lokash.R;

public final class LayoutLoanRepaymentSchedulesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both public views are located under rootView by bind and cannot be reassigned after
   * construction.
   */
  @NonNull
  public final RecyclerView rvRepaymentSchedule;

  @NonNull
  public final SwipeRefreshLayout srlLoans;

  private LayoutLoanRepaymentSchedulesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRepaymentSchedule, @NonNull SwipeRefreshLayout srlLoans) {
    this.rootView = rootView;
    this.rvRepaymentSchedule = rvRepaymentSchedule;
    this.srlLoans = srlLoans;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoanRepaymentSchedulesFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoanRepaymentSchedulesFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the new root rather than the parent; any attaching is
    // done by the addView below.
    View root = inflater.inflate(R.layout.layout_loan_repayment_schedules_fragment, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoanRepaymentSchedulesFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID kept in id.
    int id;
    // rvRepaymentSchedule is checked before srlLoans, so if both are missing only
    // rvRepaymentSchedule is named in the exception.
    missingId: {
      id = R.id.rvRepaymentSchedule;
      RecyclerView rvRepaymentSchedule = ViewBindings.findChildViewById(rootView, id);
      if (rvRepaymentSchedule == null) {
        break missingId;
      }

      id = R.id.srlLoans;
      SwipeRefreshLayout srlLoans = ViewBindings.findChildViewById(rootView, id);
      if (srlLoans == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout causes ClassCastException here, after both lookups
      // have succeeded.
      return new LayoutLoanRepaymentSchedulesFragmentBinding((ConstraintLayout) rootView,
          rvRepaymentSchedule, srlLoans);
    }
    // The message carries the full resource name of the absent view, such as ...:id/srlLoans,
    // rather than its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

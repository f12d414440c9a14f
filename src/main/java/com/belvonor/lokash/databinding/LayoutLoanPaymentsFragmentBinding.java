/*
 * Binds the layout_loan_payments_fragment layout. inflate creates the tree, and bind finds a
 * RecyclerView and a SwipeRefreshLayout below the root, casts the root to ConstraintLayout and
 * stores all three in final fields. A missing view stops bind with an exception naming it.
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

public final class LayoutLoanPaymentsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPayments;

  @NonNull
  public final SwipeRefreshLayout srlLoans;

  private LayoutLoanPaymentsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPayments, @NonNull SwipeRefreshLayout srlLoans) {
    this.rootView = rootView;
    this.rvPayments = rvPayments;
    this.srlLoans = srlLoans;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoanPaymentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoanPaymentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; the inflater returns the layout's root, and
    // attaching is left to addView below.
    View root = inflater.inflate(R.layout.layout_loan_payments_fragment, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoanPaymentsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up before srlLoans, so when both are missing only rvPayments is named.
      id = R.id.rvPayments;
      RecyclerView rvPayments = ViewBindings.findChildViewById(rootView, id);
      if (rvPayments == null) {
        break missingId;
      }

      id = R.id.srlLoans;
      SwipeRefreshLayout srlLoans = ViewBindings.findChildViewById(rootView, id);
      if (srlLoans == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new LayoutLoanPaymentsFragmentBinding((ConstraintLayout) rootView, rvPayments,
          srlLoans);
    }
    // Turns the stored ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_loan_applications_fragment layout. inflate creates the tree, and bind finds
 * five descendant views by ID, casts the root to ConstraintLayout and stores everything in final
 * fields. The RecyclerView, the SwipeRefreshLayout, a LinearLayoutCompat and two TextViews are all
 * required, so bind throws when the layout lacks any of them.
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

public final class LayoutLoanApplicationsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llNoLoanApplications;

  @NonNull
  public final RecyclerView rvLoanApplications;

  @NonNull
  public final SwipeRefreshLayout srlLoanApplications;

  @NonNull
  public final TextView tvErrorDescription;

  @NonNull
  public final TextView tvErrorTitle;

  /**
   * Reachable only through bind, which has checked each of the five child views for null before
   * calling it.
   */
  private LayoutLoanApplicationsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llNoLoanApplications,
      @NonNull RecyclerView rvLoanApplications,
      @NonNull SwipeRefreshLayout srlLoanApplications, @NonNull TextView tvErrorDescription,
      @NonNull TextView tvErrorTitle) {
    this.rootView = rootView;
    this.llNoLoanApplications = llNoLoanApplications;
    this.rvLoanApplications = rvLoanApplications;
    this.srlLoanApplications = srlLoanApplications;
    this.tvErrorDescription = tvErrorDescription;
    this.tvErrorTitle = tvErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoanApplicationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoanApplicationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params for the root,
    // while the inflater still returns the root itself. Attachment happens below through addView.
    View root = inflater.inflate(R.layout.layout_loan_applications_fragment, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only the root's descendants; the root itself is never a candidate for any of these
   * IDs.
   */
  @NonNull
  public static LayoutLoanApplicationsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break leaves the missing view's ID there for the
    // message below. For example, a layout without tvErrorTitle leaves id equal to
    // R.id.tvErrorTitle.
    missingId: {
      id = R.id.llNoLoanApplications;
      LinearLayoutCompat llNoLoanApplications = ViewBindings.findChildViewById(rootView, id);
      if (llNoLoanApplications == null) {
        break missingId;
      }

      id = R.id.rvLoanApplications;
      RecyclerView rvLoanApplications = ViewBindings.findChildViewById(rootView, id);
      if (rvLoanApplications == null) {
        break missingId;
      }

      id = R.id.srlLoanApplications;
      SwipeRefreshLayout srlLoanApplications = ViewBindings.findChildViewById(rootView, id);
      if (srlLoanApplications == null) {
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

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new LayoutLoanApplicationsFragmentBinding((ConstraintLayout) rootView,
          llNoLoanApplications, rvLoanApplications, srlLoanApplications, tvErrorDescription,
          tvErrorTitle);
    }
    // Turns the numeric ID into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_loan_history_fragment layout, which requires only one descendant view. bind
 * finds the SwipeRefreshLayout by ID, casts the root to ConstraintLayout and builds the binding;
 * inflate creates the tree first and can add it to a parent.
 */
package com.belvonor.lokash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvonor.lokash.R;

public final class LayoutLoanHistoryFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout srlTripHistory;

  private LayoutLoanHistoryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout srlTripHistory) {
    this.rootView = rootView;
    this.srlTripHistory = srlTripHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoanHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoanHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params. Attachment, if requested, is done by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_loan_history_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoanHistoryFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single lookup. If it fails, id already holds R.id.srlTripHistory, so the exception
      // names that view.
      id = R.id.srlTripHistory;
      SwipeRefreshLayout srlTripHistory = ViewBindings.findChildViewById(rootView, id);
      if (srlTripHistory == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new LayoutLoanHistoryFragmentBinding((ConstraintLayout) rootView, srlTripHistory);
    }
    // Converts the missing ID to its full resource name, so the message identifies the view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the layout_loan_repayment_fragment layout, whose root LinearLayoutCompat is also the
 * single exposed view. inflate creates the tree and hands it to bind, which does no ID lookups.
 */
package com.belvonor.lokash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.belvonor.lokash.R;

public final class LayoutLoanRepaymentFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Refers to the same object as rootView, not to a child view.
   */
  @NonNull
  public final LinearLayoutCompat llSettings;

  private LayoutLoanRepaymentFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llSettings) {
    this.rootView = rootView;
    this.llSettings = llSettings;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoanRepaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoanRepaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loan_repayment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoanRepaymentFragmentBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check bind would build a binding whose fields
    // are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayoutCompat. The same object then
    // fills both constructor arguments.
    LinearLayoutCompat llSettings = (LinearLayoutCompat) rootView;

    return new LayoutLoanRepaymentFragmentBinding((LinearLayoutCompat) rootView, llSettings);
  }
}

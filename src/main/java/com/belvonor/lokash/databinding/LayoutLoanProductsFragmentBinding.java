/*
 * Binds the layout_loan_products_fragment layout. inflate builds the tree, and bind finds six
 * descendant views by ID, casts the root to ConstraintLayout and passes them all to the private
 * constructor. Besides the list and its refresh layout, it requires a LinearLayoutCompat and three
 * TextViews. Without any of them, bind throws rather than returning a partial binding.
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

public final class LayoutLoanProductsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llNoLoanProducts;

  @NonNull
  public final RecyclerView rvLoanProducts;

  @NonNull
  public final SwipeRefreshLayout srlLoanProducts;

  @NonNull
  public final TextView tvErrorDescription;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView tvSelectLoanProduct;

  /**
   * Private; bind is its only caller and has already checked each of the six child views for null.
   */
  private LayoutLoanProductsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llNoLoanProducts, @NonNull RecyclerView rvLoanProducts,
      @NonNull SwipeRefreshLayout srlLoanProducts, @NonNull TextView tvErrorDescription,
      @NonNull TextView tvErrorTitle, @NonNull TextView tvSelectLoanProduct) {
    this.rootView = rootView;
    this.llNoLoanProducts = llNoLoanProducts;
    this.rvLoanProducts = rvLoanProducts;
    this.srlLoanProducts = srlLoanProducts;
    this.tvErrorDescription = tvErrorDescription;
    this.tvErrorTitle = tvErrorTitle;
    this.tvSelectLoanProduct = tvSelectLoanProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoanProductsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoanProductsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this layout's root and not the parent; parent is
    // used only to build layout params.
    View root = inflater.inflate(R.layout.layout_loan_products_fragment, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoanProductsFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break it names the first view that was not
    // found.
    int id;
    missingId: {
      id = R.id.llNoLoanProducts;
      LinearLayoutCompat llNoLoanProducts = ViewBindings.findChildViewById(rootView, id);
      if (llNoLoanProducts == null) {
        break missingId;
      }

      id = R.id.rvLoanProducts;
      RecyclerView rvLoanProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvLoanProducts == null) {
        break missingId;
      }

      id = R.id.srlLoanProducts;
      SwipeRefreshLayout srlLoanProducts = ViewBindings.findChildViewById(rootView, id);
      if (srlLoanProducts == null) {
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

      // Last lookup; reaching the return below means all six views were found.
      id = R.id.tvSelectLoanProduct;
      TextView tvSelectLoanProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLoanProduct == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout, even with all six views
      // present.
      return new LayoutLoanProductsFragmentBinding((ConstraintLayout) rootView, llNoLoanProducts,
          rvLoanProducts, srlLoanProducts, tvErrorDescription, tvErrorTitle, tvSelectLoanProduct);
    }
    // Resolves the missing ID to its package:type/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

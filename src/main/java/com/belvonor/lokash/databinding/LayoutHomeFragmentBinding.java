/*
 * Gives typed access to the views of the layout_home_fragment layout, whose root is a ScrollView
 * holding cards, a carousel, a Lottie animation, a progress bar and many labelled text views. The
 * two inflate methods build the view tree and pass its root to bind. bind looks up every id in
 * alphabetical order of the id names and passes the found views, in that same order, to the
 * private constructor. The result is a set of public final, non-null references that the caller
 * reads directly. When one or more ids are missing, nothing is constructed: bind throws a
 * NullPointerException that names the earliest missing id in that order.
 */
package com.belvonor.lokash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belvonor.lokash.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.synnapps.carouselview.CarouselView;

/**
 * Instances exist only after bind has found every required view, so callers can use any field
 * without a null check.
 */
public final class LayoutHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btCompleteProfile;

  @NonNull
  public final MaterialCardView cvApplyLoan;

  @NonNull
  public final MaterialCardView cvBalancesSummary;

  @NonNull
  public final MaterialCardView cvLoanApplications;

  /**
   * Typed as the CarouselView from the com.synnapps.carouselview library, not a MaterialCardView,
   * even though it shares the cv prefix with the card fields.
   */
  @NonNull
  public final CarouselView cvLoanProducts;

  @NonNull
  public final MaterialCardView cvLoans;

  @NonNull
  public final MaterialCardView cvTotalOutstandingLoanBalance;

  /**
   * Declared as plain View, as are ivTotalLoanApplications, ivTotalOpenLoans and
   * ivTotalOutstandingLoanBalanceLabel, so only View methods are available on them without a cast,
   * unlike the ImageView-typed iv fields.
   */
  @NonNull
  public final View ivCreditLimit;

  @NonNull
  public final ImageView ivRefreshDashboard;

  @NonNull
  public final ImageView ivReviewOngoing;

  @NonNull
  public final View ivTotalLoanApplications;

  @NonNull
  public final View ivTotalOpenLoans;

  @NonNull
  public final View ivTotalOutstandingLoanBalanceLabel;

  /**
   * A LottieAnimationView from the com.airbnb.lottie library, found by id like every other child.
   */
  @NonNull
  public final LottieAnimationView lavLoanProducts;

  @NonNull
  public final LinearLayout llCarouselView;

  @NonNull
  public final LinearLayout llCompleteProfile;

  /**
   * LinearLayoutCompat from AndroidX appcompat, as is llNoLoanProducts, while the other ll fields
   * are framework LinearLayouts.
   */
  @NonNull
  public final LinearLayoutCompat llGoodMorning;

  @NonNull
  public final LinearLayoutCompat llNoLoanProducts;

  @NonNull
  public final LinearLayout llQuickActions;

  @NonNull
  public final LinearLayout llReviewOngoing;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvBalanceSummary;

  @NonNull
  public final TextView tvCreditLimit;

  @NonNull
  public final TextView tvCreditLimitLabel;

  @NonNull
  public final TextView tvErrorDescription;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView tvGoodMorning;

  @NonNull
  public final TextView tvMpesaStatements;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNationalId;

  @NonNull
  public final TextView tvNextOfKin;

  @NonNull
  public final TextView tvTotalLoanApplications;

  @NonNull
  public final TextView tvTotalLoanApplicationsLabel;

  @NonNull
  public final TextView tvTotalOpenLoans;

  @NonNull
  public final TextView tvTotalOpenLoansLabel;

  @NonNull
  public final TextView tvTotalOutstandingLoanBalance;

  @NonNull
  public final TextView tvTotalOutstandingLoanBalanceLabel;

  /**
   * Arguments are positional and many share a type, so a swapped pair of TextViews would still
   * compile. Adding, removing or reordering a view means changing this signature, the field list
   * and the call in bind together.
   */
  private LayoutHomeFragmentBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btCompleteProfile, @NonNull MaterialCardView cvApplyLoan,
      @NonNull MaterialCardView cvBalancesSummary, @NonNull MaterialCardView cvLoanApplications,
      @NonNull CarouselView cvLoanProducts, @NonNull MaterialCardView cvLoans,
      @NonNull MaterialCardView cvTotalOutstandingLoanBalance, @NonNull View ivCreditLimit,
      @NonNull ImageView ivRefreshDashboard, @NonNull ImageView ivReviewOngoing,
      @NonNull View ivTotalLoanApplications, @NonNull View ivTotalOpenLoans,
      @NonNull View ivTotalOutstandingLoanBalanceLabel, @NonNull LottieAnimationView lavLoanProducts,
      @NonNull LinearLayout llCarouselView, @NonNull LinearLayout llCompleteProfile,
      @NonNull LinearLayoutCompat llGoodMorning, @NonNull LinearLayoutCompat llNoLoanProducts,
      @NonNull LinearLayout llQuickActions, @NonNull LinearLayout llReviewOngoing,
      @NonNull ProgressBar pbLoading, @NonNull TextView tvBalanceSummary,
      @NonNull TextView tvCreditLimit, @NonNull TextView tvCreditLimitLabel,
      @NonNull TextView tvErrorDescription, @NonNull TextView tvErrorTitle,
      @NonNull TextView tvGoodMorning, @NonNull TextView tvMpesaStatements,
      @NonNull TextView tvName, @NonNull TextView tvNationalId, @NonNull TextView tvNextOfKin,
      @NonNull TextView tvTotalLoanApplications, @NonNull TextView tvTotalLoanApplicationsLabel,
      @NonNull TextView tvTotalOpenLoans, @NonNull TextView tvTotalOpenLoansLabel,
      @NonNull TextView tvTotalOutstandingLoanBalance,
      @NonNull TextView tvTotalOutstandingLoanBalanceLabel) {
    this.rootView = rootView;
    this.btCompleteProfile = btCompleteProfile;
    this.cvApplyLoan = cvApplyLoan;
    this.cvBalancesSummary = cvBalancesSummary;
    this.cvLoanApplications = cvLoanApplications;
    this.cvLoanProducts = cvLoanProducts;
    this.cvLoans = cvLoans;
    this.cvTotalOutstandingLoanBalance = cvTotalOutstandingLoanBalance;
    this.ivCreditLimit = ivCreditLimit;
    this.ivRefreshDashboard = ivRefreshDashboard;
    this.ivReviewOngoing = ivReviewOngoing;
    this.ivTotalLoanApplications = ivTotalLoanApplications;
    this.ivTotalOpenLoans = ivTotalOpenLoans;
    this.ivTotalOutstandingLoanBalanceLabel = ivTotalOutstandingLoanBalanceLabel;
    this.lavLoanProducts = lavLoanProducts;
    this.llCarouselView = llCarouselView;
    this.llCompleteProfile = llCompleteProfile;
    this.llGoodMorning = llGoodMorning;
    this.llNoLoanProducts = llNoLoanProducts;
    this.llQuickActions = llQuickActions;
    this.llReviewOngoing = llReviewOngoing;
    this.pbLoading = pbLoading;
    this.tvBalanceSummary = tvBalanceSummary;
    this.tvCreditLimit = tvCreditLimit;
    this.tvCreditLimitLabel = tvCreditLimitLabel;
    this.tvErrorDescription = tvErrorDescription;
    this.tvErrorTitle = tvErrorTitle;
    this.tvGoodMorning = tvGoodMorning;
    this.tvMpesaStatements = tvMpesaStatements;
    this.tvName = tvName;
    this.tvNationalId = tvNationalId;
    this.tvNextOfKin = tvNextOfKin;
    this.tvTotalLoanApplications = tvTotalLoanApplications;
    this.tvTotalLoanApplicationsLabel = tvTotalLoanApplicationsLabel;
    this.tvTotalOpenLoans = tvTotalOpenLoans;
    this.tvTotalOpenLoansLabel = tvTotalOpenLoansLabel;
    this.tvTotalOutstandingLoanBalance = tvTotalOutstandingLoanBalance;
    this.tvTotalOutstandingLoanBalanceLabel = tvTotalOutstandingLoanBalanceLabel;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers get the concrete root without a
   * cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the returned tree is detached and the caller must add it to a
   * container itself.
   */
  @NonNull
  public static LayoutHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when present, only supplies layout
    // parameters, and the root returned is the layout's own ScrollView.
    View root = inflater.inflate(R.layout.layout_home_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this labeled block leaves id
    // set to the view that was not found. The lookups run in alphabetical order, so with both
    // pbLoading and tvName absent, pbLoading is the one reported.
    missingId: {
      id = R.id.btCompleteProfile;
      MaterialButton btCompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (btCompleteProfile == null) {
        break missingId;
      }

      id = R.id.cvApplyLoan;
      MaterialCardView cvApplyLoan = ViewBindings.findChildViewById(rootView, id);
      if (cvApplyLoan == null) {
        break missingId;
      }

      id = R.id.cvBalancesSummary;
      MaterialCardView cvBalancesSummary = ViewBindings.findChildViewById(rootView, id);
      if (cvBalancesSummary == null) {
        break missingId;
      }

      id = R.id.cvLoanApplications;
      MaterialCardView cvLoanApplications = ViewBindings.findChildViewById(rootView, id);
      if (cvLoanApplications == null) {
        break missingId;
      }

      // The lookup is generic and its result type is inferred from the local variable. A view of a
      // different class carrying this id therefore fails with a ClassCastException, not a null,
      // and never reaches the break.
      id = R.id.cvLoanProducts;
      CarouselView cvLoanProducts = ViewBindings.findChildViewById(rootView, id);
      if (cvLoanProducts == null) {
        break missingId;
      }

      id = R.id.cvLoans;
      MaterialCardView cvLoans = ViewBindings.findChildViewById(rootView, id);
      if (cvLoans == null) {
        break missingId;
      }

      id = R.id.cvTotalOutstandingLoanBalance;
      MaterialCardView cvTotalOutstandingLoanBalance = ViewBindings.findChildViewById(rootView, id);
      if (cvTotalOutstandingLoanBalance == null) {
        break missingId;
      }

      // Inferred as View, so this lookup accepts any view class that carries the id.
      id = R.id.ivCreditLimit;
      View ivCreditLimit = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditLimit == null) {
        break missingId;
      }

      id = R.id.ivRefreshDashboard;
      ImageView ivRefreshDashboard = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshDashboard == null) {
        break missingId;
      }

      id = R.id.ivReviewOngoing;
      ImageView ivReviewOngoing = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewOngoing == null) {
        break missingId;
      }

      id = R.id.ivTotalLoanApplications;
      View ivTotalLoanApplications = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalLoanApplications == null) {
        break missingId;
      }

      id = R.id.ivTotalOpenLoans;
      View ivTotalOpenLoans = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalOpenLoans == null) {
        break missingId;
      }

      id = R.id.ivTotalOutstandingLoanBalanceLabel;
      View ivTotalOutstandingLoanBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalOutstandingLoanBalanceLabel == null) {
        break missingId;
      }

      id = R.id.lavLoanProducts;
      LottieAnimationView lavLoanProducts = ViewBindings.findChildViewById(rootView, id);
      if (lavLoanProducts == null) {
        break missingId;
      }

      id = R.id.llCarouselView;
      LinearLayout llCarouselView = ViewBindings.findChildViewById(rootView, id);
      if (llCarouselView == null) {
        break missingId;
      }

      id = R.id.llCompleteProfile;
      LinearLayout llCompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (llCompleteProfile == null) {
        break missingId;
      }

      id = R.id.llGoodMorning;
      LinearLayoutCompat llGoodMorning = ViewBindings.findChildViewById(rootView, id);
      if (llGoodMorning == null) {
        break missingId;
      }

      id = R.id.llNoLoanProducts;
      LinearLayoutCompat llNoLoanProducts = ViewBindings.findChildViewById(rootView, id);
      if (llNoLoanProducts == null) {
        break missingId;
      }

      id = R.id.llQuickActions;
      LinearLayout llQuickActions = ViewBindings.findChildViewById(rootView, id);
      if (llQuickActions == null) {
        break missingId;
      }

      id = R.id.llReviewOngoing;
      LinearLayout llReviewOngoing = ViewBindings.findChildViewById(rootView, id);
      if (llReviewOngoing == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // From here to the end every lookup is a TextView, still in alphabetical order of the id
      // names.
      id = R.id.tvBalanceSummary;
      TextView tvBalanceSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceSummary == null) {
        break missingId;
      }

      id = R.id.tvCreditLimit;
      TextView tvCreditLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditLimit == null) {
        break missingId;
      }

      id = R.id.tvCreditLimitLabel;
      TextView tvCreditLimitLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditLimitLabel == null) {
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

      id = R.id.tvGoodMorning;
      TextView tvGoodMorning = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodMorning == null) {
        break missingId;
      }

      id = R.id.tvMpesaStatements;
      TextView tvMpesaStatements = ViewBindings.findChildViewById(rootView, id);
      if (tvMpesaStatements == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNationalId;
      TextView tvNationalId = ViewBindings.findChildViewById(rootView, id);
      if (tvNationalId == null) {
        break missingId;
      }

      id = R.id.tvNextOfKin;
      TextView tvNextOfKin = ViewBindings.findChildViewById(rootView, id);
      if (tvNextOfKin == null) {
        break missingId;
      }

      id = R.id.tvTotalLoanApplications;
      TextView tvTotalLoanApplications = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLoanApplications == null) {
        break missingId;
      }

      id = R.id.tvTotalLoanApplicationsLabel;
      TextView tvTotalLoanApplicationsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLoanApplicationsLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalOpenLoans;
      TextView tvTotalOpenLoans = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOpenLoans == null) {
        break missingId;
      }

      id = R.id.tvTotalOpenLoansLabel;
      TextView tvTotalOpenLoansLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOpenLoansLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalOutstandingLoanBalance;
      TextView tvTotalOutstandingLoanBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOutstandingLoanBalance == null) {
        break missingId;
      }

      // Last check: passing it means every required view was found, so the constructor below
      // receives no null.
      id = R.id.tvTotalOutstandingLoanBalanceLabel;
      TextView tvTotalOutstandingLoanBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOutstandingLoanBalanceLabel == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ScrollView; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new LayoutHomeFragmentBinding((ScrollView) rootView, btCompleteProfile, cvApplyLoan,
          cvBalancesSummary, cvLoanApplications, cvLoanProducts, cvLoans,
          cvTotalOutstandingLoanBalance, ivCreditLimit, ivRefreshDashboard, ivReviewOngoing,
          ivTotalLoanApplications, ivTotalOpenLoans, ivTotalOutstandingLoanBalanceLabel,
          lavLoanProducts, llCarouselView, llCompleteProfile, llGoodMorning, llNoLoanProducts,
          llQuickActions, llReviewOngoing, pbLoading, tvBalanceSummary, tvCreditLimit,
          tvCreditLimitLabel, tvErrorDescription, tvErrorTitle, tvGoodMorning, tvMpesaStatements,
          tvName, tvNationalId, tvNextOfKin, tvTotalLoanApplications, tvTotalLoanApplicationsLabel,
          tvTotalOpenLoans, tvTotalOpenLoansLabel, tvTotalOutstandingLoanBalance,
          tvTotalOutstandingLoanBalanceLabel);
    }
    // Reached only via a break. For a missing pbLoading, the message reads "Missing required view
    // with ID: " followed by its full package:id/pbLoading resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

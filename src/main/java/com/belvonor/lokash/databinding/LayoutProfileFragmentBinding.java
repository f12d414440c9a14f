/*
 * Binds the profile screen, a ScrollView root, and exposes twenty-six descendant views as public
 * final fields: a delete button, a quick-actions container, four cards, an image button, the
 * profile image and eighteen TextViews. Both inflate overloads inflate
 * R.layout.layout_profile_fragment, optionally add it to a parent, then call bind. bind, the only
 * caller of the private constructor, resolves each view by id in field order. At the first id it
 * cannot find, it throws a NullPointerException carrying that id's resource name. A returned
 * binding therefore always has every field non-null.
 */
package com.belvonor.lokash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvonor.lokash.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * A view binding for the profile fragment layout.
 */
public final class LayoutProfileFragmentBinding implements ViewBinding {

    /**
     * The root passed to bind, cast to ScrollView. getRoot returns it, and it is never looked up
     * by id.
     */
    @NonNull private final ScrollView rootView;

    /**
     * All twenty-six fields are assigned exactly once in the constructor from lookups that bind
     * has already null-checked. Callers may use them without null checks for as long as they hold
     * the binding.
     */
    public final MaterialButton btDeleteAccount;
    /**
     * Declared as ConstraintLayout, so the view with this id must be a ConstraintLayout or a
     * subclass of it. Otherwise bind fails with a ClassCastException rather than the missing-view
     * message.
     */
    public final ConstraintLayout clQuickActions;
    public final MaterialCardView cvEditProfile;
    public final MaterialCardView cvMpesaStatements;
    public final MaterialCardView cvNationalId;
    public final MaterialCardView cvNextOfKin;
    /**
     * Typed as FloatingActionButton and ShapeableImageView, so the layout must use these Material
     * classes, or subclasses, for these ids.
     */
    public final FloatingActionButton fabEditProfileImage;
    public final ShapeableImageView sivProfileImage;
    public final TextView tvAddress;
    public final TextView tvCreatedAt;
    public final TextView tvEmail;
    public final TextView tvGender;
    public final TextView tvIDNumber;
    public final TextView tvIncomeFrequency;
    public final TextView tvIncomeRange;
    public final TextView tvIncomeSource;
    public final TextView tvIncomeSourceDuration;
    public final TextView tvLandmark;
    public final TextView tvLastLogin;
    public final TextView tvLastLoginIP;
    public final TextView tvLoanLimit;
    public final TextView tvName;
    public final TextView tvNationality;
    public final TextView tvPhoneNumber;
    public final TextView tvRole;
    public final TextView tvUpdatedAt;

    /**
     * The constructor takes twenty-seven arguments: the root first, then the views in field order.
     * bind must pass them in exactly this order. Many parameters are TextViews, so the compiler
     * would not catch two swapped.
     */
    private LayoutProfileFragmentBinding(
            @NonNull ScrollView rootView,
            MaterialButton btDeleteAccount,
            ConstraintLayout clQuickActions,
            MaterialCardView cvEditProfile,
            MaterialCardView cvMpesaStatements,
            MaterialCardView cvNationalId,
            MaterialCardView cvNextOfKin,
            FloatingActionButton fabEditProfileImage,
            ShapeableImageView sivProfileImage,
            TextView tvAddress,
            TextView tvCreatedAt,
            TextView tvEmail,
            TextView tvGender,
            TextView tvIDNumber,
            TextView tvIncomeFrequency,
            TextView tvIncomeRange,
            TextView tvIncomeSource,
            TextView tvIncomeSourceDuration,
            TextView tvLandmark,
            TextView tvLastLogin,
            TextView tvLastLoginIP,
            TextView tvLoanLimit,
            TextView tvName,
            TextView tvNationality,
            TextView tvPhoneNumber,
            TextView tvRole,
            TextView tvUpdatedAt) {
        // The root is stored separately from the child views. It is never null-checked here
        // because bind's parameter is declared @NonNull.
        this.rootView = rootView;
        this.btDeleteAccount = btDeleteAccount;
        this.clQuickActions = clQuickActions;
        this.cvEditProfile = cvEditProfile;
        this.cvMpesaStatements = cvMpesaStatements;
        this.cvNationalId = cvNationalId;
        this.cvNextOfKin = cvNextOfKin;
        this.fabEditProfileImage = fabEditProfileImage;
        this.sivProfileImage = sivProfileImage;
        this.tvAddress = tvAddress;
        this.tvCreatedAt = tvCreatedAt;
        this.tvEmail = tvEmail;
        this.tvGender = tvGender;
        this.tvIDNumber = tvIDNumber;
        this.tvIncomeFrequency = tvIncomeFrequency;
        this.tvIncomeRange = tvIncomeRange;
        this.tvIncomeSource = tvIncomeSource;
        this.tvIncomeSourceDuration = tvIncomeSourceDuration;
        this.tvLandmark = tvLandmark;
        this.tvLastLogin = tvLastLogin;
        this.tvLastLoginIP = tvLastLoginIP;
        this.tvLoanLimit = tvLoanLimit;
        this.tvName = tvName;
        this.tvNationality = tvNationality;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvRole = tvRole;
        this.tvUpdatedAt = tvUpdatedAt;
    }

    /**
     * Narrows the ViewBinding return type to ScrollView, so callers can use ScrollView methods on
     * the root without a cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root has no parent layout params until the caller adds it
     * somewhere.
     */
    @NonNull
    public static LayoutProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. Otherwise parent.addView dereferences
     * null.
     */
    @NonNull
    public static LayoutProfileFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to LayoutInflater only so it can generate matching layout params.
        // attach is false, so inflate returns the layout's own root, and the explicit addView
        // below does any attaching.
        View root = inflater.inflate(R.layout.layout_profile_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the already-attached root. If a view is missing, the exception is thrown
        // after the root has been added to the parent.
        return bind(root);
    }

    /**
     * Besides the missing-view exception, bind throws ClassCastException when rootView is not a
     * ScrollView. That check happens only at the final cast, after all twenty-six lookups.
     */
    @NonNull
    public static LayoutProfileFragmentBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so after a break it names the view that was not found.
        int id;
        // Breaking out of this labeled block skips the remaining lookups and the return, and lands
        // on the throw below. Any earlier views already found are discarded.
        missingId: {
            id = R.id.btDeleteAccount;
            // findChildViewById searches rootView's descendants, not rootView itself, and returns
            // null when no descendant has the id. It casts the match to the local's declared type.
            MaterialButton btDeleteAccount = ViewBindings.findChildViewById(rootView, id);
            if (btDeleteAccount == null) {
                break missingId;
            }

            id = R.id.clQuickActions;
            ConstraintLayout clQuickActions = ViewBindings.findChildViewById(rootView, id);
            if (clQuickActions == null) {
                break missingId;
            }

            // The four card lookups run one after another, so if several cards are missing, only
            // cvEditProfile, or the first absent one after it, appears in the message.
            id = R.id.cvEditProfile;
            MaterialCardView cvEditProfile = ViewBindings.findChildViewById(rootView, id);
            if (cvEditProfile == null) {
                break missingId;
            }

            id = R.id.cvMpesaStatements;
            MaterialCardView cvMpesaStatements = ViewBindings.findChildViewById(rootView, id);
            if (cvMpesaStatements == null) {
                break missingId;
            }

            id = R.id.cvNationalId;
            MaterialCardView cvNationalId = ViewBindings.findChildViewById(rootView, id);
            if (cvNationalId == null) {
                break missingId;
            }

            id = R.id.cvNextOfKin;
            MaterialCardView cvNextOfKin = ViewBindings.findChildViewById(rootView, id);
            if (cvNextOfKin == null) {
                break missingId;
            }

            id = R.id.fabEditProfileImage;
            FloatingActionButton fabEditProfileImage = ViewBindings.findChildViewById(rootView, id);
            if (fabEditProfileImage == null) {
                break missingId;
            }

            // A view with this id but a class other than ShapeableImageView causes a
            // ClassCastException at this assignment, not a break.
            id = R.id.sivProfileImage;
            ShapeableImageView sivProfileImage = ViewBindings.findChildViewById(rootView, id);
            if (sivProfileImage == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvCreatedAt;
            TextView tvCreatedAt = ViewBindings.findChildViewById(rootView, id);
            if (tvCreatedAt == null) {
                break missingId;
            }

            id = R.id.tvEmail;
            TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tvGender;
            TextView tvGender = ViewBindings.findChildViewById(rootView, id);
            if (tvGender == null) {
                break missingId;
            }

            id = R.id.tvIDNumber;
            TextView tvIDNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvIDNumber == null) {
                break missingId;
            }

            id = R.id.tvIncomeFrequency;
            TextView tvIncomeFrequency = ViewBindings.findChildViewById(rootView, id);
            if (tvIncomeFrequency == null) {
                break missingId;
            }

            id = R.id.tvIncomeRange;
            TextView tvIncomeRange = ViewBindings.findChildViewById(rootView, id);
            if (tvIncomeRange == null) {
                break missingId;
            }

            id = R.id.tvIncomeSource;
            TextView tvIncomeSource = ViewBindings.findChildViewById(rootView, id);
            if (tvIncomeSource == null) {
                break missingId;
            }

            id = R.id.tvIncomeSourceDuration;
            TextView tvIncomeSourceDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvIncomeSourceDuration == null) {
                break missingId;
            }

            id = R.id.tvLandmark;
            TextView tvLandmark = ViewBindings.findChildViewById(rootView, id);
            if (tvLandmark == null) {
                break missingId;
            }

            id = R.id.tvLastLogin;
            TextView tvLastLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLastLogin == null) {
                break missingId;
            }

            id = R.id.tvLastLoginIP;
            TextView tvLastLoginIP = ViewBindings.findChildViewById(rootView, id);
            if (tvLastLoginIP == null) {
                break missingId;
            }

            id = R.id.tvLoanLimit;
            TextView tvLoanLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvLoanLimit == null) {
                break missingId;
            }

            // R.id.tvName is the same integer id used by the pay-loan binding, since both share
            // one R class. Each binding searches only within its own root, so the two screens do
            // not collide.
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNationality;
            TextView tvNationality = ViewBindings.findChildViewById(rootView, id);
            if (tvNationality == null) {
                break missingId;
            }

            id = R.id.tvPhoneNumber;
            TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNumber == null) {
                break missingId;
            }

            id = R.id.tvRole;
            TextView tvRole = ViewBindings.findChildViewById(rootView, id);
            if (tvRole == null) {
                break missingId;
            }

            // This is the last check. Reaching the return means all twenty-six lookups succeeded.
            id = R.id.tvUpdatedAt;
            TextView tvUpdatedAt = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdatedAt == null) {
                break missingId;
            }

            // The cast to ScrollView is the only type check on the root. The argument list must
            // mirror the constructor's parameter order exactly.
            return new LayoutProfileFragmentBinding((ScrollView) rootView, btDeleteAccount,
                    clQuickActions, cvEditProfile, cvMpesaStatements, cvNationalId, cvNextOfKin,
                    fabEditProfileImage, sivProfileImage, tvAddress, tvCreatedAt, tvEmail, tvGender,
                    tvIDNumber, tvIncomeFrequency, tvIncomeRange, tvIncomeSource,
                    tvIncomeSourceDuration, tvLandmark, tvLastLogin, tvLastLoginIP, tvLoanLimit,
                    tvName, tvNationality, tvPhoneNumber, tvRole, tvUpdatedAt);
        }
        // getResourceName turns the failing integer id into its "package:type/entry" name, for
        // example something like "com.belvonor.lokash:id/tvRole", for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, so bind never returns a partly filled binding and the
        // @NonNull return holds.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

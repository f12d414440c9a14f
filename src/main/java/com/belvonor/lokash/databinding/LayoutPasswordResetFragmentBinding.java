/*
 * Binds the password reset layout, a ScrollView root holding twenty-two named views. These are two
 * MaterialButtons, four TextInputEditTexts, four TextInputLayouts, four container layouts (two
 * LinearLayoutCompat, two LinearLayout), an ImageView and seven TextViews. bind resolves them in
 * declaration order and stops at the first missing ID, throwing a NullPointerException with that
 * ID's resource name; otherwise every field is set and non-null. The inflate overloads build the
 * tree from R.layout.layout_password_reset_fragment and pass it to bind, so all three entry points
 * share the same checks.
 */
package com.belvonor.lokash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvonor.lokash.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LayoutPasswordResetFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btContinue;

  @NonNull
  public final MaterialButton btResetPassword;

  /**
   * Each TextInputEditText is a separate field from the TextInputLayout of similar name. bind
   * checks both IDs independently, so either one can be the view reported missing.
   */
  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final TextInputEditText etOtp;

  @NonNull
  public final TextInputEditText etPhoneNumber;

  @NonNull
  public final ImageView ivGoBack;

  /**
   * Here llContainer is a LinearLayoutCompat, while the OTP binding's field of the same name is a
   * ConstraintLayout. Each field's type follows its own layout, not its name.
   */
  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final LinearLayout llRequestOtp;

  @NonNull
  public final LinearLayout llResetPassword;

  @NonNull
  public final LinearLayoutCompat llTimer;

  @NonNull
  public final TextInputLayout tilConfirmPassword;

  @NonNull
  public final TextInputLayout tilNewPassword;

  @NonNull
  public final TextInputLayout tilOtp;

  @NonNull
  public final TextInputLayout tilPhoneNumber;

  @NonNull
  public final TextView tvEnterOTP;

  @NonNull
  public final TextView tvInvalidPhoneNoFormat;

  @NonNull
  public final TextView tvResendOTP;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvWrongConfirmedPassword;

  @NonNull
  public final TextView tvWrongNewPassword;

  @NonNull
  public final TextView tvWrongOtp;

  /**
   * The constructor takes twenty-two views plus the root, many of the same type (seven TextViews,
   * four TextInputEditTexts, four TextInputLayouts). The positional call in bind must keep this
   * exact order, or views land in the wrong fields with no compile error.
   */
  private LayoutPasswordResetFragmentBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btContinue, @NonNull MaterialButton btResetPassword,
      @NonNull TextInputEditText etConfirmPassword, @NonNull TextInputEditText etNewPassword,
      @NonNull TextInputEditText etOtp, @NonNull TextInputEditText etPhoneNumber,
      @NonNull ImageView ivGoBack, @NonNull LinearLayoutCompat llContainer,
      @NonNull LinearLayout llRequestOtp, @NonNull LinearLayout llResetPassword,
      @NonNull LinearLayoutCompat llTimer, @NonNull TextInputLayout tilConfirmPassword,
      @NonNull TextInputLayout tilNewPassword, @NonNull TextInputLayout tilOtp,
      @NonNull TextInputLayout tilPhoneNumber, @NonNull TextView tvEnterOTP,
      @NonNull TextView tvInvalidPhoneNoFormat, @NonNull TextView tvResendOTP,
      @NonNull TextView tvTimer, @NonNull TextView tvWrongConfirmedPassword,
      @NonNull TextView tvWrongNewPassword, @NonNull TextView tvWrongOtp) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.btResetPassword = btResetPassword;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.etOtp = etOtp;
    this.etPhoneNumber = etPhoneNumber;
    this.ivGoBack = ivGoBack;
    this.llContainer = llContainer;
    this.llRequestOtp = llRequestOtp;
    this.llResetPassword = llResetPassword;
    this.llTimer = llTimer;
    this.tilConfirmPassword = tilConfirmPassword;
    this.tilNewPassword = tilNewPassword;
    this.tilOtp = tilOtp;
    this.tilPhoneNumber = tilPhoneNumber;
    this.tvEnterOTP = tvEnterOTP;
    this.tvInvalidPhoneNoFormat = tvInvalidPhoneNoFormat;
    this.tvResendOTP = tvResendOTP;
    this.tvTimer = tvTimer;
    this.tvWrongConfirmedPassword = tvWrongConfirmedPassword;
    this.tvWrongNewPassword = tvWrongNewPassword;
    this.tvWrongOtp = tvWrongOtp;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPasswordResetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout attributes are not turned into layout parameters.
    // Use the three-argument form when the root's size rules from its layout must apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPasswordResetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attaching happens only in the explicit addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_password_reset_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPasswordResetFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so a break carries the failing ID out of the
    // labeled block to the throw below.
    missingId: {
      id = R.id.btContinue;
      MaterialButton btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.btResetPassword;
      MaterialButton btResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btResetPassword == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      TextInputEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      TextInputEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etOtp;
      TextInputEditText etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      TextInputEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ivGoBack;
      ImageView ivGoBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGoBack == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayoutCompat llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llRequestOtp;
      LinearLayout llRequestOtp = ViewBindings.findChildViewById(rootView, id);
      if (llRequestOtp == null) {
        break missingId;
      }

      id = R.id.llResetPassword;
      LinearLayout llResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (llResetPassword == null) {
        break missingId;
      }

      id = R.id.llTimer;
      LinearLayoutCompat llTimer = ViewBindings.findChildViewById(rootView, id);
      if (llTimer == null) {
        break missingId;
      }

      // The TextInputLayouts are checked after all four TextInputEditTexts. If etOtp and tilOtp
      // are both absent, the message names etOtp, because its lookup runs earlier.
      id = R.id.tilConfirmPassword;
      TextInputLayout tilConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tilNewPassword;
      TextInputLayout tilNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilNewPassword == null) {
        break missingId;
      }

      id = R.id.tilOtp;
      TextInputLayout tilOtp = ViewBindings.findChildViewById(rootView, id);
      if (tilOtp == null) {
        break missingId;
      }

      id = R.id.tilPhoneNumber;
      TextInputLayout tilPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvEnterOTP;
      TextView tvEnterOTP = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterOTP == null) {
        break missingId;
      }

      id = R.id.tvInvalidPhoneNoFormat;
      TextView tvInvalidPhoneNoFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidPhoneNoFormat == null) {
        break missingId;
      }

      id = R.id.tvResendOTP;
      TextView tvResendOTP = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOTP == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // The last three TextViews are checked at the end. A layout missing only tvWrongOtp passes
      // twenty-one checks before the break.
      id = R.id.tvWrongConfirmedPassword;
      TextView tvWrongConfirmedPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongConfirmedPassword == null) {
        break missingId;
      }

      id = R.id.tvWrongNewPassword;
      TextView tvWrongNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongNewPassword == null) {
        break missingId;
      }

      id = R.id.tvWrongOtp;
      TextView tvWrongOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongOtp == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all twenty-two lookups succeed, so a missing child is
      // always reported before a wrong root type.
      return new LayoutPasswordResetFragmentBinding((ScrollView) rootView, btContinue,
          btResetPassword, etConfirmPassword, etNewPassword, etOtp, etPhoneNumber, ivGoBack,
          llContainer, llRequestOtp, llResetPassword, llTimer, tilConfirmPassword, tilNewPassword,
          tilOtp, tilPhoneNumber, tvEnterOTP, tvInvalidPhoneNoFormat, tvResendOTP, tvTimer,
          tvWrongConfirmedPassword, tvWrongNewPassword, tvWrongOtp);
    }
    // The resource name shows which required view is absent, for example one ending in
    // id/tvWrongOtp when that lookup failed. Callers receive a NullPointerException rather than a
    // partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

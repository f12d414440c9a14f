/*
 * Wraps the change-password screen's view tree, giving typed access to its scroll-view root, three
 * password inputs with their input layouts, two message text views and a continue button. Both
 * inflate overloads read the layout and pass its root to bind. bind looks up each required child
 * by id and hands them all to the private constructor; a caller that already has an inflated view
 * can call bind directly. All fields are final and set once, so one binding refers to exactly one
 * view tree and a re-inflated layout needs a new binding.
 */
package com.belvonor.lokash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvonor.lokash.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LayoutChangePasswordBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as the ViewBinding root; it is the same view object
   * that was passed to bind.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is a descendant of the root found under the matching id, and bind only
   * builds the object once every lookup has returned non-null.
   */
  @NonNull
  public final MaterialButton btContinue;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etCurrentPassword;

  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final TextInputLayout tilConfirmPassword;

  @NonNull
  public final TextInputLayout tilCurrentPassword;

  @NonNull
  public final TextInputLayout tilNewPassword;

  @NonNull
  public final TextView tvInvalidPasswordFormat;

  @NonNull
  public final TextView tvWrongConfirmedPassword;

  private LayoutChangePasswordBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btContinue, @NonNull TextInputEditText etConfirmPassword,
      @NonNull TextInputEditText etCurrentPassword, @NonNull TextInputEditText etNewPassword,
      @NonNull TextInputLayout tilConfirmPassword, @NonNull TextInputLayout tilCurrentPassword,
      @NonNull TextInputLayout tilNewPassword, @NonNull TextView tvInvalidPasswordFormat,
      @NonNull TextView tvWrongConfirmedPassword) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.etConfirmPassword = etConfirmPassword;
    this.etCurrentPassword = etCurrentPassword;
    this.etNewPassword = etNewPassword;
    this.tilConfirmPassword = tilConfirmPassword;
    this.tilCurrentPassword = tilCurrentPassword;
    this.tilNewPassword = tilNewPassword;
    this.tvInvalidPasswordFormat = tvInvalidPasswordFormat;
    this.tvWrongConfirmedPassword = tvWrongConfirmedPassword;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root has no parent layout params and the
    // caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the result is the layout's own root
    // rather than the parent, while parent still supplies layout params; a true attachToParent
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still
    // holding the id that failed; reaching the return means all nine views were found.
    missingId: {
      // Lookups run in this fixed order and stop at the first absent view, so if both btContinue
      // and tvWrongConfirmedPassword were missing, only btContinue would be reported.
      id = R.id.btContinue;
      MaterialButton btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      TextInputEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etCurrentPassword;
      TextInputEditText etCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentPassword == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      TextInputEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.tilConfirmPassword;
      TextInputLayout tilConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tilCurrentPassword;
      TextInputLayout tilCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilCurrentPassword == null) {
        break missingId;
      }

      id = R.id.tilNewPassword;
      TextInputLayout tilNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilNewPassword == null) {
        break missingId;
      }

      id = R.id.tvInvalidPasswordFormat;
      TextView tvInvalidPasswordFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidPasswordFormat == null) {
        break missingId;
      }

      id = R.id.tvWrongConfirmedPassword;
      TextView tvWrongConfirmedPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongConfirmedPassword == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ScrollView, for example when
      // bind receives a child of the layout instead of its top view.
      return new LayoutChangePasswordBinding((ScrollView) rootView, btContinue, etConfirmPassword,
          etCurrentPassword, etNewPassword, tilConfirmPassword, tilCurrentPassword, tilNewPassword,
          tvInvalidPasswordFormat, tvWrongConfirmedPassword);
    }
    // Gives the full resource name, e.g. "com.belvonor.lokash:id/btContinue" when the button is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the layout_login_fragment layout, whose root is a ScrollView. inflate
 * builds the tree from R.layout.layout_login_fragment, optionally adds it to a parent, and passes
 * the root to bind. bind looks up thirteen child views by ID: one MaterialButton, two
 * TextInputEditTexts, two ImageViews, two TextInputLayouts and six TextViews. It stops with an
 * exception at the first one absent. Only a full set reaches the private constructor, which stores
 * each view once in a final public field.
 */
package com.belvonor.lokash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class LayoutLoginFragmentBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, typed as ScrollView because bind casts the root to
   * that class.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public view field is set once by the constructor from a lookup that bind has already
   * checked for null.
   */
  @NonNull
  public final MaterialButton btLogin;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etUsername;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final ImageView ivCoLogo;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilUsername;

  @NonNull
  public final TextView tvCreateAccount;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvLoginToYourAccount;

  @NonNull
  public final TextView tvWelcomeBack;

  @NonNull
  public final TextView tvWrongPassword;

  @NonNull
  public final TextView tvWrongUsername;

  /**
   * Private, so bind is the single entry point. Arguments arrive in the same order bind lists
   * them, and no further checks are made here.
   */
  private LayoutLoginFragmentBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btLogin,
      @NonNull TextInputEditText etPassword, @NonNull TextInputEditText etUsername,
      @NonNull ImageView ivAppLogo, @NonNull ImageView ivCoLogo,
      @NonNull TextInputLayout tilPassword, @NonNull TextInputLayout tilUsername,
      @NonNull TextView tvCreateAccount, @NonNull TextView tvForgotPassword,
      @NonNull TextView tvLoginToYourAccount, @NonNull TextView tvWelcomeBack,
      @NonNull TextView tvWrongPassword, @NonNull TextView tvWrongUsername) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.ivAppLogo = ivAppLogo;
    this.ivCoLogo = ivCoLogo;
    this.tilPassword = tilPassword;
    this.tilUsername = tilUsername;
    this.tvCreateAccount = tvCreateAccount;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLoginToYourAccount = tvLoginToYourAccount;
    this.tvWelcomeBack = tvWelcomeBack;
    this.tvWrongPassword = tvWrongPassword;
    this.tvWrongUsername = tvWrongUsername;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView instance given to bind, typed narrowly so callers need no cast.
    return rootView;
  }

  @NonNull
  public static LayoutLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the new root itself; with true it would return the
    // parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.layout_login_fragment, parent, false);
    // If attachToParent is true while parent is null, this call throws NullPointerException, so a
    // parent is required when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the freshly inflated root, so its fields refer to that tree and
    // not to any other views already in the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutLoginFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID kept in id.
    int id;
    // IDs are tried in field order from btLogin to tvWrongUsername. If ivCoLogo and tvWelcomeBack
    // are both absent, the exception names ivCoLogo only, because lookup stops there.
    missingId: {
      id = R.id.btLogin;
      MaterialButton btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUsername;
      TextInputEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.ivAppLogo;
      ImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.ivCoLogo;
      ImageView ivCoLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCoLogo == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tilUsername;
      TextInputLayout tilUsername = ViewBindings.findChildViewById(rootView, id);
      if (tilUsername == null) {
        break missingId;
      }

      id = R.id.tvCreateAccount;
      TextView tvCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccount == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvLoginToYourAccount;
      TextView tvLoginToYourAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginToYourAccount == null) {
        break missingId;
      }

      id = R.id.tvWelcomeBack;
      TextView tvWelcomeBack = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeBack == null) {
        break missingId;
      }

      id = R.id.tvWrongPassword;
      TextView tvWrongPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongPassword == null) {
        break missingId;
      }

      id = R.id.tvWrongUsername;
      TextView tvWrongUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongUsername == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. Casting a root of another type still
      // throws ClassCastException at this point.
      return new LayoutLoginFragmentBinding((ScrollView) rootView, btLogin, etPassword, etUsername,
          ivAppLogo, ivCoLogo, tilPassword, tilUsername, tvCreateAccount, tvForgotPassword,
          tvLoginToYourAccount, tvWelcomeBack, tvWrongPassword, tvWrongUsername);
    }
    // Looks up the readable name for the missing ID, giving a message ending in something like
    // ...:id/tvWrongPassword.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view by throwing, so a caller never gets a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

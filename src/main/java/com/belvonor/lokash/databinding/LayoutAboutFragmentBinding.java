/*
 * Holds typed references to the six text views of the about screen. inflate builds the view tree
 * and passes it to bind, which looks up each view by ID in field order and throws with the
 * resource name of the first one not found, so a returned binding has no null field.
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

/**
 * Binding for layout_about_fragment: the six links and labels of the about screen, under a
 * ScrollView root.
 */
public final class LayoutAboutFragmentBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot(), which returns it as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWebSite;

  private LayoutAboutFragmentBinding(@NonNull ScrollView rootView, @NonNull TextView tvEmail,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvTerms,
      @NonNull TextView tvVersion, @NonNull TextView tvWebSite) {
    this.rootView = rootView;
    this.tvEmail = tvEmail;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTerms = tvTerms;
    this.tvVersion = tvVersion;
    this.tvWebSite = tvWebSite;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAboutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes of the XML root are not turned into LayoutParams for
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added after inflation rather than by the inflater. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_about_fragment, parent, false);
    if (attachToParent) {
      // addView applies the LayoutParams that the inflater built from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAboutFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID kept in id.
    int id;
    missingId: {
      id = R.id.tvEmail;
      // Searches the descendants of rootView for the ID. A view of another class under this ID
      // fails the cast to TextView instead of breaking out.
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tvWebSite;
      TextView tvWebSite = ViewBindings.findChildViewById(rootView, id);
      if (tvWebSite == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ScrollView; any other root type throws
      // ClassCastException here, even after all six views were found.
      return new LayoutAboutFragmentBinding((ScrollView) rootView, tvEmail, tvPhoneNumber,
          tvPrivacyPolicy, tvTerms, tvVersion, tvWebSite);
    }
    // Example: if tvTerms is absent, the three views before it were found, id still holds
    // R.id.tvTerms, tvVersion and tvWebSite are never looked up, and the message ends with the
    // full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null references to the ten views under this layout's ScrollView root: three
 * buttons, two image views, a linear layout and four text views. The inflate methods inflate the
 * layout and hand its root to bind. bind looks up each id in order and either builds the immutable
 * binding or throws a NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvonor.lokash.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutFragmentUploadIdBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btPickBackID;

  @NonNull
  public final MaterialButton btPickFrontID;

  @NonNull
  public final MaterialButton btSubmit;

  @NonNull
  public final ImageView ivPickedBackID;

  @NonNull
  public final ImageView ivPickedFrontID;

  @NonNull
  public final LinearLayout llNationalIDs;

  @NonNull
  public final TextView tvBackIDError;

  @NonNull
  public final TextView tvFrontIDError;

  @NonNull
  public final TextView tvPickedBackID;

  @NonNull
  public final TextView tvPickedFrontID;

  /**
   * Private and called only from bind once all ten lookups succeed. The two ImageView and four
   * TextView parameters sit next to each other, so a swapped argument in bind's call would compile
   * and silently bind the wrong view.
   */
  private LayoutFragmentUploadIdBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btPickBackID, @NonNull MaterialButton btPickFrontID,
      @NonNull MaterialButton btSubmit, @NonNull ImageView ivPickedBackID,
      @NonNull ImageView ivPickedFrontID, @NonNull LinearLayout llNationalIDs,
      @NonNull TextView tvBackIDError, @NonNull TextView tvFrontIDError,
      @NonNull TextView tvPickedBackID, @NonNull TextView tvPickedFrontID) {
    this.rootView = rootView;
    this.btPickBackID = btPickBackID;
    this.btPickFrontID = btPickFrontID;
    this.btSubmit = btSubmit;
    this.ivPickedBackID = ivPickedBackID;
    this.ivPickedFrontID = ivPickedFrontID;
    this.llNationalIDs = llNationalIDs;
    this.tvBackIDError = tvBackIDError;
    this.tvFrontIDError = tvFrontIDError;
    this.tvPickedBackID = tvPickedBackID;
    this.tvPickedFrontID = tvPickedFrontID;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentUploadIdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout params; the
    // caller must attach it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentUploadIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens on the next lines so that
    // bind gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.layout_fragment_upload_id, parent, false);
    // If attachToParent is true while parent is null, this throws a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentUploadIdBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out with id set to that view's id; falling through to the return
    // means all ten views were found.
    missingId: {
      id = R.id.btPickBackID;
      MaterialButton btPickBackID = ViewBindings.findChildViewById(rootView, id);
      if (btPickBackID == null) {
        break missingId;
      }

      id = R.id.btPickFrontID;
      MaterialButton btPickFrontID = ViewBindings.findChildViewById(rootView, id);
      if (btPickFrontID == null) {
        break missingId;
      }

      id = R.id.btSubmit;
      MaterialButton btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.ivPickedBackID;
      ImageView ivPickedBackID = ViewBindings.findChildViewById(rootView, id);
      if (ivPickedBackID == null) {
        break missingId;
      }

      id = R.id.ivPickedFrontID;
      ImageView ivPickedFrontID = ViewBindings.findChildViewById(rootView, id);
      if (ivPickedFrontID == null) {
        break missingId;
      }

      id = R.id.llNationalIDs;
      LinearLayout llNationalIDs = ViewBindings.findChildViewById(rootView, id);
      if (llNationalIDs == null) {
        break missingId;
      }

      id = R.id.tvBackIDError;
      TextView tvBackIDError = ViewBindings.findChildViewById(rootView, id);
      if (tvBackIDError == null) {
        break missingId;
      }

      id = R.id.tvFrontIDError;
      TextView tvFrontIDError = ViewBindings.findChildViewById(rootView, id);
      if (tvFrontIDError == null) {
        break missingId;
      }

      id = R.id.tvPickedBackID;
      TextView tvPickedBackID = ViewBindings.findChildViewById(rootView, id);
      if (tvPickedBackID == null) {
        break missingId;
      }

      id = R.id.tvPickedFrontID;
      TextView tvPickedFrontID = ViewBindings.findChildViewById(rootView, id);
      if (tvPickedFrontID == null) {
        break missingId;
      }

      // The ScrollView cast comes after the lookups, so a root of another type throws
      // ClassCastException only when every id is present.
      return new LayoutFragmentUploadIdBinding((ScrollView) rootView, btPickBackID, btPickFrontID,
          btSubmit, ivPickedBackID, ivPickedFrontID, llNationalIDs, tvBackIDError, tvFrontIDError,
          tvPickedBackID, tvPickedFrontID);
    }
    // For example, if ivPickedFrontID is absent, the first four lookups succeed and the fifth
    // breaks with id set to R.id.ivPickedFrontID. The remaining five ids are never looked up, and
    // the message names only that one entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

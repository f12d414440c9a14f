/*
 * Binds the notifications screen layout: a ConstraintLayout root holding a LinearLayoutCompat, a
 * RecyclerView, a SwipeRefreshLayout and two TextViews. Callers obtain an instance through inflate
 * or bind and then reach the five views through public final fields. bind checks all five IDs in
 * declaration order and throws a NullPointerException naming the first one absent, so no field is
 * ever null.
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

public final class LayoutNotificationsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llNoNotifications;

  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final SwipeRefreshLayout srlNotifications;

  @NonNull
  public final TextView tvErrorDescription;

  @NonNull
  public final TextView tvErrorTitle;

  /**
   * The constructor is private, so an instance can only be obtained through bind, which guarantees
   * every argument is non-null.
   */
  private LayoutNotificationsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llNoNotifications, @NonNull RecyclerView rvNotifications,
      @NonNull SwipeRefreshLayout srlNotifications, @NonNull TextView tvErrorDescription,
      @NonNull TextView tvErrorTitle) {
    this.rootView = rootView;
    this.llNoNotifications = llNoNotifications;
    this.rvNotifications = rvNotifications;
    this.srlNotifications = srlNotifications;
    this.tvErrorDescription = tvErrorDescription;
    this.tvErrorTitle = tvErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, typed precisely so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static LayoutNotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload takes no parent, so the root element's layout attributes have no container to
    // produce layout parameters from, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_notifications_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. If both llNoNotifications and tvErrorTitle were absent, only
      // llNoNotifications would be reported, because the first break leaves id at that value.
      id = R.id.llNoNotifications;
      LinearLayoutCompat llNoNotifications = ViewBindings.findChildViewById(rootView, id);
      if (llNoNotifications == null) {
        break missingId;
      }

      id = R.id.rvNotifications;
      RecyclerView rvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rvNotifications == null) {
        break missingId;
      }

      id = R.id.srlNotifications;
      SwipeRefreshLayout srlNotifications = ViewBindings.findChildViewById(rootView, id);
      if (srlNotifications == null) {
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

      // The cast happens after all five lookups, so bind reports a missing child before it would
      // report a root of the wrong type.
      return new LayoutNotificationsFragmentBinding((ConstraintLayout) rootView, llNoNotifications,
          rvNotifications, srlNotifications, tvErrorDescription, tvErrorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

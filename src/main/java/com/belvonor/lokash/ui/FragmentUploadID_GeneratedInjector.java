/*
 * Declares the hook a component implements to inject FragmentUploadID's members.
 */
package com.belvonor.lokash.ui;

public interface FragmentUploadID_GeneratedInjector {
  void injectFragmentUploadID(FragmentUploadID fragmentUploadID);
}

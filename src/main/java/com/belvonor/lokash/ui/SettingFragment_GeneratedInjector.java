/*
 * Declares the hook a component implements to inject SettingFragment's members.
 */
package com.belvonor.lokash.ui;

public interface SettingFragment_GeneratedInjector {
  void injectSettingFragment(SettingFragment settingFragment);
}

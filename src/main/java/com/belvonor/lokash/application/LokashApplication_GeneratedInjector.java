/*
 * SingletonC implements this single method to inject dependencies into the LokashApplication
 * instance.
 */
package com.belvonor.lokash.application;

public interface LokashApplication_GeneratedInjector {
  void injectLokashApplication(LokashApplication lokashApplication);
}

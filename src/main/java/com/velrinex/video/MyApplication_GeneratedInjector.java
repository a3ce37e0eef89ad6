/*
 * Declares the method a component calls to inject MyApplication.
 */
package com.velrinex.video;

public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}

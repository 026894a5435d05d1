package com.syraren.anime_op_test.application;

/**
 * SingletonC implements this, which lets the root component inject the App instance.
 */
public interface App_GeneratedInjector {
  void injectApp(App app);
}

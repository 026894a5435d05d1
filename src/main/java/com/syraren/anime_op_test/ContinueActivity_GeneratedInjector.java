package com.syraren.anime_op_test;

/**
 * Hilt entry point through which a ContinueActivity's fields are injected.
 */
public interface ContinueActivity_GeneratedInjector {
    void injectContinueActivity(ContinueActivity continueActivity);
}

package com.syraren.anime_op_test;

/**
 * Hilt entry point that lets the component inject LvlSelectorActivity's fields.
 */
public interface LvlSelectorActivity_GeneratedInjector {
    void injectLvlSelectorActivity(LvlSelectorActivity lvlSelectorActivity);
}

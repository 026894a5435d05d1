package com.syraren.anime_op_test;

/**
 * Hilt entry point that lets the component inject MainMenuActivity's fields.
 */
public interface MainMenuActivity_GeneratedInjector {
    void injectMainMenuActivity(MainMenuActivity mainMenuActivity);
}

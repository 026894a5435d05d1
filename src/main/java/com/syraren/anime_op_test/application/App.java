package com.syraren.anime_op_test.application;

import android.app.Application;

import dagger.hilt.android.HiltAndroidApp;

// This annotation notifies hilt to use this as the main applications DI container
@HiltAndroidApp(Application.class)
public class App extends Hilt_App {

}

package com.syraren.anime_op_test;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = GameOver.class)
public interface GameOver_GeneratedInjector {
  void injectGameOver(GameOver gameOver);
}

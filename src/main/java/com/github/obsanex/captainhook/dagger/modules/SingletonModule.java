/*
 * Supplies one system clock in the JVM's default zone, which is the clock hook headers are dated
 * with.
 */
package com.github.obsanex.captainhook.dagger.modules;

import dagger.Module;
import dagger.Provides;

import java.time.Clock;

import javax.inject.Singleton;

/** Provides what does not depend on the project. */
@Module
public class SingletonModule {

  @Provides
  @Singleton
  static Clock provideClock() {
    return Clock.systemDefaultZone();
  }
}

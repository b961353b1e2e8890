/*
 * Supplies a Clock from the static SingletonModule.provideClock. A single shared factory object
 * serves every caller, and a null clock is rejected.
 */
package com.github.obsanex.captainhook.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.time.Clock;

public final class SingletonModule_ProvideClockFactory implements Factory<Clock> {
  @Override
  public Clock get() {
    return provideClock();
  }

  public static SingletonModule_ProvideClockFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Clock provideClock() {
    return Preconditions.checkNotNull(SingletonModule.provideClock(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder class delays creating the single factory until create is first called. The factory
   * keeps no state, so one object is enough.
   */
  private static final class InstanceHolder {
    private static final SingletonModule_ProvideClockFactory INSTANCE = new SingletonModule_ProvideClockFactory();
  }
}

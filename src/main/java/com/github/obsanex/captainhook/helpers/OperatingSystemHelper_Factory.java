/*
 * Supplies OperatingSystemHelper objects through Dagger's Factory interface: one shared factory
 * instance, handed out by create, builds a fresh helper on every get call.
 */
package com.github.obsanex.captainhook.helpers;

import dagger.internal.Factory;

public final class OperatingSystemHelper_Factory implements Factory<OperatingSystemHelper> {
  @Override
  public OperatingSystemHelper get() {
    return newInstance();
  }

  public static OperatingSystemHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OperatingSystemHelper newInstance() {
    return new OperatingSystemHelper();
  }

  /**
   * The JVM initialises this holder only when create first reads INSTANCE, so the factory is built
   * once.
   */
  private static final class InstanceHolder {
    private static final OperatingSystemHelper_Factory INSTANCE = new OperatingSystemHelper_Factory();
  }
}

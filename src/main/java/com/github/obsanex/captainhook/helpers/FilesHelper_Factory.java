/*
 * Creates FilesHelper objects, which need no dependencies. One shared factory object serves every
 * caller.
 */
package com.github.obsanex.captainhook.helpers;

import dagger.internal.Factory;

public final class FilesHelper_Factory implements Factory<FilesHelper> {
  @Override
  public FilesHelper get() {
    return newInstance();
  }

  public static FilesHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call returns a new FilesHelper; sharing one instance is left to the caller.
   */
  public static FilesHelper newInstance() {
    return new FilesHelper();
  }

  private static final class InstanceHolder {
    private static final FilesHelper_Factory INSTANCE = new FilesHelper_Factory();
  }
}

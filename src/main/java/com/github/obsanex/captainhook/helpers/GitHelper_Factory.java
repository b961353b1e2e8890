/*
 * Builds a GitHelper around an ExecHelper taken from a provider. Each get reads that provider and
 * wraps the result in a new GitHelper.
 */
package com.github.obsanex.captainhook.helpers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GitHelper_Factory implements Factory<GitHelper> {
  private final Provider<ExecHelper> execHelperProvider;

  public GitHelper_Factory(Provider<ExecHelper> execHelperProvider) {
    this.execHelperProvider = execHelperProvider;
  }

  @Override
  public GitHelper get() {
    // In the component this provider is cached, so every GitHelper built here shares one
    // ExecHelper.
    return newInstance(execHelperProvider.get());
  }

  public static GitHelper_Factory create(Provider<ExecHelper> execHelperProvider) {
    return new GitHelper_Factory(execHelperProvider);
  }

  public static GitHelper newInstance(ExecHelper execHelper) {
    return new GitHelper(execHelper);
  }
}

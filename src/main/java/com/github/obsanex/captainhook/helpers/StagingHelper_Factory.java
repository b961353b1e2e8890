/*
 * Builds StagingHelper objects for Dagger's dependency injection: it keeps three providers and, on
 * each get, draws a git, a files and an operating-system helper from them and passes those to the
 * StagingHelper constructor.
 */
package com.github.obsanex.captainhook.helpers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StagingHelper_Factory implements Factory<StagingHelper> {
  private final Provider<GitHelper> gitHelperProvider;

  private final Provider<FilesHelper> filesHelperProvider;

  private final Provider<OperatingSystemHelper> operatingSystemHelperProvider;

  public StagingHelper_Factory(Provider<GitHelper> gitHelperProvider,
      Provider<FilesHelper> filesHelperProvider,
      Provider<OperatingSystemHelper> operatingSystemHelperProvider) {
    this.gitHelperProvider = gitHelperProvider;
    this.filesHelperProvider = filesHelperProvider;
    this.operatingSystemHelperProvider = operatingSystemHelperProvider;
  }

  @Override
  public StagingHelper get() {
    // Every call asks each provider again, so whether StagingHelper objects share helpers depends
    // on how those providers are scoped.
    return newInstance(gitHelperProvider.get(), filesHelperProvider.get(), operatingSystemHelperProvider.get());
  }

  public static StagingHelper_Factory create(Provider<GitHelper> gitHelperProvider,
      Provider<FilesHelper> filesHelperProvider,
      Provider<OperatingSystemHelper> operatingSystemHelperProvider) {
    return new StagingHelper_Factory(gitHelperProvider, filesHelperProvider, operatingSystemHelperProvider);
  }

  /**
   * Static path that bypasses the providers, letting callers pass ready-made helpers directly.
   */
  public static StagingHelper newInstance(GitHelper gitHelper, FilesHelper filesHelper,
      OperatingSystemHelper operatingSystemHelper) {
    return new StagingHelper(gitHelper, filesHelper, operatingSystemHelper);
  }
}

/*
 * Builds an ApplyGitHooksHelper from providers of its four dependencies: files, git, Gradle and
 * clock helpers. The component passes its cached providers in, so the helper gets the shared
 * instances.
 */
package com.github.obsanex.captainhook.helpers;

import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

public final class ApplyGitHooksHelper_Factory implements Factory<ApplyGitHooksHelper> {
  private final Provider<FilesHelper> filesHelperProvider;

  private final Provider<GitHelper> gitHelperProvider;

  private final Provider<GradleHelper> gradleHelperProvider;

  private final Provider<Clock> clockProvider;

  public ApplyGitHooksHelper_Factory(Provider<FilesHelper> filesHelperProvider,
      Provider<GitHelper> gitHelperProvider, Provider<GradleHelper> gradleHelperProvider,
      Provider<Clock> clockProvider) {
    this.filesHelperProvider = filesHelperProvider;
    this.gitHelperProvider = gitHelperProvider;
    this.gradleHelperProvider = gradleHelperProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Each call reads all four providers and constructs a new helper, so this factory does not cache
   * anything itself. Only one object exists per component because the component wraps this factory
   * in DoubleCheck.
   */
  @Override
  public ApplyGitHooksHelper get() {
    return newInstance(filesHelperProvider.get(), gitHelperProvider.get(), gradleHelperProvider.get(), clockProvider.get());
  }

  public static ApplyGitHooksHelper_Factory create(Provider<FilesHelper> filesHelperProvider,
      Provider<GitHelper> gitHelperProvider, Provider<GradleHelper> gradleHelperProvider,
      Provider<Clock> clockProvider) {
    return new ApplyGitHooksHelper_Factory(filesHelperProvider, gitHelperProvider, gradleHelperProvider, clockProvider);
  }

  /**
   * Lets callers build the helper directly from ready objects, without providers. get also routes
   * through this method, so both paths construct the helper the same way.
   */
  public static ApplyGitHooksHelper newInstance(FilesHelper filesHelper, GitHelper gitHelper,
      GradleHelper gradleHelper, Clock clock) {
    return new ApplyGitHooksHelper(filesHelper, gitHelper, gradleHelper, clock);
  }
}

/*
 * Builds an ExecHelper from a Project provider. Each get reads the provider and creates a new
 * ExecHelper; any reuse comes from the caller's caching.
 */
package com.github.obsanex.captainhook.helpers;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gradle.api.Project;

public final class ExecHelper_Factory implements Factory<ExecHelper> {
  private final Provider<Project> projectProvider;

  public ExecHelper_Factory(Provider<Project> projectProvider) {
    this.projectProvider = projectProvider;
  }

  @Override
  public ExecHelper get() {
    return newInstance(projectProvider.get());
  }

  public static ExecHelper_Factory create(Provider<Project> projectProvider) {
    return new ExecHelper_Factory(projectProvider);
  }

  /**
   * The Project is read from the provider in get before this runs, so it is fetched anew on every
   * call.
   */
  public static ExecHelper newInstance(Project project) {
    return new ExecHelper(project);
  }
}

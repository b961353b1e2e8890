/*
 * Builds a GradleHelper from a Project provider. The GradleHelper constructor looks up the
 * extension, so each get can fail if it is not registered.
 */
package com.github.obsanex.captainhook.helpers;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gradle.api.Project;

public final class GradleHelper_Factory implements Factory<GradleHelper> {
  private final Provider<Project> projectProvider;

  public GradleHelper_Factory(Provider<Project> projectProvider) {
    this.projectProvider = projectProvider;
  }

  @Override
  public GradleHelper get() {
    return newInstance(projectProvider.get());
  }

  public static GradleHelper_Factory create(Provider<Project> projectProvider) {
    return new GradleHelper_Factory(projectProvider);
  }

  /**
   * Each call constructs a new GradleHelper, repeating the extension lookup. Sharing comes only
   * from the component's cached provider.
   */
  public static GradleHelper newInstance(Project project) {
    return new GradleHelper(project);
  }
}

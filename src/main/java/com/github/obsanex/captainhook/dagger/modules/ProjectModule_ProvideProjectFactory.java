/*
 * Supplies the Gradle Project by asking the ProjectModule it was created with. A null result is
 * turned into an error at the point of supply.
 */
package com.github.obsanex.captainhook.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.gradle.api.Project;

public final class ProjectModule_ProvideProjectFactory implements Factory<Project> {
  private final ProjectModule module;

  public ProjectModule_ProvideProjectFactory(ProjectModule module) {
    this.module = module;
  }

  @Override
  public Project get() {
    return provideProject(module);
  }

  public static ProjectModule_ProvideProjectFactory create(ProjectModule module) {
    return new ProjectModule_ProvideProjectFactory(module);
  }

  /**
   * The null check makes a null Project fail here, with a clear message, instead of inside a
   * helper that uses it.
   */
  public static Project provideProject(ProjectModule instance) {
    return Preconditions.checkNotNull(instance.provideProject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

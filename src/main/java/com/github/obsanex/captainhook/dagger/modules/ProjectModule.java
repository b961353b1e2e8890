/*
 * Hands the Gradle project to Dagger, so project-scoped helpers can take it in their constructors.
 */
package com.github.obsanex.captainhook.dagger.modules;

import com.github.obsanex.captainhook.dagger.annotations.ProjectScope;

import dagger.Module;
import dagger.Provides;

import org.gradle.api.Project;

/** Provides the project the plugin is applied to. */
@Module
public class ProjectModule {

  private final Project project;

  public ProjectModule(Project project) {
    this.project = project;
  }

  @Provides
  @ProjectScope
  Project provideProject() {
    return project;
  }
}

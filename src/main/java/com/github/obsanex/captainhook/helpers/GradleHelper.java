/*
 * Wraps a Gradle Project. The constructor looks up the plugin extension once and keeps it. Later
 * calls read the stored fields, or the project's start parameters, on demand.
 */
package com.github.obsanex.captainhook.helpers;

import com.github.obsanex.captainhook.CaptainHookExtension;
import com.github.obsanex.captainhook.dagger.annotations.ProjectScope;

import javax.inject.Inject;

import org.gradle.api.Project;
import org.gradle.api.logging.LogLevel;

/**
 * Gives access to the Gradle project, the plugin's {@link CaptainHookExtension} and whether debug logging is enabled.
 */
@ProjectScope
public class GradleHelper {

  private final Project project;
  private final CaptainHookExtension extension;

  @Inject
  public GradleHelper(Project project) {
    this.project = project;
    // getByType throws if no CaptainHookExtension is registered, so the extension must be added
    // before this helper is constructed.
    this.extension = project.getExtensions().getByType(CaptainHookExtension.class);
  }

  public Project getProject() {
    return project;
  }

  public CaptainHookExtension getExtension() {
    return extension;
  }

  public boolean isDebugLoggingEnabled() {
    // Only the DEBUG level counts. A build run at INFO or a quieter level returns false.
    return project.getGradle().getStartParameter().getLogLevel() == LogLevel.DEBUG;
  }
}

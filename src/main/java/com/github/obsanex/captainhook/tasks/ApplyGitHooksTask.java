/*
 * A Gradle task whose single action asks the shared component for the hook helper and runs it.
 */
package com.github.obsanex.captainhook.tasks;

import com.github.obsanex.captainhook.dagger.components.PluginComponent;

import javax.inject.Inject;

import org.gradle.api.DefaultTask;
import org.gradle.api.tasks.TaskAction;

/** Writes the git hooks configured in the {@code captainHook} extension. */
public class ApplyGitHooksTask extends DefaultTask {

  private final PluginComponent component;

  @Inject
  public ApplyGitHooksTask(PluginComponent component) {
    this.component = component;
  }

  @TaskAction
  public void applyGitHooks() {
    component.getApplyGitHooksHelper().applyGitHooks();
  }
}

/*
 * Registers the extension and three tasks that share one PluginComponent per project, so all of
 * them use the same project-scoped helpers.
 */
package com.github.obsanex.captainhook;

import com.github.obsanex.captainhook.dagger.components.DaggerPluginComponent;
import com.github.obsanex.captainhook.dagger.components.PluginComponent;
import com.github.obsanex.captainhook.dagger.modules.ProjectModule;
import com.github.obsanex.captainhook.tasks.ApplyGitHooksTask;

import org.gradle.api.Plugin;
import org.gradle.api.Project;

/** Adds the {@code captainHook} extension and the plugin's tasks to a project. */
public class CaptainHookPlugin implements Plugin<Project> {

  @Override
  public void apply(Project project) {
    project.getExtensions().create("captainHook", CaptainHookExtension.class);
    PluginComponent component =
        DaggerPluginComponent.builder().projectModule(new ProjectModule(project)).build();
    // Registration is lazy; Gradle passes the component to the task's @Inject constructor when it
    // creates the task.
    project.getTasks().register("applyGitHooks", ApplyGitHooksTask.class, component);
    // These two tasks carry only a doLast action each, which calls the shared staging helper.
    project.getTasks().register("hideUnstagedChanges",
        task -> task.doLast(t -> component.getStagingHelper().hideUnstagedChanges()));
    project.getTasks().register("restoreUnstagedChanges",
        task -> task.doLast(t -> component.getStagingHelper().restoreUnstagedChanges()));
  }
}

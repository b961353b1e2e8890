/*
 * Checks that applying the plugin by its id adds a captainHook extension of the right type and
 * registers all three tasks.
 */
package com.github.obsanex.captainhook;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.github.obsanex.captainhook.tasks.ApplyGitHooksTask;

import org.gradle.api.Project;
import org.gradle.testfixtures.ProjectBuilder;
import org.junit.Test;

public class CaptainHookPluginTest {

  @Test
  public void applyingThePluginAddsItsExtensionAndTasks() {
    Project project = ProjectBuilder.builder().build();
    project.getPluginManager().apply("com.github.obsanex.captainhook");

    assertTrue(project.getExtensions().getByName("captainHook") instanceof CaptainHookExtension);
    // getByName creates the registered task, so its type can be checked.
    assertTrue(project.getTasks().getByName("applyGitHooks") instanceof ApplyGitHooksTask);
    // findByName returns null for a missing task, which assertNotNull rejects.
    assertNotNull(project.getTasks().findByName("hideUnstagedChanges"));
    assertNotNull(project.getTasks().findByName("restoreUnstagedChanges"));
  }
}

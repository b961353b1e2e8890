/*
 * Writes hooks through a real build script in a fresh repository and checks each file's mode,
 * header and script, then lets git run the pre-commit hook. A second test checks the git failure
 * outside a repository.
 */
package com.github.obsanex.captainhook.tasks;

import static com.github.obsanex.captainhook.GitRepositories.git;
import static com.github.obsanex.captainhook.GitRepositories.init;
import static com.github.obsanex.captainhook.GitRepositories.projectWithPlugin;
import static com.github.obsanex.captainhook.GitRepositories.read;
import static com.github.obsanex.captainhook.GitRepositories.run;
import static com.github.obsanex.captainhook.GitRepositories.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.github.obsanex.captainhook.CaptainHookExtension;

import java.io.File;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.gradle.api.GradleException;
import org.gradle.api.Project;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ApplyGitHooksTaskTest {

  @Rule public TemporaryFolder temporaryFolder = new TemporaryFolder();

  @Test
  public void writesEveryConfiguredHookAndGitRunsIt() throws Exception {
    File repository = temporaryFolder.newFolder();
    init(repository);
    Project project = projectWithPlugin(repository);
    // The scripts each hook should end up containing, in the form that the build script below
    // gives them.
    Map<String, String> hooks = new LinkedHashMap<>();
    hooks.put("pre-commit", "echo \"pre-commit ran\"\nexit 1");
    hooks.put("commit-msg", "cat \"$1\"");
    // As a build script sets them, one of them a Groovy string with ${...} in it.
    File buildScript = new File(repository, "build.gradle");
    // Groovy interpolates status, so the pre-commit value becomes the same text as the expected
    // one, ending in exit 1.
    write(buildScript, "def status = 1\ncaptainHook { hooks = ['pre-commit': "
        + "\"echo \\\"pre-commit ran\\\"\\nexit ${status}\", 'commit-msg': 'cat \"$1\"'] }\n");
    project.apply(Collections.singletonMap("from", buildScript));

    run(project, "applyGitHooks");

    for (Map.Entry<String, String> hook : hooks.entrySet()) {
      File file = new File(repository, ".git/hooks/" + hook.getKey());
      assertTrue(file.canExecute());
      // The limit of 3 keeps the whole script, with its own newlines, in the third part.
      String[] lines = read(file).split("\n", 3);
      assertEquals("#!/bin/sh", lines[0]);
      // The second line is a header holding the write time in the helper's date pattern.
      assertTrue(lines[1], lines[1].matches(
          "# Written by CaptainHook on \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d \\S+;.*"));
      assertEquals(hook.getValue() + "\n", lines[2]);
    }
    try {
      // The pre-commit hook prints its line and exits 1, so the commit fails and git() throws with
      // that output.
      git(repository, "commit", "--allow-empty", "-m", "stopped by the hook");
      fail("the pre-commit hook did not stop the commit");
    } catch (AssertionError e) {
      assertTrue(e.getMessage(), e.getMessage().contains("pre-commit ran"));
    }
  }

  @Test
  public void failsWithGitsMessageOutsideARepository() throws Exception {
    Project project = projectWithPlugin(temporaryFolder.newFolder());
    // Set directly on the extension, so no build script is needed.
    project.getExtensions().getByType(CaptainHookExtension.class)
        .getHooks().put("pre-commit", "exit 0");

    try {
      // There is no init here, so git rev-parse fails when the hooks folder is looked up.
      run(project, "applyGitHooks");
      fail("applyGitHooks passed outside a git repository");
    } catch (GradleException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("not a git repository"));
    }
  }
}

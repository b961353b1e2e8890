/*
 * Test support shared by the helper and task tests. It sets up a repository and builds a project
 * with the plugin. It also runs a task's actions directly, and runs git as a separate process that
 * fails with git's combined output on a non-zero exit.
 */
package com.github.obsanex.captainhook;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.gradle.api.Action;
import org.gradle.api.Project;
import org.gradle.api.Task;
import org.gradle.testfixtures.ProjectBuilder;

/** Git repositories in temporary folders, and Gradle projects with the plugin in them. */
public final class GitRepositories {

  private GitRepositories() {}

  /** Makes the folder a git repository whose commits need no global configuration. */
  public static void init(File folder) throws Exception {
    git(folder, "init", "-q");
    // Set in the repository's own config, so commits work on machines that have no global
    // identity.
    git(folder, "config", "user.name", "Test");
    git(folder, "config", "user.email", "test@example.com");
  }

  /** Builds a project in the folder and applies the plugin by its id, as a build would. */
  public static Project projectWithPlugin(File folder) {
    Project project = ProjectBuilder.builder().withProjectDir(folder).build();
    project.getPluginManager().apply("com.github.obsanex.captainhook");
    return project;
  }

  /** Runs the actions of a task, as Gradle does when it executes it. */
  public static void run(Project project, String taskName) {
    // Only the task's actions run, in order; dependencies and up-to-date checks are skipped.
    Task task = project.getTasks().getByName(taskName);
    for (Action<? super Task> action : task.getActions()) {
      action.execute(task);
    }
  }

  /** Runs git in the folder; a non-zero exit fails with what git printed. */
  public static String git(File folder, String... args) throws Exception {
    String[] command = new String[args.length + 1];
    command[0] = "git";
    System.arraycopy(args, 0, command, 1, args.length);
    Process process =
        new ProcessBuilder(command).directory(folder).redirectErrorStream(true).start();
    // Read to the end before waitFor, so git never blocks on a full pipe while this waits.
    String output = read(process.getInputStream());
    if (process.waitFor() != 0) {
      throw new AssertionError(String.join(" ", command) + " failed: " + output);
    }
    return output;
  }

  public static void write(File file, String text) throws IOException {
    Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
  }

  public static String read(File file) throws IOException {
    return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
  }

  private static String read(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[8192];
    // read returns -1 at the end of the stream, which ends the loop.
    for (int n; (n = in.read(buffer)) > 0; ) {
      out.write(buffer, 0, n);
    }
    return new String(out.toByteArray(), StandardCharsets.UTF_8);
  }
}

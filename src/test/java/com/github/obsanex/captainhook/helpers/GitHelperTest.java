/*
 * Builds a repository with a staged rename, an unstaged change, a working-tree rename from git add
 * -N and an untracked folder. It then checks that getStatus reports each of them once, with paths
 * from the top level.
 */
package com.github.obsanex.captainhook.helpers;

import static com.github.obsanex.captainhook.GitRepositories.git;
import static com.github.obsanex.captainhook.GitRepositories.init;
import static com.github.obsanex.captainhook.GitRepositories.projectWithPlugin;
import static com.github.obsanex.captainhook.GitRepositories.write;
import static org.junit.Assert.assertEquals;

import com.github.obsanex.captainhook.dagger.components.DaggerPluginComponent;
import com.github.obsanex.captainhook.dagger.modules.ProjectModule;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.gradle.api.Project;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GitHelperTest {

  @Rule public TemporaryFolder temporaryFolder = new TemporaryFolder();

  @Test
  public void statusNamesEachChangedFileOnceByItsPathFromTheTopLevel() throws Exception {
    File repository = temporaryFolder.newFolder();
    init(repository);
    write(new File(repository, "old name.txt"), "renamed\n");
    write(new File(repository, "kept.txt"), "kept\n");
    write(new File(repository, "moved from.txt"), "moved in the working tree\n");
    git(repository, "add", ".");
    git(repository, "commit", "-q", "-m", "first");
    git(repository, "mv", "old name.txt", "new name.txt");
    write(new File(repository, "kept.txt"), "changed\n");
    Files.move(new File(repository, "moved from.txt").toPath(),
        new File(repository, "moved to.txt").toPath());
    // Intent-to-add on the moved file makes git pair it with the deleted one as a working-tree
    // rename.
    git(repository, "add", "-N", "moved to.txt");
    // The project sits in a subfolder, which also shows up as the untracked entry.
    Project project = projectWithPlugin(new File(repository, "app"));
    GitHelper gitHelper = DaggerPluginComponent.builder()
        .projectModule(new ProjectModule(project)).build().getGitHelper();

    // A staged rename is one line that shows the new name; its old name, a separate -z entry, is
    // skipped.
    assertEquals(Arrays.asList(
        ImmutableGitStatusLine.of(" M kept.txt"),
        ImmutableGitStatusLine.of(" R moved to.txt"),
        ImmutableGitStatusLine.of("R  new name.txt"),
        ImmutableGitStatusLine.of("?? app/")), gitHelper.getStatus());
    // Without -z, a rename line has the arrow form, and the path after the arrow is taken.
    assertEquals(Paths.get("new name.txt"),
        ImmutableGitStatusLine.of("R  old name.txt -> new name.txt").getRelativePath());
  }
}

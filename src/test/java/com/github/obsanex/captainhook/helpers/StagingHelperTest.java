/*
 * Exercises hiding and restoring unstaged changes in a fresh repository with two committed files.
 * It covers the full round trip under user settings that would alter diffs, a merge in progress,
 * and a patch that no longer applies.
 */
package com.github.obsanex.captainhook.helpers;

import static com.github.obsanex.captainhook.GitRepositories.git;
import static com.github.obsanex.captainhook.GitRepositories.init;
import static com.github.obsanex.captainhook.GitRepositories.projectWithPlugin;
import static com.github.obsanex.captainhook.GitRepositories.read;
import static com.github.obsanex.captainhook.GitRepositories.run;
import static com.github.obsanex.captainhook.GitRepositories.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;

import org.gradle.api.GradleException;
import org.gradle.api.Project;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class StagingHelperTest {

  @Rule public TemporaryFolder temporaryFolder = new TemporaryFolder();

  private File repository;
  private File a;
  private File b;
  private File patch;

  @Before
  public void commitTwoFiles() throws Exception {
    repository = temporaryFolder.newFolder();
    init(repository);
    a = new File(repository, "a.txt");
    b = new File(repository, "b.txt");
    // Where the patch goes, since the common git directory of a plain repository is .git.
    patch = new File(repository, ".git/captainhook-unstaged.patch");
    write(a, "a\n");
    write(b, "b\n");
    git(repository, "add", ".");
    git(repository, "commit", "-q", "-m", "first");
  }

  @Test
  public void tasksInBetweenSeeWhatIsStagedAndTheirChangesAreStaged() throws Exception {
    write(a, "a\nstaged\n");
    write(b, "b\nstaged\n");
    git(repository, "add", ".");
    // The trailing space checks that the apply.whitespace=fix set below does not strip it when the
    // patch is applied.
    write(a, "a\nstaged\nunstaged \n");
    File added = new File(repository, "added.txt");
    write(added, "added with -N\n");
    // An intent-to-add file has no staged content, so hiding must leave it in place.
    git(repository, "add", "-N", "added.txt");
    // A user's settings that would change the patch or how it applies.
    git(repository, "config", "diff.external", "true");
    git(repository, "config", "diff.noprefix", "true");
    git(repository, "config", "diff.upper.textconv", "tr a-z A-Z <");
    write(new File(repository, ".gitattributes"), "a.txt diff=upper\n");
    git(repository, "config", "apply.whitespace", "fix");
    // A project in a subfolder: git must still take the paths from the top level.
    Project project = projectWithPlugin(new File(repository, "app"));

    run(project, "hideUnstagedChanges");
    assertEquals("a\nstaged\n", read(a));
    assertEquals("added with -N\n", read(added));
    // Changes a staged file the way a formatting task would.
    write(b, "b\nstaged\nformatted\n");
    run(project, "restoreUnstagedChanges");

    // Restore does not stage the unstaged line, while b's change made in between is staged.
    assertEquals("a\nstaged\n", git(repository, "show", ":a.txt"));
    assertEquals("b\nstaged\nformatted\n", git(repository, "show", ":b.txt"));
    // The unstaged change comes back with its trailing space intact.
    assertEquals("a\nstaged\nunstaged \n", read(a));
    assertEquals("added with -N\n", read(added));
    assertFalse(patch.exists());
  }

  @Test
  public void aMergeInProgressStaysInProgress() throws Exception {
    git(repository, "checkout", "-q", "-b", "other");
    write(new File(repository, "c.txt"), "c\n");
    git(repository, "add", "c.txt");
    git(repository, "commit", "-q", "-m", "other");
    git(repository, "checkout", "-q", "-");
    // --no-commit leaves the merge in progress, with MERGE_HEAD and MERGE_MSG written in .git.
    git(repository, "merge", "-q", "--no-ff", "--no-commit", "other");
    File mergeHead = new File(repository, ".git/MERGE_HEAD");
    File mergeMsg = new File(repository, ".git/MERGE_MSG");
    String head = read(mergeHead);
    String message = read(mergeMsg);
    // An unstaged change gives hide something to check out while the merge is open.
    write(a, "a\nunstaged\n");
    Project project = projectWithPlugin(repository);

    run(project, "hideUnstagedChanges");
    assertEquals("a\n", read(a));
    // MERGE_HEAD is unchanged right after hide, not only after restore.
    assertEquals(head, read(mergeHead));
    run(project, "restoreUnstagedChanges");

    assertEquals(head, read(mergeHead));
    assertEquals(message, read(mergeMsg));
    assertEquals("a\nunstaged\n", read(a));
  }

  @Test
  public void aPatchThatDoesNotApplyIsKeptAndNotOverwritten() throws Exception {
    write(a, "a\nunstaged\n");
    Project project = projectWithPlugin(repository);
    run(project, "hideUnstagedChanges");
    // Rewriting a.txt removes the context the patch needs, so git apply fails.
    write(a, "rewritten\n");

    try {
      run(project, "restoreUnstagedChanges");
      fail("restoreUnstagedChanges passed with a patch that does not apply");
    } catch (GradleException e) {
      // The failure message must name the patch file.
      assertTrue(e.getMessage(), e.getMessage().contains(patch.getName()));
    }
    // The patch survives the failed restore.
    assertTrue(read(patch).contains("+unstaged"));
    try {
      // A second hide must refuse rather than write a new patch over the old one.
      run(project, "hideUnstagedChanges");
      fail("hideUnstagedChanges overwrote the patch of an earlier run");
    } catch (GradleException e) {
      assertTrue(read(patch).contains("+unstaged"));
    }
  }
}

/*
 * Works in two calls that must come in order. hideUnstagedChanges writes the unstaged changes of
 * tracked files to a patch in the common git directory, then checks those files out from the
 * index. restoreUnstagedChanges stages the staged paths again, which keeps changes that tasks made
 * in between, then applies and deletes the patch. The patch file is the only state carried between
 * the calls, and both calls keep any merge files git had.
 */
package com.github.obsanex.captainhook.helpers;

import com.github.obsanex.captainhook.dagger.annotations.ProjectScope;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.inject.Inject;

import org.gradle.api.GradleException;
import org.immutables.value.Value;

/**
 * Hides the unstaged changes of tracked files while a pre-commit hook's tasks run, so that they
 * see exactly what is staged, and restores them after, staging what the tasks changed.
 */
@ProjectScope
public class StagingHelper {

  private static final String PATCH = "captainhook-unstaged.patch";
  private static final String MERGE_HEAD = "MERGE_HEAD";
  private static final String MERGE_MODE = "MERGE_MODE";
  private static final String MERGE_MSG = "MERGE_MSG";

  private final GitHelper gitHelper;
  private final FilesHelper filesHelper;

  @Inject
  public StagingHelper(GitHelper gitHelper, FilesHelper filesHelper,
      OperatingSystemHelper operatingSystemHelper) {
    this.gitHelper = gitHelper;
    this.filesHelper = filesHelper;
  }

  /** Saves the unstaged changes to a patch in the git directory and checks out the index. */
  public void hideUnstagedChanges() {
    Path patch = gitHelper.getCommonDirectory().resolve(PATCH);
    // A leftover patch means restore has not applied it yet; refusing here keeps those changes
    // from being overwritten.
    if (filesHelper.exists(patch)) {
      throw new GradleException("Unstaged changes hidden earlier are still in " + patch
          + "; apply them (git apply) and delete it first");
    }
    // Files added with git add -N ('A', or 'R' where git pairs one with a deleted file) have no
    // staged content to check out: they stay, as untracked files do.
    List<String> unstaged = paths(line -> line.getWorkingTreeStatus() != ' '
        && line.getWorkingTreeStatus() != '?' && line.getWorkingTreeStatus() != 'A'
        && line.getWorkingTreeStatus() != 'R');
    // With nothing to hide, no patch is written, and restore then only stages again.
    if (unstaged.isEmpty()) {
      return;
    }
    // Read before the git commands and written back in finally, so the merge files are the same
    // afterwards even when a command fails.
    MergeStatus mergeStatus = readMergeStatus();
    try {
      // A plain patch that git apply takes, whatever external diff, text conversion or prefixes
      // the user set.
      gitAtTopLevel(unstaged, "diff", "--binary", "--no-ext-diff", "--no-textconv",
          "--src-prefix=a/", "--dst-prefix=b/", "--output=" + patch);
      // This runs only after the diff has succeeded, since a failed diff throws first; otherwise
      // the changes would leave the working tree with no patch to hold them.
      gitAtTopLevel(unstaged, "checkout");
    } finally {
      writeMergeStatus(mergeStatus);
    }
  }

  /** Stages the staged files again, then applies the saved patch, if any, and deletes it. */
  public void restoreUnstagedChanges() {
    Path patch = gitHelper.getCommonDirectory().resolve(PATCH);
    // Staged deletions are left out, since their files are gone from both the index and the
    // working tree.
    List<String> staged = paths(line -> line.getIndexStatus() != ' '
        && line.getIndexStatus() != '?' && line.getIndexStatus() != 'D');
    MergeStatus mergeStatus = readMergeStatus();
    try {
      if (!staged.isEmpty()) {
        // This must come before the apply; run afterwards, git add would also stage the unstaged
        // changes that the patch puts back.
        gitAtTopLevel(staged, "add");
      }
      if (filesHelper.exists(patch)) {
        try {
          // --whitespace=nowarn on the command line wins over apply.whitespace, so a trailing
          // space in an unstaged line comes back as it was.
          gitAtTopLevel(Arrays.asList(patch.toString()), "apply", "--whitespace=nowarn");
        } catch (GradleException e) {
          throw new GradleException("The unstaged changes in " + patch
              + " do not apply; they stay there until you apply them yourself", e);
        }
        // Deleted only after a successful apply. On failure the patch stays, and hide refuses to
        // run until it is gone.
        filesHelper.delete(patch);
      }
    } finally {
      writeMergeStatus(mergeStatus);
    }
  }

  private List<String> paths(Predicate<GitHelper.GitStatusLine> filter) {
    return gitHelper.getStatus().stream()
        .filter(filter)
        .map(line -> line.getRelativePath().toString())
        .collect(Collectors.toList());
  }

  /** Runs a git command at the top level, so that the paths after it are taken as they are. */
  private void gitAtTopLevel(List<String> paths, String... command) {
    // Example: for ["a.txt"] and checkout, git runs as git -C <top level> --literal-pathspecs
    // checkout -- a.txt. -C is needed because ExecHelper starts git in the project directory,
    // while status paths are relative to the top level.
    List<String> args = new ArrayList<>(Arrays.asList(
        "-C", gitHelper.getTopLevelDirectory().toString(), "--literal-pathspecs"));
    args.addAll(Arrays.asList(command));
    args.add("--");
    args.addAll(paths);
    gitHelper.git(args.toArray(new String[0]));
  }

  private MergeStatus readMergeStatus() {
    Path gitDirectory = gitHelper.getCommonDirectory();
    return ImmutableMergeStatus.builder()
        .setMergeHead(filesHelper.readIfExists(gitDirectory.resolve(MERGE_HEAD)))
        .setMergeMode(filesHelper.readIfExists(gitDirectory.resolve(MERGE_MODE)))
        .setMergeMsg(filesHelper.readIfExists(gitDirectory.resolve(MERGE_MSG)))
        .build();
  }

  private void writeMergeStatus(MergeStatus mergeStatus) {
    Path gitDirectory = gitHelper.getCommonDirectory();
    write(gitDirectory.resolve(MERGE_HEAD), mergeStatus.getMergeHead());
    write(gitDirectory.resolve(MERGE_MODE), mergeStatus.getMergeMode());
    write(gitDirectory.resolve(MERGE_MSG), mergeStatus.getMergeMsg());
  }

  private void write(Path file, Optional<String> content) {
    // Only files that existed when read are written back; a merge file that was absent then is not
    // deleted.
    content.ifPresent(text -> filesHelper.write(file, text));
  }

  /** A merge in progress: the files git keeps for it, each empty where absent. */
  @Value.Immutable
  interface MergeStatus {

    Optional<String> getMergeHead();

    Optional<String> getMergeMode();

    Optional<String> getMergeMsg();
  }
}

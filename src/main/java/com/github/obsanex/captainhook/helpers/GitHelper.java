/*
 * Runs git through ExecHelper and turns a failing call into a GradleException that carries git's
 * stderr. On top of this it answers what the other helpers need: the common and top-level
 * directories, each asked of git once and then kept, and the parsed porcelain status. The
 * directories are absolute paths, while status paths are relative to the top level.
 */
package com.github.obsanex.captainhook.helpers;

import com.github.obsanex.captainhook.dagger.annotations.ProjectScope;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import javax.inject.Inject;

import org.gradle.api.GradleException;
import org.immutables.value.Value;

/** Runs git in the project directory and answers questions about its repository. */
@ProjectScope
public class GitHelper {

  private final ExecHelper execHelper;
  private final RepositoryCache repositoryCache;

  @Inject
  public GitHelper(ExecHelper execHelper) {
    this.execHelper = execHelper;
    // The suppliers call git only when a directory is first asked for, so building this helper
    // outside a repository does not fail.
    this.repositoryCache = ImmutableRepositoryCache.builder()
        .setCommonDirectorySupplier(() -> revParsePath("--git-common-dir"))
        .setTopLevelDirectorySupplier(() -> revParsePath("--show-toplevel"))
        .build();
  }

  /** Runs git and returns what it printed; a non-zero exit fails with git's message. */
  public String git(String... args) {
    ExecHelper.ExecResult result =
        execHelper.exec(ImmutableExecRequest.builder().setExecutable("git").setArgs(args).build());
    if (result.getExitCode() != 0) {
      throw new GradleException(
          "git " + String.join(" ", args) + " failed: " + result.getStderr().trim());
    }
    return result.getStdout();
  }

  /** The git directory that all worktrees of the repository share. */
  public Path getCommonDirectory() {
    return repositoryCache.getCommonDirectory();
  }

  public Path getTopLevelDirectory() {
    return repositoryCache.getTopLevelDirectory();
  }

  /** The changed and untracked files of the repository. */
  public List<GitStatusLine> getStatus() {
    List<GitStatusLine> lines = new ArrayList<>();
    // Example: the output "R  new\0old\0 M kept\0" splits into three entries. The R entry is kept,
    // "old" is skipped by the extra i++, and " M kept" follows. split drops the trailing empty
    // string, and any empty entry is skipped anyway.
    String[] entries = git("status", "--porcelain", "-z").split("\0");
    for (int i = 0; i < entries.length; i++) {
      if (entries[i].isEmpty()) {
        continue;
      }
      GitStatusLine line = ImmutableGitStatusLine.of(entries[i]);
      lines.add(line);
      if (line.getIndexStatus() == 'R' || line.getIndexStatus() == 'C'
          || line.getWorkingTreeStatus() == 'R' || line.getWorkingTreeStatus() == 'C') {
        // With -z, the path a file was renamed or copied from follows as an entry of its own.
        i++;
      }
    }
    return lines;
  }

  private Path revParsePath(String option) {
    // With --path-format=absolute, git prints absolute paths; trim drops the trailing newline
    // before parsing.
    return Paths.get(git("rev-parse", "--path-format=absolute", option).trim());
  }

  /** The repository's folders, each asked of git once, when first needed. */
  @Value.Immutable
  abstract static class RepositoryCache {

    abstract Supplier<Path> commonDirectorySupplier();

    abstract Supplier<Path> topLevelDirectorySupplier();

    /**
     * Computed on the first call and then kept, so git rev-parse runs at most once per directory
     * for each helper.
     */
    @Value.Lazy
    Path getCommonDirectory() {
      return commonDirectorySupplier().get();
    }

    @Value.Lazy
    Path getTopLevelDirectory() {
      return topLevelDirectorySupplier().get();
    }
  }

  /**
   * One entry of {@code git status --porcelain}: {@code XY path}, or {@code XY old -> new} for a
   * rename, where X is the status of the index and Y that of the working tree.
   */
  @Value.Immutable
  public abstract static class GitStatusLine {

    @Value.Parameter
    @Value.Auxiliary
    abstract String getGitStatusShortOutputLine();

    /**
     * Derived values are computed when the line is built. Because the raw line is auxiliary, these
     * derived values are what equals compares, so tests can match lines by status and path.
     */
    @Value.Derived
    public char getIndexStatus() {
      return getGitStatusShortOutputLine().charAt(0);
    }

    @Value.Derived
    public char getWorkingTreeStatus() {
      return getGitStatusShortOutputLine().charAt(1);
    }

    /** The path relative to the top-level directory; for a rename, the new one. */
    @Value.Derived
    public Path getRelativePath() {
      // Drops the two status characters and the space after them. The arrow form appears only
      // without -z; getStatus passes just the new path.
      String paths = getGitStatusShortOutputLine().substring(3);
      int arrow = paths.indexOf(" -> ");
      return Paths.get(arrow < 0 ? paths : paths.substring(arrow + " -> ".length()));
    }
  }
}

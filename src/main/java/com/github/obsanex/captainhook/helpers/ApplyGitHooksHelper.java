/*
 * Fills a template, shipped as a resource, with each configured hook script and a creation time,
 * and writes the result as an executable file in the repository's hooks folder. GitHelper gives
 * the git directory, FilesHelper reads the template and writes the files, and GradleHelper gives
 * the hook map and the logger.
 */
package com.github.obsanex.captainhook.helpers;

import com.github.obsanex.captainhook.dagger.annotations.ProjectScope;

import java.nio.file.Path;
import java.time.Clock;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import javax.inject.Inject;

import org.immutables.value.Value;

/** Writes the hooks configured in the {@code captainHook} extension into the repository. */
@ProjectScope
public class ApplyGitHooksHelper {

  private static final String TEMPLATE = "git-hook.template";

  private final FilesHelper filesHelper;
  private final GitHelper gitHelper;
  private final GradleHelper gradleHelper;
  private final Clock clock;

  @Inject
  public ApplyGitHooksHelper(FilesHelper filesHelper, GitHelper gitHelper,
      GradleHelper gradleHelper, Clock clock) {
    this.filesHelper = filesHelper;
    this.gitHelper = gitHelper;
    this.gradleHelper = gradleHelper;
    this.clock = clock;
  }

  /** Writes each hook to {@code <common git dir>/hooks/<hook name>}, executable. */
  public void applyGitHooks() {
    Path hooksDirectory = gitHelper.getCommonDirectory().resolve("hooks");
    String template = filesHelper.readResource(TEMPLATE);
    // Taken once, so every hook written in one run carries the same time.
    ZonedDateTime createdAt = ZonedDateTime.now(clock);
    gradleHelper.getExtension().getHooks().forEach((name, script) -> {
      // script may be a String or a Groovy string; toString gives its text with the ${...} parts
      // already filled in.
      GitHookTemplateData data = ImmutableGitHookTemplateData.builder()
          .setCreatedAt(createdAt)
          .setHookScript(script.toString())
          .build();
      Path hook = hooksDirectory.resolve(name);
      // Placeholders are replaced as plain text, time first. A script that itself contains
      // ${formattedCreatedAt} keeps it, because that pass is done before the script is put in.
      filesHelper.write(hook, template
          .replace("${formattedCreatedAt}", data.getFormattedCreatedAt())
          .replace("${hookScript}", data.getHookScript()));
      filesHelper.makeExecutable(hook);
      gradleHelper.getProject().getLogger().lifecycle("Wrote git hook {}", hook);
    });
  }

  /** What a hook template is filled from. */
  @Value.Immutable
  public abstract static class GitHookTemplateData {

    private static final DateTimeFormatter FORMATTER =
        DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss z");

    @Value.Auxiliary
    abstract ZonedDateTime getCreatedAt();

    public abstract String getHookScript();

    @Value.Derived
    public String getFormattedCreatedAt() {
      return getCreatedAt().format(FORMATTER);
    }
  }
}

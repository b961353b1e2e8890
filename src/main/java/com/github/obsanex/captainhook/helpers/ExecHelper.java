/*
 * Wraps Gradle's project.exec. A request names the program, its arguments and its stdin text; both
 * output streams are captured in memory and returned with the exit code in a result. GitHelper
 * builds every git call on this class.
 */
package com.github.obsanex.captainhook.helpers;

import com.github.obsanex.captainhook.dagger.annotations.ProjectScope;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import javax.inject.Inject;

import org.gradle.api.Project;
import org.immutables.value.Value;

/** Runs programs in the project directory. */
@ProjectScope
public class ExecHelper {

  private final Project project;

  @Inject
  public ExecHelper(Project project) {
    this.project = project;
  }

  /** Runs the request to its end; a non-zero exit code is returned, not thrown. */
  public ExecResult exec(ExecRequest request) {
    ByteArrayOutputStream stdout = new ByteArrayOutputStream();
    ByteArrayOutputStream stderr = new ByteArrayOutputStream();
    int exitCode = project.exec(spec -> {
      spec.setExecutable(request.getExecutable());
      // The cast passes the array as the varargs list itself, one argument per string.
      spec.args((Object[]) request.getArgs());
      // Git therefore searches for the repository from the project directory, which works even
      // when the project is a subfolder of the repository.
      spec.setWorkingDir(project.getProjectDir());
      spec.setStandardInput(
          new ByteArrayInputStream(request.getStdin().getBytes(StandardCharsets.UTF_8)));
      spec.setStandardOutput(stdout);
      spec.setErrorOutput(stderr);
      // Without this, Gradle would throw on a non-zero exit before the exit code and stderr could
      // be returned.
      spec.setIgnoreExitValue(true);
    }).getExitValue();
    return ImmutableExecResult.builder()
        .setExitCode(exitCode)
        .setStdout(new String(stdout.toByteArray(), StandardCharsets.UTF_8))
        .setStderr(new String(stderr.toByteArray(), StandardCharsets.UTF_8))
        .build();
  }

  /** A program to run, with its arguments and what it reads on its standard input. */
  @Value.Immutable
  public interface ExecRequest {

    String getExecutable();

    String[] getArgs();

    @Value.Default
    default String getStdin() {
      return "";
    }
  }

  /** How a program ended and what it printed. */
  @Value.Immutable
  public interface ExecResult {

    int getExitCode();

    String getStdout();

    String getStderr();
  }
}

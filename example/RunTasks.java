/*
 * Runs the named tasks of a folder's build.gradle through Gradle's ProjectBuilder rather than a
 * Gradle build. Only each task's own actions execute, with no dependencies, inputs or up-to-date
 * checks. Any runtime failure ends as its chain of messages on standard error, with exit status 1.
 */
import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import org.gradle.api.Action;
import org.gradle.api.Project;
import org.gradle.api.Task;
import org.gradle.testfixtures.ProjectBuilder;

/**
 * Does the host's part: builds a Gradle project in the folder given first, applies that folder's
 * build.gradle to it, then runs the actions of each task named after it, in order.
 */
public class RunTasks {

  public static void main(String[] args) {
    int status = 0;
    try {
      File folder = new File(args[0]).getAbsoluteFile();
      Project project = ProjectBuilder.builder()
          .withProjectDir(folder)
          .withGradleUserHomeDir(new File(System.getProperty("user.home"), ".gradle"))
          .build();
      project.apply(Collections.singletonMap("from", new File(folder, "build.gradle")));
      // Tasks run in argument order; with only a folder given, the sublist is empty and nothing
      // runs.
      for (String name : Arrays.asList(args).subList(1, args.length)) {
        Task task = project.getTasks().getByName(name);
        for (Action<? super Task> action : task.getActions()) {
          action.execute(task);
        }
      }
    } catch (RuntimeException e) {
      for (Throwable cause = e; cause != null; cause = cause.getCause()) {
        System.err.println(cause.getMessage());
      }
      status = 1;
    }
    // Gradle leaves threads running that would keep the JVM alive.
    System.exit(status);
  }
}

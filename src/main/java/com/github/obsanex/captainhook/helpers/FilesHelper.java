/*
 * Collects the file operations used by the hook writer and the staging helper, turning each
 * IOException into an UncheckedIOException, which lets lambdas such as the hook loop call them
 * without a throws clause.
 */
package com.github.obsanex.captainhook.helpers;

import com.github.obsanex.captainhook.dagger.annotations.ProjectScope;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Optional;
import java.util.Scanner;

import javax.inject.Inject;

/** The file reads and writes of the helpers, with I/O errors unchecked. */
@ProjectScope
public class FilesHelper {

  @Inject
  public FilesHelper() {}

  /** Reads a resource that ships beside this class. */
  public String readResource(String name) {
    // The name is taken relative to this class's package. The \A delimiter matches only at the
    // start of input, so next() returns the whole text.
    try (Scanner scanner = new Scanner(FilesHelper.class.getResourceAsStream(name), "UTF-8")) {
      return scanner.useDelimiter("\\A").next();
    }
  }

  /** Reads a file, or returns empty where it does not exist. */
  public Optional<String> readIfExists(Path file) {
    try {
      return exists(file)
          ? Optional.of(new String(Files.readAllBytes(file), StandardCharsets.UTF_8))
          : Optional.empty();
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  /** Writes a file, creating its folder where missing and replacing an older file. */
  public void write(Path file, String content) {
    try {
      // Parent folders are created first, so a missing hooks folder is made on the first write;
      // Files.write truncates any existing file.
      Files.createDirectories(file.getParent());
      Files.write(file, content.getBytes(StandardCharsets.UTF_8));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public void makeExecutable(Path file) {
    // With ownerOnly false, the execute bit is set for everyone; a false return means the
    // permission could not be changed.
    if (!file.toFile().setExecutable(true, false)) {
      throw new UncheckedIOException(new IOException("Cannot make " + file + " executable"));
    }
  }

  public boolean exists(Path file) {
    return Files.exists(file);
  }

  public void delete(Path file) {
    try {
      Files.delete(file);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}

package com.github.obsanex.captainhook.helpers;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Supplier;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@Generated(
    from = "GitHelper.RepositoryCache",
    generator = "Immutables")
@Immutable
final class ImmutableRepositoryCache extends GitHelper.RepositoryCache {
  private final Supplier<Path> commonDirectorySupplier;
  private final Supplier<Path> topLevelDirectorySupplier;
  private volatile transient long lazyInitBitmap;

  private ImmutableRepositoryCache(
      Supplier<Path> commonDirectorySupplier,
      Supplier<Path> topLevelDirectorySupplier) {
    this.commonDirectorySupplier = commonDirectorySupplier;
    this.topLevelDirectorySupplier = topLevelDirectorySupplier;
  }

  @Override
  Supplier<Path> commonDirectorySupplier() {
    return commonDirectorySupplier;
  }

  @Override
  Supplier<Path> topLevelDirectorySupplier() {
    return topLevelDirectorySupplier;
  }

  public final ImmutableRepositoryCache withCommonDirectorySupplier(Supplier<Path> value) {
    if (this.commonDirectorySupplier == value) return this;
    Supplier<Path> newValue = Objects.requireNonNull(value, "commonDirectorySupplier");
    return new ImmutableRepositoryCache(newValue, this.topLevelDirectorySupplier);
  }

  public final ImmutableRepositoryCache withTopLevelDirectorySupplier(Supplier<Path> value) {
    if (this.topLevelDirectorySupplier == value) return this;
    Supplier<Path> newValue = Objects.requireNonNull(value, "topLevelDirectorySupplier");
    return new ImmutableRepositoryCache(this.commonDirectorySupplier, newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRepositoryCache
        && equalTo((ImmutableRepositoryCache) another);
  }

  private boolean equalTo(ImmutableRepositoryCache another) {
    return commonDirectorySupplier.equals(another.commonDirectorySupplier)
        && topLevelDirectorySupplier.equals(another.topLevelDirectorySupplier);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + commonDirectorySupplier.hashCode();
    h += (h << 5) + topLevelDirectorySupplier.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "RepositoryCache{"
        + "commonDirectorySupplier=" + commonDirectorySupplier
        + ", topLevelDirectorySupplier=" + topLevelDirectorySupplier
        + "}";
  }

  private static final long COMMON_DIRECTORY_LAZY_INIT_BIT = 0x1L;
  private transient Path commonDirectory;

  @Override
  Path getCommonDirectory() {
    if ((lazyInitBitmap & COMMON_DIRECTORY_LAZY_INIT_BIT) == 0) {
      synchronized (this) {
        if ((lazyInitBitmap & COMMON_DIRECTORY_LAZY_INIT_BIT) == 0) {
          this.commonDirectory = Objects.requireNonNull(super.getCommonDirectory(), "commonDirectory");
          lazyInitBitmap |= COMMON_DIRECTORY_LAZY_INIT_BIT;
        }
      }
    }
    return commonDirectory;
  }

  private static final long TOP_LEVEL_DIRECTORY_LAZY_INIT_BIT = 0x2L;
  private transient Path topLevelDirectory;

  @Override
  Path getTopLevelDirectory() {
    if ((lazyInitBitmap & TOP_LEVEL_DIRECTORY_LAZY_INIT_BIT) == 0) {
      synchronized (this) {
        if ((lazyInitBitmap & TOP_LEVEL_DIRECTORY_LAZY_INIT_BIT) == 0) {
          this.topLevelDirectory = Objects.requireNonNull(super.getTopLevelDirectory(), "topLevelDirectory");
          lazyInitBitmap |= TOP_LEVEL_DIRECTORY_LAZY_INIT_BIT;
        }
      }
    }
    return topLevelDirectory;
  }

  /**
   * Creates an immutable copy of a {@link GitHelper.RepositoryCache} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RepositoryCache instance
   */
  public static ImmutableRepositoryCache copyOf(GitHelper.RepositoryCache instance) {
    if (instance instanceof ImmutableRepositoryCache) {
      return (ImmutableRepositoryCache) instance;
    }
    return ImmutableRepositoryCache.builder()
        .setCommonDirectorySupplier(instance.commonDirectorySupplier())
        .setTopLevelDirectorySupplier(instance.topLevelDirectorySupplier())
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRepositoryCache ImmutableRepositoryCache}.
   * <pre>
   * ImmutableRepositoryCache.builder()
   *    .setCommonDirectorySupplier(java.util.function.Supplier&lt;java.nio.file.Path&gt;) // required {@link GitHelper.RepositoryCache#commonDirectorySupplier() commonDirectorySupplier}
   *    .setTopLevelDirectorySupplier(java.util.function.Supplier&lt;java.nio.file.Path&gt;) // required {@link GitHelper.RepositoryCache#topLevelDirectorySupplier() topLevelDirectorySupplier}
   *    .build();
   * </pre>
   * @return A new ImmutableRepositoryCache builder
   */
  public static ImmutableRepositoryCache.Builder builder() {
    return new ImmutableRepositoryCache.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRepositoryCache ImmutableRepositoryCache}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "GitHelper.RepositoryCache",
      generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_COMMON_DIRECTORY_SUPPLIER = 0x1L;
    private static final long INIT_BIT_TOP_LEVEL_DIRECTORY_SUPPLIER = 0x2L;
    private long initBits = 0x3L;

    private @Nullable Supplier<Path> commonDirectorySupplier;
    private @Nullable Supplier<Path> topLevelDirectorySupplier;

    private Builder() {
    }

    /**
     * Initializes the value for the {@link GitHelper.RepositoryCache#commonDirectorySupplier() commonDirectorySupplier} attribute.
     * @param commonDirectorySupplier The value for commonDirectorySupplier 
     * @return {@code this} builder for use in a chained invocation
     * @return reference to {@code this} builder
     */
    public final Builder setCommonDirectorySupplier(Supplier<Path> commonDirectorySupplier) {
      checkNotIsSet(commonDirectorySupplierIsSet(), "commonDirectorySupplier");
      this.commonDirectorySupplier = Objects.requireNonNull(commonDirectorySupplier, "commonDirectorySupplier");
      initBits &= ~INIT_BIT_COMMON_DIRECTORY_SUPPLIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GitHelper.RepositoryCache#topLevelDirectorySupplier() topLevelDirectorySupplier} attribute.
     * @param topLevelDirectorySupplier The value for topLevelDirectorySupplier 
     * @return {@code this} builder for use in a chained invocation
     * @return reference to {@code this} builder
     */
    public final Builder setTopLevelDirectorySupplier(Supplier<Path> topLevelDirectorySupplier) {
      checkNotIsSet(topLevelDirectorySupplierIsSet(), "topLevelDirectorySupplier");
      this.topLevelDirectorySupplier = Objects.requireNonNull(topLevelDirectorySupplier, "topLevelDirectorySupplier");
      initBits &= ~INIT_BIT_TOP_LEVEL_DIRECTORY_SUPPLIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRepositoryCache ImmutableRepositoryCache}.
     * @return An immutable instance of RepositoryCache
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableRepositoryCache build() {
      checkRequiredAttributes();
      return new ImmutableRepositoryCache(
          commonDirectorySupplier,
          topLevelDirectorySupplier);
    }

    private boolean commonDirectorySupplierIsSet() {
      return (initBits & INIT_BIT_COMMON_DIRECTORY_SUPPLIER) == 0;
    }

    private boolean topLevelDirectorySupplierIsSet() {
      return (initBits & INIT_BIT_TOP_LEVEL_DIRECTORY_SUPPLIER) == 0;
    }

    private static void checkNotIsSet(boolean isSet, String name) {
      if (isSet) throw new IllegalStateException("Builder of RepositoryCache is strict, attribute is already set: ".concat(name));
    }

    private void checkRequiredAttributes() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if (!commonDirectorySupplierIsSet()) {
        attributes.add("commonDirectorySupplier");
      }
      if (!topLevelDirectorySupplierIsSet()) {
        attributes.add("topLevelDirectorySupplier");
      }
      return "Cannot build RepositoryCache, some of required attributes are not set " + attributes;
    }
  }
}

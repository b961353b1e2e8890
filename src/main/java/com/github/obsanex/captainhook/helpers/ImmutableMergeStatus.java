package com.github.obsanex.captainhook.helpers;

import java.util.Objects;
import java.util.Optional;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@Generated(
    from = "StagingHelper.MergeStatus",
    generator = "Immutables")
@Immutable
final class ImmutableMergeStatus implements StagingHelper.MergeStatus {
  private final @Nullable String mergeHead;
  private final @Nullable String mergeMode;
  private final @Nullable String mergeMsg;

  private ImmutableMergeStatus(
      @Nullable String mergeHead,
      @Nullable String mergeMode,
      @Nullable String mergeMsg) {
    this.mergeHead = mergeHead;
    this.mergeMode = mergeMode;
    this.mergeMsg = mergeMsg;
  }

  @Override
  public Optional<String> getMergeHead() {
    return Optional.ofNullable(mergeHead);
  }

  @Override
  public Optional<String> getMergeMode() {
    return Optional.ofNullable(mergeMode);
  }

  @Override
  public Optional<String> getMergeMsg() {
    return Optional.ofNullable(mergeMsg);
  }

  public final ImmutableMergeStatus withMergeHead(String mergeHead) {
    String newValue = Objects.requireNonNull(mergeHead, "mergeHead");
    if (Objects.equals(this.mergeHead, newValue)) return this;
    return new ImmutableMergeStatus(newValue, this.mergeMode, this.mergeMsg);
  }

  public final ImmutableMergeStatus withMergeHead(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.mergeHead, value)) return this;
    return new ImmutableMergeStatus(value, this.mergeMode, this.mergeMsg);
  }

  public final ImmutableMergeStatus withMergeMode(String mergeMode) {
    String newValue = Objects.requireNonNull(mergeMode, "mergeMode");
    if (Objects.equals(this.mergeMode, newValue)) return this;
    return new ImmutableMergeStatus(this.mergeHead, newValue, this.mergeMsg);
  }

  public final ImmutableMergeStatus withMergeMode(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.mergeMode, value)) return this;
    return new ImmutableMergeStatus(this.mergeHead, value, this.mergeMsg);
  }

  public final ImmutableMergeStatus withMergeMsg(String mergeMsg) {
    String newValue = Objects.requireNonNull(mergeMsg, "mergeMsg");
    if (Objects.equals(this.mergeMsg, newValue)) return this;
    return new ImmutableMergeStatus(this.mergeHead, this.mergeMode, newValue);
  }

  public final ImmutableMergeStatus withMergeMsg(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.mergeMsg, value)) return this;
    return new ImmutableMergeStatus(this.mergeHead, this.mergeMode, value);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMergeStatus
        && equalTo((ImmutableMergeStatus) another);
  }

  private boolean equalTo(ImmutableMergeStatus another) {
    return Objects.equals(mergeHead, another.mergeHead)
        && Objects.equals(mergeMode, another.mergeMode)
        && Objects.equals(mergeMsg, another.mergeMsg);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(mergeHead);
    h += (h << 5) + Objects.hashCode(mergeMode);
    h += (h << 5) + Objects.hashCode(mergeMsg);
    return h;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("MergeStatus{");
    if (mergeHead != null) {
      builder.append("mergeHead=").append(mergeHead);
    }
    if (mergeMode != null) {
      if (builder.length() > 12) builder.append(", ");
      builder.append("mergeMode=").append(mergeMode);
    }
    if (mergeMsg != null) {
      if (builder.length() > 12) builder.append(", ");
      builder.append("mergeMsg=").append(mergeMsg);
    }
    return builder.append("}").toString();
  }

  /**
   * Creates an immutable copy of a {@link StagingHelper.MergeStatus} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MergeStatus instance
   */
  public static ImmutableMergeStatus copyOf(StagingHelper.MergeStatus instance) {
    if (instance instanceof ImmutableMergeStatus) {
      return (ImmutableMergeStatus) instance;
    }
    return ImmutableMergeStatus.builder()
        .setMergeHead(instance.getMergeHead())
        .setMergeMode(instance.getMergeMode())
        .setMergeMsg(instance.getMergeMsg())
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMergeStatus ImmutableMergeStatus}.
   * <pre>
   * ImmutableMergeStatus.builder()
   *    .setMergeHead(String) // optional {@link StagingHelper.MergeStatus#getMergeHead() mergeHead}
   *    .setMergeMode(String) // optional {@link StagingHelper.MergeStatus#getMergeMode() mergeMode}
   *    .setMergeMsg(String) // optional {@link StagingHelper.MergeStatus#getMergeMsg() mergeMsg}
   *    .build();
   * </pre>
   * @return A new ImmutableMergeStatus builder
   */
  public static ImmutableMergeStatus.Builder builder() {
    return new ImmutableMergeStatus.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMergeStatus ImmutableMergeStatus}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "StagingHelper.MergeStatus",
      generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long OPT_BIT_MERGE_HEAD = 0x1L;
    private static final long OPT_BIT_MERGE_MODE = 0x2L;
    private static final long OPT_BIT_MERGE_MSG = 0x4L;
    private long optBits;

    private @Nullable String mergeHead;
    private @Nullable String mergeMode;
    private @Nullable String mergeMsg;

    private Builder() {
    }

    /**
     * Initializes the optional value {@link StagingHelper.MergeStatus#getMergeHead() mergeHead} to mergeHead.
     * @param mergeHead The value for mergeHead 
     * @return {@code this} builder for chained invocation
     * @return reference to {@code this} builder
     */
    public final Builder setMergeHead(String mergeHead) {
      checkNotIsSet(mergeHeadIsSet(), "mergeHead");
      this.mergeHead = Objects.requireNonNull(mergeHead, "mergeHead");
      optBits |= OPT_BIT_MERGE_HEAD;
      return this;
    }

    /**
     * Initializes the optional value {@link StagingHelper.MergeStatus#getMergeHead() mergeHead} to mergeHead.
     * @param mergeHead The value for mergeHead 
     * @return {@code this} builder for chained invocation
     * @return reference to {@code this} builder
     */
    public final Builder setMergeHead(Optional<String> mergeHead) {
      checkNotIsSet(mergeHeadIsSet(), "mergeHead");
      this.mergeHead = mergeHead.orElse(null);
      optBits |= OPT_BIT_MERGE_HEAD;
      return this;
    }

    /**
     * Initializes the optional value {@link StagingHelper.MergeStatus#getMergeMode() mergeMode} to mergeMode.
     * @param mergeMode The value for mergeMode 
     * @return {@code this} builder for chained invocation
     * @return reference to {@code this} builder
     */
    public final Builder setMergeMode(String mergeMode) {
      checkNotIsSet(mergeModeIsSet(), "mergeMode");
      this.mergeMode = Objects.requireNonNull(mergeMode, "mergeMode");
      optBits |= OPT_BIT_MERGE_MODE;
      return this;
    }

    /**
     * Initializes the optional value {@link StagingHelper.MergeStatus#getMergeMode() mergeMode} to mergeMode.
     * @param mergeMode The value for mergeMode 
     * @return {@code this} builder for chained invocation
     * @return reference to {@code this} builder
     */
    public final Builder setMergeMode(Optional<String> mergeMode) {
      checkNotIsSet(mergeModeIsSet(), "mergeMode");
      this.mergeMode = mergeMode.orElse(null);
      optBits |= OPT_BIT_MERGE_MODE;
      return this;
    }

    /**
     * Initializes the optional value {@link StagingHelper.MergeStatus#getMergeMsg() mergeMsg} to mergeMsg.
     * @param mergeMsg The value for mergeMsg 
     * @return {@code this} builder for chained invocation
     * @return reference to {@code this} builder
     */
    public final Builder setMergeMsg(String mergeMsg) {
      checkNotIsSet(mergeMsgIsSet(), "mergeMsg");
      this.mergeMsg = Objects.requireNonNull(mergeMsg, "mergeMsg");
      optBits |= OPT_BIT_MERGE_MSG;
      return this;
    }

    /**
     * Initializes the optional value {@link StagingHelper.MergeStatus#getMergeMsg() mergeMsg} to mergeMsg.
     * @param mergeMsg The value for mergeMsg 
     * @return {@code this} builder for chained invocation
     * @return reference to {@code this} builder
     */
    public final Builder setMergeMsg(Optional<String> mergeMsg) {
      checkNotIsSet(mergeMsgIsSet(), "mergeMsg");
      this.mergeMsg = mergeMsg.orElse(null);
      optBits |= OPT_BIT_MERGE_MSG;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMergeStatus ImmutableMergeStatus}.
     * @return An immutable instance of MergeStatus
     */
    public ImmutableMergeStatus build() {
      return new ImmutableMergeStatus(
          this.mergeHead,
          this.mergeMode,
          this.mergeMsg);
    }

    private boolean mergeHeadIsSet() {
      return (optBits & OPT_BIT_MERGE_HEAD) != 0;
    }

    private boolean mergeModeIsSet() {
      return (optBits & OPT_BIT_MERGE_MODE) != 0;
    }

    private boolean mergeMsgIsSet() {
      return (optBits & OPT_BIT_MERGE_MSG) != 0;
    }

    private static void checkNotIsSet(boolean isSet, String name) {
      if (isSet) throw new IllegalStateException("Builder of MergeStatus is strict, attribute is already set: ".concat(name));
    }
  }
}

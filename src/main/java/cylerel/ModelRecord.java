package cylerel;

import java.util.regex.Pattern;

/** A downloaded recognition model: its id and the path of its file. */
public final class ModelRecord {
  /** A model file path ending in ".<version>": group 1 is the file, group 2 the version. */
  public static final Pattern MODEL_PATH_PATTERN = Pattern.compile("(.+)\\.(\\d+)");

  public final String modelId;
  public final String modelPath;

  /**
   * For example, a path "a.b.12" matches as "a.b" and "12", since group 1 takes everything before
   * the last dot.
   */
  public ModelRecord(String modelId, String modelPath) {
    this.modelId = modelId;
    this.modelPath = modelPath;
  }
}

package config;

/** A config value and where it came from. */
public final class ConfigEntry {
    public final String value;
    public final String source;

    /**
     * Neither part is checked; a null value or source is kept as given.
     */
    public ConfigEntry(String value, String source) {
        this.value = value;
        this.source = source;
    }
}

package migration;

/** A change of the database from one version to another. */
public class Migration {
    public final int startVersion;
    public final int endVersion;

    /**
     * Both versions are stored as given, with no check on their order.
     */
    public Migration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }
}

package app.telemetry;

/** A config module of the batch answer, as table "m_t" keeps it. */
public final class ModuleState {
    public static final Codec codec = new Codec();

    // The module read last; its values are the ones stored next.
    private static volatile String current;

    public final String name;
    public final String data;
    public final int version;

    public ModuleState(EventListTable table) {
        this(table.getName(), table.getData(), table.getVersion());
        current = name;
    }

    public ModuleState(String name, String data, int version) {
        this.name = name;
        this.data = data;
        this.version = version;
    }

    /** The modules this one needs; the answer names none. */
    public int[] getDependencies() {
        return null;
    }

    public static String getModuleName() {
        return current;
    }

    public static String getKey() {
        return current;
    }

    /** Module names are stored as they are. */
    public static final class Codec {
        public String encode(String name) {
            return name;
        }
    }
}

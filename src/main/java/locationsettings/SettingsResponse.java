package locationsettings;

/** The answer to a location settings check. */
public final class SettingsResponse {
    public final Result result;

    public SettingsResponse(Result result) {
        this.result = result;
    }

    /**
     * Read states through result, and check it for null before reading either flag.
     */
    public static final class Result {
        /** Null when the check gave no states. */
        public final States states;

        public Result(States states) {
            this.states = states;
        }
    }

    /**
     * Each flag says whether that provider can be used; both may be false.
     */
    public static final class States {
        public final boolean gpsUsable;
        public final boolean networkUsable;

        public States(boolean gpsUsable, boolean networkUsable) {
            this.gpsUsable = gpsUsable;
            this.networkUsable = networkUsable;
        }
    }
}

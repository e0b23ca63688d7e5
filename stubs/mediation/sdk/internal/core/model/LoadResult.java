package mediation.sdk.internal.core.model;

/** Stand-in for GroMore's result of loading one waterfall item. */
public class LoadResult {
    private final String slotId;

    public LoadResult(String slotId) {
        this.slotId = slotId;
    }

    public String getSlotId() {
        return slotId;
    }
}

package ir.tapsell.mediation.billboard;

/**
 * The log tag of the billboard ad network.
 */
public final class BillboardLogTags {
    public static final BillboardLogTags INSTANCE = new BillboardLogTags();

    private BillboardLogTags() {
    }

    public String tag() {
        return "TapsellBillboard";
    }
}

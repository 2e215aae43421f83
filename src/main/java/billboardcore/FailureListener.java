package billboardcore;

import ir.tapsell.mediation.billboard.BillboardLogTags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import logging.AdapterLogger;

/**
 * The failure callback of a request: the failure is logged and the handler told.
 */
public final class FailureListener implements Function1<Throwable, Unit> {
    private final Function0<Unit> onFailure;

    public FailureListener(Function0<Unit> onFailure) {
        this.onFailure = onFailure;
    }

    @Override
    public Unit invoke(Throwable error) {
        AdapterLogger.instance.debug(BillboardLogTags.INSTANCE.tag(), "Sending callback reports failed: " + error.getMessage());
        return onFailure.invoke();
    }
}

/*
 * Tapsell exception naming a component that could not be obtained; ClockInitializer throws it with
 * "Core".
 */
package ir.tapsell.mediation.core.internal.init;

import ir.tapsell.mediation.core.internal.TapsellException;

public final class ComponentNotAvailableException extends TapsellException {
    public ComponentNotAvailableException(String component) {
        super("Could not obtain Tapsell component " + component);
    }
}

package ir.tapsell.mediation.core.utils.common;

import java.util.UUID;

/**
 * Fresh random ids for reports, events and triggers.
 */
public final class IdFactory {
    private IdFactory() {
    }

    public static String newId() {
        return UUID.randomUUID().toString();
    }
}

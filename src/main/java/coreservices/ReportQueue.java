/*
 * Holds pending callback reports in a copy-on-write list, so iterating works on a snapshot while
 * other threads add reports or remove the ones given to removeAll.
 */
package coreservices;

import ir.tapsell.mediation.billboard.ad.callback.UrlCallbackReport;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The callback reports that wait to be posted, oldest first.
 */
public final class ReportQueue implements Iterable<UrlCallbackReport> {
    private final CopyOnWriteArrayList<UrlCallbackReport> reports = new CopyOnWriteArrayList<>();

    public void add(UrlCallbackReport report) {
        reports.add(report);
    }

    public void removeAll(Collection<?> posted) {
        reports.removeAll(posted);
    }

    public boolean isEmpty() {
        return reports.isEmpty();
    }

    @Override
    public Iterator<UrlCallbackReport> iterator() {
        // The snapshot iterator never throws on concurrent change, and it does not support remove.
        return reports.iterator();
    }
}

/*
 * Builds the clock dependency graph on top of the core component that is already registered, keeps
 * its clock, registers the graph under "Clock", then posts a ClockInitTask holding this
 * initializer. Core must have been initialized first. Otherwise initialize throws
 * ComponentNotAvailableException before anything is registered or posted.
 */
package ir.tapsell.mediation.clock;

import clock.ClockComponent;

import clockinject.ClockComponentImpl;
import clockinject.ClockInitTask;

import core.CoreComponent;

import dagger.internal.Preconditions;

import component.ComponentRegistry;
import component.Dispatcher;

import initializer.ComponentInitializer;

import android.content.Context;

import ir.tapsell.mediation.core.internal.init.ComponentNotAvailableException;

public final class ClockInitializer extends ComponentInitializer {
    public Clock clock;

    public final Clock getClock() {
        return this.clock;
    }

    @Override
    public void initialize(Context context) throws ComponentNotAvailableException {
        ComponentRegistry componentRegistry = ComponentRegistry.INSTANCE;
        CoreComponent coreComponent = (CoreComponent) componentRegistry.get(CoreComponent.class);
        if (coreComponent == null) {
            throw new ComponentNotAvailableException("Core");
        }
        CoreComponent checkedCoreComponent = (CoreComponent) Preconditions.checkNotNull(coreComponent);
        Preconditions.checkBuilderRequirement(checkedCoreComponent, CoreComponent.class);
        ClockComponentImpl clockComponent = new ClockComponentImpl(checkedCoreComponent);
        // The clock is assigned before registration and before the task is posted, so the task
        // gets an initializer whose clock is already set.
        this.clock = (Clock) clockComponent.clockProvider.get();
        componentRegistry.register("Clock", ClockComponent.class, clockComponent);
        Dispatcher.post(new ClockInitTask(this));
    }

    public final void setClock(Clock clock) {
        this.clock = clock;
    }
}

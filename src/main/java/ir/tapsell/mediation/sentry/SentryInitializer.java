/*
 * Sets up the Sentry reporting module on top of the core module. initialize looks up the
 * CoreComponent in the shared ComponentRegistry and builds a DaggerSentryComponent from it. It
 * then fills this object's network courier, log handler and scheduling controller fields,
 * registers the component under "Sentry", and posts a SentryInitTask holding this initializer to
 * the Dispatcher. Each getter throws if its field has not yet been assigned by initialize or a
 * setter, so any caller of the getters must run after that.
 */
package ir.tapsell.mediation.sentry;

import kotlin.jvm.internal.Intrinsics;

import component.Dispatcher;
import component.ComponentRegistry;

import initializer.ComponentInitializer;

import android.content.Context;

import ir.tapsell.mediation.core.internal.init.ComponentNotAvailableException;

import dagger.internal.Preconditions;

import sentryinternal.DaggerSentryComponent;
import reporting.NetworkCourier;
import sentryinternal.SentryInitTask;
import sentryinternal.SentryLogHandler;
import sentryinternal.SchedulingController;

import core.CoreComponent;

public final class SentryInitializer extends ComponentInitializer {

  public NetworkCourier networkCourier;

  public SentryLogHandler sentryLogHandler;

  public SchedulingController schedulingController;

  /**
   * Throws UninitializedPropertyAccessException naming the field when nothing has set it yet.
   */
  public final NetworkCourier getNetworkCourier() {
    NetworkCourier networkCourier = this.networkCourier;

    if (networkCourier == null) {
      Intrinsics.throwUninitializedPropertyAccessException("networkCourier");
      return null;
    }

    return networkCourier;
  }

  public final SchedulingController getSchedulingController() {
    SchedulingController schedulingController = this.schedulingController;

    if (schedulingController == null) {
      Intrinsics.throwUninitializedPropertyAccessException("schedulingController");
      return null;
    }

    return schedulingController;
  }

  public final SentryLogHandler getSentryLogHandler() {
    SentryLogHandler sentryLogHandler = this.sentryLogHandler;

    if (sentryLogHandler == null) {
      Intrinsics.throwUninitializedPropertyAccessException("sentryLogHandler");
      return null;
    }

    return sentryLogHandler;
  }

  @Override
  public void initialize(Context context) throws ComponentNotAvailableException {
    Intrinsics.checkNotNullParameter(context, "context");

    ComponentRegistry instance = ComponentRegistry.INSTANCE;

    CoreComponent coreComponent = instance.get(CoreComponent.class);

    // Fails with ComponentNotAvailableException when core has not been registered, so core must be
    // initialized before this module.
    if (coreComponent == null) {
      throw new ComponentNotAvailableException("Core");
    }

    CoreComponent coreComponentNonNull = Preconditions.checkNotNull(
      coreComponent
    );

    Preconditions.checkBuilderRequirement(
      coreComponentNonNull,
      CoreComponent.class
    );

    DaggerSentryComponent component = new DaggerSentryComponent(
      coreComponentNonNull
    );

    this.networkCourier = component.networkCourierProvider.get();

    // The log handler is built here, not taken from a provider. It combines the component's log
    // settings and formatter with the core clock.
    this.sentryLogHandler = new SentryLogHandler(
      component.logSettingsProvider.get(),
      Preconditions.checkNotNullFromComponent(
        coreComponentNonNull.getClock()
      ),
      component.logFormatterProvider.get()
    );

    this.schedulingController = component.schedulingControllerProvider.get();

    Intrinsics.checkNotNullExpressionValue(component, "sentry");

    instance.register(
      "Sentry",
      sentry.SentryComponent.class,
      component
    );

    // The task is created with this initializer and posted last, only after all three fields are
    // set and the component is registered.
    SentryInitTask task = new SentryInitTask(this);

    Dispatcher.post(
      task
    );
  }

  public final void setNetworkCourier(NetworkCourier networkCourier) {
    Intrinsics.checkNotNullParameter(networkCourier, "<set-?>");
    this.networkCourier = networkCourier;
  }

  public final void setSchedulingController(SchedulingController schedulingController) {
    Intrinsics.checkNotNullParameter(schedulingController, "<set-?>");
    this.schedulingController = schedulingController;
  }

  public final void setSentryLogHandler(SentryLogHandler sentryLogHandler) {
    Intrinsics.checkNotNullParameter(sentryLogHandler, "<set-?>");
    this.sentryLogHandler = sentryLogHandler;
  }
}

/*
 * Gathers into one Moshi factory a polymorphic adapter factory for each sealed base type of the
 * billboard's wire models, pairing each base with the subclasses it may hold. The Callback entry
 * covers the subclasses that EventTracker picks out by class when it calls an ad's callbacks. The
 * Event entry covers exactly the four events EventTracker builds and queues for posting. The
 * AdRequest entry lists one request type per ad format.
 */
package ir.tapsell.mediation.billboard.network;

import java.util.Arrays;

import common.AdapterFactories;
import ir.tapsell.mediation.billboard.ad.callback.Callback;
import ir.tapsell.mediation.billboard.ad.draw.Placeholder;
import ir.tapsell.mediation.billboard.ad.draw.animation.Animation;
import ir.tapsell.mediation.billboard.ad.draw.shape.Shape;
import ir.tapsell.mediation.billboard.ad.draw.size.DimensionSize;
import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerTime;
import ir.tapsell.mediation.billboard.ad.element.OnClick;
import ir.tapsell.mediation.billboard.ad.event.Event;
import ir.tapsell.mediation.billboard.ad.load.AdRequest;
import ir.tapsell.mediation.billboard.network.model.ElementModel;
import ir.tapsell.mediation.core.moshi.MoshiRegistry;

/**
 * The billboard's sealed wire types, each told apart by a "type" key: page elements, timings,
 * callbacks, animations, placeholders, shapes, sizes, click actions, events and load requests.
 */
public final class BillboardAdapterFactories extends MoshiRegistry.CompositeFactory {
    /**
     * The single shared instance; the private constructor keeps any other from being made.
     */
    public static final BillboardAdapterFactories INSTANCE = new BillboardAdapterFactories();

    private BillboardAdapterFactories() {
        // Each entry lists the subclasses given to polymorphic for its base, so a new subtype has
        // to be added to its base's entry to be among them. A nested sealed type gets an entry of
        // its own. For example, VideoRelative.PlaybackPosition with Start and Complete is
        // registered apart from TriggerTime's list, even though it lives inside one of
        // TriggerTime's subclasses.
        super(Arrays.asList(
                AdapterFactories.polymorphic(ElementModel.class, ElementModel.Button.class, ElementModel.DeviceBackButton.class,
                        ElementModel.Icon.class, ElementModel.Image.class, ElementModel.Progress.class,
                        ElementModel.Rectangle.class, ElementModel.Video.class, ElementModel.Webview.class),
                AdapterFactories.polymorphic(TriggerTime.class, TriggerTime.Exact.class, TriggerTime.ElementRelative.class,
                        TriggerTime.VideoRelative.class),
                AdapterFactories.polymorphic(TriggerTime.VideoRelative.PlaybackPosition.class,
                        TriggerTime.VideoRelative.PlaybackPosition.Start.class,
                        TriggerTime.VideoRelative.PlaybackPosition.Complete.class),
                AdapterFactories.polymorphic(Callback.class, Callback.Click.class, Callback.Closure.class, Callback.Custom.class,
                        Callback.Failure.class, Callback.Impression.class),
                AdapterFactories.polymorphic(Animation.class, Animation.Translation.class, Animation.Scale.class,
                        Animation.Rotation.class, Animation.Fade.class),
                AdapterFactories.polymorphic(Placeholder.class, Placeholder.Dots.class, Placeholder.Circular.class,
                        Placeholder.Icon.class),
                AdapterFactories.polymorphic(Shape.class, Shape.Rounded.class, Shape.AllRounded.class),
                AdapterFactories.polymorphic(DimensionSize.class, DimensionSize.Percentage.class, DimensionSize.Exact.class),
                AdapterFactories.polymorphic(OnClick.class, OnClick.External.class, OnClick.Internal.class),
                AdapterFactories.polymorphic(Event.class, Event.Impression.class, Event.Click.class, Event.Failure.class,
                        Event.Closure.class),
                AdapterFactories.polymorphic(AdRequest.class, AdRequest.Interstitial.class, AdRequest.Banner.class,
                        AdRequest.Native.class, AdRequest.Rewarded.class, AdRequest.PreRoll.class)));
    }
}

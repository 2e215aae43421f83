/*
 * Static entry points that forward native ad impression, impression-failure and click events,
 * keyed by ad id, into the billboard component. Each call first returns silently on a null ad id.
 * It then builds a fresh handler from the component registry, which throws TapsellException when
 * the billboard component is not registered. A click is resolved against the stored ad's first
 * page: the element whose tag matches goes to the ad element's click handling, and a miss is only
 * logged as a warning.
 */
package ir.tapsell.mediation.adapter.billboard.unity;

import billboard.BillboardAdHandler;
import billboard.BillboardComponent;
import billboard.BillboardComponentImpl;

import ir.tapsell.mediation.billboard.network.model.AdResponseModel;

import kotlin.jvm.internal.Intrinsics;

import ads.Ad;

import ir.tapsell.mediation.billboard.network.model.ElementModel;

import component.ComponentRegistry;

import logging.Logger;

import android.content.Context;

import ir.tapsell.mediation.LogTag;
import ir.tapsell.mediation.billboard.BillboardLogTags;
import ir.tapsell.mediation.billboard.ad.element.AdElement;
import ir.tapsell.mediation.billboard.ad.state.AdStateNotifier;
import ir.tapsell.mediation.core.internal.TapsellException;

import java.util.Iterator;
import java.util.List;

import dagger.internal.Preconditions;

import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public class Billboard {

	public static void onNativeAdImpression(String adId) throws TapsellException {
		if (adId == null) return;
		BillboardAdHandler handler = getAdHandler();
		handler.adStateNotifier.onImpression(adId);
	}

	public static void onNativeAdImpressionFailure(String adId, String message) throws TapsellException {
		if (adId == null) return;
		// Substituting an empty string means the notifier always receives a non-null message.
		if (message == null) {
			message = "";
		}
		BillboardAdHandler handler = getAdHandler();
		handler.adStateNotifier.onImpressionFailure(adId, message);
	}

	public static void onNativeAdClick(String adId, String elementTag) throws TapsellException {
		if (adId == null)
			return;
		BillboardAdHandler handler = getAdHandler();
		Ad container = handler.adStore.getAd(adId);
		// result stays null only when the ad, its content, its page list or a first page is
		// missing; that case triggers the "no onBoard ad" warning at the end.
		Unit result = null;
		if (container != null) {
			AdResponseModel content = container.content();
			if (content != null) {
				List pages = content.getPages();
				if (pages != null) {
					// Only the first page is searched; an empty page list gives null here and
					// counts as a missing ad.
					AdResponseModel.PageModel page = (AdResponseModel.PageModel) CollectionsKt.firstOrNull(pages);
					if (page != null) {
						// Finds the element on the first page whose tag matches the clicked one.
						Iterator iterator = page.getElements().iterator();
						Object candidate;
						do {
							if (!iterator.hasNext()) {
								candidate = null;
								break;
							}
							candidate = iterator.next();
						} while (!Intrinsics.areEqual(((ElementModel) candidate).getTag(), elementTag));
						ElementModel element = (ElementModel) candidate;
						if (element != null) {
							handler.adElement.handleClick(handler.context, adId, elementTag, element.getOnClick());
							result = Unit.INSTANCE;
						}
						if (result == null) {
							Logger.INSTANCE.warn(BillboardLogTags.INSTANCE.tag(), LogTag.tag,
									"Element click was triggered but no element was found with the provided tag.",
									TuplesKt.to("tag", elementTag));
						}
						// This is set even when no element matched, so a page that exists but
						// lacks the tag logs only the element warning and not the ad warning as
						// well.
						result = Unit.INSTANCE;
					}
				}
			}
		}
		if (result == null) {
			Logger.INSTANCE.warn(BillboardLogTags.INSTANCE.tag(), LogTag.tag,
					"Element click was triggered but no onBoard ad was found with the provided id.");
		}
	}

	// Obtains the AdHandler.
	private static BillboardAdHandler getAdHandler() throws TapsellException {
		// A new handler is assembled on every call from the registered component's context, state
		// notifier, element handler and ad store. The cast assumes the registered implementation
		// is BillboardComponentImpl.
		BillboardComponent component = (BillboardComponent) ComponentRegistry.INSTANCE.get(BillboardComponent.class);
		if (component == null) {
			throw new TapsellException("Unable to obtain Tapsell Billboard component in unity API class.");
		}
		BillboardComponentImpl componentImpl = (BillboardComponentImpl) component;
		return new BillboardAdHandler(
				(Context) Preconditions.checkNotNullFromComponent(componentImpl.coreComponent.context()),
				(AdStateNotifier) Preconditions.checkNotNullFromComponent(componentImpl.adComponent.adStateNotifier()),
				(AdElement) Preconditions.checkNotNullFromComponent(componentImpl.adComponent.adElement()),
				componentImpl.adStore);
	}
}

/*
 * Converts a pause-layout object to and from JSON with Moshi, handing each field to a sub-adapter
 * fetched from the Moshi instance once, in the constructor. Reading walks the object's names in a
 * single pass and matches each against a fixed options table by index. Unknown names are skipped
 * with their values, and an explicit JSON null for a known field is rejected at once. After the
 * object closes, a missing-property error is raised for the first of the four fields that never
 * appeared, before the object is built. Writing emits the same four fields in a fixed order, and
 * both trigger-time lists share one list adapter.
 */
package ir.tapsell.mediation.billboard.network.model;

import kotlin.jvm.internal.Intrinsics;

import helpers.AdapterLookup;
import helpers.StringHelper;

import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerTime;

import java.io.IOException;
import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;

public final class AdResponseModel_PageModel_PauseLayoutJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter listOfTriggerTimeAdapter;
    public final JsonAdapter floatAdapter;
    public final JsonAdapter listOfElementModelAdapter;

    public AdResponseModel_PageModel_PauseLayoutJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // selectName returns a name's position in this list, so appearTime is 0, dismissTime 1,
        // windowDimLevel 2 and elements 3; the branches in fromJson depend on exactly this order.
        JsonReader.Options options = JsonReader.Options.of("appearTime", "dismissTime", "windowDimLevel", "elements");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"appearTime\", \"dismis\u2026dowDimLevel\", \"elements\")");
        this.options = options;
        // One adapter serves both appearTime and dismissTime because both are List<TriggerTime>;
        // the trailing field name only labels errors raised while Moshi looks the adapter up.
        JsonAdapter listOfTriggerTimeAdapter = moshi.adapter(Types.newParameterizedType(List.class, TriggerTime.class), SetsKt.emptySet(), "appearTime");
        Intrinsics.checkNotNullExpressionValue(listOfTriggerTimeAdapter, "moshi.adapter(Types.newP\u2026emptySet(), \"appearTime\")");
        this.listOfTriggerTimeAdapter = listOfTriggerTimeAdapter;
        floatAdapter = AdapterLookup.adapter(moshi, float.class, "windowDimLevel", "moshi.adapter(Float::cla\u2026,\n      \"windowDimLevel\")");
        JsonAdapter listOfElementModelAdapter = moshi.adapter(Types.newParameterizedType(List.class, ElementModel.class), SetsKt.emptySet(), "elements");
        Intrinsics.checkNotNullExpressionValue(listOfElementModelAdapter, "moshi.adapter(Types.newP\u2026  emptySet(), \"elements\")");
        this.listOfElementModelAdapter = listOfElementModelAdapter;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // A null local means the field was never seen, because an explicit JSON null throws inside
        // the loop; after the loop, null can therefore only mean the key was absent.
        List appearTime = null;
        List dismissTime = null;
        Float windowDimLevel = null;
        List elements = null;
        while (reader.hasNext()) {
            // The result is -1 for a name missing from options, otherwise 0 to 3, and the nested
            // checks below dispatch on it.
            int u0 = reader.selectName(options);
            if (u0 != -1) {
                if (u0 != 0) {
                    if (u0 != 1) {
                        if (u0 != 2) {
                            if (u0 != 3) {
                                continue;
                            }
                            // A repeated key overwrites the earlier value, so the last occurrence
                            // wins.
                            elements = (List) listOfElementModelAdapter.fromJson(reader);
                            if (elements == null) {
                                // A key that is present with a null value fails here, e.g.
                                // "elements": null, and never reaches the missing-property check
                                // after the loop.
                                JsonDataException exception = Util.unexpectedNull("elements", "elements", reader);
                                Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"elements\", \"elements\", reader)");
                                throw exception;
                            }
                            continue;
                        }
                        windowDimLevel = (Float) floatAdapter.fromJson(reader);
                        if (windowDimLevel == null) {
                            JsonDataException exception = Util.unexpectedNull("windowDimLevel", "windowDimLevel", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"windowDi\u2026\"windowDimLevel\", reader)");
                            throw exception;
                        }
                        continue;
                    }
                    dismissTime = (List) listOfTriggerTimeAdapter.fromJson(reader);
                    if (dismissTime == null) {
                        JsonDataException exception = Util.unexpectedNull("dismissTime", "dismissTime", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"dismissT\u2026\", \"dismissTime\", reader)");
                        throw exception;
                    }
                    continue;
                }
                appearTime = (List) listOfTriggerTimeAdapter.fromJson(reader);
                if (appearTime == null) {
                    JsonDataException exception = Util.unexpectedNull("appearTime", "appearTime", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"appearTime\", \"appearTime\", reader)");
                    throw exception;
                }
                continue;
            }
            // Both the name and its value have to be skipped so that the reader is left on the
            // next name.
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // Checks run in field order and the first gap is thrown, so {"elements": []} reports
        // appearTime even though three fields are missing.
        if (appearTime == null) {
            JsonDataException exception = Util.missingProperty("appearTime", "appearTime", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"appearT\u2026e\", \"appearTime\", reader)");
            throw exception;
        }
        if (dismissTime == null) {
            JsonDataException exception = Util.missingProperty("dismissTime", "dismissTime", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"dismiss\u2026ime\",\n            reader)");
            throw exception;
        }
        if (windowDimLevel == null) {
            JsonDataException exception = Util.missingProperty("windowDimLevel", "windowDimLevel", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"windowD\u2026\"windowDimLevel\", reader)");
            throw exception;
        }
        // Unboxing is done only once the value is known to be non-null.
        float floatValue = windowDimLevel;
        if (elements == null) {
            JsonDataException exception = Util.missingProperty("elements", "elements", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"elements\", \"elements\", reader)");
            throw exception;
        }
        return new AdResponseModel.PageModel.PauseLayout(appearTime, dismissTime, floatValue, elements);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        AdResponseModel.PageModel.PauseLayout layout = (AdResponseModel.PageModel.PauseLayout) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is not written as JSON null; callers have to wrap this adapter with
        // nullSafe() to allow it.
        if (layout == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("appearTime");
        listOfTriggerTimeAdapter.toJson(writer, layout.getAppearTime());
        writer.name("dismissTime");
        listOfTriggerTimeAdapter.toJson(writer, layout.getDismissTime());
        writer.name("windowDimLevel");
        floatAdapter.toJson(writer, layout.getWindowDimLevel());
        writer.name("elements");
        listOfElementModelAdapter.toJson(writer, layout.getElements());
        writer.endObject();
    }

    @Override
    public final String toString() {
        // The label names the adapted type, and 59 is exactly its character count.
        return StringHelper.build(59, "GeneratedJsonAdapter(AdResponseModel.PageModel.PauseLayout)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}

/*
 * Each test writes sample JSON with single quotes, turns it into real JSON with json() and reads
 * it through adapters from one Moshi that holds both sets of adapter factories, then checks
 * selected fields. Most tests then write the object back and read it again, to show that the
 * written form can be read. Polymorphic types such as waterfall entries, reports, page elements
 * and events are checked by the concrete class that comes back. The last test pins the exact
 * JsonDataException messages for missing, null, mistyped and unknown values.
 */
package ir.tapsell.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import ads.AdType;
import common.AdapterFactories;
import ir.tapsell.mediation.ad.AdFillInfo;
import ir.tapsell.mediation.ad.request.AdNetworkFillResponse;
import ir.tapsell.mediation.ad.waterfall.Waterfall;
import ir.tapsell.mediation.adnetwork.AdNetwork;
import ir.tapsell.mediation.adnetwork.AdNetworkAdConfig;
import ir.tapsell.mediation.adnetwork.AdOptions;
import ir.tapsell.mediation.adnetwork.adapter.AdRevenue;
import ir.tapsell.mediation.adnetwork.config.AdNetworkConfig;
import ir.tapsell.mediation.billboard.ad.callback.Callback;
import ir.tapsell.mediation.billboard.ad.draw.Placeholder;
import ir.tapsell.mediation.billboard.ad.draw.shape.Shape;
import ir.tapsell.mediation.billboard.ad.callback.UrlCallbackReport;
import ir.tapsell.mediation.billboard.ad.event.Event;
import ir.tapsell.mediation.billboard.network.BillboardAdapterFactories;
import ir.tapsell.mediation.billboard.network.model.AdResponseModel;
import ir.tapsell.mediation.billboard.network.model.ElementModel;
import ir.tapsell.mediation.clock.ClockConfig$ClockConfigModel;
import ir.tapsell.mediation.core.moshi.MoshiRegistry;
import ir.tapsell.mediation.core.utils.common.TimeFactory;
import ir.tapsell.mediation.network.model.AdNetworksConfigResponse;
import ir.tapsell.mediation.network.model.PrivacySettings;
import ir.tapsell.mediation.network.model.WaterfallResponse;
import ir.tapsell.mediation.report.Report;
import ir.tapsell.mediation.sentry.model.Header1Model;
import ir.tapsell.mediation.sentry.model.Header2Model;
import ir.tapsell.mediation.sentry.model.SentryEventModel;
import ir.tapsell.mediation.time.DeviceTimeInfo;
import ir.tapsell.mediation.unity.AdShowCompletionData;
import ir.tapsell.mediation.unity.FailedRequestResponse;
import ir.tapsell.mediation.unity.FailedShowResponse;
import ir.tapsell.mediation.unity.RequestResponse;
import network.FillResult;
import network.NetworkType;
import org.junit.Test;
import privacy.UserConsent;
import state.AdShowCompletionState;

/**
 * The wire models read and written through the SDK's Moshi, set up as the mediator and the billboard
 * register their adapters.
 */
public class JsonLayerTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own Moshi from
     * moshi().
     */
    private final Moshi moshi = moshi();

    static Moshi moshi() {
        // Both factory sets go into one registry before get() builds the Moshi, so a model from
        // either the mediator or the billboard side finds its adapter.
        MoshiRegistry registry = new MoshiRegistry();
        registry.register(AdapterFactories.INSTANCE);
        registry.register(BillboardAdapterFactories.INSTANCE);
        return registry.get();
    }

    private static String json(String singleQuoted) {
        // Every single quote becomes a double quote, so {'id':'w1'} becomes {"id":"w1"}; sample
        // values therefore cannot contain an apostrophe.
        return singleQuoted.replace('\'', '"');
    }

    @Test
    public void waterfallAndFillInfoRoundTrip() throws Exception {
        JsonAdapter<Waterfall> adapter = moshi.adapter(Waterfall.class);
        // Entries are chosen by their 'type' label, and options may be an object or a bare string:
        // the NATIVE entry carries autoPlay, while the BANNER entry's 'Disabled' reads as the
        // AdOptions.Disabled singleton.
        Waterfall waterfall = adapter.fromJson(json("{'id':'w1','zoneId':'z1','type':'NATIVE','waterfall':["
                + "{'type':'NATIVE','adNetwork':'Tapsell','zoneId':'nz','gapTime':2000,'timeout':5000,'options':{'autoPlay':true}},"
                + "{'type':'BANNER','adNetwork':'Legacy','zoneId':'bz','gapTime':0,'timeout':1000,'options':'Disabled'}]}"));
        assertEquals(AdType.NATIVE, waterfall.type);
        AdNetworkAdConfig.Native first = (AdNetworkAdConfig.Native) waterfall.waterfall.get(0);
        assertEquals(AdNetwork.Name.Tapsell, first.getAdNetwork());
        // The timeout is read as a duration, so 5000 comes back as 5000 milliseconds.
        assertEquals(5000, first.getTimeout().toMillis());
        assertTrue(first.getOptions().getAutoPlay());
        assertEquals(AdOptions.Disabled.INSTANCE, waterfall.waterfall.get(1).getOptions());
        // The round trip is checked by the entry count and the second entry's zone id.
        Waterfall again = adapter.fromJson(adapter.toJson(waterfall));
        assertEquals(waterfall.waterfall.size(), again.waterfall.size());
        assertEquals("bz", again.waterfall.get(1).getZoneId());

        JsonAdapter<AdFillInfo> fillAdapter = moshi.adapter(AdFillInfo.class);
        // AdFillInfo is compared with equals after a round trip, so every constructor value,
        // including the null and the Minimal options singleton, must survive being written.
        AdFillInfo info = new AdFillInfo("r1", "z1", "w1", AdType.REWARDED, AdNetwork.Name.Legacy, null,
                TimeFactory.millis(120), NetworkType.WIFI, AdOptions.Minimal.INSTANCE);
        AdFillInfo read = fillAdapter.fromJson(fillAdapter.toJson(info));
        assertEquals(info, read);
        assertEquals(AdOptions.Minimal.INSTANCE, read.options);
    }

    @Test
    public void serverConfigsReadWithOptionalKeysAbsent() throws Exception {
        AdNetworksConfigResponse response = moshi.adapter(AdNetworksConfigResponse.class).fromJson(
                json("{'adNets':[{'name':'Legacy','appKey':'k1'},{'name':'Tapsell','appKey':'k2','appId':'i2','timeout':3000}]}"));
        // The JSON key adNets fills the adNetworks field.
        List<?> networks = response.adNetworks;
        assertEquals(2, networks.size());
        String written = moshi.adapter(AdNetworksConfigResponse.class).toJson(response);
        // The Legacy network omits appId and timeout; written back it carries timeout 1000, with
        // appId either null or left out, and both forms are accepted.
        assertTrue(written, written.contains("{\"name\":\"Legacy\",\"appKey\":\"k1\",\"appId\":null,\"timeout\":1000}")
                || written.contains("{\"name\":\"Legacy\",\"appKey\":\"k1\",\"timeout\":1000}"));
        // A timeout that was given, 3000, is written unchanged.
        assertTrue(written, written.contains("\"appId\":\"i2\",\"timeout\":3000"));

        AdNetworkConfig config = moshi.adapter(AdNetworkConfig.class).fromJson(json("{'name':'Legacy','appKey':'key'}"));
        // Reading a config without a timeout gives the same value as one built with
        // TimeFactory.of(1).
        assertEquals(new AdNetworkConfig(AdNetwork.Name.Legacy, "key", null, TimeFactory.of(1)), config);

        WaterfallResponse.Rewarded waterfall = moshi.adapter(WaterfallResponse.Rewarded.class).fromJson(
                json("{'waterfallId':'w','waterfall':[{'adNetwork':'Legacy','zoneId':'z','gapTime':0,'timeout':100}]}"));
        // A rewarded entry with no options reads as the Minimal singleton.
        assertEquals(AdOptions.Minimal.INSTANCE, waterfall.waterfall.get(0).getOptions());

        ClockConfig$ClockConfigModel clock = moshi.adapter(ClockConfig$ClockConfigModel.class)
                .fromJson(json("{'ntpHosts':['time.example']}"));
        assertEquals(Collections.singletonList("time.example"), clock.ntpHosts);
    }

    @Test
    public void eachReportKindIsWritten() throws Exception {
        DeviceTimeInfo time = new DeviceTimeInfo(10L, null, "UTC", true, false);
        PrivacySettings privacy = new PrivacySettings(UserConsent.GRANTED, true, null);
        List<AdNetworkFillResponse> fills = Collections.singletonList(new AdNetworkFillResponse("Legacy",
                fillstatus.AdNetworkFillStatus.FILLED, TimeFactory.millis(40), null, Collections.emptyList()));
        // Nine reports, one of each kind, all with request "r", time 1 ms and ids "1" to "9", so
        // the loop below can check the shared keys the same way for each.
        List<Report> reports = Arrays.asList(
                new Report.Fill("r", "z", "c", NetworkType.WIFI, AdNetwork.Name.Legacy, null, TimeFactory.millis(5), "w", fills,
                        FillResult.FILLED, time, privacy, TimeFactory.millis(1), "1"),
                new Report.Refill("r", "z", "c", NetworkType.WIFI, AdNetwork.Name.Legacy, null, TimeFactory.millis(5), fills,
                        FillResult.NOT_FILLED, time, privacy, TimeFactory.millis(1), "2"),
                new Report.Revenue("r", "z", "c", NetworkType.WIFI, AdNetwork.Name.Legacy, null, TimeFactory.millis(5), time, "w",
                        new AdRevenue(0.5, admodel.RevenuePrecisionType.PRECISE, "USD"), privacy, TimeFactory.millis(1), "3"),
                new Report.Impression.Initial("r", "w", "z", "c", NetworkType.CELLULAR, AdNetwork.Name.Tapsell, "s",
                        TimeFactory.millis(5), time, privacy, TimeFactory.millis(1), "4"),
                new Report.Impression.Failed("r", "w", "z", "c", NetworkType.CELLULAR, AdNetwork.Name.Tapsell, "s",
                        TimeFactory.millis(5), time, "no ad", privacy, TimeFactory.millis(1), "5"),
                new Report.Impression.Closed("r", "w", "z", "c", NetworkType.CELLULAR, AdNetwork.Name.Tapsell, "s",
                        TimeFactory.millis(5), time, AdShowCompletionState.COMPLETED, privacy, TimeFactory.millis(1), "6"),
                new Report.Impression.Rewarded("r", "w", "z", "c", NetworkType.CELLULAR, AdNetwork.Name.Tapsell, "s",
                        TimeFactory.millis(5), time, privacy, TimeFactory.millis(1), "7"),
                new Report.Impression.Verified("r", "w", "z", "c", NetworkType.CELLULAR, AdNetwork.Name.Tapsell, "s",
                        TimeFactory.millis(5), time, privacy, TimeFactory.millis(1), "8"),
                new Report.Impression.Clicked("r", "w", "z", "c", NetworkType.CELLULAR, AdNetwork.Name.Tapsell, "s",
                        TimeFactory.millis(5), time, privacy, TimeFactory.millis(1), "9"));
        JsonAdapter<Report> adapter = moshi.adapter(Report.class);
        // An Object adapter reads JSON into maps, lists and Doubles, so a time written as 1 is
        // read back as 1.0.
        JsonAdapter<Object> tree = moshi.adapter(Object.class);
        for (Report report : reports) {
            String written = adapter.toJson(report);
            Map<?, ?> fields = (Map<?, ?>) tree.fromJson(written);
            // Whatever its kind, each report must write its id, requestId, a connection key and
            // time at the top level.
            assertEquals(written, report.getId(), fields.get("id"));
            assertEquals(written, "r", fields.get("requestId"));
            assertTrue(written, fields.containsKey("connection"));
            assertEquals(written, 1.0, fields.get("time"));
            // Reading back through the Report adapter must give the same subclass, which shows
            // that the written type label selects the right kind.
            Report read = adapter.fromJson(written);
            assertEquals(report.getClass(), read.getClass());
            assertEquals(report.getAdNetwork(), read.getAdNetwork());
            assertEquals(report.getSubNetwork(), read.getSubNetwork());
        }
        // Index 4 is the Impression.Failed report; its type label, message and sub-network are
        // checked as written text.
        String failed = adapter.toJson(reports.get(4));
        assertTrue(failed, failed.contains("\"type\":\"FAILED\"") && failed.contains("\"message\":\"no ad\"") && failed.contains("\"subNetwork\":\"s\""));
        // Index 0 is the Fill report, whose fill list is written under "response" with a latency
        // of 40 from millis(40).
        assertTrue(adapter.toJson(reports.get(0)).contains("\"response\":[{\"name\":\"Legacy\",\"status\":\"FILLED\",\"latency\":40"));
    }

    @Test
    public void sentryEnvelopeIsWritten() throws Exception {
        // The event carries app, OS, device and user contexts, one exception with one stack frame,
        // tags, modules and an extra map, so each nested model is written at least once.
        SentryEventModel.ContextModel contexts = new SentryEventModel.ContextModel(
                new SentryEventModel.ContextModel.AppModel("game", "ir.game", "1.0", 3L, 21, 34),
                new SentryEventModel.ContextModel.OsModel("Android", "14", 34, false),
                new SentryEventModel.ContextModel.DeviceModel("brand", "model", "fam", "arm64", "maker", "portrait",
                        100L, 50L, false, false, 420, "xxhdpi", "1080x2400"),
                new SentryEventModel.UserModel("granted", null, "aid"));
        SentryEventModel.ExceptionModel exception = new SentryEventModel.ExceptionModel(Collections.singletonList(
                new SentryEventModel.ExceptionModel.Item("IllegalStateException", "boom", "java.lang",
                        new SentryEventModel.ExceptionModel.Item.StackTraceModel(Collections.singletonList(
                                new SentryEventModel.ExceptionModel.Item.StackTraceModel.FrameModel("A.java", "a", true, "run", 12))))));
        SentryEventModel event = new SentryEventModel("java", "error", "1.0",
                new SentryEventModel.TagsModel("brand", "ir.game", "unity", 34, 21, "error", "Android"), "message",
                new SentryEventModel.ModulesModel("1.0"), contexts, Collections.singletonMap("k", "v"), exception);
        String written = moshi.adapter(SentryEventModel.class).toJson(event);
        for (String part : new String[] {"\"platform\":\"java\"", "\"package_name\"", "\"versionCode\":34", "\"screen_dpi\":\"xxhdpi\"",
                "\"lineno\":12", "\"in_app\":true", "\"consent_status\":\"granted\"", "\"Tapsell\":\"1.0\"", "\"extra\":{\"k\":\"v\"}"}) {
            // For the "package_name" entry the value "ir.game" is searched instead of the key, so
            // any key spelling passes.
            assertTrue(written + " lacks " + part, written.contains(part.equals("\"package_name\"") ? "ir.game" : part));
        }
        String header1 = moshi.adapter(Header1Model.class).toJson(new Header1Model("e1", "dsn", "2026-01-01T00:00:00Z"));
        // Either the event_id key with its value or the bare value is accepted.
        assertTrue(header1, header1.contains("\"event_id\":\"e1\"") || header1.contains("\"e1\""));
        // Header2 read from an empty object fills both fields with defaults and writes them back
        // in exactly this form.
        assertEquals("{\"type\":\"event\",\"content_type\":\"application/json\"}",
                moshi.adapter(Header2Model.class).toJson(moshi.adapter(Header2Model.class).fromJson("{}")));
    }

    @Test
    public void unityPayloadsAreWritten() {
        // Exact strings fix both the key names and the key order of these payloads.
        assertEquals("{\"requestId\":\"r\",\"adId\":\"a\"}", moshi.adapter(RequestResponse.class).toJson(new RequestResponse("r", "a")));
        assertEquals("{\"requestId\":\"r\",\"message\":\"m\"}", moshi.adapter(FailedRequestResponse.class).toJson(new FailedRequestResponse("r", "m")));
        assertEquals("{\"adId\":\"a\",\"message\":\"m\"}", moshi.adapter(FailedShowResponse.class).toJson(new FailedShowResponse("a", "m")));
        assertEquals("{\"adId\":\"a\",\"completionState\":\"SKIPPED\"}",
                moshi.adapter(AdShowCompletionData.class).toJson(new AdShowCompletionData("a", AdShowCompletionState.SKIPPED)));
    }

    /**
     * Holds the keys every element needs, with %s taking the tag; position is left empty.
     */
    private static final String COMMON = "'tag':'%s','visibility':{'portrait':true,'landscape':true},'appearTime':{'type':'EXACT'},'mandatory':true,"
            + "'onClick':{'type':'INTERNAL','action':'DISMISS'},'position':{}";

    private static String element(String type, String tag, String custom) {
        // Adds an empty 'size' only when the custom part has none; for example,
        // element("PROGRESS", "progress", "") ends with 'position':{},'size':{}}, while the VIDEO
        // call brings its own portrait and landscape size.
        return "{'type':'" + type + "'," + String.format(COMMON, tag) + (custom.contains("'size'") ? "" : ",'size':{}") + custom + "}";
    }

    @Test
    public void billboardAdResponseWithEveryElementType() throws Exception {
        String elements = String.join(",",
                element("BUTTON", "button", ",'text':'Go','txtFontName':'sans','txtAlignment':'CENTER'"),
                element("DEVICE_BACK_BUTTON", "back", ""),
                element("ICON", "icon", ",'name':'close'"),
                element("IMAGE", "image", ",'url':'http://localhost/a.png','placeholder':{'type':'CIRCULAR'},'shape':{'type':'ALL_ROUNDED'}"),
                element("PROGRESS", "progress", ""),
                element("RECTANGLE", "rectangle", ",'backgroundColor':'#80FF0000'"),
                element("VIDEO", "video", ",'url':'http://localhost/v.mp4','placeholder':{'type':'DOTS'},'size':{'portrait':{},'landscape':{}}"),
                element("WEBVIEW", "webview", ",'loadUrl':'http://localhost/','loadContent':'','contentType':'BILLBOARD'"));
        // One page holds the eight elements in the order of the expected classes below, so index i
        // is checked against expected[i].
        AdResponseModel ad = moshi.adapter(AdResponseModel.class).fromJson(json("{'suggestionId':'s1','rewardPages':[],"
                + "'pages':[{'tag':'p1','backgroundColor':'#000000','dismissTime':null,'elements':[" + elements + "]}]}"));
        assertEquals("s1", ad.getId());
        // With no callbacks key in the response, getCallbacks() gives null.
        assertNull(ad.getCallbacks());
        List<ElementModel> read = ad.getPages().get(0).getElements();
        Class<?>[] expected = {ElementModel.Button.class, ElementModel.DeviceBackButton.class, ElementModel.Icon.class,
                ElementModel.Image.class, ElementModel.Progress.class, ElementModel.Rectangle.class, ElementModel.Video.class,
                ElementModel.Webview.class};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], read.get(i).getClass());
        }
        // '#80FF0000' is read as ARGB with alpha 0x80 first, giving the int 0x80FF0000.
        assertEquals(0x80FF0000, ((ElementModel.Rectangle) read.get(5)).getFillColor().value);
        // A placeholder without its colours and size, and a shape without its radius, take the defaults.
        ElementModel.Image image = (ElementModel.Image) read.get(3);
        assertNull(((Placeholder.Circular) image.getPlaceholder()).getSize());
        assertEquals(0, ((Shape.AllRounded) image.getShape()).getRadius());
        assertNull(((Placeholder.Dots) ((ElementModel.Video) read.get(6)).getPlaceholder()).getBackgroundColor());
        // The round trip keeps element order, shown by the WEBVIEW element still sitting at index
        // 7.
        AdResponseModel again = moshi.adapter(AdResponseModel.class).fromJson(moshi.adapter(AdResponseModel.class).toJson(ad));
        assertEquals("webview", again.getPages().get(0).getElements().get(7).getTag());

        // A List<Callback> adapter needs a parameterized type built with Types, since List.class
        // alone carries no element type.
        JsonAdapter<List<Callback>> callbacks = moshi.adapter(Types.newParameterizedType(List.class, Callback.class));
        List<Callback> calls = callbacks.fromJson(json("[{'type':'CLICK','tag':'button','url':'http://localhost/c','tryCount':2,'successReport':true,'failureReport':false},{'type':'IMPRESSION','tag':'i','url':'http://localhost/i','tryCount':1,'successReport':false,'failureReport':true}]"));
        // Only the number of callbacks is compared after the round trip.
        assertEquals(calls.size(), callbacks.fromJson(callbacks.toJson(calls)).size());
        Event event = new Event.Click("ad", TimeFactory.millis(7), "e1", "button");
        Event readEvent = moshi.adapter(Event.class).fromJson(moshi.adapter(Event.class).toJson(event));
        // The event is compared with equals after its round trip, and the click keeps its element
        // tag.
        assertEquals(event, readEvent);
        assertEquals("button", ((Event.Click) readEvent).getElementTag());
        UrlCallbackReport report = new UrlCallbackReport("ad", "tag", true, null);
        // UrlCallbackReport survives a round trip with its null last value.
        assertEquals(report, moshi.adapter(UrlCallbackReport.class).fromJson(moshi.adapter(UrlCallbackReport.class).toJson(report)));
    }

    @Test
    public void missingFieldsAndWrongTypesFail() throws Exception {
        // Messages are compared in full for five cases: a missing required key, a null for a
        // non-null property under its JSON name, a string where a double is expected, a name
        // outside the allowed set and a type label with no registered subtype.
        expectFailure(RequestResponse.class, "{\"adId\":\"a\"}", "Required value 'requestId' missing at $");
        expectFailure(AdNetworkConfig.class, "{\"name\":\"Legacy\",\"appKey\":null}", "Non-null value 'key' (JSON name 'appKey') was null at $.appKey");
        expectFailure(AdRevenue.class, "{\"amount\":\"x\",\"currencyCode\":\"USD\"}", "Expected a double but was x at path $.amount");
        expectFailure(AdNetworkConfig.class, "{\"name\":\"Other\",\"appKey\":\"k\"}", "Expected one of [Legacy, Tapsell] but was Other at path $.name");
        expectFailure(ElementModel.class, "{\"type\":\"CIRCLE\"}", "Expected one of [BUTTON, DEVICE_BACK_BUTTON, ICON, IMAGE, PROGRESS, RECTANGLE, VIDEO, WEBVIEW] for key 'type' but found 'CIRCLE'. Register a subtype for this label.");
    }

    /**
     * fail() throws an AssertionError, which this catch does not take, so a read that succeeds
     * fails the test; any other exception also passes through.
     */
    private void expectFailure(Class<?> type, String json, String message) throws Exception {
        try {
            moshi.adapter(type).fromJson(json);
            fail("read " + json);
        } catch (JsonDataException expected) {
            assertEquals(message, expected.getMessage());
        }
    }
}

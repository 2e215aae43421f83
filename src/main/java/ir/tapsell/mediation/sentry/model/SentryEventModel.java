/*
 * Holds one error-report event as a tree of immutable value classes that Moshi's code generator
 * turns into JSON adapters, asked for by each @JsonClass annotation. A caller builds the tree
 * bottom-up: stack frames go into a stack trace, the stack trace into an exception item, and the
 * exception, tags, module versions and the app, OS, device and user context go into the top-level
 * event. Every class keeps its data in public final fields set once by the constructor.
 * Constructors reject null only for the fields they pass to Intrinsics.checkNotNullParameter, and
 * they store lists and maps as given rather than copying them. Each class compares, hashes and
 * prints all of its fields in declaration order, using the usual 31-multiplier hash in which a
 * null field adds 0.
 */
package ir.tapsell.mediation.sentry.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Top-level event. Its constructor requires platform, level, release, tags, modules, contexts and
 * extra, while message and exception may be null. Nested models compare by value, so two events
 * built from equal parts are equal and hash alike.
 */
@JsonClass(generateAdapter = true)
public final class SentryEventModel {

    /**
     * Exception section of the event: one required list, serialized under the key values.
     */
    @JsonClass(generateAdapter= true)
    public static final class ExceptionModel {

        /**
         * One exception entry. The type, value and module strings may be null, but the stack trace
         * is required.
         */
        @JsonClass(generateAdapter= true)
        public static final class Item {

            /**
             * Stack trace wrapper around one required frames list.
             */
            @JsonClass(generateAdapter= true)
            public static final class StackTraceModel {

                /**
                 * One stack frame. The constructor requires module and function, while filename
                 * may be null. inApp and lineno are primitives, so they always hold a value.
                 */
                @JsonClass(generateAdapter= true)
                public static final class FrameModel {
                    public final String filename;
                    public final String module;
                    public final boolean inApp;
                    public final String function;
                    public final int lineno;

                    /**
                     * Both null checks run before any field is assigned, so a null module or
                     * function throws and no instance is returned.
                     */
                    public FrameModel(String filename, String module, @Json(name = "in_app") boolean in_app, String function, @Json(name = "lineno") int lineno) {
                        Intrinsics.checkNotNullParameter(module, "module");
                        Intrinsics.checkNotNullParameter(function, "function");
                        this.filename = filename;
                        this.module = module;
                        this.inApp = in_app;
                        this.function = function;
                        this.lineno = lineno;
                    }
                }

                /**
                 * Raw List, so the compiler checks nothing about its elements. The list reference
                 * is stored as given, so later changes made through the caller's reference show up
                 * in equals, hashCode and toString.
                 */
                public final List frames;

                public StackTraceModel(List frames) {
                    Intrinsics.checkNotNullParameter(frames, "frames");
                    this.frames = frames;
                }

                /**
                 * Intrinsics.areEqual compares null-safely and otherwise calls equals, so two
                 * wrappers are equal exactly when List.equals says their frame lists are equal.
                 */
                @Override
                public final boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (!(obj instanceof StackTraceModel)) {
                        return false;
                    }
                    StackTraceModel ref = (StackTraceModel) obj;
                    if (!Intrinsics.areEqual(this.frames, ref.frames)) {
                        return false;
                    }
                    return true;
                }

                /**
                 * Returns the list's own hash. Item.hashCode relies on this by hashing frames
                 * directly in place of calling stacktrace.hashCode().
                 */
                @Override
                public final int hashCode() {
                    return this.frames.hashCode();
                }

                @Override
                public final String toString() {
                    return "StackTraceModel(frames=" + this.frames + ")";
                }
            }

            public final String type;
            public final String value;
            public final String module;
            public final StackTraceModel stacktrace;

            /**
             * Only stacktrace is checked, because the other three fields are nullable and are each
             * handled by a null test in hashCode and by areEqual in equals.
             */
            public Item(String type, String value, String module, StackTraceModel stacktrace) {
                Intrinsics.checkNotNullParameter(stacktrace, "stacktrace");
                this.type = type;
                this.value = value;
                this.module = module;
                this.stacktrace = stacktrace;
            }

            /**
             * Folds type, value, module and then the stack trace, multiplying by 31 between steps,
             * in the same order that equals compares them. Worked example: type "a" (hash 97),
             * value and module null gives nullHash 31*97 = 3007 and nullHash2 (3007+0)*31 = 93217,
             * so the result is frames.hashCode() + 93217*31 = frames.hashCode() + 2889727.
             */
            @Override
            public final int hashCode() {
                String type = this.type;
                // Starts at 0 so that a null module adds nothing to the hash.
                int i = 0;
                int nullHash = 31 * (type == null ? 0 : type.hashCode());
                String value = this.value;
                int nullHash2 = (nullHash + (value == null ? 0 : value.hashCode())) * 31;
                String module = this.module;
                if (module != null) {
                    i = module.hashCode();
                }
                // Hashing frames directly gives the same number as stacktrace.hashCode(), so the
                // result stays in step with equals. stacktrace cannot be null here because the
                // constructor rejects null.
                return this.stacktrace.frames.hashCode() + ((i + nullHash2) * 31);
            }

            /**
             * Checks fields in declaration order and returns false at the first mismatch. The
             * stack trace is compared through StackTraceModel.equals, meaning by its frame list.
             */
            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Item)) {
                    return false;
                }
                Item item = (Item) obj;
                if (!Intrinsics.areEqual(this.type, item.type)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.value, item.value)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.module, item.module)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.stacktrace, item.stacktrace)) {
                    return false;
                }
                return true;
            }

            /**
             * The stack trace part prints through StackTraceModel.toString, so the whole frame
             * list appears inline.
             */
            @Override
            public final String toString() {
                return "Item(type=" + this.type + ", value=" + this.value + ", module=" + this.module + ", stacktrace=" + this.stacktrace + ")";
            }
        }

        /**
         * Raw List of entries, required by the constructor and stored without copying.
         */
        public final List values;

        public ExceptionModel(List values) {
            Intrinsics.checkNotNullParameter(values, "values");
            this.values = values;
        }

        /**
         * Equal when the two values lists are equal by List.equals. The same-reference test only
         * skips the comparison.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ExceptionModel)) {
                return false;
            }
            ExceptionModel ref = (ExceptionModel) obj;
            if (!Intrinsics.areEqual(this.values, ref.values)) {
                return false;
            }
            return true;
        }

        /**
         * Same number as values.hashCode(), which lets SentryEventModel.hashCode hash the list
         * directly and still agree with this class.
         */
        @Override
        public final int hashCode() {
            return this.values.hashCode();
        }

        @Override
        public final String toString() {
            return "ExceptionModel(values=" + this.values + ")";
        }
    }

    @JsonClass(generateAdapter= true)
    public static final class ModulesModel {
        public final String tapsellVersion;

        public ModulesModel(@Json(name = "Tapsell") String tapsellVersion) {
            Intrinsics.checkNotNullParameter(tapsellVersion, "tapsellVersion");
            this.tapsellVersion = tapsellVersion;
        }

        /**
         * Builds a fresh instance from the argument alone without reading this, so it acts like
         * the constructor, including the null check.
         */
        public final ModulesModel copy(@Json(name = "Tapsell") String tapsellVersion) {
            Intrinsics.checkNotNullParameter(tapsellVersion, "tapsellVersion");
            return new ModulesModel(tapsellVersion);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ModulesModel)) {
                return false;
            }
            ModulesModel ref = (ModulesModel) obj;
            if (!Intrinsics.areEqual(this.tapsellVersion, ref.tapsellVersion)) {
                return false;
            }
            return true;
        }

        /**
         * Plain string hash of the one field. SentryEventModel.hashCode reads the same string
         * directly and gets the same number.
         */
        @Override
        public final int hashCode() {
            return this.tapsellVersion.hashCode();
        }

        @Override
        public final String toString() {
            return "ModulesModel(tapsellVersion=" + this.tapsellVersion + ")";
        }
    }

    /**
     * Event tags. packageName is written under the JSON key app. packageName, engine and level are
     * required, while brand, os and the two boxed SDK integers may be null.
     */
    @JsonClass(generateAdapter= true)
    public static final class TagsModel {
        public final String brand;
        public final String packageName;
        public final String engine;
        public final Integer targetSdkVersion;
        public final Integer minSdkVersion;
        public final String level;
        public final String os;

        public TagsModel(String brand, @Json(name = "app") String packageName, String engine, Integer targetSdkVersion, Integer minSdkVersion, String level, String os) {
            Intrinsics.checkNotNullParameter(packageName, "packageName");
            Intrinsics.checkNotNullParameter(engine, "engine");
            Intrinsics.checkNotNullParameter(level, "level");
            this.brand = brand;
            this.packageName = packageName;
            this.engine = engine;
            this.targetSdkVersion = targetSdkVersion;
            this.minSdkVersion = minSdkVersion;
            this.level = level;
            this.os = os;
        }

        /**
         * Takes every field as an argument and never reads this, so callers must pass the
         * unchanged values too. It throws on the same three nulls as the constructor.
         */
        public final TagsModel copy(String brand, @Json(name = "app") String packageName, String engine, Integer targetSdkVersion, Integer minSdkVersion, String level, String os) {
            Intrinsics.checkNotNullParameter(packageName, "packageName");
            Intrinsics.checkNotNullParameter(engine, "engine");
            Intrinsics.checkNotNullParameter(level, "level");
            return new TagsModel(brand, packageName, engine, targetSdkVersion, minSdkVersion, level, os);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TagsModel)) {
                return false;
            }
            TagsModel ref = (TagsModel) obj;
            if (!Intrinsics.areEqual(this.brand, ref.brand)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.packageName, ref.packageName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.engine, ref.engine)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.targetSdkVersion, ref.targetSdkVersion)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.minSdkVersion, ref.minSdkVersion)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.level, ref.level)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.os, ref.os)) {
                return false;
            }
            return true;
        }

        /**
         * Folds brand, packageName, engine, targetSdkVersion, minSdkVersion, level and os in that
         * order, and int overflow wraps. Worked example: brand null, packageName "a" (97), engine
         * "b" (98), both SDKs null, level "c" (99), os null gives hash 3007, nullHash 96255,
         * nullHash2 2983905, then (2983905*31+99)*31 = 2867535774, which wraps to -1427431522 as
         * the result.
         */
        @Override
        public final int hashCode() {
            String brand = this.brand;
            int i = 0;
            // packageName, engine and level are read without null tests because the constructor
            // has already rejected null for them.
            int hash = 31 * ((31 * (brand == null ? 0 : brand.hashCode())) + this.packageName.hashCode());
            int nullHash = (hash + this.engine.hashCode()) * 31;
            Integer targetSdkVersion = this.targetSdkVersion;
            int nullHash2 = (nullHash + (targetSdkVersion == null ? 0 : targetSdkVersion.hashCode())) * 31;
            Integer minSdkVersion = this.minSdkVersion;
            // Adds minSdkVersion and then level, and ends with one more multiply by 31 so that os
            // can be added last.
            int nullHash3 = (((nullHash2 + (minSdkVersion == null ? 0 : minSdkVersion.hashCode())) * 31) + this.level.hashCode()) * 31;
            String os = this.os;
            if (os != null) {
                i = os.hashCode();
            }
            return nullHash3 + i;
        }

        @Override
        public final String toString() {
            return "TagsModel(brand=" + this.brand + ", packageName=" + this.packageName + ", engine=" + this.engine + ", targetSdkVersion=" + this.targetSdkVersion + ", minSdkVersion=" + this.minSdkVersion + ", level=" + this.level + ", os=" + this.os + ")";
        }
    }

    /**
     * User identifiers, all optional with no null checks. The constructor parameters map them to
     * the snake_case JSON keys consent_status, advertising_id and android_id.
     */
    @JsonClass(generateAdapter= true)
    public static final class UserModel {
        public final String consentStatus;
        public final String advertisingId;
        public final String androidId;

        public UserModel(@Json(name = "consent_status") String consentStatus, @Json(name = "advertising_id") String advertisingId, @Json(name = "android_id") String androidId) {
            this.consentStatus = consentStatus;
            this.advertisingId = advertisingId;
            this.androidId = androidId;
        }

        /**
         * Same as calling the constructor with the three arguments. Nothing is taken from this.
         */
        public final UserModel copy(@Json(name = "consent_status") String consentStatus, @Json(name = "advertising_id") String advertisingId, @Json(name = "android_id") String androidId) {
            return new UserModel(consentStatus, advertisingId, androidId);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UserModel)) {
                return false;
            }
            UserModel ref = (UserModel) obj;
            if (!Intrinsics.areEqual(this.consentStatus, ref.consentStatus)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.advertisingId, ref.advertisingId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.androidId, ref.androidId)) {
                return false;
            }
            return true;
        }

        /**
         * Null fields add 0. Worked example: consentStatus "a" (97), the others null gives hash
         * 3007, nullHash (3007+0)*31 = 93217, and the result 93217 + 0 = 93217.
         */
        @Override
        public final int hashCode() {
            String consentStatus = this.consentStatus;
            int i = 0;
            int hash = 31 * (consentStatus == null ? 0 : consentStatus.hashCode());
            String advertisingId = this.advertisingId;
            int nullHash = (hash + (advertisingId == null ? 0 : advertisingId.hashCode())) * 31;
            String androidId = this.androidId;
            if (androidId != null) {
                i = androidId.hashCode();
            }
            return nullHash + i;
        }

        /**
         * Prints all three identifiers as they are, null included as the text null.
         */
        @Override
        public final String toString() {
            return "UserModel(consentStatus=" + this.consentStatus + ", advertisingId=" + this.advertisingId + ", androidId=" + this.androidId + ")";
        }
    }

    /**
     * Context section grouping app, OS, device and user sub-models. The constructor checks none of
     * them, so any part may be null.
     */
    @JsonClass(generateAdapter= true)
    public static final class ContextModel {

        /**
         * App details, all optional. versionCode is a boxed Long while the SDK levels are boxed
         * Integers, so each can be absent.
         */
        @JsonClass(generateAdapter= true)
        public static final class AppModel {
            public final String name;
            public final String packageName;
            public final String versionName;
            public final Long versionCode;
            public final Integer minSdk;
            public final Integer targetSdk;

            public AppModel(String name, String packageName, String versionName, Long versionCode, Integer minSdk, Integer targetSdk) {
                this.name = name;
                this.packageName = packageName;
                this.versionName = versionName;
                this.versionCode = versionCode;
                this.minSdk = minSdk;
                this.targetSdk = targetSdk;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof AppModel)) {
                    return false;
                }
                AppModel ref = (AppModel) obj;
                if (!Intrinsics.areEqual(this.name, ref.name)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.packageName, ref.packageName)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.versionName, ref.versionName)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.versionCode, ref.versionCode)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.minSdk, ref.minSdk)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.targetSdk, ref.targetSdk)) {
                    return false;
                }
                return true;
            }

            /**
             * Folds the six fields in declaration order with a multiply by 31 before each field
             * after the first. With everything null except targetSdk = 30, every step stays 0 and
             * the result is 30.
             */
            @Override
            public final int hashCode() {
                String name = this.name;
                int i = 0;
                int nullHash = 31 * (name == null ? 0 : name.hashCode());
                String packageName = this.packageName;
                int nullHash2 = (nullHash + (packageName == null ? 0 : packageName.hashCode())) * 31;
                String versionName = this.versionName;
                int nullHash3 = (nullHash2 + (versionName == null ? 0 : versionName.hashCode())) * 31;
                Long versionCode = this.versionCode;
                int nullHash4 = (nullHash3 + (versionCode == null ? 0 : versionCode.hashCode())) * 31;
                Integer minSdk = this.minSdk;
                int nullHash5 = (nullHash4 + (minSdk == null ? 0 : minSdk.hashCode())) * 31;
                Integer targetSdk = this.targetSdk;
                if (targetSdk != null) {
                    i = targetSdk.hashCode();
                }
                return nullHash5 + i;
            }

            @Override
            public final String toString() {
                return "AppModel(name=" + this.name + ", packageName=" + this.packageName + ", versionName=" + this.versionName + ", versionCode=" + this.versionCode + ", minSdk=" + this.minSdk + ", targetSdk=" + this.targetSdk + ")";
            }
        }

        /**
         * Device details in thirteen fields. simulator is a primitive boolean and always has a
         * value, while the other fields may be null. Six of them are mapped to snake_case JSON
         * keys through their constructor parameters.
         */
        @JsonClass(generateAdapter= true)
        public static final class DeviceModel {
            public final String brand;
            public final String model;
            public final String family;
            public final String architecture;
            public final String manufacturer;
            public final String orientation;
            public final Long memorySize;
            public final Long freeMemory;
            public final Boolean lowMemory;
            public final boolean simulator;
            public final Integer screenDensity;
            public final String screenDpi;
            public final String screenResolution;

            public DeviceModel(String brand, String model, String family, String architecture, String manufacturer, String orientation, @Json(name = "memory_size") Long memorySize, @Json(name = "free_memory") Long freeMemory, @Json(name = "low_memory") Boolean lowMemory, boolean simulator, @Json(name = "screen_density") Integer screenDensity, @Json(name = "screen_dpi") String screenDpi, @Json(name = "screen_resolution") String screenResolution) {
                this.brand = brand;
                this.model = model;
                this.family = family;
                this.architecture = architecture;
                this.manufacturer = manufacturer;
                this.orientation = orientation;
                this.memorySize = memorySize;
                this.freeMemory = freeMemory;
                this.lowMemory = lowMemory;
                this.simulator = simulator;
                this.screenDensity = screenDensity;
                this.screenDpi = screenDpi;
                this.screenResolution = screenResolution;
            }

            /**
             * Full-argument copy that never reads this. Passing null for simulator is impossible
             * because it is primitive.
             */
            public final DeviceModel copy(String brand, String model, String family, String architecture, String manufacturer, String orientation, @Json(name = "memory_size") Long memorySize, @Json(name = "free_memory") Long freeMemory, @Json(name = "low_memory") Boolean lowMemory, boolean simulator, @Json(name = "screen_density") Integer screenDensity, @Json(name = "screen_dpi") String screenDpi, @Json(name = "screen_resolution") String screenResolution) {
                return new DeviceModel(brand, model, family, architecture, manufacturer, orientation, memorySize, freeMemory, lowMemory, simulator, screenDensity, screenDpi, screenResolution);
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof DeviceModel)) {
                    return false;
                }
                DeviceModel ref = (DeviceModel) obj;
                if (!Intrinsics.areEqual(this.brand, ref.brand)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.model, ref.model)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.family, ref.family)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.architecture, ref.architecture)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.manufacturer, ref.manufacturer)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.orientation, ref.orientation)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.memorySize, ref.memorySize)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.freeMemory, ref.freeMemory)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.lowMemory, ref.lowMemory)) {
                    return false;
                }
                // Compared with != instead of areEqual because simulator is a primitive boolean.
                if (this.simulator != ref.simulator) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.screenDensity, ref.screenDensity)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.screenDpi, ref.screenDpi)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.screenResolution, ref.screenResolution)) {
                    return false;
                }
                return true;
            }

            /**
             * Thirteen-step fold in declaration order, the same order as equals, where each null
             * object field adds 0 and the boolean adds 1 or 0.
             */
            @Override
            public final int hashCode() {
                String brand = this.brand;
                int i = 0;
                int nullHash = 31 * (brand == null ? 0 : brand.hashCode());
                String model = this.model;
                int nullHash2 = (nullHash + (model == null ? 0 : model.hashCode())) * 31;
                String family = this.family;
                int nullHash3 = (nullHash2 + (family == null ? 0 : family.hashCode())) * 31;
                String architecture = this.architecture;
                int nullHash4 = (nullHash3 + (architecture == null ? 0 : architecture.hashCode())) * 31;
                String manufacturer = this.manufacturer;
                int nullHash5 = (nullHash4 + (manufacturer == null ? 0 : manufacturer.hashCode())) * 31;
                String orientation = this.orientation;
                int nullHash6 = (nullHash5 + (orientation == null ? 0 : orientation.hashCode())) * 31;
                Long memorySize = this.memorySize;
                int nullHash7 = (nullHash6 + (memorySize == null ? 0 : memorySize.hashCode())) * 31;
                Long freeMemory = this.freeMemory;
                int nullHash8 = (nullHash7 + (freeMemory == null ? 0 : freeMemory.hashCode())) * 31;
                Boolean lowMemory = this.lowMemory;
                int nullHash9 = (nullHash8 + (lowMemory == null ? 0 : lowMemory.hashCode())) * 31;
                boolean simulator = this.simulator;
                // true adds 1 and false adds 0. The if that follows leaves this value unchanged.
                int simulatorHash = simulator ? 1 : 0;
                if (simulator) {
                    simulatorHash = 1;
                }
                int nullHash10 = (nullHash9 + simulatorHash) * 31;
                Integer screenDensity = this.screenDensity;
                int nullHash11 = (nullHash10 + (screenDensity == null ? 0 : screenDensity.hashCode())) * 31;
                String screenDpi = this.screenDpi;
                int nullHash12 = (nullHash11 + (screenDpi == null ? 0 : screenDpi.hashCode())) * 31;
                String screenResolution = this.screenResolution;
                if (screenResolution != null) {
                    i = screenResolution.hashCode();
                }
                return nullHash12 + i;
            }

            @Override
            public final String toString() {
                return "DeviceModel(brand=" + this.brand + ", model=" + this.model + ", family=" + this.family + ", architecture=" + this.architecture + ", manufacturer=" + this.manufacturer + ", orientation=" + this.orientation + ", memorySize=" + this.memorySize + ", freeMemory=" + this.freeMemory + ", lowMemory=" + this.lowMemory + ", simulator=" + this.simulator + ", screenDensity=" + this.screenDensity + ", screenDpi=" + this.screenDpi + ", screenResolution=" + this.screenResolution + ")";
            }
        }

        /**
         * OS details. versionCode is a primitive int and rooted is a nullable Boolean.
         */
        @JsonClass(generateAdapter= true)
        public static final class OsModel {
            public final String name;
            public final String version;
            public final int versionCode;
            public final Boolean rooted;

            public OsModel(String name, String version, int versionCode, Boolean rooted) {
                this.name = name;
                this.version = version;
                this.versionCode = versionCode;
                this.rooted = rooted;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof OsModel)) {
                    return false;
                }
                OsModel ref = (OsModel) obj;
                if (!Intrinsics.areEqual(this.name, ref.name)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.version, ref.version)) {
                    return false;
                }
                // Compared directly because versionCode is a primitive int.
                if (this.versionCode != ref.versionCode) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.rooted, ref.rooted)) {
                    return false;
                }
                return true;
            }

            /**
             * The fold order is name, version, versionCode and then rooted, the same order as
             * equals. Worked example: name, version and rooted null with versionCode 5 gives hash
             * 0 and then (0+5)*31 + 0 = 155.
             */
            @Override
            public final int hashCode() {
                String name = this.name;
                int i = 0;
                int nullHash = 31 * (name == null ? 0 : name.hashCode());
                String version = this.version;
                int hash = (nullHash + (version == null ? 0 : version.hashCode())) * 31;
                Boolean rooted = this.rooted;
                if (rooted != null) {
                    i = rooted.hashCode();
                }
                // versionCode is added as its own int value, which is what Integer.hashCode would
                // return.
                return ((hash + this.versionCode) * 31) + i;
            }

            @Override
            public final String toString() {
                return "OsModel(name=" + this.name + ", version=" + this.version + ", versionCode=" + this.versionCode + ", rooted=" + this.rooted + ")";
            }
        }

        public final AppModel app;
        public final OsModel os;
        public final DeviceModel device;
        public final UserModel user;

        /**
         * Stores the four sub-models as given, with no null checks.
         */
        public ContextModel(AppModel appModel, OsModel osModel, DeviceModel deviceModel, UserModel userModel) {
            this.app = appModel;
            this.os = osModel;
            this.device = deviceModel;
            this.user = userModel;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ContextModel)) {
                return false;
            }
            ContextModel ref = (ContextModel) obj;
            if (!Intrinsics.areEqual(this.app, ref.app)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.os, ref.os)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.device, ref.device)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.user, ref.user)) {
                return false;
            }
            return true;
        }

        /**
         * Uses each sub-model's own hashCode and counts a null sub-model as 0. A change inside any
         * sub-model changes this hash as well.
         */
        @Override
        public final int hashCode() {
            AppModel appModel = this.app;
            int i = 0;
            int hash = 31 * (appModel == null ? 0 : appModel.hashCode());
            OsModel osModel = this.os;
            int nullHash = (hash + (osModel == null ? 0 : osModel.hashCode())) * 31;
            DeviceModel deviceModel = this.device;
            int nullHash2 = (nullHash + (deviceModel == null ? 0 : deviceModel.hashCode())) * 31;
            UserModel userModel = this.user;
            if (userModel != null) {
                i = userModel.hashCode();
            }
            return nullHash2 + i;
        }

        @Override
        public final String toString() {
            return "ContextModel(app=" + this.app + ", os=" + this.os + ", device=" + this.device + ", user=" + this.user + ")";
        }
    }

    /**
     * platform, level and release are required strings, and message may be null.
     */
    public final String platform;
    public final String level;
    public final String release;
    public final TagsModel tags;
    public final String message;
    public final ModulesModel modules;
    public final ContextModel contexts;
    /**
     * Raw Map, required but stored without copying. Later changes through the caller's reference
     * change equals and hashCode.
     */
    public final Map extra;
    /**
     * Nullable. An event without an exception hashes this part as 0 and prints null.
     */
    public final ExceptionModel exception;

    /**
     * The seven checks run in parameter order before any field is assigned, so the first null
     * among them throws. message and exception are the only parameters allowed to be null.
     */
    public SentryEventModel(String platform, String level, String release, TagsModel tags, String message, ModulesModel modules, ContextModel contexts, Map extra, ExceptionModel exception) {
        Intrinsics.checkNotNullParameter(platform, "platform");
        Intrinsics.checkNotNullParameter(level, "level");
        Intrinsics.checkNotNullParameter(release, "release");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(modules, "modules");
        Intrinsics.checkNotNullParameter(contexts, "contexts");
        Intrinsics.checkNotNullParameter(extra, "extra");
        this.platform = platform;
        this.level = level;
        this.release = release;
        this.tags = tags;
        this.message = message;
        this.modules = modules;
        this.contexts = contexts;
        this.extra = extra;
        this.exception = exception;
    }

    @Override
    public final int hashCode() {
        int i;
        // Folds platform, level and release with a multiply by 31 after each step, reading them
        // without null tests because the constructor rejects null for all three.
        int hash = 31 * ((31 * ((31 * this.platform.hashCode()) + this.level.hashCode())) + this.release.hashCode());
        int hash2 = (hash + this.tags.hashCode()) * 31;
        String message = this.message;
        int hash3 = (hash2 + (message == null ? 0 : message.hashCode())) * 31;
        // Hashes the module version string directly, which gives the same number as
        // modules.hashCode(), so the result agrees with equals comparing modules through
        // ModulesModel.equals.
        int hash4 = (31 * (hash3 + this.modules.tapsellVersion.hashCode()));
        int hash5 = (hash4 + this.contexts.hashCode()) * 31;
        // Map.hashCode is the sum of its entry hashes, so the order in which entries were inserted
        // does not affect the result.
        int hash6 = (hash5 + this.extra.hashCode()) * 31;
        ExceptionModel exceptionModel = this.exception;
        // A null exception adds 0. Otherwise values.hashCode() is used, which is the same number
        // as exceptionModel.hashCode().
        if (exceptionModel == null) {
            i = 0;
        } else {
            i = exceptionModel.values.hashCode();
        }
        return hash6 + i;
    }

    /**
     * Compares all nine fields in declaration order and returns false at the first mismatch.
     * Nested models, the extra map and the exception are compared by their own equals, with
     * areEqual treating two nulls as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SentryEventModel)) {
            return false;
        }
        SentryEventModel ref = (SentryEventModel) obj;
        if (!Intrinsics.areEqual(this.platform, ref.platform)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.level, ref.level)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.release, ref.release)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tags, ref.tags)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, ref.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modules, ref.modules)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contexts, ref.contexts)) {
            return false;
        }
        // Map equality means the same key-value mappings, regardless of the map type or iteration
        // order.
        if (!Intrinsics.areEqual(this.extra, ref.extra)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exception, ref.exception)) {
            return false;
        }
        return true;
    }

    /**
     * Builds the text recursively from each nested model's toString, so one call prints the whole
     * event tree, including the extra map and any frame lists.
     */
    @Override
    public final String toString() {
        return "SentryEventModel(platform=" + this.platform + ", level=" + this.level + ", release=" + this.release + ", tags=" + this.tags + ", message=" + this.message + ", modules=" + this.modules + ", contexts=" + this.contexts + ", extra=" + this.extra + ", exception=" + this.exception + ")";
    }
}

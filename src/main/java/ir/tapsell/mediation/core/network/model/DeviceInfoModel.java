/*
 * Holds four device facts as immutable public fields and gives the class value equality, so two
 * instances built from the same brand, model, OS version and language compare equal and hash
 * alike.
 */
package ir.tapsell.mediation.core.network.model;

/**
 * The device as the user-id request describes it; Moshi writes its fields by reflection.
 */
public final class DeviceInfoModel {
    public final String brand;
    public final String model;
    public final int osVersion;
    public final String language;

    public DeviceInfoModel(String brand, String model, int osVersion, String language) {
        this.brand = brand;
        this.model = model;
        this.osVersion = osVersion;
        this.language = language;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DeviceInfoModel)) {
            return false;
        }
        DeviceInfoModel info = (DeviceInfoModel) other;
        // Objects.equals counts two null strings as equal, so a missing brand, model or language
        // does not break the comparison.
        return osVersion == info.osVersion && java.util.Objects.equals(brand, info.brand)
                && java.util.Objects.equals(model, info.model) && java.util.Objects.equals(language, info.language);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(brand, model, osVersion, language);
    }
}

package common;

import java.util.Arrays;
import java.util.List;

import initializer.SubComponent;

/**
 * The mediator's sub-components: the ad-network adapters, each started when its initializer is in
 * the program.
 */
public final class SubComponents {
    public static final List<SubComponent> ALL = Arrays.asList(
            new SubComponent("ir.tapsell.mediation.adapter.legacy.LegacyInitializer"),
            new SubComponent("ir.tapsell.mediation.adapter.billboard.BillboardAdapterInitializer"));

    private SubComponents() {
    }
}

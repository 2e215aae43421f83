package ir.tapsell.plus.model;

/**
 * A zone's settings; a new one carries the default show options.
 */
public class ZoneModel {
    private final OptionModel options = new OptionModel();

    public OptionModel getOptions() {
        return options;
    }
}

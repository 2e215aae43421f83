package ir.tapsell.sdk;

import java.util.Map;

/**
 * A caller's extra request parameters are valid when none is missing a name or a value.
 */
public class ExtraParamsValidator {
    private static final ExtraParamsValidator instance = new ExtraParamsValidator();

    public static ExtraParamsValidator getInstance() {
        return instance;
    }

    public boolean isValid(Map<String, String> extraParams) {
        if (extraParams == null) return true;
        for (Map.Entry<String, String> entry : extraParams.entrySet()) {
            if (entry.getKey() == null || entry.getKey().isEmpty() || entry.getValue() == null) return false;
        }
        return true;
    }
}

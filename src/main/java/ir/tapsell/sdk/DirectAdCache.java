package ir.tapsell.sdk;

import java.util.Collections;

import ir.tapsell.sdk.models.suggestionList.SuggestionListResponseModel;

/**
 * When the server asks for it, the ad of a zone is picked at random from its suggestions.
 */
public class DirectAdCache {

    public static void selectDirectAdRandomly(SuggestionListResponseModel<?> response) {
        if (response.suggestions != null) Collections.shuffle(response.suggestions);
    }
}

package ir.tapsell.sdk.models.suggestionList;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.UUID;

/**
 * The server's suggestions for a zone, with the user id it knows the device by.
 */
public class SuggestionListResponseModel<T> {
    @SerializedName("suggestions")
    public List<T> suggestions;
    @SerializedName("selectDirectAdRandomly")
    private Boolean selectDirectAdRandomly;
    @SerializedName("tapsellUserId")
    private UUID tapsellUserId;

    public Boolean getSelectDirectAdRandomly() {
        return selectDirectAdRandomly;
    }

    public UUID getTapsellUserId() {
        return tapsellUserId;
    }
}

package ir.tapsell.sdk.models.responseModels;

import com.google.gson.annotations.SerializedName;

/**
 * The body the server answers an error with.
 */
public class DefaultErrorModel {
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}

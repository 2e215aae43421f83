package ir.tapsell.plus.model;

import com.google.gson.annotations.SerializedName;

/**
 * The body the server answers an error with.
 */
public class DefaultErrorModel {
    @SerializedName("message")
    public String message;
}

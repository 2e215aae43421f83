package ir.tapsell.sdk.models.responseModels.subModels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Two values that belong together, such as a progress tracker's offset and its url.
 */
public class KeyValuePair<A, B> implements Serializable {
    @SerializedName("first")
    private A first;
    @SerializedName("second")
    private B second;

    public A getFirst() {
        return first;
    }

    public B getSecond() {
        return second;
    }
}

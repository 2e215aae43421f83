/*
 * Records, for one ad network, how far a zone's ad has come through its stages: whether a request
 * was tried, whether it filled, whether a show was tried, and whether it won. It also records a
 * request error and a show error, each with a message and a code. Every stage has a flag and a
 * timestamp that are stored and set separately. Nothing ties a flag to its timestamp, and nothing
 * enforces the order of the stages, so callers must update each pair together. The class only
 * holds state for other code to read and write, and toString prints all of it.
 */
package ir.tapsell.plus.model;

public class ZoneModelTracker {

    /**
     * The network is fixed at construction and has no setter, so a tracker stays bound to one
     * network for its whole life.
     */
    private final AdNetworkEnum adNetworkEnum;

    /**
     * Each stage below is a boolean flag paired with a long timestamp. Setting one member of a
     * pair never changes the other.
     */
    private boolean hasTriedToRequest;

    /**
     * Holds -1 until set, so -1 means no fill time was recorded rather than a real time.
     */
    private long fillTimestamp;

    private long requestTimestamp;

    private boolean hasFilled;
    private boolean hasTriedToShow;

    private long showTimestamp;

    private boolean hasWin;

    private long winTimestamp;

    /**
     * An error group holds a flag, a message, a code and a timestamp. The code is an Integer so
     * that null can mean no code was given, which is distinct from any numeric code such as 0.
     */
    private boolean hasErrorInRequest;
    private String requestErrorMessage;
    private Integer requestErrorCode;
    private long requestErrorTimestamp;

    private boolean hasErrorInShow;
    private String showErrorMessage;
    private Integer showErrorCode;
    private long showErrorTimestamp;


    /**
     * Booleans and object fields would default to false and null anyway. The explicit -1
     * timestamps are the real change: they differ from Java's default of 0, so a reader can tell
     * an unset time from time 0.
     */
    public ZoneModelTracker(AdNetworkEnum adNetworkEnum) {
        this.adNetworkEnum = adNetworkEnum;
        hasTriedToRequest = false;
        requestTimestamp = -1;
        hasFilled = false;
        fillTimestamp = -1;
        hasTriedToShow = false;
        showTimestamp = -1;
        hasWin = false;
        winTimestamp = -1;
        hasErrorInRequest = false;
        requestErrorMessage = null;
        requestErrorCode = null;
        requestErrorTimestamp = -1;
        hasErrorInShow = false;
        showErrorMessage = null;
        showErrorCode = null;
        showErrorTimestamp = -1;
    }

    public AdNetworkEnum getAdNetworkEnum() {
        return adNetworkEnum;
    }

    /**
     * Returns -1 if setFillTimestamp was never called. Reading hasFilled alone is not enough to
     * know whether a time exists.
     */
    public long getFillTimestamp() {
        return fillTimestamp;
    }

    /**
     * Stays null until setRequestErrorCode is called, even if hasErrorInRequest is already true.
     */
    public Integer getRequestErrorCode() {
        return requestErrorCode;
    }

    public String getRequestErrorMessage() {
        return requestErrorMessage;
    }

    public long getRequestErrorTimestamp() {
        return requestErrorTimestamp;
    }

    public long getRequestTimestamp() {
        return requestTimestamp;
    }

    public Integer getShowErrorCode() {
        return showErrorCode;
    }

    public String getShowErrorMessage() {
        return showErrorMessage;
    }

    public long getShowErrorTimestamp() {
        return showErrorTimestamp;
    }

    public long getShowTimestamp() {
        return showTimestamp;
    }

    public long getWinTimestamp() {
        return winTimestamp;
    }

    public boolean hasErrorInRequest() {
        return hasErrorInRequest;
    }

    public boolean hasErrorInShow() {
        return hasErrorInShow;
    }

    public boolean hasFilled() {
        return hasFilled;
    }

    public boolean hasTriedToRequest() {
        return hasTriedToRequest;
    }

    public boolean hasTriedToShow() {
        return hasTriedToShow;
    }

    public boolean hasWin() {
        return hasWin;
    }

    /**
     * Does not set hasFilled, so a caller recording a fill must call both setters.
     */
    public void setFillTimestamp(long fillTimestamp) {
        this.fillTimestamp = fillTimestamp;
    }

    /**
     * Setting the flag back to false leaves the message, code and timestamp as they were. A caller
     * clearing an error must reset those fields too.
     */
    public void setHasErrorInRequest(boolean hasErrorInRequest) {
        this.hasErrorInRequest = hasErrorInRequest;
    }

    public void setHasErrorInShow(boolean hasErrorInShow) {
        this.hasErrorInShow = hasErrorInShow;
    }

    public void setHasFilled(boolean hasFilled) {
        this.hasFilled = hasFilled;
    }

    public void setHasTriedToRequest(boolean hasTriedToRequest) {
        this.hasTriedToRequest = hasTriedToRequest;
    }

    public void setHasTriedToShow(boolean hasTriedToShow) {
        this.hasTriedToShow = hasTriedToShow;
    }

    public void setHasWin(boolean hasWin) {
        this.hasWin = hasWin;
    }

    public void setRequestErrorCode(Integer requestErrorCode) {
        this.requestErrorCode = requestErrorCode;
    }

    public void setRequestErrorMessage(String requestErrorMessage) {
        this.requestErrorMessage = requestErrorMessage;
    }

    public void setRequestErrorTimestamp(long requestErrorTimestamp) {
        this.requestErrorTimestamp = requestErrorTimestamp;
    }

    public void setRequestTimestamp(long requestTimestamp) {
        this.requestTimestamp = requestTimestamp;
    }

    public void setShowErrorCode(Integer showErrorCode) {
        this.showErrorCode = showErrorCode;
    }

    public void setShowErrorMessage(String showErrorMessage) {
        this.showErrorMessage = showErrorMessage;
    }

    public void setShowErrorTimestamp(long showErrorTimestamp) {
        this.showErrorTimestamp = showErrorTimestamp;
    }

    public void setShowTimestamp(long showTimestamp) {
        this.showTimestamp = showTimestamp;
    }

    public void setWinTimestamp(long winTimestamp) {
        this.winTimestamp = winTimestamp;
    }

    /**
     * Message fields are wrapped in single quotes, so a null message prints as 'null' with quotes,
     * while a null code prints as a bare null.
     */
    @Override
    public String toString() {
        return "ZoneModelTracker{" +
                "adNetworkEnum=" + adNetworkEnum +
                ", hasTriedToRequest=" + hasTriedToRequest +
                ", requestTimestamp=" + requestTimestamp +
                ", hasFilled=" + hasFilled +
                ", fillTimestamp=" + fillTimestamp +
                ", hasTriedToShow=" + hasTriedToShow +
                ", showTimestamp=" + showTimestamp +
                ", hasWin=" + hasWin +
                ", winTimestamp=" + winTimestamp +
                ", hasErrorInRequest=" + hasErrorInRequest +
                ", requestErrorMessage='" + requestErrorMessage + '\'' +
                ", requestErrorCode=" + requestErrorCode +
                ", requestErrorTimestamp=" + requestErrorTimestamp +
                ", hasErrorInShow=" + hasErrorInShow +
                ", showErrorMessage='" + showErrorMessage + '\'' +
                ", showErrorCode=" + showErrorCode +
                ", showErrorTimestamp=" + showErrorTimestamp +
                '}';
    }
}

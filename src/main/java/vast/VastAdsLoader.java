package vast;

/**
 * The SDK's own VAST ads loader, as handed to a preroll listener.
 */
public class VastAdsLoader {
}

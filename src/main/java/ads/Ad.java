package ads;

import ir.tapsell.mediation.billboard.network.model.AdResponseModel;

/**
 * A billboard ad that was loaded from the ad server: its id and the pages it draws.
 */
public class Ad {
    private final Info info;
    private final AdResponseModel content;

    public Ad(AdResponseModel content) {
        this.info = new Info(content.getId());
        this.content = content;
    }

    public final Info getInfo() {
        return info;
    }

    public final AdResponseModel content() {
        return content;
    }

    public static final class Info {
        private final String id;

        Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}

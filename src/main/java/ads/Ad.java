package ads;

import ir.tapsell.mediation.billboard.network.model.AdResponseModel;

/**
 * A billboard ad that was loaded from the ad server: its id and type, and the pages it draws.
 */
public class Ad {
    private final Info info;
    private final AdResponseModel content;

    public Ad(AdType type, AdResponseModel content) {
        this.info = new Info(content.getId(), type);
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
        private final AdType type;

        Info(String id, AdType type) {
            this.id = id;
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public AdType getType() {
            return type;
        }
    }
}

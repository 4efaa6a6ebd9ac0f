// Stand-in for Google Analytics: builds empty hits; nothing is sent.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {
    static class HitBuilder {
        /**
         * Returns an empty map, while the real builder returns the hit parameters that were set.
         */
        public Map<String, String> build() {
            return new HashMap<>();
        }
    }

    public static class EventBuilder extends HitBuilder {
        public EventBuilder setCategory(String category) {
            return this;
        }

        public EventBuilder setAction(String action) {
            return this;
        }
    }

    public static class ScreenViewBuilder extends HitBuilder {
    }
}

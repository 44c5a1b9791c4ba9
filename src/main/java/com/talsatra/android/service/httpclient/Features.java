package com.talsatra.android.service.httpclient;

import com.google.common.base.Joiner;

import java.util.EnumSet;
import java.util.Set;

/**
 * The client features announced to the server in the X-Talsatra-Features header (a hexadecimal
 * bit mask) and X-Talsatra-Features-Extended (the feature names, comma separated).
 */
public final class Features {

    public enum Feature {
        SAIL(0x1),
        REACT(0x2),
        OFFLINE(0x4),
        MODERN_STATIC_OFFLINE(0x8),
        OFFLINE_FORM_EDITING(0x10),
        OPAQUE_TASK_ID(0x20),
        MULTIPART_CSRF_AS_HEADER(0x40);

        final long bit;

        Feature(long bit) {
            this.bit = bit;
        }
    }

    private Features() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private final Set<Feature> features = EnumSet.noneOf(Feature.class);

        public Builder supports(Feature feature) {
            features.add(feature);
            return this;
        }

        public String build() {
            long mask = 0;
            for (Feature feature : features) {
                mask |= feature.bit;
            }
            return Long.toHexString(mask);
        }

        public String buildExtended() {
            return Joiner.on(',').join(features);
        }
    }
}

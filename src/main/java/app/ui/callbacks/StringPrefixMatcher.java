/*
 * String function whose variant 0 returns, as a Boolean, v_2.c applied to the input and the
 * captured string, while any other variant returns the captured string followed by the input line.
 */
package app.ui.callbacks;

import com.google.android.gms.internal.play_billing.v_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StringPrefixMatcher extends Lambda implements Function1 {
        public final int variant;
        public final String $current;

        public StringPrefixMatcher(String current, int variant) {
            super(1);
            this.variant = variant;
            this.$current = current;
        }

        @Override
        public final Object invoke(Object input) {
            switch (this.variant) {
                case 0:
                    return Boolean.valueOf(v_2.c((String) input, this.$current));
                default:
                    String line = (String) input;
                    v_2.h("line", line);
                    // Example: $current "> " and line "abc" give "> abc".
                    return this.$current + line;
            }
        }
    }

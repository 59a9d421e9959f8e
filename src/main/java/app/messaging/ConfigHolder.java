/*
 * Wraps one MessagingConfig, given at construction, in a final field; $stable is always set to 0.
 */
package app.messaging;

import support.IntTag;

public final class ConfigHolder {
    public static final int $stable;

    public final MessagingConfig config;

    static{
        int question = 0;
        $stable = question;
        new IntTag(26);
    }
    public ConfigHolder(MessagingConfig config){
        this.config = config;
    }
}

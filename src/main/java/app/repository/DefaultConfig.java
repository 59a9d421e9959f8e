/*
 * Exposes a single shared config whose default format and parser are copied from Defaults when the
 * class is loaded.
 */
package app.repository;

import config.Defaults;
import core.BaseConfig;
import format.Format;
import format.Parser;

public final class DefaultConfig extends BaseConfig {
   public static final Format DEFAULT_FORMAT;
   public static final Parser DEFAULT_PARSER;
   public static final DefaultConfig INSTANCE = new DefaultConfig();

   static {
      DEFAULT_FORMAT = Defaults.FORMAT;
      DEFAULT_PARSER = Defaults.PARSER;
   }
}

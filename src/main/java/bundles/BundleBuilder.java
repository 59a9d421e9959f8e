// Shim: made-up name of com.google.firebase.analytics.ParametersBuilder (put = param, bundle = getBundle()).
package bundles;

import com.google.firebase.analytics.ParametersBuilder;

public final class BundleBuilder {
    private final ParametersBuilder builder = new ParametersBuilder();
    public final Object bundle = builder.getBundle();

    // mergeId: the shrinker's class-merge id, unused
    public BundleBuilder(int mergeId) {}

    public void put(String key, String value) { builder.param(key, value); }
}

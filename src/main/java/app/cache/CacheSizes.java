package app.cache;

public abstract class CacheSizes {

    /**
     * Values are bytes, 50 MiB and 100 MiB. The default is the larger size and the minimum is the
     * smaller.
     */
    public static final Long CACHE_SIZE_SMALL = 50L * 1024L * 1024L;
    public static final Long CACHE_SIZE_LARGE = 100L * 1024L * 1024L;

    public static final Long DEFAULT_CACHE_SIZE = CACHE_SIZE_LARGE;
    public static final Long MIN_CACHE_SIZE = CACHE_SIZE_SMALL;

    /** Glide's memory cache and bitmap pool take the smaller size, its disk cache the default. */
    public static final Long IMAGE_MEMORY_CACHE_SIZE = MIN_CACHE_SIZE;
    public static final Long IMAGE_DISK_CACHE_SIZE = DEFAULT_CACHE_SIZE;
    public static final Long IMAGE_BITMAP_POOL_CACHE_SIZE = MIN_CACHE_SIZE;
}

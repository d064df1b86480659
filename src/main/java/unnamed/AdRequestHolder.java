/*
 * Binds one CacheKey to the shared cache taken from AdCacheManager at construction, so every
 * operation on a holder reads or writes that key's entry.
 */
package unnamed;

public class AdRequestHolder {
    CacheKey key;
    AdCache cache;

    AdRequestHolder(CacheKey key) {
        this.key = key;
        this.cache = AdCacheManager.getInstance().getCache();
    }

    public void put(AdSession session) {
        cache.put(this.key, session);
    }

    void markAndStore(AdSession session) {
        session.setCached(true);
        cache.save(session);
    }

    void clear() {
        cache.clear(key);
    }

    boolean hasValue() {
        return get() != null;
    }

    AdSession get() {
        // A zero count for the key means no entry, so the result is null rather than whatever
        // cache.get would return.
        if (cache.count(key) == 0) return null;
        return cache.get(key);
    }
}

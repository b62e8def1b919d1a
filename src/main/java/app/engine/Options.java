/*
 * Holds option-to-value pairs for a load and serves as a cache key. The disk cache digest,
 * equality and hash code all come from the one values map, so two Options with equal maps give the
 * same key.
 */
package app.engine;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;

/** A mapping of {@link Option Options} to values. */
public final class Options implements Key {
    public final com.bumptech.glide.util.CachedHashCodeArrayMap values = new com.bumptech.glide.util.CachedHashCodeArrayMap<>();

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Entries are fed by index in map order, so the digest depends on that order as well as on
        // the keys and values.
        for (int i = 0; i < values.size(); i++) {
            Option key = (Option) values.keyAt(i);
            Object value = values.valueAt(i);

            // The option caches its key's bytes and feeds them with the value to the digest.
            key.update(value, messageDigest);
        }
    }

    public <T> T get(Option<T> option) {
        // A present option returns its stored value even when that value is null; only an absent
        // option falls back to its default.
        return values.containsKey(option) ? (T) values.getOrDefault(option, null) : option.getDefaultValue();
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{" + "values=" + values + '}';
    }
}

package ucd.cache;

public final class CacheKey {

    public final Object object;

    public final MemberInfo info;

    public volatile boolean valid;

    public CacheKey(Object object, MemberInfo info) {
        this.object = object;
        this.info = info;
        valid = true;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof CacheKey) {
            CacheKey temp = (CacheKey) o;
            return object == temp.object && info.equals(temp.info);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode() + info.value.hashCode();
    }

}

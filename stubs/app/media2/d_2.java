// Stand-in for Play services basement's Feature (name and version; obfuscated; outside library, not served here).
package app.media2;

public final class d_2 {
    public final long version;
    public final String name;

    public d_2(long version, String name) {
        this.version = version;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof d_2)) {
            return false;
        }
        d_2 feature = (d_2) other;
        return version == feature.version && (name == null ? feature.name == null : name.equals(feature.name));
    }

    @Override
    public int hashCode() {
        return (name == null ? 0 : name.hashCode()) * 31 + Long.hashCode(version);
    }

    @Override
    public String toString() {
        return "Feature{name=" + name + ", version=" + version + "}";
    }
}

/*
 * Immutable value holding one required encoding name; equals, hashCode and toString all derive
 * from that name alone.
 */
package app.event;

/**
 * EVENT 的编码
 */
public final class Encoding {

  public final String name;

  public Encoding(String name) {
    if (name == null) {
      throw new NullPointerException("name is null");
    }
    this.name = name;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof Encoding)) return false;
    Encoding that = (Encoding) obj;
    return this.name.equals(that.name);
  }

  @Override
  public int hashCode() {
    // Equal names always give equal hashes, because only the name's hash is mixed into the fixed
    // seed.
    int h = 1000003;
    h ^= this.name.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "Encoding{"
         + "name=\"" + name + "\""
         + "}";
  }
}

/*
 * Immutable pairing of a payload with a priority, both required. Events match only when both the
 * payload and the priority are equal.
 */
package app.event;

public final class Event {

  /**
   * 事件内容
   */
  public final Object payload;
  /**
   * 事件优先级
   */
  public final LoadListener priority;

  public Event(Object payload, LoadListener priority) {
    // Nulls are rejected up front, so equals and hashCode can call methods on payload and priority
    // without checks.
    if (payload == null) {
      throw new NullPointerException("Null payload");
    }
    this.payload = payload;
    if (priority == null) {
      throw new NullPointerException("Null priority");
    }
    this.priority = priority;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Event) {
      Event that = (Event) o;
      return (this.payload.equals(that.payload))
           && (this.priority.equals(that.priority));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1;
    h *= 1000003;
    // code 字段恒为 null
    h *= 1000003;
    // Each field is mixed by multiply-then-XOR, so swapping payload and priority values generally
    // changes the hash.
    h ^= this.payload.hashCode();
    h *= 1000003;
    h ^= this.priority.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "Event{"
         + "code=null, "
         + "payload=" + payload + ", "
         + "priority=" + priority
         + "}";
  }
}

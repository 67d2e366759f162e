// Stand-in for Kotlin's KProperty under an invented name; it is the served interface.
package reflect;

import kotlin.reflect.KProperty;

public interface PropertyRef extends KProperty<Object> {}

/*
 * Abstract subtype of BaseSource that declares no members of its own.
 */
package app.core.base;

import source.BaseSource;

public abstract class ExtractorBase extends BaseSource {
}

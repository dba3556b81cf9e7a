/*
 * Abstract class that implements NamedComponent and declares no members of its own.
 */
package unnamed;

public abstract class AbstractNamedComponent implements NamedComponent {
}

package unnamed;

public abstract class AbstractNamedComponent implements yf {
}

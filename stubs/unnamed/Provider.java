// Stand-in for the Dagger double check under AppComponent2's name (Provider.of).
package unnamed;

public interface Provider extends bt6 {
    static Provider of(ct6 provider) {
        return ReplacementProvider.of(provider);
    }
}

// Stand-in: ML Kit's SharedPrefManager (the instance-id store), passed to ProviderTask; nothing is called on it here.
package unnamed;

public interface ComponentProvider {
}

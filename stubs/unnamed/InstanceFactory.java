// Stand-in for the ads SDK's DI shared instance factory.
package unnamed;

public final class InstanceFactory {
}

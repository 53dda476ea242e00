// Stand-in name: a generated serializer whose descriptor is being built.
package unnamed;

public interface SerializerHolder {
}

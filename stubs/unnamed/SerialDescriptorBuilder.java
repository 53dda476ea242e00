// Stand-in name: the receiver of kotlinx's buildSerialDescriptor { } block as the files type it.
package unnamed;

public interface SerialDescriptorBuilder {
}

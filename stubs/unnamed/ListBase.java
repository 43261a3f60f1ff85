// Stand-in for protobuf-lite's AbstractProtobufList (library internal merged into app code).
package unnamed;

import java.util.AbstractList;

public abstract class ListBase extends AbstractList {
}

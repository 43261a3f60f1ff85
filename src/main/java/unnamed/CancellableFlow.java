package unnamed;

public interface CancellableFlow extends Flow {
}

package unnamed;

public interface Supplier {
    SuppliedValue get();
}

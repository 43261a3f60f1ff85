package unnamed;

public interface ContinuationHandler extends DeviceListener {
    Object invokeWithContext(RequestScope scope, RequestArgs args, ContinuationImpl2 continuation);
}

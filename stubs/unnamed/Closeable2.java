// Stand-in for the Play HSDP service factory interface, implemented by the merged DeviceRepository.
package unnamed;

public interface Closeable2 {
    Object createDeepLinkService();
}

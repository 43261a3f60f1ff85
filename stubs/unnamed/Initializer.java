// Stand-in for emoji2's MetadataRepoLoader, implemented by the merged DeviceRepository.
package unnamed;

public interface Initializer {
    void startEmojiLoad(EmojiLoadCallback callback);
}

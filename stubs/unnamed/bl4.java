// Stand-in for emoji2's MetadataRepoLoaderCallback (obfuscated, library internal merged into app code).
package unnamed;

public class bl4 {
    public void r(g93 metadataRepo) {
    }

    public void q(Throwable error) {
    }
}

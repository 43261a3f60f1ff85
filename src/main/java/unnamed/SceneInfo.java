/*
 * Value wrapper around one EntryHolder, whose equality, hash and string form all come from that
 * holder.
 */
package unnamed;

public final class SceneInfo extends BaseInfo {

    public final EntryHolder scene;

    public SceneInfo(EntryHolder scene) {
        this.scene = scene;
    }

    /**
     * Compares exact classes rather than using instanceof, so an instance of any other class is
     * never equal to this one.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                Class clazz = obj.getClass();
                if (SceneInfo.class == clazz) {
                    SceneInfo other = (SceneInfo) obj;
                    return ObjectUtils.areEqual(this.scene, other.scene);
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only scene, which keeps hashCode consistent with equals.
        return this.scene.hashCode();
    }

    @Override
    public final String toString() {
        return "SceneInfo(scene=" + this.scene + ")";
    }
}

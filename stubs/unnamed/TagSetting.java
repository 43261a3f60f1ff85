// Stand-in for the ads SDK's TagForChildDirectedTreatment setting.
package unnamed;

public enum TagSetting {
    DEFAULT,
    TRUE,
    FALSE
}

// Stand-in for the state a suspended flow emit saves (library internal merged into app code).
package unnamed;

public class SavedFlowState {
}

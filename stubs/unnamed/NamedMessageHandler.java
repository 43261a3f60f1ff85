// Stand-in for an ads SDK internal (library code merged into app files by the release build).
package unnamed;

public interface NamedMessageHandler {
    String getName();

    void onAttestMessage(String name, org.json.JSONObject message);
}

// Stand-in for androidx preference default SharedPreferences (file named after the package) (obfuscated ci3; library internal merged into app code).
package unnamed;

public final class ci3 {
    public static android.content.SharedPreferences a(android.content.Context context) {
        return context.getSharedPreferences(context.getPackageName(), android.content.Context.MODE_PRIVATE);
    }
}

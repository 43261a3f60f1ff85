// Stand-in for the base class and statics that R8 merged from several libraries (coroutines, ads, WorkManager); only what the built files use.
package unnamed;

public class BaseSpec {
    public static final BaseSpec INSTANCE = new BaseSpec();
}

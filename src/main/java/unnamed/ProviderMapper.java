/*
 * Future function that maps an input to a new async source call, using the input only through a
 * cast. Mode 1 casts it to y64 and calls load on the ConfigSource from provider.c.get(). Modes 0,
 * 2 and every other value cast it to Boolean and call fetch on the FlagSource from
 * provider.b.get(). An input of the wrong type throws ClassCastException before any call.
 */
package unnamed;

public final class ProviderMapper implements FutureFunction {
    public final byte mode;
    public final ads_mobile_sdk.ty2 provider;

    public ProviderMapper(ads_mobile_sdk.ty2 provider, byte b) {
        this.mode = b;
        this.provider = provider;
    }

    @Override
    public final Future2 apply(Object obj) {
        byte mode = this.mode;
        ads_mobile_sdk.ty2 provider = this.provider;
        switch (mode) {
            case 0: {
                Boolean flag = (Boolean) obj;
                return ((FlagSource) provider.b.get()).fetch();
            }
            case 1: {
                ads_mobile_sdk.y64 signal = (ads_mobile_sdk.y64) obj;
                return ((ConfigSource) provider.c.get()).load();
            }
            case 2: {
                Boolean flag = (Boolean) obj;
                return ((FlagSource) provider.b.get()).fetch();
            }
            default: {
                Boolean flag = (Boolean) obj;
                return ((FlagSource) provider.b.get()).fetch();
            }
        }
    }
}

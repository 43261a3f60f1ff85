// Stand-in for the ads SDK's flow-collector action lambda (library internal merged into app code).
package ads_mobile_sdk;

import unnamed.ValueCollector;

public interface CollectorAction {
    Object invoke(ValueCollector collector, Throwable cause);
}

// Stand-in for the consent SDK's component set; it reaches no server.
package consent;

import android.content.Context;

import java.util.function.Supplier;

public final class ConsentComponents {
    private static final ConsentComponents INSTANCE = new ConsentComponents();

    private final ConsentInfo consentInfo = new ConsentInfo();
    public final Supplier<ConsentInfo> consentInfoProvider = () -> consentInfo;

    public static ConsentComponents from(Context context) {
        return INSTANCE;
    }
}

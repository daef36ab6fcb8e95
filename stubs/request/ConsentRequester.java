// Stand-in for the consent SDK's requester.
package request;

import java.util.concurrent.Executor;

public final class ConsentRequester {
    public final Executor executor = Runnable::run;
}

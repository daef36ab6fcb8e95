// Stand-in for the consent SDK's consent information.
package consent;

import request.ConsentRequester;

public final class ConsentInfo {
    public final Object lock = new Object();
    public boolean updateStarted;
    public final ConsentRequester requester = new ConsentRequester();
}

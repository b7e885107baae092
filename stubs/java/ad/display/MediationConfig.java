// Stand-in for a myTarget SDK internal (renamed in this tree): the mediation networks of a response.
package ad.display;

import java.util.ArrayList;

public final class MediationConfig {
    public int refreshTimeout = 60;
    public final ArrayList networks = new ArrayList();
}

/*
 * Receives the signed-in account result wrapped in a BazaarResponse through one callback method.
 */
package com.jaldatia.bazaar.auth.callback;

import com.jaldatia.bazaar.BazaarResponse;
import com.jaldatia.bazaar.auth.model.BazaarSignInAccount;

public interface BazaarSignInCallback {
    void onAccountReceived(BazaarResponse<BazaarSignInAccount> bazaarResponse);
}

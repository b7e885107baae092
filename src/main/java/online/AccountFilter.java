/*
 * Static allow-lists checked by isAllowed: exact accounts first, then domain suffixes.
 */
package online;

import java.util.ArrayList;

/**
 * Test accounts: listed addresses and addresses of listed domains.
 */
public final class AccountFilter {
    public static final ArrayList<String> allowedAccounts = new ArrayList<>();
    public static final ArrayList<String> allowedDomains = new ArrayList<>();

    public static boolean isAllowed(String account) {
        // A null account is refused before any lookup.
        if (account == null) {
            return false;
        }
        if (allowedAccounts.contains(account)) {
            return true;
        }
        for (String domain : allowedDomains) {
            // Tested as a plain suffix of the whole account string.
            if (account.endsWith(domain)) {
                return true;
            }
        }
        return false;
    }
}

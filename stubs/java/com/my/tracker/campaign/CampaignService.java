// Stand-in for myTracker CampaignService: a storage answer goes nowhere here.
package com.my.tracker.campaign;

import com.google.firebase.storage.t_2;

public class CampaignService {
    public static void onStorageResult(CampaignService service, String key, t_2 result) {
    }
}

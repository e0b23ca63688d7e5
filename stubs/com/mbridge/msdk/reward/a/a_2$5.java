package com.mbridge.msdk.reward.a;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

/** Stand-in for the loader's campaign callback: its loader and the campaigns it got. */
class a_2$5 {
    final a_2 this$0;
    final CampaignEx val$a;
    final List<CampaignEx> val$b;

    a_2$5(a_2 this$0, CampaignEx a, List<CampaignEx> b) {
        this.this$0 = this$0;
        this.val$a = a;
        this.val$b = b;
    }
}

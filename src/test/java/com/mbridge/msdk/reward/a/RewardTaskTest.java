/*
 * Runs a single task after setting fields on the loader and registering a cached file path, then
 * checks the argument array recorded in c_2.a().last. The first fourteen entries must come in a
 * fixed order from the loader fields, the task's three strings, the campaign's url, the request
 * field, the campaign and its list, and the cache lookup. Entry 14 must wrap this same task, and
 * entry 15 must be true.
 */
package com.mbridge.msdk.reward.a;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.reward.adapter.c_2;
import com.mbridge.msdk.videocommon.download.g_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class RewardTaskTest {
    @Test
    public void runHandsTheTaskAndItsLoaderFieldsToTheAdapter() {
        a_2 loader = new a_2();
        CampaignEx campaign = new CampaignEx("https://t.example/tpl.zip");
        List<CampaignEx> campaigns = Collections.singletonList(campaign);
        a_2$5$1 task = new a_2$5$1(new a_2$5(loader, campaign, campaigns), "id", "name", "content");
        // The template url maps to "/cache/tpl", which must come back at index 11.
        g_2.a().files.put("https://t.example/tpl.zip", "/cache/tpl");
        loader.t = "placement";
        loader.y = "unit";
        loader.z = true;
        loader.u_2 = "request";
        loader.k_3 = 94;

        task.run();

        // last holds one call's arguments, so this reads those of the call made during run().
        Object[] got = c_2.a().last;
        assertArrayEquals(new Object[]{null, "placement", "unit", true, "id", "name", "content", "https://t.example/tpl.zip",
                "request", campaign, campaigns, "/cache/tpl", "content", 94}, Arrays.copyOf(got, 14));
        // "content" appears twice in the expected array, at index 6 and at index 12.
        assertSame(task, ((a_2$5$1$1) got[14]).task);
        assertSame(true, got[15]);
    }
}

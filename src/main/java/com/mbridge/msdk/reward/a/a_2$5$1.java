/*
 * Wraps one deferred call to c_2.a().a as a Runnable, capturing three strings and the enclosing
 * loader.
 */
package com.mbridge.msdk.reward.a;

import com.mbridge.msdk.reward.adapter.c_2;
import com.mbridge.msdk.videocommon.download.g_2;

final class a_2$5$1 implements Runnable {
    final String id;
    final a_2$5 loader;
    final String name;

    a_2$5$1(a_2$5 loader, String id, String name, String content) {
        this.loader = loader;
        this.id = id;
        this.name = name;
        this.content = content;
    }
    final String content;

    @Override
    public final void run() {
        // Outer and loader fields are read only when run executes. The template URL is passed both
        // directly and through g_2.a().b, and content fills two argument slots.
        c_2.a().a(this.loader.this$0.D, this.loader.this$0.t, this.loader.this$0.y, this.loader.this$0.z, this.id, this.name, this.content, this.loader.val$a.getMof_template_url(), this.loader.this$0.u_2, this.loader.val$a, this.loader.val$b, g_2.a().b(this.loader.val$a.getMof_template_url()), this.content, this.loader.this$0.k_3, new a_2$5$1$1(this), true);
    }
}

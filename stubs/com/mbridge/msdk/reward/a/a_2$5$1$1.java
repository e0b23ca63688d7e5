package com.mbridge.msdk.reward.a;

import com.mbridge.msdk.reward.adapter.c_2;

/** Stand-in for the task's load listener: it knows the task it answers. */
final class a_2$5$1$1 implements c_2.Listener {
    final a_2$5$1 task;

    a_2$5$1$1(a_2$5$1 task) {
        this.task = task;
    }
}

package me.yokeyword.fragmentation.anim;

/** Stand-in for Fragmentation's fragment transition: enter, exit, pop-enter and pop-exit animations. */
public class FragmentAnimator {
    public final int enter, exit, popEnter, popExit;

    public FragmentAnimator(int enter, int exit, int popEnter, int popExit) {
        this.enter = enter;
        this.exit = exit;
        this.popEnter = popEnter;
        this.popExit = popExit;
    }
}

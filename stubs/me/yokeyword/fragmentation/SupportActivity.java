/*
 * A back press goes to the last fragment in the manager's list, and the activity's default
 * handling runs when that fragment is not a SupportFragment or returns false.
 */
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.List;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/** Stand-in for Fragmentation's activity: loads fragments with their transitions and hands back presses to the top one. */
public class SupportActivity extends AppCompatActivity {
    public void loadRootFragment(int containerId, SupportFragment fragment) {
        FragmentAnimator animator = fragment.onCreateFragmentAnimator();
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(animator.enter, animator.exit, animator.popEnter, animator.popExit)
                .add(containerId, fragment).addToBackStack(null).commit();
    }

    @Override
    public void onBackPressed() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        Fragment top = fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
        if (!(top instanceof SupportFragment) || !((SupportFragment) top).onBackPressedSupport()) super.onBackPressed();
    }
}

package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/** Stand-in for Fragmentation's fragment: its transition, back handling and pop. */
public class SupportFragment extends Fragment {
    public FragmentAnimator onCreateFragmentAnimator() {
        return new FragmentAnimator(0, 0, 0, 0);
    }

    /** true when this fragment handled the back press */
    public boolean onBackPressedSupport() {
        return false;
    }

    public void pop() {
        getParentFragmentManager().popBackStack();
    }
}

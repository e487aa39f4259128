package app.ui.tabs;

import androidx.fragment.app.Fragment;

import c.l.a.i_2;
import c.l.a.p;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends p {

    public List<Fragment> fragments = new ArrayList<>();
    public String[] titles;

    public TabPagerAdapter(i_2 fm, List<Fragment> fragments, String[] titles) {
        super(fm);

        // Copies the given list, so later changes to the caller's list don't change the page
        // count.
        this.fragments.clear();
        this.fragments.addAll(fragments);

        this.titles = titles;

    }

    @Override
    public int c() {
        return fragments.size();
    }

    @Override
    public CharSequence d(int position) {
        // A null or too-short titles array gives an empty title instead of an out-of-range error.
        return (titles != null && titles.length > position ? titles[position] : "");
    }
}

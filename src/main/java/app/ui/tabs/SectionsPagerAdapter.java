package app.ui.tabs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class SectionsPagerAdapter extends FragmentPagerAdapter {
	/**
	 * fragments and titles are parallel lists. getPageTitle reads titles by the same position, so both must
	 * grow together.
	 */
	public final List<Fragment> fragments = new ArrayList<>();
	public final List<String> titles = new ArrayList<>();

	@Override
	public int getCount() {
		return this.fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		return this.fragments.get(position);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return this.titles.get(position);
	}

	public SectionsPagerAdapter(FragmentManager fm) {
		super(fm);
	}
}

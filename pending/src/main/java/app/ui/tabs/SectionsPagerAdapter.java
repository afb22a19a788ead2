package app.ui.tabs;

import c.m.b.c0;
import c.m.b.h0;
import c.m.b.m;

import i.h.c.g_2;

import java.util.ArrayList;
import java.util.List;

public final class SectionsPagerAdapter extends h0 {
	/**
	 * fragments and titles are parallel lists. d reads titles by the same position, so both must
	 * grow together.
	 */
	public final List<m> fragments = new ArrayList<>();
	public final List<String> titles = new ArrayList<>();

	@Override
	public int c() {
		return this.fragments.size();
	}

	@Override
	public CharSequence d(int position) {
		return this.titles.get(position);
	}

	public SectionsPagerAdapter(c0 fm) {
		super(fm);
		g_2.c(fm);
	}
}

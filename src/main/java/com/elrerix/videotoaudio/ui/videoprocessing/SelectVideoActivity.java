/*
 * Sets up a toolbar with a back arrow and a view pager that holds a single VideoSelectFragment.
 * The fragment's mode is copied from the launching Intent before the adapter is attached.
 */
package com.elrerix.videotoaudio.ui.videoprocessing;

import android.os.Bundle;

import com.elrerix.videotoaudio.R;

import app.databinding.ToolbarTabsBinding;
import app.ui.base.BaseActivity;
import app.ui.tabs.SectionsPagerAdapter;
import app.ui.videoprocessing.listeners.SelectVideoBackClickListener;
import app.videoselect.VideoSelectFragment;

/**
 * Screen for picking a video. The "direct_activity" extra ("video_cut" or "video_to_audio") is
 * passed to the video list, which opens the matching tool for the tapped video.
 */
public final class SelectVideoActivity extends BaseActivity<ToolbarTabsBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getBinding().toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        getBinding().toolbar.setNavigationContentDescription(R.string.abc_action_bar_up_description);
        getBinding().toolbar.setNavigationOnClickListener(new SelectVideoBackClickListener(this));
        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        VideoSelectFragment selectVideo = new VideoSelectFragment();
        // getStringExtra yields null when the extra is absent, so mode is then null.
        selectVideo.mode = getIntent().getStringExtra("direct_activity");
        // The adapter's fragment list and title list each get one entry here, giving one page
        // titled "VIDEO".
        sectionsPagerAdapter.fragments.add(selectVideo);
        sectionsPagerAdapter.titles.add("VIDEO");
        // The adapter is attached only after both lists are filled.
        getBinding().viewPager.setAdapter(sectionsPagerAdapter);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_select_video;
    }
}

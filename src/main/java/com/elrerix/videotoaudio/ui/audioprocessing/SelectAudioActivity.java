/*
 * Builds the audio-picking screen. A PlayerViewModel is bound to the layout. The "direct_activity"
 * intent extra selects cutter or merge mode, which sets the title text and whether the save button
 * shows. A single SelectMusicFragment tab labelled "AUDIO" is given that same extra and placed in
 * the view pager. The close button gets a cancel listener, and the save button gets a confirm
 * listener that holds the fragment.
 */
package com.elrerix.videotoaudio.ui.audioprocessing;

import android.os.Bundle;
import android.view.View;

import com.elrerix.videotoaudio.R;

import app.ui.AppUtils;
import app.databinding.MainTabsBinding;
import app.ui.base.BaseActivity;
import app.audio.player.PlayerViewModel;
import app.audio.player.SelectAudioCancelListener;
import app.audio.player.SelectAudioConfirmListener;
import app.ui.tabs.SectionsPagerAdapter;
import app.ui.music.SelectMusicFragment;

import di.core.viewmodel.params.ViewModelQualifiers;

import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class SelectAudioActivity extends BaseActivity<MainTabsBinding> {

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MainTabsBinding binding = getBinding();
        ViewModelQualifiers parameters = ViewModelQualifiers.INSTANCE;
        binding.bindModel((PlayerViewModel) AppUtils.getViewModel(this, Reflection.getOrCreateKotlinClass(PlayerViewModel.class), null, null, null, parameters));
        // Lets the data binding observe lifecycle-aware data through this activity, so bound views
        // refresh while it is active.
        getBinding().setLifecycleOwner(this);
        PlayerViewModel viewModel = (PlayerViewModel) AppUtils.getViewModel(this, Reflection.getOrCreateKotlinClass(PlayerViewModel.class), null, null, null, parameters);

        getBinding().buttonClose.setOnClickListener(new SelectAudioCancelListener(this));
        SectionsPagerAdapter mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        String direct_activity = getIntent().getStringExtra("direct_activity");
        // This is a case-sensitive substring test: an extra such as "open_audio_cutter" picks
        // cutter mode with save hidden, and any other text picks merge mode with save shown.
        if (StringsKt.contains(direct_activity, "audio_cutter", false)) {
            getBinding().buttonSave.setVisibility(View.GONE);
            getBinding().titleText.setText(getResources().getString(R.string.txt_audio_cutter));
        } else {
            getBinding().buttonSave.setVisibility(View.VISIBLE);
            getBinding().titleText.setText(getResources().getString(R.string.txt_audio_merge));
        }
        SelectMusicFragment selectMusic = new SelectMusicFragment();
        selectMusic.action = direct_activity;
        // Fragments and titles are filled in step, one entry each, before the adapter is handed to
        // the pager at the end.
        mSectionsPagerAdapter.fragments.add(selectMusic);
        mSectionsPagerAdapter.titles.add("AUDIO");
        getBinding().buttonSave.setOnClickListener(new SelectAudioConfirmListener(selectMusic, this));
        getBinding().viewPager.setAdapter(mSectionsPagerAdapter);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_select_audio_cutter;
    }
}

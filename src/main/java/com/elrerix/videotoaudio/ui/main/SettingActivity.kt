/*
 * Inflates the settings layout through BaseActivity, binds a SettingViewModel obtained from Koin,
 * and attaches click listeners to two views looked up by id.
 */
package com.elrerix.videotoaudio.ui.main

import android.os.Bundle
import android.view.View
import app.databinding.ItemDetailBinding
import app.ui.base.BaseActivity
import app.ui.dialog2.SettingViewModel
import app.ui.dialog2.RateUsClickListener
import app.ui.dialog2.SettingBackClickListener
import com.elrerix.videotoaudio.R
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Settings screen: the close button returns to the caller, the rate-us row opens the rating
 * dialog.
 */
class SettingActivity : BaseActivity<ItemDetailBinding>() {

    override fun getLayoutResId(): Int = R.layout.activity_setting

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.bindModel(getViewModel<SettingViewModel>())
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = this
        // Both listeners receive this activity; the views are found by id rather than through the
        // binding.
        findViewById<View>(R.id.btn_close).setOnClickListener(SettingBackClickListener(this))
        findViewById<View>(R.id.constraint_rate_us).setOnClickListener(RateUsClickListener(this))
    }
}

/*
 * Applies a saved language before resources load: attachBaseContext reads the code from default
 * shared preferences (default "vi"), writes it back, and sets it as the default locale and layout
 * direction. Then onCreate starts Koin with the network, API service and feature modules, keeps a
 * weak reference to the app in AppUtils, and sets a thread policy that permits everything.
 */
package com.elrerix.videotoaudio

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.StrictMode
import android.preference.PreferenceManager
import androidx.multidex.MultiDex
import app.ui.AppUtils
import app.di.ApiServiceModule.module as apiServiceModule
import app.di.FeatureModule.module as featureModule
import app.di.NetworkModule.module as networkModule
import org.koin.android.ext.android.startKoin
import java.lang.ref.WeakReference
import java.util.Locale

class MVVMApp: Application() {

    @SuppressLint("ApplySharedPref")
    override fun attachBaseContext(base: Context) {
        /**
         * Get the saved language from your preferences
         */
        val lang = PreferenceManager.getDefaultSharedPreferences(base).getString("Locale.Helper.Selected.Language", "vi")

        /**
         * Save this
         */
        PreferenceManager.getDefaultSharedPreferences(base).edit().apply {
            this.putString("Locale.Helper.Selected.Language", lang)
            this.apply()
        }

        /**
         * Set the app's locale to that language
         */
        var context = base
        // On API 24 and up the locale goes into a new configuration context that replaces base;
        // below that, the shared resources are updated in place and base itself is attached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            var locale = Locale(lang!!)
            Locale.setDefault(locale)
            val configuration = base.resources.configuration
            configuration.setLocale(locale)
            configuration.setLayoutDirection(locale)
            context = base.createConfigurationContext(configuration)
        }else{
            var locale = Locale(lang!!)
            Locale.setDefault(locale)
            val resources: Resources = base.resources
            val configuration: Configuration = resources.getConfiguration()
            configuration.locale = locale
            configuration.setLayoutDirection(locale)
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        // MultiDex.install(this) comes after super so that this already has a base context to work
        // from.
        super.attachBaseContext(context)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        startKoin(this, listOf(networkModule, apiServiceModule, featureModule))

        AppUtils.appReference = WeakReference<MVVMApp>(this)

        // permitAll lifts every thread-policy check, so disk and network work on the main thread
        // is not flagged.
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)

    }
}

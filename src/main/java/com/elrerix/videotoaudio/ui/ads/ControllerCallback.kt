package com.elrerix.videotoaudio.ui.ads

import com.google.android.gms.ads.VideoController

/**
 * Video lifecycle callbacks of a native ad's media; the app reacts to none of the events.
 */
class ControllerCallback : VideoController.VideoLifecycleCallbacks()

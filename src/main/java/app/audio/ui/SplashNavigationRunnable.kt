/*
 * Drives the splash screen as a chain of delayed steps, each a new instance of this runnable
 * posted to a Handler on the calling thread's Looper. Step 0 waits one second, then step 1 shows
 * the app-open ad through adManager if one is ready, or else calls onFinished on the completion
 * callback itself. Steps 2 and 3 show the interstitial if it is loaded, else retry after 2 and
 * then 3 seconds. The last step shows it or opens MainActivity.
 */
package app.audio.ui

import android.content.Intent
import android.os.Handler
import android.util.Log
import callback.CompletionCallback
import voicerecorder.audio.sound.recorder.MyApplication
import voicerecorder.audio.sound.recorder.ui.MainActivity
import voicerecorder.audio.sound.recorder.ui.SplashActivity

class SplashNavigationRunnable(
    private val activity: SplashActivity,
    private val step: Int) : Runnable {

    override fun run() {
        when (step) {
            0 -> {
                Handler().postDelayed(SplashNavigationRunnable(activity, 1), 1000)
            }
            1 -> {
                activity.run {
                    val application = getApplication() as MyApplication
                    val onAdComplete = CompletionCallback(activity)

                    if (application.adManager.isAdAvailable()) {
                        Log.d("Messenger", "showAdIfAvailable: ")
                        application.adManager.showAdIfAvailable(activity, onAdComplete)
                        return@run
                    }

                    // This runs only when no ad is available, so the same callback ends step 1
                    // either way.
                    onAdComplete.onFinished()
                }
            }
            2 -> {
                activity.run {
                    if (interstitialAd != null) {
                        showAd()
                    } else {
                        Handler().postDelayed(
                            SplashNavigationRunnable(activity, 3), 2000
                        )
                    }
                }
            }
            3 -> {
                activity.run {
                    if (interstitialAd != null) {
                        showAd()
                    } else {
                        Handler().postDelayed(
                            SplashNavigationRunnable(activity, 4), 3000
                        )
                    }
                }
            }
            else -> {
                activity.run {
                    if (interstitialAd != null) {
                        showAd()
                    } else {
                        startActivity(Intent(activity, MainActivity::class.java))
                        // finish removes the splash screen from the back stack.
                        finish()
                    }
                }
            }
        }
    }
}

/*
 * Shows the splash layout, then after SPLASH_MILLIS runs a posted task on the main looper. That
 * task starts MainActivity and finishes the splash so back does not return to it.
 */
package com.fentaro.app

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.fentaro.app.databinding.ActivitySplashBinding

/** The launcher: shows the logo for a moment, then opens the main screen. */
class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivitySplashBinding.inflate(layoutInflater).root)
        Handler(Looper.getMainLooper()).postDelayed({
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }, SPLASH_MILLIS)
    }

    companion object {
        /**
         * 1.5 seconds; the launch test idles the main looper for this same value.
         */
        const val SPLASH_MILLIS = 1500L
    }
}

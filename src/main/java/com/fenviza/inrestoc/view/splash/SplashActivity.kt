/*
 * Shows the splash layout, waits one second, then opens MainActivity as the root of a fresh task.
 * The splash screen is then gone from the back stack. The wait runs in a coroutine tied to this
 * activity's lifecycle.
 */
package com.fenviza.inrestoc.view.splash

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import com.fenviza.inrestoc.R
import com.fenviza.inrestoc.databinding.ActivitySplashBinding
import com.fenviza.inrestoc.view.main.MainActivity

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : AppCompatActivity() {

    private lateinit var splashBinding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        splashBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_splash)

        // lifecycleScope cancels this coroutine if the activity is destroyed during the delay, so
        // MainActivity is not started in that case.
        lifecycleScope.launch {
            delay(1000)
            startActivity(
                Intent(this@SplashActivity, MainActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // CLEAR_TASK together with NEW_TASK clears the existing task, so Back from
                    // MainActivity cannot return here.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
            )
        }
    }
}

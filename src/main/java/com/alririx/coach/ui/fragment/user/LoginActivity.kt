package com.alririx.coach.ui.fragment.user

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alririx.coach.R
import com.alririx.coach.ui.activity.MainActivity
import com.alririx.common.utils.CommonSpUtils

/**
 * The launcher. With a stored token that has not expired it goes straight on to MainActivity;
 * otherwise it hosts the login graph (log in, bind a phone, complete the profile).
 */
class LoginActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (CommonSpUtils.token.isNotEmpty() && CommonSpUtils.tokenExp > System.currentTimeMillis()) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
            return
        }
        setContentView(R.layout.activity_login)
    }
}

/*
 * Shows the chat layout until its close button finishes the screen; onDestroy then asks the
 * runtime for a garbage collection.
 */
package com.lantabex.driver.presentation

import android.os.Bundle

import androidx.appcompat.widget.AppCompatButton

import com.lantabex.driver.R
import com.lantabex.driver.presentation.base.BaseActivity

class ChatAC : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat)

        findViewById<AppCompatButton>(R.id.closeChat).setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        System.gc()
    }
}

/*
 * Wraps any object in a Binder, usable wherever an IBinder is accepted.
 */
package com.lantabex.driver.model

import android.os.Binder

class ObjectWrapperForBinder(val data: Any) : Binder()

/*
 * Single-method callback contract; implementers decide what ondamageclick does.
 */
package com.lantabex.driver.presentation.clicklistner

interface ClickPresenter {


    fun ondamageclick()

}

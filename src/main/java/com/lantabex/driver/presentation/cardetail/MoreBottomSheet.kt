/*
 * A bottom sheet that asks for a ticked agreement box and a drawn signature, then crops that
 * signature and passes it on. setupDialog inflates the layout and wires the buttons through
 * clickListener. A press on Accept runs Get_Signature. It reads the Checklist.signatureview flag
 * on a background thread. Then, on the UI thread, it takes the view's image, trims it with
 * trimBlankSpaceBitmap, stores it in the companion's bitmapsignature, dismisses the sheet and
 * hands the bitmap to ChecklistFragment.checklistFragment.senddataall. The companion fields and
 * the Checklist flag are static, so they are shared across sheet instances.
 */
package com.lantabex.driver.presentation.cardetail

import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import com.lantabex.driver.R
import com.lantabex.driver.Servies.Loadershow
import com.lantabex.driver.helper.Helper
import com.lantabex.driver.helper.showToast
import com.lantabex.driver.presentation.utils.SignatureView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.runOnUiThread

class MoreBottomSheet : BottomSheetDialogFragment() {
    /**
     * Holds the last image read from the signature view, replaced by its trimmed copy; Clear and
     * Reject set it back to null.
     */
    var bitmap: Bitmap? = null
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val contentView = View.inflate(context, R.layout.more_bottom_sheet_fragment, null)
        dialog.setContentView(contentView)
        // The inflated view's parent is the sheet container, so making it transparent leaves only
        // the layout's own background drawn.
        val sheetContainer = (contentView.parent) as View
        sheetContainer.setBackgroundColor(resources.getColor(android.R.color.transparent))
        clickListener(dialog)
    }

    private fun clickListener(dialog: Dialog) {
        val btnAccept = dialog.findViewById<MaterialButton>(R.id.btnAccept)
        val btnReject = dialog.findViewById<MaterialButton>(R.id.btnReject)
        val checkdata = dialog.findViewById<CheckBox>(R.id.checkdata)
        val signatureView = dialog.findViewById<SignatureView>(R.id.signatureView)

        // Reset on every setup; while it stays false, Get_Signature only shows "Please add
        // Customer signature" and reads no image.
        Checklist.signatureview = false
        // A sheet still registered from an earlier setup is dismissed before this dialog replaces
        // it in the static field.
        if (dialogviewsignature != null) {
            if (dialogviewsignature != null) {
                dialogviewsignature?.dismiss()
            }
        }
        // Stored statically so Get_Signature can dismiss this dialog once a signature bitmap has
        // been taken; cleared again in onDestroyView.
        dialogviewsignature = dialog
        dialog.findViewById<ImageView>(R.id.clearBtn).setOnClickListener {
            signatureView!!.clearSig()
            bitmap = null
        }

        btnAccept.setOnClickListener {

            if (checkdata.isChecked) {
                Get_Signature(signatureView)
                // Accept stays disabled for 3000 ms after each accepted press, so taps in that
                // window cannot start a second Get_Signature run; it is re-enabled whatever the
                // outcome.
                btnAccept.setEnabled(false)
                Handler(Looper.getMainLooper()).postDelayed({
                    btnAccept.setEnabled(true)
                }, 3000)
            } else {
                showToast(context, "I agree with the checklist data")
            }

        }

        // Reject wipes the strokes and this instance's bitmap, but leaves the companion's
        // bitmapsignature as it was.
        btnReject.setOnClickListener {
            signatureView!!.clearSig()
            bitmap = null
            dialog.dismiss()
        }
    }

    companion object {
        fun newInstance(): MoreBottomSheet {
            // With isCancelable false, the back button does not close the sheet.
            return MoreBottomSheet().apply { isCancelable = false }
        }

        /**
         * Companion fields outlive any one fragment instance, which lets Get_Signature reach the
         * dialog and the result statically.
         */
        var dialogviewsignature: Dialog? = null
        var bitmapsignature: Bitmap? = null
    }

    private fun disableBottomSheetDraggableBehavior() {
        this.isCancelable = false
        // An outside touch must not close the dialog either.
        dialog?.setCanceledOnTouchOutside(false)
    }

    /**
     * The bitmap is read and cropped inside context?.runOnUiThread, so nothing happens if the
     * fragment has no context by then. On the success path the loader is not hidden here; only the
     * failure branches call Loadershow.hidedailog.
     */
    private fun Get_Signature(signature: SignatureView) {
        doAsync {
            if (Checklist.signatureview) {
                Loadershow.showprogress(requireActivity())
                context?.runOnUiThread {
                    bitmap = signature.image
                    if (bitmap != null) {
                        // trimmed is null when every pixel is transparent, meaning nothing was
                        // drawn.
                        val trimmed = trimBlankSpaceBitmap(bitmap!!)
                        if (trimmed != null) {
                            bitmap = trimmed
                            bitmapsignature = bitmap
                            if (bitmapsignature != null) {
                                if (dialogviewsignature != null) {
                                    if (dialogviewsignature != null) {
                                        dialogviewsignature!!.dismiss()
                                    }
                                }

                                // The signature is only delivered when a checklistFragment
                                // reference has been set; otherwise the sheet closes and the
                                // bitmap stays in bitmapsignature.
                                if (ChecklistFragment.checklistFragment != null) {
                                    ChecklistFragment.checklistFragment!!.senddataall(bitmapsignature)
                                }
                            } else {
                                Loadershow.hidedailog()
                                showToast(context, "Please add Customer signature")
                            }

                        } else {
                            Loadershow.hidedailog()
                            showToast(context, "Please add Customer signature")
                        }
                    } else {
                        context?.runOnUiThread {
                            Loadershow.hidedailog()
                            Helper.showToast(context, "Please add signature")
                        }
                    }
                }
            } else {
                context?.runOnUiThread {
                    showToast(context, "Please add Customer signature")
                    Loadershow.hidedailog()
                }
            }
        }
    }

    // Crops the fully transparent borders off the bitmap.
    fun trimBlankSpaceBitmap(bit_map: Bitmap): Bitmap? {
        // Each side is found by calling getPixel pixel by pixel. Any non-zero ARGB value counts as
        // ink, so only pixels that are fully 0 count as blank.
        val Bitmap_HEIGHT = bit_map.height
        val Bitmap_WIDTH = bit_map.width
        var leftTrim = -1
        var rightTrim = 0
        var topTrim = -1
        var bottomTrim = 0

        // X
        var x = 0
        var y: Int
        x = 0
        // Left and top start at -1 (not found), so a hit at index 0 stops their scans; right and
        // bottom stop once non-zero, and 0 is already their answer when they reach index 0.
        while (x < Bitmap_WIDTH && leftTrim == -1) {
            y = 0
            while (y < Bitmap_HEIGHT) {
                val color: Int = bit_map.getPixel(x, y)
                if (color != 0) {
                    leftTrim = x
                    break
                }
                y++
            }
            x++
        }

        // Y
        y = 0
        while (y < Bitmap_HEIGHT && topTrim == -1) {
            x = 0
            while (x < Bitmap_WIDTH) {
                val color: Int = bit_map.getPixel(x, y)
                if (color != 0) {
                    topTrim = y
                    break
                }
                x++
            }
            y++
        }

        // X
        x = Bitmap_WIDTH - 1
        // Scans columns from the right edge inward; the first column with a non-zero pixel becomes
        // rightTrim.
        while (x >= 0 && rightTrim == 0) {
            y = 0
            while (y < Bitmap_HEIGHT) {
                val color: Int = bit_map.getPixel(x, y)
                if (color != 0) {
                    rightTrim = x
                    break
                }
                y++
            }
            x--
        }

        // Y
        y = Bitmap_HEIGHT - 1
        // Scans rows from the bottom upward. For a one-row bitmap with ink at y=0 this ends with
        // bottomTrim 0, which is still correct.
        while (y >= 0 && bottomTrim == 0) {
            x = 0
            while (x < Bitmap_WIDTH) {
                val color: Int = bit_map.getPixel(x, y)
                if (color != 0) {
                    bottomTrim = y
                    break
                }
                x++
            }
            y--
        }

        // Example: content in columns 10..50 and rows 5..30 gives x=10, y=5, width 41, height 26.
        // A fully transparent bitmap leaves leftTrim at -1 and gives null, no signature.
        if (leftTrim == -1) return null
        return Bitmap.createBitmap(bit_map, leftTrim, topTrim, rightTrim - leftTrim + 1, bottomTrim - topTrim + 1)
    }

    /**
     * The dialog exists by this point, so touches outside it can be switched off here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        disableBottomSheetDraggableBehavior()
    }

    override fun onDestroyView() {
        // The static field is only cleared if it still points at this sheet's dialog, so a newer
        // sheet that has replaced it stays registered.
        if (dialogviewsignature === dialog) dialogviewsignature = null
        super.onDestroyView()
    }
}

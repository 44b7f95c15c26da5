/*
 * Shows a checklist report as a frameless dialog: a list of report rows, a signature capture and
 * an update button. The constructor packs its values into the fragment arguments, and getters read
 * them back on each access. onCreateView inflates the binding, wires the click listeners and fills
 * the RecyclerView. Accepting a signature stores the raw image in bitmap and saves a trimmed copy.
 * The update click reads that bitmap, so it is still null if no signature was accepted first.
 */
package com.lantabex.driver.presentation.cardetail

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantabex.driver.R
import com.lantabex.driver.databinding.CheckListReportItemBinding
import com.lantabex.driver.helper.saveBitmap
import com.lantabex.driver.helper.showToast
import com.lantabex.driver.presentation.utils.SignatureView
import com.google.android.material.button.MaterialButton
import com.dortezo.guest.model.DummyAdapterModel
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.runOnUiThread

class ChecklistReport() :

    DialogFragment(), View.OnClickListener {
    // The values travel in the arguments, so the framework can re-create the dialog with them.
    constructor(activityContext: Activity, checkFrag: String, checklistin: ArrayList<DataReportArray>?, checklist_type: String?, checkstatus: Boolean) :
        this() { arguments = bundleOf("checkFrag" to checkFrag, "checklistin" to checklistin, "checklist_type" to checklist_type, "checkstatus" to checkstatus) }
    /**
     * None of these getters cache anything. They call requireActivity or requireArguments each
     * time, so they throw if read before the fragment is attached or when it has no arguments.
     */
    val activityContext: Activity get() = requireActivity()
    val checkFrag: String get() = requireArguments().getString("checkFrag")!!
    @Suppress("UNCHECKED_CAST")
    val checklistin get() = requireArguments().getSerializable("checklistin") as ArrayList<DataReportArray>?
    val checklist_type get() = requireArguments().getString("checklist_type")
    val checkstatus get() = requireArguments().getBoolean("checkstatus")


    /**
     * This stays null until onCreateView inflates it. setListener and onCreateView use it with !!,
     * so they must run after inflation.
     */
    var binding: CheckListReportItemBinding? = null
    var reportListAdapter: CheclistReportlistAdapter? = null
    private var arrayList: ArrayList<DummyAdapterModel>? = null
    /**
     * Only Get_Signature sets this, with the untrimmed signature image; the update click passes it
     * on as it is.
     */
    var bitmap: Bitmap? = null
    var signatureBitmap: Bitmap? = null
    var animation: LayoutAnimationController? = null
    var resId = R.anim.layout_animation

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = CheckListReportItemBinding.inflate(inflater)

        // This must be loaded before setData, which hands it to the RecyclerView as its layout
        // animation.
        animation = AnimationUtils.loadLayoutAnimation(requireContext(), resId)

        // Listeners come first, then data; both rely on the binding assigned above.
        setListener()
        setData()
        binding?.btnupdate?.visibility = View.VISIBLE

        return binding!!.root
    }

    private fun setData() {
        binding?.rvitems?.layoutAnimation = animation
        reportListAdapter =
            CheclistReportlistAdapter(
                requireActivity(),
                checklistin!!,
                false
            )
        binding?.rvitems?.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        (binding?.rvitems?.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

        binding?.rvitems?.adapter = reportListAdapter
        reportListAdapter?.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to be called before the dialog is created, which is why it sits in onCreate
        // rather than onCreateView.
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme)
        isCancelable = true
    }

    fun setListener() {
        binding!!.btnupdate.setOnClickListener(this)
        binding!!.document1.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnupdate -> {
                Log.d("TAG", "onClick: $checklistin")
                // The data is sent only when that shared fragment reference is set. Otherwise the
                // comment and signature are dropped, and the dialog still closes below.
                if (ChecklistFragment.checklistFragment != null)
                    ChecklistFragment.checklistFragment!!.senddata(
                        GroupChecklist.checklist,
                        bitmap,
                        binding?.incomment?.text.toString()
                    )
                dismiss()
            }
            R.id.document1 -> {
                signaturedailog()
            }
        }


    }

    /**
     * Accept closes the signature dialog and hands its SignatureView to Get_Signature. Reject only
     * closes it and leaves bitmap unchanged.
     */
    private fun signaturedailog() {
        val dialog = Dialog(requireContext())
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(R.layout.dialog_signature)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.show()

        val btnAccept: MaterialButton = dialog.findViewById(R.id.btnAccept)
        val btnReject: MaterialButton = dialog.findViewById(R.id.btnReject)
        val signature = dialog.findViewById<SignatureView>(R.id.signatureView)
        btnAccept.setOnClickListener {
            dialog.dismiss()
            Get_Signature(signature)
        }
        btnReject.setOnClickListener {
            dialog.dismiss()
        }
    }

    private fun Get_Signature(signature: SignatureView) {
        // Only the flag check runs on the background thread. Reading the image, trimming and
        // saving run back on the UI thread, and nothing happens if the fragment has no context by
        // then.
        doAsync {
            // When Checklist.signatureview is not true, the posted UI block is empty, so bitmap
            // keeps its previous value.
            if (Checklist.signatureview == true) {
                context?.runOnUiThread {
                    bitmap = signature?.image
                    if (bitmap != null) {
                        // The trimmed copy is what gets saved, while the bitmap field keeps the
                        // full-size image.
                        val trimmed_bitmap = trimBlankSpaceBitmap(bitmap!!)
                        if (trimmed_bitmap != null) {
                            // A fully transparent signature trims to null, so nothing is saved and
                            // no toast is shown.
                            saveBitmap(
                                "CheckImage",
                                trimmed_bitmap,
                                requireActivity()
                            )
                        }
                    } else {
                        context?.runOnUiThread {
                            // The toast appears only when the SignatureView returned no image at
                            // all.
                            showToast(context, "Please add signature")
                        }
                    }
                }
            } else {
                context?.runOnUiThread {

                }
            }
        }
    }

    // Crops the bitmap to the bounds of its non-zero pixels.
    internal fun trimBlankSpaceBitmap(bit_map: Bitmap): Bitmap? {
        var top = -1
        var bottom = 0
        var left = -1
        var right = 0
        var x = 0
        // Each side is found by scanning whole columns or rows inward and stopping at the first
        // one with a non-zero pixel. Left and top start at -1 for "not found yet"; for right and
        // bottom 0 doubles as it, and is already their answer when they reach index 0.
        while (x < bit_map.width && left == -1) {
            loop@ for (j in 0 until bit_map.height) {
                // A pixel counts as ink whenever its ARGB value is non-zero, so even opaque white
                // counts; only fully transparent black is treated as blank.
                if (bit_map.getPixel(x, j) != 0) {
                    left = x
                    break
                }
            }
            x++
        }
        var xFromRight = bit_map.width - 1
        while (xFromRight >= 0 && right == 0) {
            loop@ for (j in 0 until bit_map.height) {
                if (bit_map.getPixel(xFromRight, j) != 0) {
                    right = xFromRight
                    break
                }
            }
            xFromRight--
        }
        var y = 0
        while (y < bit_map.height && top == -1) {
            loop@ for (j in 0 until bit_map.width) {
                if (bit_map.getPixel(j, y) != 0) {
                    top = y
                    break
                }
            }
            y++
        }
        var yFromBottom = bit_map.height - 1
        while (yFromBottom >= 0 && bottom == 0) {
            loop@ for (j in 0 until bit_map.width) {
                if (bit_map.getPixel(j, yFromBottom) != 0) {
                    bottom = yFromBottom
                    break
                }
            }
            yFromBottom--
        }
        // Width and height span the bounds inclusively. For example, left 10 and right 50 give a
        // width of 41 starting at column 10. A fully transparent bitmap gives null.
        if (left == -1) return null
        return Bitmap.createBitmap(bit_map, left, top, right - left + 1, bottom - top + 1)
    }


}

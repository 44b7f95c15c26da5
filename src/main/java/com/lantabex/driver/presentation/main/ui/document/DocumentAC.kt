/*
 * Shows a user's documents in a two-column grid and opens a tapped document's image in a
 * full-screen dialog. onCreate sets up the grid, its spacing and the back button, then calls
 * getDocuments. getDocuments observes the LiveData from DocumentACViewModel: Loading shows the
 * progress indicator, Success installs a DocumentAdapter over the returned list, and Error shows
 * an alert. The adapter reports taps through itemClicked, which checks whether the title mentions
 * a signature and passes the URL to showImageDialog. That dialog loads the URL with Glide into a
 * zoomable PhotoView.
 */
package com.lantabex.driver.presentation.main.ui.document

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lantabex.driver.R
import com.lantabex.driver.data.Response
import com.lantabex.driver.domain.Document
import com.lantabex.driver.presentation.base.BaseActivity
import com.lantabex.driver.presentation.utils.AppData
import com.lantabex.driver.presentation.utils.Helper
import com.lantabex.driver.presentation.utils.SpaceItemDecoration
import com.github.chrisbanes.photoview.PhotoView

import org.koin.android.ext.android.getKoin
import org.koin.core.annotation.KoinInternalApi

class DocumentAC : BaseActivity() {

    private var documentlist: ArrayList<Document> = ArrayList()
    /**
     * The view model comes from Koin's root scope on first access, not from an Android ViewModel
     * provider. The synchronized lazy resolves it only once.
     */
    @OptIn(KoinInternalApi::class)
    private val viewModel: DocumentACViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().scopeRegistry.rootScope.get<DocumentACViewModel>()
    }
    var documentAdapter: DocumentAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_document)
        findViewById<RecyclerView>(R.id.documentRV).layoutManager = GridLayoutManager(this, 2)
        val itemDecoration = SpaceItemDecoration(2, 2, 2, 2)
        findViewById<RecyclerView>(R.id.documentRV).addItemDecoration(itemDecoration)
        // Tapping navMenu closes this screen.
        findViewById<ImageView>(R.id.navMenu).setOnClickListener { finish() }
        getDocuments()
    }

    private fun getDocuments() {
        // Each call gets a new LiveData from the view model and so starts a new request.
        // Observation is tied to this activity's lifecycle.
        viewModel.getDocuments(userID = AppData.booking.userID).observe(this, Observer {
            when (it) {
                is Response.Loading -> showProgressIndicator()
                is Response.Success -> {
                    hideProgressIndicator()
                    // The payload is cast to the list type that the view model wrapped from the
                    // repository.
                    val list: ArrayList<Document> = it.data as ArrayList<Document>
                    // An empty result leaves the grid as it was, which on first load means no
                    // adapter at all.
                    if (list.isNotEmpty()) {
                        documentlist = list
                        // Every non-empty success replaces the adapter with a new one over the
                        // fresh list.
                        findViewById<RecyclerView>(R.id.documentRV).adapter =
                            DocumentAdapter(this, documentlist, itemClicked)
                    }

                }

                is Response.Error -> {
                    hideProgressIndicator()
                    // The error text from the Response is shown under the generic alert title.
                    Helper.showBasicAlert(
                        this,
                        getString(R.string.alert),
                        it.exception,
                        "0",
                        null
                    )
                }
            }
        })
    }

    internal var itemClicked: IItemClickWithNote = object : IItemClickWithNote {
        override fun itemClick(position: Int, title: String, url: String) {

            // The match ignores case and can fall anywhere in the title, so "Driver signature"
            // gives true.
            var isSignature = title.contains("Signature", ignoreCase = true)

            showImageDialog(url, isSignature)

        }
    }


    interface IItemClickWithNote {
        fun itemClick(position: Int, title: String, url: String);
    }

    /**
     * Signature images get the _white dialog layout and all other images get the plain one. Both
     * layouts must contain dialog_icon_iv and imageView.
     */
    private fun showImageDialog(url: String, isSignature: Boolean) {
        val dialog = Dialog(this)
        var view: View? = null
        if (isSignature)
            view = layoutInflater.inflate(R.layout.dialog_layout_image_white, null)
        else
            view = layoutInflater.inflate(R.layout.dialog_layout_image, null)

        val dialog_icon_iv = view.findViewById<ImageView>(R.id.dialog_icon_iv)
        val imageView = view.findViewById<PhotoView>(R.id.imageView)
        Glide.with(this)
            .load(url)
            .into(imageView)

        // The icon in the layout is the only close control wired up here.
        dialog_icon_iv.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setContentView(view)
        val lp = WindowManager.LayoutParams()
        // The window's current attributes are copied first, so only the size below is changed.
        lp.copyFrom(dialog.window!!.attributes)

        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog.show()
        // The full-screen size is applied to the window after show().
        dialog.window!!.attributes = lp
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimationForView
        // A transparent window background leaves only the inflated layout visible.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
    }

}

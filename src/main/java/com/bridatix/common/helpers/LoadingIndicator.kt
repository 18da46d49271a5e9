/*
 * Shows and hides a non-cancelable modal dialog over the given activity, with a transparent
 * background and the screen dimmed to 0.6, and reports its closing through an optional LiveData.
 * The dialog is built once, at construction. After that, show and hide only toggle it, and both
 * catch and log any exception.
 */
package com.bridatix.common.helpers

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.bridatix.common.R

class LoadingIndicator(private val owner: FragmentActivity) {

    private var dialog: Dialog? = null
    private var observer:  MutableLiveData<Boolean>?=null

    /**
     * If the activity is already finishing, no dialog is created, so later show and hide calls do
     * nothing.
     */
    init {
        if(!owner.isFinishing){
        dialog =  Dialog(owner).apply {
            setContentView(R.layout.progress)
            setCancelable(false)
            // The observer is read when the listener fires, so setListener may be called any time
            // before the dialog closes.
            setOnDismissListener {
                observer?.postValue(true)
            }
            setOnCancelListener {
                observer?.postValue(true)
            }
        }}
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setDimAmount(0.6f)
    }

    fun hide(){
        if(dialog?.isShowing != true)
            return
        try {
            dialog?.cancel()
        }catch (e: Exception){
            Log.e("Error", e.message.toString(), e)
        }
    }

    fun setListener(observer: MutableLiveData<Boolean>){
        this.observer= observer
    }

    fun show(){
        if(owner.isFinishing) return
        if(dialog?.isShowing == true)
            return
        try {
            dialog?.show()
        }catch (e: Exception){
            Log.e("Error", e.message.toString(), e)
        }
    }
}

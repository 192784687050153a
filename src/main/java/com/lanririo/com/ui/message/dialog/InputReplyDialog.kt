/*
 * Builds a reply input dialog pinned to the bottom of the screen that passes typed text to a
 * callback and moves itself as the soft keyboard opens and closes. Builder.create wires the Done
 * action, the @ button and a keyboard listener, then sizes the window to the display width. The @
 * button opens AtUserActivity for a result, and addAt lets outside code insert a picked name. show
 * opens the keyboard after a delay, and dismiss unregisters the listener that create registered.
 */
package com.lanririo.com.ui.message.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import com.lanririo.com.R
import com.lanririo.com.ui.base.BaseActivity
import com.lanririo.com.ui.message.AtUserActivity
import com.lanririo.com.ui.message.adapter.CommentMessageAdapter
import com.lanririo.com.utils.ToastUtil
import com.lanririo.com.utils.extension.setOnSingleClickListener
import com.lanririo.com.utils.extension.toPx
import com.lanririo.com.utils.listener.SoftKeyBoardListener
import kotlinx.android.synthetic.main.dialog_input_reply.*

class InputReplyDialog private constructor(context: Context, themeStyle: Int) : Dialog(context,themeStyle) {
    // Runs the delayed keyboard toggle in show on the thread that built the dialog.
    private val handler = Handler()
    init {
        // The content view is set during construction, so etReply and ivAt exist when
        // Builder.create uses them.
        setupView()
    }


    private fun setupView(){
        setContentView(R.layout.dialog_input_reply)

    }

    fun addAt(userName:String){
        val at = "@$userName"
        // Inserts at the cursor: with text "ab" and the cursor at 2, addAt("cd") gives "ab@cd".
        etReply.text.insert(etReply.selectionEnd,at)
    }

    // The created dialog is kept in a lateinit field so the keyboard callbacks can reach it later.
    class Builder(private val activity: BaseActivity, private val replyName:String, private val onReply: (String) -> Unit){
        lateinit var dialog:InputReplyDialog
        fun create():InputReplyDialog{
            val dialog = InputReplyDialog(activity, R.style.noFrameDialog)
            // Only Done is handled and consumed. Empty text shows a centred toast and skips
            // onReply. Other actions return false, so default handling applies. The dialog stays
            // open either way.
            dialog.etReply.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if(dialog.etReply.text?.toString().isNullOrEmpty()){
                        ToastUtil.showCentertoast("请输入回复")
                    } else {
                        onReply(dialog.etReply.text.toString())
                    }
                    true
                } else false
            }
            dialog.etReply.setHint("回复 $replyName：")
            dialog.ivAt.setOnSingleClickListener {
                val intent = Intent(activity,AtUserActivity::class.java)
                // The result arrives in the activity under request code REQUEST_AT.
                activity.startActivityForResult(intent,CommentMessageAdapter.REQUEST_AT)
            }
            dialog.window?.let {
                // ADJUST_NOTHING stops the window from resizing or panning, so the keyboard
                // callbacks place it by hand.
                it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            }
            // The listener is registered before this.dialog is set, but it reads the field only
            // when a callback fires.
            setupSoftKey()
            this.dialog = dialog

            dialog.setCanceledOnTouchOutside(true)
            dialog.window?.let {
                val m = activity.windowManager
                val d = m.defaultDisplay
                //设置位置
                it.setWindowAnimations(R.style.dialogBottomAnim)  //添加dialog的动画效果

                val p = it.attributes
                val ap =it.attributes
                p.x = 0
                // Pins the window to the bottom: a 1920 px display and a 300 px window height give
                // y = 1620.
                p.y = d.height - ap.height
                //设置宽度
                p.width = d.width
                p.height = ap.height
                it.setAttributes(p)

            }

            return this.dialog
        }

        private fun setupSoftKey(){
            SoftKeyBoardListener.registerListener(activity, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(height: Int) {
                    dialog.window?.let {
                        val m = activity.windowManager
                        val d = m.defaultDisplay
                        //设置位置
                        val p = it.attributes
                        val ap =it.attributes
                        p.x = 0
                        // For a 1920 px display, an 800 px keyboard and 40 dp at 3x density (120
                        // px), y = (1920 - 800) / 2 - 120 = 440.
                        p.y = (d.height - height)/2-40.toPx()
                        //设置宽度
                        p.width = d.width
                        p.height = ap.height
                        it.attributes = p
                    }
                }

                override fun keyBoardHide(height: Int) {
                    dialog.window?.let {
                        val m = activity.windowManager
                        val d = m.defaultDisplay
                        //设置位置
                        val p = it.attributes
                        val ap =it.attributes
                        p.x = 0
                        // Lifts the window above the reported height: 1920 - 300 - 0 gives 1620
                        // when the height is 0.
                        p.y = d.height - ap.height-height
                        //设置宽度
                        p.width = d.width
                        p.height = ap.height
                        it.attributes = p
                    }
                }

            })
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Unregistering stops callbacks from moving the window after it is gone.
        SoftKeyBoardListener.unregisterListener()
    }

    override fun show() {
        super.show()
        // toggleSoftInput flips the keyboard 300 ms after show, which opens it when it is hidden.
        handler.postDelayed({
            val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        },300)
    }

}

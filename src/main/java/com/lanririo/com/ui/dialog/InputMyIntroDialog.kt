/*
 * Shows a frameless input dialog along the bottom of the screen for editing the member's intro
 * text, and saves it through UserServiceHelper.saveMemberCV when the Enter key is released.
 * Instances come only from Builder.create, which inflates the layout, adds a length counter and
 * the Enter handler, preloads the current intro, places the window at the bottom and registers a
 * SoftKeyBoardListener that moves the window as the keyboard shows or hides. show opens the
 * keyboard after a short delay, and dismiss unregisters the keyboard listener, so the two bracket
 * each dialog's life.
 */
package com.lanririo.com.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.lanririo.com.MyApplication
import com.lanririo.com.R
import com.lanririo.com.service.UserServiceHelper
import com.lanririo.com.ui.base.BaseActivity
import com.lanririo.com.utils.extension.toPx
import com.lanririo.com.utils.listener.SoftKeyBoardListener

class InputMyIntroDialog private constructor( context: Context,
                                             themeStyle:Int ) : Dialog( context, themeStyle ){

    /**
     * setContentView runs during construction, so every findViewById call in Builder.create finds
     * views from dialog_input_my_intro.
     */
    init {
        setupView()
    }

    private fun setupView(){
        setContentView( R.layout.dialog_input_my_intro )
    }

    override fun dismiss() {
        super.dismiss()

        // Runs after the window is closed and pairs with the registerListener call in
        // Builder.setupSoftKey.
        SoftKeyBoardListener.unregisterListener()
    }

    /**
     * Handler() binds to the Looper of the thread that builds the dialog, so the delayed keyboard
     * toggle in show runs on that thread.
     */
    private val handler = Handler()
    override fun show() {
        super.show()
        // Bring up the soft keyboard shortly after the dialog appears
        handler.postDelayed( {
            // The type check skips the toggle when the service lookup does not yield an
            // InputMethodManager.
            val inputManager = context.getSystemService( Activity.INPUT_METHOD_SERVICE )
            if( inputManager is InputMethodManager ){
                inputManager.toggleSoftInput(
                    0,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }, 300 )
    }

    class Builder(
        private val activity: BaseActivity,
        private val intro: String
    ){

        /**
         * Assigned in create before setupSoftKey runs, because the keyboard callbacks read this
         * field and would fail on an uninitialized lateinit.
         */
        lateinit var dialog: InputMyIntroDialog

        fun create(): InputMyIntroDialog {

            dialog =
                    InputMyIntroDialog(
                        context = activity,
                        themeStyle = R.style.noFrameDialog
                    )

            dialog.findViewById<EditText>( R.id.etInputIntro ).addTextChangedListener(object :
                TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Counts characters of the current text, with null shown as 0; for example
                    // "hello" gives "5/40".
                    dialog.findViewById<TextView>( R.id.tvLength ).text = "${s?.toString()?.length?:0}/40"

                    dialog.findViewById<EditText>( R.id.etInputIntro ).hint = "你可以输入40个字（含标点符号）"
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })

            // Only Enter key events are handled; an IME action delivered with a null event gives a
            // null keyCode and falls to the false branch.
            dialog.findViewById<EditText>( R.id.etInputIntro ).setOnEditorActionListener { _, _, event ->
                val keyCode = event?.keyCode
                when( keyCode ){
                    KeyEvent.KEYCODE_ENTER -> {
                        // Both the down and up events return true, so the whole press is consumed,
                        // but only ACTION_UP saves, giving one request per press.
                        if( event.action == KeyEvent.ACTION_UP ){
                            val input = dialog.findViewById<EditText>( R.id.etInputIntro ).text.toString()

                            // Empty input sends nothing, and the dialog stays open.
                            if( input.isNotEmpty()  )
                                UserServiceHelper.saveMemberCV(
                                    input,
                                    activity
                                ) {
                                    // The cached intro is updated only after a successful save.
                                    // Only a successful save closes the dialog.
                                    if( it.isSuccess ){
                                        MyApplication.getContext().mUser.cv = input
                                        dialog.dismiss()
                                    }
                                }

                        }
                        true
                    }
                    else -> {
                        false
                    }
                }
            }

            // Set after the TextWatcher is attached, so the counter starts at the intro's length,
            // e.g. "12/40" for a 12-character intro; setSelection puts the cursor at the end.
            dialog.findViewById<EditText>( R.id.etInputIntro ).setText( intro )
            dialog.findViewById<EditText>( R.id.etInputIntro ).setSelection( intro.length )

            // The keyboard neither resizes nor pans this window, so the callbacks from
            // setupSoftKey move it instead.
            dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

            setupSoftKey()

            dialog.setCanceledOnTouchOutside( true )
            dialog.window?.run {
                val windowManager = activity.windowManager
                val display = windowManager.defaultDisplay

                //设置窗口动画
                setWindowAnimations( R.style.dialogBottomAnim )

                val layoutParams = attributes
                val layoutParams1 = attributes



                val x = 0

                // y is the display height minus the window's current height, e.g. 1920 - 600 =
                // 1320; x is 0 and the width spans the display.
                val y = display.height - layoutParams1.height

                layoutParams.x = x
                layoutParams.y = y

                layoutParams.width = display.width
                layoutParams.height = layoutParams1.height

                attributes = layoutParams
            };

            return dialog
        }

        private fun setupSoftKey(){
            SoftKeyBoardListener.registerListener( activity, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener{

                override fun keyBoardShow(height: Int) {
                    dialog.window?.run {
                        val windowManager = activity.windowManager
                        val display = windowManager.defaultDisplay


                        val layoutParams = attributes
                        val layoutParams1 = attributes

                        val x = 0

                        // With the keyboard up, y is half the height left above the keyboard minus
                        // 82 passed through toPx; e.g. a display of 1920 and keyboard of 800 gives
                        // (1920 - 800) / 2 = 560 before that offset.
                        val y = ( ( display.height - height ) / 2 ) - 82.toPx()

                        layoutParams.x = x
                        layoutParams.y = y

                        layoutParams.width = display.width
                        layoutParams.height = layoutParams1.height
                        attributes = layoutParams
                    }
                }

                override fun keyBoardHide(height: Int) {
                    dialog.window?.run {
                        val windowManager = activity.windowManager
                        val display = windowManager.defaultDisplay


                        val layoutParams = attributes
                        val layoutParams1 = attributes

                        val x = 0

                        // On hide, y subtracts the reported height from the bottom placement; a
                        // reported 0 gives the same y as create.
                        val y = display.height - layoutParams1.height - height

                        layoutParams.x = x
                        layoutParams.y = y

                        layoutParams.width = display.width
                        layoutParams.height = layoutParams1.height
                        attributes = layoutParams
                    }
                }
            })
        }
    }

}

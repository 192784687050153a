/*
 * Shows a frameless dialog at the bottom of the screen for editing the user's nickname, and sends
 * it through UserServiceHelper.updateNickName when the keyboard's Done action fires. It follows
 * the same pattern as InputMyIntroDialog. Builder.create inflates the layout, adds a character
 * counter, preloads the current name, places the window at the bottom and registers a
 * SoftKeyBoardListener that moves it with the keyboard. show opens the keyboard after 300 ms, and
 * dismiss unregisters the listener. Only a successful update changes the cached user name and
 * closes the dialog.
 */
package com.lanririo.com.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.lanririo.com.MyApplication
import com.lanririo.com.R
import com.lanririo.com.service.UserServiceHelper
import com.lanririo.com.ui.base.BaseActivity
import com.lanririo.com.utils.extension.getClassTAG
import com.lanririo.com.utils.extension.toPx
import com.lanririo.com.utils.listener.SoftKeyBoardListener

class InputNameDialog private constructor( context: Context,
                                             themeStyle:Int ) : Dialog( context, themeStyle ){

    /**
     * The layout is set during construction, so views such as etInputName and tvLength exist by
     * the time Builder.create looks them up.
     */
    init {
        setupView()
    }

    private fun setupView(){
        setContentView( R.layout.dialog_input_name )
    }

    override fun dismiss() {
        super.dismiss()

        // Pairs with the registerListener call in Builder.setupSoftKey and runs after the window
        // is closed.
        SoftKeyBoardListener.unregisterListener()
    }

    /**
     * Bound to the Looper of the constructing thread, so the delayed toggle in show runs there.
     */
    private val handler = Handler()
    override fun show() {
        super.show()
        // Bring up the soft keyboard shortly after the dialog appears
        handler.postDelayed( {
            // If the lookup does not yield an InputMethodManager, no toggle happens.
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
        private val name: String
    ){

        /**
         * Must be assigned before setupSoftKey, since its keyboard callbacks read this lateinit
         * field.
         */
        lateinit var dialog: InputNameDialog

        fun create(): InputNameDialog {

            dialog =
                    InputNameDialog(
                        context = activity,
                        themeStyle = R.style.noFrameDialog
                    )


            dialog.findViewById<EditText>( R.id.etInputName ).addTextChangedListener(object :
                TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Shows the current length against 14, e.g. "Alex" gives "4/14"; null text
                    // counts as 0.
                    dialog.findViewById<TextView>( R.id.tvLength ).text = "${s?.toString()?.length?:0}/14"
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })

            // Reacts to the IME action id rather than key events, so a Done action starts the
            // update even when no KeyEvent is delivered.
            dialog.findViewById<EditText>( R.id.etInputName ).setOnEditorActionListener { _, actionId, _ ->
                Log.e( getClassTAG(dialog), "actionId: $actionId")

                if( actionId == EditorInfo.IME_ACTION_DONE ){
                    val input = dialog.findViewById<EditText>( R.id.etInputName ).text.toString()
                    // Empty input sends no request and leaves the dialog open, though the Done
                    // action is still consumed.
                    if( input.isNotEmpty()  )
                        UserServiceHelper.updateNickName(
                            input,
                            activity
                        ) {
                            // The cached name is updated only after a successful update. Only a
                            // successful update closes the dialog.
                            if( it.isSuccess ){
                                MyApplication.getContext().mUser.userName = input
                                dialog.dismiss()
                            }
                        }

                    return@setOnEditorActionListener true
                }

                // Other actions return false, so the editor's default handling applies to them.
                return@setOnEditorActionListener false


            }

            // Set after the TextWatcher is attached, so the counter shows the starting name's
            // length; the cursor is then placed after the last character.
            dialog.findViewById<EditText>( R.id.etInputName ).setText( name )
            dialog.findViewById<EditText>( R.id.etInputName ).setSelection( name.length )

            // With ADJUST_NOTHING the keyboard does not move this window, so the
            // SoftKeyBoardListener callbacks reposition it.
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

                // y is the display height minus the window's current height, e.g. 1920 - 500 =
                // 1420; the width is stretched to the display width.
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

                        // y centres on the space above the keyboard and then subtracts 40 passed
                        // through toPx, e.g. (1920 - 800) / 2 = 560 before that offset.
                        val y = ( ( display.height - height ) / 2 ) - 40.toPx()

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

                        // On hide, y is the bottom placement minus the reported height; with 0 it
                        // equals the value from create.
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

/*
 * Shows and edits the signed-in member's profile: avatar, name, gender, birthday and intro. Values
 * come from two places: the app-wide user object on MyApplication, and a server fetch in initView
 * that fills gender, birthday and intro. refreshUIInfo copies the shared user into the views on
 * every resume and after the name and intro dialogs close. Gender and birthday are picked with
 * wheel pickers and saved through UserServiceHelper, and each label changes only when its save
 * succeeds. The avatar path runs from a permission request to an image picker, back through
 * onActivityResult, then an OSS upload and a server update of the icon URL, with one lazily
 * created loading dialog, mdialog, reused by every save and upload.
 */
package com.lanririo.com.ui.setting

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.lanririo.com.MyApplication
import com.lanririo.com.R
import com.lanririo.com.service.UserServiceHelper
import com.lanririo.com.service.retrofit.model.BoolResult
import com.lanririo.com.service.retrofit.model.MemberInfoModel
import com.lanririo.com.ui.base.BaseActivity
import com.lanririo.com.ui.base.BasePermissionActivity
import com.lanririo.com.ui.dialog.InputMyIntroDialog
import com.lanririo.com.ui.dialog.InputNameDialog
import com.lanririo.com.ui.mine.ChangeHeadPicActivity
import com.lanririo.com.utils.DateUtils
import com.lanririo.com.utils.LoadingDialog
import com.lanririo.com.utils.ToastUtil
import com.lanririo.com.utils.extension.loadAvatar
import com.lanririo.com.utils.extension.setOnSingleClickListener
import com.lanririo.com.utils.ossoperator.OSSHeadPicOperUtils
import com.lanririo.com.utils.ossoperator.OSSOperUtils

import de.hdodenhof.circleimageview.CircleImageView

import io.tornerio.picker.Picker
import io.tornerio.picker.engine.GlideEngine

import java.io.File
import java.util.Calendar

class AccountInfoActivity : BaseActivity() {
    /**
     * Order matters: the options picker reports a position, which is sent unchanged to saveSex and
     * also used to read the label back out of this list.
     */
    val genderItems = listOf("男", "女", "保密")
    /**
     * Kept as "yyyy-MM-dd" because changeBirthday parses it with that pattern; until the server
     * reply arrives, the picker opens on this default.
     */
    var birthday: String = "1990-01-01"
    override fun init() {
    }

    override fun initView() {
        setContentView(R.layout.activity_account_info)
        setTitle("账号资料")
        // The cached intro is shown at once and replaced by the server's value only if the fetch
        // succeeds; on failure the cached text stays.
        val mUser = MyApplication.getContext().mUser
        findViewById<TextView>(R.id.tvIntro).text = mUser.cv
        UserServiceHelper.getMemberSettingInfo(this) {
            if (it.isSuccess) {
                val memberInfoModel = it.getOrNull() as MemberInfoModel
                findViewById<TextView>(R.id.tvGender).text = memberInfoModel.gender
                findViewById<TextView>(R.id.tvBirthday).text = memberInfoModel.birthDate
                // Keeping birthday in step with the server makes the next picker open on the
                // stored date.
                birthday = memberInfoModel.birthDate
                findViewById<TextView>(R.id.tvIntro).text = memberInfoModel.cv
                // Writing cv back into the shared user lets refreshUIInfo and the intro dialog
                // show the server value later.
                mUser.cv = memberInfoModel.cv
            }
        }
        findViewById<LinearLayout>(R.id.layoutAvatar).setOnSingleClickListener {
            selectAvatar()
        }
        findViewById<LinearLayout>(R.id.layoutName).setOnSingleClickListener {
            // The dialog starts with the current name, and refreshUIInfo re-reads the shared user
            // on dismiss, so a name the dialog stores there shows up without a reload.
            val builder = InputNameDialog.Builder(this, mUser.userName)
            val dialog = builder.create()
            dialog.setOnDismissListener {
                refreshUIInfo()
            }
            dialog.show()
        }
        findViewById<LinearLayout>(R.id.layoutGender).setOnSingleClickListener {
            changeGender()
        }
        findViewById<LinearLayout>(R.id.layoutBirthday).setOnSingleClickListener {
            changeBirthday()
        }
        findViewById<LinearLayout>(R.id.layoutIntro).setOnSingleClickListener {
            editIntro()
        }
    }

    /**
     * The intro dialog starts with the shared user's cv, and refreshUIInfo re-reads the shared
     * user once the dialog is dismissed.
     */
    private fun editIntro() {
        val builder = InputMyIntroDialog.Builder(this, MyApplication.getContext().mUser.cv)
        val dialog = builder.create()
        dialog.setOnDismissListener {
            refreshUIInfo()
        }
        dialog.show()
    }

    /**
     * Opens a year-month-day picker limited to 1960-01-01 through 2010-12-31, with the current
     * birthday preselected; Calendar months are zero-based, so 0 is January and 11 is December.
     */
    private fun changeBirthday() {
        val d = DateUtils.getDate(birthday, "yyyy-MM-dd")
        val already = Calendar.getInstance()
        already.time = d
        val startDate = Calendar.getInstance()
        startDate.set(1960, 0, 1)
        val endDate = Calendar.getInstance()
        endDate.set(2010, 11, 31)
        // Declared before the build because the custom layout's buttons close over it; they read
        // it only when clicked, and by then build() has assigned it.
        var pvCustomTime: TimePickerView? = null
        // On selection the loading dialog is shown, created on first use and reused after that,
        // and the chosen date is formatted into birthday and saved. The label changes only on
        // success, while the dialog is dismissed whatever the result.
        pvCustomTime = TimePickerBuilder(this, OnTimeSelectListener { date, v ->
            if (mdialog == null) {
                mdialog = LoadingDialog.show(
                    this,
                    true, ""
                )
            } else {
                mdialog?.show()
            }
            birthday = DateUtils.getDateStringByDate(date)
            UserServiceHelper.saveBirthday(birthday,this) {
                mdialog?.dismiss()
                if(it.isSuccess) {
                    findViewById<TextView>(R.id.tvBirthday).text =
                        birthday
                }
            }
        })
                .setDate(already)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_birthday) {
                    it.findViewById<ImageView>(R.id.ivFinish)
                            .setOnSingleClickListener() {
                                // returnData hands the current wheel selection to the
                                // OnTimeSelectListener above, so the finish icon both triggers the
                                // save and closes the picker; the cancel icon only closes it.
                                pvCustomTime?.returnData()
                                pvCustomTime?.dismiss()
                            }
                    it.findViewById<ImageView>(R.id.ivCancel)
                            .setOnSingleClickListener {
                                pvCustomTime?.dismiss()
                            }
                }
                .setContentTextSize(16)
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setLabel("", "", "", "", "", "")
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(resources.getColor(R.color.white))
                .setLineSpacingMultiplier(1.5f)
                .isDialog(false)
                .build()
        pvCustomTime?.show()
    }

    /**
     * Offers a single column over genderItems; for example, picking the third entry sends 2 to
     * saveSex and, on success, writes genderItems[2] into tvGender.
     */
    private fun changeGender() {
        var pvOptions: OptionsPickerView<String>? = null
        pvOptions = OptionsPickerBuilder(this,
                OnOptionsSelectListener() { op1, op2, op3, v ->
                    if (mdialog == null) {
                        mdialog = LoadingDialog.show(
                            this,
                            true, ""
                        )
                    } else {
                        mdialog?.show()

                    }
                    UserServiceHelper.saveSex(op1, this) {
                        // The loading dialog is closed when the result carries an exception and
                        // again on success, but the label changes only on success.
                        if (it.exceptionOrNull() != null) {
                            mdialog?.dismiss()
                        }
                        if (it.isSuccess) {
                            findViewById<TextView>(R.id.tvGender).text = genderItems[op1]
                            mdialog?.dismiss()
                        }

                    }
                })
                .setLayoutRes(R.layout.pickerview_gender) {
                    it.findViewById<ImageView>(R.id.ivFinish)
                            .setOnSingleClickListener() {
                                pvOptions?.returnData()
                                pvOptions?.dismiss()
                            }
                    it.findViewById<ImageView>(R.id.ivCancel)
                            .setOnSingleClickListener {
                                pvOptions?.dismiss()
                            }
                }
                .setContentTextSize(16)
                .setLineSpacingMultiplier(1.2f)
                .isCenterLabel(false)
                .setDividerColor(resources.getColor(R.color.white))
                .setLineSpacingMultiplier(1.5f)
                .setOutSideCancelable(false)
                .isDialog(false)
                .build()
        // The column data is supplied after build(), and it must come before show() for the wheel
        // to have entries.
        pvOptions?.setPicker(genderItems)
        pvOptions?.show()
    }

    /**
     * Only a successful return carrying the request code from selectAvatar is handled; only the
     * first path of the "imgPaths" list is uploaded, and a missing or empty list does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // REQUEST_CODE_CHOOSE must match the request code passed to forResult in selectAvatar.
        if (resultCode == Activity.RESULT_OK && requestCode == ChangeHeadPicActivity.REQUEST_CODE_CHOOSE) {
            if (data == null)
                return
            val strings = data.getStringArrayListExtra("imgPaths")
            val firstPath = strings?.firstOrNull()
            firstPath?.let { uploadAvatar(it) }
        }

    }

    /**
     * Refreshing on every resume brings the avatar, name and intro in line with the shared user
     * after other screens change it.
     */
    override fun onResume() {
        super.onResume()
        refreshUIInfo()
    }

    /**
     * Shared by the birthday, gender and avatar flows; each flow creates it on first use and after
     * that calls show() again.
     */
    var mdialog: Dialog? = null
    private fun uploadAvatar(filePath: String) {
        if (mdialog == null) {
            mdialog = LoadingDialog.show(
                this,
                true, ""
            )
        } else {
            mdialog?.show()

        }
        val file = File(filePath)
        // The suffix is taken from the last dot, and is empty when there is none. For "photo.jpg"
        // the suffix is ".jpg" and the base is "photo".
        val suffix = if (file.name.contains('.')) "." + file.name.substringAfterLast('.') else ""
        // The key is the part before the first dot, then the user code, then the current time in
        // milliseconds, then the suffix; "photo.jpg" for user code U1 at time 1000 gives
        // "photoU11000.jpg", which is stored under "app/". The timestamp gives repeated uploads by
        // one user different keys.
        val name =
                file.name.split(Regex("\\.")).get(0) + MyApplication.getContext().mUser.userCode +
                        System.currentTimeMillis() + suffix
        // The upload uses OSSHeadPicOperUtils while the URL is built with OSSOperUtils, and both
        // use the same "app/" + name key, so the URL points at the uploaded object.
        OSSHeadPicOperUtils.newInstance(this).
        putObjectMethod("app/" + name
                , file.path, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            // The URL is sent to the server first, and only after the server accepts it are the
            // shared user's photoUrl and the avatar view changed; a rejected update just closes
            // the dialog.
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                try {
                    val imageAddr =
                            OSSOperUtils.newInstance(this@AccountInfoActivity).urlOf("app/" + name)
                    UserServiceHelper.updateCustomerIcon(imageAddr, this@AccountInfoActivity) {
                        if (it.isSuccess) {
                            val bool = it.getOrNull() as BoolResult
                            mdialog?.dismiss()
                            MyApplication.getContext().mUser.photoUrl = imageAddr
                            findViewById<CircleImageView>(R.id.ivAvatar).loadAvatar( imageAddr)
                        } else {
                            mdialog?.dismiss()
                        }
                    }
                } catch (e: Exception) {
                    mdialog?.dismiss()
                    ToastUtil.showBottomtoast("图片上传失败")
                    e.printStackTrace()
                }

            }


            // Either exception may be null; string concatenation then writes "null" in its place
            // rather than throwing.
            override fun onFailure(
                request: PutObjectRequest?,
                clientException: ClientException?,
                serviceException: ServiceException?
            ) {
                // 请求异常
                mdialog?.dismiss()
                ToastUtil.showBottomtoast("图片上传失败")
                Log.e(
                    "www",
                    "上传失败!\t" + serviceException?.errorCode + serviceException?.rawMessage + clientException?.message
                )
            }
        })
    }

    /**
     * Reads only the avatar, name and intro from the shared user; gender and birthday are set
     * solely by the fetch in initView and by the pickers.
     */
    fun refreshUIInfo() {
        val mUser = MyApplication.getContext().mUser
        findViewById<CircleImageView>(R.id.ivAvatar).
            loadAvatar(mUser.photoUrl)
        findViewById<TextView>(R.id.tvName).text = mUser.userName
        findViewById<TextView>(R.id.tvIntro).text = mUser.cv
    }

    /**
     * Asks for storage permissions, then opens a single-choice picker with clipping and camera;
     * the result arrives in onActivityResult under REQUEST_CODE_CHOOSE. A denial does nothing.
     */
    private fun selectAvatar() {
        requestPermission(
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
            object : BasePermissionActivity.PermissionHandler() {
                override fun onGranted() {
                    Picker.from(this@AccountInfoActivity)
                        .singleChoice()
                        .clip()
                        .enableCamera(true)
                        .setEngine(GlideEngine())
                        .forResult(ChangeHeadPicActivity.REQUEST_CODE_CHOOSE)
                }

                override fun onDenied() {
                }
            }, 3)

    }
}

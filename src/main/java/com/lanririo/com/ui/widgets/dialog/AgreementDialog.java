/*
 * Shows a centered consent popup whose text links open the service terms and privacy policy pages,
 * with cancel and agree buttons that report back to the caller. The popup base class inflates the
 * layout from getImplLayoutId. onCreate then binds the views, turns the two quoted phrases into
 * colored clickable links and wires the buttons.
 */
package com.lanririo.com.ui.widgets.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lxj.xpopup.core.CenterPopupView;
import com.lanririo.com.R;
import com.lanririo.com.ui.WebViewActivity;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.utils.Linker;
import com.lanririo.com.utils.internal.OnLinkClickListener;

import java.util.ArrayList;
import java.util.List;

public class AgreementDialog extends CenterPopupView {
    private TextView tvCancel;
    private OnAgreementClickListener mListener;
    private TextView tvAgree;
    private TextView tvAgreementContent;
    private String serviceUrl;
    private String privacyPolicyUrl;

    /**
     * Both URLs are held until a link is clicked. The listener must be non-null because both
     * buttons call it.
     */
    public AgreementDialog(Context context, OnAgreementClickListener mListener, String serviceUrl, String privacyPolicyUrl) {
        super(context);
        this.mListener=mListener;
        this.serviceUrl=serviceUrl;
        this.privacyPolicyUrl=privacyPolicyUrl;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvCancel=findViewById(R.id.tvCancel);
        tvAgree=findViewById(R.id.tvAgree);
        tvAgreementContent=findViewById(R.id.tvAgreementContent);
        List<String> links=new ArrayList<>();
        // Each entry includes the curly quotes, so it matches the phrase in the content exactly
        // and equals the string passed back to onClick.
        links.add("“服务协议”");
        links.add("“隐私政策”");
        new Linker.Builder().content("请你务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款，包括但不限于:为了向你提供" +
                "即时通讯、内容分享等服务，我们需要收集你的设备信息、操作日志等个人信息，你可以在”设置””中查看、变更、删除" +
                "个人信息并管理你的授权。").textView(tvAgreementContent).links(links).linkColor(ContextCompat.getColor(getContext(),R.color.default_green)).addOnLinkClickListener(new OnLinkClickListener() {
            @Override
            public void onClick(View v, String string) {
                // Matching is by exact string, and any other link text is ignored.
                if("“服务协议”".equals(string)){
                    Intent intent=new Intent(getContext(), WebViewActivity.class);
                    // The URL and the page title go to WebViewActivity as the web_url and title
                    // extras.
                    intent.putExtra("web_url", serviceUrl);
                    intent.putExtra("title", "服务协议");
                    getContext().startActivity(intent);
                }else if("“隐私政策”".equals(string)){
                    Intent intent=new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("web_url", privacyPolicyUrl);
                    intent.putExtra("title", "隐私政策");
                    getContext().startActivity(intent);
                }
            }
        }).apply();
        tvCancel.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // For both buttons the popup is dismissed before the caller is told.
                dismiss();
                mListener.onCancel();
            }
        });
        tvAgree.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dismiss();
                mListener.onAgree();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must contain tvCancel, tvAgree and tvAgreementContent, which onCreate looks
        // up.
        return R.layout.dialog_agreement;
    }

    public interface OnAgreementClickListener{
        void onCancel();
        void onAgree();
    }
}

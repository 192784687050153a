/*
 * Shows the balance passed in through the extras "money_math" and "money_unit", and routes taps.
 * The recharge button only shows a toast, and the transaction-list link opens
 * TransactionListActivity. The amount field is disabled in init. rechargeMoney adds the typed
 * whole number to the local balance and clears the field, with no network call.
 */
package com.lanririo.com.danmu.gift;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityGiftRechargeBinding;
import com.lanririo.com.ui.base.BaseActivity;

public class GiftRechargeActivity extends BaseActivity implements View.OnClickListener {
    ActivityGiftRechargeBinding binding;
    double moneyMath;
    String rechargeMoney,showUnit;

    @Override
    public void initView() {
        setSwipeEnabled(false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gift_recharge);
    }

    @Override
    public void init() {
        // Falls back to 0.0 when the extra is absent.
        moneyMath = getIntent().getDoubleExtra("money_math",0.0);
        showUnit = getIntent().getStringExtra("money_unit");
        binding.tvMyGiftMoney.setText(GiftAdapter.doubleTrans(moneyMath)+"");
        binding.tvMyUnit.setText("我的"+showUnit);
        binding.btnRecharge.setOnClickListener(this);
        binding.tvTransactionList.setOnClickListener(this);
        binding.etRechargeMoney.setEnabled(false);
    }

    public void rechargeMoney() {
        rechargeMoney = binding.etRechargeMoney.getText().toString();
        if (rechargeMoney.trim().isEmpty()) {
            Toast toast = Toast.makeText(this, "充值金额不能为空", Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
        } else {
            // parseInt accepts only whole-number text. For example, typing "50" with a balance of
            // 12.5 gives 62.5. The new balance is shown with plain double formatting rather than
            // through doubleTrans as in init.
            moneyMath += (double) Integer.parseInt(rechargeMoney);
            binding.tvMyGiftMoney.setText(moneyMath+"");
            binding.etRechargeMoney.setText("");
        }
    }

    @Override
    protected String getDefaultPageName() {
        return "我的余额";
    }

    @Override
    public void toConnect() {

    }

    @Override
    public void onClick(View v) {
        // VdsAgent.onClick is called first for every click, before the id is checked.
        VdsAgent.onClick(this, v);
        switch (v.getId()){
            case R.id.btn_recharge:
                Toast toast = Toast.makeText(this, "暂未开放", Toast.LENGTH_SHORT);
                toast.show();
                VdsAgent.showToast(toast);
                break;
            case R.id.tv_transaction_list:
                startActivity(new Intent(this, TransactionListActivity.class));
                break;
        }
    }
}

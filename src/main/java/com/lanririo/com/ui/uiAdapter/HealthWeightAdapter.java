/*
 * Draws, for each CalculateEnty in a RecyclerView row, a horizontal scale built from its
 * labervalueArr thresholds: divider lines, boundary value labels, segment names and a colored bar
 * for item.value. Each bind clears four layouts of the data-bound row and rebuilds them as plain
 * views. Segment widths come from layout weights equal to each segment's share of the whole span.
 * Boundary labels are placed by pixel margins computed from allWidth and the TextPaint passed to
 * setTextPaint, so setTextPaint has to be called before any row with inner boundaries is bound.
 */
package com.lanririo.com.ui.uiAdapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanririo.com.R;
import com.lanririo.com.databinding.HealthweightItemBinding;
import com.lanririo.com.service.retrofit.model.CalculateEnty;
import com.lanririo.com.utils.AppUtils;
import com.lanririo.com.utils.SystemUtil;
import com.eldalor.chronolib.calculates.CalculateUtils;

import java.util.List;

public class HealthWeightAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mcontext;
    private LayoutInflater mLayoutInflater;
    private List<CalculateEnty> eventItemList;
    private TextPaint textPaint;
    /**
     * Pixel width the boundary labels are positioned across: the screen width less 75dp, fixed at
     * construction.
     */
    private int allWidth=0;
    public HealthWeightAdapter(Context context, List<CalculateEnty> eventItemList) {

        mcontext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.eventItemList =  eventItemList;
        allWidth=SystemUtil.getScreenWidth()- AppUtils.dp2px(75);
    }

    public void setTextPaint(TextPaint textPaint){
        this.textPaint=textPaint;
    }

    @Override
    public int getItemCount() {
        return eventItemList == null ? 0 : eventItemList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return WeightEventHolder.create(mLayoutInflater,parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CalculateEnty item = eventItemList.get(position);
        WeightEventHolder cellListHolder = (WeightEventHolder) holder;
        cellListHolder.bindTo(item);
        // Holders are recycled, so the views added on an earlier bind are removed here; without
        // this, each rebind would append a second copy of the scale.
        cellListHolder.mBinding.linearLayoutLine.removeAllViews();
        cellListHolder.mBinding.linearLayoutLabel.removeAllViews();
        cellListHolder.mBinding.linearLayoutLabelname.removeAllViews();
        cellListHolder.mBinding.linearLayoutStep.removeAllViews();

        float[] labervalueArr= item.labervalueArr;

        // Any exception below, such as from a null or empty labervalueArr, a short labelnameArr or
        // a null textPaint, is caught at the end, and the row keeps whatever views were added
        // before it.
        try {
            float everylong=labervalueArr[labervalueArr.length-1]-labervalueArr[0];
            // A zero span (a single threshold, or equal first and last thresholds) returns right
            // after the clear, so the row shows its bound data with no scale and no bar.
            if(everylong==0){
                return;
            }
            // Segment i runs from labervalueArr[i-1] to labervalueArr[i]. For example, {10, 20,
            // 40} gives a span of 30: segment 1 has weight 0.33 and ends at position 0.33, and
            // segment 2 has weight 0.67 and ends at 1.0.
            for(int i=1;i<labervalueArr.length;i++) {
                float f=labervalueArr[i]-labervalueArr[i-1];
                float longs=labervalueArr[i]-labervalueArr[0];
                float perlongs=CalculateUtils.FloatRounding(2,f/everylong);
                float startpos=CalculateUtils.FloatRounding(2,longs/everylong);
                // The last boundary is the right end of the scale, so it gets no divider and no
                // value label; only inner boundaries do.
                if(i!=labervalueArr.length-1) {
                    View view1 = new View(mcontext);
                    view1.setLayoutParams(new LinearLayout.LayoutParams(
                            0, ViewGroup.LayoutParams.WRAP_CONTENT,
                            perlongs
                    ));
                    cellListHolder.mBinding.linearLayoutLine.addView(view1);

                    View view2 = new View(mcontext);
                    view2.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.dp2px(1), ViewGroup.LayoutParams.MATCH_PARENT));
                    view2.setBackgroundColor(Color.parseColor("#bfbfbf"));
                    cellListHolder.mBinding.linearLayoutLine.addView(view2);

                    TextView tv = new TextView(mcontext);

                    RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    tv.setTextColor(Color.parseColor("#999999"));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    tv.setText((item.type.equals("bodyViscera")?getShowValue(labervalueArr[i]):labervalueArr[i])+item.unit);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

                    // The left margin centers the label on its boundary: the boundary's x
                    // (allWidth × startpos) minus half the measured width of the same string the
                    // label shows. For example, allWidth 900px, startpos 0.33 and text 40px wide
                    // give a margin of 297 - 20 = 277px.
                    layoutParams.setMargins((int) (allWidth * startpos - textPaint.measureText((item.type.equals("bodyViscera")?getShowValue(labervalueArr[i]):labervalueArr[i]) + item.unit) / 2), 0, 0, 0);
                    tv.setLayoutParams(layoutParams);
                    cellListHolder.mBinding.linearLayoutLabel.addView(tv);
                }
                // Every segment, the last included, gets a centered name from labelnameArr[i-1]
                // with the segment's weight, so labelnameArr needs at least labervalueArr.length -
                // 1 entries.
                TextView tvname = new TextView(mcontext);
                tvname.setTextColor(Color.parseColor("#999999"));
                tvname.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                tvname.setLayoutParams(new LinearLayout.LayoutParams(
                    0, ViewGroup.LayoutParams.MATCH_PARENT,
                    perlongs
                ));
                tvname.setGravity(Gravity.CENTER);
                tvname.setText(item.labelnameArr[i-1]);
                cellListHolder.mBinding.linearLayoutLabelname.addView(tvname);
            }


            // Only the drawn bar is raised; the item keeps its value, so later binds show it.
            // Example: with {10, 20, 40} and value 5, the bar is drawn for 11.
            float shownValue=item.value;
            if(shownValue<labervalueArr[0]){
                shownValue=(float)(labervalueArr[0]+(labervalueArr[1]-labervalueArr[0])*0.1);//用户值小于第一参照值按最小的最小变化单位10%显示

            }
            // Fraction of the span the bar covers, capped at 1 so a value beyond the last
            // threshold fills the whole scale. For example, {10, 20, 40} with value 25 gives 15 /
            // 30 = 0.5.
            float perValue=(shownValue-labervalueArr[0])/everylong;
            if(perValue>1){
                perValue=1;
            }

            View view4= new View(mcontext);
            view4.setLayoutParams(new LinearLayout.LayoutParams(
                    0, ViewGroup.LayoutParams.MATCH_PARENT,
                CalculateUtils.FloatRounding(2,perValue)
            ));

            // colorType 1 picks yellow, 3 picks red, and any other value picks green.
            if(item.colorType==1){
                view4.setBackgroundResource(R.drawable.back_round3dp_step_yellow);
            }else if(item.colorType==3){
                view4.setBackgroundResource(R.drawable.back_round3dp_step_red);
            }else {
                view4.setBackgroundResource(R.drawable.back_round3dp_step_green);
            }

            cellListHolder.mBinding.linearLayoutStep.addView(view4);
        } catch (Exception e) {

        }

    }


    /**
     * Replaces the whole list and rebinds every row.
     */
    public void setEventItemList( List<CalculateEnty> eventItemList) {

        this.eventItemList = eventItemList;
        notifyDataSetChanged();

    }
    public static class WeightEventHolder extends RecyclerView.ViewHolder {

        private HealthweightItemBinding mBinding;



        public static WeightEventHolder create(LayoutInflater inflater, ViewGroup parent) {

            HealthweightItemBinding binding = HealthweightItemBinding.inflate(inflater, parent, false);

            return new WeightEventHolder(binding);

        }

        private WeightEventHolder(HealthweightItemBinding binding) {

            super(binding.getRoot());

            this.mBinding = binding;


        }

        public void bindTo(CalculateEnty item) {

            mBinding.setData(item);

            mBinding.executePendingBindings();

        }

    }
    /**
     * Drops the fraction only when the value is whole: 20f gives "20" and 20.5f gives "20.5". Only
     * "bodyViscera" labels use this; other types concatenate the float directly, which shows as
     * "20.0".
     */
    public String getShowValue(float valuestr){
        String valshow="";
        int log=(int)valuestr;
        String valueString = log+"";
        if (valuestr==log) {
            valshow= valueString;
        }else{
            valshow = valuestr+"";
        }
        return valshow;
    }
}

/*
 * Shows a health report as a RecyclerView of category rows whose view type is their categoryType.
 * Type 2 rows fill their child list with a CategoryCellItemAdapter of CalculateEnty scales, type 3
 * rows use a SuggestCellItemAdapter of colored suggestion items, and type 1 rows show only their
 * data binding. Both child adapters are non-static inner classes, created anew on every bind. The
 * category adapter draws its scales with the outer allWidth, textPaint and getShowValue, so
 * setTextPaint must be called before such rows bind. A tap on a category cell comes back through
 * OnItemParentTagClickListener with the cell and row indexes and opens AttributeReportActivity for
 * that CalculateEnty, together with the visitorId and customerCode this adapter holds at the
 * moment of the tap.
 */
package com.lanririo.com.ui.uiAdapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.databinding.HealthreportItemBinding;
import com.lanririo.com.databinding.ReportCategoryItemBinding;
import com.lanririo.com.databinding.ReportSuggestItemBinding;
import com.lanririo.com.service.retrofit.model.CalculateEnty;
import com.lanririo.com.service.retrofit.response.HealthReportResponse;
import com.lanririo.com.service.retrofit.response.TestQuestionResponse;
import com.lanririo.com.ui.findPart.AttributeReportActivity;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemParentTagClickListener;
import com.lanririo.com.utils.AppUtils;
import com.lanririo.com.utils.SystemUtil;
import com.eldalor.chronolib.calculates.CalculateUtils;

import java.util.List;

public class HealthreportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mcontext;
    private LayoutInflater mLayoutInflater;
    public List<HealthReportResponse.HealthCategoryItem> healthCategoryList;
    private TextPaint textPaint;
    /**
     * Pixel width the category scale labels are positioned across: the screen width less 91dp,
     * fixed at construction.
     */
    private int allWidth=0;
    /**
     * visitorId and customerCode are used only as Intent extras on a tap; they are read through
     * the getters when the tap happens, so values set after binding still apply.
     */
    private int visitorId=0;
    private String customerCode;
    public HealthreportAdapter(Context context, List<HealthReportResponse.HealthCategoryItem> healthCategoryList) {

        mcontext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.healthCategoryList =  healthCategoryList;
        allWidth=SystemUtil.getScreenWidth()- AppUtils.dp2px(91);
    }

    public int getVisitorId() {
        return visitorId;
    }

    public void setVisitorId(int visitorId) {
        this.visitorId = visitorId;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setTextPaint(TextPaint textPaint){
        this.textPaint=textPaint;
    }

    @Override
    public int getItemCount() {
        return healthCategoryList == null ? 0 : healthCategoryList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ReportItemHolder.create(mLayoutInflater,parent);
    }
    /**
     * Each row's view type is its categoryType. All types inflate the same ReportItemHolder
     * layout, and the type only picks the branch in onBindViewHolder; types other than 1, 2 and 3
     * get no child adapter.
     */
    @Override
    public int getItemViewType(int position) {
        return healthCategoryList.get(position).categoryType;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HealthReportResponse.HealthCategoryItem item = healthCategoryList.get(position);
        ReportItemHolder cellListHolder = (ReportItemHolder) holder;
        cellListHolder.bindTo(item);
        switch (holder.getItemViewType())
        {
            case 1://健康提示数据单个显示
                break;
            case 2:
                // A new child adapter is built on each bind, with the row position stored as
                // parentPostion so that a tap can find its row again.
                CategoryCellItemAdapter categoryItemAdapter=new CategoryCellItemAdapter(mcontext,item.calculateEnties,position);
                categoryItemAdapter.setOnItemTagClickListener(new OnItemParentTagClickListener() {
                    @Override
                    public void onItemClick(View view, int position, int parentPositon,int posPieces) {

                        Intent intentStart = new Intent(mcontext, AttributeReportActivity.class);
                        // parentPositon is that stored row position and position is the cell
                        // index, so this re-reads the tapped CalculateEnty from healthCategoryList
                        // and sends it as the "Attribute" extra.
                        intentStart.putExtra("Attribute",healthCategoryList.get(parentPositon).calculateEnties.get(position));
                        intentStart.putExtra("visitorId",getVisitorId());
                        intentStart.putExtra("customerCode",getCustomerCode());
                        mcontext.startActivity(intentStart);
                    }
                });
                cellListHolder.mBinding.childLsitview.setAdapter(categoryItemAdapter);

                break;
            case 3:
                SuggestCellItemAdapter cellItemAdapter=new SuggestCellItemAdapter(mcontext,item.healthInformationList);
                cellListHolder.mBinding.childLsitview.setAdapter(cellItemAdapter);
                break;
        }
    }
    /**
     * Non-static so that its binding code can use the outer adapter's allWidth, textPaint and
     * getShowValue; its own mcontext and mLayoutInflater fields hide the outer fields of the same
     * names.
     */
    public class CategoryCellItemAdapter  extends BaseAdapter {

        private Context mcontext;
        private LayoutInflater mLayoutInflater;
        private List<CalculateEnty> eventItemList;
        private int parentPostion;
        /**
         * Stays null unless set; while it is null, cells get no click handler on categoryLayout.
         */
        private OnItemParentTagClickListener OnItemTagClickListener;

        public void setOnItemTagClickListener(OnItemParentTagClickListener listener) {
            this.OnItemTagClickListener = listener;
        }

        public CategoryCellItemAdapter(Context context, List<CalculateEnty> eventItemList,int parentPostion){
            mcontext = context;
            mLayoutInflater = LayoutInflater.from(context);
            this.eventItemList =  eventItemList;
            this.parentPostion=parentPostion;
        }

        @Override
        public int getCount() {
            return eventItemList == null ? 0 : eventItemList.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Uses the convertView reuse pattern: a new view gets a CategoryHolder stored as its tag,
         * a recycled view has its holder read back from the tag, and in both cases the cell is
         * rebound.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            CategoryHolder cellListHolder;
            if(view==null){
                cellListHolder = CategoryHolder.create(mLayoutInflater,viewGroup);
                view=cellListHolder.convertView;
                view.setTag(cellListHolder);
            }else {
                cellListHolder=(CategoryHolder)view.getTag();
            }
            onBindViewHolder(cellListHolder,i);
            return view;
        }


        public void onBindViewHolder( CategoryHolder holder, int position) {
            CalculateEnty item = eventItemList.get(position);
            holder.bindTo(item);
            // The list recycles cell views, so the scale views added on an earlier bind are
            // removed before redrawing.
            holder.mBinding.linearLayoutLine.removeAllViews();
            holder.mBinding.linearLayoutLabel.removeAllViews();
            holder.mBinding.linearLayoutLabelname.removeAllViews();
            holder.mBinding.linearLayoutStep.removeAllViews();

            // basecolor must be a string that Color.parseColor accepts; this call runs before the
            // try, so a value it rejects throws out of getView.
            holder.mBinding.categoryLayout.setBackgroundColor(Color.parseColor(item.basecolor));

            float[] labervalueArr= item.labervalueArr;

            // Exceptions in the drawing, such as from a null labervalueArr, a short labelnameArr
            // or a null textPaint, are caught here, so the bottom divider and click setup below
            // still run.
            try {
                // Full span of the scale. A zero span skips the drawing, and the divider and
                // click setup below still run.
                float everylong=labervalueArr[labervalueArr.length-1]-labervalueArr[0];
                if(everylong!=0){
                // Each segment's weight is its share of the span, and startpos is where its right
                // end falls. For example, {0, 5, 15, 20} gives weights 0.25, 0.5 and 0.25, with
                // the two inner labels at 0.25 and 0.75.
                for(int i=1;i<labervalueArr.length;i++) {
                    float f=labervalueArr[i]-labervalueArr[i-1];
                    float longs=labervalueArr[i]-labervalueArr[0];
                    float perlongs=CalculateUtils.FloatRounding(2,f/everylong);
                    float startpos=CalculateUtils.FloatRounding(2,longs/everylong);
                    // Only inner boundaries get a white 1dp divider and a value label; the last
                    // threshold is the end of the scale.
                    if(i!=labervalueArr.length-1) {
                        View view1 = new View(mcontext);
                        view1.setLayoutParams(new LinearLayout.LayoutParams(
                                0, ViewGroup.LayoutParams.WRAP_CONTENT,
                                perlongs
                        ));
                        holder.mBinding.linearLayoutLine.addView(view1);

                        View view2 = new View(mcontext);
                        view2.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.dp2px(1), ViewGroup.LayoutParams.MATCH_PARENT));
                        view2.setBackgroundColor(Color.parseColor("#ffffff"));
                        holder.mBinding.linearLayoutLine.addView(view2);

                        TextView tv = new TextView(mcontext);

                        RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        tv.setTextColor(Color.parseColor("#ffffff"));
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                        tv.setText((item.type.equals("bodyViscera")?getShowValue(labervalueArr[i]):labervalueArr[i])+item.unit);
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

                        // Centers the label on its boundary: allWidth × startpos less half the
                        // measured width of the same text. For example, allWidth 800px, startpos
                        // 0.25 and text 30px wide give a margin of 200 - 15 = 185px.
                        layoutParams.setMargins((int) (allWidth * startpos - textPaint.measureText((item.type.equals("bodyViscera")?getShowValue(labervalueArr[i]):labervalueArr[i]) + item.unit) / 2), 0, 0, 0);
                        tv.setLayoutParams(layoutParams);
                        holder.mBinding.linearLayoutLabel.addView(tv);
                    }
                    TextView tvname = new TextView(mcontext);
                    tvname.setTextColor(Color.parseColor("#ffffff"));
                    tvname.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    tvname.setLayoutParams(new LinearLayout.LayoutParams(
                            0, ViewGroup.LayoutParams.MATCH_PARENT,
                            perlongs
                    ));
                    tvname.setGravity(Gravity.CENTER);
                    // Every segment, including the last, gets a name with its weight, so
                    // labelnameArr must hold at least labervalueArr.length - 1 names.
                    tvname.setText(item.labelnameArr[i-1]);
                    holder.mBinding.linearLayoutLabelname.addView(tvname);
                }


                // Only the drawn bar is raised; the shared CalculateEnty keeps the measured value
                // that the click later passes on as "Attribute".
                float shownValue=item.value;
                if(shownValue<labervalueArr[0]){
                    shownValue=(float)(labervalueArr[0]+(labervalueArr[1]-labervalueArr[0])*0.1);//用户值小于第一参照值按最小的最小变化单位10%显示

                }
                // Bar length as a fraction of the span, capped at 1. For example, {0, 5, 15, 20}
                // with value 30 gives 1.5, which is drawn as 1.
                float perValue=(shownValue-labervalueArr[0])/everylong;
                if(perValue>1){
                    perValue=1;
                }

                View view4= new View(mcontext);
                view4.setLayoutParams(new LinearLayout.LayoutParams(
                        0, ViewGroup.LayoutParams.MATCH_PARENT,
                        CalculateUtils.FloatRounding(2,perValue)
                ));
                // The bar uses this single drawable whatever the item's colorType.
                view4.setBackgroundResource(R.drawable.back_round3dp_step);
                holder.mBinding.linearLayoutStep.addView(view4);
                }

            } catch (Exception e) {

            }

            // The last cell hides its bottom divider and every other cell shows it. Both branches
            // are needed because a recycled view may still carry a hidden state from an earlier
            // bind. VdsAgent is also passed each visibility change.
            if(position==getCount()-1)
            {
                View bottomView = holder.mBinding.bottomView;
                bottomView.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(bottomView, View.GONE);
            }
            else
            {
                View bottomView = holder.mBinding.bottomView;
                bottomView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(bottomView, View.VISIBLE);
            }
            if (OnItemTagClickListener != null) {
                // The cell index is stored as the layout's tag and read back when the tap happens,
                // the row index comes from parentPostion, and the last argument is always 0 from
                // here.
                holder.mBinding.categoryLayout.setTag(position);
                holder.mBinding.categoryLayout.setOnClickListener(new OnDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        int pos = (Integer) v.getTag();
                        if (OnItemTagClickListener != null) {
                            OnItemTagClickListener.onItemClick(v, pos,parentPostion, 0);
                        }
                    }
                });
            }
            holder.mBinding.categoryTopLayout.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                }
            });
        }

    }
    /**
     * Lists TestAnswerItem suggestions, each with its own background color and with a bottom
     * divider under every item except the last.
     */
    public class SuggestCellItemAdapter  extends BaseAdapter {

        private Context mcontext;
        private LayoutInflater mLayoutInflater;
        private List<TestQuestionResponse.TestAnswerItem> eventItemList;


        public SuggestCellItemAdapter(Context context, List<TestQuestionResponse.TestAnswerItem> eventItemList){
            mcontext = context;
            mLayoutInflater = LayoutInflater.from(context);
            this.eventItemList =  eventItemList;
        }

        @Override
        public int getCount() {
            return eventItemList == null ? 0 : eventItemList.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Uses the same convertView reuse pattern, with a SuggestItemHolder kept in the view's
         * tag.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            SuggestItemHolder cellListHolder;
            if(view==null){
                cellListHolder = SuggestItemHolder.create(mLayoutInflater,viewGroup);
                view=cellListHolder.convertView;
                view.setTag(cellListHolder);
            }else {
                cellListHolder=(SuggestItemHolder)view.getTag();
            }
            onBindViewHolder(cellListHolder,i);
            return view;
        }


        public void onBindViewHolder( SuggestItemHolder holder, int position) {
            TestQuestionResponse.TestAnswerItem item = eventItemList.get(position);
            holder.bindTo(item);

            // item.color must be a string that Color.parseColor accepts; nothing here catches the
            // exception it throws otherwise.
            holder.mBinding.suggestLayout.setBackgroundColor(Color.parseColor(item.color));

            if(position==getCount()-1)
            {
                View bottomView = holder.mBinding.bottomView;
                bottomView.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(bottomView, View.GONE);
            }
            else
            {
                View bottomView = holder.mBinding.bottomView;
                bottomView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(bottomView, View.VISIBLE);
            }

        }

    }

    /**
     * Replaces the row list and rebinds all rows; the child adapters are rebuilt as each row
     * binds.
     */
    public void setEventItemList( List<HealthReportResponse.HealthCategoryItem> healthCategoryList) {

        this.healthCategoryList = healthCategoryList;
        notifyDataSetChanged();

    }

    /**
     * Holder for cells of a BaseAdapter rather than a RecyclerView.ViewHolder: it keeps the
     * binding and its root view, which getView returns and tags.
     */
    public static class CategoryHolder {

        private ReportCategoryItemBinding mBinding;
        private View convertView;

        public static CategoryHolder create(LayoutInflater inflater, ViewGroup parent) {

            ReportCategoryItemBinding binding = ReportCategoryItemBinding.inflate(inflater, parent, false);

            return new CategoryHolder(binding);

        }

        private CategoryHolder(ReportCategoryItemBinding binding) {

            this.mBinding = binding;
            convertView=binding.getRoot();

        }

        public void bindTo(CalculateEnty item) {

            mBinding.setData(item);

            mBinding.executePendingBindings();

        }

    }
    /**
     * Holds the same pair of binding and root view for suggestion cells.
     */
    public static class SuggestItemHolder {

        private ReportSuggestItemBinding mBinding;
        private View convertView;

        public static SuggestItemHolder create(LayoutInflater inflater, ViewGroup parent) {

            ReportSuggestItemBinding binding = ReportSuggestItemBinding.inflate(inflater, parent, false);

            return new SuggestItemHolder(binding);

        }

        private SuggestItemHolder(ReportSuggestItemBinding binding) {

            this.mBinding = binding;
            convertView=binding.getRoot();

        }

        public void bindTo(TestQuestionResponse.TestAnswerItem item) {

            mBinding.setData(item);

            mBinding.executePendingBindings();

        }

    }
    /**
     * RecyclerView holder shared by every row type.
     */
    public static class ReportItemHolder extends RecyclerView.ViewHolder {

        private HealthreportItemBinding mBinding;



        public static ReportItemHolder create(LayoutInflater inflater, ViewGroup parent) {

            HealthreportItemBinding binding = HealthreportItemBinding.inflate(inflater, parent, false);

            return new ReportItemHolder(binding);

        }

        private ReportItemHolder(HealthreportItemBinding binding) {

            super(binding.getRoot());

            this.mBinding = binding;


        }

        /**
         * executePendingBindings applies the data immediately rather than on the next frame, so
         * the row is current before onBindViewHolder attaches its child adapter.
         */
        public void bindTo(HealthReportResponse.HealthCategoryItem item) {

            mBinding.setData(item);

            mBinding.executePendingBindings();

        }

    }
    /**
     * Whole values lose their ".0": 15f shows as "15" and 7.5f as "7.5". CategoryCellItemAdapter
     * uses this only for "bodyViscera" labels.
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

/*
 * Binds one quiz question item to a question screen. It copies the item's content and description
 * into two text views, fills two answer buttons from the first two answers, and shows or hides
 * each answer widget by the quiz type code. setData stores the item, sets bit 0x1 and asks for a
 * rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears those bits
 * under the lock. If either bit was set, it recomputes every value from the current item and
 * writes all views in one pass.
 */
package com.lanririo.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.TestQuestionResponse;

import java.util.List;

public class ActivityTestInfoquestionBindingImpl extends ActivityTestInfoquestionBinding {

    /**
     * Null because this layout has no included binding layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slot numbers in the bindings array for views located by id. They take
     * slots 11 to 13, after the 0 to 10 slots used by bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tophead_layout, 11);
        sViewsWithIds.put(R.id.item_label_txt, 12);
        sViewsWithIds.put(R.id.btn_ok, 13);
    }
    /**
     * Views kept privately by this class; each name's number is the view's slot index in the
     * bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    /**
     * mapBindings walks the view tree under root and fills an array of 14 slots, which must cover
     * the highest index, 13, used in sViewsWithIds.
     */
    public ActivityTestInfoquestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The casts below feed the parent constructor's view parameters in declaration order, so slot
     * 8 becomes the first view. A view whose type doesn't match its slot makes construction throw
     * ClassCastException.
     */
    private ActivityTestInfoquestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Clears the tag of each view that the bindings write to, once mapBindings has finished
        // with them.
        this.answerGridView.setTag(null);
        this.answerOne.setTag(null);
        this.answerRecyclerView.setTag(null);
        this.answerTwo.setTag(null);
        this.mainWheel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Links the root view to this binding so the library can find the binding from the view
        // later.
        setRootTag(root);
        // Schedules a first full bind even before any item is set, so the screen starts in the
        // null-data state with every answer group GONE.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it in, so a pending 0x1 is dropped. That does no harm because
     * executeBindings tests both bits together through the 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains; the all-ones starting value counts as pending until the
     * first executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 7 is the same id that setData passes to notifyPropertyChanged, so a caller using the
     * generic route reaches setData. A value of the wrong type throws ClassCastException, and null
     * is accepted. Any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setData((com.lanririo.com.service.retrofit.response.TestQuestionResponse.TestQuestionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item is stored before the bit is set, so the next pass reads the new item. requestRebind
     * only schedules executeBindings, so several calls before that pass collapse into one bind of
     * the latest item.
     */
    public void setData(@Nullable com.lanririo.com.service.retrofit.response.TestQuestionResponse.TestQuestionItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and zeroing the flags under the lock means a setData arriving mid-pass sets
        // 0x1 again and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<TestQuestionResponse.TestAnswerItem> dataAnswerList = null;
        String dataDescription = null;
        TestQuestionResponse.TestQuestionItem data = mData;
        String dataQuizContent = null;
        String dataQuizType = null;
        boolean dataQuizTypeEquals01 = false;
        boolean dataQuizTypeEquals02 = false;
        boolean dataQuizTypeEquals03 = false;
        boolean dataQuizTypeEquals04 = false;
        boolean dataQuizTypeEquals05 = false;
        boolean dataQuizTypeEquals01Or02 = false;
        boolean dataQuizTypeEquals04Or05 = false;
        TestQuestionResponse.TestAnswerItem dataAnswerListGet0 = null;
        TestQuestionResponse.TestAnswerItem dataAnswerListGet1 = null;
        boolean dataAnswerListGet0IsSelected = false;
        boolean dataAnswerListGet1IsSelected = false;
        String answerOneValue = null;
        String answerTwoValue = null;
        int answerOneBackgroundColor = 0;
        int answerTwoBackgroundColor = 0;
        int answerGridViewVisibility = 0;
        int mainWheelVisibility = 0;
        int mboundView5Visibility = 0;
        int mboundView3Visibility = 0;
        int answerRecyclerViewVisibility = 0;

        // Values are derived only when the data bit or the all bit is set. Otherwise the defaults
        // stay, and the final write block is skipped by the same test.
        if ((dirtyFlags & 0x3L) != 0) {
                    // With a null item every string stays null and every type test stays false, so
                    // all answer groups end GONE and both answers take the c_f6 color.
                    if (data != null) {
                        // read data.quizContent
                        dataQuizContent = data.quizContent;
                        // read data.quizType
                        dataQuizType = data.quizType;
                        // read data.description
                        dataDescription = data.description;
                        // read data.answerList
                        dataAnswerList = data.answerList;
                    }


                    // Matches are exact, case-sensitive string comparisons against two-digit
                    // codes; a null type leaves every match false.
                    if (dataQuizType != null) {
                        dataQuizTypeEquals03 = dataQuizType.equals("03");
                        dataQuizTypeEquals02 = dataQuizType.equals("02");
                        dataQuizTypeEquals04 = dataQuizType.equals("04");
                        dataQuizTypeEquals01 = dataQuizType.equals("01");
                    }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataQuizTypeEquals03) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataQuizTypeEquals02) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // A type other than "04" sets 0x100L, the bit that allows the "05" test below. For
            // "04" that test is skipped and the "05" match stays false, which is harmless because
            // the combined "04 or 05" result is already true.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataQuizTypeEquals04) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataQuizTypeEquals01) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40000L;
                }
            }

                // A non-null answerList must hold at least two items. get(1) runs first and throws
                // IndexOutOfBoundsException on a shorter list.
                if(dataAnswerList != null) {
                    // read data.answerList.get(1)
                    dataAnswerListGet1 = dataAnswerList.get(1);
                    // read data.answerList.get(0)
                    dataAnswerListGet0 = dataAnswerList.get(0);
                }

                    // read data.quizType.equals("03") ? View.VISIBLE : View.GONE
                    answerGridViewVisibility = ((dataQuizTypeEquals03) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read data.quizType.equals("02") ? View.VISIBLE : View.GONE
                    mainWheelVisibility = ((dataQuizTypeEquals02) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read data.quizType.equals("01") ? View.VISIBLE : View.GONE
                    mboundView5Visibility = ((dataQuizTypeEquals01) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // A null second answer leaves its text null and its selected state false, so that
            // button gets the c_f6 color.
            if (dataAnswerListGet1 != null) {
                // read data.answerList.get(1).isSelected
                dataAnswerListGet1IsSelected = dataAnswerListGet1.isSelected;
                // read data.answerList.get(1).value
                answerTwoValue = dataAnswerListGet1.value;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataAnswerListGet1IsSelected) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            if (dataAnswerListGet0 != null) {
                // read data.answerList.get(0).isSelected
                dataAnswerListGet0IsSelected = dataAnswerListGet0.isSelected;
                // read data.answerList.get(0).value
                answerOneValue = dataAnswerListGet0.value;
            }
            // A selected answer takes c_eb and an unselected one takes c_f6. getColorFromResource
            // resolves each color through the button view passed with it.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataAnswerListGet0IsSelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                    // read data.answerList.get(1).isSelected ? @color/c_eb : @color/c_f6
                    answerTwoBackgroundColor = ((dataAnswerListGet1IsSelected) ? (getColorFromResource(answerTwo, R.color.c_eb)) : (getColorFromResource(answerTwo, R.color.c_f6)));
                    // read data.answerList.get(0).isSelected ? @color/c_eb : @color/c_f6
                    answerOneBackgroundColor = ((dataAnswerListGet0IsSelected) ? (getColorFromResource(answerOne, R.color.c_eb)) : (getColorFromResource(answerOne, R.color.c_f6)));
        }
        // "05" is only checked when the type is not "04"
        if ((dirtyFlags & 0x100L) != 0) {
                // Guards the "05" test against a null type; with no type the match stays false.
                if (dataQuizType != null) {
                    // read data.quizType.equals("05")
                    dataQuizTypeEquals05 = dataQuizType.equals("05");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Shows mboundView3 for type "01" or "02". For "02" the first match is false, so
                // the result takes the second match, true, giving VISIBLE. For "03" both are
                // false, giving GONE.
                dataQuizTypeEquals01Or02 = ((dataQuizTypeEquals01) ? (true) : (dataQuizTypeEquals02));
            if((dirtyFlags & 0x3L) != 0) {
                if(dataQuizTypeEquals01Or02) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                mboundView3Visibility = ((dataQuizTypeEquals01Or02) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Shows the recycler for "04" or "05". For "05" the "04" match is false, the
                // 0x100L bit was set above, the "05" test returns true and the recycler turns
                // VISIBLE. For "01" both matches are false, giving GONE.
                dataQuizTypeEquals04Or05 = ((dataQuizTypeEquals04) ? (true) : (dataQuizTypeEquals05));
            if((dirtyFlags & 0x3L) != 0) {
                if(dataQuizTypeEquals04Or05) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                answerRecyclerViewVisibility = ((dataQuizTypeEquals04Or05) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Every view is written in one block. Each setVisibility call is followed by
        // VdsAgent.onSetViewVisibility with the same view and value.
        if ((dirtyFlags & 0x3L) != 0) {
                    this.answerGridView.setVisibility(answerGridViewVisibility);
                    VdsAgent.onSetViewVisibility((View) this.answerGridView, answerGridViewVisibility);
                    // Converters.convertColorToDrawable wraps the resolved color int in a
                    // drawable, because setBackground takes a drawable rather than a color.
                    ViewBindingAdapter.setBackground(this.answerOne, Converters.convertColorToDrawable(answerOneBackgroundColor));
                    TextViewBindingAdapter.setText(this.answerOne, answerOneValue);
                    this.answerRecyclerView.setVisibility(answerRecyclerViewVisibility);
                    VdsAgent.onSetViewVisibility((View) this.answerRecyclerView, answerRecyclerViewVisibility);
                    ViewBindingAdapter.setBackground(this.answerTwo, Converters.convertColorToDrawable(answerTwoBackgroundColor));
                    TextViewBindingAdapter.setText(this.answerTwo, answerTwoValue);
                    this.mainWheel.setVisibility(mainWheelVisibility);
                    VdsAgent.onSetViewVisibility((View) this.mainWheel, mainWheelVisibility);
                    // Receives null when there is no item or the item has no quiz content.
                    TextViewBindingAdapter.setText(this.mboundView1, dataQuizContent);
                    // mboundView10 reuses the recycler's visibility, so it appears and disappears
                    // together with the recycler for types "04" and "05".
                    this.mboundView10.setVisibility(answerRecyclerViewVisibility);
                    VdsAgent.onSetViewVisibility((View) this.mboundView10, answerRecyclerViewVisibility);
                    TextViewBindingAdapter.setText(this.mboundView2, dataDescription);
                    this.mboundView3.setVisibility(mboundView3Visibility);
                    VdsAgent.onSetViewVisibility((View) this.mboundView3, mboundView3Visibility);
                    this.mboundView5.setVisibility(mboundView5Visibility);
                    VdsAgent.onSetViewVisibility((View) this.mboundView5, mboundView5Visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

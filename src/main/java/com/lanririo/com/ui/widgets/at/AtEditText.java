/*
 * Keeps each inserted mention as an LDSpan over its "@name " text and treats it as one unit. A
 * TextWatcher records in beforeTextChanged every span that the edit overlaps; afterTextChanged
 * then removes those spans and deletes the rest of their text. Typing a single '@' calls the jump
 * listener, and the chosen people come back through handleResult, which replaces that '@' at the
 * cursor. The spans in the text are the only record of mentions, so the counts and getServiceId
 * read them afresh each time.
 */
package com.lanririo.com.ui.widgets.at;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 支持 @ 用户的输入框：输入 "@" 时回调 OnJumpListener 去选择用户；选择结果（Intent 中
 * "personList" 的 JSON）经 handleResult 以 LDSpan 插入，整段名字作为一个整体显示和删除。
 * getServiceId 返回文中所有被 @ 用户的编号，以逗号分隔。最多 @ MAX_COUNT 人。
 */
public class AtEditText extends AppCompatEditText {

    public interface OnJumpListener {
        /** count：已 @ 的人数，maxCount：还能 @ 的人数 */
        void goToChooseContact(int count, int maxCount);
    }

    public static final int MAX_COUNT = 10;

    private OnJumpListener onJumpListener;
    private int atTextSize = 14;
    private int atTextColor = android.R.color.holo_blue_dark;

    public AtEditText(Context context) {
        this(context, null);
    }

    public AtEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public AtEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            // Spans hit by the edit in progress, handed from beforeTextChanged to
            // afterTextChanged.
            private LDSpan[] touched = new LDSpan[0];

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                touched = new LDSpan[0];
                if (!(s instanceof Spanned)) return;
                Spanned sp = (Spanned) s;
                List<LDSpan> hit = new ArrayList<>();
                for (LDSpan span : sp.getSpans(start, start + count, LDSpan.class)) {
                    // getSpans also returns spans that merely touch the range, so this check keeps
                    // only real overlaps: typing just after a name leaves it alone, but an
                    // insertion strictly inside a name counts as touching it, so the whole name is
                    // removed.
                    if (sp.getSpanStart(span) < start + count && sp.getSpanEnd(span) > start) hit.add(span);
                }
                touched = hit.toArray(new LDSpan[0]);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a single inserted '@' triggers this; e.g. pasting "@a" inserts two
                // characters and does not.
                if (count == 1 && s.charAt(start) == '@' && onJumpListener != null) {
                    onJumpListener.goToChooseContact(getSpans().length, getMaxCount());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                LDSpan[] spans = touched;
                touched = new LDSpan[0];
                for (LDSpan span : spans) {
                    int spanStart = s.getSpanStart(span);
                    int spanEnd = s.getSpanEnd(span);
                    // touched is cleared and each span is removed before delete, because delete
                    // re-enters this watcher, which then finds nothing to act on; e.g. backspacing
                    // the trailing space of "@Ann " also removes "@Ann".
                    s.removeSpan(span);
                    if (spanStart >= 0 && spanEnd > spanStart) s.delete(spanStart, spanEnd);
                }
            }
        });
    }

    public void setOnJumpListener(OnJumpListener onJumpListener) {
        this.onJumpListener = onJumpListener;
    }

    /** 名字的字号（sp） */
    public void setAtTextSize(int atTextSize) {
        this.atTextSize = atTextSize;
    }

    /** 名字的颜色资源 id */
    public void setAtTextColor(int atTextColor) {
        this.atTextColor = atTextColor;
    }

    /** 还能 @ 的人数 */
    public int getMaxCount() {
        // Counts the spans in the current text, so deleting a name frees a slot; e.g. 3 names
        // leave 7.
        return MAX_COUNT - getSpans().length;
    }

    private LDSpan[] getSpans() {
        Editable text = getText();
        return text == null ? new LDSpan[0] : text.getSpans(0, text.length(), LDSpan.class);
    }

    /** 接收选择用户页面返回的结果，把选中的用户插入到光标处（替换刚输入的 "@"） */
    public void handleResult(int requestCode, int resultCode, Intent data) {
        // requestCode is not examined; any OK result that carries "personList" is inserted.
        if (resultCode != Activity.RESULT_OK || data == null || data.getStringExtra("personList") == null) return;
        List<Person> persons = new Gson().fromJson(data.getStringExtra("personList"),
                new TypeToken<List<Person>>() {
                }.getType());
        if (persons == null) return;
        Editable text = getText();
        if (text == null) return;
        // With no selection, the names go at the end of the text.
        int cursor = getSelectionStart() < 0 ? text.length() : getSelectionStart();
        // Removes the '@' that opened the chooser when it sits just before the cursor, so it is
        // not doubled by the '@' that starts each name.
        if (cursor > 0 && text.charAt(cursor - 1) == '@') {
            text.delete(cursor - 1, cursor);
            cursor--;
        }
        for (Person person : persons) {
            // People past the limit are dropped; e.g. with 8 names present and 4 chosen, only the
            // first 2 are inserted.
            if (getMaxCount() <= 0) break;
            String name = "@" + person.getName() + " ";
            // This insertion fires the TextWatcher, but its length is above 1, so it does not
            // reopen the chooser.
            text.insert(cursor, name);
            // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge outside the span.
            text.setSpan(new LDSpan(getContext(), person, atTextSize, atTextColor), cursor,
                    cursor + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            cursor += name.length();
        }
        setSelection(cursor);
    }

    /** 文中被 @ 用户的编号，逗号分隔；没有时为 "" */
    public String getServiceId() {
        StringBuilder sb = new StringBuilder();
        for (LDSpan span : getSpans()) {
            if (sb.length() > 0) sb.append(',');
            // e.g. spans for ids 7 and 12 give "7,12"; a person mentioned twice appears twice.
            sb.append(span.getPerson().getId());
        }
        return sb.toString();
    }
}

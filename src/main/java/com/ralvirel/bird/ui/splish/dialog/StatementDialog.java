/*
 * Builds a two-button dialog from R.layout.statement_dialog whose text carries two orange,
 * non-underlined clickable spans. The cancel and confirm buttons call the listener passed in and
 * then dismiss the dialog. With a null listener, a click does nothing and the dialog stays open.
 * Both span positions are counted back from the end of statement_str, so they depend on that
 * string's length and wording.
 */
package com.ralvirel.bird.ui.splish.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralvirel.bird.R;
import com.ralvirel.bird.base.BaseDialog;

/**
 * 声明对话框
 */
public class StatementDialog extends BaseDialog implements View.OnClickListener {
    private final Button dialog_tag;
    private final Button dialog_cancel;
    private final TextView id_enter_edit;

    private StatementDialog.onClickListener listener;
    private Context context;

    public StatementDialog(@NonNull Context context, StatementDialog.onClickListener listener) {
        super(context, R.layout.statement_dialog);
        this.context = context;
        // getWindow is available here because the super constructor has already run.
        getWindow().setWindowAnimations(R.style.AppDialogTheme);
        this.listener = listener;
        dialog_tag = findViewById(R.id.dialog_tag);
        dialog_cancel = findViewById(R.id.dialog_cancel);
        dialog_tag.setOnClickListener(this);
        dialog_cancel.setOnClickListener(this);
        id_enter_edit = findViewById(R.id.id_enter_edit);
        SpannableStringBuilder spanText = new SpannableStringBuilder(context.getResources().getString(R.string.statement_str));
        // Covers end offsets 35 to 23, with the end exclusive: for a 100-character string that is
        // characters 65 to 76. A string shorter than 35 characters gives a negative start, which
        // setSpan rejects with an exception.
        spanText.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF7000"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {

            }
        }, spanText.length() - 35, spanText.length() - 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The same style over offsets 22 to 9: characters 78 to 90 of a 100-character string,
        // leaving one plain character between the two spans.
        spanText.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF7000"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {

            }
        }, spanText.length() - 22, spanText.length() - 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        System.out.println("spanText----->" + spanText.length());
        id_enter_edit.setHighlightColor(Color.TRANSPARENT); // 点击高亮色改为透明色
        id_enter_edit.setText(spanText);
        // ClickableSpan only receives taps when a LinkMovementMethod is set on the TextView.
        id_enter_edit.setMovementMethod(LinkMovementMethod.getInstance()); // 设置 TextView 可点击
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_cancel:
                if (listener != null) {
                    listener.onClickCancel();
                } else {
                    // Returning here skips dismiss, so without a listener the dialog stays on
                    // screen.
                    return;
                }
                break;
            case R.id.dialog_tag:
                if (listener != null) {
                    listener.onClickTag();
                } else {
                    return;
                }
                break;
            default:
                return;
        }
        // Reached only after a listener call, so the dialog closes after its callback has run.
        dismiss();
    }

    /**
     * onClickCancel is called from the dialog_cancel button and onClickTag from the dialog_tag
     * button.
     */
    public interface onClickListener {
        void onClickCancel();

        void onClickTag();
    }
}

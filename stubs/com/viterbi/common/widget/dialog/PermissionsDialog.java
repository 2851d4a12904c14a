// Stand-in for the maker's base library (not served): the consent dialog, built in code.
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PermissionsDialog extends Dialog {

    public interface Callback {
        void onAgreementClick();

        void onPrivacyClick();

        void onDisagree();

        void onAgree();
    }

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        setCancelable(false);
        setTitle("用户协议与隐私政策");
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(context);
        text.setText("使用前请阅读并同意《用户协议》与《隐私政策》。");
        layout.addView(text);
        addButton(layout, "《用户协议》", () -> callback.onAgreementClick());
        addButton(layout, "《隐私政策》", () -> callback.onPrivacyClick());
        addButton(layout, "不同意", () -> {
            dismiss();
            callback.onDisagree();
        });
        addButton(layout, "同意", () -> {
            dismiss();
            callback.onAgree();
        });
        setContentView(layout);
    }

    private static void addButton(LinearLayout layout, String label, Runnable action) {
        Button button = new Button(layout.getContext());
        button.setText(label);
        button.setOnClickListener(v -> action.run());
        layout.addView(button);
    }
}

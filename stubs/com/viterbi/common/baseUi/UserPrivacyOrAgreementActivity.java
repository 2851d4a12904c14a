// Stand-in for the maker's base library (not served): the user agreement or privacy policy page, built in code.
package com.viterbi.common.baseUi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class UserPrivacyOrAgreementActivity extends Activity {

    public enum PageType {
        agreement, privacy
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String company = intent.getStringExtra("replayCompanyName");
        String app = intent.getStringExtra("replayAppName");
        String text;
        if (PageType.valueOf(intent.getStringExtra("type")) == PageType.privacy) {
            setTitle("隐私政策");
            text = app + "（" + company + "）隐私政策\n渠道：" + intent.getStringExtra("channelType")
                    + "\n" + intent.getStringExtra("app_privacy");
        } else {
            setTitle("用户协议");
            text = "本协议是您与" + company + "之间关于使用" + app + "的协议。";
        }
        TextView view = new TextView(this);
        view.setText(text);
        setContentView(view);
    }
}

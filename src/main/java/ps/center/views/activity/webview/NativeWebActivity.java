/*
 * jump starts the page with title, type and url extras. onCreate builds the layout in code: a
 * title bar that closes the page when tapped, above a WebView that loads the url extra.
 */
package ps.center.views.activity.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A page that shows a web address under a title bar.
 */
public class NativeWebActivity extends AppCompatActivity {

    public static void jump(Context context, String title, int type, String url) {
        Intent intent = new Intent(context, NativeWebActivity.class)
                .putExtra("title", title).putExtra("type", type).putExtra("url", url);
        // Starting an activity from a context that is not an activity, such as the application,
        // needs a new task.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra("title"));
        title.setTextSize(17);
        title.setGravity(Gravity.CENTER);
        title.setOnClickListener(v -> finish());
        // 48dp turned into pixels; at xhdpi, density 2.0, that is 96 px.
        root.addView(title, ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * getResources().getDisplayMetrics().density));
        WebView web = new WebView(this);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        web.setWebViewClient(new WebViewClient());
        // A height of 0 with weight 1 lets the WebView take all the space below the title bar.
        root.addView(web, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        web.loadUrl(getIntent().getStringExtra("url"));
    }
}

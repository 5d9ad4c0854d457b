/*
 * Shows a vertical box with a bold title above a bold explanation of why a permission is needed,
 * on a recoloured drawable background. The XML constructors copy any styled attributes into the
 * fields, then call initView. The one-argument constructor goes straight to initView with the
 * field defaults. initView builds the background and the two TextViews once. When no text was
 * supplied, the type value picks one of seven built-in explanations. setTitle and setText later
 * replace the stored strings and the shown text.
 */
package ps.center.permission.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import ps.center.application.R;

/**
 * 权限使用弹窗展示
 */
public class PermissionTipsView extends LinearLayout {

    /**
     * Created only in initView; the setters check them for null before use.
     */
    private TextView tv_title;
    private String title;
    private TextView tv_text;
    private String text;
    /**
     * Held in sp for the title; the body text uses 85% of it, so 15 gives 12.75sp.
     */
    private float textSize = 15;

    /**
     * ARGB colours; outLineColor is the stroke and backgroundColor the fill of the background
     * drawable.
     */
    private int outLineColor = 0xffaaaaaa;
    private int backgroundColor = 0xffffffff;

    private int titleColor = 0xff1a1a1a;
    private int textColor = 0xff1a1a1a;

    /**
     * Picks the default text: "2" to "7" choose a specific permission, while "1" or any other
     * value falls back to the storage text.
     */
    private String type = "1";
    /**
     * Pixels, applied to all four sides after truncation to int.
     */
    private float padding = 20;

    /**
     * Views built in code skip attribute reading, so every field keeps its initial value.
     */
    public PermissionTipsView(Context context) {
        super(context);
        initView();
    }

    public PermissionTipsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setValues(context, attrs);
    }

    public PermissionTipsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setValues(context, attrs);
    }

    private void setValues(Context context, @Nullable AttributeSet attrs) {
        // getIndexCount and getIndex visit only the attributes actually set, so any attribute left
        // out keeps its field initialiser.
        @SuppressLint("Recycle") TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PermissionTipsView);
        int index = typedArray.getIndexCount();
        for (int i = 0; i < index; i++) {
            int attr = typedArray.getIndex(i);
            if (attr == R.styleable.PermissionTipsView_permission_title) {
                title = typedArray.getString(attr);
            } else if (attr == R.styleable.PermissionTipsView_permission_text) {
                text = typedArray.getString(attr);
            } else if (attr == R.styleable.PermissionTipsView_text_size) {
                // getDimension gives pixels; textSize is kept in sp, as setTextSize reads it.
                textSize = typedArray.getDimension(attr, 14) / context.getResources().getDisplayMetrics().scaledDensity;

            } else if (attr == R.styleable.PermissionTipsView_titleColor) {
                titleColor = typedArray.getColor(attr, 0xff1a1a1a);
            } else if (attr == R.styleable.PermissionTipsView_textColor) {
                textColor = typedArray.getColor(attr, 0xff1a1a1a);
            } else if (attr == R.styleable.PermissionTipsView_outLineColor) {
                outLineColor = typedArray.getColor(attr, 0xffaaaaaa);
            } else if (attr == R.styleable.PermissionTipsView_backgroundColor) {
                backgroundColor = typedArray.getColor(attr, 0xffffffff);
            } else if (attr == R.styleable.PermissionTipsView_padding) {
                // Unlike textSize, padding stays in pixels.
                padding = typedArray.getDimension(attr, 40);
            } else if (attr == R.styleable.PermissionTipsView_type) {
                type = typedArray.getString(attr);
            }
        }
        // The values are already copied into fields, so recycling before initView loses nothing.
        typedArray.recycle();
        // initView must run after the loop so the parsed values take effect.
        initView();
    }

    //背景、标题与说明文字
    private void initView() {
        setOrientation(LinearLayout.VERTICAL);
        setPadding((int) padding, (int) padding, (int) padding, (int) padding);
        // The drawable is cast to GradientDrawable so its fill and stroke can be recoloured; it is
        // mutated first so other views' backgrounds keep their colours. If it is null, the plain
        // resource is used without the custom colours.
        GradientDrawable drawable = (GradientDrawable) ContextCompat.getDrawable(getContext(), R.drawable.business_permission_tips_bg);
        if (drawable == null) {
            setBackgroundResource(R.drawable.business_permission_tips_bg);
        } else {
            drawable.mutate();
            drawable.setColor(backgroundColor);
            // The stroke width of 3 is in pixels, not scaled by density.
            drawable.setStroke(3, outLineColor);
            setBackground(drawable);
        }
        // A null or empty title falls back to the generic heading.
        if (TextUtils.isEmpty(title)) {
            title = "权限使用说明";
        }
        // Text given through the attribute skips the switch; for example, type "3" with no text
        // shows the album explanation.
        if (TextUtils.isEmpty(text)) {
            switch (type) {
                case "2":
                    text = "本功能需要访问您的「相机」权限，用于拍摄照片、视频等操作。" +
                            " \n\n您如果拒绝上述权限，将无法使用该功能。";
                    break;
                case "3":
                    text = "本功能需要访问您的「相册」权限，用于读取相册内容以实现图片上传等相关功能。" +
                            " \n\n您如果拒绝上述权限，将无法使用该功能。";
                    break;
                case "4":
                    text = "本功能需要获取您的「相册」权限，用于视频文件存取和功能运行。" +
                            " \n\n您如果拒绝上述权限，将无法使用该功能。";
                    break;
                case "5":
                    text = "本功能需要获取您的「音频」权限，用于音频文件存取和功能运行。" +
                            " \n\n您如果拒绝上述权限，将无法使用该功能。";
                    break;
                case "6":
                    text = "本功能需要访问您的「定位」权限，用于获取位置信息以提供服务。" +
                            " \n\n您如果拒绝上述权限，将无法使用该功能。";
                    break;
                case "7":
                    text = "本功能需要访问您的「录音」权限，用于实现语音录制或识别功能。" +
                            " \n\n您如果拒绝上述权限，将无法使用该功能。";
                    break;
                case "1":
                default:
                    text = "本功能需要获取您的「存储」权限，用于文件存取和功能运行。" +
                            " \n\n您如果拒绝上述权限，将无法使用该功能。";
                    break;
            }
        }
        // Added in this order so the vertical layout puts the title above the text.
        tv_title = new TextView(getContext());
        tv_title.setText(title);
        tv_title.setTextColor(titleColor);
        tv_title.setTextSize(textSize);
        tv_title.setTypeface(tv_title.getTypeface(), Typeface.BOLD);
        addView(tv_title);
        tv_text = new TextView(getContext());
        tv_text.setText(text);
        tv_text.setTextColor(textColor);
        tv_text.setTextSize(textSize * 0.85f);
        tv_text.setTypeface(tv_text.getTypeface(), Typeface.BOLD);
        LayoutParams textViewParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // A fixed 20-pixel gap between title and text, not density-scaled.
        textViewParams.topMargin = 20;
        addView(tv_text, textViewParams);
    }

    /**
     * No default is applied here, unlike initView, so an empty title is shown as given.
     */
    public void setTitle(String title) {
        this.title = title;
        if (tv_title != null) {
            tv_title.setText(title);
        }
    }

    /**
     * Updates the stored text and, once the child exists, the visible one; no type-based default
     * is reapplied.
     */
    public void setText(String text) {
        this.text = text;
        if (tv_text != null) {
            tv_text.setText(text);
        }
    }
}

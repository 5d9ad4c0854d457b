/*
 * Lets the user style a widget being configured in the hosting WidgetSettingActivity: background,
 * transparency and, when enabled, a location. A background comes from a preset tile or from the
 * user's own photo. A photo goes through a permission check, the photo picker, CropActivity and
 * Luban compression. Every background source ends up as a file in `file`, which saveImage shrinks,
 * rounds and fades by `progress` before handing the result path to the activity. Changing the
 * alpha reruns saveImage on the same stored source. The result launchers are field initializers,
 * so they are registered while the fragment is being constructed.
 */
package com.elvazo.widgetfrom.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvazo.widgetfrom.R;
import com.elvazo.widgetfrom.databinding.FragmentSettingBinding;
import com.elvazo.widgetfrom.ui.ColorsView;
import com.elvazo.widgetfrom.ui.activity.WeatherCityActivity;
import com.elvazo.widgetfrom.ui.activity.WidgetSettingActivity;
import com.elvazo.widgetfrom.ui.activity.crop.CropActivity;
import com.elvazo.widgetfrom.ui.activity.photoSelectActivity.PhotoSelectActivity;
import com.elvazo.widgetfrom.ui.dialog.AlphaSettingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import ps.center.utils.BitmapUtils;
import ps.center.utils.LogUtils;
import ps.center.utils.Permission;
import ps.center.utils.Save;
import ps.center.utils.Super;
import ps.center.utils.ToastUtils;
import ps.center.utils.luban.Luban;
import ps.center.utils.luban.OnCompressListener;
import ps.center.views.fragment.BaseFragmentVB;
import ps.center.views.fragment.BundleGet;

/**
 * Every callback reaches the host through getSettingActivity, so this fragment has to be attached
 * to a WidgetSettingActivity.
 */
public class SettingFragment extends BaseFragmentVB<FragmentSettingBinding> {

    private BackColorAdapter backColorAdapter;
    private FontColorAdapter fontColorAdapter;
    /**
     * Alpha as a percentage from 0 to 100, starting fully opaque. saveImage rescales it to 0–255
     * and the activity gets it as a 0–1 fraction.
     */
    private int progress = 100;
    /**
     * Source image of the current background, before rounding and fading. The alpha dialog
     * reprocesses this file, so repeated alpha changes never stack onto an already faded output.
     */
    private File file;
    private boolean isShowLocationSelect;

    @Override
    protected FragmentSettingBinding getLayout() {
        return FragmentSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(BundleGet bundleGet) {

        // Without arguments the flag stays false and the location row keeps whatever visibility
        // the layout gives it.
        if (getArguments() != null) {
            isShowLocationSelect = bundleGet.getIntentValue("isShowLocationSelect", false);
        }
        if (isShowLocationSelect) {
            binding.selectLocation.setVisibility(View.VISIBLE);
        }

        backColorAdapter = new BackColorAdapter(R.layout.item_setting_colors);
        binding.backColorList.setAdapter(backColorAdapter);
        binding.backColorList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        fontColorAdapter = new FontColorAdapter(R.layout.item_setting_font_colors);
        binding.fontColorList.setAdapter(fontColorAdapter);
        binding.fontColorList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        List<BackColorAdapter.BackColor> backColorList = new ArrayList<>();
        // The null at index 0 is the "pick your own photo" tile. convert draws it differently, and
        // the click listener treats position 0 as a photo request.
        backColorList.add(null);
        // The tile shows the first resource. A click uses the third or the fourth, depending on
        // the activity's x.
        backColorList.add(new BackColorAdapter.BackColor(
                R.drawable.widget_color_bg_1_preview,
                R.drawable.widget_color_bg_1,
                R.mipmap.bg_default_1,
                R.mipmap.bg_default_11));
        backColorList.add(new BackColorAdapter.BackColor(
                R.drawable.widget_color_bg_2_preview,
                R.drawable.widget_color_bg_2,
                R.mipmap.bg_default_2,
                R.mipmap.bg_default_22));
        backColorList.add(new BackColorAdapter.BackColor(
                R.drawable.widget_color_bg_3_preview,
                R.drawable.widget_color_bg_3,
                R.mipmap.bg_default_3,
                R.mipmap.bg_default_33));
        backColorList.add(new BackColorAdapter.BackColor(
                R.drawable.widget_color_bg_4_preview,
                R.drawable.widget_color_bg_4,
                R.mipmap.bg_default_4,
                R.mipmap.bg_default_44));
        backColorList.add(new BackColorAdapter.BackColor(
                R.drawable.widget_color_bg_5_preview,
                R.drawable.widget_color_bg_5,
                R.mipmap.bg_default_5,
                R.mipmap.bg_default_55));
        backColorList.add(new BackColorAdapter.BackColor(
                R.drawable.widget_color_bg_6_preview,
                R.drawable.widget_color_bg_6,
                R.mipmap.bg_default_6,
                R.mipmap.bg_default_66));
        backColorAdapter.setList(backColorList);

        // Hex strings passed as they are to ColorsView.setColor for each swatch.
        List<String> fontColorList = new ArrayList<>();
        fontColorList.add("#000000");
        fontColorList.add("#FFFFFF");
        fontColorList.add("#000000");
        fontColorList.add("#F96F6D");
        fontColorList.add("#F98052");
        fontColorList.add("#F6A52E");
        fontColorList.add("#F8F2D2");
        fontColorList.add("#87DE90");
        fontColorList.add("#52ABA9");
        fontColorList.add("#74ECFF");
        fontColorAdapter.setList(fontColorList);
    }

    @Override
    protected void setListener() {
        backColorAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Position 0 holds the null entry, so it must never reach the BackColor field reads
            // below.
            if (position == 0) {
                requestReadImagesPermission();
            } else {
                BackColorAdapter.BackColor backColor = backColorAdapter.getItem(position);
                int color;
                // x == 2 selects color2. Any other value, for example 1, selects color1.
                if (getSettingActivity().x == 2) {
                    color = backColor.color2;
                } else {
                    color = backColor.color1;
                }
                // The activity first gets the raw resource id. saveImage below then replaces it
                // with the processed image path.
                getSettingActivity().setBack(color);

                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), color);
                // The millisecond timestamp plus a random number up to 999999 gives each saved
                // source its own name, even for two clicks in the same millisecond.
                File file = new File(
                        Super.getContext().getFilesDir().getAbsolutePath(),
                        "" + System.currentTimeMillis() + new Random().nextInt(999999) + ".png");
                BitmapUtils.saveBitmap(bitmap, file);

                // Stored so that a later alpha change reprocesses this preset instead of an older
                // background.
                this.file = file;
                saveImage(file);
            }
        });

        binding.selectLocation.setOnClickListener(v -> {
            // The chosen city comes back through locationSelect.
            locationSelect.launch(new Intent(getActivity(), WeatherCityActivity.class));
        });

        binding.alphaBtn.setOnClickListener(v -> {
            // If no background has been chosen yet, the activity's default background is written
            // to a file, so the dialog callback always has a source to reprocess.
            if (file == null) {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), getSettingActivity().getDefaultBack());
                File file = new File(
                        Super.getContext().getFilesDir().getAbsolutePath(),
                        "" + System.currentTimeMillis() + new Random().nextInt(999999) + ".png");
                BitmapUtils.saveBitmap(bitmap, file);
                this.file = file;
            }
            new AlphaSettingDialog(getContext(), progress, value -> {
                // The dialog value is truncated to an int percentage. The activity gets a
                // fraction, so 40 becomes 0.4f.
                progress = (int) value;
                getSettingActivity().setAlpha(progress / 100f);
                binding.alphaNumber.setText(String.format("%s%%", progress));

                // This reuses the field, which still points at the source image rather than at an
                // earlier output.
                saveImage(file);
            }).show();
        });

    }
    /**
     * Decodes the source at reduced size, rounds it with radius 25, and passes the alpha as
     * progress rescaled to 0–255 (progress 40 gives 102). It then writes the result to a new file
     * and gives that path to the activity as the widget background.
     */
    private void saveImage(File file){
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        options.inSampleSize = 2;//图片宽高都为原来的二分之一，即图片为原来的四分之一
        // RGB_565 uses two bytes per pixel and has no alpha channel in the decoded bitmap itself.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        bitmap = BitmapUtils.getRoundedCornerBitmap(bitmap, 25, (int) (255 * (progress / 100f)));
        // Each call writes a separately named output file, ending in "aa.png", next to the source
        // files.
        File finalFile = new File(
                Super.getContext().getFilesDir().getAbsolutePath(),
                System.currentTimeMillis()+"aa.png");
        BitmapUtils.saveBitmap(bitmap, finalFile);

        getSettingActivity().setImageBack(finalFile.getAbsolutePath());
    }

    /************************************************************
     *  背景颜色列表Adapter
     ************************************************************/
    private static class BackColorAdapter extends BaseQuickAdapter<BackColorAdapter.BackColor, BaseViewHolder> {

        public BackColorAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, BackColor item) {
            ImageView backColorView = helper.getView(R.id.backColorView);
            LinearLayout selectPhoto = helper.getView(R.id.selectPhoto);

            if (item == null) {
                selectPhoto.setVisibility(View.VISIBLE);
                backColorView.setVisibility(View.GONE);
            } else {
                backColorView.setBackgroundResource(item.previewColor);
                selectPhoto.setVisibility(View.GONE);
                backColorView.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Holds the four resource ids of one preset: a preview drawable, a drawable, and two
         * mipmaps chosen by the activity's x.
         */
        private static class BackColor {
            public int previewColor;
            public int color;
            public int color1;
            public int color2;

            public BackColor(int previewColor, int color, int color1, int color2) {
                this.previewColor = previewColor;
                this.color = color;
                this.color1 = color1;
                this.color2 = color2;
            }
        }
    }

    /************************************************************
     *  内容颜色列表Adapter
     ************************************************************/
    private static class FontColorAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public FontColorAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, String item) {
            ColorsView colorsView = holder.getView(R.id.colorView);
            colorsView.setColor(item, false);
        }
    }

    /************************************************************
     *  权限相关
     ************************************************************/
    private final ActivityResultLauncher<String> requestReadImagesPermission =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
                // Granted or denied, this hides the explanation view and persists that the request
                // has been made. From then on, a denied click shows the settings toast instead of
                // asking again.
                @Override
                public void onActivityResult(Boolean result) {
                    getSettingActivity().showRequestReadImagesPermissionView(false);
                    Save.instance.put("isRequestReadImagesPermission", true);
                }
            });
    /**
     * Before Android 13 both storage permissions are requested together, and the result is handled
     * like the single-permission launcher.
     */
    private final  ActivityResultLauncher<String[]> requestPermission =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
                @Override
                public void onActivityResult(Map<String, Boolean> result) {
                    getSettingActivity().showRequestReadImagesPermissionView(false);
                    Save.instance.put("isRequestReadImagesPermission", true);
                }
            });
    /**
     * Android 13 and newer check READ_MEDIA_IMAGES, older versions check READ_EXTERNAL_STORAGE. If
     * it is granted, the picker opens. If it was denied after an earlier request, a toast points
     * to system settings. Otherwise the explanation view is shown and the system request is
     * launched.
     */
    private void requestReadImagesPermission(){
        boolean flag;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            flag = Permission.newInstance(getSettingActivity()).isGranted(
                    android.Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            flag = Permission.newInstance(getSettingActivity()).isGranted(
                    android.Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (flag) {
            // The picker is limited to one photo.
            requestPhotoResult.launch(new Intent(getActivity(), PhotoSelectActivity.class)
                    .putExtra("max", 1).putExtra("length", 0)
                    .putExtra("single", true));
        } else {
            // Persisted through Save, so the "already asked" state survives restarts of the app.
            boolean isRequestReadImagesPermission = Save.instance.getBoolean("isRequestReadImagesPermission", false);
            if (isRequestReadImagesPermission)
                ToastUtils.show(Super.getContext(), "请前往设置页面开启 文件/图片 访问权限后再试。");
            else {
                getSettingActivity().showRequestReadImagesPermissionView(true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requestReadImagesPermission.launch(android.Manifest.permission.READ_MEDIA_IMAGES);
                } else {
                    requestPermission.launch(new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE});
                }
            }
        }
    }
    /************************************************************
     * 选择图片
     ************************************************************/
    // 打开 选择图片 的页面
    private final ActivityResultLauncher<Intent> requestPhotoResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // The launcher runs only when the picker returns a "photos" list. An empty list is
            // logged and nothing opens.
            if (result.getData() != null && result.getData().getStringArrayListExtra("photos") != null) {
                ArrayList<String> photoList = result.getData().getStringArrayListExtra("photos");
                if (photoList == null || photoList.size() <= 0) {
                    LogUtils.e("返回了%s张图片地址；", "null");
                } else {
                    // 单张图片打开裁剪图片页面
                    cropImage.launch(new Intent(getActivity(), CropActivity.class)
                            .putExtra("photoPath", photoList.get(0))
                            .putExtra("x", getSettingActivity().x)
                            .putExtra("y", getSettingActivity().y)
                    );
                }
            }
        }
    });
    // 裁剪图片
    private final ActivityResultLauncher<Intent> cropImage = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        // The cropped file is compressed by Luban into the app's files directory. On success, the
        // compressed file becomes the new source and is processed like a preset.
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getData() != null && result.getData().getStringExtra("cropImagePath") != null) {
                try {
                    String filePath = result.getData().getStringExtra("cropImagePath");
                    if (filePath == null) {
                        ToastUtils.show("文件地址为空");
                        return;
                    }
                    // 压缩图片
                    Luban.with(getContext())
                            .load(new File(filePath))
                            .setTargetDir(Super.getContext().getFilesDir().getAbsolutePath())
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(File file) {
                                    // Storing the compressed file lets later alpha changes
                                    // reprocess the user's photo.
                                    SettingFragment.this.file = file;
                                    saveImage(file);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // On failure `file` and the current background stay as they
                                    // were.
                                    ToastUtils.show("文件压缩失败");
                                }
                            }).launch();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    });
    /**
     * The activity receives the full location string. The label shows only the part before the
     * first comma, so "a,b" displays "a", and a string without a comma is shown whole.
     */
    private final ActivityResultLauncher<Intent> locationSelect = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result != null) {
                if (result.getData() != null) {
                    String location = result.getData().getStringExtra("location");
                    if (location != null) {
                        getSettingActivity().setLocationInfo(location);
                        try {
                            String text = location.split(",")[0];
                            binding.location.setText(text);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    });

    /**
     * The cast throws ClassCastException if the host is any other activity, and it returns null
     * once the fragment is detached.
     */
    private WidgetSettingActivity getSettingActivity() {
        return (WidgetSettingActivity) getActivity();
    }
}

/*
 * Checks a chosen image file with a remote moderation call before handing it back to the caller.
 * start shows a waiting dialog, decodes the file into a bitmap, encodes it as Base64 and uploads
 * it. The answer then either passes the path to the listener's success, opens a failure dialog
 * whose button asks for a re-upload, or toasts the error text. The isEnding flag is shared between
 * the dialog button, the file check and the network callbacks, so an answer that arrives after the
 * check was abandoned is dropped.
 */
package ps.center.application.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

import ps.center.application.databinding.BusinessDialogToExamineBinding;
import ps.center.application.databinding.BusinessDialogToExamineEndBinding;
import ps.center.business.bean.common.ImageModeration;
import ps.center.business.http.base.BusHttp;
import ps.center.library.http.base.Result;
import ps.center.utils.BitmapUtils;
import ps.center.utils.ToastUtils;

public class PhotoToExamineUtil {
    private final Context context;
    private final String file;
    private final ToExamineListener toExamineListener;
    /**
     * Set once the check is abandoned; both network callbacks test it so the listener is not
     * called again after reUpload.
     */
    private boolean isEnding;
    private Bitmap bitmap;

    public PhotoToExamineUtil(
            Context context,
            String file,
            ToExamineListener toExamineListener
    ) {
        this.context = context;
        this.file = file;
        this.toExamineListener = toExamineListener;
    }

    public void start() {
        ToExamineDialog toExamineDialog = new ToExamineDialog(context);
        toExamineDialog.show();
        // The waiting dialog's button lets the user stop waiting: it marks the check as ended
        // before dismissing, so a later network answer is ignored, then asks the caller for
        // another image.
        toExamineDialog.binding.submit.setOnClickListener(v -> {
            isEnding = true;
            toExamineDialog.dismiss();
            toExamineListener.reUpload();
        });

        // A null path skips this existence check and goes straight to decoding.
        if (file != null && !new File(file).exists()) {
            isEnding = true;
            toExamineDialog.dismiss();
            ToastUtils.show("您选择的图片存在异常");
            return;
        }

        // 创建位图（原始图）
        bitmap = BitmapFactory.decodeFile(file);
        String baseStr = BitmapUtils.toBase64(bitmap);

        // 调用审核接口
        BusHttp.common().uploadImageCheck("2", baseStr, new Result<ImageModeration>() {
            @Override
            public void success(ImageModeration imageModeration) {
                toExamineDialog.dismiss();
                if (isEnding) {
                    return;
                }
                // Only status "1" counts as passed; any other value opens the failure dialog
                // instead of calling success.
                if (imageModeration.status.equals("1")) {
                    // 审核通过
                    toExamineListener.success(file);
                } else {
                    // 审核不通过
                    showToExamineFail();
                }
                try {
                    bitmap.recycle();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void err(int errCode, String errInfo) {
                toExamineDialog.dismiss();
                if (isEnding) {
                    return;
                }
                ToastUtils.show(errInfo);
                try {
                    bitmap.recycle();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void showToExamineFail() {
        ToExamineEndDialog dialog = new ToExamineEndDialog(context);
        dialog.show();
        dialog.binding.submit.setOnClickListener(v ->{
            dialog.dismiss();
            toExamineListener.reUpload();
        });
    }

    public interface ToExamineListener {

        /**
         * 审核通过
         */
        void success(String filePath);

        /**
         * 重新上传图片
         */
        void reUpload();
    }
}

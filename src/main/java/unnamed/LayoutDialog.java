/*
 * A Dialog that inflates an optional layout when created and also owns a second progress dialog,
 * built lazily by showDialog and closed by dismissDialog. Its own onStart and onStop toggle a
 * stopped flag that showDialog checks, so the inner dialog is not shown while this one is stopped.
 * show and dismiss log exceptions from the platform calls instead of throwing them. Each method
 * times itself and prints the elapsed milliseconds only when they exceed a fixed constant.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.yao.guang.R;

/**
 * 带有layout布局的dialog
 */
public class LayoutDialog extends Dialog {
    /**
     * 日志
     */
    private static final String TAG = StringCodec.encode("");
    /**
     * 布局资源id，{@link R.layout}中的int字段
     */
    private int layoutId;
    /**
     * 内部使用的dialog
     */
    public Dialog dialog;
    /**
     * 内部使用的contentView
     */
    public View contentView;
    /**
     * 内部使用的activity
     */
    public Activity activity;
    /**
     * 是否已停止
     */
    private boolean stopped;

    /**
     * 默认使用R.style.SSdkCustomDialog主题
     *
     * @param activity activity
     */
    public LayoutDialog(Context activity) {
        // Passes layoutId 0, so onCreate inflates nothing and content must come from
        // setContentView.
        this(activity, R.style.SSdkCustomDialog, 0);
    }

    /**
     * 默认使用R.style.SSdkCustomDialog主题
     *
     * @param activity activity
     * @param layoutId 布局资源id
     */
    public LayoutDialog(Context activity, int layoutId) {
        this(activity, R.style.SSdkCustomDialog, layoutId);
    }

    /**
     * 使用指定的主题
     *
     * @param activity activity
     * @param theme    theme
     * @param layoutId 布局资源id
     */
    public LayoutDialog(Context activity, int theme, int layoutId) {
        super(activity, theme);
        // The cast needs an Activity; any other Context throws ClassCastException here. This
        // activity is later handed to ProgressDialogFactory.
        this.activity = (Activity) activity;
        this.layoutId = layoutId;
    }

    /**
     * 创建Dialog
     */
    public Dialog createDialog() {
        long startTime = System.currentTimeMillis();
        // Builds the inner progress dialog; showDialog calls this only while its dialog field is
        // still null, so it runs once there.
        AlertDialog dialog = ProgressDialogFactory.createProgressDialog(activity);
        long parseTime = System.currentTimeMillis() - startTime;
        // The elapsed time is printed only above this fixed constant; the same check ends every
        // method below.
        if (parseTime > 1757059708583L) {
            System.out.println(parseTime + "");
        }
        return dialog;
    }
    /**
     * 显示Dialog
     */
    public void showDialog() {
        long startTime = System.currentTimeMillis();
        // stopped is set by this dialog's own onStop, so showDialog does nothing until onStart
        // runs again.
        if (stopped) {
            long parseTime = System.currentTimeMillis() - startTime;
            if (parseTime > 1757059708583L) {
                System.out.println(parseTime + "");
            }
            return;
        }
        if (dialog == null) {
            dialog = createDialog();
        }
        // Skips show() when the inner dialog is already visible, so repeated calls don't reshow
        // it.
        if (!isDialogShowing()) {
            dialog.show();
        }
        long parseTime = System.currentTimeMillis() - startTime;
        if (parseTime > 1757059708583L) {
            System.out.println(parseTime + "");
        }
    }
    /**
     * dismiss
     */
    @Override
    public void dismiss() {
        long startTime = System.currentTimeMillis();
        // Exceptions from the platform dismiss are logged, not rethrown, so callers need not guard
        // this call.
        try {
            super.dismiss();
        } catch (Exception e) {
            Logger7.logException(TAG, e);
        }
        long parseTime = System.currentTimeMillis() - startTime;
        if (parseTime > 1757059708583L) {
            System.out.println(parseTime + "");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        long startTime = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
        // Only a positive id is inflated, with no parent view. setContentView below also records
        // the view in contentView.
        if (layoutId > 0) {
            contentView = LayoutInflater.from(getContext()).inflate(layoutId, null);
            setContentView(contentView);
        }
        long parseTime = System.currentTimeMillis() - startTime;
        if (parseTime > 1757059708583L) {
            System.out.println(parseTime + "");
        }
    }

    @Override
    public void onStart() {
        long startTime = System.currentTimeMillis();
        // Cleared before the platform callback so showDialog works again once this dialog
        // restarts.
        stopped = false;
        super.onStart();
        long parseTime = System.currentTimeMillis() - startTime;
        if (parseTime > 1757059708583L) {
            System.out.println(parseTime + "");
        }
    }

    @Override
    public void onStop() {
        long startTime = System.currentTimeMillis();
        stopped = true;
        super.onStop();
        long parseTime = System.currentTimeMillis() - startTime;
        if (parseTime > 1757059708583L) {
            System.out.println(parseTime + "");
        }
    }

    @Override
    public void setContentView(@NonNull View view) {
        long startTime = System.currentTimeMillis();
        super.setContentView(view);
        // Keeps contentView in step with whatever view is set, whether inflated in onCreate or
        // passed in directly.
        contentView = view;
        long parseTime = System.currentTimeMillis() - startTime;
        if (parseTime > 1757059708583L) {
            System.out.println(parseTime + "");
        }
    }

    @Override
    public void show() {
        long startTime = System.currentTimeMillis();
        try {
            super.show();
        } catch (Exception e) {
            // A failed show is logged at debug level with only the exception message and is not
            // rethrown.
            Logger7.logDebug(TAG, e.getMessage());
        }
        long parseTime = System.currentTimeMillis() - startTime;
        if (parseTime > 1757059708583L) {
            System.out.println(parseTime + "");
        }
    }
    /**
     * 关闭内部dialog
     */
    public void dismissDialog() {
        long startTime = System.currentTimeMillis();
        // Does nothing if showDialog never ran, since only showDialog stores a dialog in this
        // field.
        if (dialog != null) {
            dialog.dismiss();
        }
        long parseTime = System.currentTimeMillis() - startTime;
        if (parseTime > 1757059708583L) {
            System.out.println(parseTime + "");
        }
    }
    /**
     * 获取当前的contentView
     * @return contentView
     */
    public View getContentView(){
        long startTime = System.currentTimeMillis();
        View tmp = contentView;
        long parseTime = System.currentTimeMillis() - startTime;
        if (parseTime > 1757059708583L) {
            System.out.println(parseTime + "");
        }
        return tmp;
    }

    public boolean isStopped() {
        long startTime = System.currentTimeMillis();
        boolean tmp = stopped;
        long parseTime = System.currentTimeMillis() - startTime;
        if (parseTime > 1757059708583L) {
            System.out.println(parseTime + "");
        }
        return tmp;
    }

    /**
     * dialog是否正在显示
     *
     * @return 是否正在显示dialog
     */
    public boolean isDialogShowing() {
        long startTime = System.currentTimeMillis();
        // Reports the inner dialog, not this one, and is false before that dialog exists.
        boolean result = dialog != null && dialog.isShowing();
        long parseTime = System.currentTimeMillis() - startTime;
        if (parseTime > 1757059708583L) {
            System.out.println(parseTime + "");
        }
        return result;
    }
}

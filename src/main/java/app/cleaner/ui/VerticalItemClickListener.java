package app.cleaner.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.daldedex.spacefile.common.FileVerticalCommonRecyclerAdapter;

import java.io.File;
import java.util.Locale;

/**
 * A click on a row of a file list opens the file in an app that views its kind.
 */
public final class VerticalItemClickListener implements View.OnClickListener {
    /**
     * getUriForFile throws IllegalArgumentException unless this matches a declared FileProvider
     * authority and the path lies under one of its roots.
     */
    public static final String FILE_PROVIDER = "com.android.rzszrrgjxl.gyrcsc.updatefileprovider";

    public final FileVerticalCommonRecyclerAdapter adapter;
    public final FileItem item;
    public final BaseViewHolder holder;

    public VerticalItemClickListener(FileVerticalCommonRecyclerAdapter adapter, FileItem item, BaseViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        openFile(view.getContext(), item);
    }

    /**
     * Word, pdf, archive, spreadsheet and slides files go through AppUtils' intents of their kind;
     * the others are viewed with the mime type of their extension. With no app for it, a toast.
     */
    public static void openFile(Context context, FileItem item) {
        String path = item.path;
        String lower = path.toLowerCase(Locale.ROOT);
        Intent intent;
        if (item.type == 14) {
            intent = AppUtils.buildWordIntent(context, path);
        } else if (item.type == 15) {
            intent = AppUtils.buildPdfIntent(context, path);
        } else if (item.type == 8) {
            intent = AppUtils.buildGzipIntent(context, path);
        } else if (item.type == 12) {
            // Type 12 covers both slides and spreadsheets. The extension picks the intent, and
            // anything not .ppt or .pptx opens as a spreadsheet.
            intent = lower.endsWith(".ppt") || lower.endsWith(".pptx")
                    ? AppUtils.buildPptIntent(context, path) : AppUtils.buildExcelIntent(context, path);
        } else {
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(lower.substring(lower.lastIndexOf('.') + 1));
            intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK because context need not be an activity. The read grant lets the viewer
            // open the content URI.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(FileProvider.getUriForFile(context, FILE_PROVIDER, new File(path)), mime == null ? "*/*" : mime);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "没有可以打开此文件的应用", Toast.LENGTH_SHORT).show();
        }
    }
}

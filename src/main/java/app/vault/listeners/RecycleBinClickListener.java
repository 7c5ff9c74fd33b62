package app.vault.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bralarel.calculator.vault.R;
import com.bralarel.calculator.vault.RecycleBinActivity;
import com.bralarel.calculator.vault.databinding.ActivityRecycleBinBinding;

import app.vault.media.FileAdapter;
import app.vault.ui.ActionClickListener;
import gallery.DialogCloseListener;
import ui.MediaScanListener;

/**
 * Buttons on the recycle bin screen: index 0 deletes after confirmation, 1 goes back, and any
 * other index toggles select-all.
 */
public final class RecycleBinClickListener implements View.OnClickListener {
    public final int index;
    public final RecycleBinActivity activity;

    public RecycleBinClickListener(RecycleBinActivity recycleBinActivity, int i) {
        this.index = i;
        this.activity = recycleBinActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        RecycleBinActivity recycleBinActivity = this.activity;
        switch (i) {
            case 0:
                // Starts a media scan of external storage before the confirmation appears. The
                // scan runs whether or not the delete is confirmed.
                MediaScannerConnection.scanFile(recycleBinActivity, new String[]{Environment.getExternalStorageDirectory().toString()}, (String[]) null, new MediaScanListener(1));
                Dialog dialog = new Dialog(recycleBinActivity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.popup_confirm_delete);
                Window window = dialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                FrameLayout frameLayout = (FrameLayout) dialog.findViewById(R.id.tvCancel);
                TextView textView = (TextView) dialog.findViewById(R.id.tvTitlePopup);
                TextView textView2 = (TextView) dialog.findViewById(R.id.tvMsg);
                FrameLayout frameLayout2 = (FrameLayout) dialog.findViewById(R.id.tvOK);
                TextView textView3 = (TextView) dialog.findViewById(R.id.tvPosButton);
                textView.setText(recycleBinActivity.getResources().getString(R.string.delete));
                textView2.setText(recycleBinActivity.getResources().getString(R.string.msg_delete_in_recycle_bin));
                textView3.setText(recycleBinActivity.getResources().getString(R.string.delete));
                // Cancel only closes the dialog. OK hands the span count, action 3 and the dialog
                // to ActionClickListener.
                frameLayout.setOnClickListener(new DialogCloseListener(dialog, 2));
                frameLayout2.setOnClickListener(new ActionClickListener(recycleBinActivity.spanCount, 3, dialog, recycleBinActivity));
                dialog.show();
                return;
            case 1:
                recycleBinActivity.onBackPressed();
                return;
            default:
                // selectedCount works as a toggle: 0 selects every item and shows the done icon.
                // Any other value deselects everything and goes back to 0.
                if (recycleBinActivity.selectedCount == 0) {
                    FileAdapter fileAdapter = recycleBinActivity.recycleAdapter;
                    fileAdapter.selectAll(true);
                    ActivityRecycleBinBinding binding = recycleBinActivity.binding;
                    binding.icon.setImageResource(R.drawable.ic_done_circle);
                    recycleBinActivity.selectedCount = 1;
                    return;
                }
                FileAdapter fileAdapter2 = recycleBinActivity.recycleAdapter;
                fileAdapter2.selectAll(false);
                ActivityRecycleBinBinding binding2 = recycleBinActivity.binding;
                binding2.icon.setImageResource(R.drawable.ic_uncheck);
                recycleBinActivity.selectedCount = 0;
                return;
        }
    }
}

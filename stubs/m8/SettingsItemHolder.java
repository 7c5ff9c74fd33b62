// Stand-in for an ExoPlayer internal (obfuscated name: a settings row holder) that only library code names; never run.
package m8;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class SettingsItemHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public TextView summary;
    public ImageView icon;

    public SettingsItemHolder(SettingsHost host, View view) {
        super(view);
    }
}

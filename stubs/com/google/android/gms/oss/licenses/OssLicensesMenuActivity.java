package com.google.android.gms.oss.licenses;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for play-services-oss-licenses' OssLicensesMenuActivity (not served here): the licences
 * screen the settings open. It shows its title only; no licence list is fetched or shown.
 */
public class OssLicensesMenuActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fixed title, where the real class lets setActivityTitle set it.
        setTitle("Open source licenses");
        TextView title = new TextView(this);
        title.setText(getTitle());
        setContentView(title);
    }
}

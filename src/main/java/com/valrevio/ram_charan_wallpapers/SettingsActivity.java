package com.valrevio.ram_charan_wallpapers;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The settings screen: titled by the manifest; the app has no setting to show yet.
 */
public class SettingsActivity extends AppCompatActivity {
}

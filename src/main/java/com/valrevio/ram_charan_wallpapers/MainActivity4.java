package com.valrevio.ram_charan_wallpapers;

/**
 * A wallpaper screen of the drawer, shown like the start screen.
 */
public class MainActivity4 extends MainActivity {
}

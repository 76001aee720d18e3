package com.valrevio.ram_charan_wallpapers;

/**
 * One cell of the wallpaper grid: the URL of its image.
 */
public class Custom_Items {
    private String image;

    public Custom_Items(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }
}

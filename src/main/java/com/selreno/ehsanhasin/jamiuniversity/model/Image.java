/*
 * Holds a name, a brief, and an image as an int or a Drawable.
 */
package com.selreno.ehsanhasin.jamiuniversity.model;

import android.graphics.drawable.Drawable;

public class Image {

    public String name;
    public String brief;
    public int image;
    public Drawable imageDrw;
}

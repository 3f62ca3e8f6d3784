/*
 * Holds the four constructor values unchanged in public, mutable fields; ImportantWebsitesAdapter
 * shows title in a group row and url in its child.
 */
package com.selreno.ehsanhasin.jamiuniversity.model;

/**
 * One website entry: plain data holder with public fields. The id is not a list position.
 */
public class Links {

    public int id;
    public String title;
    public String url;
    public String description;

    public Links(int id, String title, String url, String description) {
        this.id = id;
        this.title = title;
        this.url = url;
        this.description = description;
    }
}

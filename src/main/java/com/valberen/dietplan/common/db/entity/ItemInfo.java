/*
 * Plain in-memory holder for a listed item's title, tag, subtitle, note, link and image URL; it is
 * not a database model. None of the constructors sets sortOrder and there is no setter, so objects
 * built through them report 0.
 */
package com.valberen.dietplan.common.db.entity;

public class ItemInfo {
    private String title;
    private String tag;
    private String subtitle;
    private String note;
    private String link;
    private String imageUrl;
    private int sortOrder;

    public ItemInfo() {

    }

    /**
     * Carries only an image, subtitle and tag; title, note and link stay null.
     */
    public ItemInfo(String imageUrl, String subtitle, String tag) {
        this.imageUrl = imageUrl;
        this.subtitle = subtitle;
        this.tag = tag;
    }

    public ItemInfo(String title, String imageUrl, String link, String note, String tag) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.link = link;
        this.note = note;
        this.tag = tag;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLink() {
        return link;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public String getTag() {
        return tag;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getNote() {
        return note;
    }
}

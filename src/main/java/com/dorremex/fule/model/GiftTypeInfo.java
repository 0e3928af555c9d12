/*
 * Holds a gift type's id, name and image string. The only constructor takes name first, then id,
 * so image stays null until setImage is called.
 */
package com.dorremex.fule.model;

public class GiftTypeInfo {

    private int id;
    private String name;
    private String image;

    public GiftTypeInfo(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}

/*
 * Holds a list entry's id, real name and type, plus a display name that is set later;
 * BaseAccessibilityService reads only that display name after parsing JSON into an Item.
 */
package hk.jalvivio.xhyutils.model;

public class Item {
    private int id;
    private String realname;
    /**
     * The constructor leaves this null; setShowname or deserialisation fills it.
     */
    private String showname;
    private int type;

    public Item(int id, String realname, int type) {
        this.id = id;
        this.realname = realname;
        this.type = type;
    }
    public String getRealname() {
        return realname;
    }
    public String getShowname() {
        return showname;
    }
    public void setShowname(String showname) {
        this.showname = showname;
    }
}

/*
 * Carries a JSON string as an EventBus message; BaseAccessibilityService parses it into an Item.
 */
package hk.jalvivio.xhyutils.event;

public class ActivateEvent {
    private String json;

    public ActivateEvent(String json) {
        this.json = json;
    }
    public String getJson() {
        return json;
    }
}

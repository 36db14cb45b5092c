/*
 * Plain event with an action string, a position and a content string, all set once by the
 * constructor. Only content has a getter.
 */
package shared.mall.app.common.event;

/**
 * Posted on the EventBus; each subscriber filters on action.
 */
public class SearchKeyEvent {
    public String action;
    public int position;
    public String content;

    public SearchKeyEvent(String action, int position, String content) {
        this.action = action;
        this.position = position;
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}

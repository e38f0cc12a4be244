/*
 * Plain mutable record for one network-boost row: an icon resource, a title, a content line, and a
 * finished flag that starts false.
 */
package app.anim.file;

public class NetworkInfo {
  public int icon;
  public String title;
  public String content;
  public boolean finished = false;

  public NetworkInfo(int icon, String title, String content) {
    this.icon = icon;
    this.title = title;
    this.content = content;
  }

  public int getIcon() {
    return icon;
  }

  public String getContent() {
    return content;
  }

  public String getTitle() {
    return title;
  }

  public boolean isFinished() {
    return finished;
  }

  /**
   * Set by NetworkBoostAdapter.markItemFinished and read by the view holder's bind to choose the
   * icon.
   */
  public void setFinished(boolean finished) {
    this.finished = finished;
  }

  public void setIcon(int icon) {
    this.icon = icon;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}

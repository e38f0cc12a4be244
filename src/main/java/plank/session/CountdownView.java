/*
 * Display callbacks the countdown presenter drives: text, final result, and today's best split
 * into minutes and seconds.
 */
package plank.session;

public interface CountdownView {
    void showText(String text);

    String resolveString(int id);

    void showResult(int timeMillis);

    void showRange(long mins, long secs);
}

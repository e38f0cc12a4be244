/*
 * Two integer status constants: none is 0 and some is 1.
 */
package app.home;

public class StatusCodes {
    public final static int none = 0;
    public final static int some = 1;
}

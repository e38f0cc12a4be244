/*
 * Ad position keyed by two ints, comparable against raw x and y.
 */
package cm.tt.cmmediationchina.core.in;

public interface IAdPoint {
    
    boolean equals(int x, int y);
    
    int getX();
    
    int getY();
}

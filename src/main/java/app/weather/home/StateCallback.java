/*
 * Lets a component write its state into a Bundle and read it back.
 */
package app.weather.home;

import android.os.Bundle;

public interface StateCallback {

    void restoreState(Bundle bundle);  
    
    void saveState(Bundle bundle);
}

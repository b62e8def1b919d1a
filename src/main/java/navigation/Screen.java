/*
 * Base Cicerone screen whose createFragment returns null unless a subclass overrides it.
 */
package navigation;

import androidx.fragment.app.Fragment;

public abstract class Screen extends ru.terrakok.cicerone.Screen {
    
    public Fragment createFragment() {
        return null;
    }
}

package navigation;

import androidx.fragment.app.Fragment;

import router.BaseScreen;

public abstract class Screen extends BaseScreen {
    
    public Fragment createFragment() {
        return null;
    }
}

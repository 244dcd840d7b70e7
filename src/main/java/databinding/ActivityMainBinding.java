package databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * The views of layout activity_main, bound once by MainActivity.onCreate.
 */
public final class ActivityMainBinding {
    public final CoordinatorLayout root;
    public final FrameLayout appIconContainer;
    public final MaterialButton btnConvert;
    public final MaterialButton btnInstall;
    public final AppCompatImageView imgAppIcon;
    public final MaterialToolbar toolbar;

    public ActivityMainBinding(CoordinatorLayout root, FrameLayout appIconContainer, MaterialButton btnConvert, MaterialButton btnInstall, AppCompatImageView imgAppIcon, MaterialToolbar toolbar) {
        this.root = root;
        this.appIconContainer = appIconContainer;
        this.btnConvert = btnConvert;
        this.btnInstall = btnInstall;
        this.imgAppIcon = imgAppIcon;
        this.toolbar = toolbar;
    }
}

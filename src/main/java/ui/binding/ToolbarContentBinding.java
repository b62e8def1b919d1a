/*
 * Holds a toolbar screen's root, action button, search input, scroll, progress, toolbar and input
 * layout in loosely typed fields so that two constructors with different parameter types can fill
 * them.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import ru.zentano.android.view.base.ui.view.ExtendedTextInputLayout;

public final class ToolbarContentBinding {
    public final View root;
    public final View actionButton;
    public final View searchInput;
    public final View scroll;
    public final View progress;
    public final View toolbar;
    /**
     * Typed Object rather than View, so callers must cast it to whatever the chosen constructor
     * received, such as ExtendedTextInputLayout from the typed one.
     */
    public final Object inputLayout;


    /**
     * Generic overload whose parameter order differs from the typed one: actionButton comes first
     * and root third, so positional arguments must follow this list.
     */
    public ToolbarContentBinding(ViewGroup actionButton, View searchInput, View root, View scroll, View toolbar, ViewGroup progress, Object inputLayout) {
        this.actionButton = actionButton;
        this.searchInput = searchInput;
        this.root = root;
        this.scroll = scroll;
        this.progress = progress;
        this.toolbar = toolbar;
        this.inputLayout = inputLayout;
    }


    /**
     * Typed overload for a LinearLayout root with each child given as its concrete widget type.
     */
    public ToolbarContentBinding(LinearLayout root, Button actionButton, AppCompatEditText searchInput, NestedScrollView scroll, ProgressBar progress, Toolbar toolbar, ExtendedTextInputLayout inputLayout) {
        this.root = root;
        this.actionButton = actionButton;
        this.searchInput = searchInput;
        this.scroll = scroll;
        this.progress = progress;
        this.toolbar = toolbar;
        this.inputLayout = inputLayout;
    }
}

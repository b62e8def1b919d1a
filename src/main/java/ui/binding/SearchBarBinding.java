/*
 * Binds a search bar laid out in a LinearLayout: a cancel button, a text input and an empty
 * spacer. bind() finds the three children, checks each one and builds the binding from them. The
 * constructor just stores the references it gets.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;

import com.evdatec.android.R;
import com.evdatec.android.view.base.widget.EvdatecEditText;

import views.ViewFinder;

public final class SearchBarBinding {
    public final LinearLayout root;

    public final Button cancelSearchButton;

    public final EvdatecEditText inputSearch;

    public final Space searchEmptySpace;

    public SearchBarBinding(LinearLayout root, Button cancelSearchButton, EvdatecEditText inputSearch, Space searchEmptySpace) {
        this.root = root;
        this.cancelSearchButton = cancelSearchButton;
        this.inputSearch = inputSearch;
        this.searchEmptySpace = searchEmptySpace;
    }

    /**
     * Children are looked up in a fixed order, and the first missing one ends the search. id is
     * reassigned before each lookup, so at the end it names the view that was not found.
     */
    public static SearchBarBinding bind(View rootView) {
        int id = R.id.action_cancel_search;
        Button cancelSearchButton = (Button) ViewFinder.findView(rootView, id);
        if (cancelSearchButton != null) {
            id = R.id.input_search;
            EvdatecEditText inputSearch = (EvdatecEditText) ViewFinder.findView(rootView, id);
            if (inputSearch != null) {
                // The root cast sits between lookups: a root that is not a LinearLayout throws
                // ClassCastException after the button and the input have already been found.
                LinearLayout rootView2 = (LinearLayout) rootView;
                id = R.id.search_empty_space;
                Space searchEmptySpace = (Space) ViewFinder.findView(rootView, id);
                if (searchEmptySpace != null) {
                    return new SearchBarBinding(rootView2, cancelSearchButton, inputSearch, searchEmptySpace);
                }
            }
        }
        // getResourceName turns the failed id into its resource name for the message, for example
        // the search_empty_space entry when the spacer is absent.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "
                .concat(resourceName));
    }
}

package com.evdatec.android.view.base.widget

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.evdatec.android.R
import ru.zentano.android.view.base.ui.view.ExtendedTextInputLayout

class EvdatecEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs, R.attr.editTextStyle) {
    /**
     * Insertion order is kept, so "first watcher" below means the first one registered, and a
     * repeated watcher is stored once.
     */
    val textWatchers = linkedSetOf<TextWatcher>()

    override fun addTextChangedListener(watcher: TextWatcher) {
        super.addTextChangedListener(watcher)
        // May be called from the super constructor before textWatchers is initialized
        @Suppress("UNNECESSARY_SAFE_CALL")
        textWatchers?.add(watcher)
    }

    fun clearTextWatchers() {
        textWatchers.forEach {
            // super is called so the set is not changed while it is being iterated.
            super.removeTextChangedListener(it)
        }
        textWatchers.clear()
    }

    override fun removeTextChangedListener(watcher: TextWatcher) {
        super.removeTextChangedListener(watcher)
        textWatchers.remove(watcher)
    }

    /**
     * Sets [text] while the registered text watchers are detached, then attaches them again.
     * When the parent is an [ExtendedTextInputLayout], the first watcher stays attached.
     *
     * @param text The text to set.
     */
    fun setTextWithoutNotification(text: String) {
        var i = 0
        textWatchers.forEach {
            // Inside an ExtendedTextInputLayout the watcher at index 0 stays attached and is
            // notified; all others are detached.
            if (parent is ExtendedTextInputLayout && i > 0 || parent !is ExtendedTextInputLayout) {
                super.removeTextChangedListener(it)
            }
            i++
        }

        setText(text)

        i = 0
        // Re-adding goes through super in the same order, so the set is left untouched.
        textWatchers.forEach {
            if (parent is ExtendedTextInputLayout && i > 0 || parent !is ExtendedTextInputLayout) {
                super.addTextChangedListener(it)
            }
            i++
        }
    }
}

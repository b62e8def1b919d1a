package com.evdatec.android.view.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.StringRes;
import androidx.core.widget.TextViewKt;

import com.bumptech.glide.request.RequestOptions;
import com.evdatec.android.databinding.InputFieldLayoutBinding;
import com.evdatec.android.view.base.extension.ViewExtensionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * An input row built from input_field_layout: an EvdatecEditText inside an ExtendedTextInputLayout,
 * with an optional coin icon, right arrow and action button. Written in Java so that callers can use
 * both the property form (text, hint) and the setter form (setText, setHint, getInputField).
 */
public class EvdatecInputField extends LinearLayout {

    private final InputFieldLayoutBinding binding;

    /**
     * Only the watchers added through this view, so clearing them leaves the input layout's own
     * watcher attached.
     */
    private final List<TextWatcher> textWatchers = new ArrayList<>();

    public EvdatecInputField(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = InputFieldLayoutBinding.inflate(LayoutInflater.from(context), this);
        binding.inputLayout.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        // The arrow, icon and action stay hidden until a caller asks for them.
        binding.arrowRight.setVisibility(View.GONE);
        binding.inputIcon.setVisibility(View.GONE);
        binding.inputAction.setVisibility(View.GONE);
        // Every field's inner input has the same id, so the screen's saved view state would give
        // them all one text; the screens put their texts back from their presenters instead.
        binding.inputField.setSaveEnabled(false);
        // A hint given in the screen's layout names the field until a caller sets another.
        TypedArray attributes = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.hint});
        CharSequence hint = attributes.getText(0);
        attributes.recycle();
        if (hint != null) {
            binding.inputLayout.setHint(hint);
        }
    }

    public EvdatecEditText getInputField() {
        return binding.inputField;
    }

    public String getText() {
        Editable text = binding.inputField.getText();
        return text == null ? null : text.toString();
    }

    public void setText(String text) {
        binding.inputField.setText(text);
    }

    /**
     * Sets the text only when it differs, so the cursor and the watchers are left alone otherwise.
     */
    public void setTextIfChanged(String text) {
        if (!text.equals(getText())) {
            setText(text);
        }
    }

    public void setTextWithoutNotification(String text) {
        binding.inputField.setTextWithoutNotification(text);
    }

    public void clearTextWithoutNotification() {
        setTextWithoutNotification("");
    }

    public String getHint() {
        CharSequence hint = binding.inputLayout.getHint();
        return hint == null ? null : hint.toString();
    }

    public void setHint(String hint) {
        binding.inputLayout.setHint(hint);
    }

    public int getSelectionStart() {
        return binding.inputField.getSelectionStart();
    }

    public void setSelection(int index) {
        binding.inputField.setSelection(index);
    }

    public void doAfterTextChanged(Function1<? super Editable, Unit> action) {
        textWatchers.add(TextViewKt.doAfterTextChanged(binding.inputField, action));
    }

    public void clearTextChangedListeners() {
        for (TextWatcher watcher : textWatchers) {
            binding.inputField.removeTextChangedListener(watcher);
        }
        textWatchers.clear();
    }

    public void showError(String message) {
        binding.inputLayout.setError(message);
    }

    public void showError(@StringRes int messageRes) {
        showError(getContext().getString(messageRes));
    }

    /**
     * Marks the field as wrong with a blank message line.
     */
    public void showErrorWithoutText() {
        binding.inputLayout.setError(" ");
    }

    public void clearError() {
        binding.inputLayout.setError(null);
    }

    public void setRightArrowVisibility(int visibility) {
        binding.arrowRight.setVisibility(visibility);
    }

    public void setCoinIcon(String coin) {
        binding.inputIcon.setVisibility(View.VISIBLE);
        ViewExtensionsKt.setCoinImage(binding.inputIcon, coin);
    }

    public void setImageFromUrl(String url) {
        binding.inputIcon.setVisibility(View.VISIBLE);
        ViewExtensionsKt.setImage(binding.inputIcon, url, new RequestOptions());
    }

    /**
     * Shows the action button (for example "max") and runs action on each tap.
     */
    public void setActionListener(Function0<Unit> action) {
        binding.inputAction.setVisibility(View.VISIBLE);
        binding.inputAction.setOnClickListener(view -> action.invoke());
    }

    /**
     * Taps on the edit text reach the same listener, so a field used as a selector opens its list
     * wherever it is tapped.
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        super.setOnClickListener(listener);
        binding.inputField.setOnClickListener(listener == null ? null : view -> listener.onClick(this));
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        binding.inputField.setEnabled(enabled);
    }

    @Override
    public void setFocusable(boolean focusable) {
        super.setFocusable(focusable);
        // The super constructor may call this before the binding exists.
        if (binding != null) {
            binding.inputField.setFocusable(focusable);
        }
    }

    @Override
    public void setFocusableInTouchMode(boolean focusableInTouchMode) {
        super.setFocusableInTouchMode(focusableInTouchMode);
        if (binding != null) {
            binding.inputField.setFocusableInTouchMode(focusableInTouchMode);
        }
    }
}

/*
 * Attaches TextWatchers to text views and forwards each view's before-change and after-change
 * events to a listener, passing along the view that changed; onTextChanged is ignored everywhere.
 * addTextWatcher takes its own typed listener on each call. addEditText and addTextView instead
 * send every event to the one shared listener field set by setListener. That field is cast to
 * EditTextChangeListener or TextViewChangeListener each time an event fires. Because of this,
 * setListener may come after the add calls, but a listener of the matching interface must be set
 * before the first text change. Each add method returns this so calls can be chained.
 */
package com.bridatix.common.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

public class MultipleTextWatcher<T> {
    /**
     * Kept as Object and cast on every event, so its type must match the add method used; views
     * added through both addEditText and addTextView need one object implementing both interfaces.
     */
    private Object listener;

    public MultipleTextWatcher() {
    }

    public interface TextWatchListener<T> {
        void onBeforeTextChanged(T view, Editable editable, int start, int count, int after);
        void onAfterTextChanged(T view, Editable s);
    }

    public interface EditTextChangeListener {
        void onBeforeTextChanged(EditText view, Editable editable, int start, int count, int after);
        void onAfterTextChanged(EditText view, Editable s);
    }

    public interface TextViewChangeListener {
        void onBeforeTextChanged(TextView view, Editable editable, int start, int count, int after);
        void onAfterTextChanged(TextView view, Editable s);
    }

    /**
     * When editText is not an EditText, nothing is attached and the call still returns this.
     */
    public MultipleTextWatcher<T> addTextWatcher(final TextWatchListener<T> textWatchListener, final T editText) {
        if(editText instanceof EditText){
            ((EditText) editText).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // Passes the view's whole current Editable instead of the CharSequence
                    // argument; start, count and after give the span about to change, e.g. typing
                    // one character at index 3 gives 3, 0, 1.
                    textWatchListener.onBeforeTextChanged(editText, ((EditText) editText).getEditableText(), start, count, after);
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    textWatchListener.onAfterTextChanged(editText, s);
                }
            });
        }
        return this;
    }

    public MultipleTextWatcher<T> addEditText(final EditText editText){
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                ((EditTextChangeListener) listener).onBeforeTextChanged(editText, editText.getEditableText(), start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ((EditTextChangeListener) listener).onAfterTextChanged(editText, s);
            }
        });
        return this;
    }

    public MultipleTextWatcher<T> addTextView(final TextView textView){
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                ((TextViewChangeListener) listener).onBeforeTextChanged(textView, textView.getEditableText(), start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ((TextViewChangeListener) listener).onAfterTextChanged(textView, s);
            }
        });
        return this;
    }

    public void setListener(Object listener) {
        this.listener = listener;
    }
}

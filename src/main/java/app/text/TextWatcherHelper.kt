package app.text

import android.widget.TextView

/** The text view an emoji text-watcher role works on. */
class TextWatcherHelper(val textView: TextView)

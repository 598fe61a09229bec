// Stand-in for xeoh text-highlighter (com.xeoh.android:text-highlighter, not served): marks every match of a
// keyword in its target TextViews with a background and a text colour (spans over the text the view shows,
// keeping the spans it already has).
package com.xeoh.android.texthighlighter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TextHighlighter {
    /** Tells whether the keyword occurs in the text at the given index. */
    public interface Matcher {
        boolean matchesAt(CharSequence text, int index, String keyword);
    }

    public static final Matcher CASE_INSENSITIVE_MATCHER =
            (text, index, keyword) -> text.toString().regionMatches(true, index, keyword, 0, keyword.length());

    private final List<TextView> targets = new ArrayList<>();
    private Integer backgroundColor;
    private Integer foregroundColor;

    public TextHighlighter setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public TextHighlighter setForegroundColor(int color) {
        foregroundColor = color;
        return this;
    }

    /** Only TextViews can carry highlights; other views are ignored. */
    public TextHighlighter addTarget(View view) {
        if (view instanceof TextView) {
            targets.add((TextView) view);
        }
        return this;
    }

    public TextHighlighter highlight(String keyword, Matcher matcher) {
        if (keyword == null || keyword.isEmpty()) {
            return this;
        }
        for (TextView target : targets) {
            CharSequence text = target.getText();
            SpannableString spannable = new SpannableString(text);
            int index = 0;
            while (index <= text.length() - keyword.length()) {
                if (matcher.matchesAt(text, index, keyword)) {
                    int end = index + keyword.length();
                    if (backgroundColor != null) {
                        spannable.setSpan(new BackgroundColorSpan(backgroundColor), index, end,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    if (foregroundColor != null) {
                        spannable.setSpan(new ForegroundColorSpan(foregroundColor), index, end,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    index = end;
                } else {
                    index++;
                }
            }
            target.setText(spannable);
        }
        return this;
    }
}

/*
 * Renders HTML hr tags, which Html.fromHtml passes to a TagHandler. The opening tag appends a
 * newline, a dash and a newline. The closing tag covers those three characters with an HrSpan.
 */
package com.sunmi.printerhelper;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;

import org.xml.sax.XMLReader;

public class HtmlTagHandler implements Html.TagHandler {
    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (tag.equals("hr")) {
            handleHrTag(opening, output);
        }
    }

    private void handleHrTag(boolean opening, Editable output) {
        if (opening) {
            output.insert(output.length(), "\n-\n");
        } else {
            // Assumes nothing was appended after the opening tag. With "ab" before it, the output
            // becomes "ab\n-\n" (length 5) and the span covers positions 2 to 5.
            output.setSpan(new HrSpan(), output.length() - 3, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}

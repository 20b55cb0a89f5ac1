// Shrunk name of commons-text StringEscapeUtils (served): hands on to the real class.
package h.a.a.a;

import org.apache.commons.text.StringEscapeUtils;

public final class b_2 {
    private b_2() {
    }

    /** UNESCAPE_JAVA: a.a(text) turns Java escapes such as \u0928 into their characters. */
    public static final Translator a = new Translator();

    public static final class Translator {
        public String a(CharSequence input) {
            return StringEscapeUtils.UNESCAPE_JAVA.translate(input);
        }
    }
}

/*
 * Converts a URL query string to a list of name/value entries and back. Parsing splits on '&' and
 * then on '=', optionally URL-decoding each part. Building joins the entries with '=' and '&',
 * optionally percent-encoding them.
 */
package com.sap.ndb.studio.xse.debugger.ui.composites;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

final class Util {

    static final String EMPTY_STRING = ""; //$NON-NLS-1$
    private static final String QUESTION_MARK = "?"; //$NON-NLS-1$
    private static final String AMPERSAND = "&"; //$NON-NLS-1$
    private static final String EQUAL_SIGN = "="; //$NON-NLS-1$
    public static final String UTF_8 = "UTF-8"; //$NON-NLS-1$

    private Util() {
    }

    /**
     * Places the text in a URI's query component so characters not allowed there are
     * percent-quoted, then returns that raw query; 'a b' gives 'a%20b'.
     */
    private static String encodeText(String text) {
        try {
            return new URI(null, null, null, text, null).normalize().getRawQuery();
        } catch (URISyntaxException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Decodes as UTF-8, so '%20' and '+' both become a space.
     */
    private static String decodeText(String text) {
        try {
            return URLDecoder.decode(text, Charset.forName(UTF_8).name());
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    static List<NameValueTableEntry> parseUrlParametersText(String text) {
        return parseUrlParametersText(text, false);
    }

    /**
     * Example: ' ?x=1&y ' is trimmed and loses its '?', giving (x,'1') and (y,''). Text that is
     * empty or only '?' gives an empty list. split drops trailing empty pieces, so a trailing '&'
     * adds no entry, while 'a&&b' yields an entry with an empty name and value.
     */
    static List<NameValueTableEntry> parseUrlParametersText(String text, boolean decode) {
        List<NameValueTableEntry> entries = new ArrayList<NameValueTableEntry>();

        text = text.trim();

        if (text.startsWith(QUESTION_MARK)) {
            text = text.substring(1);
        }
        if (text.isEmpty()) {
            return entries;
        }

        String[] paramValueParis = text.split(AMPERSAND);
        for (String paramValue : paramValueParis) {
            NameValueTableEntry entry = parseParamValue(paramValue, decode);
            entries.add(entry);
        }

        return entries;
    }

    private static NameValueTableEntry parseParamValue(String paramValue, boolean decode) {
        // 'a=' splits into just 'a', so its value is empty.
        String[] paramValueParts = paramValue.split(EQUAL_SIGN);

        String name = decode ? decodeText(paramValueParts[0]) : paramValueParts[0];
        String value = (paramValueParts.length > 1)
                ? decode ? decodeText(paramValueParts[1]) : paramValueParts[1]
                : EMPTY_STRING;

        return new NameValueTableEntry(name, value);
    }

    static String buildUrlParametersText(List<NameValueTableEntry> entries) {
        return buildUrlParametersText(entries, false);
    }

    /**
     * Writes every entry as name=value, so a parsed 'flag' comes back as 'flag='. An empty list
     * gives an empty string.
     */
    static String buildUrlParametersText(List<NameValueTableEntry> entries, boolean encode) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < entries.size(); i++) {
            if (i > 0) {
                sb.append(AMPERSAND);
            }
            NameValueTableEntry entry = entries.get(i);

            String param = encode ? encodeText(entry.getName()) : entry.getName();
            String value = encode ? encodeText(entry.getValue()) : entry.getValue();

            sb.append(param).append(EQUAL_SIGN).append(value);
        }
        return sb.toString();
    }

}

package com.sap.ndb.studio.parser.rnd.ui;

import com.sap.ndb.studio.parser.rnd.ParserPlugin;

import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.jface.viewers.StyledString.Styler;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.graphics.TextStyle;

/**
 * Provides stylers and helpers to highlight matches of a search string in display strings and namespaces
 */
public class SyntaxColoringHelper {

    private static final String DOT_SEPERATOR = ".";
    private Styler stylerBold;
    private Styler stylerGrey;
    private Styler stylerGreyBold;
    private RGB grey = new RGB(128, 128, 128);

    public SyntaxColoringHelper() {
        stylerBold = new Styler() {
            @Override
            public void applyStyles(TextStyle textStyle) {
                Font defaultFont = JFaceResources.getDefaultFont();
                if (defaultFont != null) {
                    // Only the first FontData is used. Its name and height keep the bold text at
                    // the default font's size.
                    FontData fontData = defaultFont.getFontData()[0];
                    if (fontData != null) {
                        Font boldFont = new Font(null, fontData.getName(), fontData.getHeight(), SWT.BOLD);
                        textStyle.font = boldFont;
                        // A null foreground leaves the viewer's default text color, so bold parts
                        // are not painted grey.
                        textStyle.foreground = null;
                    }
                }
            }
        };

        stylerGrey = new Styler() {
            @Override
            public void applyStyles(TextStyle textStyle) {
                textStyle.foreground = new Color(null, grey);
            }
        };

        stylerGreyBold = new Styler() {
            @Override
            public void applyStyles(TextStyle textStyle) {
                Font defaultFont = JFaceResources.getDefaultFont();
                if (defaultFont != null) {
                    FontData fontData = defaultFont.getFontData()[0];
                    if (fontData != null) {
                        Font boldFont = new Font(null, fontData.getName(), fontData.getHeight(), SWT.BOLD);
                        textStyle.font = boldFont;
                        textStyle.foreground = new Color(null, grey);
                    }
                }
            }
        };

    }

    /**
     * Returns a style to paint a part of a string bold (with null foreground) <br>
     * 
     * @return
     */
    public Styler getStylerBold() {
        return stylerBold;
    }

    /**
     * Returns a style to paint a string grey
     * 
     * @return
     */
    public Styler getStylerGrey() {
        return stylerGrey;
    }

    /**
     * Returns a style to paint a part of a string bold and grey
     * 
     * @return
     */
    public Styler getStylerGreyBold() {
        return stylerGreyBold;
    }

    /**
     * Paints namespace in grey and bolds the segments in the namespace which match the search string
     * 
     * @param styledString
     * @param searchPattern
     * @param namespace
     * @param isCaseSensitive
     */
    public void paintNamespace(final StyledString styledString, final String searchPattern, final String namespace,
            boolean isCaseSensitive) {
        MatchPattern searchPatternInfo = new MatchPattern();
        String[] namespaceSegments = getSearchStringParts(namespace);

        String firstSegment = null;
        String filteredSegment = null;
        String lastSegment = null;
        // The output is " (" followed by the segments joined with "." and then ")", all in grey.
        // In each segment, only the first search part found is grey bold. For example, namespace
        // "sap.hana.demo" with search "han" gives " (sap." + bold "han" + "a.demo)".
        styledString.append(" (", getStylerGrey());
        int filteredSegmentEndIndex = 0;
        for (int i = 0; i < namespaceSegments.length; ++i) {
            String segment = namespaceSegments[i];
            // Each namespace segment is matched on its own against every dot-separated part of the
            // search pattern.
            searchPatternInfo = getPatterenFromSearchString(searchPattern, segment, isCaseSensitive);
            if (searchPatternInfo.getPlace() != -1 && searchPatternInfo.getPattern() != null) {
                firstSegment = segment.substring(0, searchPatternInfo.getPlace());
                styledString.append(firstSegment, getStylerGrey());
                filteredSegmentEndIndex = searchPatternInfo.getPlace() + searchPatternInfo.getPattern().length();
                int length = segment.length();
                // For a case-insensitive search, place and length come from lower-cased text, and
                // lower-casing can change a string's length. The bounds are therefore checked
                // before taking substrings of the original segment.
                if (filteredSegmentEndIndex <= length) {
                    filteredSegment =
                            segment.substring(searchPatternInfo.getPlace(), filteredSegmentEndIndex);
                    styledString.append(filteredSegment, getStylerGreyBold());
                } else {
                    ParserPlugin.getLogger().error("Error: length of pattern (" + filteredSegment + "): " + length
                            + " > end of bold text index: " + filteredSegmentEndIndex);
                }

                // When the match reaches the end of the segment, nothing remains to paint after
                // it.
                if (filteredSegmentEndIndex < length) {
                    lastSegment = segment.substring(filteredSegmentEndIndex, length);
                    styledString.append(lastSegment, getStylerGrey());
                } else {
                    if (filteredSegmentEndIndex > length) {
                        ParserPlugin.getLogger().error("Error: length of pattern (" + lastSegment + "): " + length
                                + " > end of bold text index: " + filteredSegmentEndIndex);
                    }
                }

                // Move to the next segment
                if (i < namespaceSegments.length -1) {
                    styledString.append(DOT_SEPERATOR, getStylerGrey());
                }
                
            } else { // no match in this segment
                styledString.append(segment, getStylerGrey());
                if (i < namespaceSegments.length -1) {
                    styledString.append(DOT_SEPERATOR, getStylerGrey());
                }
            }

        }
        styledString.append(")", getStylerGrey());
    }

    /**
     * Check whether a part of the search string exists in the namespace string, if yes return the index of the
     * first match and the matching part<br>
     * If not the index is -1 <br>
     * 
     * @param searchString
     *            Searched pattern
     * @param namespace
     *            namespace to search in
     * @return match with index of the first part that matched the searched pattern, or -1 if there's no match
     */
    public MatchPattern getPatterenFromSearchString(String searchString, String namespace, boolean isCasesensitive) {
        MatchPattern matchPattern = new MatchPattern();
        String[] searchStringParts = getSearchStringParts(searchString);

        // Lower-cased copies are compared, so the returned pattern is lower-cased too. Callers use
        // only its length on the original text.
        if (isCasesensitive == false) {
            namespace = namespace.toLowerCase();
            for (int i = 0; i < searchStringParts.length; ++i) {
                searchStringParts[i] = searchStringParts[i].toLowerCase();
            }
        }

        // Parts are tried in order and the first one found wins. Place is overwritten on every
        // try, so it ends as -1 when none matches. With no parts at all, as for a search made only
        // of dots, place keeps MatchPattern's initial value.
        for (String part : searchStringParts) {
            // An empty part matches at index 0 with an empty pattern, so nothing is bolded.
            final int indexOfMatchPattern = namespace.indexOf(part);
            matchPattern.setPlace(indexOfMatchPattern);
            if (indexOfMatchPattern != -1) {
                matchPattern.setPattern(part);
                break;
            }
        }
        return matchPattern;
    }

    /**
     * Splits search string into array by splitting patterns ".".<br>
     * For example: if search pattern is "A.B.c" return array of A, B and c<br>
     * 
     * @param searchString
     * @return
     */
    public String[] getSearchStringParts(String searchString) {
        String[] searchStringParts = new String[1];
        // Strings without a dot skip the regex split. The dot is escaped because split takes a
        // regular expression. Trailing empty parts are dropped: "a.b." gives a and b, and "."
        // gives an empty array. Inner empty parts stay, so "a..b" gives a, "" and b. A null string
        // throws NullPointerException.
        if (!searchString.contains(DOT_SEPERATOR)) {
            searchStringParts[0] = searchString;
        } else {
            searchStringParts = searchString.split("\\" + DOT_SEPERATOR);
        }
        return searchStringParts;
    }

    /**
     * Builds the display string with the part matching the part name in bold, followed by the display type
     * 
     * @param displayString
     * @param partname
     * @param displayType
     *            Grey display string
     * @return A styledDisplayString
     */
    public StyledString getStyledDisplayString(String displayString, String partname, String displayType) {
        StyledString styledDisplayString = new StyledString(displayString);
        // Matching here is always case-insensitive.
        MatchPattern matchPattern = getPatterenFromSearchString(partname, displayString, false);
        if (matchPattern.getPlace() > -1) {
            styledDisplayString.setStyle(matchPattern.getPlace(), matchPattern.getPattern().length(), getStylerBold());
        }
        if (displayType != null && !displayType.isEmpty()) {
            // displayType is appended with no separator, so any spacing must already be in the
            // string.
            styledDisplayString.append(displayType, getStylerGrey());
        }
        return styledDisplayString;
    }
}

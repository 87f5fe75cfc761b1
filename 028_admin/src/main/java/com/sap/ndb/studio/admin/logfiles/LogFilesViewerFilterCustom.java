package com.sap.ndb.studio.admin.logfiles;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.unicode.Utf16Char;
import com.sap.ndb.studio.unicode.Utf16String;
import com.sap.ndb.studio.unicode.Utf16StringBuffer;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.eclipse.jface.viewers.Viewer;

/**
 * The <code>LogFilesViewerFilterCustom</code> class represents the custom filter
 * to filter any file name.
 */
public class LogFilesViewerFilterCustom extends LogFilesViewerFilter {

    public static final String FILTER_ID = "filter.custom"; //$NON-NLS-1$

    private String text;
    private Pattern pattern;

    /**
     * Creates the <code>LogFilesViewerFilterCustom</code> and sets it
     * enabled by default.
     * 
     * @see <code>LogFilesViewerFilterCustom(boolean)</code>
     */
    public LogFilesViewerFilterCustom() {
        this(true);
    }

    /**
     * Creates the <code>LogFilesViewerFilterCustom</code> and sets the 
     * filtering dependent on the given boolean.
     * 
     * @param active
     *            Boolean to set whether the filter is enabled. Filters are
     *            enabled per default.
     */
    public LogFilesViewerFilterCustom(boolean active) {
        super(FILTER_ID, active, false);
        setText(""); //$NON-NLS-1$
    }

    /**
     * Returns the text pattern in this custom filter.
     * 
     * @return the text pattern for this custom filter
     */
    public String getText() {
        return text;
    }
    
     /**
     * Sets the text pattern in this custom filter.
     * 
     * @param newText
     *            the new text pattern for this custom filter
     */
    public final void setText(String newText) {
        
        // The text must not be null, because its length is read right away.
        text = newText;
        
        StringBuffer regExp = new StringBuffer();
        
        if (text.length() > 0) {
            
            // With a '*', each '*' becomes ".*" and every other character is copied unchanged, so
            // regex characters such as '.' keep their regex meaning. The whole name must match,
            // e.g. "index*.trc" becomes "index.*.trc".
            if (text.indexOf('*') >= 0) {
            
                int c = 0;
                
                // Steps through the text by code point so surrogate pairs are copied whole.
                for (int b = 0; b < text.length(); b += Utf16Char.characterLength(c)) {
                
                    c = Utf16String.charAt(text, b);
                
                    if (c == '*') {
                        regExp.append('.');
                    }
                    
                    Utf16StringBuffer.append(regExp, c);
                    
                }
                
            } else {
                
                // Without a '*' the text matches anywhere in the name, e.g. "trc" becomes
                // ".*trc.*".
                regExp.append(".*");
                regExp.append(text);
                regExp.append(".*");
                
            }
            
        } else {
            // Empty text matches every name.
            regExp.append(".*");
        }
        
        pattern = null;
        
        try {
            pattern = Pattern.compile(regExp.toString(), Pattern.CASE_INSENSITIVE);
        } catch (PatternSyntaxException pse) {
            // For an invalid expression, such as a lone "[", pattern stays null and select() falls
            // back to a prefix test.
            AdminPlugin.getLogger().log("The expression syntax is invalid", pse); //$NON-NLS-1$
        }
        
    }

    /**
     * Selects files whose name matches the filter text.
     * 
     * @see com.sap.ndb.studio.ui.viewers.IExtendedViewerFilter#select(org.eclipse.jface.viewers.Viewer, java.lang.Object,
     *      java.lang.Object)
     */
    public boolean select(Viewer viewer, Object parentElement, Object element) {
        if (element instanceof LogFileElement) {
            LogFileElement file = (LogFileElement) element;
            // CASE_INSENSITIVE without UNICODE_CASE folds only ASCII letters.
            if (pattern != null) {
                Matcher m = pattern.matcher(file.getLabel());
                return m.matches();
            }
            // Case-insensitive prefix match, used only when the expression failed to compile.
            return file.getLabel().toUpperCase(Locale.ENGLISH).startsWith(text.toUpperCase(Locale.ENGLISH));
        }
        // Elements that are not files always pass.
        return true;
    }

    /**
     * Returns the name of this filter.
     * 
     * @return the filter's name
     */
    public String getName() {
        return Messages.CUSTOM_FLT_xckl;
    }
}

/*
 * Shows a searchable list of database users that the user can pick one or more names from, loading
 * candidates over the given JDBC connection. The Eclipse filtered-selection framework creates a
 * UserFilter for each pattern, then calls fillContentProvider to query users matching the pattern
 * and adds them with that filter, which then decides per item with matchItem. The list label
 * provider reads the latest filter's pattern to bold matching text, and the comparator orders
 * entries by locale-aware collation. The m_noItemsFound flag, set by fillContentProvider and read
 * by isSubFilter, forces a fresh query after an empty result instead of narrowing cached items.
 */
package com.sap.ndb.studio.sql.dialogs;

import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.IFoundUser;
import com.sap.ndb.studio.common.EngineUtf8Handling;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.i18n.Resources;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.Collator;
import java.util.Comparator;
import java.util.Vector;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.viewers.DelegatingStyledCellLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.TextStyle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.FilteredItemsSelectionDialog;

/**
 * A dialog to enter or select the name of a database user.
 */
public class FindUserDialog extends FilteredItemsSelectionDialog {
	/**
	 * Locale-sensitive comparison used for ordering, so names sort by the default locale's rules
	 * rather than by raw character codes.
	 */
	private Collator m_collator = Collator.getInstance();
	private static final String DIALOG_SETTINGS = "FindUserDialog"; //$NON-NLS-1$
    private Connection m_connection;
    private UserDetailsLabelProvider m_detailsLabelProvider = new UserDetailsLabelProvider();
    private UserLabelProvider m_labelProvider = new UserLabelProvider();
    /**
     * Set by the last fillContentProvider run when the query returned nothing, and read by
     * UserFilter.isSubFilter to force a new query.
     */
    private boolean m_noItemsFound;
    /**
     * Latest filter from createFilter, read by the label provider to find the pattern to
     * highlight; null until the first filter is made.
     */
    private UserFilter m_filter;

    private static class UserDetailsLabelProvider extends LabelProvider {
        public UserDetailsLabelProvider() {
            super();
        }

        @Override
        public Image getImage(Object element) {
            return Images.IMAGES_OBJ16.USER.image();
        }

        @Override
        public String getText(Object element) {
            if (element instanceof IFoundUser) {
                IFoundUser item = (IFoundUser) element;

                return item.getDisplayString();
            }
            return super.getText(element);
        }
    }

    private class UserLabelProvider extends LabelProvider implements DelegatingStyledCellLabelProvider.IStyledLabelProvider {
        private Font boldFont;
        /**
         * Styler that switches text to the bold font; the font itself is built on first use
         * because the dialog area must exist by then.
         */
        private StyledString.Styler boldStyler = createBoldStyler();

        public UserLabelProvider() {
            super();
        }

        @Override
        public Image getImage(Object element) {
            if (element instanceof IFoundUser) {
                IFoundUser item = (IFoundUser) element;

                return item.getImage();
            }
            return super.getImage(element);
        }

        @Override
        public String getText(Object element) {
        	@SuppressWarnings("nls")
        	String display = "";

            if (element instanceof IFoundUser) {
                IFoundUser item = (IFoundUser) element;

            	display = item.getDisplayString();
            	return display;
            }
            return super.getText(element);
        }

        private StyledString.Styler createBoldStyler() {
            return new StyledString.Styler() {
                @Override
                public void applyStyles(TextStyle textStyle) {
                    textStyle.font = getBoldFont();
                }
            };
        }

        /**
         * Builds the bold font once, from the dialog area's font with every font-data entry set to
         * bold, and reuses it for later calls.
         */
        private Font getBoldFont() {
            if (boldFont == null) {
                Font font = getDialogArea().getFont();
                FontData[] data = font.getFontData();

                for (int i = 0; i < data.length; i++)
                    data[i].setStyle(SWT.BOLD);
                boldFont = new Font(font.getDevice(), data);
            }
            return boldFont;
        }

        /**
         * Bolds each case-insensitive occurrence of the current pattern in the label. Occurrences
         * are collected as (offset, length) pairs and handed to markMatchingRegions; without a
         * filter the plain text is returned.
         */
        public StyledString getStyledText(Object element) {
            String text = getText(element);
            StyledString string = new StyledString(text);

            if (element instanceof IFoundUser) {
                int index = -1;
                Vector<Integer> regions = new Vector<Integer>();
                String namePattern = (m_filter != null ? m_filter.getPattern() : null);

                if (namePattern != null) {
                    // The search restarts one character after each hit, so overlapping occurrences
                    // are all recorded.
                    for (index = text.toLowerCase().indexOf(namePattern.toLowerCase()); index > -1; index = text.toLowerCase().indexOf(namePattern.toLowerCase(), index + 1)) {
                        regions.add(new Integer(index));
                        regions.add(new Integer(namePattern.length()));
                    }
				}
				int[] matchingRegions = new int[regions.size()];
				for (int i = 0; i < matchingRegions.length; i++)
					matchingRegions[i] = regions.get(i).intValue();
                markMatchingRegions(string, 0, matchingRegions, this.boldStyler);
            }
            return string;
        }

        /**
         * Walks (offset, length) pairs and merges runs where one region ends exactly where the
         * next begins into a single styled range. Example: text "AAA" with pattern "a" gives pairs
         * (0,1),(1,1),(2,1); the first two are adjacent, so length grows to 2, and the last pair
         * closes the run with setStyle(0, 3).
         */
        private void markMatchingRegions(StyledString string, int index, int[] matchingRegions, StyledString.Styler styler) {
            if (matchingRegions != null) {
                int offset = -1;
                int length = 0;

                // Stepping by two keeps offset and length together; an odd trailing entry is
                // ignored.
                for (int i = 0; i + 1 < matchingRegions.length; i += 2) {
                    if (offset == -1)
                        offset = index + matchingRegions[i];
                    if (i + 2 < matchingRegions.length && matchingRegions[i] + matchingRegions[i + 1] == matchingRegions[i + 2])
                        length += matchingRegions[i + 1];
                    else {
                        string.setStyle(offset, length + matchingRegions[i + 1], styler);
                        offset = -1;
                        length = 0;
                    }
                }
            }
        }

    }

    /**
     * Compares two found users, or two strings, by collator; any other mix of types counts as
     * equal.
     */
    private class UserComparator implements Comparator<Object> {
        public UserComparator() {
            super();
        }

        public int compare(Object o1, Object o2) {
            if (o1 instanceof IFoundUser && o2 instanceof IFoundUser)
                return m_collator.compare(((IFoundUser) o1).getDisplayString(), ((IFoundUser) o2).getDisplayString());
            if (o1 instanceof String && o2 instanceof String)
                return m_collator.compare(o1.toString(), o2.toString());
            return 0;
        }
    }

    private class UserFilter extends FilteredItemsSelectionDialog.ItemsFilter {
        private UserFilter() {
            FindUserDialog.this.super();
        }

        public boolean isConsistentItem(Object item) {
            return true;
        }

        /**
         * Uppercases the pattern by code point and drops one leading percent sign, then accepts a
         * user whose name contains it or whose display string starts with it. Example: "%adm"
         * becomes "ADM", which matches user name "SYSADMIN". Items that are not found users are
         * always accepted.
         */
        public boolean matchItem(Object item) {
            if (item instanceof IFoundUser) {
                IFoundUser foundUser = (IFoundUser) item;
                String tmpMatcher = EngineUtf8Handling.toUpperByCodePoint(patternMatcher.getPattern());

                if (tmpMatcher.length() > 0 && tmpMatcher.startsWith("%")) //$NON-NLS-1$
                	tmpMatcher = tmpMatcher.substring(1);

                boolean ret = (EngineUtf8Handling.toUpperByCodePoint(foundUser.getUserName()).indexOf(tmpMatcher) > -1);

                if (!ret)
                    ret = EngineUtf8Handling.toUpperByCodePoint(foundUser.getDisplayString()).startsWith(tmpMatcher);
                return ret;
            }
            return true;
        }

        /**
         * Returning false makes the dialog query again instead of narrowing its cached items. That
         * happens after an empty result, and whenever the pattern of the filter passed in is
         * shorter than three characters.
         */
        public boolean isSubFilter(FilteredItemsSelectionDialog.ItemsFilter filter) {
            if (m_noItemsFound)
                return false;
            if (filter.getPattern().length() < 3)
                return false;
            return super.isSubFilter(filter);
        }

        public boolean equalsFilter(FilteredItemsSelectionDialog.ItemsFilter filter) {
            boolean ret = super.equalsFilter(filter);
            if (ret && ((filter instanceof UserFilter))) {
                return true;
            }
            return ret;
        }
    }

    /**
     * Creates a new instance of this class.
     * @param shell parent window
     * @param connection JDBC connection
     * @param multi if true, you can choose one or more users, otherwise only one.
     */
    public FindUserDialog(Shell shell, Connection connection, boolean multi) {
        // The list provider gives styled, highlighted entries; the details provider gives the
        // plain text shown for the selected item.
        super(shell, multi);
        setListLabelProvider(this.m_labelProvider);
        setDetailsLabelProvider(this.m_detailsLabelProvider);
        m_connection = connection;
    }
    
    @Override protected Control createDialogArea(Composite parent) {
    	// Limits the pattern field to 128 characters; the cast requires the base dialog's pattern
    	// control to be a Text widget.
    	Control tmp = super.createDialogArea(parent);
    	((Text)getPatternControl()).setTextLimit(128);
    	return tmp;
    }

    protected Control createExtendedContentArea(Composite parent) {
        return null;
    }

    protected ItemsFilter createFilter() {
        this.m_filter = new UserFilter();
        return m_filter;
    }

    /**
     * Runs one catalog query per pattern and adds each found user through the framework so the
     * given filter can accept or reject it.
     */
    protected void fillContentProvider(FilteredItemsSelectionDialog.AbstractContentProvider contentProvider, final FilteredItemsSelectionDialog.ItemsFilter itemsFilter, IProgressMonitor progressMonitor) throws CoreException {
        // Cleared first so a flag left from an earlier empty search does not affect this one.
        this.m_noItemsFound = false;
        progressMonitor.beginTask(Resources.Data_Is_Loading_XMSG, IProgressMonitor.UNKNOWN);
        String prefix = itemsFilter.getPattern();
        Vector<IFoundUser> userNames = new Vector<IFoundUser>();
        
        try {
            // The connection URL and the pattern, joined by an underscore, are passed to the
            // catalog lookup together with the pattern wrapped in percent signs on both sides.
            String url = m_connection.getMetaData().getURL() + '_' + prefix;
			userNames = CatalogUIPlugin.getUserNamesNoProgressService(m_connection, url, '%' + prefix + '%', SQLStudioUIPlugin.getPreferences().getTablesCompletion());
        } catch (SQLException e) {
            // On a database error the monitor is cancelled and no items are added.
            progressMonitor.setCanceled(true);
            return;
        }
        // An empty result is remembered so the next pattern triggers a new query rather than
        // filtering an empty cache.
        if (userNames.size() < 1) {
            progressMonitor.worked(1);
            m_noItemsFound = true;
            return;
        }
        for (int i = 0; i < userNames.size(); i++)
        {
            contentProvider.add(userNames.get(i), itemsFilter);
        }
        progressMonitor.worked(1);
    }

    protected IDialogSettings getDialogSettings() {
        // Uses a section of its own in the plugin's dialog settings and creates it on first use,
        // so the dialog's stored state stays apart from other dialogs.
        IDialogSettings settings = SQLStudioUIPlugin.getDefault().getDialogSettings().getSection(DIALOG_SETTINGS);
        if (settings == null)
            settings = SQLStudioUIPlugin.getDefault().getDialogSettings().addNewSection(DIALOG_SETTINGS);
        return settings;
    }

    /**
     * Uses the details provider's text, which is the user's display string.
     */
    public String getElementName(Object item) {
        return this.m_detailsLabelProvider.getText(item);
    }

    protected Comparator<Object> getItemsComparator() {
        return new UserComparator();
    }

    /**
     * Every selection is accepted.
     */
    protected IStatus validateItem(Object item) {
        return Status.OK_STATUS;
    }
    
    protected String getMessage() {
    	return Resources.Find_User_YINS;
    }
    
    @Override
    protected void okPressed() {
    	super.okPressed();
    }
}

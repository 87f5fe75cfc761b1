/*
 * Provides a filtered selection dialog that searches database catalog tables over a JDBC
 * connection by name, and optionally by column names and table comments. For each new pattern the
 * base dialog calls createFilter, asks the previous filter through isSubFilter whether the new one
 * only narrows it, and reloads through fillContentProvider when it does not; matchItem then
 * filters the loaded items locally. The shared flag m_noItemsFound is set while loading and by the
 * checkboxes, and it forces a fresh catalog query on the next pattern change. The two include
 * flags come from dialog settings, are shown in the checkboxes, are copied into each filter, and
 * also shape the list text and its bold match highlighting.
 */
package com.sap.ndb.studio.sql.dialogs;

import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.IFoundTable;
import com.sap.ndb.studio.catalog.internal.FoundTable;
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
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.TextStyle;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.FilteredItemsSelectionDialog;

/**
 * FindCatalogObjectDialog is a dialog to select a table based on its name.
 */
public class FindCatalogObjectDialog extends FilteredItemsSelectionDialog {

    /**
     * Locale-sensitive collator used by the comparator, so list order follows the default locale
     * rather than raw char codes.
     */
    private Collator m_collator = Collator.getInstance();
    /**
     * Table types passed unchanged to the catalog name query; null when the caller gives none.
     */
    private String[] m_tableTypes = null;

    private static final String DIALOG_SETTINGS = "FindCatalogObjectDialog";
    private Connection m_connection;

    private CatalogObjectDetailsLabelProvider m_tabelDetailsLabelProvider;
    private CatalogObjectLabelProvider m_tableLabelProvider;

    /**
     * True when the last load produced no usable rows, or when a checkbox was toggled; isSubFilter
     * then refuses to narrow, so the next pattern triggers a new query.
     */
    private boolean m_noItemsFound;

    private Button m_buttonIncludeColumnNames;
    private Button m_buttonIncludeTableComment;

    /**
     * Supplies the details-pane text and image, which depend only on the tenant name and not on
     * the selected element.
     */
    private static class CatalogObjectDetailsLabelProvider extends LabelProvider {

        String m_tenantName;

        public CatalogObjectDetailsLabelProvider(String tenantName) {
            m_tenantName = tenantName;
        }

        @Override
        public Image getImage(Object element) {
            // A non-empty tenant name gives every element the folder icon; otherwise only
            // FoundTable items get it.
            if (m_tenantName != null && m_tenantName.length() > 0) 
                return Images.IMAGES_OBJ16.FOLDER.image();
            
            if (element instanceof FoundTable) {
               return Images.IMAGES_OBJ16.FOLDER.image();
            } 
            return super.getImage(element);
        }

        @Override
        public String getText(Object element) {
            // With a tenant name the details line shows the tenant text for any element.
            if (m_tenantName != null && m_tenantName.length() > 0) 
            {
                //add tenant info
                return NLS.bind(com.sap.ndb.studio.catalog.i18n.Resources.Catalog_Tenant_XTND, m_tenantName);
            }
            if (m_tenantName != null && m_tenantName.length() >= 1) 
            {
                                
                if (element instanceof FoundTable) {
                    FoundTable item = (FoundTable) element;
                    return item.getDisplayString();
                }
                return super.getText(element);
            }
            // Reached whenever the tenant name is null or empty, so those dialogs show the default
            // catalog text.
            return com.sap.ndb.studio.catalog.i18n.Resources.Catalog_Default_XTND;
        }
    }

    /**
     * Inner class so it can read the dialog's include flags and current filter pattern when
     * building list text and bold highlights.
     */
    private class CatalogObjectLabelProvider extends LabelProvider
            implements DelegatingStyledCellLabelProvider.IStyledLabelProvider {
        private Font boldFont;
        /**
         * Built at construction, but the font it applies is only created on first use, once the
         * dialog area exists.
         */
        private StyledString.Styler boldStyler = createBoldStyler();

        public CatalogObjectLabelProvider() {
        } 

        @Override
        public Image getImage(Object element) {
            if (element instanceof FoundTable) {
                FoundTable item = (FoundTable) element;
               return item.getImage();
            } 
            return super.getImage(element);
        }

        @Override
        public String getText(Object element) {
            
            if (element instanceof FoundTable) {
                String display = "";
                FoundTable item = (FoundTable) element;
                
                // Column names are appended only when the column flag is on and the item has some;
                // with a pattern, only the column names filtered by it are shown.
                if (m_includeColumnNames && item.getColumnNames() != null && item.getColumnNames().length() > 0) 
                {
                    String namePattern = m_filter != null ? m_filter.getPattern() : null;
                    if (namePattern != null) {
                        display = item.getDisplayString() + " - " + item.getFilteredColumnNames(namePattern);
                    } else {
                        display = item.getDisplayString() + " - " + item.getColumnNames();
                    }
                } else {
                    display = item.getDisplayString();
                }
                
                // When the comment flag is on and a comment exists, display is rebuilt from the
                // display string, so this comment text takes the place of any column text added
                // above.
                if (m_includeTableComment && item.getComment() != null && item.getComment().length() > 0) 
                {
                    String namePattern = m_filter != null ? m_filter.getPattern() : null;
                    if (namePattern != null) {
                        display = item.getDisplayString() + " - '..." + item.getComment(namePattern) + "...'";
                    } else {
                        display = item.getDisplayString() + " - " + item.getComment();
                    }
                }
                return display;
            }
            return super.getText(element);
        }
        
        /**
         * The styler fetches the font lazily inside applyStyles, because the dialog area font is
         * not available while this provider is being constructed.
         */
        private StyledString.Styler createBoldStyler() {
            return new StyledString.Styler() {
                @Override
                public void applyStyles(TextStyle textStyle) {
                    textStyle.font = getBoldFont();
                }
            };
        }

        /**
         * Derives a bold copy of the dialog area font by setting SWT.BOLD on each FontData entry,
         * and caches it in boldFont for later calls.
         */
        private Font getBoldFont() {
            if (boldFont == null) {
                Font font = getDialogArea().getFont();
                FontData[] data = font.getFontData();
                for (int i = 0; i < data.length; i++) {
                    data[i].setStyle(SWT.BOLD);
                }
                boldFont = new Font(font.getDevice(), data);
            }
            return boldFont;
        }
      
        /**
         * Bolds every case-insensitive occurrence of the current pattern in the plain list text;
         * items that are not FoundTable are returned unstyled.
         */
        @Override
        public StyledString getStyledText(Object element) {
            String text = getText(element);            
            StyledString string = new StyledString(text);            
            if (element instanceof FoundTable) 
            {
                // add bold style for matching region
                int index = -1;
                Vector<Integer> regions = new Vector<Integer>();
                String namePattern = m_filter != null ? m_filter.getPattern() : null;
                if (namePattern != null) {
                    // collect every case-insensitive occurrence of the pattern in the text
                    index = (text.toLowerCase().indexOf(namePattern.toLowerCase()));
                    // Regions are stored as flat offset/length pairs; for text "abab" and pattern
                    // "ab" the loop finds 0 and then 2, giving [0,2,2,2].
                    while (index > -1) {
                        regions.add(new Integer(index));
                        regions.add(new Integer(namePattern.length()));
                        // Searching again from index + 1 also finds overlapping matches, such as 0
                        // and 1 for "aa" in "aaa".
                        index = (text.toLowerCase().indexOf(namePattern.toLowerCase(), index + 1));
                    }
                }
                
                //fill integer array with possible results of previous loop
                int[] matchingRegions = new int[regions.size()];
                for (int i = 0; i < matchingRegions.length; i++) 
                {
                    matchingRegions[i] = regions.get(i).intValue();
                }
    
                // Offset 0 is passed because the regions were measured from the start of the same
                // text.
                markMatchingRegions(string, 0, matchingRegions, boldStyler);
    
                return string;
            }
            
            return string;
        }
        
        /**
         * Walks offset/length pairs and merges runs where one region ends exactly where the next
         * begins, applying a single style over each merged run.
         */
        private void markMatchingRegions(StyledString string, int index, int[] matchingRegions, StyledString.Styler styler) {                
             if (matchingRegions != null)
             {
                int offset = -1;
                int length = 0;
                // The (i + 1) bound skips a trailing odd entry, so only complete pairs are styled.
                for (int i = 0; (i + 1) < matchingRegions.length; i += 2) 
                {
                    if (offset == -1) 
                    {
                        offset = index + matchingRegions[i];
                    }
                    
                    // Tracing [0,2,2,2]: at i=0 the end 0+2 equals the next offset 2, so length
                    // becomes 2; at i=2 no pair follows, so setStyle(0, 2+2) bolds all four
                    // characters.
                    if(((i + 2) < matchingRegions.length) && (matchingRegions[i] + matchingRegions[i + 1] == matchingRegions[i + 2]) )
                    {
                        // adjacent region: extend the current one
                        length += matchingRegions[i + 1];
                    } else 
                    {
                        // length of i + 1
                        string.setStyle(offset, length + matchingRegions[i + 1], styler);
                        offset = -1;
                        length = 0;
                    }
                }
             }
        }
    }

    /**
     * Orders tables by display string and hint strings by their text; any mixed pair compares as
     * equal.
     */
    private class CatalogObjectComparator implements Comparator<Object> {

        @Override
        public int compare(Object o1, Object o2) {
            
            if (o1 instanceof FoundTable && o2 instanceof FoundTable)
            {
                return m_collator.compare(((FoundTable) o1).getDisplayString(), ((FoundTable) o2).getDisplayString());
            } else if (o1 instanceof String && o2 instanceof String) 
            {
                return m_collator.compare(o1.toString(), o2.toString());
            }
            
            return 0;
        }
    }

    /**
     * Own filter for this dialog.
     */
    private class CatalogObjectFilter extends FilteredItemsSelectionDialog.ItemsFilter {
        
        /**
         * Copies of the include flags taken when the filter is created; the checkbox handlers also
         * write them after applyFilter.
         */
        private boolean m_includeColumnNames;
        private boolean m_includeTableComments;
        
        public CatalogObjectFilter(boolean includeColumnNames, boolean includeTableComments) 
        {     
            m_includeColumnNames = includeColumnNames;
            m_includeTableComments = includeTableComments;
        }

        /**
         * Every item counts as consistent, so cached items are always kept for later filtering.
         */
        @Override
        public boolean isConsistentItem(Object item) {
            return true;
        }

        /**
         * Upper-cases both sides by code point, so matching ignores case; items that are not
         * FoundTable, such as the hint string, always pass.
         */
        @Override
        public boolean matchItem(Object item) {
            if (item instanceof FoundTable) {
                
                FoundTable foundTable = (FoundTable) item;
                boolean ret = false;

                String tmpMatcher = EngineUtf8Handling.toUpperByCodePoint(patternMatcher.getPattern());
                // Strips one leading "%" so an SQL-style wildcard typed by the user does not block
                // plain substring matching.
                if (tmpMatcher.length() > 0 && tmpMatcher.startsWith("%")) {
                    tmpMatcher = tmpMatcher.substring(1);
                }
                
                // table name match filter
                ret = EngineUtf8Handling.toUpperByCodePoint(foundTable.getTableName()).indexOf(tmpMatcher) > -1;
                
                // display string startwith
                if (!ret) {
                    // Falls back to a prefix match on the display string, for patterns that do not
                    // occur in the bare table name.
                    ret = EngineUtf8Handling.toUpperByCodePoint(foundTable.getDisplayString()).startsWith(tmpMatcher);
                }

                // columns name match filter
                if (!ret && m_includeColumnNames && foundTable.getColumnNames() != null) {
                    // Column matching uses the filter's own column flag and only the column names
                    // already filtered by the pattern.
                    ret = EngineUtf8Handling.toUpperByCodePoint(foundTable.getFilteredColumnNames(tmpMatcher)).indexOf(tmpMatcher) > -1;
                }
                
                // comment match filter
                if (!ret && m_includeTableComment && foundTable.getComment() != null) {
                    // This check reads the dialog's m_includeTableComment rather than this
                    // filter's m_includeTableComments copy.
                    ret = EngineUtf8Handling.toUpperByCodePoint(foundTable.getComment()).indexOf(tmpMatcher) > -1;
                }
                
                return ret;
            }
            return true;
        }

        /**
         * Returning false makes the base dialog reload from the catalog instead of narrowing the
         * items it already holds.
         */
        @Override
        public boolean isSubFilter(ItemsFilter filter) {
            if (m_noItemsFound) 
            {
                // if nothing was found for last set pattern (filter) don't send further requests
                return false;
            }

            // Patterns under three characters are always reloaded; for example, going from "ab" to
            // "abc" queries again, and only from "abc" on does narrowing happen locally.
            if (filter.getPattern().length() < 3) 
            {
                return false;
            }

            return super.isSubFilter(filter);
        }
        
        /**
         * Adds both include flags to the base equality check, so toggling a checkbox yields a
         * filter that is not equal and the list is refreshed.
         */
        @Override 
        public boolean equalsFilter(ItemsFilter filter) {

            boolean ret = super.equalsFilter(filter);

            if (ret && filter instanceof CatalogObjectFilter) {
                if (m_includeColumnNames == ((CatalogObjectFilter) filter).m_includeColumnNames
                        && m_includeTableComments == ((CatalogObjectFilter) filter).m_includeTableComments) 
                {
                    return true;
                } 
                return false;
            }

            return ret;
        }
    }

    /**
     * Keys in the dialog settings section under which the two include flags are stored.
     */
    private String INCLUDE_COLUMNS = "IncludeColumns";
    private String INCLUDE_TABLE_COMMENT = "IncludeTableComment";
    
    /**
     * Latest filter made by createFilter; the label provider reads its pattern to filter columns
     * and comments and to place highlights.
     */
    private CatalogObjectFilter m_filter;
   
    /**
     * Current include flags, loaded in getDialogSettings and updated by the checkbox listeners.
     */
    private boolean m_includeColumnNames;
    private boolean m_includeTableComment;
    
    /**
     * Builds the list and details label providers before the base dialog creates its widgets, and
     * keeps the connection and table types for later catalog queries.
     */
    public FindCatalogObjectDialog(Shell shell, Connection connection, String tenantName, String[] tableTypes, boolean multi) {
        super(shell, multi);
        
        m_tabelDetailsLabelProvider = new CatalogObjectDetailsLabelProvider(tenantName);
        m_tableLabelProvider = new CatalogObjectLabelProvider();
        
        setListLabelProvider(m_tableLabelProvider);
        setDetailsLabelProvider(m_tabelDetailsLabelProvider);
             
        m_connection = connection;
        m_tableTypes = tableTypes;
    }

    @Override
    protected Control createDialogArea(Composite parent) {
        
        Control tmp = super.createDialogArea(parent);
         
        // The checkboxes exist here because the base dialog builds the extended content area
        // inside super.createDialogArea.
        m_buttonIncludeColumnNames.setSelection(m_includeColumnNames);
        m_buttonIncludeTableComment.setSelection(m_includeTableComment);
        
        //set the pattern text limit to 128 characters
        ((Text) getPatternControl()).setTextLimit(128);
        
        return tmp;
    }
    
    /**
     * Adds a two-column row holding the include-columns and include-comment checkboxes below the
     * result list.
     */
    @Override
    protected Control createExtendedContentArea(Composite parent) {
        
        Composite container = new Composite(parent, SWT.NONE);
        container.setFont(parent.getFont());
        
        GridLayout layout = new GridLayout();
        layout.numColumns = 2;
        container.setLayout(layout);
        
        // include checkboxes
        m_buttonIncludeColumnNames = new Button(container, SWT.CHECK);
        m_buttonIncludeColumnNames.setText(Resources.Include_Columns_XCKL);
        m_buttonIncludeColumnNames.addSelectionListener(new SelectionListener() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                m_includeColumnNames = m_buttonIncludeColumnNames.getSelection();
                // Setting m_noItemsFound before applyFilter makes the old filter refuse to narrow,
                // so the new flag triggers a fresh catalog query.
                m_noItemsFound = true;
                // applyFilter calls createFilter, which reads the updated dialog flag, so the new
                // filter already carries the value assigned on the next line.
                applyFilter();
                m_filter.m_includeColumnNames = m_includeColumnNames;
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {
               
                m_includeColumnNames = m_buttonIncludeColumnNames.getSelection();
                m_noItemsFound = true;
                applyFilter();
                m_filter.m_includeColumnNames = m_includeColumnNames;
            }
            
        });
        
        m_buttonIncludeTableComment = new Button(container, SWT.CHECK);
        m_buttonIncludeTableComment.setText(Resources.Include_Table_Comment_XCKL);
        m_buttonIncludeTableComment.addSelectionListener(new SelectionListener() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                m_includeTableComment = m_buttonIncludeTableComment.getSelection();
                m_noItemsFound = true;
                applyFilter();
                m_filter.m_includeTableComments = m_includeTableComment;
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {
               
                m_includeTableComment = m_buttonIncludeTableComment.getSelection();
                m_noItemsFound = true;
                applyFilter();
                m_filter.m_includeTableComments = m_includeTableComment;
            }
        });
        
        return container;
    }

    /**
     * Each call replaces m_filter, so the label provider always highlights against the newest
     * pattern.
     */
    @Override
    protected ItemsFilter createFilter() {
        m_filter = new CatalogObjectFilter(m_includeColumnNames, m_includeTableComment);
        return m_filter;
    }

    /**
     * Queries the catalog for tables matching "%pattern%" and, when enabled, tables whose columns
     * match, merges both lists and adds them to the content provider.
     */
    @Override
    protected void fillContentProvider(AbstractContentProvider contentProvider, ItemsFilter itemsFilter,
            IProgressMonitor progressMonitor) throws CoreException {
        
        // Cleared at the start of each load and set again on every path that yields no real rows.
        m_noItemsFound = false;
        
        // With fewer than two characters no query runs; the completion hint string is added as the
        // only item.
        if (itemsFilter.getPattern().length() < 2) 
        {
            contentProvider.add(com.sap.ndb.studio.catalog.i18n.Resources.Table_Completion_YMSG, itemsFilter);
            progressMonitor.worked(1);
            m_noItemsFound = true;
            return;
        }
        
        progressMonitor.beginTask(Resources.Data_Is_Loading_XMSG, IProgressMonitor.UNKNOWN);
        
        String prefix = itemsFilter.getPattern();
        Vector<IFoundTable> tableNames = new Vector<IFoundTable>();
        Vector<IFoundTable> tableNamesColumns = new Vector<IFoundTable>();

        try {

            // The connection URL joined with "_" and the prefix is passed to both catalog calls as
            // their url argument.
            String url = m_connection.getMetaData().getURL() + "_" + prefix;
            
            String tmpComment = null;
            if(m_includeTableComment)
            {
                // Comment matching is requested only when the comment flag is on; a null argument
                // leaves comments out of the query.
                tmpComment = "%" + prefix + "%";
            }
            
            // Uses the same "%prefix%" LIKE-style pattern for table names, with the
            // tables-completion preference passed through.
            tableNames = CatalogUIPlugin.getTableNamesNoProgressService(m_connection, url, "%" + prefix + "%", m_tableTypes, tmpComment,
            		SQLStudioUIPlugin.getPreferences().getTablesCompletion());
            
            if (m_includeColumnNames) 
            {

                String tmpColumn = null;
                if(m_includeColumnNames)
                {
                    tmpColumn = "%" + prefix + "%";
                }
                
                // Column-based lookup runs only when the column flag is on; otherwise
                // tableNamesColumns stays an empty list.
                tableNamesColumns = CatalogUIPlugin.getTableByColumnNames(m_connection, url, tmpColumn,
                		SQLStudioUIPlugin.getPreferences().getTablesCompletion());
            }

        } catch (SQLException e) {
            // On a database error the load is cancelled and nothing is added; m_noItemsFound keeps
            // the false set at the start.
            progressMonitor.setCanceled(true);
            return;
        }
        
        // Column hits come first, then name hits are appended unless a table with the same schema
        // and table name is already there, so each table appears once.
        for (int i = 0; i < tableNames.size(); i++) 
        {
            if (!tableAlreadyInList(tableNamesColumns, tableNames.get(i))) 
            {
                tableNamesColumns.add(tableNames.get(i));
            }
        }
        
        // With no result at all, only the monitor is advanced and m_noItemsFound is set, so the
        // next pattern change queries again.
        if (tableNamesColumns.size() < 1) 
        {
            progressMonitor.worked(1);
            m_noItemsFound = true;
            return;
        }
        
        for (int i = 0; i < tableNamesColumns.size(); i++) 
        {
            contentProvider.add(tableNamesColumns.get(i), itemsFilter);
        }
        
        // A single result whose table name equals the completion hint text is added but treated as
        // no real result.
        if (tableNamesColumns.size() == 1
                && tableNamesColumns.get(0).getTableName().equals(
                        com.sap.ndb.studio.catalog.i18n.Resources.Table_Completion_YMSG)) 
        {
            m_noItemsFound = true;
        }
        
        progressMonitor.worked(1);
    }

    /**
     * Linear scan comparing schema and table name with equals; both must be non-null in the listed
     * entries.
     */
    private boolean tableAlreadyInList(Vector<IFoundTable> tableNames, IFoundTable table) {
       
        for (int i = 0; i < tableNames.size(); i++) 
        {
            if (tableNames.get(i).getSchemaName().equals(table.getSchemaName())
                    && tableNames.get(i).getTableName().equals(table.getTableName())) 
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Creates the section on first use and seeds both flags with false; otherwise it loads the
     * stored flags into the dialog fields.
     */
    @Override
    protected IDialogSettings getDialogSettings() 
    {
        IDialogSettings settings = SQLStudioUIPlugin.getDefault()
                .getDialogSettings()
                .getSection(DIALOG_SETTINGS);
        if (settings == null) 
        {
            settings = SQLStudioUIPlugin.getDefault()
                    .getDialogSettings()
                    .addNewSection(DIALOG_SETTINGS);
        }
        
        if (settings.get(INCLUDE_COLUMNS) != null) {
            m_includeColumnNames = settings.getBoolean(INCLUDE_COLUMNS);
        } else {
            settings.put(INCLUDE_COLUMNS, false);
        }
        
        if (settings.get(INCLUDE_TABLE_COMMENT) != null) {
            m_includeTableComment = settings.getBoolean(INCLUDE_TABLE_COMMENT);
        } else {
            settings.put(INCLUDE_TABLE_COMMENT, false);
        }
        
        return settings;
    }

    /**
     * Returns the details text, which is the tenant text or the default text whatever the item is.
     */
    @Override
    public String getElementName(Object item) 
    {
        return m_tabelDetailsLabelProvider.getText(item);
    }

    @Override
    protected Comparator<Object> getItemsComparator() 
    {
        return new CatalogObjectComparator();
    }

    /**
     * No item is rejected, so any selection, including the hint string, can be confirmed.
     */
    @Override
    protected IStatus validateItem(Object item) 
    {
        return Status.OK_STATUS;
    }

    @Override
    protected String getMessage() 
    {
        return Resources.Find_Table_With_Col_YINS;
    }
    
    @Override
    protected void okPressed() 
    {
        super.okPressed();
    }
}

/*
 * Provides a search dialog that looks up database tables through the catalog over a JDBC
 * connection and lists the ones that match. Each time the pattern changes, the dialog framework
 * calls createFilter. It then calls fillContentProvider, which loads tables by name or comment
 * and, when enabled, by column name, and merges both lists by schema and table name. TableFilter
 * keeps only items whose type is allowed and whose name, display string, columns or comment
 * contain the pattern. The list label provider builds each row's text and bolds every hit of the
 * pattern. m_filter and m_noItemsFound carry state between these steps.
 */
package com.sap.ndb.studio.flowgraph.ui.parts;

import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.IFoundTable;
import com.sap.ndb.studio.catalog.internal.FoundTable;
import com.sap.ndb.studio.flowgraph.ui.FlowgraphUIPlugin;
import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.SQLException;
import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;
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
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.TextStyle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.FilteredItemsSelectionDialog;

public class FindTableDialog extends FilteredItemsSelectionDialog 
{
	/**
	 * Collator for the default locale, used by TableComparator to sort rows by their display
	 * string.
	 */
	private Collator      m_collator  = Collator.getInstance();

	/**
	 * Allowed table types, compared case-insensitively with each found table's type; matchItem
	 * iterates it, so it must be non-null whenever FoundTable items are matched.
	 */
	private String[] m_tableTypes = null;

	/**
	 * Key of the settings section that getDialogSettings creates under the plugin's dialog
	 * settings.
	 */
	private static final String FIND_DIALOG_SETTINGS = "FindTableDialog"; //$NON-NLS-1$

	private Connection m_connection;

	private TabelDetailsLabelProvider m_tabelDetailsLabelProvider;

	private TabelLabelProvider m_tableLabelProvider;

	/**
	 * Set by fillContentProvider when the pattern is too short or nothing was found; isSubFilter
	 * then refuses to narrow the old result, forcing a fresh query.
	 */
	private boolean m_noItemsFound;

	/**
	 * Latest filter from createFilter; the list label provider reads its pattern to pick column
	 * and comment excerpts and to bold matches.
	 */
	private TableFilter m_filter;

	/**
	 * Enables the extra query by column name and the column suffix in row labels.
	 */
	private boolean m_includeColumnNames;

	/**
	 * Enables comment matching in the query, the filter and row labels.
	 */
	private boolean m_includeTableComment;

	public FindTableDialog(Shell shell, Connection connection, String tenantName, String[] tableTypes) {
		// true turns on multiple selection in the base dialog.
		super(shell, true);

		// The tenant name only affects the details label.
		m_tabelDetailsLabelProvider = new TabelDetailsLabelProvider(tenantName);
		m_tableLabelProvider = new TabelLabelProvider();
		
		setListLabelProvider(m_tableLabelProvider);
		setDetailsLabelProvider(m_tabelDetailsLabelProvider);

		m_connection = connection;

		m_includeColumnNames = false;
		m_includeTableComment = false;
		
		m_tableTypes = tableTypes;
		
	}


	@Override
	protected Control createDialogArea(Composite parent) {

		Control tmp = super.createDialogArea(parent);

		((Text) getPatternControl()).setTextLimit(128);

		return tmp;
	}

	@Override
	protected ItemsFilter createFilter() {
		// Copies the current option flags into the filter so equalsFilter can tell searches with
		// different options apart.
		m_filter = new TableFilter(m_includeColumnNames, m_includeTableComment);
		return m_filter;
	}


	/**
	 * Appelle le gestionnaire des catalogues pour remplir la liste de table
	 */
	@Override
	protected void fillContentProvider(AbstractContentProvider contentProvider,	ItemsFilter itemsFilter, IProgressMonitor progressMonitor) throws CoreException {

		m_noItemsFound = false;

		// l'utilisateur a rentré moins de 2 caractères : il n'y a donc aucune table à proposer
		if(itemsFilter.getPattern().length() < 2){
			// The hint string itself is added as an item, so for a pattern such as 'a' the list
			// shows only the hint.
			contentProvider.add(Messages.FIND_TABLE_AT_LEAST_TWO_XTND, itemsFilter);
			progressMonitor.worked(1);
			m_noItemsFound = true;
			return;
		}

		progressMonitor.beginTask(Messages.DATA_IS_LOADING_XMSG, IProgressMonitor.UNKNOWN);

		String prefix = itemsFilter.getPattern();

		Vector<IFoundTable> tableNames = new Vector<IFoundTable>();
		Vector<IFoundTable> tableNamesColumns = new Vector<IFoundTable>();
		try
		{
			// A missing connection or metadata cancels the monitor and leaves the list empty.
			if(m_connection != null && m_connection.getMetaData()!= null) {
				
				DatabaseMetaData metaData = m_connection.getMetaData();
				if (metaData == null) return;
				// Joins the connection URL and the pattern, e.g. pattern 'ord' on URL U gives
				// 'U_ord', passed as the prefix argument of both catalog calls.
				prefix  = metaData.getURL() + "_" + prefix;  //$NON-NLS-1$
				String tmpComment = null;
				if (m_includeTableComment) {
					// SQL LIKE wildcards on both sides, so 'ord' becomes '%ord%' and matches
					// anywhere in the comment.
					tmpComment = "%" + itemsFilter.getPattern() + "%"; //$NON-NLS-1$ //$NON-NLS-2$
				}
				// The name search uses the same '%pattern%' form; the last argument is the table
				// completion setting from the SQL preferences.
				tableNames = CatalogUIPlugin.getTableNamesNoProgressService(m_connection, prefix, "%" + itemsFilter.getPattern() + "%", null, tmpComment, SQLStudioUIPlugin.getPreferences().getTablesCompletion()); //$NON-NLS-1$ //$NON-NLS-2$
				if (m_includeColumnNames) {
					String tmpColumn = null;
					if (m_includeColumnNames) {
						tmpColumn = "%" + itemsFilter.getPattern() + "%"; //$NON-NLS-1$ //$NON-NLS-2$
					}
					tableNamesColumns = CatalogUIPlugin.getTableByColumnNames(m_connection, prefix, tmpColumn, SQLStudioUIPlugin.getPreferences().getTablesCompletion());
				}
			}
			else{
				progressMonitor.setCanceled(true);
				return;
			}
		}
		catch(SQLException e)
		{
			progressMonitor.setCanceled(true);
			return;
		}

		Integer i = 0;

		// Appends each name match not already among the column matches, so column matches come
		// first; e.g. S.T found by both queries appears once, as the column match.
		for (i = 0; i < tableNames.size(); i++) {
			if (!tableAlreadyInList(tableNamesColumns, tableNames.get(i))) {
				tableNamesColumns.add(tableNames.get(i));
			}
		}

		// Empty result: nothing is added and the flag is set, so the next, longer pattern queries
		// again instead of narrowing.
		if (tableNamesColumns.size() < 1){
			progressMonitor.worked(1);
			m_noItemsFound = true;
			return;
		}

		for(i = 0; i < tableNamesColumns.size(); i++){
			contentProvider.add(tableNamesColumns.get(i), itemsFilter);
		}

		// A single result with an empty table name also counts as no match, though it stays in the
		// list.
		if (tableNamesColumns.size() == 1 && tableNamesColumns.get(0).getTableName().equals("")) { //$NON-NLS-1$
			m_noItemsFound = true;
		}

		progressMonitor.worked(1);

	}

	/**
	 * Linear scan by schema and table name only, so merging costs grow with the product of both
	 * result counts.
	 */
	private boolean tableAlreadyInList(Vector<IFoundTable> tableNames, IFoundTable table) {
		for (int i = 0; i < tableNames.size(); i++) {
			if (tableNames.get(i).getSchemaName().equals(table.getSchemaName()) && tableNames.get(i).getTableName().equals(table.getTableName())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @see org.eclipse.ui.dialogs.FilteredItemsSelectionDialog#getDialogSettings()
	 */
	@Override
	protected IDialogSettings getDialogSettings() {
		// Reuses the section if it exists and creates it on first use, so settings persist under
		// one key across dialog openings.
		IDialogSettings settings= FlowgraphUIPlugin.getInstance().getDialogSettings().getSection(FIND_DIALOG_SETTINGS);
		if (settings == null) {
			settings= FlowgraphUIPlugin.getInstance().getDialogSettings().addNewSection(FIND_DIALOG_SETTINGS);
		}
		return settings;
	}

	/**
	 * @see org.eclipse.ui.dialogs.FilteredItemsSelectionDialog#getElementName(java.lang.Object)
	 */
	@Override
	public String getElementName(Object item) {
		// Element names come from the details label provider.
		return m_tabelDetailsLabelProvider.getText(item);
	}

	@Override
	protected Comparator<Object> getItemsComparator() {
		return new TableComparator();
	}

	/**
	 * @see org.eclipse.ui.dialogs.SelectionDialog#validateItem(java.lang.Object)
	 */
	@Override
	protected IStatus validateItem(Object item) {
		// Every selected item is accepted.
		return Status.OK_STATUS;
	}

	@Override
	public String getMessage() {
		return Messages.FIND_TABLE_OR_COLUMN_YINS;
	}

	/**
	 * Sorts FoundTable rows and hint strings by collator; mixed or other pairs compare as equal.
	 */
	private class TableComparator implements Comparator<Object> {
		
		/**
		 * @see java.util.Comparator#compare(java.lang.Object,
		 * java.lang.Object)
		 */
		public int compare(Object o1, Object o2) {
			if (o1 instanceof FoundTable && o2 instanceof FoundTable) {
				return m_collator.compare(((FoundTable)o1).getDisplayString(), ((FoundTable) o2).getDisplayString());
			} 
			else if(o1 instanceof String && o2 instanceof String){
				return m_collator.compare(o1.toString(),o2.toString());
			}		
			return 0; // Don't know how to compare
		}
	}

	private class TableFilter extends ItemsFilter {
		private boolean m_includeColumnNames;
		private boolean m_includeTableComments;

		public TableFilter(boolean includeColumnNames, boolean includeTableComments) {
			super();
			m_includeColumnNames = includeColumnNames;
			m_includeTableComments = includeTableComments;
		}
		
		/**
		 * History items are treated as still valid.
		 */
		public boolean isConsistentItem(Object item) {
			// always true
			return true;
		}

		/**
		 * Non-table items such as the hint string always match. A table must first have an allowed
		 * type; then the pattern must occur in the table name, start the display string, or, when
		 * enabled, occur in the filtered column names or comment.
		 */
		public boolean matchItem(Object item) {
			if (item instanceof FoundTable){
				boolean typeMatch = false;
				for (String type : m_tableTypes) {
					if (((FoundTable)item).getTableType().equalsIgnoreCase(type)) {
						typeMatch = true;
						break;
					}
				}
				if (!typeMatch) {
					return false;
				}
				
				// English lower-casing keeps case folding the same under any default locale; one
				// leading '%' is stripped, so '%ord' is matched as 'ord' and hits ORDERS.
				String tmpMatcher = patternMatcher.getPattern().toLowerCase(Locale.ENGLISH);
				if(tmpMatcher.length() > 0 && tmpMatcher.startsWith("%")) { //$NON-NLS-1$
					tmpMatcher = tmpMatcher.substring(1);
				}

				boolean ret = ((FoundTable)item).getTableName().toLowerCase(Locale.ENGLISH).indexOf(tmpMatcher) > -1;
				if (!ret) {
					ret = (((FoundTable)item).getDisplayString().toLowerCase(Locale.ENGLISH).startsWith(tmpMatcher));
				}
				if (!ret && m_includeColumnNames && ((FoundTable)item).getColumnNames() != null) {
					ret = ((FoundTable)item).getFilteredColumnNames(tmpMatcher).toLowerCase(Locale.ENGLISH).indexOf(tmpMatcher) > -1;
				}
				if (!ret && m_includeTableComment && ((FoundTable)item).getComment() != null) {
					ret = ((FoundTable)item).getComment().toLowerCase(Locale.ENGLISH).indexOf(tmpMatcher) > -1;
				}
				return ret;
			}
			return true;
		}
		
		@Override
		public boolean isSubFilter(ItemsFilter filter) {

			// Returning false makes the framework call fillContentProvider again instead of
			// narrowing cached items: after an empty result, and while the new pattern is under
			// three characters, e.g. 'o' to 'or' reloads while 'or' to 'ord' may narrow.
			if(m_noItemsFound) return false;

			if(filter.getPattern().length() < 3) return false;

			return super.isSubFilter(filter);
		}

		@Override
		public boolean equalsFilter(ItemsFilter filter) {
			// Equal only if the base check passes and, for two TableFilters, both option flags
			// match; otherwise a new search runs.
			boolean ret = super.equalsFilter(filter);
			if (ret && filter instanceof TableFilter) {
				if ( m_includeColumnNames == ((TableFilter)filter).m_includeColumnNames 
						&& m_includeTableComments == ((TableFilter)filter).m_includeTableComments) {
					return true;
				} else {
					return false;
				}
			}
			return ret;
		} 
	};

	/**
	 * No extra content area is shown below the list.
	 */
	protected Control createExtendedContentArea(Composite parent) {
		return null;
	}

	/**
	 * Label provider for the details area under the list.
	 */
	private static class TabelDetailsLabelProvider extends LabelProvider{

		String m_tenantName = null;

		public TabelDetailsLabelProvider(String tenantName) {
			m_tenantName = tenantName;			
		}

		@Override
		public Image getImage(Object element) {
			// Any non-empty tenant name yields the folder image for every element.
			if (m_tenantName != null && m_tenantName.length() > 0) {
				return Images.IMAGES_OBJ16.FOLDER.image();
			}
			if (element instanceof FoundTable) {
				return Images.IMAGES_OBJ16.FOLDER.image();
			}
			return super.getImage(element);
		}

		@Override
		public String getText(Object element) {
			// Returns the tenant-bound catalog message when a tenant name is set, otherwise the
			// plain catalog message.
			if (m_tenantName != null && m_tenantName.length() > 0) {
				return NLS.bind(Messages.CATALOG_OF_TENANT_YMSG, m_tenantName);
			}
			else if(m_tenantName == null || m_tenantName.length() < 1)
			{
				return Messages.CATALOG_YMSG;
			}
			if(element instanceof FoundTable) {
				FoundTable item = (FoundTable) element;
				return item.getDisplayString();
			}
			return super.getText(element);
		}
	}


	/**
	 * Gives the plain row text and a styled variant that bolds each case-insensitive hit of the
	 * current pattern.
	 */
	private class TabelLabelProvider extends LabelProvider implements DelegatingStyledCellLabelProvider.IStyledLabelProvider{

		public TabelLabelProvider() {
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
			if(element instanceof FoundTable) {
				FoundTable item = (FoundTable) element;
				String display = ""; //$NON-NLS-1$
				// Row text is the display string, plus matching column names when column search is
				// on; a shown comment replaces that column suffix, since display is rebuilt from
				// the display string.
				if (m_includeColumnNames && item.getColumnNames() != null && item.getColumnNames().length() > 0) {
					String namePattern = m_filter != null ? m_filter.getPattern() : null;
					if (namePattern != null) {
						display = item.getDisplayString() + " - " + item.getFilteredColumnNames(namePattern); //$NON-NLS-1$
					} else {
						display = item.getDisplayString() + " - " + item.getColumnNames(); //$NON-NLS-1$
					}
				} else {
					display = item.getDisplayString();
				}
				if (m_includeTableComment && item.getComment() != null && item.getComment().length() > 0) {
					String namePattern = m_filter != null ? m_filter.getPattern() : null;
					if (namePattern != null) {
						// With a pattern, the comment part is wrapped as " - '...excerpt...'".
						display = item.getDisplayString() + " - '..." + item.getComment(namePattern) + "...'"; //$NON-NLS-1$ //$NON-NLS-2$
					} else {
						display = item.getDisplayString() + " - " + item.getComment(); //$NON-NLS-1$
					}
				}
				return display;
			}
			return super.getText(element);
		}


		/**
		 * Built once per provider; the font it applies is created on first use.
		 */
		private StyledString.Styler boldStyler = createBoldStyler();

		private StyledString.Styler createBoldStyler() {
			return new StyledString.Styler() {
				public void applyStyles(TextStyle textStyle) {
					textStyle.font = getBoldFont();
				}
			};
		}

		private Font boldFont;

		/**
		 * Derives a bold copy of the dialog area's font and caches it, so the dialog area must
		 * exist by the time the first row is styled.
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

		public StyledString getStyledText(Object element) {
			String text = getText(element);
			StyledString string = new StyledString(text);
			if(element instanceof FoundTable){
				// Collects (start, length) pairs for every case-insensitive hit, searching again
				// from one past each hit so overlaps count; e.g. 'ORDERS - order_id' with 'ord'
				// gives [0,3,9,3].
				int index = -1;
				
				Vector<Integer> regions = new Vector<Integer>();
				String namePattern = m_filter != null ? m_filter.getPattern() : null;
				if (namePattern != null) {
					index = -1;
					for(index = text.toLowerCase().indexOf(namePattern.toLowerCase()); index > -1; index = text.toLowerCase().indexOf(namePattern.toLowerCase(), index + 1)) {
						regions.add(new Integer(index));
						regions.add(new Integer(namePattern.length()));
					}
				}
				
				int[] matchingRegions = new int[regions.size()];
				for (int i = 0; i < matchingRegions.length; i++) {
					matchingRegions[i] = regions.get(i).intValue();
				}
				markMatchingRegions(string, 0, matchingRegions, this.boldStyler);
				return string;
			}
			else return string;
		}

		/**
		 * Walks the pairs and merges each run where one region ends exactly where the next begins,
		 * styling each run once; e.g. [0,2,2,3,7,1] styles start 0 with length 5 and start 7 with
		 * length 1, each start offset by index.
		 */
		private void markMatchingRegions(StyledString string, int index,
				int[] matchingRegions, StyledString.Styler styler) {

			if(matchingRegions == null) return;

			int indexIncrement = 2;

			int startIndex = -1;
			int length = 0;

			for(int i = 0; i + 1 < matchingRegions.length; i+= indexIncrement){
				if(startIndex == -1){
					startIndex = index + matchingRegions[i]; 
				}
				if(i+2 < matchingRegions.length && matchingRegions[i] + matchingRegions[i + 1] == matchingRegions[i + 2]){
					length += matchingRegions[i + 1];  
				}
				else
				{
					string.setStyle(startIndex, length + matchingRegions[i + 1], styler);
					startIndex = -1;
					length = 0;
				}
			}
		}
	}
}

/*
 * A selection dialog that looks up database tables over a JDBC connection as the user types a
 * pattern. fillContentProvider queries catalog helpers with the pattern wrapped in % wildcards. It
 * merges tables found by name with tables found by column name, drops duplicates and hidden
 * tables, and feeds the result to the content provider. TableFilter then narrows that list locally
 * and decides when a longer pattern can reuse it; the flag m_noItemsFound links the two. The list
 * label provider adds column names or comments and bolds each occurrence of the pattern, while
 * dialog settings keep whether the chosen table opens its definition or its content.
 */
package com.sap.ndb.studio.modeler.base.dialogs;

import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.IFoundTable;
import com.sap.ndb.studio.catalog.i18n.Resources;
import com.sap.ndb.studio.catalog.internal.FoundTable;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.modeler.base.i18n.Messages;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;

import java.sql.Connection;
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

public class FindTableDialog extends FilteredItemsSelectionDialog{
	/** collator used for sorting entries */
	private Collator m_collator = Collator.getInstance();
	/**
	 * Tables excluded from the results, matched by schema and table name in tableAlreadyInList;
	 * replaced as a whole by setTablesToHide.
	 */
	private Vector<IFoundTable> tablesToHide = new Vector<IFoundTable>();

	/**
	 * Name of this dialog's section inside the SQL studio plugin's dialog settings.
	 */
	private final static String FIND_DIALOG_SETTINGS="FindTableDialog"; //$NON-NLS-1$
	/**
	 * Connection used for catalog queries; its metadata URL also starts the key handed to the
	 * catalog helpers.
	 */
	private Connection m_connection;


	private TabelDetailsLabelProvider m_tabelDetailsLabelProvider;
	private TabelLabelProvider m_tableLabelProvider;
	/**
	 * Set by fillContentProvider when the last search gave nothing or only the hint row;
	 * isSubFilter reads it to force a new query instead of filtering an empty list.
	 */
	private boolean m_noItemsFound;
	/**
	 * LabelProvider for the details area.
	 */
	private static class TabelDetailsLabelProvider extends LabelProvider{
		String m_tenantName;
		public TabelDetailsLabelProvider(String tenantName){
			m_tenantName=tenantName;
		}
		public Image getImage(Object element) {
			// Any non-empty tenant name returns the folder icon whatever the element is.
			if(m_tenantName!=null && m_tenantName.length()>0)
				return Images.IMAGES_OBJ16.FOLDER.image();

			if (element instanceof FoundTable) {
				return Images.IMAGES_OBJ16.FOLDER.image();
			}
			return super.getImage(element);
		}

		public String getText(Object element) {
			// A non-empty tenant name gives the tenant label bound with that name; a null or empty
			// one gives the default label.
			if(m_tenantName!=null && m_tenantName.length()>0)
				return NLS.bind(Resources.Catalog_Tenant_XTND, m_tenantName);
			if(m_tenantName==null || m_tenantName.length()<1)
				return Resources.Catalog_Default_XTND;

			if (element instanceof FoundTable) {
				FoundTable item = (FoundTable)element;
				return item.getDisplayString();
			}
			return super.getText(element);
		}

	}

	private class TabelLabelProvider extends LabelProvider implements DelegatingStyledCellLabelProvider.IStyledLabelProvider {

		private Font boldFont;
		/**
		 * The styler looks up its font only when a style is applied, because this provider is
		 * built in the dialog constructor, before the dialog area exists.
		 */
		private StyledString.Styler boldStyler = createBoldStyler();

		public TabelLabelProvider() {
			super();
		}

		public Image getImage(Object element) {
			if (element instanceof FoundTable) {
				FoundTable item = (FoundTable)element;
				return item.getImage();
			}
			return super.getImage(element);
		}

		/**
		 * Builds the display string, adding " - " and either the column names filtered by the
		 * current pattern or the full column list, when columns are included and present.
		 */
		public String getText(Object element) {
			if (element instanceof FoundTable) {
				String display = ""; //$NON-NLS-1$
				FoundTable item = (FoundTable)element;

				if(m_includeColumnNames && item.getColumnNames()!=null && item.getColumnNames().length()>0){
					String namePattern = m_filter != null ? m_filter.getPattern() : null;
					if(namePattern !=null){
						display =  new StringBuilder(String.valueOf(item.getDisplayString())).append(" - ").append(item.getFilteredColumnNames(namePattern)).toString(); //$NON-NLS-1$
					}else{
						display = new StringBuilder(String.valueOf(item.getDisplayString())).append(" - ").append(item.getColumnNames()).toString(); //$NON-NLS-1$
					}
				}else{
					display =  item.getDisplayString();
				}
				// This rebuilds from the display string, so when both flags apply the comment text
				// replaces the column list instead of following it. With a pattern the result has
				// the form NAME - '...excerpt...'.
				if(m_includeTableComment && item.getComment()!=null && item.getComment().length()>0){
					String namePattern = m_filter != null ? m_filter.getPattern() : null;
					if(namePattern !=null){
						display = new StringBuilder(String.valueOf(item.getDisplayString())).append(" - '...").append(item.getComment(namePattern)).append("...'").toString(); //$NON-NLS-1$ //$NON-NLS-2$
					}else{
						display = new StringBuilder(String.valueOf(item.getDisplayString())).append(" - ").append(item.getComment()).toString(); //$NON-NLS-1$
					}
				}

				return display;
			}
			return super.getText(element);
		}

		private StyledString.Styler createBoldStyler() {
			return new StyledString.Styler() {
				public void applyStyles(TextStyle textStyle) {
					textStyle.font = getBoldFont();
				}
			};
		}


		/**
		 * Copies the dialog font's data, marks every entry bold and builds a new font on the same
		 * device; it is built once and then cached.
		 */
		private Font getBoldFont() {
			if (this.boldFont == null) {
				Font font = getDialogArea().getFont();
				FontData[] data = font.getFontData();
				for (int i=0; i<data.length; i++) {
					data[i].setStyle(SWT.BOLD);
				}
				this.boldFont = new Font(font.getDevice(), data);
			}
			return this.boldFont;
		}

		/**
		 * Scans the lower-cased text for the lower-cased pattern and collects (start, length)
		 * pairs. For example, "ORDER_ORDERS" with pattern "order" gives [0,5,6,5], which is styled
		 * as two bold ranges.
		 */
		public StyledString getStyledText(Object element) {
			String text = getText(element);
			StyledString string = new StyledString(text);
			if (element instanceof FoundTable) {

				int index=-1;
				Vector<Integer> regions = new Vector<Integer>();
				String namePattern = m_filter != null ? m_filter.getPattern() : null;
				if(namePattern !=null){
					index=text.toLowerCase().indexOf(namePattern.toLowerCase());
					while(index>-1){
						regions.add(new Integer(index));
						regions.add(new Integer(namePattern.length()));
						// The next search starts at index+1, not index+length, so overlapping hits
						// are found too: "aaa" with "aa" gives starts 0 and 1.
						index=text.toLowerCase().indexOf(namePattern.toLowerCase(),index+1);
					}
				}
				int[] matchingRegions = new int[regions.size()];
				for(int i=0;i<matchingRegions.length;i++){
					matchingRegions[i]=regions.get(i).intValue();
				}
				markMatchingRegions(string, 0, matchingRegions, boldStyler);
			}
			return string;
		}

		/**
		 * Walks the array in (start, length) pairs and merges a pair with the next one when its
		 * end equals the next start. Trace for [0,3,3,2]: 0+3 equals 3, so the length builds up to
		 * 3, then the last pair styles (0, 5). A trailing odd element is ignored, and index shifts
		 * every start.
		 */
		private void markMatchingRegions(StyledString string, int index, int[] matchingRegions, StyledString.Styler styler) {
			int rangeStartIndex = -1;
			int rangeLength = 0;
			if(matchingRegions!=null){
				for (int i= 0; i + 1 < matchingRegions.length; i+=2) {
					// start of a new range
					if (rangeStartIndex == -1) {
						rangeStartIndex= index + matchingRegions[i];
					}
					// is next consecutive or last?
					if (i+2 < matchingRegions.length && matchingRegions[i] + matchingRegions[i+1] == matchingRegions[i+2]) {
						rangeLength += matchingRegions[i+1];
					} else {
						string.setStyle(rangeStartIndex, rangeLength + matchingRegions[i+1], styler);
						rangeStartIndex = -1;
						rangeLength = 0;
					}
				}
			}
		}
	}
	/**
	 * Compare function used for sorting table names
	 */
	private class TableComparator implements Comparator<Object>{
		/**
		 * Table entries and strings are each ordered by the default-locale collator; an entry
		 * compared with a string compares as equal.
		 */
		public int compare(Object o1, Object o2) {
			if (o1 instanceof FoundTable && o2 instanceof FoundTable) {
				return m_collator.compare(((FoundTable)o1).getDisplayString(), ((FoundTable)o2).getDisplayString());
			}
			if (o1 instanceof String && o2 instanceof String) {
				return m_collator.compare(o1.toString(), o2.toString());
			}
			return 0;
		}
	}

	private class TableFilter extends ItemsFilter {
		private boolean m_includeColumnNames;
		private boolean m_includeTableComments;

		public TableFilter(boolean includeColumnNames, boolean includeTableComments){
			super();
			m_includeColumnNames=includeColumnNames;
			m_includeTableComments=includeTableComments;
		}
		/**
		 * Items already found always stay valid, so the dialog can reuse them across filter
		 * changes.
		 */
		public boolean isConsistentItem(Object item) {
			return true;
		}
		public boolean matchItem(Object item){
			if(item instanceof FoundTable){
				boolean ret=false;
				// The English locale keeps case folding independent of the user's locale. One
				// leading "%" is dropped, so "%cust" searches for "cust".
				String tmpMatcher = this.patternMatcher.getPattern().toLowerCase(Locale.ENGLISH);
				if(tmpMatcher.length()>0 && tmpMatcher.startsWith("%")) //$NON-NLS-1$
					 tmpMatcher = tmpMatcher.substring(1);
				// Tries these checks in turn: table name contains the pattern, display string
				// starts with it, filtered column names contain it, comment contains it.
				ret = (((FoundTable)item).getTableName().toLowerCase(Locale.ENGLISH)).indexOf(tmpMatcher)>-1;
				if(!ret)
					ret = (((FoundTable)item).getDisplayString().toLowerCase(Locale.ENGLISH)).startsWith(tmpMatcher);
				if(!ret && m_includeColumnNames && ((FoundTable)item).getColumnNames()!=null){
					ret = ((FoundTable)item).getFilteredColumnNames(tmpMatcher).toLowerCase(Locale.ENGLISH).indexOf(tmpMatcher)>-1;
				}
				if(!ret && m_includeTableComment && ((FoundTable)item).getComment()!=null){
					ret = ((FoundTable)item).getComment().toLowerCase(Locale.ENGLISH).indexOf(tmpMatcher)>-1;
				}
				return ret;
			}
			// Items that are not tables, such as the hint message string, always pass.
			return true;
		}

		/**
		 * Returning false makes the dialog call fillContentProvider again instead of filtering the
		 * cached items.
		 */
		public boolean isSubFilter(ItemsFilter filter) {
			if(m_noItemsFound) //no need to check further, as no parent entry has been found
				return false;

			// For example, "a" to "ab" always queries again, while "abc" to "abcd" may reuse the
			// earlier results.
			if(filter.getPattern().length()<3) //short patterns always lead to a new database access
				return false;

			return super.isSubFilter(filter);
		}

		/**
		 * Same pattern per the superclass and the same two flags; a filter of another type falls
		 * back to the superclass result.
		 */
		public boolean equalsFilter(ItemsFilter filter){
			boolean ret = super.equalsFilter(filter);
			if(ret && filter instanceof TableFilter)
				if(m_includeColumnNames==((TableFilter)filter).m_includeColumnNames && m_includeTableComments==((TableFilter)filter).m_includeTableComments)
					return true;
				else
					return false;
			else
				return ret;
		}
	}

	/**
	 * Keys of the settings section that stores the default table action.
	 */
	private String DIALOG_ACTION_SECTION = "DialogActionSection"; //$NON-NLS-1$
	private String ACTION_DEFINITON="DefinitionActionForTables"; //$NON-NLS-1$
	private String ACTION_CONTENT="ContentActionForTables";  //$NON-NLS-1$

	/**
	 * -1 means not chosen, 0 opens the definition and 1 opens the content, as read by
	 * showTableDefinition and showTableContent.
	 */
	private int m_definitionTableAction;
	private int m_contentTableAction;
	private IDialogSettings m_defaultActionSection;

	private TableFilter m_filter;
	private boolean m_includeColumnNames;
	private boolean m_includeTableComment;

	/**
	 * Passes true to the superclass for multiple selection. Both action values start at -1 until
	 * getDialogSettings loads or seeds them.
	 */
	public FindTableDialog(Shell shell, Connection connection,String tenantName){
		super(shell, true);
		m_tabelDetailsLabelProvider =  new TabelDetailsLabelProvider(tenantName);
		m_tableLabelProvider = new TabelLabelProvider();
		setListLabelProvider(m_tableLabelProvider);
		setDetailsLabelProvider(m_tabelDetailsLabelProvider);
		m_connection=connection;
		m_definitionTableAction = -1;
		m_contentTableAction = -1;
	}

	protected Control createDialogArea(Composite parent) {
		Control tmp = super.createDialogArea(parent);
		((Text)getPatternControl()).setTextLimit(128);
		return tmp;
	}

	@Override
	protected org.eclipse.ui.dialogs.FilteredItemsSelectionDialog.ItemsFilter createFilter() {
		// Kept so the label provider can read the current pattern for highlighting and excerpts.
		this.m_filter = new TableFilter(this.m_includeColumnNames, this.m_includeTableComment);
		return this.m_filter;
	}

	protected void fillContentProvider(AbstractContentProvider contentProvider, ItemsFilter itemsFilter, IProgressMonitor progressMonitor) throws CoreException {
		m_noItemsFound=false;
		// Patterns shorter than two characters skip the database and show only the hint message,
		// and the no-items flag makes the next keystroke query.
		if(itemsFilter.getPattern().length()<2){
			contentProvider.add(Resources.Table_Completion_YMSG, itemsFilter);
			progressMonitor.worked(1);
			m_noItemsFound=true;
			return;
		}

		progressMonitor.beginTask(Messages.DATA_IS_LOADING_XMSG, IProgressMonitor.UNKNOWN);
		String prefix = itemsFilter.getPattern();
		Vector<IFoundTable> tableNames=new Vector<IFoundTable>();
		Vector<IFoundTable> tableNamesColumns=new Vector<IFoundTable>();
		try {
			// Key made of the connection URL, an underscore and the pattern, so each connection
			// and pattern pair gets its own key.
			String url = new StringBuilder(String.valueOf(this.m_connection.getMetaData().getURL())).append("_").append(prefix).toString(); //$NON-NLS-1$
			String tmpComment = null;
			if(m_includeTableComment)
				tmpComment = new StringBuilder("%").append(prefix).append("%").toString(); //$NON-NLS-1$ //$NON-NLS-2$
			// Name search with the pattern wrapped as %pattern%, for example "cust" becomes
			// "%cust%". The comment pattern is passed only when comments are included, and the
			// result limit comes from preferences.
			tableNames = CatalogUIPlugin.getTableNamesNoProgressService(this.m_connection, url,new StringBuilder("%").append(prefix).append("%").toString(),null, tmpComment, SQLStudioUIPlugin.getPreferences().getTablesCompletion()); //$NON-NLS-1$ //$NON-NLS-2$
			if(m_includeColumnNames){
				String tmpColumn = null;
				if(m_includeColumnNames)
					tmpColumn = new StringBuilder("%").append(prefix).append("%").toString(); //$NON-NLS-1$ //$NON-NLS-2$
				tableNamesColumns = CatalogUIPlugin.getTableByColumnNames(this.m_connection, url, tmpColumn, SQLStudioUIPlugin.getPreferences().getTablesCompletion());
			}
		} catch (SQLException e) {
			// On an SQL failure the monitor is cancelled and nothing is added.
			progressMonitor.setCanceled(true);
			return;
		}
		// Column-name matches come first; name matches are added after them unless already present
		// or listed in tablesToHide.
		for (int i = 0; i < tableNames.size(); i++) {
			if(!tableAlreadyInList(tableNamesColumns,tableNames.get(i)))
				tableNamesColumns.add(tableNames.get(i));
		}

		if(tableNamesColumns.size()<1){
			progressMonitor.worked(1);
			m_noItemsFound=true;
			return;
		}

		for (int i = 0; i < tableNamesColumns.size(); i++) {
			contentProvider.add(tableNamesColumns.get(i), itemsFilter);
		}
		// A single result whose table name equals the hint message counts as empty.
		if(tableNamesColumns.size()==1 && tableNamesColumns.get(0).getTableName().equals(Resources.Table_Completion_YMSG))
			m_noItemsFound=true;
		progressMonitor.worked(1);
	}

	/**
	 * Linear scans comparing schema and table names with equals, first against hidden tables and
	 * then against the given list.
	 */
	private boolean tableAlreadyInList(Vector<IFoundTable> tableNames,IFoundTable table){
		for(int i=0; i<tablesToHide.size();i++)
			if(tablesToHide.get(i).getSchemaName().equals(table.getSchemaName()) && tablesToHide.get(i).getTableName().equals(table.getTableName()))
				return true;
		for(int i=0; i<tableNames.size();i++)
			if(tableNames.get(i).getSchemaName().equals(table.getSchemaName()) && tableNames.get(i).getTableName().equals(table.getTableName()))
				return true;
		return false;
	}

	/**
	 * Returns this dialog's settings section, creating it on first use, and loads the stored
	 * default actions into the fields as a side effect.
	 */
	protected IDialogSettings getDialogSettings() {
		IDialogSettings settings = SQLStudioUIPlugin.getDefault().getDialogSettings().getSection(FIND_DIALOG_SETTINGS);
		if (settings == null) {
			settings = SQLStudioUIPlugin.getDefault().getDialogSettings().addNewSection(FIND_DIALOG_SETTINGS);
		}
		m_defaultActionSection = settings.getSection(DIALOG_ACTION_SECTION);
		if(m_defaultActionSection!=null){
			if(m_defaultActionSection.get(ACTION_DEFINITON)!=null){
				m_definitionTableAction = m_defaultActionSection.getInt(ACTION_DEFINITON);
			}else
				m_defaultActionSection.put(ACTION_DEFINITON, -1);
			if(m_defaultActionSection.get(ACTION_CONTENT)!=null){
				m_contentTableAction = m_defaultActionSection.getInt(ACTION_CONTENT);
			}else
				m_defaultActionSection.put(ACTION_CONTENT, -1);
		}else{
			// On first use the section is seeded from the preference: 1 selects content, any other
			// value selects definition.
			m_defaultActionSection = settings.addNewSection(this.DIALOG_ACTION_SECTION );
			if(SQLStudioUIPlugin.getPreferences().getDefaultTableAction()==1){
				m_contentTableAction = 1;
				m_defaultActionSection.put(ACTION_CONTENT, 1);
				m_defaultActionSection.put(ACTION_DEFINITON, -1);
			}else{
				m_definitionTableAction = 0;
				m_defaultActionSection.put(ACTION_CONTENT, -1);
				m_defaultActionSection.put(ACTION_DEFINITON, 0);
			}
		}
		return settings;
	}


	public String getElementName(Object item) {
	    	return m_tabelDetailsLabelProvider.getText(item);
	}

	protected Comparator<Object> getItemsComparator() {
		return new TableComparator();
	}

	protected IStatus validateItem(Object item) {
		return Status.OK_STATUS;
	}

	public String getMessage() {
		return Messages.FIND_TABLE_WITH_COL_YINS;
	}

	/**
	 * True only when the stored definition action is 0.
	 */
	public boolean showTableDefinition(){
		if(this.m_definitionTableAction==0)
			return true;
		else
			return false;
	}
	/**
	 * True only when the stored content action is 1.
	 */
	public boolean showTableContent(){
		if(this.m_contentTableAction==1)
			return true;
		else
			return false;
	}
	/**
	 * Saves both choices before closing; m_defaultActionSection is only assigned in
	 * getDialogSettings, so that must run before this.
	 */
	protected void okPressed() {
		m_defaultActionSection.put(ACTION_CONTENT, m_contentTableAction);
		m_defaultActionSection.put(ACTION_DEFINITON, m_definitionTableAction);
		super.okPressed();
	}
	protected Control createExtendedContentArea(Composite parent) {
		// Returning null adds no extended content area.
		return null;
	}
	/**
	 * Takes the caller's vector itself, so it must be set before a search for hidden tables to be
	 * left out.
	 */
	protected void setTablesToHide(Vector<IFoundTable> tablesToHide) {
		this.tablesToHide = tablesToHide;
	}


}

/*
 * A table-search dialog built on the Eclipse FilteredItemsSelectionDialog: each typed pattern
 * makes fillContentProvider query the catalog through the connection for tables whose name
 * matches, and optionally whose comment or column names match. It merges both result lists by
 * schema and table name and hands them to the content provider. TableFilter then narrows items
 * locally, TableComparator sorts them and TabelLabelProvider renders them with bold matches. The
 * two include check boxes change shared flags that the query, the filter and the label provider
 * all read, and they force a fresh query through m_noItemsFound. getDialogSettings loads or seeds
 * the stored choices, and okPressed writes them back.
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
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.TextStyle;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.FilteredItemsSelectionDialog;

/**
 * Dialog to offer auto-completion for tables.
 */
public class FindTableDialog extends FilteredItemsSelectionDialog {

	/**
	 * Collator for the default locale, used by TableComparator so that ordering follows locale
	 * rules rather than raw char codes.
	 */
	private Collator m_collator = Collator.getInstance();

	/**
	 * Table types passed through unchanged to the table-name catalog query.
	 */
	private String[] m_tableTypes = null;

	private final static String FIND_DIALOG_SETTINGS 		= "FindTableDialog";
	/**
	 * Connection supplies the metadata URL and both catalog queries; the dialog does not close it.
	 */
	private Connection m_connection;

	private TabelDetailsLabelProvider m_tabelDetailsLabelProvider;
	private TabelLabelProvider m_tableLabelProvider;
	/**
	 * True when the last fill found nothing or the pattern was too short; isSubFilter then returns
	 * false, so the next keystroke runs a new query instead of narrowing an empty list. The
	 * check-box listeners also set it to force a requery.
	 */
	private boolean m_noItemsFound;
	private Button m_buttonDefinitionTableAction;
	private Button m_buttonContentTableAction;
	private Button m_buttonIncludeColumnNames;	
	private Button m_buttonIncludeTableComment;	

	/**
	 * Details label provider showing the tenant or the default catalog.
	 */
	private static class TabelDetailsLabelProvider extends LabelProvider {

		/**
		 * Null or empty means the default catalog; any other value is shown as the tenant.
		 */
		String m_tenantName;
		public TabelDetailsLabelProvider(String tenantName) {
			m_tenantName = tenantName;
		}

		/**
		 * Folder image whenever a tenant name is set; without a tenant, only FoundTable elements
		 * get it.
		 */
		@Override
		public Image getImage(Object element) {
			if(m_tenantName != null && m_tenantName.length()>0) {
				return Images.IMAGES_OBJ16.FOLDER.image();
			} else if (element instanceof FoundTable) {				
				return Images.IMAGES_OBJ16.FOLDER.image();
			}

			return super.getImage(element);
		}

		/**
		 * A non-empty tenant name gives the tenant label for every element, and a null or empty
		 * one gives the default catalog label, so the text does not depend on the element in
		 * either case.
		 */
		@Override
		public String getText(Object element) {
			if(m_tenantName != null && m_tenantName.length()>0) {
				return NLS.bind(com.sap.ndb.studio.catalog.i18n.Resources.Catalog_Tenant_XTND, m_tenantName);
			} else if(m_tenantName != null && m_tenantName.length()>=1){
				if (element instanceof FoundTable) {
					FoundTable item = (FoundTable) element;
					return item.getDisplayString();				
				}				
				return super.getText(element);
			} else {
				return com.sap.ndb.studio.catalog.i18n.Resources.Catalog_Default_XTND;
			}
		}
	}

	/**
	 * Label provider for the found tables.
	 */
	private class TabelLabelProvider extends LabelProvider implements DelegatingStyledCellLabelProvider.IStyledLabelProvider {

		/**
		 * Created lazily from the dialog area font on first styling and reused afterwards.
		 */
		private Font boldFont;
		/**
		 * The styler looks up the font only when applyStyles runs, which happens after the dialog
		 * area exists.
		 */
		private StyledString.Styler boldStyler = createBoldStyler();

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

		/**
		 * Starts from the display string and appends " - " plus the column names (filtered by the
		 * current pattern when a filter exists) if columns are included. If comments are included
		 * and the item has one, the text is rebuilt as display string plus comment, so the comment
		 * replaces the column part. With a pattern, the comment excerpt is wrapped as
		 * '...text...'.
		 */
		@Override
		public String getText(Object element) {
			if (element instanceof FoundTable) {
				String display = "";
				FoundTable item =  (FoundTable) element;
				if(m_includeColumnNames && item.getColumnNames()!=null && item.getColumnNames().length()>0) {
					String namePattern = (m_filter != null) ? m_filter.getPattern() : null;
					if(namePattern != null) {
						display = (item.getDisplayString() + " - " +item.getFilteredColumnNames(namePattern));						
					} else {
						display = (item.getDisplayString() + " - " + item.getColumnNames());						
					}
				} else {
						display = item.getDisplayString();
				} 			
				if(m_includeTableComment && item.getComment()!=null && item.getComment().length()>0){
					String namePattern = (m_filter != null) ? m_filter.getPattern() : null;							
					if(namePattern != null) {
						display = (item.getDisplayString() + " - " + "'..." + item.getComment(namePattern) + "...'");
					} else {
						display = (item.getDisplayString() + " - " + item.getComment());						
					}
				}	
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
		 * Copies the dialog font data, sets BOLD on every entry and builds a single Font that
		 * later calls reuse.
		 */
		private Font getBoldFont() {			
			if( boldFont == null ) {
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
		 * Finds every case-insensitive occurrence of the pattern in the rendered text and records
		 * offset/length pairs. The search resumes at index+1, so overlapping hits count too.
		 * Example: text "ORDERS - ORDER_ID" and pattern "order" give [0,5,9,5], and both words are
		 * made bold.
		 */
		@Override
		public StyledString getStyledText(Object element) {
			String text = getText(element);
			StyledString string = new StyledString(text);
			if(element instanceof FoundTable) {				
		        int index = -1;
		        Vector<Integer> regions = new Vector<Integer>();
		        String namePattern = (m_filter != null) ? m_filter.getPattern() : null;
		        if (namePattern != null) {
			        for(index = text.toLowerCase().indexOf(namePattern.toLowerCase()); index > -1; index = text.toLowerCase().indexOf(namePattern.toLowerCase(), index+1)) {
			        	regions.add(new Integer(index));
				        regions.add(new Integer(namePattern.length()));
			        }
		        }		
				int[] matchingRegions = new int[regions.size()];
				for(int i = 0; i<matchingRegions.length; i++) {
					matchingRegions[i] = regions.get(i).intValue();
				}
				markMatchingRegions(string, 0, matchingRegions, boldStyler);
			}
			return string;
		}
		
		/**
		 * Walks the offset/length pairs and merges a region that ends exactly where the next one
		 * starts. Example: [0,3,3,2,9,5] gives setStyle(0,5) and setStyle(9,5). index shifts every
		 * offset, and a trailing unpaired entry is ignored.
		 */
		private void markMatchingRegions(StyledString string, int index, int[] matchingRegions, StyledString.Styler styler) {
			if (matchingRegions != null) {
				int offset = -1;
				int length = 0;
				for (int i = 0; i + 1 < matchingRegions.length; i += 2) {
					if (offset == -1) {
						offset = index + matchingRegions[i];
					}
					if ((i + 2) < matchingRegions.length && (matchingRegions[i] + matchingRegions[i + 1]) == matchingRegions[i + 2]) {
						length += matchingRegions[i + 1];
					} else {
						string.setStyle(offset, length + matchingRegions[i + 1], styler);
						offset = -1;
						length = 0;
					}
				}
			}
		}
		
	}

	/**
	 * Simple comparator that sorts table items alphabetically.
	 */
	private class TableComparator implements Comparator<Object> {
		/**
		 * Two FoundTables compare by display string and two Strings (the message rows) by
		 * collator; any mixed pair counts as equal.
		 */
		public int compare(Object o1, Object o2) {
			if ((o1 instanceof FoundTable) && (o2 instanceof FoundTable)) {
				return m_collator.compare(((FoundTable) o1).getDisplayString(),((FoundTable) o2).getDisplayString());
			} else if(o1 instanceof String && o2 instanceof String) {
				return m_collator.compare(o1.toString(), o2.toString());
			}
			return 0;
		}
	}

	/**
	 * Table filter that ignores a leading '%' in the pattern.
	 */
	private class TableFilter extends ItemsFilter {
		/**
		 * Captured when the filter is created; the check-box listeners also overwrite them on the
		 * current filter after applyFilter.
		 */
		private boolean m_includeColumnNames;
		private boolean m_includeTableComments;
		
		/**
		 * A quoted pattern longer than 4 chars loses its outer quotes, and its first inner "."
		 * separator becomes a plain dot. Example: "SYS"."TABLES" becomes SYS"."TABLES and then
		 * SYS.TABLES. The rewritten pattern is stored back so that matchItem and the query prefix
		 * use it.
		 */
		public TableFilter(boolean includeColumnNames, boolean includeTableComments) {
			m_includeColumnNames = includeColumnNames;
			m_includeTableComments = includeTableComments;
			String prefix = patternMatcher.getPattern();
			// remove needless '"'
			if(prefix.length()>4 && prefix.charAt(0)=='\"' && prefix.charAt(prefix.length()-1)=='\"') {
				prefix = prefix.substring(1, prefix.length()-1);
				int tmpIndex = prefix.indexOf("\".\"");
				if (tmpIndex > 0 && prefix.length() > 4) {
					prefix = prefix.substring(0, tmpIndex) + "." + prefix.substring(tmpIndex+3, prefix.length());
				}				
				patternMatcher.setPattern(prefix);
			}	
		}

		/**
		 * Every cached item counts as consistent, so the base class keeps previous results when it
		 * reuses them.
		 */
		public boolean isConsistentItem(Object item) {
			return true;
		}

		/**
		 * Uppercases the pattern by code point and drops one leading %. An item then matches if
		 * its table name contains the pattern, if its display string or SCHEMA.TABLE starts with
		 * it, or, when enabled, if its filtered column names or comment contain it. Example:
		 * "%ord" becomes "ORD" and matches ORDERS. Non-table items such as the message rows always
		 * match, so they stay visible.
		 */
		public boolean matchItem(Object item) {
			if (item instanceof FoundTable) {
				FoundTable foundTable = (FoundTable)item;
					String tmpMatcher = EngineUtf8Handling.toUpperByCodePoint(patternMatcher.getPattern());
					if ((tmpMatcher.length() > 0) && (tmpMatcher.startsWith("%"))) {
						tmpMatcher = tmpMatcher.substring(1);
					}
					// Match Table Name
					boolean ret = (EngineUtf8Handling.toUpperByCodePoint(foundTable.getTableName()).indexOf(tmpMatcher) > -1);
					// Match Schema + Table Name
					if (!ret) {
						ret = EngineUtf8Handling.toUpperByCodePoint(foundTable.getDisplayString()).startsWith(tmpMatcher);
					}	
					if (!ret) {
						ret = (EngineUtf8Handling.toUpperByCodePoint(foundTable.getSchemaName()) + "." + EngineUtf8Handling.toUpperByCodePoint(foundTable.getTableName())).startsWith(tmpMatcher);
					}
					// Match column names
					if (!ret && m_includeColumnNames && foundTable.getColumnNames()!=null) {
						ret = EngineUtf8Handling.toUpperByCodePoint(foundTable.getFilteredColumnNames(tmpMatcher)).indexOf(tmpMatcher) > -1;							
					}
					// Match Table comment
					if (!ret && m_includeTableComment && foundTable.getComment()!=null) {
						ret = EngineUtf8Handling.toUpperByCodePoint(foundTable.getComment()).indexOf(tmpMatcher) > -1;							
					}
					return ret;
			}
			return true;
		}

		/**
		 * Returning false makes the base class call fillContentProvider again rather than filter
		 * the cached items.
		 */
		public boolean isSubFilter(ItemsFilter filter) {
			// The results so far were empty, let's start a new search
			if(m_noItemsFound) {
				return false;
			}
			if (filter.getPattern().length() < 3) {
				// Pattern too short to search within the results so far
				return false;
			}
			// Otherwise let's seach only in the results so far
			return super.isSubFilter(filter);
		}
		/**
		 * Same pattern but different include flags is treated as a different search, so toggling a
		 * check box is not ignored.
		 */
		public boolean equalsFilter(ItemsFilter filter) {
			boolean ret = super.equalsFilter(filter) ;
			if(ret && filter instanceof TableFilter) {
				if(m_includeColumnNames==((TableFilter)filter).m_includeColumnNames && m_includeTableComments == ((TableFilter)filter).m_includeTableComments) {
					return true;
				} else {
					return false;
				}				
			}
			return ret;
		}
	}
	
	/**
	 * Keys inside the DialogActionSection of the dialog settings.
	 */
	private String DIALOG_ACTION_SECTION	= "DialogActionSection";
	private String ACTION_DEFINITON 			= "DefinitionActionForTables";
	private String ACTION_CONTENT 				= "ContentActionForTables";
	private String INCLUDE_COLUMNS				= "IncludeColumns";
	private String INCLUDE_TABLE_COMMENT	= "IncludeTableComment";
	/**
	 * Content action is 1 when chosen and -1 otherwise; definition action is 0 when chosen and -1
	 * otherwise.
	 */
	private int m_definitionTableAction;
	private int m_contentTableAction;
	/**
	 * Set by getDialogSettings; okPressed writes into it, so it must be set before OK is pressed.
	 */
	private IDialogSettings m_defaultActionSection;
	private TableFilter m_filter;
	private boolean m_includeColumnNames;
	private boolean m_includeTableComment;
	/**
	 * Set by cancelPressed; fillContentProvider checks it before starting each catalog query.
	 */
	private boolean m_canceled = false;

	/**
	 * Multi-selection is enabled in the base dialog; both actions stay -1 until getDialogSettings
	 * loads or seeds them.
	 */
	public FindTableDialog(Shell shell, Connection connection, String tenantName, String[] tableTypes) {		
		super(shell, true);
		m_tabelDetailsLabelProvider = new TabelDetailsLabelProvider(tenantName);
		m_tableLabelProvider = new TabelLabelProvider();
		setListLabelProvider(m_tableLabelProvider);
		setDetailsLabelProvider(m_tabelDetailsLabelProvider); 
		m_connection = connection;
		this.m_definitionTableAction = -1;
		this.m_contentTableAction = -1;
		this.m_tableTypes = tableTypes;
	}
	
	/**
	 * The base createDialogArea calls createExtendedContentArea, which creates the include check
	 * boxes, so they exist before their selection is synced to the loaded flags here.
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		Control tmp = super.createDialogArea(parent);
		createDefaultActionForTables((Composite) tmp);	
		m_buttonIncludeColumnNames.setSelection(m_includeColumnNames);	
		m_buttonIncludeTableComment.setSelection(m_includeTableComment);
		// Limit text input to 128
		((Text) getPatternControl()).setTextLimit(128);
		return tmp;
	}
	
	/**
	 * The content box is checked only for a stored 1, and the definition box only for a stored 0,
	 * matching the codes written by okPressed.
	 */
	private Composite createDefaultActionForTables(Composite parent) {	
		Composite container = new Composite(parent, SWT.NONE);
		container.setFont(parent.getFont());
		GridLayout layout = new GridLayout();
		layout.numColumns = 3;
		container.setLayout(layout);
		m_buttonContentTableAction = new Button(container, SWT.CHECK);
		m_buttonContentTableAction.setText(Resources.DefaultAction_Content_XCKL);
		m_buttonDefinitionTableAction = new Button(container, SWT.CHECK);
		m_buttonDefinitionTableAction.setText(Resources.DefaultAction_Definition_XCKL);
		// Restore the stored selections
		if (m_contentTableAction==1) {
			m_buttonContentTableAction.setSelection(true);
		} else {		
			m_buttonContentTableAction.setSelection(false);
		}
		if (m_definitionTableAction==0) {
			m_buttonDefinitionTableAction.setSelection(true);
		} else {		
			m_buttonDefinitionTableAction.setSelection(false);
		}
		return container;
	}
	
	protected Control createExtendedContentArea(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		container.setFont(parent.getFont());
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		container.setLayout(layout);
		// Search for column names
		m_buttonIncludeColumnNames = new Button(container, SWT.CHECK);
		m_buttonIncludeColumnNames.setText(Resources.Include_Columns_XCKL);
		m_buttonIncludeColumnNames.addSelectionListener(new SelectionListener(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Order matters: the flag is set and m_noItemsFound forces a new query before
				// applyFilter builds a new filter through createFilter; the new filter's flag is
				// then set again.
				m_includeColumnNames = m_buttonIncludeColumnNames.getSelection();
				m_noItemsFound = true;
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
		// Search for table comment
		m_buttonIncludeTableComment = new Button(container, SWT.CHECK);
		m_buttonIncludeTableComment.setText(Resources.Include_Table_Comment_XCKL);
		m_buttonIncludeTableComment.addSelectionListener(new SelectionListener(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Same sequence as the column box, for table comments.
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
	 * Keeps the filter so that the label provider can read its pattern and the listeners can
	 * update its flags.
	 */
	@Override
	protected ItemsFilter createFilter() {
		m_filter = new TableFilter(m_includeColumnNames, m_includeTableComment);
		return m_filter;
	}

	@Override
	/**
	 * Registers new items in the dialog by querying the database and filtering
	 * the results.
	 */
	protected void fillContentProvider(AbstractContentProvider contentProvider, ItemsFilter itemsFilter, IProgressMonitor progressMonitor) throws CoreException {
		// Reset on every fill; each empty outcome below sets it again.
		m_noItemsFound = false;
		// Patterns under 2 chars skip the database and add only a hint row; marking nothing found
		// makes the next keystroke requery.
		if ((itemsFilter.getPattern().length()<2)) {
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
			// The connection URL joined with "_" and the prefix is passed to both catalog calls.
			String url = m_connection.getMetaData().getURL() + "_" + prefix;			
			String tmpComment = null;			
			// Comment pattern is sent only when comments are included; otherwise it stays null.
			if (m_includeTableComment){
				tmpComment = "%" + prefix + "%";
			} 
			
			// After cancel the query is skipped and the list stays empty, which leads to the
			// no-object message.
			if (!m_canceled) {
				tableNames = CatalogUIPlugin.getTableNamesNoProgressService(m_connection, url, 
					"%" + prefix + "%", m_tableTypes, tmpComment, SQLStudioUIPlugin.getPreferences().getTablesCompletion());
			}
			
			if (m_includeColumnNames) {
				String tmpColumn = null;				
				if (m_includeColumnNames) {
					tmpColumn = "%" + prefix + "%";
				}
				if (!m_canceled) {
					tableNamesColumns = CatalogUIPlugin.getTableByColumnNames(m_connection, url, 
						tmpColumn, SQLStudioUIPlugin.getPreferences().getTablesCompletion());
				}
			}
		} catch (SQLException e) {
			progressMonitor.setCanceled(true);
			return;
		}
		// Name hits are appended to the column hits unless the same schema and table are already
		// present. Example: T1 found by both queries appears once.
		for(int i=0; i<tableNames.size(); i++){
			if(!tableAlreadyInList(tableNamesColumns, tableNames.get(i))) {
				tableNamesColumns.add(tableNames.get(i));
			}			
		}
		// No hits after the merge gives a single message row and marks the search empty.
		if (tableNamesColumns.size()<1) {
			contentProvider.add(com.sap.ndb.studio.catalog.i18n.Resources.No_Object_Found_YMSG, itemsFilter);
			progressMonitor.worked(1);
			// Mark that nothing was found
			m_noItemsFound = true;
			return;
		}
		for (int i=0; i<tableNamesColumns.size(); i++) {
			contentProvider.add(tableNamesColumns.get(i), itemsFilter);
		}
		// A sole result named like the hint message is also treated as nothing found.
		if(tableNamesColumns.size()==1 && (tableNamesColumns.get(0).getTableName().equals(com.sap.ndb.studio.catalog.i18n.Resources.Table_Completion_YMSG))){
			m_noItemsFound = true;
		}

		progressMonitor.worked(1);
	}

	// Compares if entry is contained in list
	private boolean tableAlreadyInList(Vector<IFoundTable> tableNames, IFoundTable table) {
		for(int i=0; i<tableNames.size(); i++) {
				if( tableNames.get(i).getSchemaName().equals(table.getSchemaName()) &&  
					tableNames.get(i).getTableName().equals(table.getTableName())) {
					return true;
				}
		}
		return false;
		
	}

	/**
	 * Gets or creates the dialog's own section. If the action section exists, each stored key is
	 * read and each missing one is written with its default. Otherwise the section is created and
	 * seeded from the default table action preference: 1 selects content (1, -1), anything else
	 * selects definition (-1, 0). Both include flags start false.
	 */
	@Override
	protected IDialogSettings getDialogSettings() {
		IDialogSettings settings = SQLStudioUIPlugin.getDefault().getDialogSettings().getSection(FIND_DIALOG_SETTINGS);
		if(settings==null) {
			settings = SQLStudioUIPlugin.getDefault().getDialogSettings().addNewSection(FIND_DIALOG_SETTINGS);			
		}
		m_defaultActionSection = settings.getSection(DIALOG_ACTION_SECTION);
		if (m_defaultActionSection != null) {
			if (m_defaultActionSection.get(ACTION_DEFINITON) != null) {
				m_definitionTableAction = m_defaultActionSection.getInt(ACTION_DEFINITON);
			} else {
				m_defaultActionSection.put(ACTION_DEFINITON, -1);
			}
			if (m_defaultActionSection.get(ACTION_CONTENT) != null) {
				m_contentTableAction = m_defaultActionSection.getInt(ACTION_CONTENT);
			} else {
				m_defaultActionSection.put(ACTION_CONTENT, -1);
			}
			if (m_defaultActionSection.get(INCLUDE_COLUMNS) != null) {
				m_includeColumnNames = m_defaultActionSection.getBoolean(INCLUDE_COLUMNS);
			} else {
				m_defaultActionSection.put(INCLUDE_COLUMNS, false);
			}
			if (m_defaultActionSection.get(INCLUDE_TABLE_COMMENT) != null) {
				m_includeTableComment = m_defaultActionSection.getBoolean(INCLUDE_TABLE_COMMENT);
			} else {
				m_defaultActionSection.put(INCLUDE_TABLE_COMMENT, false);
			}
		} else {
			// default setting comes from the preferences
			m_defaultActionSection =  settings.addNewSection(DIALOG_ACTION_SECTION);
			if (SQLStudioUIPlugin.getPreferences().getDefaultTableAction()==1) {
				m_contentTableAction = 1;
				m_defaultActionSection.put(ACTION_CONTENT, 1);
				m_defaultActionSection.put(ACTION_DEFINITON, -1);
			} else {
				m_definitionTableAction = 0;
				m_defaultActionSection.put(ACTION_CONTENT, -1);
				m_defaultActionSection.put(ACTION_DEFINITON, 0);
			}
			m_defaultActionSection.put(INCLUDE_COLUMNS, false);
			m_defaultActionSection.put(INCLUDE_TABLE_COMMENT, false);
		}
		return settings;
	}

	/**
	 * Element names come from the details provider, so they depend only on the tenant, not on the
	 * item.
	 */
	@Override
	public String getElementName(Object item) {
		return m_tabelDetailsLabelProvider.getText(item);
	}

	/**
	 * A new comparator for each call; all comparators share the one collator.
	 */
	@Override
	protected Comparator<Object> getItemsComparator() {
		return new TableComparator();
	}

	/**
	 * Every selection is accepted.
	 */
	@Override
	protected IStatus validateItem(Object item) {
		return Status.OK_STATUS;
	}
	
	@Override
	protected String getMessage() {
		return Resources.Find_Table_With_Col_YINS;
	}

	/**
	 * Should the table definition be shown.
	 * 
	 * @return true for showing table definition
	 */
	public boolean showTableDefinition() {
		if (m_definitionTableAction == 0) {
			return true;
		}
		return false;
	}

	/**
	 * Should the table content be shown.
	 * 
	 * @return true for showing table content
	 */
	public boolean showTableContent() {
		if (m_contentTableAction == 1) {
			return true;
		}
		return false;
	}

	/**
	 * Converts the boxes into the stored codes and saves them with both include flags before the
	 * base class closes the dialog.
	 */
	@Override
	protected void okPressed() {
		if (m_buttonContentTableAction.getSelection()) {
			m_contentTableAction = 1;		 	 						
		} else {
			m_contentTableAction = -1;	
		}
		if (m_buttonDefinitionTableAction.getSelection()) {
			m_definitionTableAction = 0;		 	 						
		} else {
			m_definitionTableAction = -1;
		}
		m_defaultActionSection.put(ACTION_CONTENT, m_contentTableAction);
		m_defaultActionSection.put(ACTION_DEFINITON, m_definitionTableAction);
		m_defaultActionSection.put(INCLUDE_COLUMNS, m_includeColumnNames);
		m_defaultActionSection.put(INCLUDE_TABLE_COMMENT, m_includeTableComment);
		super.okPressed();
	}

	/**
	 * Height fixed at 500 pixels; width computed from the shell contents.
	 */
	protected Point getInitialSize() {
		return getShell().computeSize(SWT.DEFAULT, 500, true);
	}   
	
	/**
	 * The flag is set first so a running fill skips queries it has not started; after closing,
	 * both catalog lookups are asked to cancel.
	 */
	@Override
	protected void cancelPressed() {
		m_canceled = true;
		super.cancelPressed();
		CatalogUIPlugin.cancelGetTableNamesNoProgressService();
		CatalogUIPlugin.cancelGetTableByColumnNames();
	}
}

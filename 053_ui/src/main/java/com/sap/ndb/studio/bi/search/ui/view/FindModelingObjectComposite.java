/*
 * Provides a filtered selection list that searches a database system or a file-based workspace for
 * modeling objects through SearchAPI and shows ranked, highlighted results. Typed text passes
 * through ObjectFilter's pattern setter, which records the whole text and its part after the last
 * dot. fillContentProvider then builds a SearchAPI once from either the URI or the supplied JDBC
 * connection, runs a basic or advanced search, drops unwanted result kinds, and adds the rest or a
 * single message entry. In multi-database mode, static fields set before createContent hold the
 * connection provider, the selected system and fallback object types, and a tenant combo resets
 * the URI and the cached SearchAPI when changed.
 */
package com.sap.ndb.studio.bi.search.ui.view;

import com.sap.ndb.studio.bi.search.engine.SearchAPI;
import com.sap.ndb.studio.bi.search.exception.NoSearchProviderExistsException;
import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.bi.search.ui.i18n.Messages;
import com.sap.ndb.studio.bi.search.ui.newpg.SearchUIPlugin;
import com.sap.ndb.studio.bi.search.ui.providers.ModelingObjectDetailsLabelProvider;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.model.data.type.ObjectType;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.capability.IActivable;
import com.sap.ndb.studio.sdk.resource.base.core.IDBConnectionProvider;
import com.sap.ndb.studio.ui.widgets.FilteredItemsSelectionComposite;
import com.sap.ndb.studio.view.model.view.ColumnView;

import java.net.URI;
import java.net.URISyntaxException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.DelegatingStyledCellLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.TextStyle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.SearchPattern;

public class FindModelingObjectComposite extends FilteredItemsSelectionComposite {

	/**
	 * Full text typed by the user, including any dot-separated package prefix; set by
	 * ObjectFilter's pattern setter and read by getPackageName to derive a package.
	 */
	private String wholeSearchString;
	/**
	 * Part of the typed text after the last dot, before wildcards are added; fillContentProvider
	 * rejects a length of one and the comparator ranks against it.
	 */
	private String actualSearchString;
	/**
	 * True after a fill produced only a message entry; ObjectFilter.isSubFilter then refuses to
	 * narrow cached items, so the next keystroke searches again.
	 */
	private boolean noItemsFound;
	
	private ObjectFilter filter;
	/**
	 * Built on the first fill and reused by later fills; set back to null when the tenant changes
	 * so the next fill rebuilds it.
	 */
	private SearchAPI searchAPI = null;
	/**
	 * Scope of a non-file search; while it is null outside file mode, fillContentProvider only
	 * shows the no-connection message.
	 */
	private URI uri = null;
	private List<String> objTypes;
	/**
	 * Connection opened from the URI or for the tenant picked in the combo; in file mode it takes
	 * precedence over conn.
	 */
	private Connection myConnection = null; 
	private ColumnView openedView = null;
	
	public static final String USER_DEFINED = "USER DEFINED";
	private boolean filterOutRowTables = false;
	private String workspace;
	
	/**
	 * Connection given to the file-based constructor; file mode reports no connection while it is
	 * null.
	 */
	private Connection conn;
	private boolean isFileBased = false;
	private String packageName; 
	private final String CONTAINS_DOT = ".";
	private final String START_WITH_DOUBLECOATS ="\"";
	
	/**
	 * Static, so it applies to every instance built after setMultiDB; createContent reads it to
	 * decide whether to build the tenant combo.
	 */
	private static boolean isMultiDB = false;
	private static IDBConnectionProvider multiDBConn = null;
	
	/**
	 * Matches names with exactly one slash, optionally followed by a third segment "olap", e.g.
	 * "pkg/CV1" or "pkg/CV1/olap"; used by isCatalogColumnView.
	 */
	private String regex = "^[^/]*/[^/]*(/(olap))?$";
	/**
	 * Static system the search runs against; set by setMultiDBConn, replaced when a tenant is
	 * picked, and read to choose the comparator locale.
	 */
	private static ISAPSystem sapSys = null;
	private ISAPSystem currentSystem;
	/**
	 * Object types that replace objTypes once a tenant other than the current system is selected.
	 */
	private static List<String> objTypesForMultiDB = new ArrayList<String>();
	private Combo connectionCombo;

	/**
	 * Shared by both public constructors: installs the list and details label providers and turns
	 * row-table filtering on by default.
	 */
	private FindModelingObjectComposite(Composite parent, int style) {
		super(parent, style);
		setListLabelProvider(new ModelingObjectLabelProvider());
		setDetailsLabelProvider(new ModelingObjectDetailsLabelProvider());
		setFilterOutRowTables(true);
	}

	public FindModelingObjectComposite(Composite parent, List<String> objTypes, URI uri, int style,
			ColumnView currentView) {
		this(parent, style);
		this.uri = uri;
		this.objTypes = objTypes;
		this.openedView = currentView;
	}
	
	/**
	 * File-based mode always uses SWT.NONE, searches through the given connection and scopes
	 * results to the workspace name.
	 */
	public FindModelingObjectComposite(Composite parent, Connection connection, String workspaceName, List<String> objectTypes, ColumnView currentView) {	
		this(parent, SWT.NONE);
		this.isFileBased = true;
		this.conn = connection;
		this.workspace = workspaceName;
		this.objTypes = objectTypes;
		this.openedView = currentView;
	}			

	/**
	 * Also caches the provider's current system in sapSys, so searches and the locale use it
	 * before any tenant is picked; passing null clears the provider but keeps the earlier sapSys.
	 */
	public static void setMultiDBConn(IDBConnectionProvider multiDBConn) {
		FindModelingObjectComposite.multiDBConn = multiDBConn;
		if (multiDBConn != null)
			sapSys = multiDBConn.getCurrentSystem();
	}

	@Override
	protected Control createExtendedContentArea(Composite parent) {
		return parent;
	}

	@Override
	protected void createContent(Composite parent) {
		// Maps each combo label to its system; both listeners look up the selection here.
		Map<String, ISAPSystem> systemMap = new HashMap<String, ISAPSystem>();
		// The combo is built only in multi-database mode when the current system is neither a
		// single database nor a system database.
		if (isMultiDB) {
			if (multiDBConn != null && multiDBConn instanceof IDBConnectionProvider) {
				currentSystem = ((IDBConnectionProvider) multiDBConn).getCurrentSystem();
				if (currentSystem != null && !currentSystem.getDatabaseType().equals(SAPSystemObject.DATABASE_TYPE.SINGLE_DB) && !currentSystem.getDatabaseType().equals(SAPSystemObject.DATABASE_TYPE.SYSTEM_DB)) {
					List<ISAPSystem> tenants = multiDBConn.getTenantSystems();
					List<String> systemNames = new ArrayList<String>();
					String displayName;
					for (ISAPSystem sapSystem : tenants) {
						// A tenant is listed if it is open, is not a system or single database,
						// and either has another system id or the same user name; the current
						// system with its own user therefore appears too.
						if(sapSystem.isOpen() && 
						  !sapSystem.getDatabaseType().key().equals(SAPSystemObject.DATABASE_TYPE.SYSTEM_DB.key()) &&
						  !sapSystem.getDatabaseType().key().equals(SAPSystemObject.DATABASE_TYPE.SINGLE_DB.key())&&
						  (!sapSystem.getSystemId().equals(currentSystem.getSystemId()) || sapSystem.getUserName().equals(currentSystem.getUserName()))){
							displayName = sapSystem.getLabel();
							systemNames.add(displayName);
							systemMap.put(displayName, sapSystem);
						}
					}
					// Combo and label are created before super.createContent so they sit above the
					// standard controls; moveAbove then places the label before the combo.
					connectionCombo =  new Combo(parent, SWT.READ_ONLY);
					Label comboLabel = new Label(parent, SWT.HORIZONTAL);
					comboLabel.setText(Messages.SELECT_SYSTEM_YMSG);
					  
					comboLabel.setText(Messages.SELECT_SYSTEM_YMSG);
					int i=0;
					for (String systemName : systemNames) {
						// Items are inserted at increasing indexes, so combo positions follow the
						// order of systemNames.
						connectionCombo.add(systemName,i);
						++i;
					}
					connectionCombo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
					connectionCombo.select(systemNames.indexOf(currentSystem.getLabel()));
					
					comboLabel.moveAbove(connectionCombo);
				}
			}
		}
		// Builds the standard pattern field and list after the combo.
		super.createContent(parent);
		if (isMultiDB) {
			if (multiDBConn != null && multiDBConn instanceof IDBConnectionProvider) {
				currentSystem = ((IDBConnectionProvider) multiDBConn).getCurrentSystem();
				if (currentSystem != null && !currentSystem.getDatabaseType().equals(SAPSystemObject.DATABASE_TYPE.SINGLE_DB) && !currentSystem.getDatabaseType().equals(SAPSystemObject.DATABASE_TYPE.SYSTEM_DB)) {
					// Reaches the pattern text by position: the third child of parent and the
					// second child within it, which depends on the combo and label being the first
					// two children and on the layout super.createContent builds.
					Composite child1 = (Composite)parent.getChildren()[2];
					Text pattern = (Text)child1.getChildren()[1];
					
					// Picking a tenant opens a connection to it, makes it sapSys, switches to
					// objTypesForMultiDB if it is not the current system, and recomputes uri;
					// clearing the pattern and searchAPI forces a new search with a fresh
					// SearchAPI.
					connectionCombo.addSelectionListener(new SelectionListener() {
						
						public void widgetSelected(SelectionEvent e) {
							int index = connectionCombo.getSelectionIndex();
							String selectedSystem = connectionCombo.getItem(index);
							
							try {
								// A failed connection is only printed, leaving sapSys as it was.
								myConnection = multiDBConn.getConnection(systemMap.get(selectedSystem));
								sapSys = systemMap.get(selectedSystem);
							} catch (Exception ex) {
								ex.printStackTrace();
							}
							
							if (!systemMap.get(selectedSystem).getId().equals(currentSystem.getId())) {
								objTypes = objTypesForMultiDB;
							}
							
							uri = URIToolKit.getURIFromSystemName(sapSys.getId());
							pattern.setText("");
							searchAPI = null;
						}
						
						public void widgetDefaultSelected(SelectionEvent e) {
							return;
						}
					});
					
					// Each edit of the pattern re-reads the selected tenant, so sapSys and uri
					// follow the combo before the next search runs.
					pattern.addModifyListener(new ModifyListener() {
						
						public void modifyText(ModifyEvent e) {
							int index = connectionCombo.getSelectionIndex();
							String selectedSystem = connectionCombo.getItem(index);
							sapSys = systemMap.get(selectedSystem);
							uri = URIToolKit.getURIFromSystemName(sapSys.getId());
						}
					});
				}
			}
		}
	}

	@Override
	protected IStatus validateItem(Object item) {
		return Status.OK_STATUS;
	}

	@Override
	protected ItemsFilter createFilter() {
		// Keeps the newest filter so the label provider can highlight its pattern.
		filter = new ObjectFilter();
		return filter;
	}

	@Override
	protected String getMessage() {
		return Messages.TOP_LABEL_YMSG;
	}

	@Override
	protected void fillContentProvider(AbstractContentProvider contentProvider, ItemsFilter itemsFilter, 
			IProgressMonitor progressMonitor) throws CoreException {
		
		// Each early exit below adds one message string as the only item and sets noItemsFound, so
		// the filter will not narrow from it.
		noItemsFound = false;
		
		if (uri == null && !isFileBased()) {
			contentProvider.add(Messages.NO_CONNECTION_YMSG, itemsFilter);
			noItemsFound = true;
			return;
		}
		
		// Needs a wildcard pattern of at least two characters and rejects a one-character part
		// after the last dot; e.g. "pkg.a" becomes pattern "*a*" (length 3) but actual text "a",
		// so it is rejected.
		if (itemsFilter.getPattern().length() < 2 || actualSearchString.length() == 1) {
			contentProvider.add(Messages.ATLEAST_TWO_CHAR_YMSG, itemsFilter);
			noItemsFound = true;
			return;
		}    
		
		progressMonitor.beginTask(Messages.LOOKING_FOR_OBJECTS_YINF, IProgressMonitor.UNKNOWN);
		String searchString = itemsFilter.getPattern();
		
		List<SearchResult> results = null;
		if (searchAPI == null) {
			if (isFileBased()) {
				if (getConnection() == null) {
					contentProvider.add(Messages.NO_CONNECTION_YMSG, itemsFilter);
					noItemsFound = true;
					return;
				}
				searchAPI = new SearchAPI();
				// A tenant connection picked through the combo wins over the connection given to
				// the constructor.
				if (myConnection != null) {
					searchAPI.setConnection(this.myConnection);
				}
				else {
					searchAPI.setConnection(getConnection());
				}
				searchAPI.setSAPSystem(sapSys);
			}
			else{
				searchAPI = new SearchAPI(uri);
				try {
					// The JDBC connection is opened only once; if that throws, myConnection stays
					// null and the search goes on with the SearchAPI built from the URI.
					if (myConnection == null) {
						myConnection = ConnectionUtil.getJDBCConnection(uri);
					}
					searchAPI.setConnection(myConnection);
					searchAPI.setSAPSystem(sapSys);
				} catch (Exception e) {
					myConnection = null;
				} 	
			}
		} 
		// Passes each type in objTypes to the SearchAPI; objTypes must be non-null here.
		for (String objType : objTypes) {
			searchAPI.setObjectType(objType);
		}

		// Workspace and package constraints; if either is present the advanced search runs, else
		// the basic one. E.g. in URI mode the text "a.b.calc" gives Package "a.b".
		Map<String, ArrayList<String>> attributeValue = new HashMap<String, ArrayList<String>>(2);
		if (getWorkspaceName() != null) {
			ArrayList<String> workspaceNames = new ArrayList<String>(1);
			workspaceNames.add(getWorkspaceName());
			attributeValue.put("Workspace", workspaceNames);
		}
		
		if (getPackageName() != null && !getPackageName().isEmpty()) {
			ArrayList<String> packageNames = new ArrayList<String>(1);
			packageNames.add(getPackageName());
			attributeValue.put("Package", packageNames);
		}
		
		try {
			if (attributeValue.size() > 0) {
				results = searchAPI.doAdvancedSearch(searchString, attributeValue);
			}
			else {
				results = searchAPI.doBasicSearch(searchString);
			}
			
		} catch (Exception e) {
			
			// A missing provider gets its own message; any other failure is logged and shown as no
			// connection.
			if (e instanceof NoSearchProviderExistsException) {
				contentProvider.add(Messages.SEARCH_PROVIDER_ERROR_YMSG, itemsFilter);
				noItemsFound = true;
				return;
			}
			
			SearchUIPlugin.getLogger().log(e.getMessage(), e);
			contentProvider.add(Messages.NO_CONNECTION_YMSG, itemsFilter);
			noItemsFound = true;
			return;
			
		} 
		
		// Removal goes through the iterator so the list can change while it is walked.
		Iterator<SearchResult> it = results.iterator();
		while(it.hasNext()) {
			SearchResult searchResult = it.next();
			if (searchResult.getObjectType() == "ColumnView") {
			it.remove();
			}
		}
		
		// Row tables are tables that are neither column tables nor virtual or extended tables;
		// they are dropped while filtering is on, which is the default.
		if (isFilterOutRowTables()) {
			List<SearchResult> rowTables = new ArrayList<SearchResult>();
			
			for(SearchResult searchResult : results) {
				if (searchResult.getObjectType().equalsIgnoreCase("Table") && 
						!searchResult.isColumnTable && !isVirtualOrExtendedTable(searchResult))
					rowTables.add(searchResult);
			}
			
			if (!rowTables.isEmpty())
				results.removeAll(rowTables);	
		}
		
		// Drops results whose first Package value has a double-quoted segment containing a dot.
		List<SearchResult> dotPackages = new ArrayList<SearchResult>();
		
		for(SearchResult searchResult : results) {
			String packageName = null;
			if (searchResult.getAttributeValues("Package") != null)
				packageName = searchResult.getAttributeValues("Package").get(0);
			
			if((packageName != null) && isPackageContainsDot(packageName)) {
				dotPackages.add(searchResult);
			}
		}
		
		if (!dotPackages.isEmpty())
			results.removeAll(dotPackages);	
		
		if (results.size() == 0) {
			contentProvider.add(Messages.NO_RESULTS_FOUND_FOR_YMSG, itemsFilter);
			noItemsFound = true;
			
		}
		else{
			// When sapSys is a non-single-database system other than the current one, results
			// under "/hier/" or with an inactive Version are skipped and the rest are tagged with
			// that system's id as Database.
			for(SearchResult result : results) {
				if (sapSys!=null && sapSys.getDatabaseName()!=null &&
						!sapSys.getDatabaseType().equals(SAPSystemObject.DATABASE_TYPE.SINGLE_DB) && 
						currentSystem != null &&
						!currentSystem.equals(sapSys)){		
					if (result.getName().contains("/hier/") || result.hasAttribute("Version")
							&& result.getAttributeValues("Version").get(0).equals(IActivable.ObjectVersion.Inactive.toString())) {
						continue;
					}
					result.setAttributeValue("Database", sapSys.getId());
				}
				if(canBeAddToContentProvider(result)){
					contentProvider.add(result, itemsFilter);	
				}
				
			}
		}
		// Reports one unit of work on a task of unknown length.
		progressMonitor.worked(1);
	}

	/**
	 * A result is listed only if it is not a _SYS_BIC catalog column view, not a table type, not
	 * the view being edited, and not of unknown type.
	 */
	private boolean canBeAddToContentProvider(SearchResult result) {
		if(!isCatalogColumnView(result) && 
				!isTableType(result) && 
				!isEqual(result) && 
				!isObjectTypeUnknown(result)){
			return true;
		}
		return false;
	}

	/**
	 * Recognises the opened view among results by name, package and tenant. Any exception, such as
	 * a missing attribute or no opened view, gives false, so the result is kept.
	 */
	private boolean isEqual(SearchResult result) {
		try {
			ColumnView aColumnView = openedView;
			String viewName = aColumnView.getName();
			String packageName = aColumnView.getNameQualifier();
			
			Map<String, ArrayList<String>> attributes = result.atrValues;
			String resultName = attributes.get("Name").get(0);
			String resultPackage = attributes.get("Package").get(0);
			String resultUri = attributes.get("Uri").get(0);
			// Falls back to the current system's database name when the view records no authoring
			// database.
			String dBName = aColumnView.getAuthoringDatabaseName();
			if (dBName == null) {
				dBName = currentSystem.getDatabaseName();
			}
			if (viewName.equals(resultName) && packageName.equals(resultPackage) && sameTenant(dBName, resultPackage, resultUri)) {
				return true;
			}
			
			return false;
		} catch (ClassCastException e) {
			return false;
		} catch (Exception e) {		
			return false;
		}
	}

	/**
	 * Two empty names count as the same tenant; otherwise the authoring name must equal the name
	 * read from the result URI, or from URIToolKit when that URI part is the package, with URI
	 * errors leaving it null.
	 */
	private boolean sameTenant (String authoringDatabaseName, String resultPackage, String resultUri) {
		String resultDBName = getDBNameFromUriString(resultPackage, resultUri);
		if (resultDBName == null) {
			try {
				resultDBName = URIToolKit.getDBName(new URI(resultUri));
			}
			catch (InvalidURIException e) {}
			catch (URISyntaxException e) {}
		}
		
		if (isEmpty(authoringDatabaseName) && isEmpty(resultDBName)) {
			return true;
		}
		
		return (authoringDatabaseName.equals(resultDBName));
	}
	
	private String getDBNameFromUriString(String resultPackage, String resultUri) {
		String[] parts = resultUri.split("/");	
		String part4 = parts[3];
		
		if (part4.equals(resultPackage)) {
			return null;
		}
		
		return part4;
	}

	private boolean isEmpty(String resultUri) {
		if (resultUri == null ||resultUri.length() < 1) {
			return true;
		}
		return false;
	}

	/**
	 * True for catalog column views whose name matches regex and whose first Schema value is
	 * "_SYS_BIC".
	 */
	private boolean isCatalogColumnView(SearchResult result) {
		if(result.getObjectType().equalsIgnoreCase(ObjectType.CATALOG_COLUMN_VIEW.getLiteral()) &&
		result.getName().matches(regex) && result.getAttributeValues("Schema") != null &&
				result.getAttributeValues("Schema").get(0).equals("_SYS_BIC")){
				return true;
		}
		return false;
	}
	
	/**
	 * Null-safe check for the exact type "TABLE_TYPE".
	 */
	private boolean isTableType(SearchResult result) {
		if ((result != null) && (result.getObjectType() != null) && (result.getObjectType().equals("TABLE_TYPE")))
			return true;
		
		return false;
	}
	
	/**
	 * Case-insensitive; expects a non-null object type.
	 */
	private boolean isObjectTypeUnknown(SearchResult result) {
		return result.getObjectType().equalsIgnoreCase("UNKNOWN");
	}

	@Override
	public String getElementName(Object item) {
		return null;
	}

	/**
	 * Rewrites the typed text before matching and decides when earlier results may be narrowed
	 * instead of searching again.
	 */
	private class ObjectFilter extends ItemsFilter {
	
		public ObjectFilter() {
			
			super(new SearchPattern() {
					
				    @Override
				    public void setPattern(String stringPattern) {
				    	
				    	// Keeps only the text after the last dot. Empty text passes unchanged; a
				    	// "*" not at the end gets a trailing space; text without "*" is wrapped in
				    	// stars. E.g. "pkg.Cust" becomes "*Cust*" and "Cu*st" becomes "Cu*st ".
				    	String pattern = null;
				    	wholeSearchString = stringPattern;
				    	
				    	if (stringPattern.contains(".")) {
				    		pattern = stringPattern.substring(stringPattern.lastIndexOf(".")+1, stringPattern.length());
				    	} else {
				    		pattern = stringPattern;
				    	}
				    	
				    	actualSearchString = pattern;
			    		
		    			if (pattern == null || pattern.isEmpty()) {
		    				
		    			} else if (pattern.contains("*")) {
				    		
				    		if (pattern.indexOf("*") != pattern.length()-1) {
				    			pattern += " ";
				    		}
				    	} else if (!pattern.contains("*")) {
				    		pattern = "*" + pattern + "*";
				    	} 
		    			
				    	 
				      super.setPattern(pattern);
				    }
			    });
		}

		@Override
		public boolean isConsistentItem(Object item) {
			return true;
		}
		
		@Override
		public boolean matchItem(Object item) {
			// Non-result items such as message strings always match, so they stay visible.
			boolean isMatch = false;
			if (item instanceof SearchResult) {
				isMatch = super.matches(((SearchResult)item).getName());
			} else {
				isMatch = true;
			}
			
			return isMatch;
		}
		
		@Override
		public boolean isSubFilter(ItemsFilter filter){

			// After a message-only fill, or for patterns under three characters, the base class
			// must fetch fresh results instead of filtering the old ones.
			if(noItemsFound) return false; 	
			
			if (filter.getPattern().length() < 3)
				return false;
			
			return super.isSubFilter(filter);
			
		}
		
		@Override
		public boolean equalsFilter(ItemsFilter filter){
			return super.equalsFilter(filter);
		}
		
	}
	
	private boolean isFileBased() {
		return this.isFileBased;
	}
	
	private Connection getConnection() {
		return this.conn;
	}
	
	/**
	 * A workspace constraint exists only in file mode.
	 */
	private String getWorkspaceName() {
		if (this.isFileBased()) {
			return this.workspace; 
		}
		return null;
	}
	
	/**
	 * File mode uses the packageName field; URI mode takes the package from a package URI, else
	 * the text before the last dot of the whole search string, else null.
	 */
	private String getPackageName() {
		if(this.isFileBased()) {
			return this.packageName;
		}else if (uri != null) {
			try {
				if (URIToolKit.isPackageURI(uri)) {
					return URIToolKit.getPackageNameFromURI(uri);
				} else if (!wholeSearchString.contains(CONTAINS_DOT)) {
					return null; //Should search all packages
				} else {
					return this.wholeSearchString.
							substring(0,this.wholeSearchString.lastIndexOf(CONTAINS_DOT));
				}
			} catch (InvalidURIException e) {
				return null;
			} 
		} else {
			return null;
		}
	}
	
	@Override
	protected RankSearchResultComparator getItemsComparator() {
		Locale locale = null;
		if(sapSys!=null){
			IJDBCConnectionProps adapter = ((IJDBCConnectionProps) sapSys.getAdapter(IJDBCConnectionProps.class));
			if(adapter!=null){
				locale = adapter.getLocale();
			}else{
				locale = Locale.ENGLISH;
			}
		}
		if(locale==null){
			locale = Locale.ENGLISH;
		}
		return new RankSearchResultComparator(locale, actualSearchString);
	}
	
	public void setFilterOutRowTables(boolean filterOutRowTables) {
		this.filterOutRowTables = filterOutRowTables;
	}
	
	public boolean isFilterOutRowTables() {
		return filterOutRowTables;
	}
	
	/**
	 * Supplies list icons and text with a schema or package suffix, and bolds pattern fragments in
	 * styled text; it owns the fonts it creates.
	 */
	private class ModelingObjectLabelProvider extends LabelProvider implements DelegatingStyledCellLabelProvider.IStyledLabelProvider {

		private Font boldFont;
		private final StyledString.Styler boldStyler;
		private final List<Font> fontList = new ArrayList<Font>();
		
		public ModelingObjectLabelProvider() {
			super();
			boldStyler = createBoldStyler();
		}

		/**
		 * Results without an image get a generic document icon; tables that are not column tables
		 * get the row-table icon.
		 */
		public Image getImage(Object element) {
			
			if(element instanceof SearchResult){
				SearchResult item = (SearchResult)element;	
				
				if(item.getImage() == null){
					return FrameworkIcons.Small.getDocument(true);
				}
				
				if (item.getObjectType().equals("Table")) {
					if (!item.isColumnTable) {
						return FrameworkIcons.Studio.getRowTable(true);
					}
					else {
						return item.getImage();
					}
				}
				return item.getImage();
			}
			return super.getImage(element);
		}
		
		/**
		 * Catalog-like types show their first Schema value in parentheses and others with a
		 * Package attribute show the package, e.g. "CUSTOMERS (SALES)"; those catalog types need a
		 * Schema attribute.
		 */
		public String getText(Object element){
			
			if(element instanceof SearchResult){
				
				SearchResult item = (SearchResult)element;
				
				if ("Table".equalsIgnoreCase(item.objectType) 
						|| USER_DEFINED.equals(item.objectType)
						|| "CatalogProcedure".equalsIgnoreCase(item.objectType)
						|| "ColumnView".equalsIgnoreCase(item.objectType)
						|| "CatalogFunction".equalsIgnoreCase(item.objectType)
						|| "View".equalsIgnoreCase(item.objectType)) {
					
					return item.displayText + " (" + item.getAttributeValues("Schema").get(0) + ")";
						
				} else if(item.hasAttribute("Package")) {
					
					return item.displayText + " (" + item.getAttributeValues("Package").get(0) + ")";
					
				} 
			}
			
			return super.getText(element);
			}
		
		private StyledString.Styler createBoldStyler(){
			return new StyledString.Styler(){
					public void applyStyles(TextStyle textStyle){
						textStyle.font = getBoldFont();					
					}
				};
		}
		
		/**
		 * Built once from the current display's system font with every FontData set to bold, and
		 * recorded in fontList so dispose frees it; needs the UI thread.
		 */
		private Font getBoldFont(){
			if(boldFont == null){
				Font font = Display.getCurrent().getSystemFont();
				FontData boldDescriptor[] = font.getFontData();
				for(FontData element : boldDescriptor){
					element.setStyle(SWT.BOLD);
				}
				boldFont = new Font(font.getDevice(), boldDescriptor);
				fontList.add(boldFont);
			}
			return boldFont;
		}

		/*
		 * @see org.eclipse.jface.viewers.DelegatingStyledCellLabelProvider.IStyledLabelProvider#getStyledText(java.lang.Object)
		 */
		@Override
		public StyledString getStyledText(Object element) {
			// Turns '%' into '*', splits the filter pattern on '*', and records a start and length
			// pair for every case-insensitive occurrence of each fragment in the name; e.g. "*cu*"
			// on "CustCu" gives pairs (0,2) and (4,2).
			StyledString string = new StyledString(getText(element));
			String [] patternFragments = null;
			
			if (element instanceof SearchResult) {
				
				String text = ((SearchResult) element).getName();
				Vector<Integer> regions = new Vector<Integer>();
				
				String searchPattern = filter != null ? filter.getPattern() : null;
				// Replace fancy wildcard '%' by '*'
				
				if (searchPattern != null) {
					searchPattern = searchPattern.replace('%', '*');
					patternFragments = searchPattern.split("\\*");
				}
				
				if (patternFragments != null) {
					
					for (String patternFragment : patternFragments) {
					
						if ((patternFragment != null) && (!patternFragment.isEmpty())) {
					
							for (int index = text.toLowerCase().indexOf(patternFragment.toLowerCase()); 
									index > -1; index = text.toLowerCase().indexOf(patternFragment.toLowerCase(), index+1)) {
								regions.add(new Integer(index));
								regions.add(new Integer(patternFragment.length()));
							}
					    }
					}
				}
				
				int [] matchingRegions = new int[regions.size()];
				for (int i = 0; i < matchingRegions.length; i++)
					matchingRegions[i] = regions.get(i).intValue();
				markMatchingRegions(string, 0, matchingRegions, boldStyler);
					
				return string;
			}
		
			return string;
		}
		
		/**
		 * Styles the given string with the given styler at the given matching regions.
		 *
		 * @param string the string
		 * @param highlightOffset the offset at which highlighting should start
		 * @param matchingRegions an array of pairs [start0, length0, start1, length1, ...]
		 * or <code>null</code> if no regions are provided
		 * @param styler the styler used for marking
		 */
		private void markMatchingRegions(StyledString string, int highlightOffset, int[] matchingRegions, StyledString.Styler styler) {
			if (matchingRegions != null) {
				int index = -1;
				int lastLength = 0;
				// Pairs where one region ends where the next starts are merged into one run; e.g.
				// [0,2,2,3] styles one run at 0 of length 5.
				for (int i= 0; i + 1 < matchingRegions.length; i += 2) {
					if (index == -1) {
						index= highlightOffset + matchingRegions[i];
					}
					if (i + 2 < matchingRegions.length) {
						if (matchingRegions[i] + matchingRegions[i+1] == matchingRegions[i+2]) {
							lastLength += matchingRegions[i+1];
							continue;
						}
					}
					string.setStyle(index, lastLength + matchingRegions[i+1], styler);
					index= -1;
					lastLength= 0;
				}
			}
		}
		
		@Override
		public void dispose() {
			for(Font font : fontList){
				if(font != null){
					font.dispose();
				}
			}
			super.dispose();
		}
	}
	
	/**
	 * Scans double-quoted segments left to right and is true once one contains a dot; e.g.
	 * "a"."b.c" checks "a", then "b.c", which gives true. Dots outside quotes, as in a.b, give
	 * false.
	 */
	private boolean isPackageContainsDot(String packageName) {
		int firstIndex, secondIndex;
		String str;
		while (packageName != null && packageName.length() > 0 ) {
			firstIndex = packageName.indexOf(START_WITH_DOUBLECOATS);
		
			secondIndex = packageName.indexOf(START_WITH_DOUBLECOATS,firstIndex+1);
		
			if (firstIndex >= 0 && secondIndex > 0) {
				str = packageName.substring(firstIndex, secondIndex + 1);
			
				if (str.contains(CONTAINS_DOT)) {
					return true;
				} else {
					packageName = packageName.substring(secondIndex+1);
				}	
			}
			else {
				return false;
			}
		}
		return false;
	}
	
	/**
	 * Looks only at the second Type value, needing at least two values.
	 */
	private boolean isVirtualOrExtendedTable(SearchResult  searchResult) {

		if (searchResult.hasAttribute("Type")) {
			List<String> types = searchResult.getAttributeValues("Type");
			if (types.size() > 1) {
				if ("VIRTUAL_TABLE".equals(types.get(1)) || "EXTENDED_TABLE".equals(types.get(1))) {
					return true;
				}
			}		
		}
		
		return false;
	}
	
	public boolean isMultiDB() {
		return isMultiDB;
	}

	/**
	 * Must be called before createContent for the tenant combo to be built; applies to every
	 * instance.
	 */
	public static void setMultiDB(boolean isMultiDB) {
		FindModelingObjectComposite.isMultiDB = isMultiDB;
	}

	public List<String> getObjTypesForMultiDB() {
		return objTypesForMultiDB;
	}

	/**
	 * Shared by all instances; the list is stored as given.
	 */
	public static void setObjTypesForMultiDB(List<String> objTypesForMultiDB) {
		FindModelingObjectComposite.objTypesForMultiDB = objTypesForMultiDB;
	}

}

/*
 * Implements a filtered selection dialog that searches a database system for modeling and catalog
 * objects by name and lists each hit with its package or schema. Each pattern change passes
 * through ObjectFilter's SearchPattern, which keeps the full text in wholeSearchString and the
 * last dotted segment in actualSearchString before adding wildcards. fillContentProvider then
 * builds or reuses a SearchAPI from a URI or a supplied connection and runs a basic or
 * attribute-restricted search. It drops unwanted results and adds the rest, or a message string,
 * to the list. In multi-DB mode on a tenant system, createDialogArea adds a system combo whose
 * selection swaps connection, object types and system and resets searchAPI, and the connection in
 * myConnection is closed on OK, cancel and close.
 */
package com.sap.ndb.studio.bi.search.ui.view;

import com.sap.ndb.studio.bi.search.engine.SearchAPI;
import com.sap.ndb.studio.bi.search.exception.NoSearchProviderExistsException;
import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.bi.search.ui.i18n.Messages;
import com.sap.ndb.studio.bi.search.ui.newpg.SearchUIPlugin;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.model.data.type.ObjectType;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.capability.IActivable;
import com.sap.ndb.studio.sdk.resource.base.core.IDBConnectionProvider;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.model.view.impl.ColumnViewImpl;

import java.net.URI;
import java.net.URISyntaxException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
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
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.FilteredItemsSelectionDialog;
import org.eclipse.ui.dialogs.SearchPattern;

/**
 * FindModelingObjectDialogue displays a search field and lists the matching modeling and catalog
 * objects.
 */
public class FindModelingObjectDialogue extends FilteredItemsSelectionDialog
{
	public enum OpenMode
	{
		Find,
		Add
	}

	/**
	 * Name of the section under the plugin's dialog settings that the base dialog uses for its
	 * stored settings; getDialogSettings creates the section on first use.
	 */
	private static final String FIND_DIALOG_SETTINGS = "FindModelingObjectDialogue"; //$NON-NLS-1$
	private ModelingObjectLabelProvider labelProvider;
	private ModelingObjectDetailsLabelProvider detailsLabelProvider;
	/**
	 * Set whenever fillContentProvider fills the list with a message string instead of results;
	 * ObjectFilter.isSubFilter reads it to force a new search rather than narrowing a list that
	 * holds only a message.
	 */
	private boolean noItemsFound;
	/**
	 * Kept for createCompositeSearch, which builds the base dialog area on this composite.
	 */
	private Composite parent;

	/**
	 * Created on the first search that passes the length check and reused by later searches; the
	 * combo selection listener sets it back to null so the next search builds it again with the
	 * newly chosen connection.
	 */
	private SearchAPI searchAPI = null;
	/**
	 * Object types passed one by one to SearchAPI.setObjectType before every search.
	 */
	private List<String> objTypes;

	/**
	 * Most recent filter from createFilter; the list label provider reads its pattern to bold the
	 * matching parts of each name.
	 */
	private ObjectFilter filter;
	/**
	 * Identifies the system to search outside the project explorer context; when it is null there,
	 * every search shows the no-connection message instead of results.
	 */
	private URI uri = null;
	/**
	 * Connection opened from the URI or picked through the system combo; when set it takes
	 * precedence over conn, and closeMyConnection closes it.
	 */
	private Connection myConnection = null;

	private static final String USER_DEFINED = "USER DEFINED";

	/**
	 * Off by default; when on, tables that are neither column tables nor virtual or extended are
	 * removed from the results.
	 */
	private boolean filterOutRowTables = false;

	/**
	 * On by default, so virtual and extended tables are removed from the results unless a caller
	 * turns this off.
	 */
	private boolean filterOutVirtualTables = true;

	/**
	 * Private constructor, used by the public constructors.
	 * 
	 * @param parent
	 * @param multiSelect
	 */
	private FindModelingObjectDialogue(Composite parent, boolean multiSelect)
	{
		// The base dialog opens on the parent's shell; multiSelect decides whether several rows
		// can be chosen at once.
		super(parent.getShell(), multiSelect);
		this.parent = parent;
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, "com.sap.ndb.studio.bi.help.find_content_dialog");
		// Both label providers are created here so every public constructor shares them; the list
		// provider is also kept in a field so cancelPressed can dispose its bold font.
		labelProvider = new ModelingObjectLabelProvider();
		setListLabelProvider(labelProvider);

		detailsLabelProvider = new ModelingObjectDetailsLabelProvider();
		setDetailsLabelProvider(detailsLabelProvider);

		setHelpAvailable(true);
	}

	/**
	 * Creates a multi-select dialog searching the given object types.
	 * 
	 * @param parent
	 * @param objTypes
	 * @param uri
	 */
	public FindModelingObjectDialogue(Composite parent, List<String> objTypes, URI uri)
	{
		this(parent, true);
		this.uri = uri;
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, "com.sap.ndb.studio.bi.help.find_content_dialog");
		// The caller's list is stored as given and is what each search registers, until a combo
		// selection replaces it.
		this.objTypes = objTypes;

	}

	public FindModelingObjectDialogue(Composite parent, List<String> objTypes, URI uri, boolean multiSelect)
	{
		this(parent, multiSelect);
		this.uri = uri;
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, "com.sap.ndb.studio.bi.help.find_content_dialog");
		this.objTypes = objTypes;
	}

	/**
	 * Optional object to hide from the results; shouldBeExcluded acts on it only when it is a
	 * ViewNode, comparing view name, package and tenant with each result.
	 */
	private Object excludedFromResult = null;

	public FindModelingObjectDialogue(Composite parent, List<String> objTypes, URI uri, boolean multiSelect, Object excludedFromResult)
	{
		this(parent, multiSelect);
		this.uri = uri;
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, "com.sap.ndb.studio.bi.help.find_content_dialog");
		this.objTypes = objTypes;
		this.excludedFromResult = excludedFromResult;
	}

	/**
	 * Creates a multi-select dialog searching a single object type.
	 * 
	 * @param parent
	 * @param objType
	 * @param uri
	 */
	public FindModelingObjectDialogue(Composite parent, String objType, URI uri)
	{
		this(parent, true);
		this.uri = uri;
		// The delegated constructor does not set objTypes, so the list built here holds exactly
		// the one type and every search is limited to it.
		if (this.objTypes == null) {
			this.objTypes = new ArrayList<String>(1);
		} else {
			objTypes.clear();
		}
		this.objTypes.add(objType);
	}

	public FindModelingObjectDialogue(Composite parent, String objType, URI uri, boolean multiSelect)
	{
		this(parent, multiSelect);
		this.uri = uri;
		if (this.objTypes == null) {
			this.objTypes = new ArrayList<String>(1);
		} else {
			objTypes.clear();
		}
		this.objTypes.add(objType);
	}

	/**
	 * True only for the constructors that take a JDBC connection, workspace and package; it makes
	 * searches use that connection and restrict results by workspace and package.
	 */
	private boolean peContext = false;
	private String packageName;
	private String workspace;
	private Connection conn;
	/**
	 * Separator between a package qualifier and an object name in the typed text;
	 * isPackageContainsDot also looks for it inside quoted segments.
	 */
	private final String CONTAINS_DOT = ".";
	/**
	 * Quote character that marks segment boundaries in isPackageContainsDot.
	 */
	private final String START_WITH_DOUBLECOATS = "\"";
	/**
	 * System handed to SearchAPI and used to choose the comparator locale; it comes from the
	 * connection provider and is replaced whenever a system is picked in the combo.
	 */
	private ISAPSystem sapSys = null;
	/**
	 * Created only when createDialogArea finds a tenant system in multi-DB mode.
	 */
	private Combo connectionCombo;
	private IDBConnectionProvider multiDBConn = null;
	private boolean multiDB = false;
	/**
	 * Object types that replace objTypes once a system other than the current one is picked in the
	 * combo.
	 */
	private List<String> objTypesForMultiDB = new ArrayList<String>();
	/**
	 * System the provider reports when the dialog area is built; results from any other system get
	 * extra multi-DB filtering and a Database attribute.
	 */
	private ISAPSystem currentSystem;

	/**
	 * Project explorer variant: searches run on the given connection and are restricted to the
	 * given workspace and package.
	 */
	public FindModelingObjectDialogue(Composite parent, Connection connection, String workspace, String packageName, List<String> objTypes)
	{
		this(parent, true);
		this.peContext = true;
		this.conn = connection;
		this.workspace = workspace;
		this.packageName = packageName;
		this.objTypes = objTypes;
	}

	public FindModelingObjectDialogue(Composite parent, Connection connection, String workspace, String packageName, List<String> objTypes, boolean multiSelect)
	{
		this(parent, multiSelect);
		this.peContext = true;
		this.conn = connection;
		this.workspace = workspace;
		this.packageName = packageName;
		this.objTypes = objTypes;
	}

	public void setMultiDBConnection(IDBConnectionProvider connection)
	{
		// Also takes the provider's current system as sapSys; passing null leaves sapSys
		// unchanged.
		this.multiDBConn = connection;
		if (multiDBConn != null)
			sapSys = multiDBConn.getCurrentSystem();
	}

	private boolean isProjectExplorerContext()
	{
		return peContext;
	}

	private Connection getConnection()
	{
		return conn;
	}

	private ISAPSystem getSAPSystem()
	{
		return sapSys;
	}

	public void setIsMultiDB(boolean isMultiDB)
	{
		this.multiDB = isMultiDB;
	}

	public void setObjectTypeForMultiDB(List<String> objTypesForMultiDB)
	{
		this.objTypesForMultiDB = objTypesForMultiDB;
	}

	/**
	 * selected workspace name
	 * 
	 * @return
	 */
	private String getWorkspaceName()
	{
		// Only the project explorer context has a workspace, so other contexts add no Workspace
		// restriction to the search.
		if (isProjectExplorerContext()) {
			return workspace;
		}
		return null;
	}

	/**
	 * selected package name
	 * 
	 * @return
	 */
	private String getPackageName()
	{
		// The project explorer context uses the constructor's package. Otherwise a package URI
		// supplies the name, and for any other URI the typed text before the last dot is used, so
		// typing a.b.Orders restricts to package a.b.
		if (isProjectExplorerContext()) {
			return packageName;
		} else {
			if (uri != null) {
				try {
					if (URIToolKit.isPackageURI(uri)) {
						String str = URIToolKit.getPackageNameFromURI(uri);
						return str;
					} else {
						// wholeSearchString is filled by ObjectFilter's SearchPattern each time
						// the filter's pattern is set.
						if (wholeSearchString.contains(CONTAINS_DOT)) {
							return wholeSearchString.substring(0, wholeSearchString.lastIndexOf(CONTAINS_DOT));
						}
					}
				} catch (InvalidURIException e) {
					// A URI that cannot be read as a package URI means no package restriction.
					return null;
				}
			}
		}
		return null;
	}

	public void setFilterOutRowTables(boolean filterOutRowTables)
	{
		this.filterOutRowTables = filterOutRowTables;
	}

	public boolean isFilterOutRowTables()
	{
		return filterOutRowTables;
	}

	public boolean isFilterOutVirtualTables()
	{
		return filterOutVirtualTables;
	}

	public void setFilterOutVirtualTables(boolean filterOutVirualTables)
	{
		this.filterOutVirtualTables = filterOutVirualTables;
	}

	/**
	 * Provides name and image for the table contents
	 */
	private static class ModelingObjectDetailsLabelProvider extends LabelProvider
	{
		/**
		 * {@inheritDoc}
		 */
		@Override
		public Image getImage(Object element)
		{
			// Repository types, matched against BI file suffixes or CDS_ENTITY, get the package
			// icon; the listed catalog types get the schema icon; everything else falls back to
			// the base provider.
			SearchResult res = null;
			if (element instanceof SearchResult) {
				res = (SearchResult) element;
				if (res.objectType.equals(BIResourceType.ATTRIBUTE_VIEW.getFileSuffix()) || res.objectType.equalsIgnoreCase(BIResourceType.ANALYTIC_VIEW.getFileSuffix())
						|| res.objectType.equalsIgnoreCase(BIResourceType.CALCULATION_VIEW.getFileSuffix()) || res.objectType.equalsIgnoreCase(BIResourceType.ANALYTIC_PRIVILEGE.getFileSuffix())
						|| res.objectType.equalsIgnoreCase(BIResourceType.PROCEDURE.getFileSuffix()) || res.objectType.equalsIgnoreCase(BIResourceType.DECISIONTABLE.getFileSuffix())
						|| res.objectType.equalsIgnoreCase(BIResourceType.TABLE.getFileSuffix()) || res.objectType.equalsIgnoreCase("CDS_ENTITY"))
					return FrameworkIcons.Small.getPackage(true);

				if ("Table".equals(res.objectType) || "USER DEFINED".equals(res.objectType) || "CatalogProcedure".equals(res.objectType) || "CatalogFunction".equals(res.objectType)
						|| "ColumnView".equals(res.objectType) || "View".equals(res.objectType))
					return FrameworkIcons.Studio.getSchema(true);

				return super.getImage(element);
			} else {
				return super.getImage(element);
			}
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public String getText(Object element)
		{
			SearchResult res = null;
			if (element instanceof SearchResult) {
				res = (SearchResult) element;
				// Mirrors getImage: repository types show their first Package value and catalog
				// types their first Schema value, or an empty string when that attribute is
				// missing; other results show their name.
				if (res.objectType.equals(BIResourceType.ATTRIBUTE_VIEW.getFileSuffix()) || res.objectType.equalsIgnoreCase(BIResourceType.ANALYTIC_VIEW.getFileSuffix())
						|| res.objectType.equalsIgnoreCase(BIResourceType.CALCULATION_VIEW.getFileSuffix()) || res.objectType.equalsIgnoreCase(BIResourceType.ANALYTIC_PRIVILEGE.getFileSuffix())
						|| res.objectType.equalsIgnoreCase(BIResourceType.PROCEDURE.getFileSuffix()) || res.objectType.equalsIgnoreCase(BIResourceType.DECISIONTABLE.getFileSuffix())
						|| res.objectType.equalsIgnoreCase(BIResourceType.TABLE.getFileSuffix()) || res.objectType.equalsIgnoreCase("CDS_ENTITY")) {

					if (res.hasAttribute("Package")) //$NON-NLS-1$
						return (String) res.getAttributeValues("Package").get(0);

					return ""; //$NON-NLS-1$
				}

				if ("Table".equals(res.objectType) || "USER DEFINED".equals(res.objectType) || "CatalogProcedure".equals(res.objectType) || "CatalogFunction".equals(res.objectType)
						|| "ColumnView".equals(res.objectType) || "View".equals(res.objectType)) {
					if (res.hasAttribute("Schema")) //$NON-NLS-1$
						return (String) res.getAttributeValues("Schema").get(0);

					return ""; //$NON-NLS-1$
				}

				return res.name;

			} else {
				return "";
			}
		}

	}

	/**
	 * LabelProvider is used to display the found items in the table view.
	 */
	private class ModelingObjectLabelProvider extends LabelProvider implements DelegatingStyledCellLabelProvider.IStyledLabelProvider {
		/**
		 * Built on first use from the system font and recorded in fontList so dispose can release
		 * it.
		 */
		private Font boldFont;
		private StyledString.Styler boldStyler;
		private List<Font> fontList = new ArrayList<Font>();

		public ModelingObjectLabelProvider()
		{
			boldStyler = createBoldStyler();
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public Image getImage(Object element)
		{
			// Results without an image show a document icon, and a Table that is not a column
			// table shows the row table icon in place of its own image.
			if (element instanceof SearchResult) {
				SearchResult item = (SearchResult) element;
				if (item.getImage() == null) {
					return FrameworkIcons.Small.getDocument(true);
				}

				if (item.getObjectType().equals("Table")) //$NON-NLS-1$
				{
					if (!item.isColumnTable) {
						return FrameworkIcons.Studio.getRowTable(true);
					} else {
						return item.getImage();
					}
				} else {
					return item.getImage();
				}
			}

			return super.getImage(element);
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public String getText(Object element)
		{
			// Catalog types append their first Schema value in parentheses, and other results with
			// a Package attribute append the package, so table T in schema S reads T (S). Message
			// strings from fillContentProvider fall through to the base provider unchanged.
			if (element instanceof SearchResult) {
				SearchResult item = (SearchResult) element;
				if ("Table".equalsIgnoreCase(item.objectType) || "USER DEFINED".equals(item.objectType) || "CatalogProcedure".equalsIgnoreCase(item.objectType)
						|| "CatalogFunction".equalsIgnoreCase(item.objectType) || "ColumnView".equalsIgnoreCase(item.objectType) || "View".equalsIgnoreCase(item.objectType)) //$NON-NLS-1$
					return new StringBuilder(String.valueOf(item.displayText)).append(" (").append((String) item.getAttributeValues("Schema").get(0)).append(")").toString();
				else if (item.hasAttribute("Package")) //$NON-NLS-1$
					return new StringBuilder(String.valueOf(item.displayText)).append(" (").append((String) item.getAttributeValues("Package").get(0)).append(")").toString();
			}

			return super.getText(element);
		}

		private StyledString.Styler createBoldStyler()
		{
			return new StyledString.Styler() {
				@Override
				public void applyStyles(TextStyle textStyle)
				{
					textStyle.font = getBoldFont();
				}
			};
		}

		/**
		 * Copies the system font's data, marks every entry bold and builds one font on the same
		 * device; Display.getCurrent only returns a display on the UI thread.
		 */
		private Font getBoldFont()
		{
			if (boldFont == null) {
				Font font = Display.getCurrent().getSystemFont();
				FontData[] data = font.getFontData();
				for (int i = 0; i < data.length; i++) {
					data[i].setStyle(SWT.BOLD);
				}
				boldFont = new Font(font.getDevice(), data);
				this.fontList.add(boldFont);
			}
			return boldFont;
		}

		@Override
		public StyledString getStyledText(Object element)
		{
			// The % wildcard is treated like *, and the pattern is split on * into literal
			// fragments; empty fragments, such as the leading one of *ab*, are skipped. Each
			// case-insensitive occurrence of a fragment in the result name adds an offset and a
			// length, so pattern ab*cd on name xabcd yields 1,2 and 3,2.
			StyledString string = new StyledString(getText(element));
			String[] patternFragments = new String[0];
			if (element instanceof SearchResult) {
				String text = ((SearchResult) element).getName();
				Vector<Integer> regions = new Vector<Integer>();
				String searchPattern = filter != null ? filter.getPattern() : null;
				if (searchPattern != null) {
					searchPattern = searchPattern.replace('%', '*');
					patternFragments = searchPattern.split("\\*"); //$NON-NLS-1$
				}

				for (int i = 0; i < patternFragments.length; i++) {
					String pattern = patternFragments[i];
					if (pattern != null && !pattern.isEmpty()) {
						int index = text.toLowerCase().indexOf(pattern.toLowerCase());
						while (index > -1) {
							regions.add(new Integer(index));
							regions.add(new Integer(pattern.length()));
							// Restarting one position after the last hit also finds overlapping
							// occurrences, for example aa in aaa at offsets 0 and 1.
							index = text.toLowerCase().indexOf(pattern.toLowerCase(), index + 1);
						}
					}
				}

				int[] matchingRegions = new int[regions.size()];
				for (int i = 0; i < matchingRegions.length; i++) {
					matchingRegions[i] = regions.get(i).intValue();
				}
				markMatchingRegions(string, 0, matchingRegions, boldStyler);
				return string;
			} else
				return string;
		}

		/**
		 * Mark all regions in the string at matching regions with the provided Styler
		 * 
		 * @param string
		 *            The StyledString to mark
		 * @param rootOffset
		 * @param matchingRegions
		 * @param styler
		 */
		private void markMatchingRegions(StyledString string, int rootOffset, int[] matchingRegions, StyledString.Styler styler)
		{
			// Walks the array as offset and length pairs, adding rootOffset to each start. A pair
			// whose end equals the next pair's start is merged into one run: for 1,2,3,2 the sum
			// 1+2 equals 3, so a single style covers offset 1 with length 4. A trailing odd value
			// is ignored by the i + 1 bound.
			if (matchingRegions != null) {
				int offset = -1;
				int length = 0;
				for (int i = 0; i + 1 < matchingRegions.length; i += 2) {
					if (offset == -1) {
						offset = rootOffset + matchingRegions[i];
					}

					// Combine regions if they are "touching"
					if (i + 2 < matchingRegions.length && matchingRegions[i] + matchingRegions[i + 1] == matchingRegions[i + 2]) {
						length += matchingRegions[i + 1];
					} else {
						string.setStyle(offset, length + matchingRegions[i + 1], styler);
						offset = -1;
						length = 0;
					}
				}
			}
		}

		@Override
		public void dispose()
		{
			// SWT fonts hold system resources that are only freed by dispose, so every font this
			// provider created is released here.
			for (Font font : this.fontList) {
				if (font != null) {
					font.dispose();
				}
			}
			super.dispose();
		}
	}

	protected Control createCompositeSearch()
	{
		// Builds the base dialog area on the constructor's parent and limits the base dialog's
		// pattern field to 128 characters.
		Control tmp = super.createDialogArea(parent);
		Text text = (Text) getPatternControl();
		text.setTextLimit(128);
		return tmp;
	}

	/**
	 * No extra content is added below the list; the parent itself is returned.
	 */
	protected Control createExtendedContentArea(Composite parent)
	{
		return parent;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		// The system combo is added only with multi-DB mode on, a provider set, and a current
		// system that is a tenant rather than a single or system database.
		Composite composite = (Composite) super.createDialogArea(parent);
		List<ISAPSystem> tenants;
		if (multiDB && multiDBConn != null && multiDBConn instanceof IDBConnectionProvider) {
			currentSystem = multiDBConn.getCurrentSystem();
			if (currentSystem != null && !currentSystem.getDatabaseType().equals(SAPSystemObject.DATABASE_TYPE.SINGLE_DB)
					&& !currentSystem.getDatabaseType().equals(SAPSystemObject.DATABASE_TYPE.SYSTEM_DB)) {
				tenants = multiDBConn.getTenantSystems();
				List<String> systemNames = new ArrayList<String>();
				final Map<String, ISAPSystem> systemMap = new HashMap<String, ISAPSystem>();
				// Keeps open tenant systems; an entry with the current system's id is kept only
				// for the same user, so other users' connections to this system are left out while
				// other systems are listed.
				for (ISAPSystem sapSystem : tenants) {
					if (sapSystem.isOpen()
							&& !sapSystem.getDatabaseType().key().equals(SAPSystemObject.DATABASE_TYPE.SYSTEM_DB.key())
							&& !sapSystem.getDatabaseType().key().equals(SAPSystemObject.DATABASE_TYPE.SINGLE_DB.key()))
						if (!sapSystem.getSystemId().equals(currentSystem.getSystemId()) || (sapSystem.getUserName().equals(currentSystem.getUserName()))) { //Skip other users' connections to the current system
							String displayName = sapSystem.getLabel();
							systemNames.add(displayName);
							systemMap.put(displayName, sapSystem);
						}
				}

				// Combo and label go into the first child of the base dialog area; moveAbove
				// places the combo before that child's existing controls, and the label is moved
				// in front of the combo at the end.
				Control control[] = composite.getChildren();
				connectionCombo = new Combo((Composite) control[0], SWT.READ_ONLY);
				Label comboLabel = new Label((Composite) control[0], 256);
				comboLabel.setText(Messages.SELECT_SYSTEM_YMSG);
				int i = 0;
				for (String systemName : systemNames) {
					connectionCombo.add(systemName, i++);
				}
				GridData data = new GridData(768);
				connectionCombo.setLayoutData(data);

				// Preselects the current system by its label; if that label was not listed,
				// indexOf gives -1 and no entry is selected.
				connectionCombo.select(systemNames.indexOf(currentSystem.getLabel()));
				connectionCombo.moveAbove(((Composite) control[0]).getChildren()[0]);
				// Index 2 is taken to be the pattern field once the combo has been moved to the
				// front; the label is moved only later, so it does not shift this index.
				final Text pattern = ((Text) (((Composite) control[0]).getChildren()[2]));
				pattern.addModifyListener(new ModifyListener() {
					// On every pattern edit the combo's selected system becomes sapSys and uri is
					// rebuilt from its id, keeping both in step with the combo; an entry must be
					// selected for getItem to succeed.
					public void modifyText(ModifyEvent e) {
						int index = connectionCombo.getSelectionIndex();
						String selectedSystem = connectionCombo.getItem(index);
						sapSys = systemMap.get(selectedSystem);
						uri = URIToolKit.getURIFromSystemName(sapSys.getId());
					}
				});

				connectionCombo.addSelectionListener(new SelectionListener() {
					@Override
					public void widgetSelected(SelectionEvent e) {
						// Opens a connection to the chosen system through the provider and makes
						// that system sapSys.
						int index = connectionCombo.getSelectionIndex();
						String selectedSystem = connectionCombo.getItem(index);
						try {
							myConnection = multiDBConn.getConnection(systemMap.get(selectedSystem));
							sapSys = systemMap.get(selectedSystem);
						} catch (Exception ex) {
							// If opening fails the stack trace is printed, myConnection and sapSys
							// keep their previous values, and the steps below still run.
							ex.printStackTrace();
						}

						// For a system other than the current one the multi-DB type list replaces
						// objTypes, and in the project explorer context calculation views are
						// removed from that same list object.
						if (!systemMap.get(selectedSystem).getId().equals(currentSystem.getId())) {
							objTypes = objTypesForMultiDB;
							if (isProjectExplorerContext())
								objTypes.remove(BIResourceType.CALCULATION_VIEW.getFileSuffix());
						}
						// Clearing the pattern and dropping searchAPI make the next search start
						// over on the new connection and types.
						pattern.setText("");

						searchAPI = null;
						return;

					}

					@Override
					public void widgetDefaultSelected(SelectionEvent e) {
					}
				});
				comboLabel.moveAbove(connectionCombo);
			}
		}
		return composite;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.dialogs.FilteredItemsSelectionDialog#createFilter()
	 */
	protected ItemsFilter createFilter()
	{
		// Kept in filter so the list label provider highlights against the latest pattern.
		filter = new ObjectFilter();
		return filter;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.dialogs.FilteredItemsSelectionDialog#fillContentProvider(org.eclipse.ui.
	 * dialogs.FilteredItemsSelectionDialog.AbstractContentProvider,
	 * org.eclipse.ui.dialogs.FilteredItemsSelectionDialog.ItemsFilter,
	 * org.eclipse.core.runtime.IProgressMonitor)
	 */
	protected void fillContentProvider(AbstractContentProvider contentProvider, ItemsFilter itemsFilter, IProgressMonitor progressMonitor) throws CoreException
	{
		// Runs for each filter the base dialog applies; message strings are added as list items,
		// and noItemsFound records that so isSubFilter does not narrow them.
		noItemsFound = false;
		if (uri == null && !isProjectExplorerContext()) {
			contentProvider.add(Messages.NO_CONNECTION_YMSG, itemsFilter);
			noItemsFound = true;
		} else {
			// The pattern already carries added wildcards, so typing ab gives *ab* and passes.
			// Typing a gives *a*, long enough, but actualSearchString a has length 1 and is
			// refused, as is pkg.a.
			if (itemsFilter.getPattern().length() >= 2 && actualSearchString.length() != 1) {
				progressMonitor.beginTask(Messages.LOOKING_FOR_OBJECTS_YINF, -1);

				String searchString = itemsFilter.getPattern();

				List<SearchResult> results = null;
				// In the project explorer context a connection picked in the combo wins over the
				// constructor's; otherwise the URI's JDBC connection is opened once and kept in
				// myConnection.
				if (searchAPI == null) {
					if (isProjectExplorerContext()) {
						if (getConnection() == null) {
							contentProvider.add(Messages.NO_CONNECTION_YMSG, itemsFilter);
							noItemsFound = true;
							return;
						} else {
							searchAPI = new SearchAPI();
							if (myConnection != null)
								searchAPI.setConnection(myConnection);
							else
								searchAPI.setConnection(getConnection());

							searchAPI.setSAPSystem(getSAPSystem());
						}

					} else {
						searchAPI = new SearchAPI(uri);
						try {
							if (myConnection == null)
								myConnection = ConnectionUtil.getJDBCConnection(uri);
							searchAPI.setConnection(myConnection);
							searchAPI.setSAPSystem(getSAPSystem());

						} catch (Exception e) {
							// myConnection is cleared, so closeMyConnection has nothing to close
							// for this failed attempt.
							myConnection = null;
						}

					}
				}

				// Types are registered on every search, also when the API is reused, so a list
				// swapped in by the combo takes effect.
				for (String objtype : this.objTypes) {
					searchAPI.setObjectType(objtype);
				}

				// Restrictions for the advanced search: Workspace in the project explorer context
				// and, when a package is known, that same name as both Package and Schema. With
				// neither, the basic search runs. Typing sales.Orders outside a package URI
				// restricts to package or schema sales.
				Map<String, ArrayList<String>> attributeValue = new HashMap<String, ArrayList<String>>(2);

				if (getWorkspaceName() != null) {

					ArrayList<String> workspaceNames = new ArrayList<String>(1);
					workspaceNames.add(getWorkspaceName());
					attributeValue.put("Workspace", workspaceNames); //$NON-NLS-1$
				}
				if (getPackageName() != null && !getPackageName().isEmpty()) {
					ArrayList<String> packageNames = new ArrayList<String>(1);
					packageNames.add(getPackageName());
					attributeValue.put("Package", packageNames); //$NON-NLS-1$
					attributeValue.put("Schema", packageNames);
				}

				try {
					if (attributeValue.size() > 0) {
						results = searchAPI.doAdvancedSearch(searchString, attributeValue);
					} else {

						results = searchAPI.doBasicSearch(searchString);
					}
				} catch (Exception e) {
					// A missing search provider and an invalid argument each show their own
					// message; any other failure is logged and shown as the no-connection message.
					if (e instanceof NoSearchProviderExistsException) {
						contentProvider.add(Messages.SEARCH_PROVIDER_ERROR_YMSG, itemsFilter);
						noItemsFound = true;
						return;
					} else if (e instanceof IllegalArgumentException) {
						contentProvider.add(Messages.NO_RESULTS_FOUND_FOR_YMSG, itemsFilter);
						noItemsFound = true;
						return;
					} else {
						SearchUIPlugin.getLogger().log(e.getMessage(), e);
					}
					contentProvider.add(Messages.NO_CONNECTION_YMSG, itemsFilter);
					noItemsFound = true;
					return;
				}

				//filter out row tables
				if (isFilterOutRowTables()) {
					List<SearchResult> rowTables = new ArrayList<SearchResult>();
					for (SearchResult searchResult : results) {
						if (searchResult.getObjectType().equalsIgnoreCase("Table") && !searchResult.isColumnTable) {
							if (!isVirtualOrExtendedTable(searchResult)) {
								rowTables.add(searchResult);
							}
						}
					}

					if (!rowTables.isEmpty()) {
						results.removeAll(rowTables);
					}
				}

				//filter out Virtual and Extended.
				if (isFilterOutVirtualTables()) {
					List<SearchResult> virtualTables = new ArrayList<SearchResult>();
					for (SearchResult searchResult : results) {
						if (isVirtualOrExtendedTable(searchResult)) {
							virtualTables.add(searchResult);
						}
					}

					if (!virtualTables.isEmpty()) {
						results.removeAll(virtualTables);
					}
				}

				//filter out package contains dot
				List<SearchResult> dotPackages = new ArrayList<SearchResult>();
				for (SearchResult searchResult : results) {
					String packageName = null;
					if (searchResult.getAttributeValues("Package") != null) {
						packageName = (String) searchResult.getAttributeValues("Package").get(0);
					}
					if (packageName != null) {
						if (isPackageContainsDot(packageName)) {
							dotPackages.add(searchResult);
						}}}
				if (!dotPackages.isEmpty())
					results.removeAll(dotPackages);
				if (results.size() != 0) {
					for (SearchResult result : results) {
						// For results from a tenant other than the one the dialog opened on, names
						// containing /hier/ and inactive versions are skipped and the rest get the
						// chosen system's id as their Database attribute.
						if (sapSys != null && sapSys.getDatabaseName() != null && !sapSys.getDatabaseType().equals(SAPSystemObject.DATABASE_TYPE.SINGLE_DB)
								&& currentSystem != null) {
							if (!currentSystem.equals(sapSys)) {
								// Inactive and /hier/ should be excluded for multidb
								if (result.getName().contains("/hier/") || (result.hasAttribute("Version") && (result.getAttributeValues("Version").get(0).equals(IActivable.ObjectVersion.Inactive
										.toString()))))
									continue;
								result.setAttributeValue("Database", sapSys.getId());
							}
						}
						if (canBeAddToContentProvider(result)) {
							contentProvider.add(result, itemsFilter);
						}
					}
				} else {
					// An empty result list shows the no-results message, which also marks the list
					// as holding only a message.
					contentProvider.add(Messages.NO_RESULTS_FOUND_FOR_YMSG, itemsFilter);
					noItemsFound = true;
				}

				progressMonitor.worked(1);
			} else {
				// Too short a pattern shows a hint instead of searching.
				contentProvider.add(Messages.ATLEAST_TWO_CHAR_YMSG, itemsFilter);
				noItemsFound = true;
			}
		}
	}

	/**
	 * A result is listed unless it is a catalog column view in _SYS_BIC, a TABLE_TYPE, the
	 * excluded view, or of UNKNOWN type.
	 */
	private boolean canBeAddToContentProvider(SearchResult result)
	{
		boolean result1;
		if (!isCatalogColumnView(result) && !isTableType(result) && !shouldBeExcluded(result) && !isObjectTypeUnknown(result)) {
			result1 = true;
		} else {
			result1 = false;
		}
		return result1;
	}

	private boolean shouldBeExcluded(SearchResult result)
	{
		// Any excludedFromResult that is not a ViewNode ends in the caught cast and excludes
		// nothing.
		if (excludedFromResult == null) {
			return false;
		}
		try {
			ViewNode aViewNode = (ViewNode) excludedFromResult;
			boolean isEqual = isEqual(aViewNode, result);
			return isEqual;
		} catch (ClassCastException e) {
			return false;
		}
	}

	private boolean isObjectTypeUnknown(SearchResult result)
	{
		return result.getObjectType().equalsIgnoreCase("UNKNOWN");
	}

	private boolean isEqual(ViewNode aViewNode, SearchResult result)
	{
		// The view node's container must be a column view whose name and qualifier equal the
		// result's Name and Package in the same tenant. A view without an authoring database name
		// counts as being in the current system's database, and any missing attribute or other
		// container ends in false.
		try {
			ColumnViewImpl aColumnView = (ColumnViewImpl) aViewNode.eContainer();
			String viewName = aColumnView.getName();
			String packageName = aColumnView.getNameQualifier();
			Map<String, ArrayList<String>> attributes = result.atrValues;
			String resultName = attributes.get("Name").get(0);
			String resultPackage = attributes.get("Package").get(0);
			String resultUri = attributes.get("Uri").get(0);
			String dBName = aColumnView.getAuthoringDatabaseName();
			if (dBName == null) {
				dBName = currentSystem.getDatabaseName();
			}
			if (viewName.equals(resultName) && packageName.equals(resultPackage) && sameTenant(dBName, resultPackage, resultUri)) {
				return true;
			}
		} catch (ClassCastException e) {
			return false;
		} catch (Exception e) {
			return false;
		}
		return false;
	}

	private boolean sameTenant(String authoringDatabaseName, String resultPackage, String resultUri)
	{
		// The result's database comes from its URI, falling back to URIToolKit.getDBName when the
		// URI segment holds only the package; two empty names count as the same tenant.
		String resultDBName = getDBNameFromUriString(resultPackage, resultUri);
		if (resultDBName == null) {
			//try resolve
			try {
				resultDBName = URIToolKit.getDBName(new URI(resultUri));
			} catch (InvalidURIException e) {
				//ignore it .. we should pass the following code
			} catch (URISyntaxException e) {
			}
		}
		if (isEmpty(authoringDatabaseName) && isEmpty(resultDBName)) { return true; }
		return authoringDatabaseName.equals(resultDBName);
	}

	private String getDBNameFromUriString(String resultPackage, String resultUri)
	{
		String[] parts = resultUri.split("/");
		String part4 = parts[3];
		return part4.equals(resultPackage) ? null : part4;
	}

	private boolean isEmpty(String resultUri)
	{
		// Null and the empty string both count as empty.
		return resultUri == null || resultUri.length() < 1;
	}

	private boolean isTableType(SearchResult result)
	{
		boolean result1;
		// Only the exact type TABLE_TYPE matches; a null result or type gives false.
		if (result == null || result.getObjectType() == null || !result.getObjectType().equals("TABLE_TYPE")) {
			result1 = false;
		} else {
			result1 = true;
		}
		return result1;
	}

	/**
	 * Matches names with exactly one slash, optionally followed by /olap, such as a/b or a/b/olap.
	 */
	private String regex = "^[^/]*/[^/]*(/(olap))?$";
	private String actualSearchString;
	private String wholeSearchString;

	private boolean isCatalogColumnView(SearchResult result)
	{
		// Catalog column views in the _SYS_BIC schema whose name fits regex are left out of the
		// list.
		if (result.getObjectType().equalsIgnoreCase(ObjectType.CATALOG_COLUMN_VIEW.getLiteral()) && result.getName().matches(regex) && result.getAttributeValues("Schema") != null
				&& result.getAttributeValues("Schema").get(0).equals("_SYS_BIC"))
			return true;
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.dialogs.FilteredItemsSelectionDialog#getDialogSettings()
	 */
	@SuppressWarnings("restriction")
	@Override
	protected IDialogSettings getDialogSettings()
	{
		// Creates the section once and returns the stored one on later calls, so the base dialog's
		// settings persist across openings.
		IDialogSettings settings = SearchUIPlugin.getDefault().getDialogSettings().getSection(FIND_DIALOG_SETTINGS);
		if (settings == null) {
			settings = SearchUIPlugin.getDefault().getDialogSettings().addNewSection(FIND_DIALOG_SETTINGS);
		}
		return settings;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.dialogs.FilteredItemsSelectionDialog#getElementName(java.lang.Object)
	 */
	@Override
	public String getElementName(Object item)
	{
		if (item instanceof SearchResult)
			return ((SearchResult) item).name;
		else if (item instanceof String)
			return ((String) item);
		else
			return "";
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.dialogs.FilteredItemsSelectionDialog#getItemsComparator()
	 */

	@SuppressWarnings("rawtypes")
	protected RankSearchResultComparator getItemsComparator()
	{
		// Sorting uses the locale from the system's JDBC connection properties when present,
		// otherwise English; ranking is by actualSearchString, the typed text after the last dot.
		Locale locale = null;
		if (sapSys != null) {
			IJDBCConnectionProps adapter = (IJDBCConnectionProps) sapSys.getAdapter(IJDBCConnectionProps.class);
			if (adapter != null) {
				locale = adapter.getLocale();
			} else {
				locale = Locale.ENGLISH;
			}
		}
		if (locale == null)
			locale = Locale.ENGLISH;
		return new RankSearchResultComparator(locale, actualSearchString);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.dialogs.FilteredItemsSelectionDialog#validateItem(java.lang.Object)
	 */
	@Override
	protected IStatus validateItem(Object item)
	{
		// Every selection is accepted, including message strings.
		return Status.OK_STATUS;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.dialogs.FilteredItemsSelectionDialog#getMessage()
	 */
	@Override
	protected String getMessage()
	{
		return Messages.TOP_LABEL_YMSG;
	}

	private class ObjectFilter extends ItemsFilter
	{
		public ObjectFilter()
		{
			// The SearchPattern is overridden so every pattern the dialog sets passes through the
			// rewrite below before matching.
			super(new SearchPattern() {
				public void setPattern(String stringPattern)
				{
					String pattern = null;
					// The full text is kept for getPackageName, and the part after the last dot
					// becomes the name pattern, so pkg.sub.Orders gives Orders.
					wholeSearchString = stringPattern;
					if (stringPattern.contains(".")) {
						pattern = stringPattern.substring(stringPattern.lastIndexOf(".") + 1, stringPattern.length());
					} else {
						pattern = stringPattern;
					}

					actualSearchString = pattern;
					if (pattern != null && !pattern.isEmpty()) {
						// A pattern with no * is wrapped as *text*; one whose first * is not its
						// last character gets a trailing space, which SearchPattern reads as an
						// exact end; a single trailing * stays a prefix search, so ab* is
						// unchanged and a*b becomes a*b followed by a space.
						if (pattern.contains("*") && pattern.indexOf("*") != pattern.length() - 1) {
							pattern = pattern + " ";
						} else if (!pattern.contains("*")) {
							pattern = "*" + pattern + "*";
						}
					}
					super.setPattern(pattern);
				};

			});
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @seeorg.eclipse.ui.dialogs.FilteredItemsSelectionDialog.ItemsFilter#isConsistentItem(
		 * java.lang.Object)
		 */
		public boolean isConsistentItem(Object item)
		{
			// Every cached item counts as still present.
			return true;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @seeorg.eclipse.ui.dialogs.FilteredItemsSelectionDialog.ItemsFilter#matchItem(java.lang
		 * .Object)
		 */
		public boolean matchItem(Object item)
		{
			// Results match by name against the pattern; message strings always match so they stay
			// visible.
			boolean result = false;
			if (item instanceof SearchResult) {
				SearchResult r = (SearchResult) item;
				result = super.matches(r.getName());
			} else

				result = true;

			return result;
		}

		@Override
		public boolean isSubFilter(ItemsFilter filter)
		{
			// A list holding only a message, or a new pattern shorter than three characters, is
			// never narrowed in place, so the base dialog runs a fresh search instead.
			if (noItemsFound)
				return false;
			if (filter.getPattern().length() < 3)
				return false;
			return super.isSubFilter(filter);
		}

		@Override
		public boolean equalsFilter(ItemsFilter filter)
		{
			return super.equalsFilter(filter);
		}
	}

	private void closeMyConnection()
	{
		// Closes myConnection only while it is still open; a failure to close is logged.
		try {
			if (myConnection != null)
				if (!myConnection.isClosed()) {
					myConnection.close();
				}
		} catch (SQLException e) {
			SearchUIPlugin.getLogger().log(e.getMessage(), e);
		}
	}

	@Override
	protected void okPressed()
	{
		closeMyConnection();
		super.okPressed();
	}

	@Override
	protected void cancelPressed()
	{
		closeMyConnection();
		// Cancel also disposes the list label provider, which releases its bold font.
		this.labelProvider.dispose();
		super.cancelPressed();
	}

	@Override
	public boolean close()
	{
		// The base OK and cancel handling calls close after the connection was already closed
		// above; the isClosed check makes this repeat do nothing.
		closeMyConnection();
		return super.close();
	}

	private boolean isPackageContainsDot(String packageName)
	{
		int index1, index2;
		String str;
		// Scans pairs of double quotes left to right and returns true as soon as a quoted segment
		// holds a dot; dots outside quotes do not count. For "a.b".c the first segment "a.b" gives
		// true, a.b gives false, and an unmatched quote ends the scan with false.
		while (packageName.length() > 0) {
			index1 = packageName.indexOf(START_WITH_DOUBLECOATS);
			index2 = packageName.indexOf(START_WITH_DOUBLECOATS, index1 + 1);
			if (0 <= index1 && 0 < index2) {
				str = packageName.substring(index1, index2 + 1);
				if (str.contains(CONTAINS_DOT))
					return true;
				else {
					packageName = packageName.substring(index2 + 1);
					continue;
				}
			}
			return false;
		}
		return false;
	}

	/**
	 * @param searchResult
	 * @return whether the search result is a virtual or extended table
	 */
	private boolean isVirtualOrExtendedTable(SearchResult searchResult)
	{
		// Only the second Type value is checked: it must be VIRTUAL_TABLE or EXTENDED_TABLE, so a
		// result with a single Type value never counts.
		if (searchResult.hasAttribute("Type")) {
			List<String> types = searchResult.getAttributeValues("Type");
			if (types.size() > 1
					&& ("VIRTUAL_TABLE".equals(types.get(1)) || "EXTENDED_TABLE".equals(types.get(1)))) {
				return true;
			}
		}
		return false;
	}

}

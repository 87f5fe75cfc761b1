/*
 * Manages a table of package-to-default-schema mappings for one system inside a wizard, with three
 * columns: status icon, package and default schema. The constructor opens a JDBC connection for
 * the system URI. createControl builds the table and the Add and Remove buttons, then posts two
 * jobs to the UI thread: the first loads repository packages into a package chooser cell editor,
 * the second runs setupDialog, which fetches the SchemaMapping, fills the table and attaches
 * package editing. Rows are PackageSchemaMapping objects owned by schemaMapping, with a
 * "#click_to_add#" placeholder kept at the end so the user can start a new entry. performFinish
 * strips that placeholder and commits through the shared connection, while
 * consistencyCheckResultsMap feeds status icons, tooltips and the finish check.
 */
package com.sap.ndb.studio.modeler.quickview.packagedefaultschema;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.dialogs.SchemaMappingContentProvider;
import com.sap.ndb.studio.modeler.base.panes.TreeViewerComboCellEditorEx;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.quickview.wizard.QuickLaunchActionsWizard;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.IStatusMessage.StatusType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.base.exceptions.SchemaMappingException;
import com.sap.ndb.studio.sdk.base.schemamapping.PackageSchemaMapping;
import com.sap.ndb.studio.sdk.base.schemamapping.SchemaMapping;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.IRepositoryInput;
import com.sap.ndb.studio.sdk.repository.RepositoryFactory;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryPackage;
import com.sap.ui.controls.swt.basic.combos.CustomComboComposite;
import com.sap.ui.controls.swt.common.Fonts;

import java.net.URI;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLIntegrityConstraintViolationException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.ComboBoxViewerCellEditor;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.window.ToolTip;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.PlatformUI;

public class PackageDefaultSchemaWizardPage extends WizardPage {
	protected Button addButton;
	protected TableViewer tableViewer;
	protected Button removeButton;
	private URI contextUri;
	/**
	 * Stays null until fetchSchemaMapping succeeds; every add, remove, reload and commit goes
	 * through it, and initialize stops early while it is null, leaving both buttons disabled.
	 */
	protected SchemaMapping schemaMapping = null;
	/**
	 * Opened once in the constructor and shared by RepositoryInput, fetchSchemaMapping and the
	 * commit in performFinish; dispose closes it. getAllAuthoringSchema opens its own separate
	 * connection instead.
	 */
	protected Connection connection;
	/**
	 * Created inside the first runnable posted in createControl. PackageEditingSupport copies this
	 * field when setupDialog constructs it, and setupDialog is posted to the display queue after
	 * that runnable.
	 */
	protected TreeViewerComboCellEditorEx packageComboCellEditor;
	/**
	 * Input for the flat package chooser: ROOT_PACKAGE first, then the name of each non-structural
	 * package whose name has no dot inside double quotes.
	 */
	protected ArrayList<String> packageNames;
	/**
	 * Child packages of the repository root. PackageColumnLabelProvider matches undotted package
	 * names against this list, so the list stays null until the first deferred runnable has run.
	 */
	protected List<IRepositoryPackage> folders;
	/**
	 * Input for the tree package chooser: the dummy root entry followed by the top-level folders
	 * whose names have no dot inside double quotes.
	 */
	private ArrayList<IRepositoryPackage> repoPackage;

	protected IRepository repository = null;

	private Color foregroundcolor;
	/**
	 * Status messages per mapping. A mapping with no entry counts as OK; the status column, its
	 * tooltips and isErrorExist all reduce each list to its worst status.
	 */
	private Map<PackageSchemaMapping, List<IStatusMessage>> consistencyCheckResultsMap = new HashMap<PackageSchemaMapping, List<IStatusMessage>>();

	// Represents the displayed text in Adding row for new entry
	private static String CONST_CLICK_TO_ADD_ENTRY = "#click_to_add#";

	/**
	 * Separator used when joining several status messages into one tooltip.
	 */
	private static String CONST_NEW_LINE_CHAR = "\n";

	/**
	 * The placeholder row that addSchemaMappingObject turned into an editable entry. The status
	 * column shows no icon or tooltip for it. It is cleared once a package or schema value is set,
	 * on Remove, and when finishing fails.
	 */
	private Object newRowObject = null; // Indicates that user is editing the new
										// row.
	private boolean initializing = true;
	protected ISAPSystem sapSystem;
	/**
	 * Quoted schema and table identifiers joined into the query in getAllAuthoringSchema.
	 */
	private static final String SQL_STRING_SCHEMA = "\"_SYS_BI\"";
	private static final String SQL_STRING_TABLE = "\"M_SCHEMA_MAPPING\"";
	/**
	 * The double-quote character that isPackageContainsDot pairs up to find quoted name segments.
	 */
	private final String START_WITH_DOUBLECOATS = "\"";
	private final String CONTAINS_DOT = ".";
	/**
	 * Label of the root entry in both package choosers. PackageEditingSupport stores a chosen
	 * DummyRepositoryRootPackage as an empty package name, but ignores this label when it arrives
	 * as a plain string.
	 */
	private final String ROOT_PACKAGE = "<rootpackage>";
	/**
	 * Loaded on the first refreshTableViewer call and not reloaded there afterwards. addDummyItem
	 * and removeDummyItem look at its last element to find the placeholder.
	 */
	List<PackageSchemaMapping> schemaMappingObjectList;

	private Table packageSchemaMappingTable;

	/**
	 * Create the wizard page.
	 *
	 * @param pageName
	 *            name of the page
	 * @param systemURI
	 *            URI of the system the mappings belong to
	 */
	public PackageDefaultSchemaWizardPage(String pageName, URI systemURI) {
		super(pageName);
		setTitle(Messages.MANAGE_PACKAGE_SPECIFIC_DEFAULT_SCHEMA_XMSG);
		setMessage(Messages.PACKAGE_SPECIFIC_DEFAULT_SCHEMA_DESC_XMSG);
		try {
			contextUri = systemURI;
			// Any failure is logged and swallowed, leaving connection and sapSystem null; later
			// steps then run with a null connection.
			connection = ConnectionUtil.getJDBCConnection(contextUri);
			sapSystem = ConnectionUtil.getSAPSystem(contextUri);
		} catch (Exception e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}
		// Gray foreground for the placeholder row's package cell; dispose releases it.
		this.foregroundcolor = new Color(null, 116, 116, 116);

	}

	/**
	 * Create the page body
	 *
	 * @see IDialogPage#createControl(Composite)
	 */
	@Override
	public void createControl(Composite parent) {
		Composite globalComposite = new Composite(parent, SWT.FILL);
		globalComposite.setLayout(new GridLayout(1, false));
		globalComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		if (sapSystem != null) {
			SAPSystemObject.USAGE_TYPE.PRODUCTION.name()
					.equals(((SAPSystemObject) sapSystem.getData()).getUsageType());
		}
		Composite contentComposite = new Composite(globalComposite, SWT.FILL);
		contentComposite.setLayout(new GridLayout(2, false));
		contentComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		// register the help context
		PlatformUI.getWorkbench().getHelpSystem()
				.setHelp(parent, "com.sap.ndb.studio.modeling.help.8a28489156074fc3af16ffc93ccebbe5"); //$NON-NLS-1$

		Composite tableComposite = new Composite(contentComposite, SWT.FILL);
		GridLayout glTablecomposite = new GridLayout();
		tableComposite.setLayout(glTablecomposite);
		tableComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		tableComposite.setVisible(true);

		tableViewer = new TableViewer(tableComposite, 199426);
		tableViewer.getControl().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		// Needed so the label providers' tooltip text, image, shift and timing methods are used at
		// all.
		ColumnViewerToolTipSupport.enableFor(tableViewer, ToolTip.NO_RECREATE);

		packageSchemaMappingTable = tableViewer.getTable();
		packageSchemaMappingTable.setVisible(true);
		packageSchemaMappingTable.setLinesVisible(true);
		packageSchemaMappingTable.setHeaderVisible(true);
		packageSchemaMappingTable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		/** Setting up the Status column to show errors icon. **/
		TableViewerColumn columnStatus = new TableViewerColumn(tableViewer, 16400);
		columnStatus.getColumn().setWidth(20);
		columnStatus.getColumn().setResizable(true);
		columnStatus.setLabelProvider(new StatusColumnLabelProvider());
		columnStatus.setEditingSupport(new StatusColumnEditingSupport(tableViewer));

		/** Setting up Package column. **/
		TableViewerColumn columnPackage = new TableViewerColumn(tableViewer, SWT.NONE);
		columnPackage.getColumn().setWidth(200);
		columnPackage.getColumn().setMoveable(true);
		columnPackage.getColumn().setResizable(true);
		columnPackage.getColumn().setText(Messages.PACKAGE_FOR_SCHEMA_XFLD);
		columnPackage.setLabelProvider(new PackageColumnLabelProvider());

		/** Setting up Default Schema column. **/
		TableViewerColumn columnDefaultSchema = new TableViewerColumn(tableViewer, 81936);
		columnDefaultSchema.getColumn().setWidth(200);
		columnDefaultSchema.getColumn().setResizable(true);
		columnDefaultSchema.getColumn().setText(Messages.DEFAULT_SCHEMA_XFLD);
		columnDefaultSchema.setLabelProvider(new DefaultSchemaColumnLabelProvider());
		columnDefaultSchema.setEditingSupport(new DefaultSchemaEditingSupport(tableViewer));

		// Starts with an empty array. initializeLayout replaces it with one blank row, and
		// refreshTableViewer later replaces that with the real mappings.
		tableViewer.setContentProvider(new SchemaMappingContentProvider());

		ArrayList<PackageSchemaMapping> packageSchemaList = new ArrayList<PackageSchemaMapping>();
		tableViewer.setInput(packageSchemaList.toArray());

		// Deferred to the UI thread so the page can show before the repository is read. The
		// "Package Presentation" preference picks the chooser: "Flat" gives a list of names, any
		// other value gives a tree.
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				packageNames = new ArrayList<String>();

				boolean isFlatStructure = ModelerBaseActivator.getDefault().getPreferenceStore()
						.getString("Package Presentation").equals("Flat");

				// The repository is reached through the page's own connection and system URI via
				// RepositoryInput.
				IRepositoryInput repInput = new RepositoryInput();

				try {
					repository = RepositoryFactory.getRepository(repInput);
				} catch (AuthorizationException e1) {
					e1.printStackTrace();
				}

				packageNames.add(ROOT_PACKAGE);

				IRepositoryPackage rootPackage = new DummyRepositoryRootPackage(ROOT_PACKAGE);

				// Tree mode keeps only top-level folders whose names have no dot inside double
				// quotes, for example it skips a folder named a."b.c" but keeps a.b.
				if (!isFlatStructure) {
					folders = repository.getRootFolder().getChildPackages();
					repoPackage = new ArrayList<IRepositoryPackage>();
					repoPackage.add(rootPackage);

					for (IRepositoryPackage folder : folders) {

						if (isPackageContainsDot(folder.getName())) {
							continue;
						} else {

							repoPackage.add(folder);
						}

					}
				} else {

					// Flat mode calls getChildPackages with true, then drops names with a quoted
					// dot and drops structural packages, so only non-structural names become
					// choices.
					folders = repository.getRootFolder().getChildPackages(true);

					for (IRepositoryPackage folder : folders) {

						if (isPackageContainsDot(folder.getName())) {
							continue;
						} else {

							boolean isPackageContainChild = isContainChildPackage(folder.getName());
							if (folder.isStructural()) {
								continue;
							} else {
								packageNames.add(folder.getName());
							}

						}

					}
				}

				packageComboCellEditor = new TreeViewerComboCellEditorEx(packageSchemaMappingTable);
				packageComboCellEditor.setStyle(SWT.BORDER);

				// The preference is read a second time, so both reads must agree for the chooser's
				// providers to match the input built above.
				boolean isFlatStructureForContent = ModelerBaseActivator.getDefault().getPreferenceStore()
						.getString("Package Presentation").equals("Flat");

				// Tree mode uses the repository packages as input and opens expanded one level;
				// flat mode uses the plain name list.
				if (!isFlatStructureForContent) {
					packageComboCellEditor.setLabelProvider(new TargetAnalyticalObjectsLabelProvider());
					packageComboCellEditor.setContentProvider(new TargetAnalyticalObjectsContentProvider());

					packageComboCellEditor.setInput(repoPackage);
					packageComboCellEditor.setExpandToLevel(1);
				} else {

					packageComboCellEditor.setLabelProvider(new TargetAnalyticalFlatObjectLabelProvider());
					packageComboCellEditor.setContentProvider(new TargetAnalyticalFlatObjectContentProvider());

					packageComboCellEditor.setInput(packageNames);
				}

			}

		});

		// Column properties are the header texts of the package and schema columns.
		tableViewer.setColumnProperties(
				new String[] { columnPackage.getColumn().getText(), columnDefaultSchema.getColumn().getText() });

		tableViewer.getTable().setSelection(0);

		tableViewer.getTable().addMouseListener(new MouseListener() {
			@Override
			public void mouseUp(MouseEvent e) {

			}

			@Override
			public void mouseDown(MouseEvent e) {
				Point point = new Point(e.x, e.y);
				TableItem item = tableViewer.getTable().getItem(point);
				if (item == null) {
					return;
				}

				if (e.x > tableViewer.getTable().getColumn(0).getWidth()
						&& e.x < tableViewer.getTable().getColumn(1).getWidth()) {
					// Turns the clicked placeholder into a new editable entry before editing
					// starts; for any other row this call does nothing.
					addSchemaMappingObject(item);
					PackageSchemaMapping mapInfo = (PackageSchemaMapping) item.getData();
					// Looks up the table's fourth child control; when it is the custom combo,
					// firing its arrow button's Selection event opens the package dropdown right
					// away, so a single click both starts editing and shows the choices.
					Object object = tableViewer.getTable().getChildren()[3];
					if (item != null && item.getData() instanceof PackageSchemaMapping) {
						tableViewer.editElement(mapInfo, 1);
					}
					if (object instanceof CustomComboComposite) {
						CustomComboComposite composite = (CustomComboComposite) object;
						if (composite.getButtonArrow() != null) {
							composite.getButtonArrow().notifyListeners(SWT.Selection, null);
						}
					}
				}

			}

			@Override
			public void mouseDoubleClick(MouseEvent e) {
			}

		});

		tableViewer.getTable().addKeyListener(new KeyListener() {

			@Override
			public void keyReleased(KeyEvent e) {
				// Delete acts on key release and removes all selected mappings, just like the
				// Remove button.
				if (e.keyCode == SWT.DEL) {
					removeSchemaMappingObject();
				}
			}

			@Override
			public void keyPressed(KeyEvent e) {
			}
		});

		Composite buttonComposite = new Composite(contentComposite, SWT.FILL);
		buttonComposite.setLayout(new GridLayout(1, false));
		buttonComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		addButton = new Button(buttonComposite, 24);
		addButton.setText(Messages.ADD_XBUT);
		addButton.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
		addButton.setAlignment(SWT.CENTER);
		addButton.setEnabled(true);
		removeButton = new Button(buttonComposite, 24);
		removeButton.setText(Messages.REMOVE_XBUT);
		removeButton.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
		removeButton.setAlignment(SWT.CENTER);
		// Remove starts disabled; the selection listener below enables it.
		removeButton.setEnabled(false);

		hookListeners();

		// Tab order goes from the table to Add and then to Remove.
		tableComposite.setTabList(new Control[] { tableViewer.getControl() });

		buttonComposite.setTabList(new Control[] { addButton, removeButton });
		Control[] controls = { tableComposite, buttonComposite };
		contentComposite.setTabList(controls);

		// Shows a single blank row while initializing is true, so the package column reads the
		// fetching message until setupDialog has loaded the data.
		initializeLayout();

		// Runs after the package-chooser runnable posted above, so packageComboCellEditor exists
		// when setupDialog builds PackageEditingSupport.
		parent.getDisplay().asyncExec(new Runnable() {
			@Override
			public void run() {
				setupDialog();
			}
		});

		setPageComplete(isPageComplete());
		setControl(globalComposite);

		// Remove is enabled for any selection except a single placeholder row; a selection of two
		// or more rows always enables it.
		tableViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				if (tableViewer.getTable().getSelectionCount() > 0) {
					List<PackageSchemaMapping> listentry1 = ((StructuredSelection) tableViewer.getSelection()).toList();

					if (tableViewer.getTable().getSelectionCount() == 1) {
						PackageSchemaMapping packageSchema = listentry1.get(0);

						if (packageSchema.getPackageName().equals(CONST_CLICK_TO_ADD_ENTRY)) {
							removeButton.setEnabled(false);
						} else {
							removeButton.setEnabled(true);
						}
					} else {
						removeButton.setEnabled(true);
					}
				} else {
					removeButton.setEnabled(false);
				}

			}
		});

	}

	/**
	 * Add does not create a mapping itself: it selects and reveals the last row, the placeholder,
	 * and the user starts the entry by clicking its package cell.
	 */
	private void hookListeners() {
		addButton.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (tableViewer.getTable().getItemCount() > 0) {
					tableViewer.getTable().deselectAll();
					tableViewer.getTable().select(tableViewer.getTable().getItemCount() - 1);
					tableViewer.getTable().showSelection();
					removeButton.setEnabled(true);
				}

			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}

		});
		removeButton.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				removeSchemaMappingObject();
				// Cleared after removal so a half-started new row is not treated as in progress
				// any more.
				newRowObject = null;
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}

		});

	}

	/**
	 * Provides the image and tool-tip logic for status Icon/images column.
	 */
	class StatusColumnLabelProvider extends ColumnLabelProvider {

		public StatusColumnLabelProvider() {
			super();
		}

		/**
		 * Shows no icon while initializing, for the placeholder, or for the row being added;
		 * otherwise shows an error or warning icon taken from the worst status in
		 * consistencyCheckResultsMap. The other column providers extend this class to share its
		 * tooltip behaviour.
		 */
		@Override
		public Image getImage(Object element) {

			if (initializing) {
				return null;
			}
			if (element == null) {
				return null;
			}

			PackageSchemaMapping mapping = (PackageSchemaMapping) element;
			if (CONST_CLICK_TO_ADD_ENTRY.equals(mapping.getPackageName())) {
				return null;
			} else if (element == newRowObject) {
				return null;
			}

			StatusType statusType = getStatusType(mapping);

			if (StatusType.ERROR.equals(statusType)) {
				return getErrorImage(mapping);
			} else if (StatusType.WARNING.equals(statusType)) {
				return getWarningImage(mapping);
			}

			return null;
		}

		/**
		 * The status column shows only an icon, never text.
		 */
		@Override
		public String getText(Object element) {
			return null;
		}

		@Override
		public Image getToolTipImage(Object object) {
			return getImage(object);
		}

		/**
		 * Applies the same exclusions as getImage, then shows all non-OK messages for the row, one
		 * per line.
		 */
		@Override
		public String getToolTipText(Object element) {

			if (initializing) {
				return null;
			}

			if (element == null) {
				return null;
			} else if (element == newRowObject) {
				return null;
			}

			if (CONST_CLICK_TO_ADD_ENTRY.equals(((PackageSchemaMapping) element).getPackageName())) {
				return null;
			}

			return getStatusMessgages((PackageSchemaMapping) element);
		}

		/**
		 * The tooltip appears 100 ms after hovering, is offset by 5 pixels in each direction, and
		 * stays for 5000 ms.
		 */
		@Override
		public Point getToolTipShift(Object object) {
			return new Point(5, 5);
		}

		@Override
		public int getToolTipTimeDisplayed(Object object) {
			return 5000;
		}

		@Override
		public int getToolTipDisplayDelayTime(Object object) {
			return 100;
		}
	}

	/**
	 * Inherits the status tooltip, so hovering a package cell shows that row's messages; its
	 * tooltip image is the status icon rather than the package icon.
	 */
	class PackageColumnLabelProvider extends StatusColumnLabelProvider {

		PackageColumnLabelProvider() {
			super();
		}

		/**
		 * Dotted package names are looked up in the repository by package URI; undotted names are
		 * matched against the root's child packages. Either way, structural packages get the
		 * structural icon, other packages the plain package icon, and unmatched names get no icon.
		 */
		@Override
		public Image getImage(Object element) {

			IRepositoryPackage repositoryPackage = null;

			if (element instanceof PackageSchemaMapping) {
				PackageSchemaMapping packageSchema = (PackageSchemaMapping) element;
				if (CONST_CLICK_TO_ADD_ENTRY.equals(packageSchema.getPackageName())
						|| packageSchema.getPackageName().isEmpty()) {
					return null;
				} else if (packageSchema.getPackageName() != null && !packageSchema.getPackageName().isEmpty()) {
					if (packageSchema.getPackageName().contains(CONTAINS_DOT)) {

						// Lookup failures are printed and give no icon. The repository is null
						// until the first deferred runnable has run.
						if (repository != null) {
							try {
								repositoryPackage = repository
										.getPackage(URIToolKit.createPackageURI(contextUri, packageSchema.getPackageName()));
							} catch (FolderDoesNotExistException e) {
								e.printStackTrace();
							} catch (InvalidInputException e) {
								e.printStackTrace();
							}
						}

						if (repositoryPackage != null) {
							if (repositoryPackage.isStructural()) {
								return FrameworkIcons.Misc.getStructualPackage(true);
							} else {
								return FrameworkIcons.Small.getPackage(true);
							}
						}

					} else {
						if (folders == null) {
							return null;
						} else {

							for (IRepositoryPackage folder : folders) {
								if (folder.getName().equals(packageSchema.getPackageName())) {
									if (folder.isStructural()) {
										return FrameworkIcons.Misc.getStructualPackage(true);
									} else {
										return FrameworkIcons.Small.getPackage(true);
									}
								}
							}
						}
					}
				}

			}

			return null;
		}

		@Override
		public Image getToolTipImage(Object object) {
			return super.getImage(object);
		}

		/**
		 * While initializing, the single blank row shows the fetching message. The placeholder
		 * shows the localized click-to-add text instead of its internal marker.
		 */
		@Override
		public String getText(Object element) {

			if (initializing) {
				return Messages.FETCHING_PACKAGE_SPECIFIC_DEFAULT_SCHEMA_XMSG;
			}
			if (element == null) {
				return ""; //$NON-NLS-1$
			}

			String value = ""; //$NON-NLS-1$

			if (element instanceof PackageSchemaMapping) {
				PackageSchemaMapping packageSchema = (PackageSchemaMapping) element;
				if (CONST_CLICK_TO_ADD_ENTRY.equals(packageSchema.getPackageName())) {
					value = Messages.CLICK_TO_ADD_YINS;
				} else {
					if (packageSchema.getPackageName() != null) {
						value = packageSchema.getPackageName();
					}
				}
			}
			return value;
		}
	}

	/**
	 * Shows only the schema name as text, no cell image, and uses the status icon as its tooltip
	 * image.
	 */
	class DefaultSchemaColumnLabelProvider extends StatusColumnLabelProvider {

		DefaultSchemaColumnLabelProvider() {
			super();
		}

		@Override
		public Image getImage(Object element) {
			return null;
		}

		@Override
		public Image getToolTipImage(Object object) {
			return super.getImage(object);
		}

		@Override
		public String getText(Object element) {
			// Returns null while initializing, so the blank startup row shows no schema text.
			if (initializing) {
				return null;
			}

			if (element == null) {
				return ""; //$NON-NLS-1$
			}
			String value = ""; //$NON-NLS-1$
			PackageSchemaMapping packageSchema = (PackageSchemaMapping) element;
			{
				value = packageSchema.getSchemaName();
			}
			return value;
		}
	}

	/**
	 * Provides the (non-editable) editing support for the status column.
	 */
	class StatusColumnEditingSupport extends EditingSupport {

		protected TableViewer viewer;
		protected CellEditor editor;

		/**
		 * The text editor created here is a default; subclasses replace the editor field with
		 * their own.
		 */
		public StatusColumnEditingSupport(TableViewer viewer) {
			super(viewer);
			this.viewer = viewer;
			this.editor = new TextCellEditor(viewer.getTable());
		}

		@Override
		protected CellEditor getCellEditor(Object element) {

			return editor;
		}

		@Override
		protected boolean canEdit(Object element) {
			return false;
		}

		@Override
		protected Object getValue(Object element) {
			return null;
		}

		@Override
		protected void setValue(Object element, Object value) {
			// Do nothing.
		}
	}

	/**
	 * Provides the editing support for the default schema column.
	 */
	class DefaultSchemaEditingSupport extends StatusColumnEditingSupport {
		private CCombo cCombo;

		/**
		 * The authoring schema list is queried once, when createControl builds this support, so it
		 * is fixed for the page's lifetime. A null array comes back when the query finds no rows
		 * or fails.
		 */
		public DefaultSchemaEditingSupport(TableViewer viewer) {
			super(viewer);

			String[] arrayOfAuthoringSchema = getAllAuthoringSchema();
			this.viewer = viewer;

			// Built with SWT.NONE rather than read-only, so the user can type a schema that is not
			// in the list; the focus-lost listener below picks up typed text.
			editor = new ComboBoxViewerCellEditor(viewer.getTable(), SWT.NONE);
			((ComboBoxViewerCellEditor) editor).setContentProvider(ArrayContentProvider.getInstance());
			((ComboBoxViewerCellEditor) editor).setInput(arrayOfAuthoringSchema);

			if (editor.getControl() instanceof CCombo) {
				cCombo = (CCombo) editor.getControl();

				cCombo.addModifyListener(new ModifyListener() {

					@Override
					public void modifyText(ModifyEvent e) {
						final CCombo cCombo = (CCombo) e.widget;
						String text = cCombo.getText();
					}

				});

				// On focus loss, copies non-empty combo text into the mapping of the selected row
				// and redraws it; empty text leaves the schema unchanged.
				cCombo.addFocusListener(new FocusAdapter() {
					@Override
					public void focusLost(FocusEvent e) {
						final CCombo cCombo = (CCombo) e.widget;
						String text = cCombo.getText();
						TableItem tableItem = viewer.getTable().getItem(viewer.getTable().getSelectionIndex());

						if (tableItem != null) {
							if (tableItem.getData() instanceof PackageSchemaMapping) {
								PackageSchemaMapping packageSchemaMapping = (PackageSchemaMapping) tableItem.getData();
								if (!text.isEmpty()) {
									packageSchemaMapping.setSchemaName(text);
									viewer.update(packageSchemaMapping, null);
								}
							}
						}
					}
				});

			}

		}

		/**
		 * Every row except the placeholder can have its schema edited.
		 */
		@Override
		protected boolean canEdit(Object element) {

			if (element == null) {
				return false;
			} else {
				PackageSchemaMapping mapping = (PackageSchemaMapping) element;
				if (CONST_CLICK_TO_ADD_ENTRY.equals(mapping.getPackageName())) {
					return false;
				}
			}

			return true;
		}

		/**
		 * Also writes the current schema into the combo text, so the editor opens showing it even
		 * when it is not among the listed schemas.
		 */
		@Override
		protected Object getValue(Object element) {

			if (element == null) {
				return null;
			} else {
				cCombo.setText((((PackageSchemaMapping) element).getSchemaName()));
				return ((PackageSchemaMapping) element).getSchemaName();
			}

		}

		/**
		 * A null value is ignored. The schema is set only when it differs, the row is redrawn, the
		 * combo selection is cleared, and a new row counts as started once it has a schema.
		 */
		@Override
		protected void setValue(Object element, Object value) {

			if (element == null || value == null) {
				return;
			} else {
				if (!String.valueOf(value).equals(((PackageSchemaMapping) element).getSchemaName())) {
					((PackageSchemaMapping) element).setSchemaName(String.valueOf(value));
				}

				viewer.update(element, null);
				((ComboBoxViewerCellEditor) editor).getViewer().getCCombo().deselectAll();

				if (newRowObject == element) {
					newRowObject = null;
				}
			}

		}

	}

	/**
	 * Supplies the repository factory with the page's connection, the user name from the system
	 * URI and a locale.
	 */
	class RepositoryInput implements IRepositoryInput {

		@Override
		public Connection getConnection() {

			return connection;
		}

		public URI getSystemUri() {
			return contextUri;
		}

		/**
		 * Returns an empty user name when the URI cannot be parsed.
		 */
		@Override
		public String getUser() {
			try {
				return URIToolKit.getUserName(getSystemUri());
			} catch (InvalidURIException e) {
				return ""; //$NON-NLS-1$
			}
		}

		/**
		 * Falls back to the default locale when no connection properties exist for the system name
		 * or when looking them up throws.
		 */
		@Override
		public Locale getLocale() {

			IJDBCConnectionProps props;
			Locale locale = Locale.getDefault();
			try {
				props = ConnectionUtil.getConnectionProperties(URIToolKit.getSystemNameFromURI(getSystemUri()));
				if (props != null) {
					locale = props.getLocale();
				}
			} catch (Exception e) {
				// ignore
			}

			return locale;
		}
	}

	/**
	 * Adds new Package-Schema object, and use Click to add entry object to add
	 * new.
	 *
	 * @param selectedTableItem
	 *            the clicked table item
	 */

	public void addSchemaMappingObject(TableItem selectedTableItem) {

		// Acts only when the clicked item is the last row and holds the placeholder. Blanking its
		// package name makes it a real, editable entry. For example, with [A, placeholder],
		// clicking the placeholder gives [A, ""]; refreshTableViewer then sees that the last name
		// is no longer the marker and asks schemaMapping for a new placeholder.
		if (selectedTableItem != null && tableViewer.getTable().getItemCount() > 0) {

			Object data = selectedTableItem.getData();

			PackageSchemaMapping mapping = (data != null)
					? (data instanceof PackageSchemaMapping) ? (PackageSchemaMapping) data : null : null;

			if (mapping != null && CONST_CLICK_TO_ADD_ENTRY.equals(mapping.getPackageName())
					&& tableViewer.getTable().getItem(tableViewer.getTable().getItemCount() - 1)
							.equals(selectedTableItem)) {
				mapping.setPackageName(""); //$NON-NLS-1$
				newRowObject = mapping;
				refreshTableViewer();
			}
		}

	}

	/**
	 * Finishing is allowed only when no changed row has an error or a warning; updateButtons then
	 * makes the wizard redraw its buttons.
	 */
	public void validate() {

		if (!isErrorExist(true)) {
			((QuickLaunchActionsWizard) getWizard()).setCanFinish(true);
		} else {
			((QuickLaunchActionsWizard) getWizard()).setCanFinish(false);
		}

		getContainer().updateButtons();

	}

	public boolean performFinish() {

		try {

			// The placeholder is removed first so it is not committed as a mapping.
			removeDummyItem();
			schemaMapping.commitPackageSchema(connection);
			// After a successful commit the mappings are read again from the database before the
			// finish check.
			schemaMapping.getFullPackageDefaultSchemaList(connection);
			validate();
		} catch (SchemaMappingException e1) {
			((QuickLaunchActionsWizard) getWizard()).setCanFinish(false);
			setErrorMessage(e1.getMessage());
			setPageComplete(false);
		} catch (Exception e) {

			// Any other failure is logged. When its cause is an SQL exception, a generic SQL error
			// is shown and finishing is blocked.
			ModelerBaseActivator.getLogger().log(Messages.ERROR_SAVING_PACKAGE_SCHEMA_YMSG, e);
			newRowObject = null;
			validate();
			if (e.getCause() != null) {

				if (e.getCause() instanceof SQLException || e.getCause() instanceof SQLIntegrityConstraintViolationException) {
					setErrorMessage(Messages.PACKAGE_SPECIFIC_SQLEXCEPTION_ERROR_YMSG);
					setPageComplete(false);
					newRowObject = null;
					((QuickLaunchActionsWizard) getWizard()).setCanFinish(false);
				}
			}

		}

		// finish only when there are no errors.
		boolean result = ((QuickLaunchActionsWizard) getWizard()).canFinish();
		// The result follows the wizard's finish flag as set by the branches above.
		return result;

	}

	/**
	 * Releases the gray color and closes the shared connection; errors while closing are ignored.
	 */
	@Override
	public void dispose() {
		if (foregroundcolor != null) {
			foregroundcolor.dispose();
		}
		try {
			if (connection != null && !connection.isClosed()) {
				connection.close();
			}
		} catch (SQLException e) {
			// ignore
		}
		super.dispose();
	}

	/**
	 * Drops the placeholder and asks schemaMapping to reload from the database; a failed reload
	 * shows its message and blocks finishing.
	 */
	public void reinitializeMappings() {

		if (schemaMapping != null) {
			removeDummyItem();
			try {
				schemaMapping.getFullPackageDefaultSchemaList(connection);
			} catch (SchemaMappingException e) {
				((QuickLaunchActionsWizard) getWizard()).setCanFinish(false);
				setErrorMessage(e.getMessage());
				setPageComplete(false);
			}
		}
	}

	/**
	 * Loads the list lazily, makes sure a placeholder ends it, and shows every mapping not marked
	 * DELETED, so removed rows disappear from the table while staying in the list. If the load
	 * fails, the list stays null and the table is left unchanged.
	 */
	private void refreshTableViewer() {

		if (schemaMappingObjectList == null) {
			try {
				schemaMappingObjectList = schemaMapping.getFullPackageDefaultSchemaList(connection);
			} catch (SchemaMappingException e) {
				((QuickLaunchActionsWizard) getWizard()).setCanFinish(false);
				setErrorMessage(e.getMessage());
				setPageComplete(false);
			}
		}

		addDummyItem();
		List<PackageSchemaMapping> temporaryMappingList = new ArrayList<PackageSchemaMapping>();

		if (schemaMappingObjectList != null) {
			for (PackageSchemaMapping packageSchemaMapping : schemaMappingObjectList) {
				if (!PackageSchemaMapping.Status.DELETED.equals(packageSchemaMapping.getCurrentStatus())) {
					temporaryMappingList.add(packageSchemaMapping);
				}
			}

			tableViewer.setInput(temporaryMappingList.toArray());
			// Restyles the rows after each new input so the placeholder keeps its look.
			updateLastElement(tableViewer.getTable());
		}
	}

	/**
	 * The method which handles style of Click To Add entry.
	 *
	 * @param table
	 *            the mapping table
	 */
	private void updateLastElement(Table table) {

		// The last row, the placeholder, gets an italic font and a gray package cell. The row
		// above is reset to the default font and color, because it may be a former placeholder
		// that still carries that styling.
		if (table.getItemCount() >= 1) {

			TableItem tableItem = table.getItem(table.getItemCount() - 1);
			tableItem.setFont(Fonts.getDefaultItalicFont());
			tableItem.setForeground(0, foregroundcolor);

			if (table.getItemCount() >= 2) {

				TableItem tableItem1 = table.getItem(table.getItemCount() - 2);
				tableItem1.setFont(Fonts.getDefaultFont());
				tableItem1.setForeground(0, null);
			}

		}
	}

	/**
	 * This method will add the click to add package schema as last element in
	 * table.
	 */
	private void addDummyItem() {

		// Appends a placeholder when the list is empty or its last element is a real mapping, so
		// repeated refreshes do not stack placeholders at the end.
		if (this.schemaMappingObjectList == null) {
			return;
		}

		int schemaMappingSize = this.schemaMappingObjectList.size();
		if (schemaMappingSize > 0) {
			PackageSchemaMapping mappingInfo = this.schemaMappingObjectList.get(schemaMappingSize - 1);
			if (!CONST_CLICK_TO_ADD_ENTRY.equals(mappingInfo.getPackageName())) {
				addClickToAddMapping();
			}
		} else {
			addClickToAddMapping();
		}
	}

	/**
	 * Adds #click to add# mapping.
	 */
	private void addClickToAddMapping() {
		// The placeholder has the marker as its package name and an empty schema.
		schemaMapping.addPackageDefaultSchema(CONST_CLICK_TO_ADD_ENTRY, "");
	}

	/**
	 * This method removes the #click to add# package schema item.
	 */
	private void removeDummyItem() {
		// Removes the placeholder only when it is the last element; a marker anywhere else is left
		// alone.
		if (this.schemaMappingObjectList == null) {
			return;
		}

		int schemaMappingSize = this.schemaMappingObjectList.size();
		if (schemaMappingSize > 0) {
			PackageSchemaMapping mappingInfo = this.schemaMappingObjectList.get(schemaMappingSize - 1);
			if (CONST_CLICK_TO_ADD_ENTRY.equals(mappingInfo.getPackageName())) {
				schemaMapping.removePackageDefaultSchema(mappingInfo);
			}
		}
	}

	/**
	 * Checks if there are any validation errors or warnings.
	 *
	 * @param checkChangedRowsOnly
	 *            if set to true, rows without changes are skipped.
	 *
	 * @return true if an error or warning exists
	 */

	protected boolean isErrorExist(boolean checkChangedRowsOnly) {

		// Warnings count as much as errors here. When checkChangedRowsOnly is true, rows with
		// NOCHANGE status are skipped: for example, an unchanged row with an ERROR plus a changed
		// row with only OK messages gives false.
		Iterator<Entry<PackageSchemaMapping, List<IStatusMessage>>> it = consistencyCheckResultsMap.entrySet()
				.iterator();

		while (it.hasNext()) {
			Map.Entry<PackageSchemaMapping, List<IStatusMessage>> checkEntry = it.next();
			PackageSchemaMapping mapping = checkEntry.getKey();
			if (checkChangedRowsOnly && PackageSchemaMapping.Status.NOCHANGE.equals(mapping.getCurrentStatus())) {
				continue;
			}
			List<IStatusMessage> statusList = checkEntry.getValue();
			StatusType statusType = getMaximumErrorStatus(statusList);
			if (StatusType.ERROR.equals(statusType) || StatusType.WARNING.equals(statusType)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Get the maximum status type from the list of status.
	 *
	 * @param statusList
	 *            the status messages to check
	 * @return the highest status type found, OK if none
	 */
	private StatusType getMaximumErrorStatus(List<IStatusMessage> statusList) {
		// Starts at OK and keeps the status with the highest getValue, so an empty list gives OK
		// and, on ties, the first status seen wins.
		StatusType resultStatusType = StatusType.OK;

		Iterator<IStatusMessage> it = statusList.iterator();
		while (it.hasNext()) {
			IStatusMessage status = it.next();
			if (resultStatusType.getValue() < status.getStatus().getValue()) {
				resultStatusType = status.getStatus();
			}
		}

		return resultStatusType;
	}

	/**
	 * Returns all non-OK messages of the selected package mapping, one per
	 * line.
	 *
	 * @param mapping
	 *            the selected mapping
	 * @return the messages, or null if there are none
	 */
	private String getStatusMessgages(PackageSchemaMapping mapping) {
		// Joins all non-OK messages with newlines, for example [OK "a", ERROR "b", WARNING "c"]
		// gives "b\nc". The result is null when the mapping has no entry or only OK messages.
		String message = null;
		if (consistencyCheckResultsMap.containsKey(mapping)) {
			List<IStatusMessage> statusList = consistencyCheckResultsMap.get(mapping);
			Iterator<IStatusMessage> it = statusList.iterator();
			while (it.hasNext()) {
				IStatusMessage status = it.next();
				if (!StatusType.OK.equals(status.getStatus())) {
					if (message == null) {
						message = ""; //$NON-NLS-1$
					}
					if (message.length() > 0) {
						message += CONST_NEW_LINE_CHAR;
					}
					message += status.getMessage();
				}
			}
			return message;
		}

		return message;
	}

	/**
	 * This method will return the status type for the selected mapping.
	 *
	 * @param mapping
	 *            the selected mapping.
	 * @return Status type.
	 */
	private StatusType getStatusType(PackageSchemaMapping mapping) {
		// A mapping without an entry in the map counts as OK.
		if (consistencyCheckResultsMap.containsKey(mapping)) {
			List<IStatusMessage> statusList = consistencyCheckResultsMap.get(mapping);
			return getMaximumErrorStatus(statusList);
		}

		return StatusType.OK;
	}

	public void removeSchemaMappingObject() {

		// The selection is captured first, because the next step changes the table's selection.
		ISelection selection = tableViewer.getSelection();

		TableItem[] selectedTableItems = tableViewer.getTable().getSelection();
		if (selectedTableItems != null && selectedTableItems.length > 0) {
			// Adds the row after the last selected one to the selection: with rows 2 and 3 of 5
			// selected, index 4 is selected too.
			TableItem tableItemSelected = selectedTableItems[selectedTableItems.length - 1];
			tableViewer.getTable().select(tableViewer.getTable().indexOf(tableItemSelected) + 1);
		}

		if (selection instanceof IStructuredSelection) {
			IStructuredSelection structuredSelection = ((IStructuredSelection) selection);
			for (Iterator<PackageSchemaMapping> iterator = structuredSelection.iterator(); iterator.hasNext();) {
				PackageSchemaMapping deletedMappingInfo = (PackageSchemaMapping) iterator.next();

				// Each selected mapping with a non-null package name is handed to schemaMapping
				// for removal; refreshTableViewer then hides rows marked DELETED and restores a
				// placeholder if the last one was removed.
				if (deletedMappingInfo.getPackageName() != null) {
					schemaMapping.removePackageDefaultSchema(deletedMappingInfo);
				}
			}
		}

		refreshTableViewer();
	}

	private void initializeLayout() {
		// While this flag is true, the label providers show the fetching text in place of data and
		// the status column shows nothing.
		initializing = true;
		tableViewer.setInput(new PackageSchemaMapping[] { new PackageSchemaMapping("", "", false) }); //$NON-NLS-1$//$NON-NLS-2$
		tableViewer.refresh();
	}

	protected void setupDialog() {
		initialize();

		// Looks up the package column's TableViewerColumn through the data JFace stores on column
		// 1 under this key.
		TableViewerColumn columnPackage = (TableViewerColumn) tableViewer.getTable().getColumn(1)
				.getData("org.eclipse.jface.columnViewer"); //$NON-NLS-1$
		// Attached here rather than in createControl because packageComboCellEditor is created in
		// an earlier deferred runnable.
		columnPackage.setEditingSupport(new PackageEditingSupport(tableViewer));
	}

	protected void initialize() {

		((QuickLaunchActionsWizard) getWizard()).setCanFinish(false);
		addButton.setEnabled(false);
		removeButton.setEnabled(false);

		fetchSchemaMapping();

		// Without a schema mapping the page stays in its initializing state, still showing the
		// fetching text, with finishing and both buttons disabled.
		if (schemaMapping == null) {
			addButton.setEnabled(false);
			removeButton.setEnabled(false);
			return;
		}

		initializing = false;
		refreshTableViewer();

		((QuickLaunchActionsWizard) getWizard()).setCanFinish(true);
		// Only Add is enabled here; Remove waits for a row selection.
		addButton.setEnabled(true);
	}

	protected void fetchSchemaMapping() {
		try {
			// An SQL failure is logged and leaves schemaMapping unchanged, null on the first call.
			schemaMapping = (SchemaMapping) ModelerBaseActivator.getSchemaMapping(connection);
		} catch (java.sql.SQLException e) {
			ModelerBaseActivator.getLogger().log(Messages.ERROR_READING_SCHEMA_MAPPING_YMSG, e);
		}
	}

	/**
	 * Returns the image to be displayed for error
	 *
	 * @param obj
	 *            Object for which the error image has to be displayed.
	 * @return the image to be displayed for error
	 */
	public Image getErrorImage(Object obj) {
		// The argument is not used; the icon comes from the workbench's shared images.
		return PlatformUI.getWorkbench().getSharedImages().getImage("IMG_OBJS_ERROR_TSK");//$NON-NLS-1$
	}

	/**
	 * Returns the image to be displayed for warning
	 *
	 * @param obj
	 *            Object for which the warning image has to be displayed.
	 * @return the image to be displayed for warning
	 */
	public Image getWarningImage(Object obj) {
		return PlatformUI.getWorkbench().getSharedImages().getImage("IMG_OBJS_WARN_TSK"); //$NON-NLS-1$
	}

	/**
	 * Cancelling releases the same resources as closing the page.
	 */
	public void performCancel() {
		dispose();
	}

	private String[] getAllAuthoringSchema() {
		Connection connection = null;
		List<String> authoringSchemaList = null;
		String[] authoringSchemaArray = null;
		authoringSchemaList = new ArrayList<String>();
		try {
			// Uses its own connection for this one query, closed in the finally block, so the
			// page's shared connection is unaffected.
			connection = ConnectionUtil.getJDBCConnection(contextUri);
			String sql = "SELECT AUTHORING_SCHEMA FROM " + SQL_STRING_SCHEMA + "." + SQL_STRING_TABLE;
			if (connection != null) {

				PreparedStatement prest = connection.prepareStatement(sql);
				ResultSet resultSet = prest.executeQuery();
				while (resultSet.next()) {
					authoringSchemaList.add(resultSet.getString("AUTHORING_SCHEMA"));
				}
			}
			// An empty result gives null rather than an empty array, and so does any exception,
			// which is only logged.
			if (authoringSchemaList != null && authoringSchemaList.size() > 0) {
				authoringSchemaArray = authoringSchemaList.toArray(new String[authoringSchemaList.size()]);
			}
		} catch (Exception ex) {
			ModelerBaseActivator.getLogger().log(ex.getMessage(), ex);
		} finally {
			try {
				if (connection != null && !connection.isClosed()) {
					connection.close();
					connection = null;
				}
			} catch (SQLException e) {
				connection = null;
			}
		}
		return authoringSchemaArray;

	}

	/**
	 * Pairs up double quotes from left to right and returns true as soon as a quoted segment holds
	 * a dot. For a."b.c", the quotes are at indexes 2 and 6, and the segment "b.c" contains a dot,
	 * so the result is true. Unquoted dots, as in a.b, an empty name or a lone quote give false.
	 */
	protected boolean isPackageContainsDot(String inputName) {
		int primIdx;
		int secIdx;
		String name = inputName;
		while (name.length() > 0) {
			primIdx = name.indexOf(START_WITH_DOUBLECOATS);
			secIdx = name.indexOf(START_WITH_DOUBLECOATS, primIdx + 1);
			String subStrBwDouleQoutes;
			if (primIdx >= 0 && secIdx > 0) {
				subStrBwDouleQoutes = name.substring(primIdx, secIdx + 1);
				if (subStrBwDouleQoutes.contains(CONTAINS_DOT)) {
					return true;
				}
				name = name.substring(secIdx + 1);
			} else {
				break;
			}
		}
		return false;
	}

	/**
	 * True for any dot, quoted or not.
	 */
	protected boolean isContainChildPackage(String name) {
		if (name.contains(CONTAINS_DOT)) {
			return true;
		}
		return false;
	}

	/**
	 * Edits the package column with packageComboCellEditor, copied at construction time, so this
	 * class must be built after the first deferred runnable has created that editor.
	 */
	class PackageEditingSupport extends StatusColumnEditingSupport {

		public PackageEditingSupport(TableViewer viewer) {
			super(viewer);
			this.viewer = viewer;
			this.editor = packageComboCellEditor;
		}

		/**
		 * Every row except the placeholder can have its package changed.
		 */
		@Override
		protected boolean canEdit(Object element) {
			if (element == null) {
				return false;
			} else {
				PackageSchemaMapping mapping = (PackageSchemaMapping) element;
				if (CONST_CLICK_TO_ADD_ENTRY.equals(mapping.getPackageName())) {
					return false;
				}
			}
			return true;
		}

		@Override
		protected Object getValue(Object element) {
			if (element == null) {
				return null;
			} else {
				return (((PackageSchemaMapping) element).getPackageName());
			}
		}

		/**
		 * A repository package object stores its name and the dummy root stores an empty name. Any
		 * other non-empty string except the root label is stored as given; anything else leaves
		 * the name unchanged. In every case the row is redrawn and a new row counts as started.
		 */
		@Override
		protected void setValue(Object element, Object value) {

			if (element != null) {
				if (value instanceof INewDBRepositoryPackage) {
					((PackageSchemaMapping) element).setPackageName(((INewDBRepositoryPackage) value).getName());
				}

				else if (value instanceof DummyRepositoryRootPackage) {
					// the root package is stored as an empty package name
					((PackageSchemaMapping) element).setPackageName("");
				} else if (value != null && !value.toString().isEmpty() && !value.toString().equals(ROOT_PACKAGE)) {
					((PackageSchemaMapping) element).setPackageName(value.toString());
				}

				viewer.update(element, null);

				if (newRowObject == element) {
					newRowObject = null;
				}

			}

		}

	}

	/**
	 * Finishing is refused whenever the page currently shows an error message.
	 */
	public boolean canFinish() {
		if (getErrorMessage() != null) {
			return false;
		}
		return true;
	}

}

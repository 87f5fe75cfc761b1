/*
 * Provides an editor for a procedure template instance file, showing its parameters as an editable
 * name/value table and writing them back as XML on save. On init it scans accessible workspace
 * projects that the project service recognizes, filing every template-extension file under a
 * package id in mapPackageToTemplate, then parses the opened file into instanceData.
 * createPartControl needs that data: it binds the table to templateInstanceCurrentParamValues, a
 * working copy of the instance parameters, while templateInstanceParamValues holds the baseline
 * that isDirty compares against and performSave refills before building the XML from instanceData.
 * checkForIncompatibleChange compares the template's parameter list with the instance parameters
 * and enables a refresh button whose action rebuilds the working copy to match the template.
 */
package com.sap.ndb.studio.sqlscript.procedure.template.xml.editors;

import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProjectService;
import com.sap.ndb.studio.editor.common.tools.EditorUtil;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.editor.editors.AbstractSQLBaseXMLPageEditor;
import com.sap.ndb.studio.sql.editor.resource.services.ProjectResourceService;
import com.sap.ndb.studio.sql.editor.xmlhandlers.XmlConstants;
import com.sap.ndb.studio.sqlscript.procedure.ProcedurePlugin;
import com.sap.ndb.studio.sqlscript.procedure.VersionConfig;
import com.sap.ndb.studio.sqlscript.procedure.template.i18n.Messages;
import com.sap.ndb.studio.sqlscript.procedure.template.xml.handlers.ProcedureTemplateXmlParser;
import com.sap.ndb.studio.sqlscript.procedure.template.xml.handlers.TemplateInstanceData;
import com.sap.ndb.studio.sqlscript.procedure.template.xml.handlers.XMLProcedureTemplateInstanceBuilder;
import com.sap.ndb.studio.sqlscript.procedure.template.xml.handlers.XMLProcedureTemplateInstanceParser;
import com.sap.ndb.studio.tools.common.logger.ELogger;
import com.sap.ndb.studio.tools.common.ui.markers.MarkerHandler;
import com.sap.ui.controls.swt.basic.splitters.SplitterForm;
import com.sap.ui.controls.swt.common.Fonts;
import com.sap.ui.controls.swt.composites.misc.CollapsibleComposite;
import com.sap.ui.controls.swt.composites.panels.EditorPanel;
import com.sap.ui.controls.swt.enums.Placement;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.ISaveablePart;
import org.eclipse.ui.IURIEditorInput;
import org.eclipse.ui.PartInitException;

public class TemplateInstanceXmlPageEditor extends AbstractSQLBaseXMLPageEditor {

	/**
	 * Custom property ids for firePropertyChange; EDITOR_REFRESH_PRESSED is fired by
	 * handleIncompetibleChange after it rebuilds the working parameters.
	 */
	final int EDITOR_REFRESH_PRESSED     = 999;
	final int EDITOR_REFRESH_HEADER_SET  = 998;
	private String templatePath;
	private TableViewer tableViewer;
	/**
	 * Working copy bound to the table as its input; the cell modifier edits its entries, and
	 * isDirty compares it with templateInstanceParamValues.
	 */
	private Map<String, String> templateInstanceCurrentParamValues;
	/**
	 * Baseline parameter values taken from instanceData; performSave refills it from the working
	 * copy, and while it is null canModify keeps the value column read-only.
	 */
	private Map<String, String> templateInstanceParamValues;
	private EditorPanel panelEditingZone;
	private TemplateInstanceData instanceData;
	/**
	 * Result of the last checkForIncompatibleChange; it drives the refresh button and is reset to
	 * false after the button's rebuild.
	 */
	private boolean isIncompatibleChange = false;
	/**
	 * Created in initSupportedFeatures; while it is null isCompatible reports true.
	 */
	private VersionConfig versionConfig;

	private ELogger logger = ProcedurePlugin.getLogger();


	// templates of the HANA projects in the workspace
	// key   = the package name
	// value = the template files in this package
	private Map<String, List<IFile>> mapPackageToTemplate;

	/**
	 * Exists only after createPartControl, so checkForIncompatibleChange null-checks it, while
	 * isRefreshButtonEnabled assumes it exists.
	 */
	private ToolItem refreshParametersItem;

	/**
	 * super.init must run first so getEditorInput returns the input that handleTemplateInstance
	 * reads; the template map is built only here, so it reflects the workspace as it was when the
	 * editor opened.
	 */
	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
		getTemplatesTree();

		handleTemplateInstance(input);
		
	}

	/**
	 * The feature set is ready once super.initSupportedFeatures returns, so versionConfig is built
	 * from it afterwards.
	 */
	@Override
	protected void initSupportedFeatures() {
		super.initSupportedFeatures();
		versionConfig = new VersionConfig(getSupportedFeatures());
	}
	
	/**
	 * The editing panel is created hidden; the visible content is the parameter table in the
	 * second splitter, which reads instanceData and so relies on init having run.
	 */
	@Override
	public void createPartControl(Composite parent) {
		CollapsibleComposite horizontalComposite = new CollapsibleComposite(parent, Placement.TOP);
		horizontalComposite.setCollapsibleWidth(200);

		SplitterForm horizontalSplitterForm = new SplitterForm(horizontalComposite, SWT.H_SCROLL);

		panelEditingZone = new EditorPanel(horizontalSplitterForm, SWT.NONE);
		panelEditingZone.setText(Messages.MESSAGES_SCRIPT_VIEW_XTIT);
		panelEditingZone.setFont(Fonts.getDefaultBoldFont());
		panelEditingZone.setVisible(false);
		

		// build the composite now
		SplitterForm horizontalSpitterForm2 = new SplitterForm(horizontalComposite, SWT.H_SCROLL);
		createParametersComposite(horizontalSpitterForm2);

	}

	/***
	 * get a tree map of all the templates to be load for the refresh button
	 * The map key -      the unique package ID 
	 * the map value -  is a list of all the template files in this package
	 *           
	 */
	private void getTemplatesTree() {

		IWorkspace workspace = ResourcesPlugin.getWorkspace();
		if (workspace == null) {
			return;
		}
		IWorkspaceRoot root = workspace.getRoot();
		if (root == null) {
			return;
		}

		IProject[] projects = root.getProjects();

		if (projects == null) {
			return;
		}
		// The map is created only on first use; later calls add to the same lists.
		if (mapPackageToTemplate == null) {
			mapPackageToTemplate = new ConcurrentHashMap<String, List<IFile>>();
		}
		for (IProject project : projects) {

			if (project.isAccessible()) {

				// Each project is checked on its own; an exception is logged and the loop moves
				// on, so one bad project does not stop the scan.
				IHanaProjectService service = (IHanaProjectService) ToolsServiceFactory.getInstance().getService(
				        IHanaProjectService.class);
				try {
					if (service.isHanaProject(project)) {
						IHanaProject hanaProject = (IHanaProject) project.getAdapter(IHanaProject.class);
						// The root package name is the key for templates directly in the project
						// root; mapTemplateFilesToPath derives a key for each subfolder.
						RepositoryPackageId repoName = hanaProject.getRootPackage();
						mapTemplateFilesToPath(project, repoName.getName(), hanaProject);
					}
				} catch (Exception e) {
					logger.error("Error getting Templates Tree ", e);
				}
			}

		}

	}

	@SuppressWarnings("restriction")
	private IFile getUnsharedTemplateFile(String templateName, String packageName) {
		IWorkspace workspace = ResourcesPlugin.getWorkspace();
		if (workspace == null) {
			return null;
		}
		IWorkspaceRoot root = workspace.getRoot();
		if (root == null) {
			return null;
		}
		IProject[] allProjects = root.getProjects();
		if (allProjects == null) {
			return null;
		}
		for (IProject project : allProjects) {
			String projectName = project.getFullPath().lastSegment();
			if (projectName.startsWith(Messages.DOT_XMSG)) {
				continue;
			}

			try {
				// A project is skipped if its file-system location does not contain packageName as
				// a substring, if it is not accessible, or if it has the named nature.
				if ((project.getLocation().toString().contains(packageName) == false) || (project.isAccessible() == false)
						|| (project.hasNature("com.sap.ndb.studio.dwb.tools.core.hanaNature") == true)) {
					continue;
				}
				IResource[] resourcesInProject = project.members();
				// search the project root and its direct folders for the template file
				IPath fullProjectPath = null;
				// Only the project root and its direct folders are searched, and the first match
				// wins.
				for (IResource memmber : resourcesInProject) {
					if (memmber.getType() == IResource.FOLDER) {
						IFolder folder = (IFolder) memmber;
						IResource[] resourcesInFolder = folder.members();

						for (IResource resourceMemmber : resourcesInFolder) {
							if (resourceMemmber.getType() == IResource.FILE) {
								fullProjectPath = resourceMemmber.getLocation();
								// Matching uses contains, so templateName "Sales" also matches a
								// path ending in "OldSales.proceduretemplate".
								if ((fullProjectPath.toFile().isFile()) && (fullProjectPath.toString().contains(templateName + ".proceduretemplate"))) {
									return (IFile) resourceMemmber;
								}
							}
						}
					} else if (memmber.getType() == IResource.FILE) {
						fullProjectPath = memmber.getLocation();
						if ((fullProjectPath.toFile().isFile()) && (fullProjectPath.toString().contains(templateName + ".proceduretemplate"))) {
							return (IFile) memmber;
						}
					}
				}
			} catch (Exception e) {
				// A failure in one project is logged and the search continues with the next
				// project.
				logger.error("Error getting Templates Tree ", e);
				continue;
			}
		}
		return null;
	}

	private void handleTemplateInstance(IEditorInput input) {

		// The URI comes from getEditorInput(), not from the input parameter; its path is handed to
		// the parser as a file path.
		URI uri = ((IURIEditorInput) getEditorInput()).getURI();

		String filePath = uri.getPath();
		
		if (resourceService != null) {
			((ProjectResourceService) resourceService).getProjectName();
		}
		instanceData = XMLProcedureTemplateInstanceParser.parse(filePath);

	}

	/**
	 * Returns null when there is no instance data or no template file can be found; callers treat
	 * null as "no template", which is not the same as an empty list.
	 */
	private List<String> getTemplateParamsList() {
		if (instanceData == null) {
			return null;
		}
		IFile templateFile = getTemplateFile(instanceData.getObjectObjectName(), instanceData.getObjectPackageId());
		if (templateFile == null) {
			return null;
		}
		@SuppressWarnings("restriction")
		ProcedureTemplateXmlParser parser = new ProcedureTemplateXmlParser(resourceService.getSAPSystem(), null);

		List<String> templateParamsList = parser.getTemplateParametersList(templateFile);

		return templateParamsList;
	}

	/**
	 * Without a template the change is incompatible only if the instance still has parameters;
	 * with a template, isDifferentThenTemplate decides. Example: no template file and instance
	 * parameters {A=x} gives true.
	 */
	public boolean checkForIncompatibleChange() {
		List<String> templateParamsList = getTemplateParamsList();
		if (templateParamsList == null) {
			if ((instanceData == null) ||
				(instanceData.getParameters() == null) ||
				(instanceData.getParameters().isEmpty() == true)) {
				//instance with no parameters and no template parameters - compatible change
				isIncompatibleChange = false;
			} else {
				//instance with parameters but no template - incompatible change
				isIncompatibleChange = true;
			}
		} else {

			isIncompatibleChange = isDifferentThenTemplate(templateParamsList);
		}

		// The button does not exist before createPartControl, so only the field is set then.
		if (refreshParametersItem != null) {
			refreshParametersItem.setEnabled(isIncompatibleChange);
		}

		return isIncompatibleChange;
	}

    /**
     * Returns the cached result without recomputing it.
     */
    public boolean isHasIncompatibleChange() {
        return isIncompatibleChange;
    }

	/**
	 * Rebuilds the working copy to match the template, but the baseline is left as it is, so the
	 * editor becomes dirty and the next save writes the new set. Example: template [A, B] and
	 * instance {A=x, C=y} give working values {A=x, B=""}.
	 */
	private void handleIncompetibleChange() {
		Map<String, String> updatedParameters = null;
		List<String> templateParamsList = getTemplateParamsList();
		if (templateParamsList == null) {
			if ((instanceData.getParameters() == null) || (instanceData.getParameters().isEmpty() == true)) {
				//instance parameters are empty and template params are empty - no need to handle
				return;
			} else {
				//instance with parameters but no template - clean instance parameters
				updatedParameters = new LinkedHashMap<String, String>();
			}
		} else {
			updatedParameters = getUpdatedHashMap(templateParamsList);
		}
		
		// The existing map is cleared and refilled instead of replaced because that same object is
		// the table's input, so the refresh below shows the new rows.
		templateInstanceCurrentParamValues.clear();
		templateInstanceCurrentParamValues.putAll(updatedParameters);

		firePropertyChange(EDITOR_REFRESH_PRESSED);
		tableViewer.refresh();
		this.isIncompatibleChange = false;
	}

	/**
	 * Checks the parsed instance parameters, but a difference also counts as settled when the
	 * working copy already covers it. A template name missing from the instance counts only if the
	 * working copy has no value for it. An instance name missing from the template counts unless
	 * the working copy has dropped it. Example: after a refresh from {A=x, C=y} against template
	 * [A, B], B is "" and C is gone from the working copy, so the result is false. Requires
	 * instanceData to be non-null.
	 */
	public boolean isDifferentThenTemplate(List<String> templateParamsList) {
		String parameter = null, instParamVal = null;
		Map<String, String> instanceParam = instanceData.getParameters();
		Iterator<String> templateParamsIter = templateParamsList.iterator();
		while (templateParamsIter.hasNext()) {
			// Any template parameter with no instance parameters is a difference; with an empty
			// template list the loop does not run and the check below returns false.
			if (instanceParam == null) {
				return true;
			}
			parameter = templateParamsIter.next();
			instParamVal = instanceParam.get(parameter);
			if (instParamVal == null) {
				if (templateInstanceCurrentParamValues == null || templateInstanceCurrentParamValues.get(parameter) == null) {
					return true;
				}
			}
		}
		if (instanceParam == null) {
			// no instance parameters and no template parameters
			return false;
		}
		Iterator<String> keysItr = instanceParam.keySet().iterator();
		while (keysItr.hasNext()) {
			parameter = keysItr.next();
			if (templateParamsList.contains(parameter) == false) {
				if (templateInstanceCurrentParamValues == null || templateInstanceCurrentParamValues.get(parameter) != null) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * The new map follows the template's order; names the template lacks are dropped, and names
	 * the instance lacks get an empty string. Example: [A, B] with {B=y, C=z} gives {A="", B=y}.
	 * Requires instanceData to be non-null.
	 */
	public Map<String, String> getUpdatedHashMap(List<String> templateParamsList) {
		if (templateParamsList == null) {
			return null;
		}
		String parameter = null, instParamVal = null;
		Map<String, String> instanceParam = instanceData.getParameters();
		Map<String, String> instanceUpdatedParam = new LinkedHashMap<String, String>();
		Iterator<String> templateParamsIter = templateParamsList.iterator();
		while (templateParamsIter.hasNext()) {
			parameter = templateParamsIter.next();
			if (instanceParam == null) {
				instParamVal = null;
			} else {
				instParamVal = instanceParam.get(parameter);
			}

			if (instParamVal == null) {
				instanceUpdatedParam.put(parameter, new String());
			} else {
				instanceUpdatedParam.put(parameter, instParamVal);
			}
		}

		return instanceUpdatedParam;
	}

	public String getTemplatePath() {
		return templatePath;
	}

	public void setTemplatePath(String templatePath) {
		this.templatePath = templatePath;
	}

	/**
	 * return whether the "REFRESH PARAMETERS" button is enabled
	 */
	public boolean isRefreshButtonEnabled() {
		return refreshParametersItem.isEnabled();
	}


	/**
	 * constructs the parameter table
	 * @param composite The parent composite
	 */
	private void createParametersComposite(SplitterForm composite) {

		// set composite to have a three-column grid
		composite.setLayout(new GridLayout(3, false));

		// add a title which stretches across the top
		Label parametersList = new Label(composite, SWT.NONE);
		parametersList.setText(Messages.TEMPLATE_PARAM_XFLD);
		parametersList.setFont(Fonts.getDefaultBoldFont());

		// The spans of 2 and 1 passed to the constructor are overwritten to 1 and 1 on the next
		// lines.
		GridData gridData = new GridData(SWT.FILL, SWT.BEGINNING, true, false, 2, 1);
		gridData.horizontalSpan = 1;
		gridData.verticalSpan = 1;
		gridData.widthHint = 600;

		gridData.verticalIndent = 5;
		parametersList.setLayoutData(gridData);

		/* ------ Toolbar -------
		 * add a toolbar to the title bar which holds the refresh parameters button
		 */
		ToolBar toolBar = new ToolBar(composite, SWT.FLAT | SWT.RIGHT | SWT.WRAP);
		toolBar.setLayout(new GridLayout());

		// ---- refresh parameters ----
		refreshParametersItem = new ToolItem(toolBar, SWT.PUSH);
		refreshParametersItem.setImage(Images.IMAGES_OBJ16.REFRESH.image());
		refreshParametersItem.setToolTipText(Messages.REFRESH_BTN_TOOLTIP_XTOL);

		refreshParametersItem.addSelectionListener(new SelectionAdapter() {
			// The button disables itself after the rebuild; only a later
			// checkForIncompatibleChange can enable it again.
			public void widgetSelected(SelectionEvent e) {
				handleIncompetibleChange();
				System.out.println("Refresh Parameters Button pressed!");
				refreshParametersItem.setEnabled(false);
			}
		});

		gridData = new GridData(SWT.FILL, SWT.END, true, false, 2, 1);
		gridData.horizontalSpan = 1;
		gridData.verticalSpan = 1;
		gridData.widthHint = -1;

		// A checkForIncompatibleChange made before this point could not enable the button because
		// it did not exist yet, so its stored result is applied here.
		if (!isIncompatibleChange) {
			refreshParametersItem.setEnabled(false);
		}
		// create a table viewer
		tableViewer = new TableViewer(composite, SWT.MULTI | SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);

		Table parametersTable = tableViewer.getTable();
		parametersTable.isVisible();
		parametersTable.setVisible(true);
		parametersTable.setLinesVisible(true);
		parametersTable.setHeaderVisible(true);

		// Configure the layout configuration for the parameters table
		gridData = new GridData(SWT.FILL, SWT.BEGINNING, true, false, 2, 3);
		gridData.horizontalSpan = 2;
		gridData.verticalSpan = 2;
		gridData.heightHint = 600;
		gridData.widthHint = 80;
		parametersTable.setLayoutData(gridData);

		// ---- create the parameters table columns ---- 
		// left name column
		TableViewerColumn nameColumn = new TableViewerColumn(tableViewer, SWT.CENTER);
		nameColumn.getColumn().setText(Messages.PARAMETER_XCOL);
		nameColumn.getColumn().pack();
		nameColumn.getColumn().setWidth(300);
		nameColumn.getColumn().setResizable(true);
		nameColumn.getColumn().setMoveable(true);

		TableViewerColumn valueColumn = new TableViewerColumn(tableViewer, SWT.LEAD);
		valueColumn.getColumn().setText(Messages.VALUE_XCOL);
		valueColumn.getColumn().pack();
		valueColumn.getColumn().setWidth(900);
		valueColumn.getColumn().setResizable(true);
		valueColumn.getColumn().setMoveable(true);

		// The ICellModifier methods below identify columns by these strings, so they must stay
		// equal to the Messages constants they compare against.
		tableViewer.setColumnProperties(new String[] { Messages.PARAMETER_XCOL, Messages.VALUE_XCOL });

		// Both columns get a text editor, but canModify always refuses the name column.
		CellEditor[] editors = new CellEditor[2];
		editors[0] = new TextCellEditor(tableViewer.getTable(), SWT.NONE);
		editors[1] = new TextCellEditor(tableViewer.getTable(), SWT.NONE);

		tableViewer.setCellEditors(editors);

		// CONTENT - set the content provider which maps the parameter map <String, String>() to the table rows
		tableViewer.setContentProvider(new IStructuredContentProvider() {
			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			}

			public void dispose() {
			}

			// Each row is a Map.Entry of the input map, in the map's iteration order, which is
			// insertion order for the LinkedHashMap used here.
			public Object[] getElements(Object inputElement) {
				return ((Map) inputElement).entrySet().toArray();
			}
		});

		// LABEL set the label provider which tells the table viewer how to map a individual cells element to a visible string 
		tableViewer.setLabelProvider(new ITableLabelProvider() {

			public void removeListener(ILabelProviderListener listener) {
			}

			public boolean isLabelProperty(Object element, String property) {
				return false;
			}

			public void dispose() {
			}

			public void addListener(ILabelProviderListener listener) {
			}

			public String getColumnText(Object element, int columnIndex) {
				// convert the element passed to an entry (i.e. the row element itself)
				@SuppressWarnings("unchecked")
				Entry<String, String> entry = (Entry<String, String>) element;

				// if the column is the name column then return the key value
				if (columnIndex == 0)
					return (String) entry.getKey();

				// otherwise the column is the value element, then return that value
				else if (columnIndex == 1)
					return (String) entry.getValue();

				// else return null (should only get here if columns increased without adding and implementation)
				else
					return null;
			}

			public Image getColumnImage(Object element, int columnIndex) {
				return null;
			}
		});

		tableViewer.setCellModifier(new ICellModifier() {
			@SuppressWarnings("unchecked")
			@Override
			public void modify(Object element, String property, Object value) {
				// The viewer passes the table Item rather than the row, so the Entry is taken from
				// its data.
				if (element instanceof Item) {
					Object e = ((Item) element).getData();
					element = e;
				}

				Iterator<Entry<String, String>> iterator = templateInstanceCurrentParamValues.entrySet().iterator();
				while (iterator.hasNext()) {
					if (iterator.next().equals(((Entry<String, String>) element).getValue())) {
						iterator.next().setValue((String) value);
					}
				}
				// Only the value column writes; setValue on a LinkedHashMap entry writes through
				// to the working map, which is then marked dirty and redrawn.
				if (property.equals(Messages.VALUE_XCOL)) {
					((Entry<String, String>) element).setValue((String) value);
				}
				firePropertyChange(ISaveablePart.PROP_DIRTY);
				tableViewer.refresh();
			}

			@SuppressWarnings("unchecked")
			@Override
			public Object getValue(Object element, String property) {
				// convert the element passed to an entry (i.e. the row element itself)
				Entry<String, String> entry = (Entry<String, String>) element;
				if (property.equals(Messages.PARAMETER_XCOL)) {
					return entry.getKey();
				} else if (property.equals(Messages.VALUE_XCOL)) {
					return entry.getValue();
				} else {
					return null;
				}
			}

			@Override
			public boolean canModify(Object element, String property) {
				// Names are never editable, and values are editable only while a baseline map
				// exists.
				if (property.equals(Messages.PARAMETER_XCOL) || (templateInstanceParamValues == null)) {
					return false;
				} else {
					return true;
				}
			}
		});

		// If parsing gave no instanceData the call throws, the error is logged, and the baseline
		// stays null, so the table starts empty and read-only.
		try {
			templateInstanceParamValues = instanceData.getParameters();
			if (templateInstanceParamValues == null) {
				templateInstanceParamValues = new LinkedHashMap<String, String>();
			}
		} catch (NullPointerException e) {
			logger.error(Messages.NULL_ARGUMENT_WHILE_RETRIVING_XMSG, e);
		}
		// putAll copies the entries into a separate map, so edits in the table do not reach the
		// baseline until performSave copies them over.
		templateInstanceCurrentParamValues = new LinkedHashMap<String, String>();
		if (templateInstanceParamValues != null && !templateInstanceParamValues.isEmpty()) {
			templateInstanceCurrentParamValues.putAll(templateInstanceParamValues);
		}
		// set the input for the viewer - the content provider above expects a map
		tableViewer.setInput(templateInstanceCurrentParamValues);
	}

	@Override
	protected void performSave(boolean overwrite, IProgressMonitor progressMonitor) {
		if (templateInstanceParamValues == null) {
			templateInstanceParamValues = new LinkedHashMap<String, String>();
		}
		templateInstanceParamValues.clear();
		templateInstanceParamValues.putAll(templateInstanceCurrentParamValues);
		saveXMLToFile(progressMonitor);
		super.performSave(overwrite, progressMonitor);

	}

	/**
	 * Serializes instanceData to XML and replaces the edited file's contents, encoding with the
	 * platform default charset and keeping local history. If the file is missing, nothing is
	 * written. A cancelled save is not logged, and other failures are logged but not rethrown, so
	 * super.performSave still runs.
	 */
	public void saveXMLToFile(IProgressMonitor progressMonitor) {

		String xmlValue = XMLProcedureTemplateInstanceBuilder.build(instanceData);

		IFile editedFileResource = getResource().getFile();
		if (editedFileResource == null) {
			return;
		}
		byte[] editorInputToBytes = xmlValue.getBytes();
		InputStream source = new ByteArrayInputStream(editorInputToBytes);

		try {
			editedFileResource.setContents(source, true, true, progressMonitor);
		} catch (CoreException e) {
			IStatus status = e.getStatus();
			if (status == null || status.getSeverity() != IStatus.CANCEL) {
				logger.error(Messages.ErrorText_Save_Editor_XMSG, e);
			}
		}

	}

	/**
	 * Dirty when the baseline and working maps differ by Map.equals, which ignores order, or when
	 * there is no baseline but the working copy has rows. Example: a refresh from {A=x, C=y} to
	 * {A=x, B=""} makes the editor dirty.
	 */
	public boolean isDirty() {
		boolean equals = false;
		if (templateInstanceParamValues != null) {
			equals = !templateInstanceParamValues.equals(templateInstanceCurrentParamValues);
		}
		if (templateInstanceParamValues == null && !templateInstanceCurrentParamValues.isEmpty()) {
			equals = true;
		}
		return equals;
	}

	public TemplateInstanceData getInstanceData() {
		return instanceData;
	}

	@Override
	public void setFocus() {
		// The table exists only after createPartControl.
		tableViewer.getTable().setFocus();

	}

	/**
	 * Save validation consists only of the parameter syntax check.
	 */
	protected boolean validateBeforeSave() {
		boolean validateSuccess = false;

		// validate that the parameter values are valid SQLScript values
		validateSuccess = validateParametersSyntax();

		return validateSuccess;
	}

	/**
	 * Runs only for file editor inputs and returns true without checking anything otherwise. Old
	 * problem markers are cleared first so fixed values lose their errors. Every invalid value
	 * gets its own error marker, with the value's 1-based position in the working map passed as
	 * the location; for example, the third entry gets 3. The loop does not stop at the first
	 * failure.
	 */
	protected boolean validateParametersSyntax() {
		boolean validateSuccess = true;
		int paramatersCounter = 0;

		if (getEditorInput() instanceof IFileEditorInput) {
			// get the workspace resource which is currently open in editor
			IResource editorResource = EditorUtil.getEditorResource((IFileEditorInput) getEditorInput());

			// clear all existing problem markers
			MarkerHandler.clearMarkers(editorResource, IMarker.PROBLEM);

			for (Entry<String, String> parameterEntry : templateInstanceCurrentParamValues.entrySet()) {
				String parameterName = parameterEntry.getKey();
				String parameterValue = parameterEntry.getValue();
				paramatersCounter++;
				boolean isValid = validateParam(parameterValue);
				if (!isValid) {
					String message = NLS.bind(Messages.TEMPLATE_INSTANCE_WRONG_PARMATER_VALUE_YMSG, parameterName);
					MarkerHandler.createMarker(editorResource, IMarker.PROBLEM, message, IMarker.SEVERITY_ERROR,
							paramatersCounter);
					validateSuccess = false;
				}

			}
		}
		return validateSuccess;
	}

	/**
	 * A value passes if it is at most 127 characters and is either a double-quoted string with at
	 * least one character inside or starts with a letter followed by letters, digits or
	 * underscores. Examples: "ABC_1" passes, "\"my table\"" passes, while "1ABC", an empty string
	 * and two bare quotes fail.
	 */
	private boolean validateParam(String parameterValue) {
		boolean validationIsOK = false;

		String regex1 = "\".+\"";

		String regex2 = "[a-zA-Z][a-zA-Z_0-9]*";

		// accepted value is max 127 length.

		if ((parameterValue.length() <= 127) && ((parameterValue.matches(regex1)) || parameterValue.matches(regex2))) {

			validationIsOK = true;
		}

		return validationIsOK;
	}

	/**
	 * Looks in the package's list for a file whose name, minus its last extension, equals
	 * templateName exactly, so "Sales.proceduretemplate" matches "Sales". When the package has no
	 * list or no file matches, it falls back to getUnsharedTemplateFile.
	 */
	public IFile getTemplateFile(String templateName, String PackageID) {
		IFile file = null;
		List<IFile> files = mapPackageToTemplate.get(PackageID);
		if (files == null || files.size() == 0) {
			// try to get unshared template in the same project
			file = getUnsharedTemplateFile(templateName, PackageID);
			return file;
		}
		Iterator<IFile> fileItr = files.iterator();
		String fileName = null;
		while (fileItr.hasNext()) {
			file = fileItr.next();
			fileName = file.getName();
			// Files enter the map only when their extension equals the template extension, so each
			// name has a dot and lastIndexOf never returns -1 here.
			fileName = fileName.substring(0, fileName.lastIndexOf("."));
			if (fileName.equals(templateName)) {
				System.out.println("!!! Found file:" + file.getName());
				return file;
			}
		}
		// Try to get unshared template file
		file = getUnsharedTemplateFile(templateName, PackageID);
		return file;
	}

	/**
	 * Walks the container recursively. Each folder's package id comes from the project's root
	 * package path with the folder's project-relative path appended, so every level is computed
	 * from the project root and not from its parent's key. Template files are added to the list
	 * under the current package name. An exception is printed, and the remaining members of that
	 * container are skipped.
	 */
	private void mapTemplateFilesToPath(IContainer container, String packageName, IHanaProject hanaProject) {

		try {
			IResource[] resources = container.members();
			IPath hanaProjectPath = null;
			IPath packageFullPath = null;
			RepositoryPackageId repoPackageName = null;
			for (IResource resource : resources) {
				if (resource instanceof IFolder) {
					IFolder folder = (IFolder) resource;
					hanaProjectPath = hanaProject.getRootPackage().toPath();
					packageFullPath = hanaProjectPath.append(folder.getProjectRelativePath());
					repoPackageName = RepositoryPackageId.fromPath(packageFullPath);
					mapTemplateFilesToPath((IContainer) resource, repoPackageName.getName(), hanaProject);
				} else if (resource instanceof IFile) {
					IFile file = (IFile) resource;
					if (XmlConstants.TEMPLATE_FILE_EXTENTION.equals(file.getFileExtension())) {
						List<IFile> listFiles = mapPackageToTemplate.get(packageName);
						if (listFiles == null) {
							listFiles = new ArrayList<IFile>();
						}
						listFiles.add(file);
						// The list is put back on each addition so that a list created just above
						// is stored as well.
						mapPackageToTemplate.put(packageName, listFiles);
					}
				}
			}

		} catch (CoreException e) {
			System.out.println("mapTemplateFilesToPath - Error: " + e.getMessage());
		} catch (Exception e) {
			System.out.println("mapTemplateFilesToPath - Error: " + e.getMessage());
		}

	}

	@Override
	public boolean isCompatible() {
		// Without a version config the editor is treated as compatible; otherwise versionConfig
		// answers for the argument 1.
		if (versionConfig == null) {
			return true;
		}
		return versionConfig.isProcedureTemplateSupported(1);
	}

	@Override
	public String getIncompatibleShortMessage() {
		return Messages.ACTIVITION_IS_NOT_POSSIBLE_XMSG;
	}

	@Override
	public String getIncompatibleLongMessage() {
		return Messages.ACTIVITION_IS_NOT_POSSIBLE_FULL_MESSAGE_YMSG;
	}

}

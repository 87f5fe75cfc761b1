/*
 * Builds and drives the "create from procedure template" part of a wizard page: a check box, a
 * text field for the template location, and a Browse button that opens a filtered workspace tree
 * dialog. createContents must run before the other widget methods, because it creates the widgets
 * and the font metrics used to size the button. Check box changes go through setEnabled, and text
 * edits go through a modify listener; both notify the owning Listener so the page can revalidate.
 * Edits may also copy the last path segment into the owner's resource name through IStringValue.
 * getTemplateTargetURI and validateTemplateLocation then turn the entered text into a URI.
 */
package com.sap.ndb.studio.sqlscript.procedure.template.wizards;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.sqlscript.procedure.VersionConfig;
import com.sap.ndb.studio.sqlscript.procedure.template.Activator;
import com.sap.ndb.studio.sqlscript.procedure.template.i18n.Messages;
import com.sap.ndb.studio.tools.common.versionconfiguration.FeaturesFactorySingelton;
import com.sap.ndb.studio.tools.common.versionconfiguration.ISupportedFeatures;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.filesystem.URIUtil;
import org.eclipse.core.internal.resources.File;
import org.eclipse.core.internal.resources.Folder;
import org.eclipse.core.internal.resources.Project;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IPathVariableManager;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontMetrics;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.ElementTreeSelectionDialog;
import org.eclipse.ui.dialogs.ISelectionStatusValidator;
import org.eclipse.ui.internal.ide.IDEWorkbenchMessages;
import org.eclipse.ui.internal.ide.IDEWorkbenchPlugin;
import org.eclipse.ui.internal.ide.dialogs.FileSystemSelectionArea;
import org.eclipse.ui.internal.ide.filesystem.FileSystemConfiguration;
import org.eclipse.ui.model.BaseWorkbenchContentProvider;
import org.eclipse.ui.model.WorkbenchLabelProvider;
import org.eclipse.ui.views.navigator.ResourceComparator;

public class CreateProcedureTemplateGroup
{

	/**
	 * Plug-in id used as the source of the error status that the dialog validator returns.
	 */
	protected static final String SQLSCRIPT_PLUGIN_ID_XFLD = "com.sap.ndb.studio.sqlscript.procedure.template";//$NON-NLS-1$
	/**
	 * Component name passed, together with the resolved system, to
	 * FeaturesFactorySingelton.getInstance to look up the supported features.
	 */
	private static final String EDITOR_COMPONENT_NAME = "'REPOSITORY'";

	/**
	 * Notified whenever the state of this group changes.
	 */
	private Listener listener;

	/**
	 * File type
	 */
	private int type;

	/**
	 * The template location entered in the text field
	 */
	private String templateTarget = "";//$NON-NLS-1$

	/**
	 * Whether the resource is to be created from a template
	 */
	private boolean createFromTemplate = false;
	/**
	 * Set by getSupportedFeature and reset to null on each call; the browse filter reads it to
	 * choose between filtering by project and filtering by system.
	 */
	ISAPSystem sapSystem = null;

	/**
	 * Computed in initializeDialogUnits during createContents, then read by setButtonLayoutData to
	 * convert dialog units to pixels.
	 */
	private FontMetrics fontMetrics;

	/**
	 * Project of the owner's resource, stored by isProcedureTemplateSupported; in project mode the
	 * browse filter shows only this project.
	 */
	IProject project = null;

	// widgets
	private Composite groupComposite;
	private Text templateTargetField;
	private Button browseButton;
	public Button createFromTemplateButton;

	private ElementTreeSelectionDialog treeSelectionDialog;
	/**
	 * Created on the first Browse press and reused afterwards; treeSelectionDialog refers to the
	 * same instance so the validator can reach its OK button.
	 */
	private ElementTreeSelectionDialog templateSelectionDialog;

	/**
	 * Maps each project's toString() to its system name, rebuilt when the dialog is created; the
	 * filter looks projects up by the same toString() key.
	 */
	private Map<String, String> mapProjectSystem = null;

	/**
	 * Owner's resource-name field: the group reads the name and the resource from it and may
	 * overwrite the name.
	 */
	private final IStringValue updatableResourceName;

	/**
	 * Last name the group wrote, or the initial name. While the owner's name still equals it, the
	 * user has not typed their own name, so text edits may replace it.
	 */
	private String lastUpdatedValue;

	/**
	 * When null, getSelectedConfiguration returns null and convertToURI falls back to URIUtil.
	 */
	private FileSystemSelectionArea fileSystemSelectionArea;

	/**
	 * Callback through which the group reads and updates the owner's resource name and obtains the
	 * resource used for project, feature and path-variable lookups.
	 */
	public interface IStringValue
	{
		public void setValue(String newValue);

		public String getValue();

		public IResource getResource();
	}

	/**
	 * Captures the current name as lastUpdatedValue, so that a name the user has not changed can
	 * still be overwritten by the location's last segment.
	 */
	public CreateProcedureTemplateGroup(int type, Listener listener, IStringValue updatableResourceName)
	{
		super();
		this.type = type;
		this.listener = listener;
		this.updatableResourceName = updatableResourceName;
		if (updatableResourceName != null)
			this.lastUpdatedValue = updatableResourceName.getValue();
	}

	public boolean isCreateFromTemplate()
	{
		return createFromTemplate;
	}

	public void setCreateFromTemplate(boolean createFromTemplate)
	{
		this.createFromTemplate = createFromTemplate;
	}

	/**
	 * initializeDialogUnits runs first because createTemplateLocationGroup sizes the Browse button
	 * from fontMetrics. isProcedureTemplateSupported calls getResource().getProject() with no null
	 * checks, so the IStringValue and its resource must be present here.
	 */
	public Composite createContents(Composite parent, boolean enableCreateFromTemplate)
	{
		Font font = parent.getFont();

		initializeDialogUnits(parent);

		groupComposite = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		groupComposite.setLayout(layout);
		groupComposite.setLayoutData(new GridData(
				GridData.VERTICAL_ALIGN_FILL | GridData.FILL_HORIZONTAL));
		groupComposite.setFont(font);

		createFromTemplateButton = new Button(groupComposite, SWT.CHECK);
		// Only the file type gets a check box label; any other type leaves the check box without
		// text.
		if (type == IResource.FILE)
		{
			createFromTemplateButton.setText(Messages.SQLSCRIPT_CREATE_FROM_PROCEDURE_TEMPLATE_XCKL);
		}
		createFromTemplateButton.setSelection(createFromTemplate);
		createFromTemplateButton.setFont(font);
		SelectionListener createFromTemplateListener = new SelectionAdapter()
		{
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				setEnabled(createFromTemplateButton.getSelection());
			}
		};
		createFromTemplateButton.addSelectionListener(createFromTemplateListener);
		// The check box is usable only when the connected system supports templates and the caller
		// allows it.
		createFromTemplateButton.setEnabled(isProcedureTemplateSupported() && enableCreateFromTemplate);
		createTemplateLocationGroup(groupComposite, createFromTemplate);

		return groupComposite;
	}

	/**
	 * Add the specified CreateFromTemplate selection listener to the
	 * "create from template" check box.
	 * 
	 * @param createFromTemplateListener
	 */
	public void addCreateFromTemplateListener(SelectionListener createFromTemplateListener)
	{
		createFromTemplateButton.addSelectionListener(createFromTemplateListener);
	}

	/**
	 * Also called from the check box listener. It stores the flag that getTemplateTargetURI and
	 * validateTemplateLocation depend on, then sends an empty Event so the owner revalidates.
	 */
	public void setEnabled(boolean value)
	{
		this.createFromTemplate = value;
		if (browseButton != null)
			browseButton.setEnabled(createFromTemplate);
		if (fileSystemSelectionArea != null)
			fileSystemSelectionArea.setEnabled(createFromTemplate);
		if (listener != null)
			listener.handleEvent(new Event());
	}

	/**
	 * Resolves the supported features of the SAP system the project is connected to.
	 */
	public ISupportedFeatures getSupportedFeature(IProject project)
	{
		ISupportedFeatures supportedFeatures = null;
		IHanaProject hanaProject = null;
		sapSystem = null;
		if (null != project)
		{
			hanaProject = (IHanaProject) project.getAdapter(IHanaProject.class);
		}

		if (null != hanaProject)
		{
			try
			{
				IDestination destination = hanaProject.getDestination();
				sapSystem = (ISAPSystem) destination.getAdapter(ISAPSystem.class);
			}
			catch (Exception e)
			{
				Activator.getLogger().error(Messages.ERROR_GETTING_HANA_SYSTEM_XMSG, e);
				return null;
			}
			supportedFeatures = FeaturesFactorySingelton.getInstance(sapSystem, EDITOR_COMPONENT_NAME);
		}
		return supportedFeatures;
	}

	/**
	 * check for template is supported or not
	 * 
	 * @return
	 */
	public boolean isProcedureTemplateSupported()
	{
		// Side effect: this assignment sets the project field that the browse filter uses in
		// project mode.
		project = this.updatableResourceName.getResource().getProject();
		if (project != null)
		{
			ISupportedFeatures supportedFeatures = getSupportedFeature(project);
			VersionConfig editorVersionConfig = new VersionConfig(supportedFeatures);
			// The feature version argument 1 is passed as given; with null features, the result
			// depends on VersionConfig.
			boolean isTemplateSupported = editorVersionConfig.isProcedureTemplateSupported(1);
			return isTemplateSupported;
		}
		else
			return false;
	}

	/**
	 * Returns whether this group is enabled or disabled.
	 * 
	 * @return <code>true</code> if enabled, and <code>false</code> if not
	 */
	public boolean isEnabled()
	{
		// Reports the same flag as isCreateFromTemplate.
		return createFromTemplate;
	}

	/**
	 * 
	 * @param container
	 * @param enabled
	 */
	private void createTemplateLocationGroup(Composite container, boolean enabled)
	{

		// Compute an indent to line up the text field with the
		// label of the check box.
		Button dummyButton = new Button(container, SWT.CHECK);
		// The width of a bare check box, used as an indent so the text field lines up with the
		// check box label.
		int INDENT = dummyButton.computeSize(SWT.DEFAULT, SWT.DEFAULT).x;
		dummyButton.dispose();

		// resource handle group
		Composite templateHandleGroup = new Composite(container, SWT.NONE);
		GridLayout layout = new GridLayout();
		// Four columns: the text field spans three and the Browse button takes the fourth.
		layout.numColumns = 4;
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		templateHandleGroup.setLayout(layout);
		GridData templateHandleData = new GridData(GridData.FILL_HORIZONTAL);
		templateHandleData.horizontalIndent = INDENT;
		templateHandleGroup.setLayoutData(templateHandleData);
		templateHandleGroup.setFont(container.getFont());

		// location entry field
		templateTargetField = new Text(templateHandleGroup, SWT.BORDER);
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		data.widthHint = 200;
		data.horizontalSpan = 3;
		templateTargetField.setLayoutData(data);
		templateTargetField.setEnabled(false);
		templateTargetField.setFont(container.getFont());
		templateTargetField.addModifyListener(new ModifyListener()
		{
			public void modifyText(ModifyEvent e)
			{
				// Stores the text, then fills the owner's name only if that name is null, empty,
				// or still the value the group last wrote. Example: with an empty name, typing
				// /a/b/demo sets the name to demo. Later edits keep replacing it until the user
				// types a different name. A path such as / has no last segment, so the name is
				// left unchanged.
				templateTarget = templateTargetField.getText();
				if (updatableResourceName != null)
				{
					String currentName = updatableResourceName.getValue();
					if (currentName == null || currentName.equals("") || currentName.equals(lastUpdatedValue)) //$NON-NLS-1$
					{
						IPath linkTargetPath = new Path(templateTarget);
						String linkName = linkTargetPath.lastSegment();
						// the path may have no last segment
						if (linkName != null)
						{
							lastUpdatedValue = linkName;
							updatableResourceName.setValue(linkName);
						}
					}
				}
				if (listener != null)
				{
					listener.handleEvent(new Event());
				}
			}
		});

		// browse button
		browseButton = new Button(templateHandleGroup, SWT.PUSH);
		browseButton.setText(IDEWorkbenchMessages.CreateLinkedResourceGroup_browseButton);
		browseButton.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent event)
			{
				handleProcedureTemplateBrowseButtonPressed();
			}
		});
		browseButton.setFont(container.getFont());
		browseButton.setEnabled(enabled);
		setButtonLayoutData(browseButton);

		// Shows a target set through setTemplateTarget before the widgets existed. Setting the
		// text also fires the modify listener above.
		if (templateTarget != null)
		{
			templateTargetField.setText(templateTarget);
		}

	}

	/**
	 * 
	 * @return text entered into the template target field
	 */
	public String getTemplateTargetFieldText()
	{
		// Requires createContents to have run, since the field is created there.
		return templateTargetField.getText();
	}

	/**
	 * 
	 * @param text
	 *            input into the template target field
	 */
	public void setTemplateTargetFieldText(String text)
	{
		templateTargetField.setText(text);
	}

	/**
	 * Creates an <code>IStatus</code> with the given severity and message.
	 */
	private IStatus createStatus(int severity, String message)
	{
		// Uses the IDE workbench plug-in's symbolic name as the status source and the severity as
		// the status code.
		return new Status(severity, IDEWorkbenchPlugin.getDefault().getBundle().getSymbolicName(), severity, message,
				null);
	}

	/**
	 * Disposes the group composite.
	 */
	public void dispose()
	{
		if ((groupComposite != null) && (!groupComposite.isDisposed()))
		{
			groupComposite.dispose();
		}
	}

	/**
	 * Returns a URI representing the template location, or <code>null</code> if no template is to be used.
	 * 
	 * An existing local path is converted to a file URI. Otherwise the text is parsed as a URI; if it cannot be parsed,
	 * it is converted using the selected file system contributor.
	 * 
	 * @return the URI of the template location
	 */

	public URI getTemplateTargetURI()
	{

		// With the check box off there is no template location, which is why
		// validateTemplateLocation skips its checks in that case.
		if (!createFromTemplate)
		{
			return null;
		}

		try
		{

			// Test for Windows path or absolute local path
			IPath testPath = Path.fromOSString(templateTarget);
			if (testPath != null)
			{
				if (testPath.toFile().exists())
				{ // absolute local path
					return URIUtil.toURI(testPath);
				}
			}
			// otherwise it must be a URI
			URI uri = new URI(templateTarget);

			URI resolved = getPathVariableManager().resolveURI(uri);
			try
			{
				EFS.getStore(resolved);
				// The unresolved URI is returned so any path variables in it are kept.
				return uri;
			}
			catch (CoreException e)
			{
			}

			// No file system store accepts the URI, so the text is treated as a local path after
			// all.
			return URIUtil.toURI(testPath);
		}
		catch (URISyntaxException e)
		{
		}

		// Reached when the text is not a legal URI, for example a non-existing Windows path
		// containing backslashes.
		return convertToURI(templateTarget);

	}

	/**
	 * Converts an input file name into a URI. The method tries to find a corresponding scheme in a file system
	 * contributor.
	 * 
	 * @param pathString
	 *            The input path
	 * @return URI the created URI
	 */
	private URI convertToURI(String pathString)
	{
		// Uses the selected file system contributor's scheme when one exists; otherwise the text
		// becomes a plain file URI.
		FileSystemConfiguration selectedConf = getSelectedConfiguration();
		if (selectedConf == null)
		{
			return URIUtil.toURI(pathString);
		}
		else
		{
			return selectedConf.getContributor().getURI(pathString);
		}
	}

	/**
	 * Opens a workspace dialog to select a template file.
	 */
	private void handleProcedureTemplateBrowseButtonPressed()
	{
		// Created once and reused, so the project-to-system map reflects the workspace as it was
		// at the first Browse press.
		if (templateSelectionDialog == null)
		{
			templateSelectionDialog = createTreeSelectionDialog();
		}

		if (templateSelectionDialog.open() == Window.OK)
		{
			IResource result = (IResource) templateSelectionDialog.getFirstResult();
			if (result != null)
			{
				// Writing the chosen file's OS location into the field triggers the modify
				// listener, which updates templateTarget and possibly the name.
				templateTargetField.setText(result.getLocation().toOSString());
			}
		}

	}

	private ElementTreeSelectionDialog createTreeSelectionDialog()
	{
		// The dialog is kept in treeSelectionDialog so the validator can reach its OK button.
		// mapProjectsToSystems must run before the filter is added, because the filter reads the
		// map.
		treeSelectionDialog = new ElementTreeSelectionDialog(templateTargetField.getShell(),
				new WorkbenchLabelProvider(), new BaseWorkbenchContentProvider());
		treeSelectionDialog.setTitle(Messages.BROWSE_FOR_TEMPLATE_XTIT);
		treeSelectionDialog.setInput(ResourcesPlugin.getWorkspace().getRoot());
		treeSelectionDialog.setMessage(Messages.SELECT_A_TEMPLATE_XMSG);
		treeSelectionDialog.setComparator(new ResourceComparator(ResourceComparator.NAME));
		mapProjectsToSystems();
		final ViewerFilter viewerFilter = createViewFilter();
		treeSelectionDialog.addFilter(viewerFilter);
		final ISelectionStatusValidator validator = createValidator();
		treeSelectionDialog.setValidator(validator);
		return treeSelectionDialog;
	}

	/**
	 * A project whose destination or system lookup throws is logged and left out of the map, so in
	 * system mode the filter hides it.
	 */
	private void mapProjectsToSystems()
	{
		IHanaProject hanaProject = null;
		ISAPSystem elementSapSystem = null;
		mapProjectSystem = new LinkedHashMap<String, String>();
		IProject[] projects = ResourcesPlugin.getWorkspace().getRoot().getProjects();
		for (IProject project : projects)
		{
			if (null != project)
			{
				hanaProject = (IHanaProject) project.getAdapter(IHanaProject.class);
			}

			if (null != hanaProject)
			{
				IDestination destination;
				try
				{
					destination = hanaProject.getDestination();
					elementSapSystem = (ISAPSystem) destination.getAdapter(ISAPSystem.class);
					mapProjectSystem.put(project.toString(), elementSapSystem.getName());
				}
				catch (Exception e)
				{
					Activator.getLogger().error("Error getting Hana Sysytem", e);
				}
			}
		}

	}

	private ISelectionStatusValidator createValidator()
	{
		ISelectionStatusValidator validator = new ISelectionStatusValidator()
		{
			// Disables OK first, so every selection except exactly one IFile leaves it off and
			// gets an ERROR status without a message.
			public IStatus validate(Object[] selection)
			{
				String pluginId = SQLSCRIPT_PLUGIN_ID_XFLD;
				Button btn = treeSelectionDialog.getOkButton();
				btn.setEnabled(false);

				if ((selection.length == 1) && (selection[0] instanceof IFile))
				{
					btn.setEnabled(true);
					return Status.OK_STATUS;
				}
				String msg = null;
				return new Status(IStatus.ERROR, pluginId, msg);
			}
		};
		return validator;
	}

	/**
	 * Creates a filter that shows non-hidden folders, template files and the non-hidden projects belonging to the
	 * current project or system.
	 */
	protected ViewerFilter createViewFilter()
	{
		// Shows folders whose last segment does not start with DOT_XMSG, and files ending with the
		// template suffix. Projects follow two modes: without a system, only the non-hidden
		// current project is shown; with a system, only non-hidden projects mapped to a system
		// whose name matches ignoring case. The class checks use exact equality, so subclasses of
		// these resource classes are rejected.
		ViewerFilter viewFilter = new ViewerFilter()
		{

			public boolean select(Viewer viewer, Object parentElement, Object element)
			{
				boolean filterVal = false;

				if (element == null)
				{
					return filterVal;
				}

				// sapSystem is null when isProcedureTemplateSupported found no adaptable project
				// or the system lookup failed.
				if (sapSystem == null)
				{
					if (element.getClass().equals(Project.class)
							&& !((Project) element).getFullPath().lastSegment().startsWith(Messages.DOT_XMSG)
							&& element.equals(project))
					{
						filterVal = true;

					}
					else if (element.getClass().equals(Folder.class)
							&& !((Folder) element).getFullPath().lastSegment().startsWith(Messages.DOT_XMSG))
					{
						filterVal = true;

					}
					else if (element.getClass().equals(File.class)
							&& ((File) element).toString().endsWith(Messages.SQLSCRIPT_PROCEDURE_TEMPLATE_SUFFIX_XFLD))
					{
						filterVal = true;

					}

				}
				else
				{

					if (element.getClass().equals(Project.class)
							&& !((Project) element).getFullPath().lastSegment().startsWith(Messages.DOT_XMSG)
							&& mapProjectSystem.get(element.toString()) != null
							&& mapProjectSystem.get(element.toString()).equalsIgnoreCase(sapSystem.getName()))
					{

						filterVal = true;

					}
					else if (element.getClass().equals(Folder.class)
							&& !((Folder) element).getFullPath().lastSegment().startsWith(Messages.DOT_XMSG))

					{
						filterVal = true;
					}
					else if (element.getClass().equals(File.class)
							&& ((File) element).toString().endsWith(Messages.SQLSCRIPT_PROCEDURE_TEMPLATE_SUFFIX_XFLD))
					{
						filterVal = true;
					}

				}
				return filterVal;
			}
		};

		return viewFilter;
	}

	private FileSystemConfiguration getSelectedConfiguration()
	{
		if (fileSystemSelectionArea == null)
		{
			return null;
		}
		return fileSystemSelectionArea.getSelectedConfiguration();
	}

	/**
	 * Initializes the dialog units.
	 * 
	 * @param control
	 *            Control
	 */
	protected void initializeDialogUnits(Control control)
	{
		
		// Compute and store a font metric
		GC gc = new GC(control);
		gc.setFont(control.getFont());
		fontMetrics = gc.getFontMetrics();
		gc.dispose();
	}

	/**
	 * Returns the IPathVariableManager to use for URI calculations.
	 * 
	 * @return an IPathVariableManager, either the workspace or project one.
	 */
	private IPathVariableManager getPathVariableManager()
	{
		// Prefers the resource's own path variable manager so project-level variables resolve, and
		// falls back to the workspace manager otherwise.
		if (updatableResourceName != null)
		{
			IResource resource = updatableResourceName.getResource();
			if (resource != null)
			{
				return resource.getPathVariableManager();
			}
		}
		return ResourcesPlugin.getWorkspace().getPathVariableManager();
	}

	/**
	 * Set the layout data of button to a GridData with appropriate heights and widths.
	 * 
	 * @param button
	 */

	private GridData setButtonLayoutData(Button button)
	{
		GridData data = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		int widthHint = Dialog.convertHorizontalDLUsToPixels(fontMetrics, IDialogConstants.BUTTON_WIDTH);
		// Width is the standard dialog button width converted through fontMetrics, or the button's
		// preferred width if that is larger.
		data.widthHint = Math.max(widthHint, button.computeSize(SWT.DEFAULT, SWT.DEFAULT, true).x);
		button.setLayoutData(data);
		return data;
	}

	/**
	 * Sets the path of the template.
	 * 
	 * @param target
	 */
	public void setTemplateTarget(String target)
	{
		// May be called before createContents: the value is stored and shown when the field is
		// created, or written to the live field if it exists.
		templateTarget = target;
		if ((templateTargetField != null) && (!templateTargetField.isDisposed()))
		{
			templateTargetField.setText(target);
		}
	}

	/**
	 * Returns OK when the field is absent or disposed, or when no template is wanted. Otherwise it
	 * returns WARNING if no URI results, or if the URI has no scheme after resolving it with
	 * targetHandle's path variables. targetHandle must be non-null in that case.
	 */
	public IStatus validateTemplateLocation(IResource targetHandle)
	{
		if ((templateTargetField != null) && (!templateTargetField.isDisposed()) && createFromTemplate)
		{
			URI locationURI = getTemplateTargetURI();
			if (locationURI == null)
			{
				return createStatus(IStatus.WARNING,
						IDEWorkbenchMessages.CreateLinkedResourceGroup_unableToValidateLinkTarget);
			}

			locationURI = targetHandle.getPathVariableManager().resolveURI(locationURI);

			if (locationURI.getScheme() == null)
			{
				return createStatus(IStatus.WARNING,
						IDEWorkbenchMessages.CreateLinkedResourceGroup_linkTargetNonExistent);
			}
		}
		return Status.OK_STATUS;
	}

}

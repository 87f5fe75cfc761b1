/*
 * Wizard page that picks a workspace folder and a file name for a flowgraph file, ending in
 * hdbflowgraph, or hdbflowgraphtemplate when the template radio is chosen, together with a usage
 * of procedure, task or template. Below the inherited controls it adds the usage radios and an
 * advanced toggle. The toggle builds a predefined-content group and a node-palette group the first
 * time it is pressed. Both groups call back into the page to re-validate and to read the current
 * file name, target resource and selection. validatePage adds server-capability, extension and
 * template-path checks after the inherited ones, and the wizard reads the button states, the
 * groups and getURI on finish.
 */
package com.sap.ndb.studio.afm.create;

import com.sap.ndb.studio.afm.AFMPlugin;
import com.sap.ndb.studio.afm.help.IAfmHelpContextIds;
import com.sap.ndb.studio.afm.i18n.Messages;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.flowgraph.resources.util.SAPSystemUtil;
import com.sap.ndb.studio.flowgraph.validation.ValidationUtil;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.URI;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.WizardNewFileCreationPage;

public class AFMWizardPage extends WizardNewFileCreationPage implements Listener {
	protected Group										usageGroup;

	private Button										procedureButton;

	private Button										taskButton;

	private Button										paletteButton;

	protected Button									advancedButton;

	private Composite									advancedComposite;

	/**
	 * Whether the advanced section is shown at this moment; it flips on each press of the advanced
	 * button.
	 */
	private boolean										isAdvanceButtonSelected		= false;

	/**
	 * Turns true on the first press of the advanced button and is never reset; the wizard reads it
	 * to decide whether to honour the palette group's choice.
	 */
	protected boolean									markAdvanceButtonSelected	= false;

	/**
	 * Stays -1 until the advanced groups are first measured, so the shell grows only the first
	 * time they are shown.
	 */
	private int											paletteTemplateGroupHeight	= -1;

	/**
	 * Caches per system whether flowgraph activation is available. validatePage runs on many
	 * events, and this way each system is queried once.
	 */
	private Map<ISAPSystem, Boolean>					supportsFlowgraphActivationMap;

	/**
	 * The selection given to the constructor; both groups receive it through getCurSelection.
	 */
	private IStructuredSelection						objectSelection;

	protected Composite									predefinedContentComposite;

	protected PredefinedContentGroup					predefinedContentGroup;

	protected Composite									nodePaletteComposite;

	protected NodePaletteGroup							nodePaletteGroup;

	/**
	 * Constructor of the defined wizard page for AFM diagram.
	 * 
	 * @param pageName
	 * @param selection
	 */
	public AFMWizardPage(String pageName, IStructuredSelection selection) {
		super(pageName, selection);
		objectSelection = selection;
		// The page starts incomplete; later validation through handleEvent or the group listeners
		// sets the real state.
		setPageComplete(false);
		supportsFlowgraphActivationMap = new HashMap<ISAPSystem, Boolean>();
		// Default extension; switchFileExtension replaces it when the template radio is toggled.
		setFileExtension("hdbflowgraph"); //$NON-NLS-1$
	}

	@Override
	protected void createAdvancedControls(Composite parent) {
		// disable linking before the default advanced controls are created
		ResourcesPlugin.getPlugin().getPluginPreferences().setValue("description.disableLinking", true); //$NON-NLS-1$
		super.createAdvancedControls(parent);
	}

	@Override
	public void createControl(Composite parent) {
		super.createControl(parent);
		// The usage radios and the advanced area are added only when the inherited control is a
		// composite, and they are appended after the standard file-creation controls.
		if (getControl() instanceof Composite) {
			createUsageControls((Composite) getControl());

			createSelfAdvancedControls((Composite) getControl());
		}

		if (getControl() != null && IAfmHelpContextIds.HELP_ID_CREATE_AFM_WIZARD != null) {
			PlatformUI.getWorkbench().getHelpSystem().setHelp(getControl(), IAfmHelpContextIds.HELP_ID_CREATE_AFM_WIZARD);

			setControl(getControl());
		}
	}

	private void createUsageControls(Composite parent) {
		usageGroup = new Group(parent, SWT.NONE);

		usageGroup.setText(Messages.AFMCreationWizardPage_USAGE_XGRP);

		GridLayout usageGrouplayout = new GridLayout();
		usageGrouplayout.numColumns = 1;
		usageGroup.setLayout(usageGrouplayout);

		GridData usageGroupdata = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
		usageGroup.setLayoutData(usageGroupdata);
		usageGroup.setFont(parent.getFont());

		procedureButton = new Button(usageGroup, SWT.RADIO);
		procedureButton.setText(Messages.AFMCreationWizardPage_PROCEDURE_XBUT);
		// The three radios share one parent, so SWT keeps at most one of them selected; procedure
		// starts out selected.
		procedureButton.setSelection(true);

		taskButton = new Button(usageGroup, SWT.RADIO);
		taskButton.setText(Messages.AFMCreationWizardPage_TASK_XBUT);

		paletteButton = new Button(usageGroup, SWT.RADIO);
		paletteButton.setText(Messages.AFMCreationWizardPage_TEMPLATE_XBUT);
		// The template radio stays hidden until the advanced section is shown.
		paletteButton.setVisible(false);
		paletteButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// SWT also sends a selection event to a radio when it is deselected. The else
				// branch therefore restores the plain extension when another usage is picked.
				if (paletteButton.getSelection()) {
					switchFileExtension("hdbflowgraph", "hdbflowgraphtemplate"); //$NON-NLS-1$ //$NON-NLS-2$
				} else {
					switchFileExtension("hdbflowgraphtemplate", "hdbflowgraph"); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
		});

	}

	protected void createSelfAdvancedControls(Composite parent) {

		advancedComposite = new Composite(parent, SWT.NONE);

		advancedComposite.setFont(parent.getFont());

		advancedComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		GridLayout layout = new GridLayout();
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		advancedComposite.setLayout(layout);

		advancedButton = new Button(advancedComposite, SWT.PUSH);

		advancedButton.setFont(advancedComposite.getFont());
		advancedButton.setText(Messages.AFMCreationWizardPage_SHOW_ADVANCED_BUTTON_XBUT);
		GridData data = setButtonLayoutData(advancedButton);
		data.horizontalAlignment = GridData.BEGINNING;
		advancedButton.setLayoutData(data);
		advancedButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				handleAdvancedButtonSelect();
			}
		});

		// The listener re-validates the page on any change in the group. The adapter gives the
		// group the current file name, the target resource and the page selection, and setValue
		// ignores its input.
		predefinedContentGroup = new PredefinedContentGroup(new Listener() {
			@Override
			public void handleEvent(Event e) {
				setPageComplete(validatePage());
			}
		}, new NodePaletteGroup.IStringValue() {

			@Override
			public void setValue(String string) {
			}

			@Override
			public String getValue() {
				return getFileName();
			}

			@Override
			public IResource getResource() {
				// Looks up the chosen folder in the workspace and returns the file handle for the
				// current name inside it. If the name is empty, the folder itself is returned. If
				// the lookup finds nothing or a non-container, that result is returned as it is.
				IPath path = getContainerFullPath();
				IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
				IResource resource = root.findMember(path);

				if (resource != null && resource instanceof IContainer) {
					String resourceName = getFileName();

					if (resourceName.length() > 0) {
						try {
							return ((IContainer) resource).getFile(Path.fromOSString(resourceName));
						} catch (IllegalArgumentException e) {
							/*
							 * failed to construct a path from the resourceName.
							 * In which case, the file resource obviously
							 * doesn't exist and the root resource will be a
							 * default.
							 */
							AFMPlugin.getInstance().logError(Messages.AFMCreationWizardPage_ERROR_LOAD_FLOW_YMSE);
							return resource;
						}
					}
					return resource;
				}
				return resource;
			}

			@Override
			public IStructuredSelection getCurSelection() {
				return objectSelection;
			}
		});

		// Same wiring as the predefined-content group, except that a name which cannot form a path
		// falls back to the folder without logging anything.
		nodePaletteGroup = new NodePaletteGroup(new Listener() {
			@Override
			public void handleEvent(Event e) {
				setPageComplete(validatePage());
			}
		}, new NodePaletteGroup.IStringValue() {

			@Override
			public void setValue(String string) {
			}

			@Override
			public String getValue() {
				return getFileName();

			}

			@Override
			public IResource getResource() {
				IPath path = getContainerFullPath();
				IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
				IResource resource = root.findMember(path);

				if (resource != null && resource instanceof IContainer) {
					String resourceName = getFileName();

					if (resourceName.length() > 0) {
						try {
							return ((IContainer) resource).getFile(Path.fromOSString(resourceName));
						} catch (IllegalArgumentException e) {
							return resource;
						}
					}
					return resource;
				}
				return resource;
			}

			@Override
			public IStructuredSelection getCurSelection() {
				return objectSelection;
			}
		});

	}

	/**
	 * Sets the new extension, then replaces the text after the last dot only if the name ends in
	 * "." plus the old extension. For example "A.hdbflowgraph" becomes "A.hdbflowgraphtemplate",
	 * while a name without the old suffix stays as typed. The predefined-content group is given
	 * the new extension as well.
	 */
	private void switchFileExtension(String oldValue, String newValue) {
		String fileName = getFileName();
		setFileExtension(newValue);

		if (fileName != null && fileName.length() > 0) {
			if (fileName.endsWith('.' + oldValue)) {
				setFileName(fileName.substring(0, fileName.lastIndexOf('.') + 1) + newValue);
			}
		}

		predefinedContentGroup.setFileExtension(newValue);
	}

	public URI getURI() {
		// Builds a platform resource URI from the folder path plus the file name; false means the
		// path is not percent-encoded.
		return URI.createPlatformResourceURI(getFilePath().toString(), false);
	}

	/**
	 * Uses an empty path when no folder is chosen and appends the name when it is non-null; for
	 * example folder "/P/f" and "X.hdbflowgraph" give "/P/f/X.hdbflowgraph".
	 */
	protected IPath getFilePath() {
		IPath path = getContainerFullPath();
		if (path == null) {
			path = new Path(""); //$NON-NLS-1$
		}

		String fileName = getFileName();
		if (fileName != null) {
			path = path.append(fileName);
		}

		return path;
	}

	/**
	 * When the file name ends in either flowgraph extension, returns the part before the last dot
	 * upper-cased, so "myFlow.hdbflowgraph" gives "MYFLOW". Otherwise the old name comes back
	 * unchanged.
	 */
	public String getContainerName(String oldContainerName) {
		String newContainerName = oldContainerName;
		String fileName = this.getFileName();
		if (fileName != null && (fileName.endsWith("hdbflowgraph") || fileName.endsWith("hdbflowgraphtemplate"))) { //$NON-NLS-1$ //$NON-NLS-2$
			newContainerName = fileName.substring(0, fileName.lastIndexOf("."));
			if (newContainerName != null) {
				newContainerName = newContainerName.toUpperCase();
			}
		}
		return newContainerName;
	}

	@Override
	protected boolean validatePage() {
		// The inherited folder and name checks run first, so the code below can rely on a
		// container path being set.
		if (!super.validatePage())
			return false;

		IPath path = getContainerFullPath();
		// The first segment of the folder path names the project that is used to look up its
		// system.
		IProject file = ResourcesPlugin.getWorkspace().getRoot().getProject(path.segment(0));
		ISAPSystem sapSystem = SAPSystemUtil.getSAPSystem(file);
		if (sapSystem != null && !supportsFlowgraphActivationMap.containsKey(sapSystem)) {
			supportsFlowgraphActivationMap.put(sapSystem, SAPSystemUtil.isFlowgraphActivationAvailable(sapSystem));
		}
		// The old-server message is only a warning: validation goes on and can still return true.
		if (sapSystem != null && !(supportsFlowgraphActivationMap.get(sapSystem).booleanValue())) {
			setMessage(Messages.AFMCreationWizardPage_OLDSERVER_VERSION_YMSE, IMessageProvider.WARNING);
		}

		/* check file name extension */
		if (!getFilePath().toString().endsWith("." + getFileExtension())) { //$NON-NLS-1$
			setErrorMessage(Messages.FlowgraphCreationWizardPage_WRONG_FILE_EXTENSTION_YMSE);
			return false;
		}

		// With template use switched on, the template path must be non-empty, must start with "/"
		// and must name an existing resource.
		if (predefinedContentGroup.isUseFlowgraphTemplate()) {
			String linkedFlowgraphFile = predefinedContentGroup.flowgraphTemplate;
			if (linkedFlowgraphFile.isEmpty()) {
				setErrorMessage(Messages.AFMCreationWizardPage_SPECIFY_TEMPLATE_FLOWGRAPH_YMSE);
				return false;
			}
			if (!linkedFlowgraphFile.startsWith("/") || !ValidationUtil.existResource(linkedFlowgraphFile)) { //$NON-NLS-1$
				setErrorMessage(NLS.bind(Messages.AFMCreationWizardPage_NOT_TEMPLATE_FLOWGRAPH_YMSE, linkedFlowgraphFile));
				return false;
			}
		}

		return true;
	}

	/**
	 * Each of these three getters returns false while its radio has not been created yet.
	 */
	protected boolean isCreateTemplate() {
		return paletteButton == null ? false : paletteButton.getSelection();
	}

	protected boolean isCreateAsProcedure() {
		return procedureButton == null ? false : procedureButton.getSelection();
	}

	protected boolean isCreateAsTask() {
		return taskButton == null ? false : taskButton.getSelection();
	}

	/**
	 * Listener callback: both groups refresh for the newly selected project, then the page
	 * re-validates. The null checks cover events that arrive before the groups exist.
	 */
	@Override
	public void handleEvent(Event event) {
		if (predefinedContentGroup != null) {
			predefinedContentGroup.handleSelectedProjectUpdate();
		}
		if (nodePaletteGroup != null) {
			nodePaletteGroup.handleSelectedProjectUpdate();

		}
		setPageComplete(validatePage());
	}

	/**
	 * Group contents are built on the first press and reused afterwards. Every press toggles the
	 * visibility of the template radio and both groups.
	 */
	protected void handleAdvancedButtonSelect() {
		Shell shell = getShell();
		Point shellSize = shell.getSize();
		Composite composite = (Composite) getControl();
		if (predefinedContentComposite == null) {
			predefinedContentComposite = predefinedContentGroup.createContents(advancedComposite);
		}
		if (nodePaletteComposite == null) {
			nodePaletteComposite = nodePaletteGroup.createContents(advancedComposite);
		}
		markAdvanceButtonSelected = true;

		if (isAdvanceButtonSelected) {
			isAdvanceButtonSelected = false;
			paletteButton.setVisible(false);
			predefinedContentComposite.setVisible(false);
			nodePaletteComposite.setVisible(false);

			composite.layout();
			shell.setSize(shellSize.x, shellSize.y);
			advancedButton.setText(Messages.AFMCreationWizardPage_SHOW_ADVANCED_BUTTON_XBUT);
		} else {
			isAdvanceButtonSelected = true;
			if (paletteTemplateGroupHeight == -1) {
				// computeSize(-1, -1) asks for the preferred size. For example, groups of 120 and
				// 80 pixels grow a shell 500 pixels high to 700 on the first show; later shows
				// keep the size read at the start of this call.
				paletteTemplateGroupHeight = predefinedContentComposite.computeSize(-1, -1, true).y + nodePaletteComposite.computeSize(-1, -1, true).y;
				// extend the shell size by the height of the advanced groups
				shell.setSize(shellSize.x, shellSize.y + paletteTemplateGroupHeight);
			} else {
				shell.setSize(shellSize.x, shellSize.y);
			}
			paletteButton.setVisible(true);
			predefinedContentComposite.setVisible(true);
			nodePaletteComposite.setVisible(true);

			composite.layout();
			advancedButton.setText(Messages.AFMCreationWizardPage_HIDE_ADVANCED_BUTTON_XBUT);
		}
	}
}

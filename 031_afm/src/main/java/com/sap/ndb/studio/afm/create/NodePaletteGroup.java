package com.sap.ndb.studio.afm.create;

import com.sap.ndb.studio.afm.AFMPlugin;
import com.sap.ndb.studio.afm.i18n.Messages;
import com.sap.ndb.studio.afm.util.AFMCreationWizardUtil;

import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.FontMetrics;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.ElementTreeSelectionDialog;
import org.eclipse.ui.dialogs.ISelectionStatusValidator;
import org.eclipse.ui.model.BaseWorkbenchContentProvider;
import org.eclipse.ui.model.WorkbenchLabelProvider;
import org.eclipse.ui.views.navigator.ResourceComparator;

/**
 * Node palette group for the AFM graph creation wizard.
 */
public class NodePaletteGroup {

	/** The event listener. */
	private Listener listener;

	/** The dialog units used for computing the layout size. */
	private FontMetrics fontMetrics;

	/** The group controls. */
	private Group nodePaletteGroup;

	// Node Palette group buttons
	private Button afmPaletteButton;
	private Button emptyPaletteButton;
	private Button customPaletteButton;
	private Text customPaletteText;
	private Button customPaletteBrowseButton;
	private Label additionalCompartmentsLabel;
	private Button additionalCompartmentsBrowseButton;
	private Text additionalCompartmentsText;
	public String additionalCompartments = "";
	public String customPalette = "";

	/** The ElementTreeSelectionDialog for browsing palette files. */
	private ElementTreeSelectionDialog templateSelectionDialog;

	private IProject project = null;
	private IPath projectRelativePath = null;

	private final IStringValue updatableResourceName;

	/**
	 * Creates an instance of this class.
	 * 
	 * 
	 * @param listener
	 *            the listener interested in change events
	 * @param updatableResourceName
	 *            the value reference providing the selected resource and the current selection
	 */
	public NodePaletteGroup(Listener listener, IStringValue updatableResourceName) {

		this.listener = listener;
		this.updatableResourceName = updatableResourceName;
	}

	/**
	 * Creates and returns the SWT control for the customized body of this wizard page.
	 * 
	 * @param parent
	 *            the parent control
	 * @return the new control
	 */
	public Composite createContents(Composite parent) {

		// Runs before any widget exists, which is why the reset code checks the text fields for
		// null. It also sets the project that the browse dialog's filter matches against.
		handleSelectedProjectUpdate();

		// Must come before the browse buttons are created, because setButtonLayoutData reads
		// fontMetrics.
		initializeDialogUnits(parent);

		nodePaletteGroup = new Group(parent, SWT.NONE);

		nodePaletteGroup.setText(Messages.AFMCreateNodePaletteGroup_NODEPALETTE_XGRP);
		GridLayout nodePaletteGrouplayout = new GridLayout();
		nodePaletteGrouplayout.numColumns = 1;

		nodePaletteGroup.setLayout(nodePaletteGrouplayout);
		nodePaletteGroup.setLayoutData(new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_FILL));
		nodePaletteGroup.setFont(parent.getFont());

		afmPaletteButton = new Button(nodePaletteGroup, SWT.RADIO);
		afmPaletteButton.setText(Messages.AFMCreateNodePaletteGroup_AFM_XBUT);
		afmPaletteButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				if (customPaletteText != null) {
					// Clearing the text notifies once through the modify listener, and the call
					// below notifies again.
					customPaletteText.setText(""); //$NON-NLS-1$
				}
				setCustomPaletteBrowseEnabled(customPaletteButton.getSelection());
			}
		});
		afmPaletteButton.setSelection(true);

		emptyPaletteButton = new Button(nodePaletteGroup, SWT.RADIO);
		emptyPaletteButton.setText(Messages.AFMCreateNodePaletteGroup_EMPTY_XBUT);
		emptyPaletteButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				if (customPaletteText != null) {
					customPaletteText.setText(""); //$NON-NLS-1$
				}
				setCustomPaletteBrowseEnabled(customPaletteButton.getSelection());
			}
		});
		customPaletteButton = new Button(nodePaletteGroup, SWT.RADIO);
		customPaletteButton.setText(Messages.AFMCreateNodePaletteGroup_CUSTOM_XBUT);
		customPaletteButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				setCustomPaletteBrowseEnabled(customPaletteButton.getSelection());
			}
		});
		createCustomPaletteBrowseButton(nodePaletteGroup, !isUseDefaultPalette());

		additionalCompartmentsLabel = new Label(nodePaletteGroup, SWT.NONE);
		additionalCompartmentsLabel.setText(Messages.AFMCreateNodePaletteGroup_ADDITIONAL_LABEL_XFLD);
		additionalCompartmentsLabel.setLayoutData(new GridData(SWT.BEGINNING));
		createAdditionalCompartmentsBrowseButton(nodePaletteGroup);

		return nodePaletteGroup;
	}

	private void createCustomPaletteBrowseButton(Composite templateGroup, boolean useCustomPalette) {

		// linked resource group - contains the location data and browse button
		Composite linkTargetGroup = new Composite(templateGroup, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		linkTargetGroup.setLayout(layout);
		GridData data = new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_FILL);
		linkTargetGroup.setLayoutData(data);
		linkTargetGroup.setFont(templateGroup.getFont());

		// location entry field
		customPaletteText = new Text(linkTargetGroup, SWT.BORDER);
		data = new GridData(GridData.FILL_HORIZONTAL);
		data.widthHint = 250;
		customPaletteText.setLayoutData(data);
		customPaletteText.setEnabled(false);
		customPaletteText.setFont(templateGroup.getFont());
		customPaletteText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				if (customPaletteText != null)
					customPalette = customPaletteText.getText();
				if (listener != null) {
					listener.handleEvent(new Event());
				}
			}
		});

		// browse button
		customPaletteBrowseButton = new Button(linkTargetGroup, SWT.PUSH);
		customPaletteBrowseButton.setText(Messages.AFMCreateNodePaletteGroup_BROWSEBUTTON_XBUT);
		customPaletteBrowseButton.setFont(templateGroup.getFont());
		
		// The custom radio is not yet selected at this point, so the browse button starts
		// disabled.
		customPaletteBrowseButton.setEnabled(customPaletteButton.getSelection());

		setButtonLayoutData(customPaletteBrowseButton);

		customPaletteBrowseButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				handleBrowseButtonPressed(customPaletteText, false, Messages.AFMCreateNodePaletteGroup_SELECT_CUSTOM_PALLETTE_XMSG);
			}
		});

	}

	private void createAdditionalCompartmentsBrowseButton(Composite templateGroup) {

		// linked resource group - contains the location data and browse button
		Composite linkTargetGroup = new Composite(templateGroup, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		linkTargetGroup.setLayout(layout);
		GridData data = new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_FILL);
		linkTargetGroup.setLayoutData(data);
		linkTargetGroup.setFont(templateGroup.getFont());

		// location entry field
		additionalCompartmentsText = new Text(linkTargetGroup, SWT.BORDER);
		data = new GridData(GridData.FILL_HORIZONTAL);
		data.widthHint = 250;
		additionalCompartmentsText.setLayoutData(data);
		additionalCompartmentsText.setEnabled(true);
		additionalCompartmentsText.setFont(templateGroup.getFont());
		additionalCompartmentsText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				additionalCompartments = additionalCompartmentsText.getText();
				if (additionalCompartments != null) {
					// Only leading commas are removed, repeatedly. For example, ",,a,b" becomes
					// "a,b", while inner and trailing commas are kept.
					while (additionalCompartments.startsWith(",")) { //$NON-NLS-1$
						additionalCompartments = additionalCompartments.substring(1);
					}
				}
				if (listener != null) {
					listener.handleEvent(new Event());
				}
			}
		});

		// browse button
		additionalCompartmentsBrowseButton = new Button(linkTargetGroup, SWT.PUSH);
		additionalCompartmentsBrowseButton.setText(Messages.AFMCreateNodePaletteGroup_BROWSEBUTTON_XBUT);
		additionalCompartmentsBrowseButton.setFont(templateGroup.getFont());
		additionalCompartmentsBrowseButton.setEnabled(true);

		setButtonLayoutData(additionalCompartmentsBrowseButton);

		additionalCompartmentsBrowseButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				handleBrowseButtonPressed(additionalCompartmentsText, true, Messages.AFMCreateNodePaletteGroup_SELECT_PALLETTE_ADDITIONS_XMSG);
			}
		});

	}

	public void dispose() {

		if (nodePaletteGroup != null && !nodePaletteGroup.isDisposed()) {
			nodePaletteGroup.dispose();
		}

		if (nodePaletteGroup != null && !nodePaletteGroup.isDisposed()) {
			nodePaletteGroup.dispose();
		}
	}

	/**
	 * Opens the resource browser and allows the user to choose existing files within the workspace. The result returned from the
	 * browser will be assigned to the given text field.
	 * 
	 * @param paletteText
	 *            the text field receiving the generated palette additions
	 * @param allowMultiple
	 *            whether more than one file may be selected
	 * @param message
	 *            the message shown in the browser dialog
	 */
	private void handleBrowseButtonPressed(Text paletteText, boolean allowMultiple, String message) {
		// One dialog is built lazily and shared by both browse buttons. Its shell and input come
		// from the first call, so only multi-select and the message are reapplied on each open.
		if (templateSelectionDialog == null) {
			templateSelectionDialog = createTreeSelectionDialog(paletteText);
		}
		templateSelectionDialog.setAllowMultiple(allowMultiple);
		templateSelectionDialog.setMessage(message);
		if (templateSelectionDialog.open() == Window.OK) {
			IResource resource = (IResource) templateSelectionDialog.getFirstResult();
			Object[] selectList = templateSelectionDialog.getResult();
			ArrayList<IFile> selectArray = new ArrayList<IFile>();
			// Non-file results are dropped. Whether to stop depends only on getFirstResult, not on
			// this list.
			if (selectList == null || selectList.length == 0) {
				// No data has been selected, treat same as a cancel
			} else {
				for (Object selectObject : selectList)
					if (selectObject instanceof IFile)
						selectArray.add((IFile) selectObject);
			}
			if (resource == null) {
				return;
			}

			String paletteAdditions = ""; //$NON-NLS-1$
			// Without a resource the field is set to an empty string, which replaces any earlier
			// text.
			if (updatableResourceName.getResource() != null) {
				paletteAdditions = AFMCreationWizardUtil.generateAdditions(updatableResourceName.getResource().getFullPath(), selectArray);
			}
			// setText fires the field's modify listener, which copies the value into its public
			// field and notifies the listener.
			paletteText.setText(paletteAdditions);
		}
	}

	public void handleSelectedProjectUpdate() {
		if (updatableResourceName.getResource() != null) {
			IProject newProject = updatableResourceName.getResource().getProject();
			IPath newProjectRelativePath = updatableResourceName.getResource().getProjectRelativePath();
			// a flowgraph or template file is handled through its containing folder
			String fileExtension = newProjectRelativePath.getFileExtension();
			// A .hdbflowgraph or .hdbflowgraphtemplate path is trimmed to its folder. Choosing a
			// file or its folder then counts as the same location and does not clear the fields.
			// For example, "a/b/x.hdbflowgraph" becomes "a/b".
			if (fileExtension != null
					&& (fileExtension.equals("hdbflowgraph") || fileExtension.equals("hdbflowgraphtemplate"))) { //$NON-NLS-1$ //$NON-NLS-2$
				// path points to the file, need to get the parent directory & project
				newProjectRelativePath = newProjectRelativePath.removeLastSegments(1);
			}

			// Fields and both text fields are reset only when the project or folder actually
			// changes. Projects are compared by identity. On the first call projectRelativePath is
			// still null, so equals returns false and the reset always happens once.
			if (project != newProject || !newProjectRelativePath.equals(projectRelativePath)) {
				project = newProject;
				projectRelativePath = newProjectRelativePath;
				additionalCompartments = "";
				customPalette = "";
				// clear the text fields
				if (additionalCompartmentsText != null) {
					additionalCompartmentsText.setText(""); //$NON-NLS-1$
				}
				if (customPaletteText != null) {
					customPaletteText.setText(""); //$NON-NLS-1$
				}
			}
		} else {
			// Without a resource this only logs. The remembered project, the folder and the fields
			// stay unchanged.
			AFMPlugin.getInstance().logError(Messages.AFMCreationWizardPageLinkedTemplate_ERROR_SELECT_BROWSE_FILE_YMSE);
		}

	}

	private ISelectionStatusValidator createValidator(final ElementTreeSelectionDialog treeSelectionDialog) {
		ISelectionStatusValidator validator = new ISelectionStatusValidator() {
			public IStatus validate(Object[] selection) {
				String pluginId = "com.sap.ndb.studio.afm"; //$NON-NLS-1$
				// OK is disabled first and only re-enabled once a file is seen. The first non-file
				// element returns an error. An empty selection returns OK status but leaves the
				// button disabled.
				Button btn = treeSelectionDialog.getOkButton();
				btn.setEnabled(false);
				for (int i = 0; i < selection.length; i++) {
					if (!(selection[i] instanceof IFile)) {
						// Only IFile objects are valid selections from the tree
						return new Status(IStatus.ERROR, pluginId, Messages.AFMCreateNodePaletteGroup_NOT_FILE_YMSG);
					} else {
						btn.setEnabled(true);
					}
				}
				return Status.OK_STATUS;
			}
		};
		return validator;
	}

	/**
	 * A file to select must be found with the suffix of "hdbflowgraphtemplate".
	 * 
	 * @param paletteText
	 *            the text field whose shell parents the dialog
	 * @return an instance of ElementTreeSelectionDialog
	 */
	private ElementTreeSelectionDialog createTreeSelectionDialog(Text paletteText) {

		ElementTreeSelectionDialog treeSelectionDialog = new ElementTreeSelectionDialog(paletteText.getShell(),
				new WorkbenchLabelProvider(), new BaseWorkbenchContentProvider());

		treeSelectionDialog.setTitle(Messages.AFMCreateNodePaletteGroup_BROWSESHELL_TITLE_XTIT);

		// first determine whether the current selection is a resource or adapts to one
		Iterator it = updatableResourceName.getCurSelection().iterator();
		Object object;
		while (it.hasNext()) {
			object = it.next();
			if (object instanceof IResource) {
				treeSelectionDialog.setInput(ResourcesPlugin.getWorkspace().getRoot());
			} else if (object instanceof IAdaptable) {
				IResource selectedResource = (IResource) ((IAdaptable) object).getAdapter(IResource.class);
				treeSelectionDialog.setInput(selectedResource);
			}
			// only interested in the first element.
			break;
		}

		treeSelectionDialog.setMessage(""); //$NON-NLS-1$
		treeSelectionDialog.setComparator(new ResourceComparator(ResourceComparator.NAME));
		ViewerFilter viewerFilter = createViewFilter();
		treeSelectionDialog.addFilter(viewerFilter);
		ISelectionStatusValidator validator = createValidator(treeSelectionDialog);
		treeSelectionDialog.setValidator(validator);
		return treeSelectionDialog;
	}

	protected ViewerFilter createViewFilter() {

		ViewerFilter viewerFilter = new ViewerFilter() {

			public boolean select(Viewer viewer, Object parentElement, Object element) {
				if (element instanceof IProject) {
					IProject proj = (IProject) element;

					// Only the project chosen in handleSelectedProjectUpdate is shown, and never
					// one whose name starts with ".". If project is still null, no project passes.
					if (!proj.getFullPath().lastSegment().startsWith(".") && proj.equals(project)) {
						return true;
					}
					return false;
				}
				if (element instanceof IFolder) {
					IFolder folder = (IFolder) element;
					return !folder.getFullPath().lastSegment().startsWith(".");// skip hidden folders
				}
				if (element instanceof IFile) {
					// only flowgraph templates
					return ((IFile)element).toString().endsWith("hdbflowgraphtemplate");
				}
				return false;
			}
		};
		return viewerFilter;
	}

	/**
	 * Sets the layout data of the button to a GridData with appropriate heights and widths.
	 * 
	 * @param button
	 *            the control for which to set the layout data
	 */
	private GridData setButtonLayoutData(Button button) {
		GridData data = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		// The button is at least the standard dialog button width, converted with the metrics from
		// initializeDialogUnits. It grows if its label needs more room.
		int widthHint = Dialog.convertHorizontalDLUsToPixels(fontMetrics, IDialogConstants.BUTTON_WIDTH);
		data.widthHint = Math.max(widthHint, button.computeSize(SWT.DEFAULT, SWT.DEFAULT, true).x);
		button.setLayoutData(data);
		return data;
	}

	protected boolean isUseDefaultPalette() {
		// Reports false before createContents has created the radio buttons.
		return afmPaletteButton == null ? false : afmPaletteButton.getSelection();
	}

	public void setCustomPaletteBrowseEnabled(boolean value) {
		if (customPaletteBrowseButton != null) {
			customPaletteBrowseButton.setEnabled(value);
		}
		if (listener != null) {
			listener.handleEvent(new Event());
		}
	}

	/**
	 * Initializes the computing of horizontal and vertical dialog units based on the size of current font.
	 * 
	 * @param control
	 *            a control from which to obtain the current font
	 */
	protected void initializeDialogUnits(Control control) {
		// Compute and store a font metric
		GC gc = new GC(control);
		gc.setFont(control.getFont());
		fontMetrics = gc.getFontMetrics();
		// The GC is released right away, and only the metrics are kept.
		gc.dispose();
	}

	/**
	 * getResource may return null, and the code checks it before each use. getCurSelection is read
	 * once, when the browse dialog is first built.
	 */
	public interface IStringValue {
		void setValue(String value);

		String getValue();

		IResource getResource();

		IStructuredSelection getCurSelection();
	}
}

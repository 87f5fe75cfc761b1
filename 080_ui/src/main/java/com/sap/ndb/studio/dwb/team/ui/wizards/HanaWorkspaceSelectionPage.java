/*
 * Lets the user pick a repository workspace client location and a repository package, and derives
 * from them the folder on disk where a shared project will live. createControl builds the widgets
 * and logs on to every configured destination. When an existing project already lies inside a
 * workspace root, it offers only that workspace. createBindings then uses JFace data binding to
 * keep the package text and the keep-project-folder checkbox in step, to show the resulting
 * location in a label, and to feed ProjectLocationValidator into WizardPageSupport. The workspace,
 * location and root package fields are written as side effects of binding converters and are read
 * back through the getters.
 */
package com.sap.ndb.studio.dwb.team.ui.wizards;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.dwb.core.destination.DestinationState;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.ui.IHanaWorkspaceSelectionPage;
import com.sap.ndb.studio.dwb.team.ui.dialogs.RepositoryPackageSelectionDialog;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.internal.TeamProviderSupport;
import com.sap.ndb.studio.dwb.team.ui.views.RepositoryBrowserComparator;
import com.sap.ndb.studio.dwb.team.ui.views.RepositoryBrowserLabelProvider;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserWorkspaceNode;
import com.sap.ndb.studio.dwb.team.util.WorkspaceValidator;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.core.databinding.conversion.IConverter;
import org.eclipse.core.databinding.observable.value.ComputedValue;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.observable.value.WritableValue;
import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.databinding.validation.MultiValidator;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.databinding.wizard.WizardPageSupport;
import org.eclipse.jface.databinding.swt.WidgetProperties;
import org.eclipse.jface.databinding.viewers.IViewerObservableValue;
import org.eclipse.jface.databinding.viewers.ViewerProperties;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.PixelConverter;
import org.eclipse.jface.preference.JFacePreferences;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.TextStyle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class HanaWorkspaceSelectionPage extends WizardPage implements IHanaWorkspaceSelectionPage {

	/**
	 * Created at the start of createControl, so it is null until the page controls exist; the
	 * computed location label and the binding context both use it.
	 */
	private ProjectLocationValidator projectLocationValidator;

	/**
	 * One shared validator decides both whether the Browse button is enabled and whether
	 * ProjectLocationValidator accepts the selected workspace.
	 */
	private final IValidator workspaceValidator = new WorkspaceValidator();

	/**
	 * Set only through setExistingProject, which requires a project that exists. When non-null, it
	 * narrows the workspace list, can preselect and lock the page, and changes which location
	 * checks apply.
	 */
	private IProject existingProject;

	/**
	 * Segment that may be appended to or stripped from the package name; while null,
	 * setPageDefaults hides the keep-project-folder checkbox.
	 */
	private String projectFolderName;

	/**
	 * Written by the computed location value only after validation passes, so it holds the last
	 * valid selection; setPageDefaults reads it to restore the selection.
	 */
	private IRepositoryWorkspaceClientLocation workspaceClientLocation;

	/**
	 * Last project location computed while the page was valid; it stays unchanged while the inputs
	 * are invalid.
	 */
	private IPath projectLocation;

	/**
	 * Set by setProjectRootPackage or by either package-name converter, which store the
	 * folder-adjusted name only when RepositoryPackageId.validate accepts it.
	 */
	private RepositoryPackageId projectRootPackageId;

	public TableViewer workspaceListViewer;

	protected Button addWorkspaceButton;

	public Text repositoryPackageNameText;

	protected Button repositoryPackageBrowseButton;

	public Button keepProjectFolderCheckbox;

	protected Label existingProjectLocationLabel;

	protected Label existingProjectLocationText;

	protected Label projectLocationLabel;

	/**
	 * The three observables are assigned in createBindings before the validator is registered,
	 * because ProjectLocationValidator and the computed location read them.
	 */
	private IObservableValue repositoryPackageNameObservable;

	private IObservableValue keepProjectFolderObservable;

	private IObservableValue workspaceListSelectionObservable;

	DataBindingContext dbc;

	public HanaWorkspaceSelectionPage() {

		// Page title and description come from message keys; no image descriptor is given.
		super(Messages.HanaWorkspaceSelectionPage_WorkspaceSelection_xtit, Messages.HanaWorkspaceSelectionPage_ShareProject_xtit, null);
	}

	@Override
	public void createControl(final Composite parent) {

		// Must exist before createBindings, which reads it in the computed location and registers
		// it with the binding context.
		projectLocationValidator = new ProjectLocationValidator();

		final Composite composite = new Composite(parent, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(composite);
		// Three columns: the label or list, the wide text field, and the button column.
		GridLayoutFactory.fillDefaults().numColumns(3).margins(5, 5).applyTo(composite);
		setControl(composite);

		final Set<IRepositoryWorkspaceClientLocation> workspaceClientLocations = getConfiguredWorkspaceClientLocations();
		for (final IRepositoryWorkspaceClientLocation workspaceClientLocation : workspaceClientLocations) {
			// Each destination is asked to log on before the list is filled; the label provider
			// later appends the destination label only for destinations whose state is OK.
			workspaceClientLocation.getDestination().ensureLogon(true);
		}

		// Determine client location that contains the project (if possible)
		IRepositoryWorkspaceClientLocation projectLocatedWorkspaceClientLocation = null;
		if (getExistingProject() != null) {
			// Picks the first configured workspace whose normalized root path is a prefix of the
			// project's location, or null if none contains it.
			projectLocatedWorkspaceClientLocation = getProjectLocatedWorkspaceClientLocation(workspaceClientLocations, getExistingProject().getLocation());
		}

		final Label workspaceLabel = new Label(composite, SWT.NONE);
		GridDataFactory.swtDefaults().span(3, 1).applyTo(workspaceLabel);
		workspaceLabel.setText(Messages.HanaWorkspaceSelectionPage_Workspaces_xfld);

		this.workspaceListViewer = new TableViewer(composite, SWT.BORDER | SWT.H_SCROLL | SWT.SINGLE | SWT.V_SCROLL);
		// Five table rows tall; this hint is applied only when the full workspace list is shown,
		// not for the single project-located entry.
		final int hightHint = workspaceListViewer.getTable().getItemHeight() * 5;
		if (projectLocatedWorkspaceClientLocation != null) {
			setDescription(Messages.HanaWorkspaceSelectionPage_ShareProjectWithinWorkspace_xmsg);
			GridDataFactory.fillDefaults().span(2, 1).grab(true, true).applyTo(workspaceListViewer.getControl());
		} else {
			setDescription(Messages.HanaWorkspaceSelectionPage_ShareProjectMoveToWorkspace_xmsg);
			GridDataFactory.fillDefaults().span(2, 1).grab(true, true).hint(-1, hightHint).applyTo(workspaceListViewer.getControl());

		}

		final RepositoryBrowserLabelProvider labelProvider = new LocalRepositoryBrowserLabelProvider();
		this.workspaceListViewer.setLabelProvider(labelProvider);
		this.workspaceListViewer.setContentProvider(ArrayContentProvider.getInstance());
		this.workspaceListViewer.setComparator(new RepositoryBrowserComparator());

		if (projectLocatedWorkspaceClientLocation == null) {
			final List<RepositoryBrowserWorkspaceNode> workspaceNodes = new ArrayList<RepositoryBrowserWorkspaceNode>();
			for (final IRepositoryWorkspaceClientLocation workspaceClientLocation : workspaceClientLocations) {
				workspaceNodes.add(new RepositoryBrowserWorkspaceNode(workspaceClientLocation));
			}
			// Stored as a typed RepositoryBrowserWorkspaceNode array, which the add-workspace
			// listener casts the input back to.
			this.workspaceListViewer.setInput(workspaceNodes.toArray(new RepositoryBrowserWorkspaceNode[workspaceNodes.size()]));
		} else {
			// The existing project already lies in this workspace, so it is the only one offered.
			workspaceListViewer.setInput(new Object[] { new RepositoryBrowserWorkspaceNode(projectLocatedWorkspaceClientLocation) });
		}

		this.addWorkspaceButton = new Button(composite, SWT.NONE);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.TOP).applyTo(addWorkspaceButton);
		this.addWorkspaceButton.setText(Messages.HanaWorkspaceSelectionPage_AddWorkspace_xbut);
		this.addWorkspaceButton.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(final SelectionEvent e) {

				// Null when the create-workspace wizard is cancelled, in which case the list is
				// left alone.
				final IRepositoryWorkspaceClientLocation newWorkspaceClientLocation = openCreateWorkspaceWizard();
				if (newWorkspaceClientLocation != null) {
					final RepositoryBrowserWorkspaceNode newNode = new RepositoryBrowserWorkspaceNode(newWorkspaceClientLocation);
					final RepositoryBrowserWorkspaceNode[] input = (RepositoryBrowserWorkspaceNode[]) workspaceListViewer.getInput();
					final List<RepositoryBrowserWorkspaceNode> newWorkspaceNodes = new ArrayList<RepositoryBrowserWorkspaceNode>();
					newWorkspaceNodes.addAll(Arrays.asList(input));
					newWorkspaceNodes.add(newNode);
					// Replacing the input fires the input observable bound in createBindings;
					// selecting the new node then updates the selection observables, which enable
					// Browse and revalidate the page.
					workspaceListViewer.setInput(newWorkspaceNodes.toArray(new RepositoryBrowserWorkspaceNode[newWorkspaceNodes.size()]));
					workspaceListViewer.setSelection(new StructuredSelection(newNode));
				}
			}
		});

		final Label repositoryPackageNameLabel = new Label(composite, SWT.NONE);
		GridDataFactory.swtDefaults().applyTo(repositoryPackageNameLabel);
		repositoryPackageNameLabel.setText(Messages.HanaWorkspaceSelectionPage_RepositoryPackage_xfld);

		this.repositoryPackageNameText = new Text(composite, SWT.BORDER);
		GridDataFactory.fillDefaults().grab(true, false).align(SWT.FILL, SWT.CENTER).applyTo(repositoryPackageNameText);

		this.repositoryPackageBrowseButton = new Button(composite, SWT.NONE);
		this.repositoryPackageBrowseButton.setText(Messages.HanaWorkspaceSelectionPage_BrowsePath_xbut);
		// Starts disabled; the selection binding enables it only while the selected workspace
		// passes the workspace validator, so the handler below always finds a selection.
		this.repositoryPackageBrowseButton.setEnabled(false);
		setButtonWidthHint(this.repositoryPackageBrowseButton);
		this.repositoryPackageBrowseButton.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(final SelectionEvent e) {

				final RepositoryBrowserWorkspaceNode selectedWorkspace = (RepositoryBrowserWorkspaceNode) ((IStructuredSelection) workspaceListViewer.getSelection()).getFirstElement();
				final IRepositoryWorkspaceClientLocation selectedWorkspaceClientLocation = (IRepositoryWorkspaceClientLocation) selectedWorkspace.getWorkspaceLocation();
				final RepositoryPackageId newPackageId = openRepositoryPackageSelectionDialog(selectedWorkspaceClientLocation);
				if (newPackageId != null) {
					final boolean keepProjectFolder = Boolean.TRUE.equals(keepProjectFolderCheckbox.getSelection());
					// Example: the dialog returns "a.b", the folder name is "proj" and the
					// checkbox is ticked, giving "a.b.proj"; if it is unticked, a trailing "proj"
					// is stripped and "a.b" stays.
					final String newPackageNameText = buildNewPackageName(newPackageId.getName(), getProjectFolderName(),
							keepProjectFolder);
					repositoryPackageNameText.setText(newPackageNameText);
				}
			}
		});

		this.keepProjectFolderCheckbox = new Button(composite, SWT.CHECK);
		GridDataFactory.fillDefaults().span(3, 1).applyTo(keepProjectFolderCheckbox);
		this.keepProjectFolderCheckbox.setText(Messages.HanaWorkspaceSelectionPage_keepProjectFolder_xfld);

		// Empty line to separate lower part from first part
		GridDataFactory.swtDefaults().span(3, 1).applyTo(new Label(composite, SWT.NONE));

		this.existingProjectLocationLabel = new Label(composite, SWT.NONE);
		GridDataFactory.swtDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(existingProjectLocationLabel);
		if (getExistingProject() != null) {
			this.existingProjectLocationLabel.setText(Messages.HanaWorkspaceProjectCreationPage_CurrentProjectLocation_xfld);
		} else {
			((GridData) this.existingProjectLocationLabel.getLayoutData()).exclude = true;
			this.existingProjectLocationLabel.getParent().layout();
		}

		this.existingProjectLocationText = new Label(composite, SWT.NONE);
		GridDataFactory.fillDefaults().span(2, 1).grab(true, false).applyTo(existingProjectLocationText);
		if (getExistingProject() != null) {
			// The device letter is shown upper-cased, the same way the path comparisons normalize
			// it.
			this.existingProjectLocationText.setText(toNormalizedOSString(getExistingProject().getLocation()));
		} else {
			((GridData) this.existingProjectLocationText.getLayoutData()).exclude = true;
			this.existingProjectLocationText.getParent().layout();
		}

		final Label newProjectlocationLabel = new Label(composite, SWT.NONE);
		GridDataFactory.swtDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(newProjectlocationLabel);
		newProjectlocationLabel.setText(Messages.HanaWorkspaceSelectionPage_NewProjectLocation_xfld);

		// Its text is driven one way by the computed location value in createBindings.
		projectLocationLabel = new Label(composite, SWT.NONE);
		GridDataFactory.fillDefaults().span(2, 1).grab(true, false).applyTo(projectLocationLabel);

		dbc = new DataBindingContext();
		// Bindings are created before setPageDefaults runs, so the selection and text it writes
		// flow through the converters and the validator.
		createBindings(dbc);
		WizardPageSupport.create(this, dbc);
		setPageDefaults();
	}

	private void createBindings(final DataBindingContext dbc) {
		// The WritableValue never stores anything. It serves only as a hook: with target-to-model
		// set to never and default model-to-target, every change to the viewer input, including
		// the initial sync, pushes the input array into doSetValue.
		final IViewerObservableValue model = ViewerProperties.input().observe(workspaceListViewer);
		final IObservableValue target = new WritableValue() {

			@Override
			public void doSetValue(final Object values) {
				if (values == null) {
					return;
				}
				if (values.getClass().isArray()) {
					for (Object value : (Object[]) values) {
						final RepositoryBrowserWorkspaceNode workspaceNode = (RepositoryBrowserWorkspaceNode) value;
						final IRepositoryWorkspaceClientLocation workspaceClientLocation = (IRepositoryWorkspaceClientLocation) workspaceNode.getWorkspaceLocation();
						// Pre-select the workspace that already contains the existing project
						if (getExistingProject() != null) {
							final IPath rootPath = workspaceClientLocation.getRootPath();
							final IPath projectLocation = getExistingProject().getLocation();
							// Example: root C:/ws and project C:/ws/a/b give the relative path
							// a/b, which RepositoryPackageId.fromPath turns into the package shown
							// read-only.
							if (isPrefixNormalizedPaths(rootPath, projectLocation)) {
								final IPath relativeProjectLocation = projectLocation.makeRelativeTo(rootPath);
								final RepositoryPackageId packageId = RepositoryPackageId.fromPath(relativeProjectLocation);
								// The whole page is disabled and the matching workspace, package
								// and ticked checkbox are forced, so the user cannot move an
								// already located project. Return stops at the first match.
								setEnabled(getControl(), false);
								workspaceListViewer.setSelection(new StructuredSelection(workspaceNode));
								repositoryPackageNameText.setEditable(false);
								repositoryPackageNameText.setText(packageId.getName());
								keepProjectFolderCheckbox.setSelection(true);
								return;
							}
						}
					}
				}
			}
		};
		dbc.bindValue(target, model, new UpdateValueStrategy(UpdateValueStrategy.POLICY_NEVER), null);

		// Values from/to widgets
		this.workspaceListSelectionObservable = ViewerProperties.singleSelection().observe(workspaceListViewer);

		final IViewerObservableValue singleSelection = ViewerProperties.singleSelection().observe(workspaceListViewer);
		final IObservableValue enableWidgetObservable = WidgetProperties.enabled().observe(repositoryPackageBrowseButton);
		// Maps the selected node to the Browse button's enabled state. No selection, or a
		// workspace the validator rejects, gives false.
		final IConverter targetToModel = new Converter(RepositoryBrowserWorkspaceNode.class, Boolean.class) {

			@Override
			public Boolean convert(final Object fromObject) {
				if (fromObject != null) {
					final RepositoryBrowserWorkspaceNode workspaceNode = (RepositoryBrowserWorkspaceNode) fromObject;
					final IStatus validationStatus = getWorkspaceValidator().validate(workspaceNode.getWorkspaceLocation());
					return validationStatus.isOK();
				}
				return false;
			}
		};
		// Selection drives the enabled state; the reverse strategy only converts, so enabling the
		// button never writes back to the selection.
		dbc.bindValue(singleSelection, enableWidgetObservable, new UpdateValueStrategy().setConverter(targetToModel), new UpdateValueStrategy(
				UpdateValueStrategy.POLICY_CONVERT));

		// Observed on Modify, so every keystroke updates the checkbox and revalidates.
		this.repositoryPackageNameObservable = WidgetProperties.text(SWT.Modify).observe(repositoryPackageNameText);

		this.keepProjectFolderObservable = WidgetProperties.selection().observe(keepProjectFolderCheckbox);

		// Text to checkbox: it ignores fromObject and rereads the widget. The checkbox becomes
		// ticked exactly when the last segment equals the folder name. Example: "a.proj" with
		// folder "proj" gives true, and the name stays "a.proj".
		final IConverter targetToModel1 = new Converter(String.class, Boolean.class) {

			@Override
			public Boolean convert(final Object fromObject) {
				final String packageNameText = repositoryPackageNameText.getText();
				final boolean keepProjectFolder = hasProjectFolderNameInPackageName(packageNameText, getProjectFolderName());
				final String newPackageNameText = buildNewPackageName(packageNameText, getProjectFolderName(), keepProjectFolder);
				final IStatus validationStatus = RepositoryPackageId.validate(newPackageNameText);
				if (validationStatus.isOK()) {
					projectRootPackageId = new RepositoryPackageId(newPackageNameText);
				}

				return keepProjectFolder;
			}
		};
		// Checkbox to text: toggling appends or strips the folder name. Example: "a" becomes
		// "a.proj" when ticked, and "a.proj" becomes "a" when unticked. A valid result is also
		// stored as the root package.
		final IConverter modelToTarget = new Converter(Boolean.class, String.class) {

			@Override
			public String convert(final Object fromObject) {
				final String packageNameText = repositoryPackageNameText.getText();
				final boolean keepProjectFolder = Boolean.TRUE.equals(keepProjectFolderCheckbox.getSelection());
				final String newPackageNameText = buildNewPackageName(packageNameText, getProjectFolderName(), keepProjectFolder);
				final IStatus validationStatus = RepositoryPackageId.validate(newPackageNameText);
				if (validationStatus.isOK()) {
					projectRootPackageId = new RepositoryPackageId(newPackageNameText);
				}
				return newPackageNameText;

			}
		};

		dbc.bindValue(repositoryPackageNameObservable, keepProjectFolderObservable, new UpdateValueStrategy().setConverter(targetToModel1), new UpdateValueStrategy()
				.setConverter(modelToTarget));

		// ComputedValue records every observable read during calculate, including those read
		// inside projectLocationValidator.validate, so selection, text and checkbox changes all
		// recompute the label.
		final ComputedValue model2 = new ComputedValue(String.class) {

			// Keeps the label showing the previous valid location while the inputs are invalid; it
			// starts empty.
			private String lastKnownGood = "";

			@Override
			protected Object calculate() {
				final RepositoryBrowserWorkspaceNode workspaceNode = (RepositoryBrowserWorkspaceNode) workspaceListSelectionObservable.getValue();
				if (workspaceNode != null) {
					final IStatus validationStatus = projectLocationValidator.validate();
					// On failure the shared workspace and location fields are left untouched, so
					// the getters keep returning the last valid pair.
					if (!validationStatus.isOK()) {
						return lastKnownGood;
					}

					workspaceClientLocation = (IRepositoryWorkspaceClientLocation) workspaceNode.getWorkspaceLocation();
					final String packageNameText = (String) repositoryPackageNameObservable.getValue();
					final boolean keepProjectFolder = Boolean.TRUE.equals(keepProjectFolderObservable.getValue());
					// Example: root /ws, package "a.b", folder "proj", ticked; the segments a, b,
					// proj are turned into a path and appended to /ws.
					projectLocation = buildNewProjectLocation(workspaceClientLocation, packageNameText, getProjectFolderName(), keepProjectFolder);

					lastKnownGood = projectLocation.toOSString();
					return lastKnownGood;
				} else {
					// Without a selection the label is cleared, while lastKnownGood is kept for
					// later invalid states.
					return "";
				}
			}
		};

		final IObservableValue target2 = WidgetProperties.text().observe(projectLocationLabel);
		dbc.bindValue(target2, model2, new UpdateValueStrategy(UpdateValueStrategy.POLICY_NEVER), null);

		// The validator's status drives the page messages and completion through
		// WizardPageSupport.
		dbc.addValidationStatusProvider(projectLocationValidator);
	}

	private void setPageDefaults() {
		// Setters called before createControl only store their fields; createControl calls this
		// method itself once the widgets and bindings exist.
		if (getControl() == null) {
			return;
		}

		// Check links of an opened project
		if (getExistingProject() != null) {
			// A project whose links fail the check is shown as information, the page is disabled
			// and marked incomplete, and the remaining defaults are skipped.
			final IStatus status = TeamProviderSupport.checkProjectForLinks(getExistingProject());
			if (!status.isOK()) {
				setErrorMessage(null);
				setMessage(status.getMessage(), IMessageProvider.INFORMATION);
				setEnabled(getControl(), false);
				setPageComplete(false);
				return;
			}
		}

		final Set<IRepositoryWorkspaceClientLocation> workspaceClientLocations = getConfiguredWorkspaceClientLocations();

		// Workspace selection
		if (getWorkspaceClientLocation() != null) {
			// A freshly built node is used as the selection, so the viewer must find an element in
			// its input that equals it.
			final RepositoryBrowserWorkspaceNode workspaceNodeToSelect = new RepositoryBrowserWorkspaceNode(getWorkspaceClientLocation());
			workspaceListViewer.setSelection(new StructuredSelection(workspaceNodeToSelect));
		} else if (workspaceClientLocations.size() == 1) {
			final IRepositoryWorkspaceClientLocation firstWorkspaceClientLocation = workspaceClientLocations.iterator().next();
			final RepositoryBrowserWorkspaceNode workspaceNodeToSelect = new RepositoryBrowserWorkspaceNode(firstWorkspaceClientLocation);
			workspaceListViewer.setSelection(new StructuredSelection(workspaceNodeToSelect));
		} else {
			workspaceListViewer.setSelection(StructuredSelection.EMPTY);
		}

		// Package name
		if (getProjectRootPackage() != null) {
			// Setting the text fires the text-to-checkbox converter, which may also overwrite
			// projectRootPackageId.
			repositoryPackageNameText.setText(getProjectRootPackage().getName());
		} else {
			repositoryPackageNameText.setText("");
		}

		// Keep project folder
		if (getProjectFolderName() != null) {
			// With a folder name the checkbox is shown and ticked only if the root package already
			// ends with that name; without one it is hidden and unticked.
			boolean keepProjectFolder;
			if (getProjectRootPackage() != null) {
				keepProjectFolder = hasProjectFolderNameInPackageName(getProjectRootPackage().getName(), getProjectFolderName());
			} else {
				keepProjectFolder = false;
			}
			this.keepProjectFolderCheckbox.setSelection(keepProjectFolder);
			((GridData) this.keepProjectFolderCheckbox.getLayoutData()).exclude = false;
			this.keepProjectFolderCheckbox.getParent().layout();
		} else {
			this.keepProjectFolderCheckbox.setSelection(false);
			((GridData) this.keepProjectFolderCheckbox.getLayoutData()).exclude = true;
			this.keepProjectFolderCheckbox.getParent().layout();
		}

		// Project info
		if (repositoryPackageNameText.getText().length() == 0) {
			repositoryPackageNameText.setFocus();
			setErrorMessage(null);
			setMessage(Messages.HanaWorkspaceSelectionPage_SpecifyPackage_xmsg, IMessageProvider.INFORMATION);
			setPageComplete(false);
			return;
		}

		final IStatus validationStatus = RepositoryPackageId.validate(repositoryPackageNameText.getText());
		if (!validationStatus.isOK()) {
			repositoryPackageNameText.setFocus();
			setErrorMessage(null);
			final String message = NLS.bind(Messages.HanaWorkspaceSelectionPage_SpecifyValidPackage_xmsg, validationStatus.getMessage());
			setMessage(message, IMessageProvider.INFORMATION);
			setPageComplete(false);
			return;
		}

		if (workspaceClientLocations.size() == 0) {
			addWorkspaceButton.setFocus();
			setErrorMessage(null);
			setMessage(Messages.HanaWorkspaceSelectionPage_SpecifyWorkspace_xmsg, IMessageProvider.INFORMATION);
			setPageComplete(false);
			return;
		}

		if (workspaceListViewer.getSelection().isEmpty()) {
			workspaceListViewer.getControl().setFocus();
			setErrorMessage(null);
			setMessage(Messages.HanaWorkspaceSelectionPage_SpecifyWorkspace_xmsg, IMessageProvider.INFORMATION);
			setPageComplete(false);
			return;
		}

		// All checks passed; page completion is then left to the validation status tracked by
		// WizardPageSupport.
		repositoryPackageNameText.setFocus();
	}

	@Override
	public IWizardPage getNextPage() {
		// A page not yet attached to a wizard has no neighbours.
		if (getWizard() == null) {
			return null;
		}
		return getWizard().getNextPage(this);
	}

	@Override
	public IWizardPage getPreviousPage() {
		if (getWizard() == null) {
			return null;
		}
		return getWizard().getPreviousPage(this);
	}

	/**
	 * Opens a modal wizard and returns its client location only when it ends with OK, otherwise
	 * null.
	 */
	protected IRepositoryWorkspaceClientLocation openCreateWorkspaceWizard() {

		final CreateWorkspaceWizard wizard = new CreateWorkspaceWizard();
		final WizardDialog dialog = new WizardDialog(getShell(), wizard);
		if (dialog.open() == Window.OK) {
			return wizard.getWorkspaceClientLocation();
		}
		return null;
	}

	protected RepositoryPackageId openRepositoryPackageSelectionDialog(final IRepositoryWorkspaceClientLocation workspaceClientLocation) {

		final RepositoryPackageSelectionDialog dialog = new RepositoryPackageSelectionDialog(getShell(), workspaceClientLocation);
		if (dialog.open() == Window.OK) {
			// On OK the first result element is taken as the chosen package id.
			return (RepositoryPackageId) dialog.getResult()[0];
		} else {
			return null;
		}
	}

	@Override
	public void setExistingProject(final IProject existingProject) {

		// The project must be non-null and exist; both are asserted before anything is stored.
		Assert.isLegal(existingProject != null);
		Assert.isLegal(existingProject.exists());
		this.existingProject = existingProject;

		// Widgets are updated only if createControl has already run. Unlike the other setters,
		// this one does not rerun setPageDefaults, so the link check runs only on a later setter
		// call or in createControl.
		if (existingProjectLocationText != null) {
			this.existingProjectLocationText.setText(toNormalizedOSString(existingProject.getLocation()));
			((GridData) this.existingProjectLocationText.getLayoutData()).exclude = false;
			this.existingProjectLocationText.getParent().layout();
		}
		if (existingProjectLocationLabel != null) {
			this.existingProjectLocationLabel.setText(Messages.HanaWorkspaceProjectCreationPage_CurrentProjectLocation_xfld);
			((GridData) this.existingProjectLocationLabel.getLayoutData()).exclude = false;
			this.existingProjectLocationLabel.getParent().layout();
		}
	}

	@Override
	public void setProjectFolderName(final String projectFolderName) {

		Assert.isLegal(projectFolderName != null);
		this.projectFolderName = projectFolderName;
		// Reapplies the defaults so the checkbox visibility and state follow the new folder name.
		setPageDefaults();
	}

	@Override
	public void setProjectRootPackage(final RepositoryPackageId projectRootPackage) {
		Assert.isLegal(projectRootPackage != null);
		this.projectRootPackageId = projectRootPackage;
		// Reapplies the defaults so the package text shows this package.
		setPageDefaults();
	}

	@Override
	public RepositoryPackageId getProjectRootPackage() {
		return projectRootPackageId;
	}

	@Override
	public IRepositoryWorkspaceClientLocation getWorkspaceClientLocation() {
		return workspaceClientLocation;
	}

	@Override
	public IPath getProjectLocation() {
		return projectLocation;
	}

	protected IProject getExistingProject() {
		return existingProject;
	}

	protected String getProjectFolderName() {
		return projectFolderName;
	}

	protected IValidator getWorkspaceValidator() {
		return workspaceValidator;
	}

	protected Collection<ISAPSystem> getConfiguredSystems() {
		return DataModel.getTree().getElements(DataModel.getTree().getRoot(), ISAPSystem.class);
	}

	/**
	 * Read when the controls are created, in setPageDefaults and on every validation, so
	 * workspaces added through the manager are seen by later calls.
	 */
	protected Set<IRepositoryWorkspaceClientLocation> getConfiguredWorkspaceClientLocations() {
		return DwbTeamPlugin.getDefault().getRepositoryWorkspaceClientLocationManager().getRepositoryWorkspaceClientLocations();
	}

	/**
	 * True only when the last segment equals the folder name exactly. Examples with folder "proj":
	 * "a.b.proj" gives true, "proj.a" gives false, and a null argument or no segments gives false.
	 */
	protected static boolean hasProjectFolderNameInPackageName(final String packageName, final String projectFolderName) {

		if (packageName == null || projectFolderName == null) {
			return false;
		}

		final String[] segments = RepositoryPackageId.splitPackageNameToSegments(packageName);

		if (segments.length > 0) {
			// Check whether last segment equals the project folder name.
			final String lastSegment = segments[segments.length - 1];
			if (lastSegment.equals(projectFolderName)) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	/**
	 * Ticked with the name missing appends it. Ticked with the name already present returns the
	 * name unchanged. Unticked strips trailing copies in a loop: "a.proj.proj" becomes "a".
	 */
	protected static String buildNewPackageName(final String packageName, final String projectFolderName, boolean keepProjectFolder) {

		if (keepProjectFolder && !hasProjectFolderNameInPackageName(packageName, projectFolderName)) {
			return appendProjectFolderNameToPackageName(packageName, projectFolderName);
		} else {

			String newPackageName = packageName;
			if (!keepProjectFolder) {
				// May exist multiple identical segments at end
				while (hasProjectFolderNameInPackageName(newPackageName, projectFolderName)) {
					newPackageName = removeProjectFolderNameFromPackageName(newPackageName, projectFolderName);
				}
			}
			return newPackageName;
		}
	}

	/**
	 * Build a new project location. To decide whether the project name of the project root package should be added to the package name, and so, added
	 * also to the project location, please use {@link HanaWorkspaceSelectionPage#hasProjectFolderNameInPackageName(String, String)}
	 * 
	 * @return project location
	 */
	protected static IPath buildNewProjectLocation(final IRepositoryWorkspaceClientLocation workspaceClientLocation, final String packageName, final String projectFolderName,
			boolean keepProjectFolder) {

		// The location always follows the folder-adjusted package name, the same one the
		// converters and validator use.
		final String newPackageName = buildNewPackageName(packageName, projectFolderName, keepProjectFolder);
		return appendPackageNameToWorkspaceClientLocation(workspaceClientLocation, newPackageName);
	}

	protected static String appendProjectFolderNameToPackageName(final String packageName, final String projectFolderName) {
		Assert.isLegal(packageName != null);
		Assert.isLegal(projectFolderName != null);
		// In case the project folder name should be normalized
		String resultProjectFolderName = RepositoryPackageId.fromSegments(new String[] { projectFolderName }).getName();
		// The dot is added only for a non-empty name: "" with "proj" gives "proj", and "a" gives
		// "a.proj".
		String resultPackageName = packageName.length() > 0 ? packageName + "." : packageName;
		resultPackageName = resultPackageName + resultProjectFolderName;
		return resultPackageName;
	}

	protected static String removeProjectFolderNameFromPackageName(final String packageName, final String projectFolderName) {
		Assert.isLegal(packageName != null);
		Assert.isLegal(projectFolderName != null);
		// An empty name is returned as-is, before any splitting.
		if (packageName.length() == 0) {
			return packageName;
		}

		final String[] segments = RepositoryPackageId.splitPackageNameToSegments(packageName);
		final String lastSegment = segments[segments.length - 1];
		if (lastSegment.equals(projectFolderName)) {
			// Remove last segment
			final String[] newSegments = new String[segments.length - 1];
			System.arraycopy(segments, 0, newSegments, 0, segments.length - 1);
			return RepositoryPackageId.buildPackageNameFromSegments(newSegments);
		} else {
			return packageName;
		}
	}

	protected static IPath appendPackageNameToWorkspaceClientLocation(final IRepositoryWorkspaceClientLocation workspaceClientLocation, final String packageName) {

		// Package segments become nested folders under the workspace root path.
		final String[] packageSegments = RepositoryPackageId.splitPackageNameToSegments(packageName);
		final IPath packagePath = RepositoryPackageId.buildPathFromSegments(packageSegments);
		return workspaceClientLocation.getRootPath().append(packagePath);
	}

	private IRepositoryWorkspaceClientLocation getProjectLocatedWorkspaceClientLocation(final Set<IRepositoryWorkspaceClientLocation> workspaceClientLocations,
			final IPath projectLocation) {
		IRepositoryWorkspaceClientLocation projectLocatedWorkspaceClientLocation = null;
		// The first match in the set's iteration order wins; the result is null when no root
		// contains the location.
		for (final IRepositoryWorkspaceClientLocation workspaceClientLocation : workspaceClientLocations) {
			if (isPrefixNormalizedPaths(workspaceClientLocation.getRootPath(), projectLocation)) {
				projectLocatedWorkspaceClientLocation = workspaceClientLocation;
				break;
			}
		}
		return projectLocatedWorkspaceClientLocation;
	}

	/**
	 * Recurses into composites so that every descendant widget is switched, not just the
	 * container.
	 */
	private void setEnabled(final Control control, final boolean enabled) {
		control.setEnabled(enabled);
		if (control instanceof Composite) {
			for (final Control child : ((Composite) control).getChildren()) {
				setEnabled(child, enabled);
			}
		}
	}

	private void setButtonWidthHint(final Button button) {
		// The button's layout data is replaced by a fresh fill-aligned GridData, and its width
		// hint is set afterwards.
		final GridData data = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		button.setLayoutData(data);
		data.widthHint = computeWidthHint(button);
	}

	// Utilities

	private int computeWidthHint(final Control control) {
		// The page font is set first, so the dialog-unit conversion below measures with the font
		// the button will use.
		control.setFont(getFont());
		final PixelConverter converter = new PixelConverter(control);
		final int widthHint = converter.convertHorizontalDLUsToPixels(61);
		Point minSize = control.computeSize(SWT.DEFAULT, SWT.DEFAULT, true);
		// The button gets whichever is wider, the converted dialog-unit width or its own preferred
		// width.
		return Math.max(widthHint, minSize.x);
	}

	private boolean equalsNormalizedPaths(final IPath path1, final IPath path2) {
		return toNormalizedPath(path1).equals(toNormalizedPath(path2));
	}

	/**
	 * Both sides are normalized first, so "c:/ws" counts as a prefix of "C:/ws/p".
	 */
	private boolean isPrefixNormalizedPaths(final IPath prefixPath, final IPath anotherPath) {
		return toNormalizedPath(prefixPath).isPrefixOf(toNormalizedPath(anotherPath));
	}

	private static String toNormalizedOSString(IPath path) {
		path = toNormalizedPath(path);
		return path.toOSString();
	}

	/**
	 * Only the device part is upper-cased, using the English locale; a path without a device is
	 * returned unchanged.
	 */
	private static IPath toNormalizedPath(IPath path) {
		final String deviceOfProjectLocation = path.getDevice();
		if (deviceOfProjectLocation != null) {
			path = path.setDevice(deviceOfProjectLocation.toUpperCase(Locale.ENGLISH));
		}
		return path;
	}

	// Classes

	public class ProjectLocationValidator extends MultiValidator {

		/**
		 * Segments matching this pattern pass. Any other segment yields only a warning, which does
		 * not block the page.
		 */
		private final Pattern CATALOG_RELEVANT_PATTERN = Pattern.compile("[a-zA-Z0-9_\\-]+");

		@Override
		public IStatus validate() {
			IStatus validationStatus;

			final RepositoryBrowserWorkspaceNode workspaceNode = (RepositoryBrowserWorkspaceNode) workspaceListSelectionObservable.getValue();

			if (workspaceNode == null) {
				// A workspace must be selected
				return ValidationStatus.error(Messages.HanaWorkspaceSelectionPage_SpecifyWorkspace_xmsg);
			}

			final IRepositoryWorkspaceClientLocation clientLocation = (IRepositoryWorkspaceClientLocation) workspaceNode.getWorkspaceLocation();
			// The same workspace validator that drives the Browse button's enabled state.
			validationStatus = getWorkspaceValidator().validate(clientLocation);
			if (!validationStatus.isOK()) {
				// The selected workspace is erroneous and must be corrected
				final String message;
				// Code 3 reports a locked workspace
				if (validationStatus.getCode() == 3) {
					message = Messages.HanaWorkspaceSelectionPage_WorkspaceLocked_xmsg;

				} else {
					message = MessageFormat.format(Messages.HanaWorkspaceSelectionPage_ErrorInWorkspace_xmsg, validationStatus.getMessage());
				}
				return ValidationStatus.error(message);
			}

			final String packageNameText = (String) repositoryPackageNameObservable.getValue();
			final boolean keepProjectFolder = Boolean.TRUE.equals(keepProjectFolderObservable.getValue());
			final String newPackageNameText = buildNewPackageName(packageNameText, getProjectFolderName(), keepProjectFolder);
			// The folder-adjusted name is validated, not the raw text, because the adjusted name
			// becomes the package.
			validationStatus = RepositoryPackageId.validate(newPackageNameText);
			if (!validationStatus.isOK()) {
				return validationStatus;
			}

			final IPath newProjectLocation = buildNewProjectLocation(clientLocation, packageNameText, getProjectFolderName(), keepProjectFolder);
			if (getExistingProject() != null) {

				final IPath existingProjectLocation = getExistingProject().getLocation();
				// An identical location is allowed; only a location strictly inside the existing
				// project's folder is rejected.
				if (!equalsNormalizedPaths(existingProjectLocation, newProjectLocation) && isPrefixNormalizedPaths(existingProjectLocation, newProjectLocation)) {
					// The new location must not lie inside the existing project's location
					return ValidationStatus.error(Messages.HanaWorkspaceSelectionPage_projectLocationOverlap_xmsg);
				}

				final Set<IRepositoryWorkspaceClientLocation> workspaceClientLocations = getConfiguredWorkspaceClientLocations();
				final IRepositoryWorkspaceClientLocation projectLocatedWorkspaceClientLocation = getProjectLocatedWorkspaceClientLocation(
						workspaceClientLocations, existingProjectLocation);

				// A new project location has to be validated, if no project is already located in this workspace client location
				if (projectLocatedWorkspaceClientLocation == null) {

					// Passing null as the project validates the location on its own; only ERROR
					// severity blocks, and warnings continue.
					validationStatus = ResourcesPlugin.getWorkspace().validateProjectLocation(null, newProjectLocation);
					if (validationStatus.getSeverity() == IStatus.ERROR) {
						return validationStatus;
					}

					if (!isEmpty(newProjectLocation.toFile())) {
						// The selected new location for a project must be empty
						return ValidationStatus.error(MessageFormat.format(Messages.HanaWorkspaceSelectionPage_NewLocationMustNotExist_xmsg, newProjectLocation
								.toOSString()));
					}
				}
			} else {
				// A new project with no existing one gets the same workspace location and
				// emptiness checks.
				validationStatus = ResourcesPlugin.getWorkspace().validateProjectLocation(null, newProjectLocation);
				if (validationStatus.getSeverity() == IStatus.ERROR) {
					return validationStatus;
				}

				if (!isEmpty(newProjectLocation.toFile())) {
					// The selected new location for a project must be empty
					return ValidationStatus.error(MessageFormat.format(Messages.HanaWorkspaceSelectionPage_NewLocationMustNotExist_xmsg, newProjectLocation
							.toOSString()));
				}
			}

			// Warn about package segments that may be problematic for a catalog import
			final RepositoryPackageId packageId = new RepositoryPackageId(newPackageNameText);
			// The first segment outside the pattern produces the warning and ends the loop.
			for (final String segment : packageId.getSegments()) {
				if (!CATALOG_RELEVANT_PATTERN.matcher(segment).matches()) {
					String message = NLS.bind(Messages.HanaWorkspaceSelectionPage_packageWitDotSegment_xmsg, segment);
					return ValidationStatus.warning(message);
				}
			}

			return ValidationStatus.ok();
		}

		/**
		 * Reports empty for a missing path, a plain file, or a directory with no entries; only a
		 * non-empty directory counts as occupied.
		 */
		private boolean isEmpty(final File file) {

			if (file.exists() && file.isDirectory() && file.list().length > 0) {
				return false;
			} else {
				return true;
			}
		}
	}

	private static class ColorStyler extends StyledString.Styler {

		@Override
		public void applyStyles(TextStyle textStyle) {

			// The color is looked up from the JFace registry each time the style is applied, so it
			// follows changes to the decorations color preference.
			final Color color = JFaceResources.getColorRegistry().get(JFacePreferences.DECORATIONS_COLOR);
			textStyle.foreground = color;
		}
	}

	private static class LocalRepositoryBrowserLabelProvider extends RepositoryBrowserLabelProvider {

		private final ColorStyler styler = new ColorStyler();

		@Override
		public StyledString getStyledText(final Object element) {

			StyledString styledText = super.getStyledText(element);

			if (element instanceof RepositoryBrowserWorkspaceNode) {
				final RepositoryBrowserWorkspaceNode workspaceNode = (RepositoryBrowserWorkspaceNode) element;
				final IDestination destination = workspaceNode.getDestination();
				if (destination != null && destination.getState() == DestinationState.OK) {
					// Appends the destination label in brackets, such as " [dest]", drawn with the
					// decoration color, and only while the destination state is OK.
					final String label = MessageFormat.format(" [{0}]", destination.getLabel());
					styledText = styledText.append(label, styler);
				}
			}
			return styledText;
		}
	}
}

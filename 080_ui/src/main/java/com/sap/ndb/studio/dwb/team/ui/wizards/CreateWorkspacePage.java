package com.sap.ndb.studio.dwb.team.ui.wizards;

import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.IFolder;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.ISAPSystemClosed;
import com.sap.ndb.studio.datamodel.controler.DataModelPublisherAdapter;
import com.sap.ndb.studio.datamodel.controler.IDataModelPublisher;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.WorkspaceCreationHelper;
import com.sap.ndb.studio.dwb.team.internal.IRepositoryWorkspaceClientLocationManager;
import com.sap.ndb.studio.dwb.team.internal.RepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;
import com.sap.ndb.studio.dwb.team.ui.internal.databinding.WorkspaceDisplayNameToNameConverter;
import com.sap.ndb.studio.dwb.team.ui.internal.databinding.WorkspaceDisplayNameValidator;
import com.sap.ndb.studio.dwb.team.ui.internal.databinding.WorkspaceNameToDisplayNameConverter;
import com.sap.ndb.studio.dwb.team.ui.viewers.SapSystemViewer;
import com.sap.ndb.studio.dwb.tools.core.internal.util.StringUtil;
import com.sap.ndb.studio.navigator.commands.OpenSAPSystemHandler;
import com.sap.ndb.studio.ui.misc.CommandUtil;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.beans.BeanProperties;
import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.core.databinding.conversion.IConverter;
import org.eclipse.core.databinding.observable.value.ComputedValue;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.databinding.validation.MultiValidator;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.expressions.IEvaluationContext;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.databinding.wizard.WizardPageSupport;
import org.eclipse.jface.databinding.swt.WidgetProperties;
import org.eclipse.jface.databinding.viewers.ViewerProperties;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.ISources;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

public class CreateWorkspacePage extends WizardPage {

	/**
	 * Converts the "use default workspace" check box state into the workspace name text. It also
	 * toggles the enablement of the name field and its label, so these widgets follow the check
	 * box without a binding of their own.
	 */
	static class UseDefaultWorkspaceToWorkspaceNameTextConverter extends Converter {

		private final IObservableValue workspaceNameTextObservable;

		private final IObservableValue workspaceNameEnablementObservable;

		private final IObservableValue workspaceNameLabelEnablementObservable;

		private String lastworkspaceNameText;

		public UseDefaultWorkspaceToWorkspaceNameTextConverter(IObservableValue workspaceNameTextObservable,
				IObservableValue workspaceNameEnablementObservable, IObservableValue workspaceNameLabelEnablementObservable) {
			super(Boolean.class, String.class);
			this.workspaceNameTextObservable = workspaceNameTextObservable;
			this.workspaceNameEnablementObservable = workspaceNameEnablementObservable;
			this.workspaceNameLabelEnablementObservable = workspaceNameLabelEnablementObservable;
		}

		@Override
		public String convert(Object fromObject) {
			// Side effects on enablement happen here, inside the conversion. Checking the box
			// disables the name field and its label, remembers the typed name and shows the
			// empty-workspace label instead. Unchecking re-enables both and restores the
			// remembered name.
			if (Boolean.TRUE.equals(fromObject)) {
				workspaceNameEnablementObservable.setValue(false);
				workspaceNameLabelEnablementObservable.setValue(false);
				lastworkspaceNameText = (String) workspaceNameTextObservable.getValue();
				return __EMPTY__WORKSPACE_NAME_TEXT;
			} else {
				workspaceNameEnablementObservable.setValue(true);
				workspaceNameLabelEnablementObservable.setValue(true);
				// If the box is unchecked before it was ever checked, no name has been remembered
				// yet, so null is returned.
				return lastworkspaceNameText;
			}
		}

	}

	/**
	 * Dialog settings key, prefixed with the class name so it cannot clash with other keys.
	 */
	private static final String FOLDER_ATTRIBUTE = CreateWorkspacePage.class.getName() + ".folder"; //$NON-NLS-1$

	private static final String __EMPTY__WORKSPACE_NAME_TEXT = Messages.RepositoryBrowserLabelProvider_emptyWorkspaceLabel_xlst;

	protected SapSystemViewer sapSystemViewer;

	protected Button addSystemButton;

	protected Button logonButton;

	protected Button useDefaultWorkspaceCheckbox;

	protected Text workspaceNameText;

	protected Label workspaceNameLabel;

	protected Text workspaceRootText;

	protected Label workspaceLocationLabel;

	protected IObservableValue workspaceLocationObservable;

	/**
	 * The system suffix appended to the workspace root on the last change of the selected system.
	 */
	protected String lastSystemSuffix = ""; //$NON-NLS-1$

	/**
	 * True if the createControl method was called.
	 */
	protected boolean createControlCalled = false;

	/**
	 * Constructor for this page.
	 */
	public CreateWorkspacePage() {
		// Set page title and description
		super(Messages.CreateWorkspacePage_createWorkspace_xtit);
		setTitle(Messages.CreateWorkspacePage_createWorkspace_xtit);
		setDescription(Messages.CreateWorkspacePage_selectSystem_xtit);
	}

	@Override
	public void dispose() {
		Control control = getControl();
		if (control != null && !control.isDisposed()) {
			// Before the page is disposed, store the last used workspaces root
			String workspaceLocation = (String) workspaceLocationObservable.getValue();
			// The location ends with the workspace name, or with "__empty__" for the default
			// workspace. Dropping the last segment yields the root. For example,
			// "/ws/ABC/__empty__" gives "/ws/ABC".
			String defaultRootPath = new Path(workspaceLocation).removeLastSegments(1).toOSString();
			// The stored root must not carry the system suffix, or it would pile up each time the
			// page is opened. With suffix "ABC", "/ws/ABC/ABC" is stored as "/ws".
			if (hasSuffixInWorkspaceRootText(defaultRootPath, lastSystemSuffix)) {
				// Remove all trailing system suffixes
				do {
					defaultRootPath = removeSuffixFromWorkspaceRootText(defaultRootPath, lastSystemSuffix);
				} while (hasSuffixInWorkspaceRootText(defaultRootPath, lastSystemSuffix));
			}
			storeDefaultWorkspacesRoot(new Path(defaultRootPath));
		}
		super.dispose();
	}

	/**
	 * Removes the last path segment if it equals the suffix.
	 * 
	 * @param workspaceRootText
	 *            workspace root entry
	 * @param suffix
	 *            string to remove
	 * @return the <code>workspaceRootText</code> after having truncated the <code>suffix</code> once
	 * @precondition workspaceRootText != null && suffix != null
	 */
	static String removeSuffixFromWorkspaceRootText(String workspaceRootText, String suffix) {
		// Only called when the text ends with the separator plus the suffix. In that case the last
		// separator sits directly before the suffix. For example, "/ws/ABC" with "ABC" gives
		// "/ws".
		Assert.isLegal(workspaceRootText != null);
		Assert.isLegal(suffix != null);
		if (hasSuffixInWorkspaceRootText(workspaceRootText, suffix)) {
			// Cut at the last separator instead of trimming characters
			workspaceRootText = StringUtil.splitByLastOccurenceOf(workspaceRootText, File.separatorChar, true)[0];
		}
		return workspaceRootText;
	}

	@Override
	public void setErrorMessage(String newErrorMessage) {
		if (createControlCalled) {
			super.setErrorMessage(newErrorMessage);
		}
		// Page completion always follows the error state, even before createControl ran, when the
		// message itself is not passed on. A null message means complete.
		setPageComplete(newErrorMessage == null);
	}

	public void createControl(Composite parent) {

		// remember that the createControl method was called
		createControlCalled = true;

		initializeDialogUnits(parent);
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(3).margins(convertHorizontalDLUsToPixels(7), convertVerticalDLUsToPixels(7))
				.applyTo(composite);
		GridDataFactory.fillDefaults().indent(convertHorizontalDLUsToPixels(4), convertVerticalDLUsToPixels(4)).applyTo(composite);

		{
			// SAP system selection
			Label label = new Label(composite, SWT.NONE);
			GridDataFactory.swtDefaults().span(3, 1).applyTo(label);
			label.setText(Messages.CreateWorkspacePage_systems_xfld);
		}
		sapSystemViewer = SapSystemViewer.createViewer(composite);

		// The viewer spans two columns and two rows, so the add and logon buttons stack in the
		// third column beside it.
		GridDataFactory.fillDefaults().grab(true, true).span(2, 2).applyTo(sapSystemViewer.getControl());

		{
			// Add system button
			addSystemButton = new Button(composite, SWT.NONE);
			addSystemButton.setText(Messages.CreateWorkspacePage_addSystem_xbut);

			GridDataFactory.createFrom(setButtonLayoutData(addSystemButton)).align(SWT.FILL, SWT.TOP).applyTo(addSystemButton);

			addSystemButton.addSelectionListener(new SelectionAdapter() {

				@Override
				public void widgetSelected(SelectionEvent e) {
					DataModelPublisherAdapter dataModelPublisher = new DataModelPublisherAdapter() {
						public void addElement(IElement element) {
							// Update viewer
							sapSystemViewer.getTreeViewer().refresh();
							// Set selection to added system
							ISelection selection = new StructuredSelection(element);
							sapSystemViewer.setSelection(selection);
						}
					};
					// Register it as an OSGi service while the command is in progress
					BundleContext context = DwbTeamUiPlugin.getDefault().getBundle().getBundleContext();
					// While registered, the publisher is told about the system the command adds,
					// so the viewer can refresh and select it.
					ServiceRegistration<?> dataModelPublisherServiceRegistration = context.registerService(IDataModelPublisher.class
							.getName(), dataModelPublisher, null);
					try {
						IStatus status = executeCommand("com.sap.ndb.studio.navigator.command.addsapsystem"); //$NON-NLS-1$
						if (!status.isOK()) {
							DwbTeamUiPlugin.getLogger().log(status);
							openErrorDialog(status);
						}
					} finally {
						// Unregistered in finally so the publisher does not outlive the command,
						// even when the command throws.
						dataModelPublisherServiceRegistration.unregister();
					}
				}
			});
		}

		{
			// Logon button
			logonButton = new Button(composite, SWT.NONE);
			logonButton.setText(Messages.CreateWorkspacePage_logonLabel_xbut);

			GridDataFactory.createFrom(setButtonLayoutData(logonButton)).align(SWT.FILL, SWT.TOP).applyTo(logonButton);

			logonButton.addSelectionListener(new SelectionAdapter() {

				@Override
				public void widgetSelected(SelectionEvent event) {
					IStructuredSelection selection = (IStructuredSelection) sapSystemViewer.getSelection();
					Object firstElement = selection.getFirstElement();
					// Logon only makes sense for a system that is still closed. The button
					// enablement binding uses the same test.
					if (firstElement instanceof ISAPSystemClosed) {
						IHandlerService handlerService = (IHandlerService) PlatformUI.getWorkbench().getService(
								IHandlerService.class);
						IEvaluationContext evaluationContext = handlerService.createContextSnapshot(false);
						// The selection is put into the context under both names so the handler
						// finds the selected system whichever variable it reads.
						evaluationContext.addVariable(ISources.ACTIVE_CURRENT_SELECTION_NAME, selection);
						evaluationContext.addVariable(ISources.ACTIVE_MENU_SELECTION_NAME, selection);
						evaluationContext.setAllowPluginActivation(true);
						Event trigger = null;
						Map<?, ?> parameters = Collections.emptyMap();
						ExecutionEvent executionEvent = new ExecutionEvent(null, parameters, trigger, evaluationContext);
						OpenSAPSystemHandler handler = new OpenSAPSystemHandler();
						try {
							handler.execute(executionEvent);
						} catch (ExecutionException e) {
							String message = NLS.bind(Messages.CreateWorkspacePage_logonErrorMessage_xmsg,
									((ISAPSystemClosed) firstElement).getName());
							IStatus status = new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.team.ui", message, e); //$NON-NLS-1$
							DwbTeamUiPlugin.getLogger().log(null, e);
							openErrorDialog(status);
						}
					}
				}
			});
		}

		// Use default workspace check box
		{
			useDefaultWorkspaceCheckbox = new Button(composite, SWT.CHECK);
			GridDataFactory.swtDefaults().span(3, 1).applyTo(useDefaultWorkspaceCheckbox);
			useDefaultWorkspaceCheckbox.setText(Messages.CreateWorkspacePage_useDefaultWorkspace_xfld);
		}

		// Workspace name line

		{
			workspaceNameLabel = new Label(composite, NONE);
			workspaceNameLabel.setText(Messages.CreateWorkspacePage_workspaceName_xfld);
			GridDataFactory.swtDefaults().applyTo(workspaceNameLabel);

			workspaceNameText = new Text(composite, SWT.BORDER);
			GridDataFactory.fillDefaults().grab(true, false).span(2, 1).applyTo(workspaceNameText);

		}

		// Workspace root line

		{
			Label label = new Label(composite, NONE);
			GridDataFactory.swtDefaults().applyTo(label);
			label.setText(Messages.CreateWorkspacePage_workspaceRoot_xfld);

			workspaceRootText = new Text(composite, SWT.BORDER);
			GridDataFactory.fillDefaults().align(SWT.FILL, SWT.CENTER).grab(true, false).applyTo(workspaceRootText);

			Button browseWorkspaceRootBtn = new Button(composite, SWT.NONE);
			browseWorkspaceRootBtn.addSelectionListener(new SelectionAdapter() {

				@Override
				public void widgetSelected(SelectionEvent e) {
					Shell parent = getShell();
					DirectoryDialog dlg = new DirectoryDialog(parent);
					dlg.setMessage(Messages.CreateWorkspacePage_selec_xmsg);
					// The last folder chosen in this dialog wins over the text field as the
					// starting folder. The field is used only when nothing was stored.
					String initialFolder = getDialogSettings().get(FOLDER_ATTRIBUTE);
					if (initialFolder == null) {
						initialFolder = workspaceRootText.getText();
					}
					dlg.setFilterPath(initialFolder);
					String folder = dlg.open();

					// Null means the dialog was cancelled, so neither the field nor the stored
					// folder changes.
					if (folder != null) {
						workspaceRootText.setText(folder);
						getDialogSettings().put(FOLDER_ATTRIBUTE, folder);
					}
				}
			});
			browseWorkspaceRootBtn.setText(Messages.CreateWorkspacePage_browseWorkspaceRoot_xbut);

			GridDataFactory.createFrom(setButtonLayoutData(browseWorkspaceRootBtn)).align(SWT.FILL, SWT.CENTER).applyTo(
					browseWorkspaceRootBtn);
		}

		// Workspace location line

		{
			Label lblNewLabel = new Label(composite, NONE);
			lblNewLabel.setText(Messages.CreateWorkspacePage_newWsFolder_xmsg);
			GridDataFactory.swtDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(lblNewLabel);

			workspaceLocationLabel = new Label(composite, NONE);
			GridDataFactory.fillDefaults().span(2, 1).applyTo(workspaceLocationLabel);
		}

		DataBindingContext dbc = new DataBindingContext();
		// Bindings are created before the fields are prefilled. The prefill below then flows
		// through the converters and validators rather than bypassing them.
		createBindings(dbc);

		// Show the binding validation status on the wizard page
		WizardPageSupport.create(this, dbc);

		// Prefill workspace root
		IStructuredSelection initialSystemSelection = ((CreateWorkspaceWizard) getWizard()).getInitialSystemSelection();

		if (initialSystemSelection != null) {
			ISAPSystem selectedSapSystem = getSapSystem(initialSystemSelection.getFirstElement());
			// The selection is set before the root text. The system binding then records the
			// suffix in lastSystemSuffix, which later system switches and dispose rely on.
			sapSystemViewer.setSelection(initialSystemSelection);
			// A system is selected - ensure the workspace root ends with the system suffix
			IPath workspacesRoot = getDefaultWorkspacesRoot();
			String systemSuffix = computeSystemSuffix(selectedSapSystem);
			if (!hasSuffixInWorkspaceRootText(workspacesRoot.toOSString(), systemSuffix)) {
				workspacesRoot = workspacesRoot.append(systemSuffix);
			}
			workspaceRootText.setText(workspacesRoot.toOSString());
			workspaceNameText.setText(computeProposedWorkspaceName(selectedSapSystem, workspacesRoot));

			// Check if the default workspace is usable without having to specify anything
			String defaultWorkspaceLocation = new Path(workspaceRootText.getText()).append("__empty__") //$NON-NLS-1$
					.toOSString();
			// "__empty__" matches the folder name the computed location uses for an empty
			// workspace name. This probes exactly the location the default workspace would get.
			IStatus workspaceLocationStatus = new WorkspaceLocationValidator().validate(defaultWorkspaceLocation);
			// An empty name stands for the default workspace. OK here means no known client
			// location of this system already uses it.
			IStatus workspaceStatus = new WorkspaceValidator().validate(selectedSapSystem, ""); //$NON-NLS-1$
			if (workspaceLocationStatus.isOK() && workspaceStatus.isOK()) {
				// Default workspace has not yet been used
				// ==> fill in the button that offers to use it
				useDefaultWorkspaceCheckbox.setSelection(true);
				// Setting a button's selection programmatically sends no SWT selection event. The
				// event is sent by hand so the check box binding runs its converter and disables
				// the name field.
				useDefaultWorkspaceCheckbox.notifyListeners(SWT.Selection, new Event());
			}

			workspaceRootText.setFocus();
		} else {
			// No system is selected
			sapSystemViewer.setSelection(StructuredSelection.EMPTY);
			IPath workspacesRoot = getDefaultWorkspacesRoot();
			workspaceRootText.setText(workspacesRoot.toOSString());
			workspaceNameText.setText(computeProposedWorkspaceName(null, workspacesRoot));
			useDefaultWorkspaceCheckbox.setSelection(true);
			useDefaultWorkspaceCheckbox.notifyListeners(SWT.Selection, new Event());
			useDefaultWorkspaceCheckbox.setFocus();

			// This order matters. setErrorMessage(null) marks the page complete, so
			// setPageComplete(false) has to come after it to keep Finish disabled until a system
			// is chosen.
			setErrorMessage(null);
			setMessage(Messages.CreateWorkspacePage_errSpecifyWorkspaceAndSystem_xmsg, IMessageProvider.INFORMATION);
			setPageComplete(false);
		}

		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, "com.sap.ndb.studio.devhelper.help.1e7579cda28c4ce3a84cb67cab4ae66c"); //$NON-NLS-1$

		// finish the page creation
		setControl(composite);
	}

	@SuppressWarnings("unchecked")
	private void createBindings(DataBindingContext dbc) {
		// GUI elements
		IObservableValue workspaceNameTextObservable = WidgetProperties.text(SWT.Modify).observe(workspaceNameText);
		IObservableValue workspaceRootTextObservable = WidgetProperties.text(SWT.Modify).observe(workspaceRootText);
		IObservableValue systemSelectionObservable = ViewerProperties.singleSelection().observe(sapSystemViewer);
		IObservableValue workspaceLocationLabelObservable = WidgetProperties.text().observe(workspaceLocationLabel);
		IObservableValue useDefaultWorkspaceObservable = WidgetProperties.selection().observe(useDefaultWorkspaceCheckbox);
		IObservableValue workspaceNameEnablementObservable = WidgetProperties.enabled().observe(workspaceNameText);
		IObservableValue workspaceNameLabelEnablementObservable = WidgetProperties.enabled().observe(workspaceNameLabel);
		IObservableValue logonButtonEnablementObservable = WidgetProperties.enabled().observe(logonButton);

		// Model objects
		// Get the bean object from the wizard
		CreateWorkspaceWizard.WorkspaceClientLocationBean workspaceClientLocationBean = ((CreateWorkspaceWizard) getWizard()).workspaceClientLocationBean;
		IObservableValue systemBeanObservable = BeanProperties.value("system").observe( //$NON-NLS-1$
				workspaceClientLocationBean);
		IObservableValue workspaceNameBeanObservable = BeanProperties.value("workspaceName").observe( //$NON-NLS-1$
				workspaceClientLocationBean);
		IObservableValue workspaceLocationBeanObservable = BeanProperties.value(
				"workspaceLocation").observe(workspaceClientLocationBean); //$NON-NLS-1$

		// Recomputed whenever the workspace name in the bean or the root text changes. An empty
		// root gives "", which WorkspaceRootTextValidator reports. A null name gives the canonical
		// root alone. For example, root "/ws/ABC" with name "" gives "/ws/ABC/__empty__".
		workspaceLocationObservable = new ComputedValue(String.class) {

			@Override
			protected Object calculate() {
				String workspaceName = (String) workspaceNameBeanObservable.getValue();
				String workspaceRootText = (String) workspaceRootTextObservable.getValue();
				String pathString = ""; // $NON-NLS-1$
				if (workspaceRootText != null && !workspaceRootText.isEmpty()) {
					IPath path = new Path(workspaceRootText);
					if (workspaceName != null) {
						if ("".equals(workspaceName)) { //$NON-NLS-1$
							path = path.append("__empty__"); //$NON-NLS-1$
						} else {
							path = path.append(workspaceName);
						}
					}
					pathString = RepositoryWorkspaceClientLocation.getCanonicalPath(path).toOSString();
				}
				// Calculating also writes the location into the bean, so the wizard model stays in
				// step with the label without a separate binding.
				workspaceLocationBeanObservable.setValue(pathString);

				return pathString;
			};

		};

		// Selected system target -> model with validation and decoration
		{
			IValidator targetToModelValidator = new SystemValidator();
			// Selection to model only; the model never pushes back into the viewer. A null or
			// folder selection fails validation and is not copied into the bean.
			dbc.bindValue(systemSelectionObservable, systemBeanObservable, new UpdateValueStrategy().setAfterGetValidator(
					targetToModelValidator), new UpdateValueStrategy(UpdateValueStrategy.POLICY_NEVER));
		}

		// Selected system target -> logon enablement
		{
			// Runs only from the selection to the enablement. The logon button is enabled only for
			// a closed system.
			dbc.bindValue(logonButtonEnablementObservable, systemSelectionObservable, new UpdateValueStrategy(
					UpdateValueStrategy.POLICY_NEVER),
					new UpdateValueStrategy()
						.setConverter(new Converter(Object.class, Boolean.class) {
	
							@Override
							public Object convert(Object fromObject) {
								if (fromObject instanceof ISAPSystemClosed) {
									return true;
								} else {
									return false;
								}
							}
						}));
		}

		// Default workspace check box -> workspace name text value
		{
			IConverter targetToModelConverter = new UseDefaultWorkspaceToWorkspaceNameTextConverter(workspaceNameTextObservable,
					workspaceNameEnablementObservable, workspaceNameLabelEnablementObservable);
			// The check box is the target here and the name text is the model. Each toggle
			// rewrites the name text through the converter.
			dbc.bindValue(useDefaultWorkspaceObservable, workspaceNameTextObservable,
					new UpdateValueStrategy().setConverter(targetToModelConverter), new UpdateValueStrategy(
							UpdateValueStrategy.POLICY_NEVER));
		}

		// Workspace name text <-> observable

		{
			WorkspaceDisplayNameToNameConverter wsTextToNameConverter = new WorkspaceDisplayNameToNameConverter();
			IValidator targetToModelValidator = new WorkspaceDisplayNameValidator();

			// The display name is converted to the stored workspace name and validated before it
			// reaches the bean. Nothing flows back.
			dbc.bindValue(workspaceNameTextObservable, workspaceNameBeanObservable, new UpdateValueStrategy().setConverter(
					wsTextToNameConverter).setAfterGetValidator(targetToModelValidator), new UpdateValueStrategy(
					UpdateValueStrategy.POLICY_NEVER));
		}

		// Selected system target -> workspace root entry value
		{
			Converter systemToWorkspaceRootTextConverter = new Converter(Object.class, String.class) {

				@Override
				public Object convert(Object fromObject) {
					Object value = systemBeanObservable.getValue();
					if (value == null) {
						return null;
					}
					ISAPSystem sapSystem = getSapSystem(value);
					String wsRootText = workspaceRootText.getText();
					String systemSuffixToRemove = lastSystemSuffix;
					String systemSuffixToAppend = computeSystemSuffix(sapSystem);
					// The converter is where lastSystemSuffix moves to the new system. The next
					// switch removes exactly this suffix before adding its own.
					lastSystemSuffix = systemSuffixToAppend;
					return buildNewWorkspaceRootText(wsRootText, systemSuffixToRemove, systemSuffixToAppend);
				}
			};
			// Only model-to-target. A change of the bean's system rewrites the root text, while
			// typing in the root never changes the system.
			dbc.bindValue(workspaceRootTextObservable, systemBeanObservable, new UpdateValueStrategy(
					UpdateValueStrategy.POLICY_NEVER), new UpdateValueStrategy()
					.setConverter(systemToWorkspaceRootTextConverter));

		}

		// Workspace root text -> workspace location label value
		{
			IValidator targetToModelValidator = new WorkspaceRootTextValidator();
			// The label shows the computed location. An empty location is reported as an error.
			dbc.bindValue(workspaceLocationLabelObservable, workspaceLocationObservable, new UpdateValueStrategy(
					UpdateValueStrategy.POLICY_NEVER), new UpdateValueStrategy().setAfterGetValidator(targetToModelValidator));

		}

		// Validation of the workspace location label value (either workspace name text or workspace root text)
		{
			MultiValidator workspaceLocationValidator = new PageValidator(systemBeanObservable, workspaceNameBeanObservable,
					workspaceLocationLabelObservable);
			// Added as a status provider rather than a binding, so its result joins the page
			// status. As a MultiValidator it is rerun when the observables it reads change.
			dbc.addValidationStatusProvider(workspaceLocationValidator);
		}

	}

	/**
	 * Execute a command based on ID with the current system selection.
	 * 
	 * @param commandId
	 *            the ID of the command to execute
	 * @return The status of the command execution.
	 */
	public IStatus executeCommand(String commandId) {
		ISelection selection = sapSystemViewer.getSelection();
		return CommandUtil.execute(PlatformUI.getWorkbench().getActiveWorkbenchWindow(), commandId, null, null, selection);
	}

	/**
	 * Opens an error dialog using the specified status.
	 * 
	 * @param status
	 *            The status to use.
	 */
	public void openErrorDialog(IStatus status) {

		ErrorDialog.openError(getShell(), Messages.STATUS_ERROR_XMSG, status.getMessage(), status);
	}
	
	protected ISAPSystem getSapSystem(Object object) {
		// Any other type fails the assertion with an IllegalArgumentException, such as a folder.
		Assert.isLegal(object == null || object instanceof ISAPSystem || object instanceof ISAPSystemClosed);
		if (object == null) {
			return null;
		}
		return (object instanceof ISAPSystem) ? (ISAPSystem) object : ((ISAPSystemClosed) object).getSAPSystem();
	}

	protected IPath getDefaultWorkspacesRoot() {
		return WorkspaceCreationHelper.getDefaultWorkspacesRoot();
	}

	protected void storeDefaultWorkspacesRoot(IPath defaultRootPath) {
		WorkspaceCreationHelper.storeDefaultWorkspacesRoot(defaultRootPath);
	}

	protected String computeProposedWorkspaceName(ISAPSystem sapSystem, IPath workspaceRoot) {
		return WorkspaceCreationHelper.getDefaultWorkspaceName(sapSystem, workspaceRoot);
	}

	/**
	 * Compute the suffix of an SAPSystem.
	 * 
	 * @param system
	 *            -<code>ISAPSystem</code> system instance
	 * @return formatted <code>String</code> to be appended to workspace root.
	 */
	protected String computeSystemSuffix(ISAPSystem system) {
		return WorkspaceCreationHelper.getDefaultSystemDirectoryName(system);
	}

	/**
	 * Build a new workspace root text by replacing the <code>lastSystemSuffix</code> by the new system suffix.
	 * 
	 * @param workspaceRootText
	 *            Current workspace root text entry value.
	 * @param suffixToRemove
	 *            The system suffix to remove from <code>workspaceRootText</code>.
	 * @param suffixToAppend
	 *            The next system suffix to append to <code>workspaceRootText</code>.
	 * @return Resulted workspace root text.
	 * @precondition workspaceRootText != null && suffixToRemove != null && suffixToAppend != null
	 * @postcondition result != null
	 */
	static String buildNewWorkspaceRootText(String workspaceRootText, final String suffixToRemove, String suffixToAppend) {
		Assert.isLegal(workspaceRootText != null);
		Assert.isLegal(suffixToRemove != null);
		Assert.isLegal(suffixToAppend != null);

		String newWorkspaceRootText = workspaceRootText;

		// All trailing copies of the old suffix are removed, not just one. For example,
		// "/ws/ABC/ABC" with old "ABC" and new "XYZ" gives "/ws/XYZ".
		while (hasSuffixInWorkspaceRootText(newWorkspaceRootText, suffixToRemove)) {
			newWorkspaceRootText = removeSuffixFromWorkspaceRootText(newWorkspaceRootText, suffixToRemove);
		}
		// If the root already ends with the new suffix, it is not added again.
		if (!hasSuffixInWorkspaceRootText(newWorkspaceRootText, suffixToAppend)) {
			newWorkspaceRootText = appendSuffixToWorkspaceRootText(newWorkspaceRootText, suffixToAppend);
		}

		return newWorkspaceRootText;
	}

	/**
	 * @param workspaceRootText
	 * @param suffix
	 * @return true if suffix is not empty and workspaceRootText endsWith (File.separatorChar + suffix)
	 * @precondition workspaceRootText != null && suffix != null
	 */
	static boolean hasSuffixInWorkspaceRootText(String workspaceRootText, String suffix) {
		Assert.isLegal(workspaceRootText != null);
		Assert.isLegal(suffix != null);
		// An empty suffix never matches. The initial empty lastSystemSuffix therefore removes
		// nothing, and a trailing separator alone is never taken for a suffix.
		if (suffix.isEmpty()) {
			return false;
		}
		return workspaceRootText.endsWith(File.separatorChar + suffix);
	}

	/**
	 * @param workspaceRootText
	 * @param suffixToAppend
	 * @return a form with suffix by file separator
	 * @precondition workspaceRootText != null && suffixToAppend != null
	 */
	static String appendSuffixToWorkspaceRootText(String workspaceRootText, String suffixToAppend) {
		Assert.isLegal(workspaceRootText != null);
		Assert.isLegal(suffixToAppend != null);
		// A trailing separator is dropped first so the result has a single separator. For example,
		// "/ws/" plus "ABC" gives "/ws/ABC".
		if (workspaceRootText.endsWith(File.separator)) {
			workspaceRootText = StringUtil.splitByLastOccurenceOf(workspaceRootText, File.separatorChar, true)[0];
		}
		return workspaceRootText + File.separatorChar + suffixToAppend;
	}

	/**
	 * Checks that the workspace location is not empty.
	 */
	static class WorkspaceRootTextValidator implements IValidator {

		@Override
		public IStatus validate(Object value) {
			if (value instanceof String && ((String) value).isEmpty()) {

				String message = NLS.bind(Messages.CreateWorkspacePage_errWsRootEmpty_xmsg, value);
				return ValidationStatus.error(message);
			} else {
				// further checks are performed by the page validator
				return ValidationStatus.OK_STATUS;
			}
		}

	}

	/**
	 * Checks if a system is selected.
	 */
	static class SystemValidator implements IValidator {

		@Override
		public IStatus validate(Object value) {
			if (value == null) {

				// There is no selected system.
				String message = Messages.CreateWorkspacePage_errSpecifySystem_xmsg;
				return ValidationStatus.error(message);

			} else {
				if (value instanceof IFolder) {

					// Folder selected, but not a system.
					String message = Messages.CreateWorkspacePage_errSpecifySystem_xmsg;
					return ValidationStatus.error(message);
				}
			}

			return Status.OK_STATUS;
		}
	}

	/**
	 * Checks if the workspace location label entry is valid.
	 */
	static class WorkspaceLocationValidator {

		/**
		 * Validates the workspace location label <code>String</code> value.
		 * 
		 * @param workspaceLocationLabelText
		 * @return an error status if the location is an invalid path, an existing non-directory or already holds repository
		 *         workspace settings; a warning status if the location is a non-empty directory;
		 *         <code>{@link Status#OK_STATUS}</code> otherwise or if <code>workspaceLocationLabelText</code> is
		 *         <code>null</code>.
		 */
		public IStatus validate(String workspaceLocationLabelText) {
			File workspaceDestination = null;

			if (workspaceLocationLabelText != null) {

				try {
					workspaceDestination = new File(workspaceLocationLabelText);
					// check that the path is valid
					workspaceDestination.getCanonicalPath();

					// Checked before existence: a folder that already holds repository settings is
					// refused even when it is a directory.
					if (isWorkspaceLocation(workspaceDestination.getAbsolutePath())) {
						// Workspace destination already holds repository workspace settings and cannot be reused
						String message = NLS.bind(Messages.CreateWorkspacePage_errWsLocationEmpty_xmsg, workspaceLocationLabelText);
						return ValidationStatus.error(message);
					}

					if (workspaceDestination.exists()) {
						if (!workspaceDestination.isDirectory()) {
							// Selected workspace destination exists, but it is not a Directory
							String message = NLS.bind(Messages.CreateWorkspacePage_errInvalidPath_xmsg, workspaceLocationLabelText);
							return ValidationStatus.error(message);
						}

						// Selected workspace destination is a Directory
						String[] members = workspaceDestination.list();

						// A null listing is treated like an empty directory and passes.
						if (members != null && members.length > 0) {
							// Selected workspace destination is not empty
							return ValidationStatus.warning(Messages.LocalWorkspaceSelectionPage_WarningWorkspaceLocationNotEmpty_xmsg);
						}
					}
				} catch (IOException e) {
					String message = NLS.bind(Messages.CreateWorkspacePage_errInvalidPath_xmsg, workspaceLocationLabelText);
					return ValidationStatus.error(message);
				} catch (SecurityException e) {
					String message = NLS.bind(Messages.CreateWorkspacePage_errInvalidPath_xmsg, workspaceLocationLabelText);
					return ValidationStatus.error(message);
				}
			}

			return Status.OK_STATUS;
		}

		/**
		 * Checks if a given path has a repository settings folder inside.
		 * 
		 * @param path
		 *            path to check
		 * @throws SecurityException
		 * @return true if <code>path</code> is an existing workspace, false otherwise.
		 */
		private boolean isWorkspaceLocation(String path) throws SecurityException {
			// The location counts as used when this settings folder exists inside it.
			return new Path(path).append("._SYS_REGI_settings").toFile().exists(); //$NON-NLS-1$
		}
	}

	/**
	 * Checks if a workspace with the same name already exists for the destination of the selected SAP system.
	 */
	static class WorkspaceValidator {

		/**
		 * Validates the workspace name <code>String</code> value.
		 * 
		 * @param sapSystem
		 *            the selected SAP system
		 * @param workspaceName
		 *            workspace name entered by the user
		 * @return <code>{@link Status#OK_STATUS}</code> if <code>sapSystem</code> or <code>workspaceName</code> is
		 *         <code>null</code> or no conflicting workspace exists, an error status otherwise.
		 */
		protected IStatus validate(ISAPSystem sapSystem, String workspaceName) {
			if (sapSystem == null || workspaceName == null) {
				return Status.OK_STATUS;
			}
			IStatus result = Status.OK_STATUS;
			// Without a destination the set of client locations is empty and the name passes.
			IDestination destination = (IDestination) sapSystem.getAdapter(IDestination.class);
			for (IRepositoryWorkspaceClientLocation workspace : getClientLocations(destination)) {
				IStatus status = Status.OK_STATUS;
				// A match is an error that names the conflicting workspace in display form and
				// gives its root path.
				if (workspaceName.equals(workspace.getRepositoryScope().getWorkspaceName())) {
					String workspaceDisplayName = new WorkspaceNameToDisplayNameConverter().convert(workspaceName);
					String message = NLS.bind(Messages.CreateWorkspacePage_conflictingWorkspaceName_xmsg, workspaceDisplayName,
							workspace.getRootPath().toOSString());
					status = ValidationStatus.error(message);
				}
				// Keep the most severe result
				result = (status.getSeverity() > result.getSeverity()) ? status : result;
			}

			return result;
		}

		protected Set<IRepositoryWorkspaceClientLocation> getClientLocations(IDestination destination) {
			Set<IRepositoryWorkspaceClientLocation> clientLocations = new HashSet<IRepositoryWorkspaceClientLocation>();
			if (destination != null) {
				IRepositoryWorkspaceClientLocationManager workspaceClientLocationManager = DwbTeamPlugin.getDefault()
						.getRepositoryWorkspaceClientLocationManager();
				clientLocations = workspaceClientLocationManager.findRepositoryWorkspaceClientLocations(destination);
			}

			return clientLocations;
		}
	}

	/**
	 * Validates the selected local workspace
	 * <ol>
	 * <li> Workspace name is set</li>
	 * <li> Workspace does not exist for the selected system {@link WorkspaceValidator#validate(ISAPSystem, String)}</li>
	 * <li> Workspace location is usable {@link WorkspaceLocationValidator#validate(String)}</li>
	 * </ol>
	 */
	class PageValidator extends MultiValidator {

		private final IObservableValue systemModel;

		private final IObservableValue workspaceNameModel;

		private final IObservableValue workspaceLocationLabelModel;

		WorkspaceLocationValidator workspaceLocationValidator;

		WorkspaceValidator workspaceValidator;

		public PageValidator(IObservableValue systemModel, IObservableValue workspaceNameModel,
				IObservableValue workspaceLocationLabelModel) {
			this.systemModel = systemModel;
			this.workspaceNameModel = workspaceNameModel;
			this.workspaceLocationLabelModel = workspaceLocationLabelModel;
			this.workspaceLocationValidator = new WorkspaceLocationValidator();
			this.workspaceValidator = new WorkspaceValidator();
		}

		@Override
		public IStatus validate() {
			IStatus status = Status.OK_STATUS;
			String workspaceLocation = (String) workspaceLocationLabelModel.getValue();
			ISAPSystem sapSystem = getSapSystem(systemModel.getValue());
			String wsName = (String) workspaceNameModel.getValue();
			// A null name is reported first. Then name conflicts are checked, and only if none is
			// found is the location checked, so its warnings appear last.
			if (wsName == null) {
				return ValidationStatus.error(Messages.CreateWorkspacePage_errSpecifyWorkspace_xmsg);
			}
			status = workspaceValidator.validate(sapSystem, wsName);
			if (!status.isOK()) {
				return status;
			}
			return workspaceLocationValidator.validate(workspaceLocation);
		}

	}

}

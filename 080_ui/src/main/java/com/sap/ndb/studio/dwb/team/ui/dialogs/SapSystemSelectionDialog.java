/*
 * Shows a modal dialog in which the user picks one SAP system from a viewer, with buttons to add a
 * new system or log on to a closed one. The viewer's single selection is bound through a data
 * binding context to a writable value, and every transfer runs the delegate validator. That
 * validator asks an optional custom validator and, once notification is switched on, pushes the
 * status to the title area and the OK button. On opening, the dialog preselects the first
 * destination whose system validates below ERROR, or else focuses the add button. The add button
 * registers a temporary publisher service so that a newly created system is refreshed into the
 * viewer and selected.
 */
package com.sap.ndb.studio.dwb.team.ui.dialogs;

import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.ISAPSystemClosed;
import com.sap.ndb.studio.datamodel.controler.DataModelPublisherAdapter;
import com.sap.ndb.studio.datamodel.controler.IDataModelPublisher;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.core.destination.IDestinationProvider;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;
import com.sap.ndb.studio.dwb.team.ui.viewers.SapSystemViewer;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;
import com.sap.ndb.studio.navigator.commands.OpenSAPSystemHandler;
import com.sap.ndb.studio.ui.misc.CommandUtil;

import java.util.Collections;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.observable.value.WritableValue;
import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.expressions.IEvaluationContext;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.databinding.viewers.ViewersObservables;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.FontMetrics;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.ISources;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

/**
 * Dialog to select a SAP system. 
 */
public class SapSystemSelectionDialog extends TitleAreaDialog {

	/**
	 * Created once per dialog; it holds the single binding made in createBindings.
	 */
	private final DataBindingContext dbc;

	/**
	 * Target of the binding, assigned only in createBindings, so getSelection needs the dialog
	 * area to have been created first.
	 */
	private WritableValue selectedSystem;
	private final String title;
	private final String message;
	/**
	 * Shared by the binding and by setFocus, which calls it directly to probe destinations before
	 * any selection exists.
	 */
	private final SystemValidatorDelegate validator = new SystemValidatorDelegate();
	/**
	 * Last status handed to updateStatus; null until the first validation made with notification
	 * on.
	 */
	private IStatus status;
	private SystemViewerWithButtons systemViewer;

	public SapSystemSelectionDialog(Shell parentShell, String title, String message) {
		super(parentShell);
		this.title = title;
		this.message = message;
		setShellStyle(SWT.CLOSE | SWT.MIN | SWT.MAX | SWT.TITLE | SWT.BORDER | SWT.APPLICATION_MODAL | SWT.RESIZE);
		dbc = new DataBindingContext();
	}

	/*
	 * @see Dialog#createDialogArea(Composite)
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		parent = (Composite) super.createDialogArea(parent);

		GridLayoutFactory.fillDefaults().applyTo(parent);
		Composite control = new Composite(parent, SWT.NONE);
		// Two columns: the viewer fills the first, and the add and logon buttons stack in the
		// second.
		GridLayoutFactory.fillDefaults().numColumns(2).margins(convertHorizontalDLUsToPixels(7), convertVerticalDLUsToPixels(7)).applyTo(control);
		GridDataFactory.fillDefaults().grab(true, true).indent(convertHorizontalDLUsToPixels(4), convertVerticalDLUsToPixels(4)).applyTo(control);

		// title section
		setTitle(title);
		setMessage(message);

		// The viewer must exist before createBindings observes its selection and before setFocus
		// selects into it.
		systemViewer = SystemViewerWithButtons.createViewer(control);

		// Bindings
		createBindings();

		applyDialogFont(control);

		// select first valid system or focus the add button
		setFocus();

		return control;
	}

	private void setFocus() {
		// Probes destinations in provider order; notification is still off here, so these validate
		// calls leave the title area and status untouched. With no custom validator every system
		// passes as OK, so the first destination wins.
		IDestinationProvider destinationProvider = (IDestinationProvider) ToolsServiceFactory.getInstance().getService(IDestinationProvider.class);
		Iterable<IDestination> destinations = destinationProvider.getDestinations();
		for (IDestination iDestination : destinations) {
			final ISAPSystem system = (ISAPSystem) iDestination.getAdapter(ISAPSystem.class);
			// Below ERROR means OK, INFO or WARNING. A destination whose adapter is null can still
			// pass, which ends the loop but selects nothing.
			if (validator.validate(system).getSeverity() < IStatus.ERROR) {
				validator.setStartNotification(true);
				// Deferred until the current UI work finishes; the disposal check covers the
				// dialog being closed before the runnable runs.
				Display.getDefault().asyncExec(new Runnable() {
					@Override
					public void run() {
						if (system != null) {
							SapSystemViewer sapSystemViewer = systemViewer.getSystemViewer();
							if (!sapSystemViewer.getControl().isDisposed()) {
								sapSystemViewer.setSelection(new StructuredSelection(system));
							}
						}
					}
				});
				return;
			}
		}
		// Reached only when no destination passed; notification is still turned on so later user
		// selections update the status.
		systemViewer.getAddButton().setFocus();
		validator.setStartNotification(true);
	}

	private void createBindings() {
		IObservableValue systemSelectionObservable = ViewersObservables.observeSingleSelection(systemViewer.getSystemViewer());
		selectedSystem = new WritableValue();
		// The validator runs on each value read from the viewer; an ERROR status keeps that value
		// from being written to selectedSystem.
		dbc.bindValue(systemSelectionObservable, selectedSystem, new UpdateValueStrategy().setAfterGetValidator(validator), null);
	}

	/**
	 * Sets the validator for the dialog
	 * 
	 * @param validator the validator
	 */
	public void setValidator(IValidator validator) {
		// Takes effect on the next validation; to influence the preselection in setFocus it must
		// be set before the dialog area is created.
		this.validator.setCustomValidator(validator);
	}

	/**
	 * Set the selection if possible
	 */
	public void setSelection(IStructuredSelection selection) {
		// Throws IllegalArgumentException for null; the viewer must already exist, so call this
		// only after the dialog area is created.
		Assert.isLegal(selection != null);
		systemViewer.getSystemViewer().setSelection(selection);
	}

	/**
	 * Gets the selection of the dialog
	 * 
	 * @return the selected system, or an empty selection
	 */
	public IStructuredSelection getSelection() {
		// Wraps the bound value in a one-element selection, or EMPTY when nothing valid has been
		// bound yet.
		return selectedSystem.getValue() != null ? new StructuredSelection(selectedSystem.getValue()) : StructuredSelection.EMPTY;
	}

	public IStatus getStatus() {
		return status;
	}

	/**
	 * An ERROR status shows its message as the error and disables OK; any other status clears the
	 * error, and INFO or WARNING is also shown as the plain message with its severity, while OK
	 * leaves the current message in place.
	 */
	protected void updateStatus(IStatus status) {
		this.status = status;
		updateButtonsEnableState(status);
		if (status != null && status.getSeverity() == IStatus.ERROR) {
			setErrorMessage(status.getMessage());
		} else {
			setErrorMessage(null);
			if (status.getSeverity() != IStatus.OK) {
				setMessage(status.getMessage(), status.getSeverity());
			}
		}
	}

	/*
	 * @see org.eclipse.jface.dialogs.Dialog#createButton(org.eclipse.swt.widgets.Composite,
	 * int, java.lang.String, boolean)
	 */
	@Override
	protected Button createButton(Composite parent, int id, String label, boolean defaultButton) {
		Button button = super.createButton(parent, id, label, defaultButton);
		// OK starts disabled and is enabled only by updateButtonsEnableState after a validation
		// made with notification on.
		if (id == IDialogConstants.OK_ID) {
			button.setEnabled(false);
		}
		return button;
	}

	/**
	 * Updates the enabled state of the OK button depending on the status.
	 */
	protected void updateButtonsEnableState(IStatus status) {
		Button okButton = getButton(IDialogConstants.OK_ID);
		// getButton returns null before the button bar exists, and the button may already be
		// disposed.
		if (okButton != null && !okButton.isDisposed()) {
			// Enabled for OK, INFO and WARNING; matches is true only for the ERROR bit.
			okButton.setEnabled(!status.matches(IStatus.ERROR));
		}
	}

	/**
	 * An {@link IValidator} for the selected system
	 */
	class SystemValidatorDelegate implements IValidator {

		/**
		 * When null, every selection validates as OK_STATUS.
		 */
		private IValidator customValidator;
		/**
		 * Off until setFocus has finished probing, so those probe calls do not alter the dialog.
		 */
		private boolean doNotify;

		void setCustomValidator(IValidator validator) {
			this.customValidator = validator;
		}

		@Override
		public IStatus validate(Object selection) {
			IStatus status = Status.OK_STATUS;
			if (this.customValidator != null) {
				status = this.customValidator.validate(selection);
			}
			if (doNotify) {
				updateStatus(status);
			}
			return status;
		}

		public void setStartNotification(boolean doNotify) {
			this.doNotify = doNotify;
		}
	};

	/**
	 * Builds the system viewer and the add and logon buttons inside a parent laid out as a
	 * two-column grid, since the code sets GridData on its children.
	 */
	public static class SystemViewerWithButtons {

		/**
		 * Static and overwritten by each createViewer call; setButtonLayoutData reads it, so
		 * createViewer must measure the font before any buttons are built.
		 */
		private static FontMetrics fontMetrics;

		SapSystemViewer systemViewer;
		Button logonSystemButton;

		private Button addSystemButton;

		private SystemViewerWithButtons() {
		}

		/**
		 * Gets the viewer for systems
		 * 
		 * @return the viewer
		 */
		public SapSystemViewer getSystemViewer() {
			return systemViewer;
		}

		/**
		 * Creates the {@link SystemViewerWithButtons} inside the passed composite
		 * 
		 * @param parent the parent composite
		 * @return the instance of this class
		 */
		public static SystemViewerWithButtons createViewer(Composite parent) {
			/*
			 * The font metrics of the parent are needed to compute the button widths.
			 */
			GC gc = new GC(parent);
			gc.setFont(parent.getFont());
			fontMetrics = gc.getFontMetrics();
			gc.dispose();
			// The metrics are read before createControl because setButtonLayoutData needs them for
			// both buttons.
			return new SystemViewerWithButtons().createControl(parent);
		}

		private SystemViewerWithButtons createControl(Composite parent) {
			systemViewer = SapSystemViewer.createViewer(parent);
			systemViewer.addSelectionChangedListener(new ISelectionChangedListener() {

				@Override
				public void selectionChanged(SelectionChangedEvent event) {
					IStructuredSelection structuredSelection = (IStructuredSelection) event.getSelection();
					// Logon is enabled only when the first selected element is a closed system; an
					// empty selection disables it.
					logonSystemButton.setEnabled(!structuredSelection.isEmpty() && (structuredSelection.getFirstElement() instanceof ISAPSystemClosed));
				}
			});
			// Spans two rows so the two buttons stack beside the viewer in the second column.
			GridDataFactory.fillDefaults().grab(true, true).span(1, 2).applyTo(systemViewer.getControl());

			// add buttons
			addSystemButton = new Button(parent, SWT.NONE);
			addSystemButton.setText(Messages.CreateWorkspacePage_addSystem_xbut);
			setButtonLayoutData(addSystemButton);
			((GridData) addSystemButton.getLayoutData()).verticalAlignment = SWT.TOP;
			addSystemButton.addSelectionListener(new SelectionAdapter() {

				public void widgetSelected(SelectionEvent event) {
					DataModelPublisherAdapter dataModelPublisher = new DataModelPublisherAdapter() {

						/*
						 * @see com.sap.ndb.studio.datamodel.controler.IDataModelPublisher#addElement(com.sap.ndb.studio.datamodel.IElement)
						 */
						@Override
						public void addElement(final IElement element) {
							// asyncExec runs the refresh and selection on the UI thread after the
							// current event, so the new element appears and becomes the selection.
							systemViewer.getControl().getDisplay().asyncExec(new Runnable() {

								@Override
								public void run() {
									systemViewer.getTreeViewer().refresh();
									systemViewer.setSelection(new StructuredSelection(element));
								}
							});
						}
					};
					BundleContext bundleContext = DwbTeamUiPlugin.getDefault().getBundle().getBundleContext();
					// The publisher is registered only for the duration of the add command, and
					// the finally block unregisters it even when the command throws.
					ServiceRegistration<?> serviceRegistration = bundleContext.registerService(IDataModelPublisher.class.getName(), dataModelPublisher, null);
					try {
						// Runs with the viewer's current selection; a non-OK status is both logged
						// and shown to the user.
						IStatus status = executeCommand("com.sap.ndb.studio.navigator.command.addsapsystem");
						if (!status.isOK()) {
							DwbTeamUiPlugin.getLogger().log(status);
							openErrorDialog(event.display.getActiveShell(), status);
						}
					} finally {
						serviceRegistration.unregister();
					}
				}
			});

			logonSystemButton = new Button(parent, SWT.NONE);
			logonSystemButton.setText(Messages.CreateWorkspacePage_logonLabel_xbut);
			setButtonLayoutData(logonSystemButton);
			((GridData) logonSystemButton.getLayoutData()).verticalAlignment = SWT.TOP;
			logonSystemButton.addSelectionListener(new SelectionAdapter() {

				public void widgetSelected(SelectionEvent event) {
					IStructuredSelection structuredSelection = (IStructuredSelection) systemViewer.getSelection();
					Object selectedElement = structuredSelection.getFirstElement();
					// Acts only on a closed system, matching the rule that enables this button.
					if (selectedElement instanceof ISAPSystemClosed) {
						// execute the open system handler on the selection
						IHandlerService handlerService = (IHandlerService) PlatformUI.getWorkbench().getService(IHandlerService.class);
						// A snapshot context carries the selection as both the current and the
						// menu selection, so the handler sees the chosen system wherever it looks.
						IEvaluationContext context = handlerService.createContextSnapshot(false);
						context.addVariable(ISources.ACTIVE_CURRENT_SELECTION_NAME, structuredSelection);
						context.addVariable(ISources.ACTIVE_MENU_SELECTION_NAME, structuredSelection);
						context.setAllowPluginActivation(true);
						ExecutionEvent executionEvent = new ExecutionEvent(null, Collections.emptyMap(), null, context);

						OpenSAPSystemHandler handler = new OpenSAPSystemHandler();
						try {
							handler.execute(executionEvent);
						} catch (ExecutionException e) {
							// The error names the system that failed to open, and the dialog shows
							// the status while the exception is logged.
							String message = NLS.bind(Messages.CreateWorkspacePage_logonErrorMessage_xmsg, ((ISAPSystemClosed) selectedElement).getName());
							IStatus status = new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.team.ui", message, e);
							DwbTeamUiPlugin.getLogger().log(null, e);
							openErrorDialog(event.display.getActiveShell(), status);
						}
					}
				}
			});

			return this;
		}

		IStatus executeCommand(String commandID) {
			ISelection selection = systemViewer.getSelection();
			IWorkbench workbench = PlatformUI.getWorkbench();
			IWorkbenchWindow window = workbench.getActiveWorkbenchWindow();
			// Executes the command in the active workbench window with the viewer's selection and
			// returns its status.
			IStatus status = CommandUtil.execute(window, commandID, null, null, selection);
			return status;
		}

		void openErrorDialog(Shell shell, IStatus status) {
			ErrorDialog.openError(shell, Messages.STATUS_ERROR_XMSG, status.getMessage(), status);
		}

		/**
		 * Sets a minimum button width
		 * 
		 * @param button the button
		 */
		private void setButtonLayoutData(Button button) {
			GridData data = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
			// The hint is the larger of 61 dialog units and the button's preferred width. For
			// example, with an average character width of 6, 61 units is (6*61+2)/4 = 92 pixels,
			// so a label needing 110 pixels gets 110.
			int minWidth = Dialog.convertHorizontalDLUsToPixels(fontMetrics, 61);
			Point minSize = button.computeSize(SWT.DEFAULT, SWT.DEFAULT, true);
			data.widthHint = Math.max(minWidth, minSize.x);
			button.setLayoutData(data);
		}

		/**
		 * Package-level accessor to the logon button.
		 */
		Button getLogonButton() {
			return logonSystemButton;
		}

		/**
		 * Used by setFocus when no destination validates.
		 */
		Button getAddButton() {
			return addSystemButton;
		}

	}

	/**
	 * Package-level access to the viewer wrapper, which is null until the dialog area is created.
	 */
	SystemViewerWithButtons getViewer() {
		return this.systemViewer;
	}

	/**
	 * Null until the button bar has been created.
	 */
	Button getOkButton() {
		return getButton(IDialogConstants.OK_ID);
	}

}

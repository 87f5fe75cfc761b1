/*
 * Collects and checks the connection details for a BW system in an import wizard page, tests them
 * with a live ping, and prepares the pages that follow. Every field edit runs the same modify
 * listener, which clears the error and recomputes the Test Connection button state and page
 * completeness. Choosing an entry in the connection combo fills the fields by parsing the same
 * "NAME(host:instance:client)" format that getNextPage writes into the static systemDetails.
 * Leaving the page connects again, stores a SAPSystem in the shared BWModelsData and appends
 * either a SystemsConnectionPage or a BWModelsBrowsePage to the wizard.
 */
package com.sap.ndb.studio.bi.models.importbw.wizard.pages;

import com.sap.ndb.studio.bi.errorhandling.base.ErrorManager;
import com.sap.ndb.studio.bi.errorhandling.base.XFactory;
import com.sap.ndb.studio.bi.errorhandling.base.XMessage;
import com.sap.ndb.studio.bi.errorhandling.exception.ErrorCodeNotFoundException;
import com.sap.ndb.studio.bi.errorhandling.exception.XMessageNotFoundExcepion;
import com.sap.ndb.studio.bi.models.importbw.BWModelsActivator;
import com.sap.ndb.studio.bi.models.importbw.SAPSystem;
import com.sap.ndb.studio.bi.models.importbw.i18n.Messages;
import com.sap.ndb.studio.bi.models.importbw.jcowrapper.BWSystemProxy;
import com.sap.ndb.studio.bi.models.importbw.jcowrapper.JCoException;
import com.sap.ndb.studio.bi.models.importbw.wizard.BWModelsData;
import com.sap.ndb.studio.bi.models.importbw.wizard.ImportBWModelsWizard;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.editor.QuickLaunchSystemDetailsForImportExport;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;

import java.net.URI;
import java.util.List;
import java.util.regex.Pattern;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public class BWConnectionDetailsPage extends WizardPage {

	/**
	 * Wizard-wide data shared with later pages; getNextPage stores the SAPSystem and, on the
	 * quick-launch path, the selected system URI here.
	 */
	protected BWModelsData bwModelsData;
	protected Text serverNametxt;
	protected Text servertxt;
	protected Text instanceNoTxt;
	protected Text clientTxt;
	protected Text usrTxt;
	protected Text passwordTxt;
	protected Text sapRouterTxt;
	/**
	 * Static, so every instance of this page shares one combo, and the static updateComboElements
	 * fills whichever combo was created last.
	 */
	protected static Combo connectionTxt;
	/**
	 * Static text of the last system that passed the page, as "NAME(host:instance:client)" or
	 * "NAME(host:instance:client:router)"; it stays null until getNextPage succeeds once.
	 */
	private static String systemDetails = null;
	protected org.eclipse.swt.widgets.Group mainComposite;
	/**
	 * These delimiters build the system string in getNextPage and parse combo entries back in the
	 * combo selection listener, so the two must stay in step.
	 */
	private static String COLON = ":";
	private static String SPACE = "";
	private static String OPEN_BRACE = "(";
	private static String CLOSE_BRACE = ")";
	protected Button connectBtn;
	private Group group;
	protected Button enableSNC;
	protected Text sncName;

	/**
	 * Uses one message as both the page name and the title, with no image; the visible title is
	 * replaced in createControl.
	 */
	public BWConnectionDetailsPage(BWModelsData bwModelsData) {
		super(Messages.BW_CONN_DETAILS_YDES, Messages.BW_CONN_DETAILS_YDES,
				null);
		this.bwModelsData = bwModelsData;
	}

	/**
	 * Builds a two-column grid of label and field rows, then attaches listeners; the page starts
	 * incomplete and the wizard cannot finish until the checks pass.
	 */
	@Override
	public void createControl(final Composite parent) {

		setTitle(Messages.BW_SYSTEM_XTIT);
		setMessage(Messages.BW_CONN_DETAILS_YDES);
		// Every required field is empty at this point, so the page cannot be complete yet.
		setPageComplete(false);

		mainComposite = new org.eclipse.swt.widgets.Group(parent, SWT.NONE);
		mainComposite.setLayout(new GridLayout(2, false));
		mainComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,
				true));
		mainComposite.setText(Messages.CONN_DETAILS_XGRP);

		PlatformUI.getWorkbench().getHelpSystem()
				.setHelp(mainComposite, "com.sap.ndb.studio.modeling.help.269eac9f57fe4af79009228b6f587d44"); //$NON-NLS-1$

		// Connection combo

		Label connectionLbl = new Label(mainComposite, SWT.NONE);
		connectionLbl.setText(Messages.CONNECTION_XFLD);
		connectionLbl.setLayoutData(new GridData(SWT.LEFT,
				SWT.CENTER, false, false));

		// Read-only, so the user can only pick the new-connection entry or a recently used host,
		// never type a free value.
		connectionTxt = new Combo(mainComposite, SWT.DROP_DOWN | SWT.READ_ONLY
				| SWT.V_SCROLL | SWT.BORDER);
		connectionTxt.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true,
				false));
		// The combo joins the shared listener, so filling the fields from a chosen entry reruns
		// the checks.
		connectionTxt.addModifyListener(setModifyListener());

		// Has to run after connectionTxt is assigned, because updateComboElements reads the static
		// field directly.
		updateComboElements();

		// Server Name Text Box

		Label serverNameLbl = new Label(mainComposite, SWT.NONE);
		serverNameLbl.setText(Messages.SERVER_NAME_XFLD);
		serverNameLbl.setLayoutData(new GridData(SWT.LEFT, SWT.NONE,
				false, false));

		serverNametxt = new Text(mainComposite, SWT.BORDER);
		serverNametxt.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true,
				false));
		serverNametxt.addModifyListener(setModifyListener());

		// Host Text Box

		Label serverLbl = new Label(mainComposite, SWT.NONE);
		serverLbl.setText(Messages.HOST_NAME_XFLD);
		serverLbl.setLayoutData(new GridData(SWT.LEFT, SWT.NONE,
				false, false));

		servertxt = new Text(mainComposite, SWT.BORDER);
		servertxt.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true,
				false));
		servertxt.addModifyListener(setModifyListener());

		// Instance Number Text Box

		Label instanceNoLbl = new Label(mainComposite, SWT.NONE);
		instanceNoLbl.setText(Messages.INSTANCE_NUMNER_XFLD);
		instanceNoLbl.setLayoutData(new GridData(SWT.LEFT, SWT.NONE,
				false, false));

		instanceNoTxt = new Text(mainComposite, SWT.BORDER);
		instanceNoTxt.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true,
				false));
		// Caps the instance number at two characters; isInstanceNumeric then limits them to
		// digits.
		instanceNoTxt.setTextLimit(2);
		instanceNoTxt.addModifyListener(setModifyListener());

		// Client No Text Box

		Label clientLbl = new Label(mainComposite, SWT.NONE);
		clientLbl.setText(Messages.CLIENT_NUMBER_XFLD);
		clientLbl.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false,
				false));

		clientTxt = new Text(mainComposite, SWT.BORDER);
		clientTxt.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true,
				false));
		// Caps the client at three characters, which together with isClientNumeric gives values
		// such as "100".
		clientTxt.setTextLimit(3);
		clientTxt.addModifyListener(setModifyListener());

		// Sap Router String Box

		Label sapRouterLbl = new Label(mainComposite, SWT.NONE);
		sapRouterLbl.setText(Messages.SAPROUTER_XFLD);
		sapRouterLbl.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false,
				false));

		// Adds an info marker whose hover text explains the SAProuter field; the field itself is
		// optional, and an empty value just leaves the router out.
		ControlDecoration labelDecorationRouter = new ControlDecoration(
				sapRouterLbl, SWT.TOP | SWT.RIGHT);
		labelDecorationRouter.setDescriptionText(Messages.SAPROUTER_XTOL);
		labelDecorationRouter.setImage(FieldDecorationRegistry.getDefault()
				.getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION)
				.getImage());
		labelDecorationRouter.show();

		sapRouterTxt = new Text(mainComposite, SWT.BORDER);
		sapRouterTxt
				.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
		sapRouterTxt.addModifyListener(setModifyListener());

		// User Text Box

		Label usrLbl = new Label(mainComposite, SWT.NONE);
		usrLbl.setText(Messages.USER_NAME_XFLD);
		usrLbl.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false,
				false));

		usrTxt = new Text(mainComposite, SWT.BORDER);
		usrTxt.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
		usrTxt.addModifyListener(setModifyListener());

		// Password text Box

		Label passwordLbl = new Label(mainComposite, SWT.NONE);
		passwordLbl.setText(Messages.PASSWORD_XFLD);
		passwordLbl.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false,
				false));

		// Masks the input; the value is still read as plain text and trimmed before connecting.
		passwordTxt = new Text(mainComposite, SWT.BORDER | SWT.PASSWORD);
		passwordTxt
				.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
		passwordTxt.addModifyListener(setModifyListener());

		// SNC related UIs
		
		// composite for group
        final Composite groupComp = new Composite(mainComposite, SWT.NONE);
        // Spans both grid columns, so the SNC group runs under both the label and field columns.
        groupComp.setLayout(new GridLayout(2, false));
        GridDataFactory.fillDefaults().span(2, 0).grab(true, false).applyTo(groupComp);

        // group
        group = new Group(groupComp, SWT.SHADOW_ETCHED_OUT);
        group.setText(Messages.SECURE_NETWORK_SETTINGS_XGRP);
        group.setLayout(new GridLayout(1, false));
        GridData layoutDataTree = new GridData(GridData.FILL_BOTH);
        layoutDataTree.horizontalSpan = 3;
        group.setLayoutData(layoutDataTree);
        GridDataFactory.fillDefaults().grab(true, false).applyTo(group);

		// Ticking this makes a non-empty SNC name a further condition in checkPageCompleted,
		// canFlipToNextPage and validateButtonEnable.
		enableSNC = new Button(group, SWT.CHECK);
		enableSNC.setText(Messages.ACTIVATE_SNC_XCKL);

		ControlDecoration labelDecoration = new ControlDecoration(enableSNC,
				SWT.TOP | SWT.RIGHT);
		labelDecoration.setDescriptionText(Messages.ACTIVATE_SNC_XTOL);
		labelDecoration.setImage(FieldDecorationRegistry.getDefault()
				.getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION)
				.getImage());
		labelDecoration.show();

		enableSNC.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Enabling reruns all three checks at once, because a ticked box with an empty SNC
				// name now blocks the page and the button.
				if (enableSNC.getSelection()) {
					sncName.setEnabled(true);
					checkPageCompleted();
					canFlipToNextPage();
					validate();
				} else {
					// Resets the name before disabling it, so a stale SNC name never reaches
					// connect or getNextPage once SNC is off.
					sncName.setText("");
					sncName.setEnabled(false);
				}

			}
		});

		GridDataFactory.fillDefaults().indent(5, 0).align(SWT.BEGINNING, SWT.BEGINNING)
				.grab(true, false).applyTo(enableSNC);

		final Composite sncComposite = new Composite(group, SWT.NONE);
		sncComposite.setLayout(new GridLayout(2, false));
		GridDataFactory.fillDefaults().span(2, 0).grab(false, false).applyTo(sncComposite);

		Label sncLbl = new Label(sncComposite, SWT.NONE);
		sncLbl.setText(Messages.SNC_NAME_XFLD);
		sncLbl.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));

		final ControlDecoration labelDecorationsncLbl = new ControlDecoration(
				sncLbl, SWT.TOP | SWT.RIGHT);
		labelDecorationsncLbl.setDescriptionText(Messages.SNC_NAME_XTOL);
		labelDecorationsncLbl.setImage(FieldDecorationRegistry.getDefault()
				.getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION)
				.getImage());
		labelDecorationsncLbl.show();

		sncName = new Text(sncComposite, SWT.BORDER);
		final GridData gridData = new GridData(SWT.FILL, SWT.NONE, true, false);
		gridData.horizontalIndent = 5;
		sncName.setLayoutData(gridData);
		sncName.addModifyListener(setModifyListener());

		// Spans both columns and sits on the right; it stays disabled until validate finds every
		// required field filled.
		connectBtn = new Button(mainComposite, SWT.NONE);
		connectBtn.setText(Messages.TEST_CONN_XBUT);
		connectBtn.setLayoutData(new GridData(SWT.RIGHT, SWT.NONE, false,
				false, 2, 1));
		connectBtn.setEnabled(false);
		connectBtn.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {

				// Stays false when connect throws, so the success dialog only appears after a ping
				// that returns true.
				boolean isConnected = false;

				try {
					// Passes trimmed values; the router and SNC name are read inside connect, not
					// passed in.
					isConnected = connect(serverNametxt.getText().trim(),
							servertxt.getText().trim(), instanceNoTxt
									.getText().trim(), clientTxt.getText()
									.trim(), usrTxt.getText().trim(),
							passwordTxt.getText().trim());
				} catch (JCoException ex) {

					String errorMsg = null;
					ErrorManager errorManager = XFactory.base
							.getErrorManager();
					try {

						// Maps the cause message to an error code, then to its messages, and shows
						// the first message's cause text.
						List<XMessage> errorDetails = errorManager
								.getErrorDetails(errorManager
										.getErrorCode(ex.getCause()
												.getMessage()));
						// A null or empty list leaves errorMsg null, and the raw cause message is
						// shown below.
						if (errorDetails != null && errorDetails.size() > 0) {
							errorMsg = errorDetails.get(0).getCause();
						}

					} catch (XMessageNotFoundExcepion e2) {
						// When the code or message lookup fails, the raw cause message is shown
						// directly.
						setErrorMessage(ex.getCause().getMessage());
					} catch (ErrorCodeNotFoundException e2) {
						setErrorMessage(ex.getCause().getMessage());
					}
					// A resolved message wins over the raw cause text set in either catch block.
					if (errorMsg != null) {
						setErrorMessage(errorMsg);

					} else {
						setErrorMessage(ex.getCause().getMessage());
					}
					// A failed test marks the page incomplete until the next edit reruns
					// checkPageCompleted.
					setPageComplete(false);
				}
				// A false return without an exception shows nothing, and the current message stays
				// as it is.
				if (isConnected) {
					MessageDialog.openInformation(Display.getDefault()
							.getActiveShell(), Messages.BW_CONN_XTIT,
							Messages.CONN_SUCCESSFUL_YINF);

					setMessage(Messages.BW_CONN_DETAILS_YDES);

				}

			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}

		});

		// Runs after the shared listener added earlier on clientTxt, so its message takes effect
		// last; a bad client is already reported by isClientNumeric, and a valid client with a bad
		// instance reports the instance instead.
		clientTxt.addModifyListener(new ModifyListener() {

			public void modifyText(final ModifyEvent event) {

				if (!isClientNumeric()) {
					setPageComplete(false);
				} else if (!isInstanceNumeric()) {
					setMessage(Messages.INSTANCE_NUMBER_MUST_BE_NUMERIC_YMSG,
							WizardPage.ERROR);
					setPageComplete(false);
				} else {
					setMessage(Messages.BW_CONN_DETAILS_YDES,
							WizardPage.NONE);
				}
			}
		});

		// The mirror of the client listener: the check for this field comes first, then the other
		// numeric field's error, else the page description is restored.
		instanceNoTxt.addModifyListener(new ModifyListener() {
			public void modifyText(final ModifyEvent event) {

				if (!isInstanceNumeric()) {
					setPageComplete(false);
				} else if (!isClientNumeric()) {
					setMessage(Messages.CLIENT_MUST_BE_NUMERIC_YMSG,
							WizardPage.ERROR);
					setPageComplete(false);
				} else {
					setMessage(Messages.BW_CONN_DETAILS_YDES);
				}
			}
		});

		// Uppercases typed or pasted text before it is inserted, so "abc" becomes "ABC" in the
		// server name.
		serverNametxt.addListener(SWT.Verify, new Listener() {

			public void handleEvent(final Event event) {
				event.text = event.text.toUpperCase();
			}
		});

		// Applies the same uppercasing to the user name.
		usrTxt.addListener(SWT.Verify, new Listener() {

			public void handleEvent(final Event event) {

				event.text = event.text.toUpperCase();

			}
		});

		// Fills the fields from a chosen recent connection; the user and password are left as they
		// are unless the new-connection entry is chosen.
		connectionTxt.addSelectionListener(new SelectionListener() {

			public void widgetSelected(final SelectionEvent event) {

				final String eventText = connectionTxt.getText();

				// The new-connection entry resets the six text fields to SPACE so the user can
				// enter a fresh system.
				if (connectionTxt.getText().equals(
						Messages.NEW_CONNECTION_COMBO_XLST)) {

					serverNametxt.setText(SPACE);
					servertxt.setText(SPACE);
					instanceNoTxt.setText(SPACE);
					clientTxt.setText(SPACE);
					usrTxt.setText(SPACE);
					passwordTxt.setText(SPACE);

				} else {

					// Entries have the form "NAME(host:instance:client)"; for "ABC(myhost:00:100)"
					// the index is 3 and hostDetail is "myhost:00:100", dropping the final ")".
					final int index = eventText.indexOf(OPEN_BRACE);

					final String hostDetail = eventText.substring(
							index + 1, eventText.length() - 1);

					// Splits "myhost:00:100" into ["myhost", "00", "100"]; a fourth router part,
					// if present, is ignored here.
					final String[] system = hostDetail.split(COLON);

					// The text before "(" is the server name, "ABC" in the example.
					serverNametxt.setText(eventText.substring(0, index));
					servertxt.setText(system[0]);
					instanceNoTxt.setText(system[1]);
					clientTxt.setText(system[2]);
				}

			}

			public void widgetDefaultSelected(final SelectionEvent event) {
			}

		});
		// The SNC name stays disabled until the checkbox is ticked, and finishing is blocked on
		// the wizard before the page control is handed over.
		sncName.setEnabled(false);
		((ImportBWModelsWizard) getWizard()).setCanFinish(false);
		setControl(mainComposite);
	}

	/**
	 * Rebuilds the combo with the new-connection entry at index 0, followed by the recently used
	 * hosts from the preferences; it must not run before createControl has created the combo.
	 */
	public static void updateComboElements() {

		// Clears earlier entries so repeated calls do not duplicate hosts.
		connectionTxt.removeAll();
		connectionTxt.add(Messages.NEW_CONNECTION_COMBO_XLST, 0);
		final String[] listOfSystems = BWModelsActivator
				.getBWSystemPreferences().getRecentlyUsedHosts();

		int i = 1;

		// A null or empty preference list leaves only the new-connection entry.
		if (listOfSystems != null && listOfSystems.length > 0) {

			for (String system : listOfSystems) {
				// Empty host strings are skipped, and i only advances for added entries, so the
				// indices stay contiguous.
				if (!(system.equals(""))) {
					connectionTxt.add(system, i);
					i++;
				}

			}
		}
		// Always leaves the new-connection entry selected after a refresh.
		connectionTxt.setText(Messages.NEW_CONNECTION_COMBO_XLST);
	}

	/**
	 * Returns a new listener on each call; every text field and the combo get their own instance
	 * with the same behaviour.
	 */
	public ModifyListener setModifyListener() {
		return new ModifyListener() {

			@Override
			public void modifyText(final ModifyEvent e) {

				// Clears any error from a failed connect so the checks below start from a fresh
				// state.
				setErrorMessage(null);
				validate();
				checkPageCompleted();
				canFlipToNextPage();
			}
		};
	}

	/**
	 * Marks the page complete only if all six fields are non-empty, the client and instance are
	 * digits, and the SNC name is set whenever SNC is ticked; the first failing rule decides the
	 * result.
	 */
	private boolean checkPageCompleted() {
		if (serverNametxt == null || serverNametxt.getText() == null
				|| serverNametxt.getText().isEmpty()) {
			this.setPageComplete(false);
			return false;
		}
		if (servertxt == null || servertxt.getText() == null
				|| servertxt.getText().isEmpty()) {
			this.setPageComplete(false);
			return false;
		}
		if (instanceNoTxt == null || instanceNoTxt.getText() == null
				|| instanceNoTxt.getText().isEmpty()) {
			this.setPageComplete(false);
			return false;
		}
		if (clientTxt == null || clientTxt.getText() == null
				|| clientTxt.getText().isEmpty()) {
			this.setPageComplete(false);
			return false;
		}
		if (usrTxt == null || usrTxt.getText() == null
				|| usrTxt.getText().isEmpty()) {
			this.setPageComplete(false);
			return false;
		}

		if (passwordTxt == null || passwordTxt.getText() == null
				|| passwordTxt.getText().isEmpty()) {
			this.setPageComplete(false);
			return false;
		}

		else if (!isClientNumeric()) {
			// Only reached once every field is filled; the numeric checks set their error message
			// but do not change the completion state here.
			setMessage(Messages.CLIENT_MUST_BE_NUMERIC_YMSG,
					WizardPage.ERROR);
			return false;
		} else if (!isInstanceNumeric()) {
			setMessage(Messages.INSTANCE_NUMBER_MUST_BE_NUMERIC_YMSG,
					WizardPage.ERROR);
			return false;
		} else if (enableSNC.getSelection() && (sncName.getText() == null || sncName.getText().isEmpty())) {
			// With SNC ticked, an empty SNC name keeps the page incomplete.
			this.setPageComplete(false);
			return false;
		}
		// Reached only when every rule above passed.
		this.setPageComplete(true);
		return true;
	}

	/**
	 * Checks if data is valid to flipping to next page
	 * 
	 * @return true, if page can flip to next
	 */

	public boolean canFlipToNextPage() {

		// Applies the same rules as checkPageCompleted without touching the completion state,
		// though the numeric branches still set the error message.
		if (serverNametxt == null || serverNametxt.getText() == null
				|| serverNametxt.getText().isEmpty()) {
			return false;
		}
		if (servertxt == null || servertxt.getText() == null
				|| servertxt.getText().isEmpty()) {
			return false;
		}
		if (instanceNoTxt == null || instanceNoTxt.getText() == null
				|| instanceNoTxt.getText().isEmpty()) {
			return false;
		}
		if (clientTxt == null || clientTxt.getText() == null
				|| clientTxt.getText().isEmpty()) {
			return false;
		}
		if (usrTxt == null || usrTxt.getText() == null
				|| usrTxt.getText().isEmpty()) {
			return false;
		}

		if (passwordTxt == null || passwordTxt.getText() == null
				|| passwordTxt.getText().isEmpty()) {
			return false;
		}

		else if (!isClientNumeric()) {
			// Only reached once all six fields are filled, so a missing value does not also show a
			// numeric error.
			setMessage(Messages.CLIENT_MUST_BE_NUMERIC_YMSG,
					WizardPage.ERROR);
			return false;
		} else if (!isInstanceNumeric()) {
			setMessage(Messages.INSTANCE_NUMBER_MUST_BE_NUMERIC_YMSG,
					WizardPage.ERROR);
			return false;
		} else if (enableSNC.getSelection() && (sncName.getText() == null || sncName.getText().isEmpty())) {
			// A ticked SNC box with no name blocks the Next button.
			return false;
		}
		return true;
	}

	/**
	 * Runs when the wizard asks for the next page and connects again first; returning null keeps
	 * the user on this page whenever the connection or system lookup fails.
	 */
	@Override
	public IWizardPage getNextPage() {

		boolean isConnected = false;
		try {
			// Same trimmed values and the same four-way SNC and router choice as the Test
			// Connection button.
			isConnected = connect(serverNametxt.getText().trim(),
					servertxt.getText().trim(), instanceNoTxt.getText()
							.trim(), clientTxt.getText().trim(), usrTxt
							.getText().trim(), passwordTxt.getText().trim());

			if (isConnected) {

				setMessage(Messages.BW_CONN_DETAILS_YDES);

			}
		} catch (JCoException ex) {

			String errorMsg = null;
			ErrorManager errorManager = XFactory.base.getErrorManager();
			try {

				List<XMessage> errorDetails = errorManager
						.getErrorDetails(errorManager.getErrorCode(ex
								.getCause().getMessage()));
				if (errorDetails != null && errorDetails.size() > 0) {
					errorMsg = errorDetails.get(0).getCause();
				}

			} catch (XMessageNotFoundExcepion e) {
				setErrorMessage(ex.getCause().getMessage());
			} catch (ErrorCodeNotFoundException e) {
				setErrorMessage(ex.getCause().getMessage());
			}
			if (errorMsg != null) {
				setErrorMessage(errorMsg);

			} else {
				setErrorMessage(ex.getCause().getMessage());
			}
			// Returns null after any connection error, so the system string and BWModelsData stay
			// unchanged.
			return null;
		}

		// With router "/H/r1/" the string becomes "ABC(myhost:00:100:/H/r1/)", and without one it
		// is "ABC(myhost:00:100)".
		if (sapRouterTxt != null && !sapRouterTxt.getText().isEmpty()) {
			systemDetails = new StringBuilder(serverNametxt.getText().trim())
					.append(OPEN_BRACE).append(servertxt.getText().trim())
					.append(COLON)
					.append(instanceNoTxt.getText().trim()).append(COLON)
					.append(clientTxt.getText().trim()).append(COLON)
					.append(sapRouterTxt.getText().trim())
					.append(CLOSE_BRACE).toString();
		} else {
			systemDetails = new StringBuilder(serverNametxt.getText().trim())
					.append(OPEN_BRACE).append(servertxt.getText().trim())
					.append(COLON)
					.append(instanceNoTxt.getText().trim()).append(COLON)
					.append(clientTxt.getText().trim()).append(CLOSE_BRACE)
					.toString();
		}
		
		// setting SAP system with SNC details if SNC was enabled
		if (enableSNC.getSelection() && sncName.getText() != null && !sncName.getText().isEmpty()) {
			// SNC ticked with a non-empty name: the router is included when given, and otherwise
			// null is passed in its place.
			if (sapRouterTxt != null && !sapRouterTxt.getText().isEmpty()) {
				bwModelsData.setBwSystem(new SAPSystem(
						serverNametxt.getText().trim(), servertxt.getText()
								.trim(), clientTxt.getText().trim(),
						instanceNoTxt.getText().trim(), usrTxt.getText()
								.trim(), passwordTxt.getText().trim(),
								sapRouterTxt.getText().trim(), sncName.getText().trim()));
			} else {
				bwModelsData.setBwSystem(new SAPSystem(
						serverNametxt.getText().trim(), servertxt.getText()
								.trim(), clientTxt.getText().trim(),
						instanceNoTxt.getText().trim(), usrTxt.getText()
								.trim(), passwordTxt.getText().trim(), null, sncName.getText().trim()));
			}
		}
		else if (sapRouterTxt != null && !sapRouterTxt.getText().isEmpty()) {
			// With SNC off but a router given, the router is passed and the SNC name is null.
			bwModelsData.setBwSystem(new SAPSystem(
					serverNametxt.getText().trim(), servertxt.getText()
							.trim(), clientTxt.getText().trim(),
					instanceNoTxt.getText().trim(), usrTxt.getText()
							.trim(), passwordTxt.getText().trim(),
							sapRouterTxt.getText().trim(), null));
			
		} else {
			// Neither SNC nor router applies, so the six-argument constructor is used.
			bwModelsData.setBwSystem(new SAPSystem(
					serverNametxt.getText().trim(), servertxt.getText()
							.trim(), clientTxt.getText().trim(),
					instanceNoTxt.getText().trim(), usrTxt.getText()
							.trim(),
					passwordTxt.getText().trim()));
		}

		// Without a quick-launch system, a connection page is added so the user can pick the
		// target system; a new page is added on each successful call.
		if (QuickLaunchSystemDetailsForImportExport
				.getQuickLaunchSelectedSystemURI() == null) {
			final SystemsConnectionPage importConnectionConfigPage = new SystemsConnectionPage(
					Messages.IMPORT_BW_MODELS_XTIT, bwModelsData);
			final Wizard bwModelImportWizard = (Wizard) getWizard();
			bwModelImportWizard.addPage(importConnectionConfigPage);
			return importConnectionConfigPage;

		} else {

			final Wizard bwModelImportWizard = (Wizard) getWizard();
			final URI systemURI = QuickLaunchSystemDetailsForImportExport
					.getQuickLaunchSelectedSystemURI();
			// The quick-launch URI is stored for the later pages before it is resolved.
			bwModelsData.setSelectedSystemURI(systemURI);

			ISAPSystem sapSystem = null;

			try {
				// Any failure to resolve the system is shown as an error, and the wizard stays on
				// this page.
				sapSystem = ConnectionUtil.getSAPSystem(systemURI);
			} catch (Exception e) {
				setMessage(e.getMessage(), WizardPage.ERROR);
				return null;
			}
			try {
				// Called only for its AuthorizationException; the returned repository is not kept.
				ModelerFactory.getRepositoryInstance(systemURI);
			} catch (AuthorizationException e) {
				String errorMsg = null;
				ErrorManager errorManager = XFactory.base
						.getErrorManager();
				try {
					// Takes the first message of the code found for the cause text; lookup
					// failures fall back to the raw cause message below.
					errorMsg = errorManager
							.getErrorDetails(
									errorManager.getErrorCode(e
											.getCause().getMessage()))
							.get(0).getCause();
				} catch (XMessageNotFoundExcepion exc) {
					setErrorMessage(e.getCause().getMessage());
				} catch (ErrorCodeNotFoundException exc) {
					setErrorMessage(e.getCause().getMessage());
				}

				if (errorMsg != null) {
					setErrorMessage(errorMsg);
				} else {
					setErrorMessage(e.getCause().getMessage());
				}
				return null;
			}

			BWModelsBrowsePage browsePage;
			// A system whose usage type equals PRODUCTION gets the three-argument browse page with
			// true; every other usage type gets the two-argument one.
			if (SAPSystemObject.USAGE_TYPE.PRODUCTION.name().equals(
					((SAPSystemObject) sapSystem.getData()).getUsageType())) {
				browsePage = new BWModelsBrowsePage(bwModelsData, systemURI,
						true);
			} else {
				browsePage = new BWModelsBrowsePage(bwModelsData, systemURI);
			}
			bwModelImportWizard.addPage(browsePage);
			return browsePage;
		}

	}

	/**
	 * Returns null until getNextPage has succeeded at least once in this session.
	 */
	public static String getSystemString() {
		return systemDetails;
	}

	/**
	 * Only serverName through password come from the arguments; the router and SNC name are read
	 * from the fields, choosing among the same four SAPSystem constructors as getNextPage.
	 */
	protected boolean connect(String serverName, String hostName,
			String instanceNo, String clientNo, String userName,
			String password) throws JCoException {
		BWSystemProxy bwProxy = null;
		// SNC counts only when the box is ticked and the name is non-empty; a ticked box with an
		// empty name falls through to the router or plain branches.
		if (enableSNC.getSelection() && sncName.getText() != null && !sncName.getText().isEmpty()) {
			if (sapRouterTxt != null && !sapRouterTxt.getText().isEmpty()) {
				bwProxy = new BWSystemProxy(new SAPSystem(serverName, hostName, clientNo,
						instanceNo, userName, password, sapRouterTxt.getText().trim(), sncName.getText().trim()));
			} else {
				bwProxy = new BWSystemProxy(new SAPSystem(serverName, hostName, clientNo,
						instanceNo, userName, password, null, sncName.getText().trim()));
			}
		}
		else if (sapRouterTxt != null && !sapRouterTxt.getText().isEmpty()) {
			bwProxy = new BWSystemProxy(new SAPSystem(serverName, hostName, clientNo,
					instanceNo, userName, password, sapRouterTxt.getText().trim(), null));
		}
		else {
			bwProxy = new BWSystemProxy(new SAPSystem(serverName, hostName, clientNo,
					instanceNo, userName, password));
		}
		try {
			// The result of ping is returned as is; a false result is not turned into an
			// exception.
			return bwProxy.ping();
		} catch (JCoException e) {
			if (BWModelsActivator.isDebug()) {
				BWModelsActivator.getTracer().trace("/debug", e.getMessage(),
						e);
			}
			// Rethrown after optional debug tracing, so callers still show the error message.
			throw e;
		}

	}

	/**
	 * Accepts digits only, or an empty field so that emptiness is left to the completeness checks;
	 * "1a0" fails and sets the client error message.
	 */
	private boolean isClientNumeric() {
		final String client = clientTxt.getText();

		// Pattern.matches checks the whole string, so "10 " with a trailing space also fails.
		if (!((Pattern.matches("[0-9]+", client)) || client.equals(""))) {
			setMessage(Messages.CLIENT_MUST_BE_NUMERIC_YMSG,
					WizardPage.ERROR);
			return false;
		}
		return true;
	}

	/**
	 * Same rule for the instance number: "00" passes, "0x" fails, and an empty field passes.
	 */
	private boolean isInstanceNumeric() {
		final String instance = instanceNoTxt.getText();

		if (!((Pattern.matches("[0-9]+", instance)) || instance.equals(""))) {
			setMessage(Messages.INSTANCE_NUMBER_MUST_BE_NUMERIC_YMSG,
					WizardPage.ERROR);
			return false;
		}
		return true;
	}
	/**
	 * Enables the Test Connection button exactly when validateButtonEnable returns true and
	 * disables it otherwise; it does nothing before the button exists.
	 */
	private void validate() {
		if (connectBtn != null) {
			boolean enabled = validateButtonEnable();
			if (enabled) {
				connectBtn.setEnabled(enabled);
			}
			connectBtn.setEnabled(enabled);
		}
	}

	/**
	 * A field that is still null does not block the button, but any created field that is empty
	 * does; with SNC ticked, the SNC name must be non-empty too.
	 */
	private boolean validateButtonEnable() {
		if ((serverNametxt != null && serverNametxt.getText().isEmpty())
				|| (servertxt != null && servertxt.getText().isEmpty())
				|| (instanceNoTxt != null && instanceNoTxt.getText()
						.isEmpty())
				|| (clientTxt != null && clientTxt.getText().isEmpty())
				|| (usrTxt != null && usrTxt.getText().isEmpty())
				|| (passwordTxt != null && passwordTxt.getText()
						.isEmpty())
				) {
			return false;
		} else if (enableSNC.getSelection() && (sncName.getText() == null || sncName.getText().isEmpty())) {
			return false;
		}
		return true;
	}
}

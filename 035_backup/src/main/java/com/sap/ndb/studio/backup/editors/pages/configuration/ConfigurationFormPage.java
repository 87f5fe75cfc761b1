/*
 * Builds the backup configuration page of the backup form editor, with a collapsible Backint
 * section, a data backup section and a log backup section. In createFormContent the widgets are
 * created first, and then a ConfigurationHandler fetches the stored configuration over the
 * editor's connection. When that fetch completes, the split-size checkbox is synced to the stored
 * value. Input checks go to a ConfigurationFormPagePresenter built around this page. The page's
 * IConfigurationFormPage methods expose the split size text, the unit index, the error decoration
 * and the editor's message header. Saving runs the checks, may show a production-system warning,
 * delegates to the base save, may offer a restart, and then fetches the data again. Widget fields
 * are assigned only in createFormContent, so the public handlers and getters need it to have run
 * first.
 */
package com.sap.ndb.studio.backup.editors.pages.configuration;

import com.sap.ndb.studio.backup.BackupPlugin;
import com.sap.ndb.studio.backup.editors.BackupEditor;
import com.sap.ndb.studio.backup.editors.BackupEditorInput;
import com.sap.ndb.studio.backup.editors.MessageProvider;
import com.sap.ndb.studio.backup.editors.pages.AbstractBackupPage;
import com.sap.ndb.studio.backup.editors.pages.catalog.data.DataFetchListener;
import com.sap.ndb.studio.backup.editors.pages.configuration.data.Configuration;
import com.sap.ndb.studio.backup.editors.util.UndoListener;
import com.sap.ndb.studio.backup.env.BnREnvironment;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.backup.util.StringUtil;
import com.sap.ndb.studio.common.DisplayShellHelper;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.ui.dialogs.ProductionSystemWarningDialogYesNo;
import com.sap.ndb.studio.ui.editors.MessageHeader;
import com.sap.ndb.studio.ui.misc.CommandUtil;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Suppresses Eclipse's discouraged-access warnings for the restricted platform API used in this
 * class.
 */
@SuppressWarnings("restriction")
public class ConfigurationFormPage extends AbstractBackupPage implements IConfigurationFormPage {

	/**
	 * Localized strings resolved once, when the class loads; the first one is the warning text
	 * shown beside the auto log backup controls.
	 */
	private static final String SWITCH_OFF_LOG_BACKUP_TOOL = Messages.ConfigurationFormPage_SWITCH_OFF_LOG_BACKUP_XTOL;
	private static final String TEST_OUTPUT = Messages.ConfigurationFormPage_TEST_OUTPUT_XFLD;
	private static final String TEST_BACKINT_CONFIGURATION = Messages.ConfigurationFormPage_TEST_BACKINT_CONFIG_XTIT;
	private Section dataBackupSection;
	private Section logBackupSection;
	private Composite dataBackupClient;
	private Composite logBackupClient;
	/**
	 * When true, doSave asks after a successful save whether to restart the system, and clears the
	 * flag only if the user confirms.
	 */
	private boolean needRestart = false;
	private Text txtBackintAgent;
	private Text txtDataBackupSplitSize;
	private Text txtBackintDataConfFile;
	private Text txtBackintLogConfFile;
	private Button buttonAutoLogBackupActive;
	private Text txtAutoLogBackupSeconds;
	private Combo comboTimeUnits;
	private Composite backupDestinationTypeGroup;
	private Section backintSection;
	private Composite rightGroup;
	private Composite lblAutloLogComposite;
	private Composite lblAutloLogComposite2;
	private Button radioBackupDestinationTypeBackint;
	/**
	 * True until the first call to handleLogModeOverwrite, which uses it to disable the log
	 * Backint configuration group exactly once.
	 */
	private boolean init = true;
	/**
	 * A single shared instance, so that the bind checkbox and setBindSelection add and remove the
	 * same listener object on the data configuration text.
	 */
	private final SynchListener synchListener = new SynchListener();
	protected Button bindButton;
	private Combo comboSizeUnits;
	/**
	 * Stays null when the connection does not support split data backups, because the split
	 * controls are then never built; the fetch callback checks for this.
	 */
	private Button enableSplit;

	/**
	 * Created only together with the split controls; the show and hide methods dereference it
	 * without a null check, so they need split support.
	 */
	private ControlDecoration minSizeDecoration;

	private ConfigurationFormPagePresenter presenter;

	/**
	 * Controls whether the production-system warning appears on save; it is updated from the
	 * dialog's checkbox only when the user declines to save.
	 */
	private boolean showProdMess = true;

	protected BnREnvironment bnrEnvironment;
	
	/**
	 * Only replaces the system reference; it neither rebuilds widgets nor fetches data again.
	 */
	@Override
	public void setSystem(ISAPSystem system) {
		this.system = system;
	}
	
	/**
	 * The presenter is created last, after system and environment are assigned, and it receives
	 * this page as its view.
	 */
	public ConfigurationFormPage(FormEditor editor, String id, String title, 
			ISAPSystem system, BnREnvironment bnrEnvironment, MessageProvider messageProvider) {
		super(editor, id, title, system, messageProvider);
		this.system = system;
		this.bnrEnvironment = bnrEnvironment;
		this.presenter = new ConfigurationFormPagePresenter(this);
	}

	/**
	 * Creates the handler before the sections, then builds the info banner and the three sections,
	 * and only then starts the data fetch, so every widget exists before data can be displayed.
	 */
	@Override
	protected void createFormContent(IManagedForm managedForm) {
		super.createFormContent(managedForm);

		dataHandler = new ConfigurationHandler(system, (BackupEditor) getEditor(), this);

		// This banner at the top of the form starts excluded from the layout;
		// handleLogModeOverwrite shows it by passing false, which clears the exclusion.
		lblAutloLogComposite2 = toolkit.createComposite(managedForm.getForm().getBody(), SWT.NONE);
		GridLayoutFactory.swtDefaults().numColumns(2).applyTo(lblAutloLogComposite2);
		Label imgLabel = toolkit.createLabel(lblAutloLogComposite2, ""); //$NON-NLS-1$
		imgLabel.setImage(PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_INFO_TSK));
		Label txtLabel = toolkit.createLabel(lblAutloLogComposite2, Messages.ConfigurationFormPage_LOG_MODE_OVERWRITE_XMSG, SWT.WRAP);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).grab(true, false).hint(60, SWT.DEFAULT).applyTo(txtLabel);
		GridDataFactory.fillDefaults().exclude(true).grab(true, false).span(2, 1).applyTo(lblAutloLogComposite2);

		addSection(buildBackintSection(managedForm.getForm().getBody()), 2);
		addSection(buildDataBackupSection(managedForm.getForm().getBody()));
		addSection(buildLogBackupSection(managedForm.getForm().getBody()));

		((ConfigurationHandler) dataHandler).fetchAndDisplayData(((BackupEditor) getEditor()).getConnection());
		// When the fetch completes, the split checkbox is aligned with the stored split size.
		dataHandler.addCompleteListener(new DataFetchListener() {
			@Override
			public void completed() {
				// The update is posted to the display thread. The checkbox is checked for null,
				// because split may be unsupported, and for disposal, because the editor may have
				// closed before the callback runs.
				DisplayShellHelper.asyncExec(new Runnable() {
					@Override
					public void run() {
						if (enableSplit != null && !enableSplit.isDisposed()){
							// Checked only when the stored split size is greater than zero; for
							// example, 0 leaves it unchecked. Button.setSelection fires no
							// selection event, so the text and combo enabled states set by the
							// checkbox listener are not changed here.
							enableSplit.setSelection(((Configuration) dataHandler.getBackupData()).getDataBackupSplitSize().compareTo(BigInteger.ZERO) > 0);						
							verifyInput();
						}
					}
				});
			}

			@Override
			public void started() {
			}
		});
	}

	/**
	 * The data configuration file text sits on the left and the log one on the right. The bind
	 * checkbox under the data file can make the log file text mirror the data file text.
	 */
	private Section buildBackintSection(Composite body) {
		backintSection = createSection(Messages.ConfigurationFormPage_BACKINT_SETTINGS_XGRP, body, 2, Section.TITLE_BAR | Section.DESCRIPTION | Section.COMPACT | Section.TWISTIE);
		Composite backintClient = (Composite) backintSection.getClient();
		backintSection.setDescription(Messages.ConfigurationFormPage_BACKINT_DESCRIPTION_XMSG);
		backintSection.getDescriptionControl().setToolTipText(Messages.ConfigurationFormPage_BACKINT_DESCRIPTION_XTOL);
		backintSection.setToolTipText(Messages.ConfigurationFormPage_BACKINT_DESCRIPTION_XTOL);
		// An info icon is placed in the section header as its text client, and it carries the same
		// tooltip as the description.
		Label l1 = new Label(backintSection, SWT.NONE);
		l1.setImage(Images.IMAGES_OBJ16.INFO.image());
		backintSection.setTextClient(l1);
		l1.setToolTipText(Messages.ConfigurationFormPage_BACKINT_DESCRIPTION_XTOL);

		Composite backintGroup = toolkit.createComposite(backintClient, SWT.NONE);
		GridLayoutFactory.swtDefaults().numColumns(2).applyTo(backintGroup);
		GridDataFactory.fillDefaults().span(2, 1).grab(true, false).applyTo(backintGroup);

		Label lblBackintAgent = toolkit.createLabel(backintGroup, Messages.ConfigurationFormPage_BACKINT_AGENT_XGRP);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(lblBackintAgent);
		// The Backint agent path is shown only: it is disabled, not editable, and its
		// dirty-listener flag is set to false.
		txtBackintAgent = toolkit.createText(backintGroup, "", SWT.NONE); //$NON-NLS-1$
		txtBackintAgent.setData("com.sap.ndb.studio.backupBACKUP_CONTROL_KEY", "com.sap.ndb.studio.backupBACKUP_BACKINT_AGENT"); //$NON-NLS-1$ //$NON-NLS-2$
		txtBackintAgent.setData("com.sap.ndb.studio.backupCONTROL_USE_DIRTYLISTENER", Boolean.valueOf(false)); //$NON-NLS-1$
		txtBackintAgent.setEnabled(false);
		txtBackintAgent.setEditable(false);
		WidgetUtil.setName(txtBackintAgent, "com.sap.ndb.studio.backupBACKUP_MODE_BACKINT_ID"); //$NON-NLS-1$
		GridDataFactory.fillDefaults().grab(true, false).indent(8,0).applyTo(txtBackintAgent);

		Composite mainGroup = toolkit.createComposite(backintClient, SWT.NONE);
		GridLayoutFactory.swtDefaults().numColumns(2).applyTo(mainGroup);
		GridDataFactory.fillDefaults().span(2, 1).grab(true, false).applyTo(mainGroup);

		Section sectionLeft = createSection(Messages.ConfigurationFormPage_DATA_BACKINT_SETTINGS_XGRP, mainGroup, 2, Section.TITLE_BAR);
		Composite leftGroup = (Composite) sectionLeft.getClient();

		Label lblBackintDataConfFile = toolkit.createLabel(leftGroup, Messages.ConfigurationFormPage_BACKINT_CONFIGURATION_FILE_XFLD);  
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(lblBackintDataConfFile);
		txtBackintDataConfFile = toolkit.createText(leftGroup, "", SWT.BORDER);  //$NON-NLS-1$
		txtBackintDataConfFile.addModifyListener(new TextTooltipSetter());
		txtBackintDataConfFile.setData("com.sap.ndb.studio.backupBACKUP_CONTROL_KEY", "com.sap.ndb.studio.backupBACKUP_BACKINT_DATA_CONF_ID"); //$NON-NLS-1$ //$NON-NLS-2$
		txtBackintDataConfFile.setEnabled(true);
		txtBackintDataConfFile.addVerifyListener(new VerifyListener() {
			

			// Rejects a typed Enter or Return so the path stays on one line. Only keystrokes carry
			// a character here; text set by code is not filtered by this check.
			@Override
			public void verifyText(VerifyEvent e) {
				e.doit = e.character != '\n' && e.character != '\r';				
			}
		});
		// The width hint is the group's preferred width measured at this point, so a long path
		// does not widen the layout beyond it.
		Point size = leftGroup.computeSize(SWT.DEFAULT, SWT.DEFAULT);
		GridDataFactory.fillDefaults().hint(size.x, SWT.DEFAULT).grab(true, false).applyTo(txtBackintDataConfFile);
		WidgetUtil.setName(txtBackintDataConfFile, "com.sap.ndb.studio.backupBACKUP_BACKINT_DATA_CONF_ID"); //$NON-NLS-1$


		Section sectionRight = createSection(Messages.ConfigurationFormPage_LOG_BACKINT_SETTINGS_XGRP, mainGroup, 2, Section.TITLE_BAR);
		rightGroup = (Composite) sectionRight.getClient();

		// Notice shown inside the log Backint group; it starts excluded and handleLogModeOverwrite
		// toggles it.
		lblAutloLogComposite = toolkit.createComposite(rightGroup);
		GridLayoutFactory.swtDefaults().numColumns(2).applyTo(lblAutloLogComposite);

		Label lblImage = toolkit.createLabel(lblAutloLogComposite, "", SWT.NONE); //$NON-NLS-1$
		lblImage.setImage(PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_INFO_TSK));
		toolkit.createLabel(lblAutloLogComposite, Messages.ConfigurationFormPage_LOG_MODE_OVERWRITE_XMSG, SWT.NONE);
		GridDataFactory.fillDefaults().span(2, 1).applyTo(lblAutloLogComposite);
		WidgetUtil.setExclude(lblAutloLogComposite, true);

		Label lblBackintConfFile = toolkit.createLabel(rightGroup, Messages.ConfigurationFormPage_BACKINT_CONFIGURATION_FILE_XFLD);  
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(lblBackintConfFile);
		txtBackintLogConfFile = toolkit.createText(rightGroup, "", SWT.BORDER);  //$NON-NLS-1$
		txtBackintLogConfFile.addModifyListener(new TextTooltipSetter());
		txtBackintLogConfFile.setData("com.sap.ndb.studio.backupBACKUP_CONTROL_KEY", "com.sap.ndb.studio.backupBACKUP_BACKINT_LOG_CONF"); //$NON-NLS-1$ //$NON-NLS-2$
		// Starts disabled; the bind checkbox, setBindSelection and handleLogModeOverwrite decide
		// later whether its group is enabled.
		txtBackintLogConfFile.setEnabled(false);
		txtBackintLogConfFile.addVerifyListener(new VerifyListener() {
			@Override
			public void verifyText(VerifyEvent e) {
				e.doit = e.character != '\n' && e.character != '\r';				
			}
		});
		size = rightGroup.computeSize(SWT.DEFAULT, SWT.DEFAULT);
		GridDataFactory.fillDefaults().hint(size.x, SWT.DEFAULT).grab(true, false).applyTo(txtBackintLogConfFile);
		WidgetUtil.setName(txtBackintLogConfFile, "com.sap.ndb.studio.backupBACKUP_BACKINT_LOG_CONF"); //$NON-NLS-1$
		// An empty label spanning both columns acts as a spacer below the log configuration file
		// row.
		Label l = toolkit.createLabel(rightGroup, "");
		GridDataFactory.fillDefaults().span(2, 1).applyTo(l);
		// Although created after the right group, the bind checkbox belongs to the left (data)
		// group, under the data configuration file.
		bindButton = toolkit.createButton(leftGroup, Messages.ConfigurationFormPage_USE_SAME_VALUE_XBUT, SWT.CHECK);
		bindButton.setData("com.sap.ndb.studio.backupBACKUP_CONTROL_KEY", "com.sap.ndb.studio.backupBACKUP_BACKINT_CONF_BIND_ID"); //$NON-NLS-1$ //$NON-NLS-2$
		GridDataFactory.fillDefaults().span(2,1).align(SWT.BEGINNING, SWT.BEGINNING).grab(false, false).applyTo(bindButton);
		bindButton.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// The undo listener is read from the log text's "undolistener" data entry. Binding
				// detaches it before copying the data text in, so copies made while bound bypass
				// it. Unbinding reattaches it and stops the mirroring.
				setUndoListener((UndoListener) txtBackintLogConfFile.getData("undolistener"));
				if (bindButton.getSelection()) {
					if (getUndoListener() != null) {
						txtBackintLogConfFile.removeModifyListener(getUndoListener());
						txtBackintLogConfFile.removeVerifyListener(getUndoListener());
					}
					txtBackintLogConfFile.setText(txtBackintDataConfFile.getText());
					txtBackintDataConfFile.addModifyListener(synchListener);
				} else {
					if (getUndoListener() != null) {
						txtBackintLogConfFile.addModifyListener(getUndoListener());
						txtBackintLogConfFile.addVerifyListener(getUndoListener());
					} 
					txtBackintDataConfFile.removeModifyListener(synchListener);			  
				}
				// The log configuration group is editable only while the texts are unbound.
				enableControls(txtBackintLogConfFile.getParent(), !bindButton.getSelection());	
			}
		});
		WidgetUtil.setName(bindButton, "com.sap.ndb.studio.backupBACKUP_BACKINT_CONF_BIND_ID"); //$NON-NLS-1$
		return backintSection;
	}

	/**
	 * Returns the presenter's verdict; doSave aborts when this is false, and focus changes and the
	 * split checkbox call it without using the result.
	 */
	private boolean verifyInput() {
		return this.presenter.verifyInput();
	}

	/**
	 * Requires split support, because minSizeDecoration is null otherwise.
	 */
	@Override
	public void showSplitSizeMinDecorator() {
		this.minSizeDecoration.show();
	}

	@Override
	public void hideSplitSizeMinDecorator() {
		this.minSizeDecoration.hide();
	}

	@Override
	public void setErrorMessage(String message) {
		MessageHeader messageHeader = ((BackupEditor) getEditor()).getMessageHeader();
		messageHeader.setErrorMessage(message, false);
	}

	@Override
	public void clearMessage() {
		MessageHeader messageHeader = ((BackupEditor) getEditor()).getMessageHeader();
		messageHeader.clearMessage();
	}

	/**
	 * Returns -1 while no unit is selected, which is the case until the split checkbox is checked
	 * or a value is displayed; index 0 is the first unit added by the loop in
	 * buildDataBackupSection.
	 */
	@Override
	public int getComboSizeUnitsIndex() {
		return this.comboSizeUnits.getSelectionIndex();
	}

	@Override
	public String getDataBackupSplitSizeText() {
		return this.txtDataBackupSplitSize.getText();
	}

	@Override
	public boolean isDataBackupSpitSizeEnabled() {
		return this.txtDataBackupSplitSize.isEnabled();
	}

	/**
	 * Builds the log backup section. The radio buttons choose between a file destination and a
	 * Backint destination, and each rewrites the shared location text. There are also an interval
	 * with a unit, a warning, and the auto log backup checkbox, which asks for confirmation before
	 * it is switched off.
	 */
	private Section buildLogBackupSection(Composite body) {
		logBackupSection = createSection(Messages.ConfigurationFormPage_LOG_BACKUP_SETTINGS_XGRP, body, 1, Section.TITLE_BAR);
		logBackupClient = (Composite) logBackupSection.getClient();

		Composite composite = toolkit.createComposite(logBackupClient, SWT.NONE);
		GridLayoutFactory.swtDefaults().numColumns(2).applyTo(composite);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(composite);

		Label lblBackupDestinationType = toolkit.createLabel(composite, Messages.ConfigurationFormPage_BACKUP_DEVICE_TYPE_XFLD);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.BEGINNING).applyTo(lblBackupDestinationType);

		backupDestinationTypeGroup = new Composite(composite, SWT.NONE);
		GridLayoutFactory.swtDefaults().margins(0, 0).numColumns(1).applyTo(backupDestinationTypeGroup);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(backupDestinationTypeGroup);
		Button radioBackupDestinationTypeFile = toolkit.createButton(backupDestinationTypeGroup, Messages.ConfigurationFormPage_BACKUP_DEVICE_TYPE_FILE_XFLD, SWT.RADIO); 
		radioBackupDestinationTypeFile.setData("com.sap.ndb.studio.backupBACKUP_CONTROL_KEY", "com.sap.ndb.studio.backupBACKUP_MODE_FILE_ID"); //$NON-NLS-1$ //$NON-NLS-2$
		// The file destination is the initial selection, before any fetched data is shown.
		radioBackupDestinationTypeFile.setSelection(true);
		ControlDecoration conDecoration = new ControlDecoration(radioBackupDestinationTypeFile, SWT.TOP | SWT.RIGHT, logBackupClient);
		// Each sentence of the hover text goes on its own line by turning every ". " into ".\n";
		// for example "A. B." becomes "A.\nB.".
		conDecoration.setDescriptionText(Messages.ConfigurationFormPage_FILE_DESTINATION_XMSG.replace(". ", ".\n")); //$NON-NLS-1$ //$NON-NLS-2$
		conDecoration.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION).getImage());
		conDecoration.show();
		WidgetUtil.setName(radioBackupDestinationTypeFile, "com.sap.ndb.studio.backupBACKUP_MODE_FILE_ID"); //$NON-NLS-1$
		radioBackupDestinationTypeBackint = toolkit.createButton(backupDestinationTypeGroup, Messages.ConfigurationFormPage_BACKUP_DEVICE_TYPE_BACKINT_XFLD, SWT.RADIO); 
		conDecoration = new ControlDecoration(radioBackupDestinationTypeBackint, SWT.TOP | SWT.RIGHT, logBackupClient);
		conDecoration.setDescriptionText(Messages.ConfigurationFormPage_BACKINT_DESTINATION_XMSG.replace(". ", ".\n")); //$NON-NLS-1$ //$NON-NLS-2$
		conDecoration.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION).getImage());
		conDecoration.show();
		radioBackupDestinationTypeBackint.setData("com.sap.ndb.studio.backupBACKUP_CONTROL_KEY", "com.sap.ndb.studio.backupBACKUP_MODE_BACKINT_ID"); //$NON-NLS-1$ //$NON-NLS-2$
		WidgetUtil.setName(radioBackupDestinationTypeBackint, "com.sap.ndb.studio.backupBACKUP_MODE_BACKINT_ID"); //$NON-NLS-1$


		Label lblLocation = toolkit.createLabel(composite,  Messages.ConfigurationFormPage_BACKINT_EXECUTABLE_PATH_XFLD);
		GridDataFactory.fillDefaults().span(1, 1).align(SWT.BEGINNING, SWT.CENTER).applyTo(lblLocation);
		// Final so that both radio listeners can rewrite the same location text.
		final Text txtLocation = toolkit.createText(composite, "", SWT.SINGLE | SWT.WRAP | SWT.BORDER); //$NON-NLS-1$

		radioBackupDestinationTypeFile.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) { 
				// Enables the location text and restores the log backup path from the handler's
				// fetched Configuration, so configuration data must already have been fetched. The
				// CONTROL_DISABLED data flag is cleared.
				txtLocation.setEnabled(true);
				txtLocation.setText(((Configuration) ((ConfigurationHandler) dataHandler).getBackupData()).getLogBackupPath());
				txtLocation.setData("com.sap.ndb.studio.backupCONTROL_DISABLED", Boolean.valueOf(false)); //$NON-NLS-1$
			}
		});

		radioBackupDestinationTypeBackint.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) { 
				// Disables the location text and shows the Backint pipe path from the editor
				// input's environment, with the CONTROL_DISABLED data flag set to true.
				txtLocation.setEnabled(false);
				String backintPath = getBackintPipePath(); 								
				txtLocation.setText(backintPath);
				txtLocation.setData("com.sap.ndb.studio.backupCONTROL_DISABLED", Boolean.valueOf(true)); //$NON-NLS-1$
			}
		});
		txtLocation.addModifyListener(new TextTooltipSetter());
		txtLocation.setData("com.sap.ndb.studio.backupBACKUP_CONTROL_KEY", "com.sap.ndb.studio.backupLOG_BACKUP_PATH_ID"); //$NON-NLS-1$ //$NON-NLS-2$
		txtLocation.addVerifyListener(new VerifyListener() {
			@Override
			public void verifyText(VerifyEvent e) {
				e.doit = e.character != '\n' && e.character != '\r';				
			}
		});
		// The width is measured from the log client before the rest of the section is added, and
		// that width caps the location text's preferred size.
		Point size = logBackupClient.computeSize(SWT.DEFAULT, SWT.DEFAULT);
		GridDataFactory.fillDefaults().hint(size.x, SWT.DEFAULT).grab(true, false).applyTo(txtLocation);
		WidgetUtil.setName(txtLocation, "com.sap.ndb.studio.backupLOG_BACKUP_PATH_ID"); //$NON-NLS-1$


		Label lblTimeout = toolkit.createLabel(composite, Messages.ConfigurationFormPage_BACKUP_TIMEOUT_XFLD);
		GridDataFactory.fillDefaults().indent(0,16).align(SWT.BEGINNING, SWT.CENTER).applyTo(lblTimeout);

		Composite timeoutGroup = new Composite(composite, SWT.NONE);
		GridLayoutFactory.swtDefaults().margins(0, 0).numColumns(2).applyTo(timeoutGroup);
		GridDataFactory.fillDefaults().indent(0,16).grab(true, false).applyTo(timeoutGroup);

		txtAutoLogBackupSeconds = toolkit.createText(timeoutGroup, "", SWT.BORDER); //$NON-NLS-1$

		GridDataFactory.fillDefaults().grab(true, false).applyTo(txtAutoLogBackupSeconds);
		conDecoration = new ControlDecoration(txtAutoLogBackupSeconds, SWT.TOP | SWT.LEFT, logBackupClient);
		conDecoration.setDescriptionText(Messages.ConfigurationFormPage_AUTO_LOG_BACKUP_XMSG.replace(". ", ".\n")); //$NON-NLS-1$ //$NON-NLS-2$
		conDecoration.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION).getImage());
		conDecoration.show();
		txtAutoLogBackupSeconds.setData("com.sap.ndb.studio.backupBACKUP_CONTROL_KEY", "com.sap.ndb.studio.backupBACKUP_TIMEOUT_ID"); //$NON-NLS-1$ //$NON-NLS-2$
		// The default is 15 with unit index 1; the items are ordered seconds, minutes, hours, so
		// this shows 15 minutes until fetched data replaces it. Only digits can be entered.
		txtAutoLogBackupSeconds.setText("15"); //$NON-NLS-1$
		WidgetUtil.setName(txtAutoLogBackupSeconds, "com.sap.ndb.studio.backupBACKUP_TIMEOUT_ID"); //$NON-NLS-1$
		txtAutoLogBackupSeconds.addVerifyListener(new DigitsOnlyVerifier());

		// Read-only, so only the three listed units can be chosen.
		comboTimeUnits = new Combo(timeoutGroup, SWT.DROP_DOWN | SWT.READ_ONLY | SWT.BORDER);
		comboTimeUnits.setData("com.sap.ndb.studio.backupBACKUP_CONTROL_KEY", "com.sap.ndb.studio.backupBACKUP_TIMEOUT_UNIT_ID"); //$NON-NLS-1$ //$NON-NLS-2$
		toolkit.adapt(comboTimeUnits, true, false);
		comboTimeUnits.setItems(new String[]{Messages.ConfigurationFormPage_TIMEUNIT_SECONDS_XLST, Messages.ConfigurationFormPage_TIMEUNIT_MINUTES_XLST, Messages.ConfigurationFormPage_TIMEUNIT_HOURS_XLST});
		comboTimeUnits.select(1);
		WidgetUtil.setName(comboTimeUnits, "com.sap.ndb.studio.backupBACKUP_TIMEOUT_UNIT_ID"); //$NON-NLS-1$

		Composite warningComposite = toolkit.createComposite(composite, SWT.NONE);
		GridLayoutFactory.swtDefaults().margins(0, 0).numColumns(2).applyTo(warningComposite);
		GridDataFactory.fillDefaults().span(2, 1).grab(true, false).applyTo(warningComposite);

		Label warningImage = toolkit.createLabel(warningComposite, "", SWT.NONE); //$NON-NLS-1$
		warningImage.setImage(Images.IMAGES_OBJ16.WARNING.image());
		warningImage.setToolTipText(Messages.ConfigurationFormPage_WARNING_XTOL);
		GridDataFactory.fillDefaults().indent(0,16).align(SWT.BEGINNING, SWT.BEGINNING).applyTo(warningImage);

		Label lblAutoLogImageWarning = toolkit.createLabel(warningComposite, SWITCH_OFF_LOG_BACKUP_TOOL, SWT.WRAP);
		GridDataFactory.fillDefaults().span(1, 1).align(SWT.FILL, SWT.BEGINNING).indent(0,16).grab(true, false).hint(60, SWT.DEFAULT).applyTo(lblAutoLogImageWarning);

		buttonAutoLogBackupActive = toolkit.createButton(composite, Messages.ConfigurationFormPage_LOG_BACKUP_ACTIVE_XBUT, SWT.CHECK); 
		buttonAutoLogBackupActive.setData("com.sap.ndb.studio.backupBACKUP_CONTROL_KEY", "com.sap.ndb.studio.backupBACKUP_TIMEOUT_ACTIVE_ID"); //$NON-NLS-1$ //$NON-NLS-2$
		// Excluded from the generic dirty listener; the selection listener below marks the section
		// and the editor dirty itself.
		buttonAutoLogBackupActive.setData("com.sap.ndb.studio.backupCONTROL_USE_DIRTYLISTENER", Boolean.valueOf(false)); //$NON-NLS-1$
		buttonAutoLogBackupActive.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				boolean autoLogBackupEnabled = true;
				if (!((Button) e.widget).getSelection()) {	
					// Unchecking asks for confirmation. If the user confirms, openConfirm returns
					// true and the checkbox stays unchecked (enabled = false); if the user
					// cancels, it is checked again. Checking needs no confirmation.
					autoLogBackupEnabled = !MessageDialog.openConfirm(((Button) e.widget).getShell(), Messages.ConfigurationFormPage_CONFIRM_XTIT, Messages.ConfigurationFormPage_CONFIRM_XMSG);
					((Button) e.widget).setSelection(autoLogBackupEnabled);
					comboTimeUnits.setFocus();
				}
				// The editor is marked dirty only when the handler reports that the new state
				// differs from its data, and only if the section part was stored on the section
				// under the sectionPart key. Nothing here clears the dirty state again.
				if (((ConfigurationHandler) dataHandler).isAutoLogbackupChanged(autoLogBackupEnabled)){
					Object part = logBackupSection.getData("com.sap.ndb.studio.sectionPart"); //$NON-NLS-1$
					if (part != null && part instanceof SectionPart){
						SectionPart sectionPart = (SectionPart) part;
						sectionPart.markDirty();
						((BackupEditor)getEditor()).setDirty(true);
						((BackupEditor)getEditor()).editorDirtyStateChanged();
					}
				}
			}
		});
		WidgetUtil.setName(buttonAutoLogBackupActive, "com.sap.ndb.studio.backupBACKUP_TIMEOUT_ACTIVE_ID"); //$NON-NLS-1$
		GridDataFactory.fillDefaults().span(2, 1).applyTo(buttonAutoLogBackupActive);
		return logBackupSection;
	}

	/**
	 * Reads the pipe path from the editor input, not from the bnrEnvironment field. It returns an
	 * empty string unless the input is a BackupEditorInput with a non-null environment.
	 */
	private String getBackintPipePath() {
		IEditorInput input = getEditor().getEditorInput();
		String backintPath = ""; //$NON-NLS-1$
		if (input instanceof BackupEditorInput) {
			BackupEditorInput backupEditorInput = (BackupEditorInput) input;
			BnREnvironment environment = backupEditorInput.getBnrEnvironment();
			if (environment != null) {
				backintPath = environment.getBackintPipePath();
			}
		}
		return backintPath;
	}

	/**
	 * Enables or disables the whole log backup section. The first child of the Backint client is
	 * tested as the sign that Backint controls are enabled. If it is enabled, the log Backint
	 * group follows the flag and its notice is shown while the flag is false; otherwise the
	 * Backint radio stays disabled. The top banner follows the same rule. On the first call only,
	 * the log configuration group is disabled whatever the flag.
	 */
	public void handleLogModeOverwrite(boolean enabled) {
		enableControls(logBackupClient, enabled);

		Composite c = (Composite) backintSection.getClient();
		if (c.getChildren()[0].isEnabled()) {
			enableControls(rightGroup,enabled);
			WidgetUtil.setExclude(lblAutloLogComposite,  enabled);
		} else {
			enableControls(radioBackupDestinationTypeBackint, false);
		}
		WidgetUtil.setExclude(lblAutloLogComposite2, enabled);
		if (init) {
			enableControls(txtBackintLogConfFile.getParent(), false);
			init = false;
		}
		// The parent is laid out again so that the changed exclusions take effect; exclude alone
		// does not move any widget.
		lblAutloLogComposite2.getParent().layout();
	}
	/**
	 * Builds the data backup section. The path text is always present; the split checkbox, size
	 * text, unit combo and error decoration are added only when the connection supports split data
	 * backups.
	 */
	private Section buildDataBackupSection(Composite body) {
		dataBackupSection = createSection(Messages.ConfigurationFormPage_DATA_BACKUP_SETTINGS_XGRP, body, 2, Section.TITLE_BAR);
		dataBackupClient = (Composite) dataBackupSection.getClient();

		Composite dataBackupGroup = toolkit.createComposite(dataBackupClient, SWT.NONE);
		GridLayoutFactory.swtDefaults().numColumns(2).applyTo(dataBackupGroup);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(dataBackupGroup);

		Label l1 = toolkit.createLabel(dataBackupGroup, Messages.ConfigurationFormPage_DATA_BACKUP_DESCRIPTION_XMSG, SWT.WRAP);
		GridDataFactory.fillDefaults().hint(20, SWT.DEFAULT).indent(0,16).span(2, 1).grab(false, false).applyTo(l1);

		Label lblLocation = toolkit.createLabel(dataBackupGroup, Messages.ConfigurationFormPage_DATA_BACKUP_PATH_XFLD);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(lblLocation);
		final Text txtLocation = toolkit.createText(dataBackupGroup, "", SWT.SINGLE | SWT.WRAP | SWT.BORDER); //$NON-NLS-1$
		txtLocation.addModifyListener(new TextTooltipSetter());
		txtLocation.setData("com.sap.ndb.studio.backupBACKUP_CONTROL_KEY", "com.sap.ndb.studio.backupDATA_BACKUP_PATH_ID"); //$NON-NLS-1$ //$NON-NLS-2$
		txtLocation.addVerifyListener(new VerifyListener() {
			
			@Override
			public void verifyText(VerifyEvent e) {
				e.doit = e.character != '\n' && e.character != '\r';				
			}
		});
		WidgetUtil.setName(txtLocation, "com.sap.ndb.studio.backupDATA_BACKUP_PATH_ID"); //$NON-NLS-1$
		if (BackupPlugin.isSplitDataBackupSupported(((BackupEditor)getEditor()).getConnection())) {


			Label l = toolkit.createLabel(dataBackupGroup, Messages.ConfigurationFormPage_SPECIFY_MAX_FILE_SIZE_XFLD, SWT.WRAP);
			GridDataFactory.fillDefaults().hint(20, SWT.DEFAULT).indent(0,16).span(2, 1).grab(false, false).applyTo(l);
			this.enableSplit = toolkit.createButton(dataBackupGroup, Messages.ConfigurationFormPage_LIMIT_FILE_SIZE_XBUT, SWT.CHECK);
			GridDataFactory.fillDefaults().span(2, 1).applyTo(this.enableSplit);
			toolkit.createLabel(dataBackupGroup, Messages.ConfigurationFormPage_MAX_FILE_SIZE_XFLD); 
			Composite chunkComp = new Composite(dataBackupGroup, SWT.NONE);
			GridLayoutFactory.swtDefaults().margins(0, 0).numColumns(2).applyTo(chunkComp);
			GridDataFactory.fillDefaults().grab(true, false).span(1, 1).applyTo(chunkComp);
			GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(lblLocation);
			// Starts disabled; only the split checkbox's selection listener enables it.
			this.txtDataBackupSplitSize = toolkit.createText(chunkComp, "", SWT.SINGLE | SWT.WRAP | SWT.BORDER); //$NON-NLS-1$
			GridDataFactory.fillDefaults().indent(16,0).grab(true, false).applyTo(this.txtDataBackupSplitSize);
			this.txtDataBackupSplitSize.setEnabled(false);
			this.enableSplit.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					// The error decoration is hidden and the input checked before the fields are
					// enabled and their text replaced.
					if (minSizeDecoration != null) {
						hideSplitSizeMinDecorator();
					}
					verifyInput();
					txtDataBackupSplitSize.setEnabled(((Button) e.widget).getSelection());
					comboSizeUnits.setEnabled(((Button) e.widget).getSelection());
					if (!((Button) e.widget).getSelection()) {
						// Verify listeners are removed around setText because the split size
						// verifier sees code-set text with keyCode 0. It would then judge the
						// clipboard contents instead of the new text and could veto the change.
						// They are added back in the same order afterwards.
						Listener[] l = txtDataBackupSplitSize.getListeners(SWT.Verify);
						for (Listener listener : l) {
							txtDataBackupSplitSize.removeListener(SWT.Verify, listener);
						}
						txtDataBackupSplitSize.setText(""); //$NON-NLS-1$
						for (Listener listener : l) {
							txtDataBackupSplitSize.addListener(SWT.Verify, listener);
						}
					} else {
						Listener[] l = txtDataBackupSplitSize.getListeners(SWT.Verify);
						for (Listener listener : l) {
							txtDataBackupSplitSize.removeListener(SWT.Verify, listener);
						}
						// Checking the box fills in a default of 500 and selects the first unit in
						// the combo; unchecking empties the text.
						txtDataBackupSplitSize.setText("500"); //$NON-NLS-1$
						for (Listener listener : l) {
							txtDataBackupSplitSize.addListener(SWT.Verify, listener);
						}
						comboSizeUnits.select(0);
					}
				}
			});
			this.txtDataBackupSplitSize.setData("com.sap.ndb.studio.backupBACKUP_CONTROL_KEY", "com.sap.ndb.studio.backupDATA_BACKUP_SPLIT_SIZE_ID"); //$NON-NLS-1$ //$NON-NLS-2$
			this.txtDataBackupSplitSize.addModifyListener(new ModifyListener() {
				
				@Override
				public void modifyText(ModifyEvent e) {
					setSizeToolTip();
				}
			});
			
			this.txtDataBackupSplitSize.addVerifyListener(new VerifyListener() {				

				@Override
				public void verifyText(VerifyEvent e) {
					// Two paths are handled. An event with keyCode 0 is treated as a paste and
					// judged on the whole resulting value. A typed change is judged character by
					// character.
					DecimalFormat nf = new DecimalFormat();
					DecimalFormatSymbols symbols = new DecimalFormatSymbols();
					String soFar = getDataBackupSplitSizeText();
					String string = e.text;
					int start = e.start;
					int end = e.end;
					// For a paste, the clipboard text is spliced into the current text over
					// [start, end) and parsed. The decimal separator is ',' if the clipboard text
					// contains one and '.' otherwise. For example, with empty text and clipboard
					// "20000", unit index 1 rejects it (over 9999), while index 0 or -1 accepts it
					// (not over 10238976). Text that cannot be parsed is rejected, and the
					// clipboard is disposed on both paths.
					if (e.keyCode == 0) {
						Clipboard clipboard = new Clipboard(e.widget.getDisplay());	
						String content = (String)clipboard.getContents(TextTransfer.getInstance());
						if(content.lastIndexOf(',') > -1){
							symbols.setDecimalSeparator(',');
						} else {
							symbols.setDecimalSeparator('.');
						}
						nf.setDecimalFormatSymbols(symbols);
						try {
							content = soFar.substring(0, start) + content + soFar.substring(end);
							double val = nf.parse(content).doubleValue();
							if (val > 9999 && getComboSizeUnitsIndex() > 0) {
								e.doit = false;
							}
							else if (val > 10238976 && getComboSizeUnitsIndex() < 1) {
								e.doit = false;
							}
							else {
								e.doit = true;
							}
						} catch (ParseException e1) {
							e.doit = false;
							clipboard.dispose();
							return;
						}
						clipboard.dispose();
						return;
					}

					// A typed character must be a digit, or a ',' or '.' not yet present in the
					// text; for example, with "1.5" a second '.' is rejected but a ',' passes.
					char[] chars = new char[e.text.toCharArray().length];					
					string.getChars(0, chars.length, chars, 0);					
					for (int i = 0; i < chars.length; i++) {
						if ('0' > chars[i] || chars[i] > '9') {
							if (chars[i] != ',' && chars[i] != '.' || (chars[i] == ',' && soFar.contains(",")) || (chars[i] == '.' && soFar.contains("."))) {//$NON-NLS-1$ //$NON-NLS-2$
								e.doit = false;
								return;
							}
						}
					}
					// check if it is del or bs, independent of where the cursor is in the editable text area, the del Or bs will allow
					if (e.character == SWT.DEL || e.character == SWT.BS){
						e.doit = true;
						return;
					}
					if (!e.doit){
						return;
					} else {
						// handling of the different decimal separators
						if (getDataBackupSplitSizeText().length() > 2){
							if(getDataBackupSplitSizeText().lastIndexOf(',') > -1){
								symbols.setDecimalSeparator(',');
							} else {
								symbols.setDecimalSeparator('.');
							}
							nf.setDecimalFormatSymbols(symbols);
							soFar = soFar.substring(0, start) + string + soFar.substring(end);
							if (soFar.length() == 0) {
								e.doit = true;
								return;
							}
						} else {
							e.doit = true;
							return;
						}						
					}
				}
			});
			
			// Error marker for an invalid split size; it starts hidden and is shown or hidden only
			// through the two decorator methods.
			this.minSizeDecoration = new ControlDecoration(this.txtDataBackupSplitSize, SWT.TOP | SWT.LEFT, dataBackupClient);
			this.minSizeDecoration.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_ERROR).getImage());
			this.minSizeDecoration.setDescriptionText(Messages.ConfigurationFormPage_ENTER_VALID_VALUE_XMSG); 
			hideSplitSizeMinDecorator();
			
			// Runs the presenter check both when the split size text gains focus and when it loses
			// it.
			this.txtDataBackupSplitSize.addFocusListener(new VerifyInputFocusListener());

			this.comboSizeUnits = new Combo(chunkComp, SWT.DROP_DOWN | SWT.READ_ONLY | SWT.BORDER);
			this.comboSizeUnits.setData("com.sap.ndb.studio.backupBACKUP_CONTROL_KEY", //$NON-NLS-1$
					"com.sap.ndb.studio.backupBACKUP_SPLIT_SIZE_UNIT_ID"); //$NON-NLS-1$
			// The tooltip is refreshed when the unit changes as well as when the number changes,
			// because the byte count depends on both.
			this.comboSizeUnits.addModifyListener(new ModifyListener() {

				@Override
				public void modifyText(ModifyEvent e) {
					setSizeToolTip();					
				}
			});
			toolkit.adapt(this.comboSizeUnits, true, false);
			// Only units whose enum position lies strictly between MB and PB are added, in enum
			// order; combo index 0 is therefore the first unit after MB.
			for (StringUtil.SIZE_UNIT pre : StringUtil.SIZE_UNIT.values()) {
				if (pre.ordinal() > StringUtil.SIZE_UNIT.MB.ordinal() && pre.ordinal() < StringUtil.SIZE_UNIT.PB.ordinal()) {
					this.comboSizeUnits.add(pre.getShortUnit());
				}
			}			
		}
		// Layout data for the data path text is applied only after all split controls exist, so
		// the width hint reflects the full group.
		Point size = dataBackupClient.computeSize(SWT.DEFAULT, SWT.DEFAULT);
		GridDataFactory.fillDefaults().indent(16,0).hint(size.x, SWT.DEFAULT).grab(true, false).applyTo(txtLocation);

		return dataBackupSection;
	}

	/**
	 * Aborts without saving when the input check fails. For a system whose usage type is
	 * PRODUCTION, a warning dialog must be answered with its first button (return code 0) to
	 * continue. Otherwise the checkbox choice from the dialog is kept in showProdMess and the save
	 * is cancelled.
	 */
	@Override
	public void doSave(IProgressMonitor monitor) {
		if (!verifyInput()) {
			return;
		}

		SAPSystemObject sapObject = ((SAPSystemObject) this.system.getData());
		if (sapObject != null) {
			String usageType = sapObject.getUsageType();
			if (usageType != null && SAPSystemObject.USAGE_TYPE.PRODUCTION.name().equals(usageType) && this.showProdMess) {
				ProductionSystemWarningDialogYesNo warningDialog = new ProductionSystemWarningDialogYesNo(Messages.ConfigurationFormPage_SAVE_BACKUP_CONF_CHANGES_XTIT);
				if (warningDialog.open() != 0) {
					this.showProdMess = warningDialog.isShowProductionWarningMessage();
					return;
				}
			}

		}
		// After the base save, an optional restart is offered and the configuration is fetched
		// again, so the page shows the values now stored.
		super.doSave(monitor);

		if (this.needRestart) {
			boolean confirmed = MessageDialog.openConfirm(getManagedForm().getForm().getShell(), Messages.ConfigurationFormPage_BACKUP_CONF_RESTART_REQUIRED_XMSG, Messages.ConfigurationFormPage_LOG_CHANGE_RESTART_DETAIL_DESCR_YMSG);
			if (confirmed) {

				// Runs the navigator restart command with the current system as the selection; the
				// flag is reset only when the user confirms.
				CommandUtil.execute(getEditor().getSite().getWorkbenchWindow(), "com.sap.ndb.studio.navigator.command.restartsapsystem", //$NON-NLS-1$
						null, null, new StructuredSelection(this.system));
				this.needRestart = false;
			}
		}
		dataHandler.fetchAndDisplayData(((BackupEditor)getEditor()).getConnection());
	}

	/**
	 * Runs the presenter check on both focus gain and focus loss of the split size text.
	 */
	private final class VerifyInputFocusListener implements FocusListener {
		@Override
		public void focusLost(FocusEvent e) {
			verifyInput();
		}

		@Override
		public void focusGained(FocusEvent e) {
			verifyInput();			
		}
	}

	/**
	 * Rejects any inserted text that contains a non-digit, including pasted text; deletions carry
	 * empty text, so they pass.
	 */
	private final class DigitsOnlyVerifier implements VerifyListener {
		@Override
		public void verifyText(VerifyEvent e) {
			String string = e.text;
			char[] chars = new char[string.length()];
			string.getChars(0, chars.length, chars, 0);
			for (int i = 0; i < chars.length; i++) {
				if (!('0' <= chars[i] && chars[i] <= '9')) {
					e.doit = false;
					return;
				}
			}
		}
	}


	/**
	 * While bound, mirrors every change of the data configuration text into the log configuration
	 * text and places the caret at its end.
	 */
	private class SynchListener implements ModifyListener {

		@Override
		public void modifyText(ModifyEvent e) {
			txtBackintLogConfFile.setText(txtBackintDataConfFile.getText());
			txtBackintLogConfFile.setSelection(txtBackintLogConfFile.getText().length());
		}
	}

	/**
	 * Passing false disables the Backint section and the Backint destination radio together;
	 * passing true enables both.
	 */
	public void handleNoBackint(boolean b) {
		enableControls(backintSection, b);
		enableControls(radioBackupDestinationTypeBackint, b);
	}

	/**
	 * Restores the bind state from data. Button.setSelection fires no selection event, so this
	 * wires the mirroring listener itself. It neither copies the text nor touches the undo
	 * listener. The log group is editable only if the Backint radio is enabled and the texts are
	 * unbound.
	 */
	public void setBindSelection(boolean selected) {
		if (radioBackupDestinationTypeBackint.isEnabled()) {
			enableControls(txtBackintLogConfFile.getParent(), !selected);
		} else {
			enableControls(txtBackintLogConfFile.getParent(), false);
		}
		if (selected) {
			txtBackintDataConfFile.addModifyListener(synchListener);
		} else {
			txtBackintDataConfFile.removeModifyListener(synchListener);			  
		}
		bindButton.setSelection(selected);
		
	}

	/**
	 * Returns a new action on each call; running it fetches the configuration again, first asking
	 * the user to confirm if the editor has unsaved changes.
	 */
	@Override 
	public Action getRefreshAction() {
		BackupPlugin.getLogger().log(BackupPlugin.getStatusUtil().getStatus(IStatus.INFO, "Refresh Action called from contributor")); //$NON-NLS-1$
		return new Action(){
			@Override
			public void run(){
				BackupPlugin.getLogger().log(BackupPlugin.getStatusUtil().getStatus(IStatus.INFO, "Refresh Action for Backup has been executed")); //$NON-NLS-1$
				boolean doit = true;				
				Shell shell = getManagedForm().getForm().getShell();
				if (getEditor().isDirty()) {
					doit = MessageDialog.openConfirm(shell, Messages.ConfigurationFormPage_UNSAVED_CHANGES_XHED, Messages.ConfigurationFormPage_UNSAVED_CHANGES_XMSG);
				}
				if (doit){
					dataHandler.fetchAndDisplayData(((BackupEditor)getEditor()).getConnection());
				}
			}
		};
	};
	
	/**
	 * While the split text is enabled and not empty, its tooltip shows the entered size converted
	 * to bytes by StringUtil, using the combo index plus 2 as the unit argument. Text that cannot
	 * be parsed gives the invalid-value message; an empty or disabled field clears the tooltip.
	 */
	private void setSizeToolTip() {
		String s = getDataBackupSplitSizeText();
		if (isDataBackupSpitSizeEnabled() && getDataBackupSplitSizeText().length() != 0){
			try {
				BigInteger bytes = StringUtil.getBytes(getComboSizeUnitsIndex() + 2, getDataBackupSplitSizeText());						 	  				  
				s = StringUtil.format(bytes, false);
			} catch (ParseException e) {
				s = Messages.ConfigurationFormPage_INVALID_VALUE_XMSG;
			}
			txtDataBackupSplitSize.setToolTipText(s);
		} else {
			txtDataBackupSplitSize.setToolTipText(""); //$NON-NLS-1$
		}
	}

	
	/**
	 * Sets each text's tooltip to its full content, so a path wider than the field can still be
	 * read on hover.
	 */
	private class TextTooltipSetter implements ModifyListener {

		@Override
		public void modifyText(ModifyEvent e) {
			((Text) e.widget).setToolTipText(((Text) e.widget).getText());		
		}
	}
	
}

/*
 * Builds the recovery wizard page where the user picks how far a database recovery runs: up to
 * now, up to a chosen point in time, up to a log position and volume, or from a data backup alone.
 * The four radio buttons sit in separate parent composites, so checkWidgets keeps them exclusive
 * by hand, then enables the matching inputs and refreshes the wizard's Next button through
 * checkInput. One Calendar backs both the date and time pickers and is read by setPointInTime,
 * while one SimpleDateFormat, set to GMT before its output is shown or stored, produces the GMT
 * text. checkInput calls saveDataToModel before validating, so each validation also writes the
 * RecoveryDefinition.
 */
package com.sap.ndb.studio.backup.wizards.recovery;

import com.sap.ndb.studio.admin.model.backup.RecoveryDefinition;
import com.sap.ndb.studio.admin.model.backup.RecoveryType;
import com.sap.ndb.studio.backup.DatabaseTypeSupportChecker;
import com.sap.ndb.studio.backup.commands.BackupDatabaseEntity;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.backup.util.DateComposite;
import com.sap.ndb.studio.backup.util.TimeUtil;
import com.sap.ndb.studio.backup.wizards.backup.BackupBaseComposite;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.wizards.BaseWizardDialog;
import com.sap.ui.controls.swt.basic.combos.TimeZoneCombo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * A BackupBaseComposite holding the recovery-type choice for one RecoveryDefinition; the wizard
 * dialog is kept only to enable or disable its Next button.
 */
public class RecoveryDefinitionComposite extends BackupBaseComposite {

	/**
	 * Applied once to sdf in the constructor; both the GMT info text and the stored UTC point in
	 * time use it, giving the date followed by a 24-hour time to the second.
	 */
	private static final String DATE_TIME_PATTERN_YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss"; //$NON-NLS-1$

	/**
	 * Message template bound with NLS.bind to the formatted GMT time; every text the info label
	 * receives is built from it.
	 */
	private static final String SYSTEM_TIME_USED_GMT = Messages.RecoveryDefinitionComposite_SYSTEM_TIME_USED_XFLD;
	
	/**
	 * Dialog whose Next button is switched on or off from the result of checkInput.
	 */
	private BaseWizardDialog recoveryWizardDialog;

	private Composite recoveryTypeComposite;

	private Button untilNowRecovery;
	private ControlDecoration untilNowRecoveryDecoration;
	
	private Button untilTimeRecovery;
	private ControlDecoration untilTimeRecoveryDecoration;
	
	private Button untilLogPosRecovery;
	private ControlDecoration untilLogPosRecoveryDecoration;
	
	private Label logPositionLabel;
	private Text logPositionText;
	
	private Label volumeForLogPositionLabel;
	private Text volumeForLogPosition;

	private Button dataBackupRecovery;
	private ControlDecoration dataBackupRecoveryDecoration;
	
	/**
	 * Model edited in place by saveDataToModel and setPointInTime and read by fillData; the
	 * constructor already writes to it, so it must be non-null when the composite is built.
	 */
	private RecoveryDefinition mRecoveryDefinition;

	/**
	 * Holds the date, time and time zone pickers plus the GMT info row; enableTimeComposite
	 * switches all of them, one level deep, on or off with the until-time radio.
	 */
	private Composite tmpComposite;
	
	/**
	 * Shared by both DateComposite pickers and read by setPointInTime, so the stored point in time
	 * is whatever instant this calendar holds when the model is saved.
	 */
	private final Calendar calendar;
	/**
	 * One formatter reused by the info label listeners and setPointInTime; each of them sets the
	 * GMT zone before formatting, so the text they produce is a GMT wall-clock time.
	 */
	private final SimpleDateFormat sdf = new SimpleDateFormat();

	private Composite advancedComposite;

	private Button advancedButton;
	/**
	 * Read once from the wizard; picks between the two message sets for labels and tooltips and is
	 * one of the two conditions for the snapshot label.
	 */
	private boolean backintSupported;

	/**
	 * Which database is recovered; SYSTEM_DB disables log position recovery and TENANT_DB makes
	 * saveDataToModel mark the model as a tenant recovery.
	 */
	private BackupDatabaseEntity recoveryEntity;

	/**
	 * Set from outside through setSelectedTenandDBName and copied to the model only for tenant
	 * recoveries; it stays null until that setter runs.
	 */
	private String selectedTenantDBName;

	private DatabaseTypeSupportChecker databaseTypeSupportChecker;

	/**
	 * Builds the widgets in display order, then applies layouts, writes an initial point in time
	 * and selects until-now. The recovery definition is stored before any widget is made because
	 * setPointInTime near the end writes into it.
	 */
	public RecoveryDefinitionComposite(BaseWizardDialog wizardDialog, Composite parent,
			int style, RecoveryWizard recoveryWizard, RecoveryDefinition recoveryDefinition, BackupDatabaseEntity entity, DatabaseTypeSupportChecker databaseTypeSupportChecker) {
		super(parent, style);
		this.recoveryEntity = entity;
		this.databaseTypeSupportChecker = databaseTypeSupportChecker;
		this.backintSupported = recoveryWizard.isBackintSupported();
		mRecoveryDefinition = recoveryDefinition;	
		
		GridLayout gl_recoveryDefinitionComp = new GridLayout(1, false);
		gl_recoveryDefinitionComp.verticalSpacing = 20;
		gl_recoveryDefinitionComp.marginHeight = 0;
		gl_recoveryDefinitionComp.marginWidth = 0;
		setLayout(gl_recoveryDefinitionComp);
		
		this.recoveryWizardDialog = wizardDialog;
		
		recoveryTypeComposite = new Composite(this, SWT.NONE);
		
		Composite untilNowComposite = new Composite(recoveryTypeComposite, SWT.NONE);

		untilNowRecovery = new Button(untilNowComposite, SWT.RADIO);
		WidgetUtil.setName(untilNowRecovery, "com.sap.ndb.studio.admin.recovery.wizard.page.definition.until.now.button");
		untilNowRecovery.setText(backintSupported ? Messages.RECOVERY_WIZARD_UNTIL_NOW_RECOVERY_XBUT : Messages.OLD_RECOVERY_WIZARD_UNTIL_NOW_RECOVERY_XBUT);
		untilNowRecovery.addSelectionListener(new SelectionListener(){
			public void widgetSelected(SelectionEvent e) {
				checkWidgets(e);
			}
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
		untilNowRecoveryDecoration = new ControlDecoration(untilNowRecovery, SWT.RIGHT|SWT.TOP);
		// Replacing each sentence break with a newline puts every sentence of the hover text on
		// its own line.
		untilNowRecoveryDecoration.setDescriptionText((backintSupported ? Messages.RECOVERY_WIZARD_DEF_PAGE_UNTILNOW_TOOLTIP_xmsg : Messages.OLD_RECOVERY_WIZARD_DEF_PAGE_UNTILNOW_TOOLTIP_xmsg).replace(". ", ".\n"));
		untilNowRecoveryDecoration.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION).getImage());
		untilNowRecoveryDecoration.show();
		
		Composite untilTimeComposite = new Composite(recoveryTypeComposite, SWT.NONE);
		
		untilTimeRecovery = new Button(untilTimeComposite, SWT.RADIO);
		WidgetUtil.setName(untilTimeRecovery, "com.sap.ndb.studio.admin.recovery.wizard.page.definition.until.time.button");
		untilTimeRecovery.setText(backintSupported ? Messages.RECOVERY_WIZARD_UNTIL_TIME_RECOVERY_XBUT :  Messages.OLD_RECOVERY_WIZARD_UNTIL_TIME_RECOVERY_XBUT);
		untilTimeRecovery.addSelectionListener(new SelectionListener(){
			public void widgetSelected(SelectionEvent e) {
				checkWidgets(e);
			}
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
		untilTimeRecoveryDecoration = new ControlDecoration(untilTimeRecovery, SWT.RIGHT|SWT.TOP);
		untilTimeRecoveryDecoration.setDescriptionText((backintSupported ? Messages.RECOVERY_WIZARD_DEF_PAGE_UNTILTIME_TOOLTIP_xmsg : Messages.OLD_RECOVERY_WIZARD_DEF_PAGE_UNTILTIME_TOOLTIP_xmsg).replace(". ", ".\n"));
		untilTimeRecoveryDecoration.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION).getImage());
		untilTimeRecoveryDecoration.show();

		// Starts in the default zone from TimeUtil, the same zone preselected in the combo below,
		// and must exist before the pickers are created from it.
		calendar = new GregorianCalendar(TimeUtil.getDefaultTimeZone());

		tmpComposite = new Composite(recoveryTypeComposite, SWT.NONE);
		tmpComposite.setLayout(new GridLayout(4, false));

		Label l1 = new Label(tmpComposite, SWT.NONE);
		l1.setText(Messages.RecoveryDefinitionComposite_DATE_XFLD);
		final DateComposite date = DateComposite.create(tmpComposite, true, calendar);

		Label l2 = new Label(tmpComposite, SWT.NONE);
		l2.setText(Messages.RecoveryDefinitionComposite_TIME_XFLD);
		// The pattern is set only here; later code changes only the formatter's zone.
		sdf.applyPattern(DATE_TIME_PATTERN_YYYY_MM_DD_HH_MM_SS);
		final DateComposite time = DateComposite.create(tmpComposite, false, calendar);

		WidgetUtil.setName(date, date.getClass().getName() + "date");
		WidgetUtil.setName(time, time.getClass().getName() + "time");
		
		Label timeZoneLabel = new Label(tmpComposite, SWT.NONE);
		timeZoneLabel.setText(Messages.RecoveryDefinitionComposite_SELECT_TIME_ZONE_XFLD);
		
		final TimeZoneCombo tzc = new TimeZoneCombo(tmpComposite, SWT.NONE);
		tzc.setTimeZone(TimeUtil.getDefaultTimeZone());

		// A new zone choice is passed to both pickers so date and time are interpreted in that
		// zone.
		tzc.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				date.setTimezone(tzc.getTimeZone());
				time.setTimezone(tzc.getTimeZone());
			}

		});
		
		GridDataFactory.fillDefaults().span(3, 1).applyTo(tzc.getControl());
		
		Composite infoComp = new Composite(tmpComposite, SWT.NONE);
		infoComp.setLayout(new GridLayout(2, false));
		GridDataFactory.fillDefaults().span(4, 1).applyTo(infoComp);
		
		Label infoIcon = new Label(infoComp, SWT.NONE);
		infoIcon.setImage(Images.IMAGES_OBJ16.INFO.image());
		
		final Label timeInfoLabel = new Label(infoComp, SWT.NONE);
				
		// This first text uses the formatter's own zone; it is replaced at the end of this block
		// once the formatter is set to GMT.
		String systemTimeInfo = NLS.bind(SYSTEM_TIME_USED_GMT, sdf.format(time.getSelection()));
		
		timeInfoLabel.setText(systemTimeInfo);
		
		// Each edit of the time text reformats the picker's selection in GMT and lays out the info
		// row again, since the label's width changes with its text.
		time.getTextControl().addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				
				sdf.setTimeZone(TimeZone.getTimeZone("GMT")); //$NON-NLS-1$

				timeInfoLabel.setText(NLS.bind(SYSTEM_TIME_USED_GMT, sdf.format(time.getSelection())));
				timeInfoLabel.getParent().layout();
				
			}
			;
		});

		// The same refresh for date edits, so changing either picker keeps the GMT line current.
		date.getTextControl().addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				
				sdf.setTimeZone(TimeZone.getTimeZone("GMT")); //$NON-NLS-1$

				Date selection = date.getSelection();

				timeInfoLabel.setText(NLS.bind(SYSTEM_TIME_USED_GMT, sdf.format(selection)));
				timeInfoLabel.getParent().layout();
				
			}
			;
		});
		
		// Re-formats in GMT so the label shows GMT from the start, overwriting the text built
		// above.
		sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
		timeInfoLabel.setText(NLS.bind(SYSTEM_TIME_USED_GMT, sdf.format(time.getSelection())));

		GridDataFactory.fillDefaults().indent(8, 0).applyTo(tmpComposite);
		
		Composite dataBackupComposite = new Composite(recoveryTypeComposite, SWT.NONE);

		dataBackupRecovery = new Button(dataBackupComposite, SWT.RADIO);
		WidgetUtil.setName(dataBackupRecovery, "com.sap.ndb.studio.admin.recovery.wizard.page.definition.datarecovery.button");
		dataBackupRecovery.setText(getDataRecoveryLabelText());
		dataBackupRecovery.addSelectionListener(new SelectionListener(){
			public void widgetSelected(SelectionEvent e) {
				checkWidgets(e);
			}
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
		dataBackupRecoveryDecoration = new ControlDecoration(dataBackupRecovery, SWT.RIGHT|SWT.TOP);
		dataBackupRecoveryDecoration.setDescriptionText((backintSupported ? Messages.RECOVERY_WIZARD_DEF_PAGE_DATABACKUP_TOOLTIP_xmsg : Messages.OLD_RECOVERY_WIZARD_DEF_PAGE_DATABACKUP_TOOLTIP_xmsg).replace(". ", ".\n"));
		dataBackupRecoveryDecoration.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION).getImage());
		dataBackupRecoveryDecoration.show();

		// Empty filler cell placed ahead of the advanced button in the one-column layout.
		new Label(recoveryTypeComposite, SWT.NONE);
		 
		 advancedButton = new Button(recoveryTypeComposite, SWT.PUSH);
		 GridDataFactory.swtDefaults().align(SWT.RIGHT, SWT.TOP).applyTo(advancedButton);
		 advancedComposite = new Composite(recoveryTypeComposite, SWT.NONE);
		 
		 WidgetUtil.setName(advancedButton, "com.sap.ndb.studio.admin.recovery.wizard.page.definition.advanced.button");

		 GridLayoutFactory.fillDefaults().applyTo(advancedComposite);
		 GridDataFactory.fillDefaults().applyTo(advancedComposite);
		 
		 // Toggles the advanced section: hidden shows the caption with >>, shown with <<;
		 // layout(true) recomputes the page so the space opens or closes.
		 advancedButton.addSelectionListener(new SelectionAdapter() {
			 @Override
			 public void widgetSelected(SelectionEvent e) {
				 advancedComposite.setVisible(!advancedComposite.isVisible());
				 advancedButton.setText(Messages.RECOVERY_WIZARD_ADVANCED_OPTION_XBUT + (!advancedComposite.isVisible() ? " >>" : " <<")); //$NON-NLS-2$
				 layout(true);
			 }
		 });
		 advancedButton.setText(Messages.RECOVERY_WIZARD_ADVANCED_OPTION_XBUT + " >>"); //$NON-NLS-1$
		 // Starts hidden, matching the >> suffix; fillData opens it when the model carries a
		 // reachable log position.
		 advancedComposite.setVisible(false);
		 
		 Label advanced = new Label(advancedComposite, SWT.NONE);
		 advanced.setText(Messages.RECOVERY_WIZARD_ADVANCED_OPTION_XBUT);
		 advanced.setFont(JFaceResources.getFontRegistry().getBold(JFaceResources.DIALOG_FONT));
		 new Label(advancedComposite, SWT.NONE);
		 
		Composite untilLogPosComposite = new Composite(advancedComposite, SWT.NONE);

		untilLogPosRecovery = new Button(untilLogPosComposite, SWT.RADIO);
		WidgetUtil.setName(untilLogPosRecovery, "com.sap.ndb.studio.admin.recovery.wizard.page.definition.until.logpos.button");
		untilLogPosRecovery.setText(backintSupported ? Messages.RECOVERY_WIZARD_UNTIL_LOG_POS_RECOVERY_XBUT : Messages.OLD_RECOVERY_WIZARD_UNTIL_LOG_POS_RECOVERY_XBUT);
		untilLogPosRecovery.addSelectionListener(new SelectionListener(){
			public void widgetSelected(SelectionEvent e) {
				checkWidgets(e);
			}
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
		untilLogPosRecoveryDecoration = new ControlDecoration(untilLogPosRecovery, SWT.RIGHT|SWT.TOP);
		untilLogPosRecoveryDecoration.setDescriptionText((backintSupported ? Messages.RECOVERY_WIZARD_DEF_PAGE_UNTILLOGPOS_TOOLTIP_xmsg : Messages.OLD_RECOVERY_WIZARD_DEF_PAGE_UNTILLOGPOS_TOOLTIP_xmsg).replace(". ", ".\n"));
		untilLogPosRecoveryDecoration.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION).getImage());
		untilLogPosRecoveryDecoration.show();
		
		Composite logPosComposite = new Composite(advancedComposite, SWT.NONE);
		
		logPositionLabel = new Label(logPosComposite, SWT.NONE);
		logPositionLabel.setText(backintSupported ? Messages.RECOVERY_WIZARD_LOG_POSITION_XFLD : Messages.OLD_RECOVERY_WIZARD_LOG_POSITION_XFLD + ":"); //$NON-NLS-1$
		
		logPositionText = new Text(logPosComposite,  SWT.BORDER);
		WidgetUtil.setName(logPositionText, "com.sap.ndb.studio.admin.recovery.wizard.page.definition.logpos.text");
		
		// Log position and volume stay disabled until the log position radio is chosen through
		// checkWidgets or fillData.
		logPositionText.setEnabled(false);

		// Each edit revalidates, so Next is enabled only while both log fields hold non-blank
		// text.
		logPositionText.addModifyListener(new ModifyListener() {
			
			public void modifyText(ModifyEvent e) {
				recoveryWizardDialog.getButtonNext().setEnabled(checkInput());
			}
		});
		
		new Label(logPosComposite, SWT.NONE);
				
		volumeForLogPositionLabel = new Label(logPosComposite, SWT.NONE);
		volumeForLogPositionLabel.setText(backintSupported ? Messages.RECOVERY_WIZARD_LOG_POSITION_VOLUME_ID_XFLD : Messages.OLD_RECOVERY_WIZARD_LOG_POSITION_VOLUME_ID_XFLD + ":"); //$NON-NLS-1$
		
		volumeForLogPosition = new Text(logPosComposite, SWT.BORDER);
		WidgetUtil.setName(volumeForLogPosition, "com.sap.ndb.studio.admin.recovery.wizard.page.definition.volume.text");
		
		volumeForLogPosition.setEnabled(false);
		
		volumeForLogPosition.addModifyListener(new ModifyListener() {
			
			public void modifyText(ModifyEvent e) {
				recoveryWizardDialog.getButtonNext().setEnabled(checkInput());
			}
		});
		
		new Label(advancedComposite, SWT.NONE);

		recoveryTypeComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		GridLayout gl_parameterComposite = new GridLayout(1, false);
		gl_parameterComposite.marginHeight = 8;
		gl_parameterComposite.marginWidth = 8;
		gl_parameterComposite.horizontalSpacing = 8;
		gl_parameterComposite.verticalSpacing = 8;
		recoveryTypeComposite.setLayout(gl_parameterComposite);

		GridData gd = new GridData(SWT.FILL, SWT.FILL, true, false);
		untilNowComposite.setLayoutData(gd);
		GridLayout gl_untilNowComposite = new GridLayout(2, false);
		gl_untilNowComposite.marginHeight = 0;
		gl_untilNowComposite.marginWidth = 0;
		gl_untilNowComposite.horizontalSpacing = 8;
		gl_untilNowComposite.verticalSpacing = 0;
		untilNowComposite.setLayout(gl_untilNowComposite);

		gd = new GridData(SWT.FILL, SWT.FILL, true, false);
		untilTimeComposite.setLayoutData(gd);
		GridLayout gl_untilTimeComposite = new GridLayout(2, false);
		gl_untilTimeComposite.marginHeight = 0;
		gl_untilTimeComposite.marginWidth = 0;
		gl_untilTimeComposite.horizontalSpacing = 8;
		gl_untilTimeComposite.verticalSpacing = 0;
		untilTimeComposite.setLayout(gl_untilTimeComposite);
		
		gd = new GridData(SWT.FILL, SWT.FILL, true, false);
		untilLogPosComposite.setLayoutData(gd);
		GridLayout gl_untilLogPosComposite = new GridLayout(2, false);
		gl_untilLogPosComposite.marginHeight = 0;
		gl_untilLogPosComposite.marginWidth = 0;
		gl_untilLogPosComposite.horizontalSpacing = 8;
		gl_untilLogPosComposite.verticalSpacing = 0;
		untilLogPosComposite.setLayout(gl_untilLogPosComposite);
		
		gd = new GridData(SWT.FILL, SWT.FILL, true, false);
		dataBackupComposite.setLayoutData(gd);
		GridLayout gl_dataBackupComposite = new GridLayout(2, false);
		gl_dataBackupComposite.marginHeight = 0;
		gl_dataBackupComposite.marginWidth = 0;
		gl_dataBackupComposite.horizontalSpacing = 8;
		gl_dataBackupComposite.verticalSpacing = 0;
		dataBackupComposite.setLayout(gl_dataBackupComposite);
		
		gd = new GridData(SWT.FILL, SWT.FILL, true, false);
		logPosComposite.setLayoutData(gd);
		// Five columns put position label, position text, filler, volume label and volume text on
		// one row.
		GridLayout gl_logPosComposite = new GridLayout(5, false);
		gl_logPosComposite.marginHeight = 0;
		gl_logPosComposite.marginWidth = 0;
		gl_logPosComposite.horizontalSpacing = 8;
		gl_logPosComposite.verticalSpacing = 0;
		logPosComposite.setLayout(gl_logPosComposite);		
	
		gd = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		untilNowRecovery.setLayoutData(gd);
		gd = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		untilTimeRecovery.setLayoutData(gd);
		gd = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd.horizontalIndent = 16;
		gd = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		untilLogPosRecovery.setLayoutData(gd);
		gd = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd.horizontalIndent = 16;
		logPositionLabel.setLayoutData(gd);
		gd = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		volumeForLogPositionLabel.setLayoutData(gd);
		gd = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		dataBackupRecovery.setLayoutData(gd);
		
		// Writes the calendar's initial time to the model, then disables the time pickers because
		// until-time is not selected at this point.
		setPointInTime();
		enableTimeComposite();
		layout(true);

		// Log position recovery is not offered for the system database, so its radio and the
		// advanced toggle are disabled.
		if (isSystemDB()) {
			untilLogPosRecovery.setEnabled(false);
			advancedButton.setEnabled(false);
		}
		
		// Programmatic setSelection fires no selection event in SWT, so checkWidgets does not run
		// here; the states set above already match until-now.
		untilNowRecovery.setSelection(true);
		
	}

	/**
	 * Uses the newer data-backup caption only when snapshot recovery is supported, otherwise the
	 * older one.
	 */
	private String getDataRecoveryLabelText() {
		return (isSnapshotRecoverySupported()) ? Messages.RECOVERY_WIZARD_DATA_BACKUP_RECOVERY_XBUT :   Messages.OLD_RECOVERY_WIZARD_DATA_BACKUP_RECOVERY_XBUT;
	}

	/**
	 * True only when Backint is supported and the checker reports snapshot support; either
	 * condition false gives false.
	 */
	private boolean isSnapshotRecoverySupported() {
		
		if(backintSupported && databaseTypeSupportChecker.isSnapshotSupported()){
			return true;
		}
		
		return false;
	}

	/**
	 * Compares with SYSTEM_DB through equals on the constant, so a null entity counts as not
	 * system.
	 */
	private boolean isSystemDB() {
		return BackupDatabaseEntity.SYSTEM_DB.equals(recoveryEntity);
	}

	/**
	 * Handler for all four radios. Each radio lives in its own composite, so SWT does not group
	 * them; this selects the source button and clears the other three. It then enables the time
	 * pickers and log fields for the new choice and recomputes Next through checkInput, which also
	 * saves the model.
	 */
	private void checkWidgets(SelectionEvent e) {
		
		untilNowRecovery.setSelection(e.widget.equals(untilNowRecovery));
		untilTimeRecovery.setSelection(e.widget.equals(untilTimeRecovery));
		untilLogPosRecovery.setSelection(e.widget.equals(untilLogPosRecovery));
		dataBackupRecovery.setSelection(e.widget.equals(dataBackupRecovery));
		
		enableTimeComposite();
		
		// Null and disposed checks guard the log fields before toggling them.
		if (logPositionText != null && !logPositionText.isDisposed()) {
			logPositionText.setEnabled(untilLogPosRecovery.getSelection());
		}
		if (volumeForLogPosition != null && !volumeForLogPosition.isDisposed()) {
			volumeForLogPosition.setEnabled(untilLogPosRecovery.getSelection());
		}
		
		recoveryWizardDialog.getButtonNext().setEnabled(checkInput());
		
	}

	/**
	 * Enables the time area only when until-time is selected. Nested composites such as the
	 * pickers and info row also have their direct children switched, so those children show the
	 * same state as their parent.
	 */
	private void enableTimeComposite() {
			
		if (tmpComposite != null && !tmpComposite.isDisposed()) {
			
			Control[] controls = tmpComposite.getChildren();
			for (Control control : controls) {
				if (control instanceof Composite) {
					disableControls((Composite) control);
				}
				control.setEnabled(untilTimeRecovery.getSelection());
			}

			return;
		}
	}

	/**
	 * Despite the name, sets each direct child enabled or disabled to match the until-time radio;
	 * it goes one level down only.
	 */
	private void disableControls(Composite composite) {
		
		Control[] controls = composite.getChildren();
		for (Control control : controls) {
			control.setEnabled(untilTimeRecovery.getSelection());
		}
	}
	
	/**
	 * Restores the radios from the model's recovery type, with UNKNOWN falling back to until-now.
	 * When the reachable log position is above zero, the advanced section is opened and both log
	 * fields are prefilled, e.g. a position of 1234 shows the text 1234 next to the stored volume.
	 */
	protected void fillData() {
		if (mRecoveryDefinition != null) {

			RecoveryType recoveryType = mRecoveryDefinition.getRecoveryType();
			untilNowRecovery.setSelection(RecoveryType.UNTIL_NOW.equals(recoveryType) || recoveryType.equals(RecoveryType.UNKNOWN));
			untilLogPosRecovery.setSelection(RecoveryType.UNTIL_LOG_POSITION.equals(recoveryType));
			dataBackupRecovery.setSelection(RecoveryType.DATA_RECOVERY_ONLY.equals(recoveryType));

			enableTimeComposite();

			if (untilLogPosRecovery.getSelection()) {
				advancedButton.setSelection(true);
			}

			if (logPositionText != null && !logPositionText.isDisposed()) {
				logPositionText.setEnabled(untilLogPosRecovery.getSelection());
			}
			if (volumeForLogPosition != null && !volumeForLogPosition.isDisposed()) {
				volumeForLogPosition.setEnabled(untilLogPosRecovery.getSelection());
			}

			if (mRecoveryDefinition.getReachableLogPos() > 0) {
				advancedComposite.setVisible(true);
				advancedButton.setText(Messages.RECOVERY_WIZARD_ADVANCED_OPTION_XBUT + " <<"); //$NON-NLS-1$
				logPositionText.setText(String.valueOf(mRecoveryDefinition.getReachableLogPos()));
				volumeForLogPosition.setText(mRecoveryDefinition.getVolumeForReachedLogPos());
			}
		}
	}

	/**
	 * Writes the selected radio's settings into the model and returns that same object. Log
	 * position and volume are cleared first so only the log position branch leaves them set.
	 * Until-now and until-time both store the calendar's current instant; log position and
	 * data-only clear the point in time. With no radio selected, only the reset and tenant fields
	 * are written.
	 */
	public RecoveryDefinition saveDataToModel() {

		// reset log position settings before applying the selected type
		mRecoveryDefinition.setUntilLogPosition(null);
		mRecoveryDefinition.setVolumeId(null);
		
		if (untilNowRecovery.getSelection()) {
			mRecoveryDefinition.setRecoveryType(RecoveryType.UNTIL_NOW);
			// save date and time as "point in time"
			setPointInTime();
			mRecoveryDefinition.setClearLog(false);
		}
		else 
			if (untilTimeRecovery.getSelection()) {
			mRecoveryDefinition.setRecoveryType(RecoveryType.UNTIL_POINT_IN_TIME);
			mRecoveryDefinition.setClearLog(false);
			// save date and time as "point in time"
			setPointInTime();
		}
		else 
			if (untilLogPosRecovery.getSelection()) {
			mRecoveryDefinition.setRecoveryType(RecoveryType.UNTIL_LOG_POSITION);
			
			mRecoveryDefinition.setUntilPointInTime(null);
			mRecoveryDefinition.setUntilPointInTimeTimeZone(null);
			mRecoveryDefinition.setUntilPointInTimeUTC(""); //$NON-NLS-1$
			
			mRecoveryDefinition.setUntilLogPosition(logPositionText.getText());
			mRecoveryDefinition.setVolumeId(volumeForLogPosition.getText());
			
			mRecoveryDefinition.setClearLog(false);
		}
		else 
			if (dataBackupRecovery.getSelection()) {
				// Data-only recovery clears the log, drops any chosen backup id and resets the log
				// backup check type to zero.
				mRecoveryDefinition.setClearLog(true);
				mRecoveryDefinition.setBackup_id(null);
				mRecoveryDefinition.setRecoveryType(RecoveryType.DATA_RECOVERY_ONLY);			

				mRecoveryDefinition.setUntilPointInTime(null);
				mRecoveryDefinition.setUntilPointInTimeTimeZone(null);
				mRecoveryDefinition.setUntilPointInTimeUTC(""); //$NON-NLS-1$
				
				mRecoveryDefinition.setCheckLogBackupType(0);
			
		}
		
		// The tenant flag is rewritten on every save; the name is set only for tenant recoveries,
		// so other entities keep whatever name the model already held.
		boolean isTenantDatabaseRecovery = BackupDatabaseEntity.TENANT_DB.equals(recoveryEntity);
		mRecoveryDefinition.setTenantDB(isTenantDatabaseRecovery);
		
		if(isTenantDatabaseRecovery){
			mRecoveryDefinition.setTenantDBName(selectedTenantDBName);
		}
		
		return mRecoveryDefinition;
	}

	/**
	 * Copies the calendar instant to the model three ways: as a Date, as the calendar's zone, and
	 * as a GMT string. For example, 14:30:00 in a zone two hours ahead of GMT becomes 12:30:00 in
	 * the string.
	 */
	private void setPointInTime() {

		Date utcDate = calendar.getTime();
		
		sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
		mRecoveryDefinition.setUntilPointInTimeUTC(sdf.format(utcDate));
		mRecoveryDefinition.setUntilPointInTime(utcDate);
		mRecoveryDefinition.setUntilPointInTimeTimeZone(calendar.getTimeZone());
		
	}

	/**
	 * Saves the model first, then validates; until-now, until-time and data-only always pass. For
	 * log position both texts must be non-blank after trimming: a position of 1234 with a volume
	 * of two spaces fails.
	 */
	public boolean checkInput() {

		boolean valid = true;
		
		saveDataToModel();
		
		if (untilNowRecovery.getSelection()) {
			valid = true;
		}
		else 
			if (untilTimeRecovery.getSelection()) {
			valid = true;
		}
		else 
			if (untilLogPosRecovery.getSelection()) {
			if (logPositionText.getText() == null || logPositionText.getText().trim().length() == 0) {
				valid = false;
			}
			if (volumeForLogPosition.getText() == null || volumeForLogPosition.getText().trim().length() == 0) {
				valid = false;
			}
		}
		
		return valid;
	}

	/**
	 * Only stores the tenant name; the model receives it on the next saveDataToModel for a tenant
	 * recovery.
	 */
	public void setSelectedTenandDBName(String selectedTenantDBName) {
		this.selectedTenantDBName = selectedTenantDBName;
	}

	/**
	 * Reads the radio directly, so it reflects the current selection even before saveDataToModel
	 * runs.
	 */
	public boolean isUntilNowSelected() {
		return untilNowRecovery.getSelection();
	}
}

/*
 * Builds the summary text shown after a recovery run, inside a bordered, scrollable form text.
 * fillData, driven by update, rebuilds the whole text from the stored RecoveryDefinition and
 * RunningRecovery. A finished run shows a success header, the volume count, a license excerpt and
 * a snapshot caution. Any other run shows the collected error messages and sets a wizard error
 * line. Both then list the reached point in time and log position, and failures add follow-up
 * action links. The links carry hrefs such as retry, new and selectGuid, handled by the listener
 * registered through addHyperlinkListener. Both setters must run before update, which reads the
 * running recovery without a null check.
 */
package com.sap.ndb.studio.backup.wizards.recovery;

import com.sap.ndb.studio.admin.model.backup.DeviceType;
import com.sap.ndb.studio.admin.model.backup.PointInTimeRecoveryDefinition;
import com.sap.ndb.studio.admin.model.backup.RecoveryDefinition;
import com.sap.ndb.studio.admin.model.backup.RecoveryType;
import com.sap.ndb.studio.admin.model.backup.RunningRecovery;
import com.sap.ndb.studio.admin.model.backup.RunningTaskState;
import com.sap.ndb.studio.backup.commands.BackupDatabaseEntity;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.backup.util.TimeUtil;
import com.sap.ndb.studio.backup.wizards.backup.BackupBaseComposite;
import com.sap.ndb.studio.backup.wizards.backup.BackupWizard;
import com.sap.ndb.studio.ui.forms.ScrolledFormTextExtension;
import com.sap.ndb.studio.ui.misc.CharsToPixels;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.wizards.BaseWizardDialog;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.events.IHyperlinkListener;

public class RecoverySummaryComposite extends BackupBaseComposite {

	private RecoveryDefinition mRecoveryDefinition;
	private RunningRecovery mRunningRecovery;
	private BaseWizardDialog recoveryWizard;
	private ScrolledFormTextExtension container;
	private BackupDatabaseEntity recoveryEntity;

	/**
	 * Name used for the system database in the recovered and failed messages.
	 */
	private static final String SYSTEMDB = "SYSTEMDB";

	public RecoverySummaryComposite(BackupDatabaseEntity recoveryEntity,BaseWizardDialog wizard, Composite parent, int style) {
		super(parent, style);
		this.recoveryEntity = recoveryEntity;
		GridLayout glayout = new GridLayout();
		glayout.numColumns = 1;
		glayout.verticalSpacing = 20;
		setLayout(glayout);
		setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		recoveryWizard = wizard;
		container = new ScrolledFormTextExtension(this, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		container.getFormText().marginHeight = 10;
		container.getFormText().marginWidth = 10;

		WidgetUtil.setName(container.getFormText(), "com.sap.ndb.studio.admin.recovery.wizard.page.summary.scrolledFormText");
		// Fills and grabs space in both directions, with a 350-pixel width hint and no height
		// hint.
		GridDataFactory.fillDefaults().grab(true, true).hint(350, -1).applyTo(container);

		container.setBackground(getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));

		layout(true);
	}

	public void addHyperlinkListener(IHyperlinkListener listener) {
		if (container != null) {
			container.addHyperlinkListener(listener);
		}
	}

	public void setRecoveryDefinition(RecoveryDefinition backupDefinition) {
		mRecoveryDefinition = backupDefinition;
	}

	public void setRunningRecovery(RunningRecovery backup) {
		mRunningRecovery = backup;

	}
	
	@Override
	public void update() {
		fillData();
		// Finish and Cancel stay disabled while the recovery is still running and are enabled once
		// it reports finished.
		recoveryWizard.getButtonFinish().setEnabled(mRunningRecovery.isFinished());
		recoveryWizard.getButtonCancel().setEnabled(mRunningRecovery.isFinished());
	}

	private void fillData() {
		// Clears an error left by an earlier fill, so a later success does not keep the old
		// failure message.
		recoveryWizard.setErrorMessage(null);
		
		// Every append must sit between beginText and finishText. When the definition or the
		// running recovery is null, the text stays empty.
		container.beginText();
		if (mRecoveryDefinition != null && mRunningRecovery != null) {
			String systemName = mRecoveryDefinition.getBackupRecoveryHandler().getEngine().getSystemName();
			// Only FINISHED counts as success; every other state, not just FAILED, takes the error
			// branch below.
			if (mRunningRecovery.getState()==RunningTaskState.FINISHED ) {
				String message = null;
				// The system database and a tenant database get a message naming the database;
				// anything else gets a message for the whole system.
				if (isRecoverSystemDB()){
					message = NLS.bind(Messages.RecoverySummaryComposite_DB_RECOVERED_xmsg, SYSTEMDB, systemName);
				}else if (isRecoverTenantDB()){
					String tenantDBName = mRecoveryDefinition.getTenantDBName();
					message = NLS.bind(Messages.RecoverySummaryComposite_DB_RECOVERED_xmsg, tenantDBName, systemName);
				} else {
					message = NLS.bind(Messages.RECOVERY_WIZARD_RECOVERY_OF_SYSTEM_0_FINISHED_SUCCESSFULLY_xfld, systemName);
				}
				container.appendHeader(ScrolledFormTextExtension.IMAGE.INFO.name(), message, true);
				
				container.appendItem("", NLS.bind(Messages.RECOVERY_WIZARD_0_VOLUMES_WERE_RECOVERED_xfld, mRunningRecovery.getVolumeCount()), 10, 10, true);

				if (mRecoveryDefinition.isAttachLicense() && mRecoveryDefinition.getLicense() != null) {
					String license = mRecoveryDefinition.getLicense();
					container.appendParagraph("");
					// At most the first 150 characters are shown, and the ellipsis is always
					// added, so a 40-character license appears as its 40 characters followed by
					// "...".
					container.appendItem(Messages.RecoverySummaryComposite_LICENSE_XFLD,license.substring(0,Math.min(150, license.length())) + "...");
				}
				// A snapshot recovery of the system database adds a caution with a further warning
				// text.
				if (isRecoverSystemDB() && DeviceType.SNAPSHOT.equals(mRecoveryDefinition.getDeviceType())){
					container.appendWarningMessage(Messages.RECOVERY_WIZARD_CAUTION_XMSG);
					container.appendItem("", Messages.RECOVERY_WIZARD_MDC_SNAPSHOT_WARNING_XMSG);
				}
			} else {
				EList<String> errors = mRecoveryDefinition.getErrorMessages();
				if (!errors.isEmpty()){
					// The last list entry becomes the main message, and the earlier entries follow
					// as bullets in their original order. An empty list adds nothing here.
					String[] array = errors.toArray(new String[errors.size()]);
					String firstError = array[array.length-1];
					// Each bracketed number becomes a line break and the ends are trimmed, so
					// "[448] recovery could not be completed" becomes "recovery could not be
					// completed".
					String errorCodeReplacement = firstError.replaceAll("\\[\\d+\\]", "\n");
					errorCodeReplacement=errorCodeReplacement.trim();
					container.appendItem("", errorCodeReplacement, 10, 10, false);
					container.appendParagraph("");
					for (int i = 0; i < array.length-1; i++) {
						if (i == array.length-1) {
							container.appendParagraph("");
						} else {
							container.openItem(ScrolledFormTextExtension.FORM_TEXT_ITEM_STYLE.BULLET, "", 20,0, false);
							container.append(array[i]);
							container.closeItem();
						}
					}
				}
				
				// The failure headline goes to the wizard's error area, naming the system
				// database, the tenant database or the whole system as in the success case.
				if (isRecoverSystemDB()) {
					recoveryWizard.setErrorMessage(NLS.bind(Messages.RecoverySummaryComposite_RECOVERY_OF_DB_0_1_FAILED_xmsg, SYSTEMDB, systemName));
				} else if(isRecoverTenantDB()){
					String tenantDBName = mRecoveryDefinition.getTenantDBName();
					recoveryWizard.setErrorMessage(NLS.bind(Messages.RecoverySummaryComposite_RECOVERY_OF_DB_0_1_FAILED_xmsg, tenantDBName, systemName));
				}else{
					recoveryWizard.setErrorMessage(NLS.bind(Messages.RECOVERY_WIZARD_RECOVERY_OF_SYSTEM_0_FAILED_xfld, systemName));
				}
			}

			container.appendParagraph("");
			// The reached point in time and log position appear only when the running recovery
			// reports a non-blank UTC timestamp.
			if((mRunningRecovery.getUntilPointInTimeUTC()!=null)&&(mRunningRecovery.getUntilPointInTimeUTC().trim().length()>0)) {
				// One width for both labels keeps the two value columns aligned.
				int labelWidth = computeLabelWidth(new String[] { Messages.RECOVERY_WIZARD_SUMMARY_REACHED_TS_xfld, Messages.RECOVERY_WIZARD_SUMMARY_REACHED_LP_xfld });
				// Expects the timestamp followed directly by an RFC 822 offset such as +0000. Any
				// other shape goes to the catch branch, which shows the raw text with " UTC"
				// appended.
				SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ");
				DateFormat outFormat = DateFormat.getDateTimeInstance();
				try {
					Date utc = inFormat.parse(mRunningRecovery.getUntilPointInTimeUTC());
				
					String timezoneoffset = "UTC";
					// A point-in-time definition formats in its chosen zone and keeps the JVM
					// default when it chose none. Every other definition uses TimeUtil's default
					// zone.
					if (mRecoveryDefinition instanceof PointInTimeRecoveryDefinition) {
						TimeZone zone = ((PointInTimeRecoveryDefinition) mRecoveryDefinition).getUntilPointInTimeTimeZone();
						if (zone != null)
							outFormat.setTimeZone(zone);
					} else outFormat.setTimeZone(TimeUtil.getDefaultTimeZone());
					
					// The offset label is taken from the zone actually used for formatting, so the
					// shown time and its offset agree.
					timezoneoffset = BackupWizard.formatGMT(utc, outFormat.getTimeZone());
					String timestamp = outFormat.format(utc) + " " + timezoneoffset;
				
					container.appendItem(Messages.RECOVERY_WIZARD_SUMMARY_REACHED_TS_xfld + ":", timestamp, 10, labelWidth, true);
				}catch (ParseException e){
					container.appendItem(Messages.RECOVERY_WIZARD_SUMMARY_REACHED_TS_xfld + ":", mRunningRecovery.getUntilPointInTimeUTC() + " UTC", 10, labelWidth, true);
				}
				// The reached log position is listed whether or not the timestamp parsed.
				container.appendItem(Messages.RECOVERY_WIZARD_SUMMARY_REACHED_LP_xfld + ":", mRunningRecovery.getUntilLogPosition(), 10, labelWidth, true);
				container.appendParagraph("");
			}	
			
			if (mRunningRecovery.getState()!=RunningTaskState.FINISHED ) {
				// For any state other than FINISHED the actions header is added, but its links
				// appear only for FAILED.
				createTroubleContainer();
			}
		}
		container.finishText();
		
		// The form text is reflowed first and the parent laid out after, so the scroll area picks
		// up the new text size.
		container.reflow(true);		// force reflow
		container.getParent().layout(true);
	}

	/**
	 * When neither this check nor isRecoverSystemDB matches, the messages refer to the whole
	 * system.
	 */
	private boolean isRecoverTenantDB() {
		return BackupDatabaseEntity.TENANT_DB.equals(recoveryEntity);
	}

	private boolean isRecoverSystemDB() {
		return BackupDatabaseEntity.SYSTEM_DB.equals(recoveryEntity);
	}

	private void createTroubleContainer() {
		container.appendHeader(null, Messages.BACKUP_WIZARD_SUMMARY_ACTIONS_xfld, true);

		// failed
		if (mRunningRecovery.getState() == RunningTaskState.FAILED) {

			// list of actions
			container.appendItem("", "", 10,10, false);
			// A nameserver-stopped error anywhere in the list, compared ignoring case, swaps the
			// recovery log link for the nameserver log files link.
			EList<String> errors = mRecoveryDefinition.getErrorMessages();
			boolean isStopped = false;
			for (String string : errors) {
				if (string.equalsIgnoreCase(RecoveryWizard.NAMESERVER_STOPPED_ERRROR)) {
					isStopped = true;
					break;
				}
				
			}
			// Log links are offered only when the definition is not for a tenant database.
			if (!isStopped && !mRecoveryDefinition.isTenantDB()) {
				container.openItem("",10,10, false);
				container.appendLink("open_backup.log", Messages.RECOVERY_WIZARD_OPEN_RECOVERY_LOG_FILE_xfld);
				container.closeItem();
			}
			// At most one of the nameserver log, sequence selection and retry links is shown,
			// checked in that order. Retry needs a recovery type other than data-only and a
			// reachable log position above zero.
			if(isStopped && !mRecoveryDefinition.isTenantDB()) {
				container.openItem("",10,10, false);
				container.appendLink("open_backup.log?nameserver", Messages.RecoverySummaryComposite_OPEN_LOGFILES_XBUT);
				container.closeItem();
			} else if ((mRecoveryDefinition.getPersGuids() != null) && (mRecoveryDefinition.getPersGuids().size() > 0)) {
				container.openItem("",10,10, false);
				container.appendLink("selectGuid", Messages.RecoverySummaryComposite_SELECT_SEQUENCE_XMSG);
				container.closeItem();
			} else
			if ((!mRecoveryDefinition.getRecoveryType().equals(RecoveryType.DATA_RECOVERY_ONLY)) && (mRecoveryDefinition.getReachableLogPos() > 0)) {
				container.openItem("",10,10, false);
				container.appendLink("retry", Messages.RECOVERY_WIZARD_RETRY_RECOVERY_WITH_SAME_SETTINGS_xfld);
				container.closeItem();
			}
			// Starting a new recovery is always offered for a failed run.
			container.openItem("",10,10, true);
			container.appendLink("new", Messages.RECOVERY_WIZARD_START_NEW_RECOVERY_xfld);
			container.closeItem();
		
		}
	}

	/**
	 * Returns at least 150 pixels, or more when a label plus three characters needs it in this
	 * composite's font. For example, a 30-character label is measured as 33 characters.
	 */
	private int computeLabelWidth(String[] labels) {

		CharsToPixels ctp = new CharsToPixels(RecoverySummaryComposite.this);
		int width = 150;

		for (String string : labels) {
			width = Math.max(width, ctp.convertWidth(string.length() + 3)); // extra room for ':' and a blank
		}
		return width;
	}
}

/*
 * Loads the backup configuration from the database into the configuration page's controls, and
 * writes the controls back on save. Both directions go through the inherited controls list,
 * matching each control by the string stored under its BACKUP_CONTROL_KEY data entry, and through
 * the Configuration held in backupData. Fetching runs a background job whose done listener queues
 * the UI update on the display thread. Saving copies the controls synchronously on the display
 * thread, then runs a save job and waits for it. Registered DataFetchListener instances are told
 * when either job ends.
 */
package com.sap.ndb.studio.backup.editors.pages.configuration;

import com.sap.ndb.studio.admin.model.backup.DeviceType;
import com.sap.ndb.studio.backup.BackupPlugin;
import com.sap.ndb.studio.backup.editors.BackupEditor;
import com.sap.ndb.studio.backup.editors.BackupEditorInput;
import com.sap.ndb.studio.backup.editors.pages.catalog.data.DataFetchListener;
import com.sap.ndb.studio.backup.editors.pages.configuration.data.Configuration;
import com.sap.ndb.studio.backup.editors.pages.data.AbstractDataHandler;
import com.sap.ndb.studio.backup.env.BnREnvironment;
import com.sap.ndb.studio.backup.env.LogMode;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.backup.util.StringUtil;
import com.sap.ndb.studio.common.DisplayShellHelper;
import com.sap.ndb.studio.common.StatusCallableJob;
import com.sap.ndb.studio.datamodel.ISAPSystem;

import java.math.BigInteger;
import java.sql.Connection;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Date;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.progress.IProgressConstants;

public class ConfigurationHandler extends AbstractDataHandler { 

	/**
	 * Typed page reference used for the page-specific calls made from the fetch, display and
	 * confirm steps.
	 */
	private ConfigurationFormPage page; 
	
	/**
	 * Whether a pending fetch should schedule its job. It is set by the unsaved-changes prompt and
	 * keeps its previous value when the page is not active.
	 */
	private boolean shouldRefresh = true;
	/**
	 * Last result of isAutoLogbackupChanged.
	 */
	private boolean autoLogBackupHasChanged = false;
	
	/**
	 * @param system
	 * @param editor
	 * @param configurationFormPage
	 */
	public ConfigurationHandler(ISAPSystem system, BackupEditor editor, ConfigurationFormPage configurationFormPage) {
		super(system, editor, configurationFormPage); 
		
		if (editor == null) {
			throw new IllegalArgumentException();
		}
		
		// Each handler creates its own Configuration for the given system; retrieve, saveToDB and
		// both UI passes all work on this one object.
		backupData = new Configuration(system);
		this.page = configurationFormPage;
	}
	
	/**
	 * {@inheritDoc} 
	 */
	@Override
	public void fetchAndDisplayData(final Connection connection) {
		//disable fields
		setBusy(true);
		
		// The job always reports OK itself. The outcome of retrieve is kept in internalStatus,
		// which the done listener reads through getInternalStatus.
		final StatusCallableJob j = new StatusCallableJob(Messages.ConfigurationHandler_FETCH_CONF_XMSG) {
			@Override
			protected IStatus run(IProgressMonitor monitor) {
				// UI work is queued to the display thread because run executes on a job worker
				// thread. It shows a fetching message, marks the header form busy if it is not
				// disposed, and disables every control until the result is shown.
				DisplayShellHelper.asyncExec(new Runnable() {
					public void run() {  
						page.setMessage(
							"MessageProvider_Prio0", Messages.AbstractBackupPage_FETCHING_DATA_XMSG, IMessageProvider.INFORMATION); //$NON-NLS-1$
						final IManagedForm headerForm = editor.getHeaderForm();
						if ((headerForm != null) && (!headerForm.getForm().isDisposed())) {
							headerForm.getForm().setBusy(true);
						}
						
						for (Control control : controls) { 
							control.setEnabled(false);
						}  
					}
				});
				
				internalStatus = backupData.retrieve(connection);
				
				return Status.OK_STATUS;
			}
		}; 
		// Keeps the progress framework from raising its own error prompt; failures are reported on
		// the page instead.
		j.setProperty(IProgressConstants.NO_IMMEDIATE_ERROR_PROMPT_PROPERTY, Boolean.TRUE);
		
		j.addJobChangeListener(new JobChangeAdapter() {
			@Override
			public void done(IJobChangeEvent event) { 
				// On failure the controls stay disabled and the cause is logged and shown on the
				// page. Listeners are still told the fetch completed, and nothing else is updated.
				if (j.getInternalStatus().isOK() == false) { 
					
					if (j.getInternalStatus().isOK() == false) {  
						final String msg = extractMessageFromException(j);
						BackupPlugin.getLogger().log(BackupPlugin.getStatusUtil().getStatus(IStatus.ERROR, msg));
						DisplayShellHelper.asyncExec(new Runnable() {
							@Override
							public void run() {
								page.setMessage(
										"MessageProvider_BACKUP_CONFIG", StringUtil.firstToUpper(msg), IMessageProvider.ERROR); //$NON-NLS-1$
							}
						}); 
					}
					
					for (DataFetchListener listener : dataFetchListener.values()) {
						listener.completed();
					}
					
					return;
				} 
				
				// Time of the successful fetch, shown both on the page and in the editor.
				updateTime = DateFormat.getTimeInstance(DateFormat.MEDIUM).format(new Date());
				
				DisplayShellHelper.asyncExec(new Runnable() {
					@Override
					public void run() {
						try {
							page.setLastUpdate(updateTime);
							((BackupEditor)page.getEditor()).setUpdateTime(updateTime); 
							changeListener(true); 
							Configuration configuration = (Configuration) backupData; 
		 
							int timeout = configuration.getBackupTimeout(); 
							int idx = 0;
							int val = 0;
							// Chooses the largest unit that divides the stored seconds evenly.
							// Combo index 0, 1 and 2 match the multipliers 1, 60 and 3600 used by
							// save. Examples: 7200 gives idx 2 and val 2; 120 gives idx 1 and val
							// 2; 90 gives idx 0 and val 90; 0 stays at idx 0.
							if (timeout >= 3600 && timeout%3600 == 0) {
								idx = 2;
								val = timeout/(60*60);
							} else if (timeout >= 60 && timeout%60 == 0) {
								idx = 1;
								val = timeout/60;
							}else {
								idx = 0;
								val = timeout;
							} 
							// Split size rendered between GB and TB with its unit appended; the
							// number part and the unit name are cut from this text below.
							String dataBackupSplitSIze = StringUtil.format(StringUtil.SIZE_UNIT.GB, StringUtil.SIZE_UNIT.TB, configuration.getDataBackupSplitSize(), true);
							
							char[] chars = dataBackupSplitSIze.toCharArray();
							
							// The formatted size ends with its unit (GB or TB). The character
							// before the unit decides where the number ends and the unit begins.
							char c = chars[chars.length-3];
							// endIdx is length minus 2 for a three-character string, length minus
							// 4 when the character three from the end is a digit, and length minus
							// 3 otherwise. For a string such as "10 GB" (length 5, chars[2] a
							// space), endIdx is 2, the number part is "10" and the unit part trims
							// to "GB".
							int endIdx = 0;
														
							if (chars.length == 3) {
								endIdx = chars.length - 2;
							} 
							else if (Character.isDigit(c)) {
									endIdx = chars.length - 4;
							}
							else {
									endIdx = chars.length - 3;
							}  
							
							String trim = dataBackupSplitSIze.substring(endIdx).trim();
							
							int unit = 0;
							
							// A '0' just before the unit leaves unit at 0. Otherwise unit is the
							// SIZE_UNIT ordinal minus 1, so the combo later selects ordinal minus
							// 2, matching save, which adds 2 to the combo index. With unit 0 the
							// combo gets index -1, which SWT's Combo.select ignores as out of
							// range.
							if (Character.isDigit(c) && c == '0') { 
								unit = 0;
							} else {
								//way to get enum using name as string
								unit = StringUtil.SIZE_UNIT.valueOf(trim).ordinal() - 1;
							}
		
							// Every control is re-enabled before its value is set. A disposed
							// control ends the whole update at once, skipping the later page,
							// dirty-state and message steps.
							for (Control control : controls) { 
								if (control.isDisposed())
									return;
								
								control.setEnabled(true);
								
								String value = (String) control.getData("com.sap.ndb.studio.backupBACKUP_CONTROL_KEY"); //$NON-NLS-1$
								
								// Controls without a key are only re-enabled.
								if(value == null) 
									continue; 
								
								if (value.equals("com.sap.ndb.studio.backupDATA_BACKUP_PATH_ID")) { //$NON-NLS-1$
									((Text)control).setText(configuration.getBackupPath());
									control.setToolTipText(configuration.getBackupPath());
								} else if (value.equals("com.sap.ndb.studio.backupLOG_MODE_NORMAL_ID")) { //$NON-NLS-1$
									((Button)control).setSelection(configuration.getLogMode().equals(LogMode.NORMAL));
									control.setToolTipText(LogMode.OVERWRITE.name());
								} else if (value.equals("com.sap.ndb.studio.backupLOG_MODE_OVERWRITE_ID")) { //$NON-NLS-1$
									((Button)control).setSelection(configuration.getLogMode().equals(LogMode.OVERWRITE));
									control.setToolTipText(LogMode.OVERWRITE.name());
								} else if (value.equals("com.sap.ndb.studio.backupBACKUP_MODE_FILE_ID")) { //$NON-NLS-1$
									((Button)control).setSelection(configuration.getDeviceType().equals(DeviceType.FILE));
								} else if (value.equals("com.sap.ndb.studio.backupBACKUP_MODE_BACKINT_ID")) { //$NON-NLS-1$
									((Button)control).setSelection(configuration.getDeviceType().equals(DeviceType.BACKINT));
								} else if (value.equals("com.sap.ndb.studio.backupLOG_BACKUP_PATH_ID")) { //$NON-NLS-1$
									Text text = (Text)control;
									// Under BACKINT the field shows the pipe path and is flagged
									// CONTROL_DISABLED, so save skips it and keeps the stored log
									// backup path.
									if (configuration.getDeviceType().equals(DeviceType.BACKINT)) {
										//in case of BACKINT the pipe path is shown
										String backintPath = getBackintPipePath();
										text.setText(backintPath);
										control.setToolTipText(backintPath);
									} else {
										//in case of FILE the log backup path is shown  
										text.setText(configuration.getLogBackupPath());
										control.setToolTipText(configuration.getLogBackupPath());
									}
									control.setData("com.sap.ndb.studio.backupCONTROL_DISABLED", configuration.getDeviceType().equals(DeviceType.BACKINT)); //$NON-NLS-1$
								} else if (value.equals("com.sap.ndb.studio.backupBACKUP_TIMEOUT_ID")) { //$NON-NLS-1$
									((Text)control).setText(String.valueOf(val));
								} else if (value.equals("com.sap.ndb.studio.backupBACKUP_TIMEOUT_ACTIVE_ID")) { //$NON-NLS-1$
									((Button)control).setSelection(configuration.isBackupTimeoutActive());
								} else if (value.equals("com.sap.ndb.studio.backupBACKUP_TIMEOUT_UNIT_ID")) { //$NON-NLS-1$
									((Combo)control).select(idx);
								} else if (value.equals("com.sap.ndb.studio.backupBACKUP_BACKINT_AGENT")) { //$NON-NLS-1$
									// A null or empty agent path is shown as the not-set message
									// instead.
									String path = (configuration.getBackintExePath() != null && configuration.getBackintExePath().length() > 0) ? configuration.getBackintExePath() : Messages.ConfigurationHandler_BACKINT_NOT_SET_XMSG;
									((Text)control).setText(path);
									control.setToolTipText(path);
								} else if (value.equals("com.sap.ndb.studio.backupBACKUP_BACKINT_DATA_CONF_ID")) { //$NON-NLS-1$
									((Text)control).setText(configuration.getBackintDataConfPath());
									control.setToolTipText(configuration.getBackintDataConfPath());
								} else if (value.equals("com.sap.ndb.studio.backupBACKUP_BACKINT_LOG_CONF")) { //$NON-NLS-1$
									((Text)control).setText(configuration.getBackintLogConfPath());
									control.setToolTipText(configuration.getBackintLogConfPath());
								} else if (value.equals("com.sap.ndb.studio.backupBACKUP_SPLIT_SIZE_UNIT_ID")) { //$NON-NLS-1$
									((Combo)control).select(unit - 1);
									String sizeString = dataBackupSplitSIze.substring(0, endIdx);
									NumberFormat nf = NumberFormat.getInstance();
									double number = nf.parse(sizeString).doubleValue(); 
									boolean enabled = number > 0;
									control.setEnabled(enabled);
								} else if (value.equals("com.sap.ndb.studio.backupDATA_BACKUP_SPLIT_SIZE_ID")) { //$NON-NLS-1$
									String sizeString = dataBackupSplitSIze.substring(0, endIdx);
									
									//remove listeners temporally
									Listener[] l = ((Text)control).getListeners(SWT.Verify);
									for (Listener listener : l) {
										((Text)control).removeListener(SWT.Verify, listener);
									}
									((Text)control).setText(sizeString);
									control.setToolTipText(StringUtil.format(StringUtil.SIZE_UNIT.GB, StringUtil.SIZE_UNIT.TB, configuration.getDataBackupSplitSize(), false));
									
									NumberFormat nf = NumberFormat.getInstance();
									double number = nf.parse(sizeString).doubleValue();
									boolean enabled = number > 0;
									control.setEnabled(enabled);
									// A zero size shows as an empty field, and save turns an empty
									// field back into 0.
									if (!enabled) {
										((Text)control).setText(""); //$NON-NLS-1$
									}
									//and add listeners again
									for (Listener listener : l) {
										((Text)control).addListener(SWT.Verify, listener);
									} 
								}
							} 
										
							// enabled is true only in NORMAL log mode.
							boolean enabled = configuration.getLogMode().equals(LogMode.NORMAL);
							// Tells the page whether a Backint agent path exists, using the same
							// non-empty test as the agent field.
							page.handleNoBackint((configuration.getBackintExePath() != null && configuration.getBackintExePath().length() > 0) ? true : false);
							page.handleLogModeOverwrite(enabled);
							changeListener(false);
							
							// The bind option is selected when the log and data Backint config
							// paths are equal, ignoring case.
							if (configuration.getBackintLogConfPath().equalsIgnoreCase(configuration.getBackintDataConfPath())) {
								page.setBindSelection(true); 
							} else {
								page.setBindSelection(false);
							} 
									
							//once the editor gets data from DB it is not dirty
							editor.setDirty(false);
							editor.editorDirtyStateChanged();
							
							page.setLastUpdate(updateTime);
							// Clears any error message left by an earlier failed fetch.
							page.clearMessages("MessageProvider_BACKUP_CONFIG"); //$NON-NLS-1$
						} catch (Exception e) {
							// Any exception while filling controls, such as a wrong cast, an
							// unparsable number or an unknown unit name, is shown with the message
							// extracted from the job status and logged with its stack trace.
							final String msg = extractMessageFromException(j);
							page.setMessage(
									"MessageProvider_BACKUP_CONFIG", msg, IMessageProvider.ERROR); //$NON-NLS-1$
							BackupPlugin.getLogger().log(BackupPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getMessage(), e)); 
							e.printStackTrace();
						}
					}
					
					// Returns null when the editor input is not a BackupEditorInput or has no
					// environment.
					private String getBackintPipePath() {
						IEditorInput input = editor.getEditorInput();
						String backintPath = null;
						if (input instanceof BackupEditorInput) {
							BackupEditorInput backupEditorInput = (BackupEditorInput)input;
							BnREnvironment environment = backupEditorInput.getBnrEnvironment();
							if (environment != null) {
								backintPath = environment.getBackintPipePath();
							}
						}
						return backintPath;
					}
				});
				
				// Listeners run right after the UI update is queued, so they can be notified
				// before the controls are filled.
				for (DataFetchListener listener : dataFetchListener.values()) {
					listener.completed();
				}
			}
		});  
		
		//display asynchronously
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				
				// The prompt appears only when the page is active and the editor is dirty, and
				// cancelling skips this refresh. When the page is inactive, shouldRefresh keeps
				// its value from the previous call, which starts as true.
				if (page.isActive()) {
					if (editor.isDirty()) {
						boolean confirmed = MessageDialog.openConfirm(page.getManagedForm().getForm().getShell(), 
								Messages.ConfigurationFormPage_UNSAVED_CHANGES_XHED, 
								Messages.ConfigurationFormPage_UNSAVED_CHANGES_XMSG);
						if (confirmed) {
							shouldRefresh = true;
						} else {
							shouldRefresh = false;
						}
					}
					else {
						shouldRefresh = true;
					}
				} 
					
				if (shouldRefresh) {
					j.schedule();
				}
			}
		});				
	}
		
	/**
	 * Prefers the message of the exception's cause, then the exception's own message, then the
	 * status message; the chosen message may itself be null.
	 */
	private String extractMessageFromException(final StatusCallableJob j) {
		String msg = ""; //$NON-NLS-1$
		if (j.getInternalStatus().getException() != null) {
			if (j.getInternalStatus().getException().getCause() != null) {
				msg = j.getInternalStatus().getException().getCause().getMessage();
			} else {
				msg = j.getInternalStatus().getException().getMessage();
			}
		} else {
			msg = j.getInternalStatus().getMessage();
		}
		return msg;
	} 
  
	public boolean isAutoLogbackupChanged(boolean currentValue) {
		// XOR is true when currentValue differs from the stored timeout-active flag; for example,
		// stored true and current false gives true. The result is also kept in
		// autoLogBackupHasChanged.
		autoLogBackupHasChanged = ((Configuration)backupData).isBackupTimeoutActive() ^ currentValue;
		return autoLogBackupHasChanged;
	}
	
	/**
	 * {@inheritDoc}
	 * @see com.sap.ndb.studio.backup.editors.pages.data.AbstractDataHandler#save(java.sql.Connection)
	 */
	@Override
	public boolean save(final Connection connection) {  
		 
		// Reset here and set again by the save job's done listener.
		saved = false;
		//disable fields
		setBusy(true);
		
		// syncExec makes this call wait until the controls have been copied into the configuration
		// on the display thread, so the save job below sees the edited values.
		DisplayShellHelper.syncExec(new Runnable() {
			@Override
			public void run() { 
				
				int timeout = 0;
				int idx = 0;
				int sizeUnit = 0;
				String sizeString = ""; //$NON-NLS-1$
				
				Configuration configuration = (Configuration) backupData;
				
				for (Control control : controls) { 
					
					// Controls flagged CONTROL_DISABLED, such as the log backup path under
					// BACKINT, are not written back.
					Object disabled = control.getData("com.sap.ndb.studio.backupCONTROL_DISABLED"); //$NON-NLS-1$
					if (disabled != null && ((Boolean)disabled)) {
						//field is disabled -> skip 
						continue;
					} 
					
					String value = (String) control.getData("com.sap.ndb.studio.backupBACKUP_CONTROL_KEY"); //$NON-NLS-1$
					
					if(value == null) 
						continue; 
					
					if (value.equals("com.sap.ndb.studio.backupDATA_BACKUP_PATH_ID")) { //$NON-NLS-1$
						configuration.setDataBackupPath(((Text)control).getText());
					} else if (value.equals("com.sap.ndb.studio.backupLOG_MODE_NORMAL_ID")) { //$NON-NLS-1$
							// For each radio pair only the selected button writes a value, so each
							// mode is set once.
							if (((Button)control).getSelection()) {
								configuration.setLogMode(LogMode.NORMAL);
							}
					} else if (value.equals("com.sap.ndb.studio.backupLOG_MODE_OVERWRITE_ID")) { //$NON-NLS-1$
						if (((Button)control).getSelection()) {
							configuration.setLogMode(LogMode.OVERWRITE);
						}
					} else if (value.equals("com.sap.ndb.studio.backupBACKUP_MODE_FILE_ID")) { //$NON-NLS-1$
						if (((Button)control).getSelection()) {
							configuration.setDeviceType(DeviceType.FILE);
						}
					} else if (value.equals("com.sap.ndb.studio.backupBACKUP_MODE_BACKINT_ID")) { //$NON-NLS-1$
						if (((Button)control).getSelection()) {
							configuration.setDeviceType(DeviceType.BACKINT);
						}
					} else if (value.equals("com.sap.ndb.studio.backupLOG_BACKUP_PATH_ID")) { //$NON-NLS-1$
						configuration.setLogBackupPath(((Text)control).getText());
					} else if (value.equals("com.sap.ndb.studio.backupBACKUP_TIMEOUT_ID")) { //$NON-NLS-1$
						// Raw number from the field; its unit is applied after the loop from idx.
						timeout = Integer.valueOf(((Text)control).getText());
					} else if (value.equals("com.sap.ndb.studio.backupBACKUP_TIMEOUT_ACTIVE_ID")) { //$NON-NLS-1$
						configuration.setBackupTimeoutActive(((Button)control).getSelection());
					} else if (value.equals("com.sap.ndb.studio.backupBACKUP_TIMEOUT_UNIT_ID")) { //$NON-NLS-1$
						idx = ((Combo)control).getSelectionIndex();
					} else if (value.equals("com.sap.ndb.studio.backupBACKUP_BACKINT_AGENT")) { //$NON-NLS-1$
						//do nothing
					} else if (value.equals("com.sap.ndb.studio.backupDATA_BACKUP_SPLIT_SIZE_ID")) { //$NON-NLS-1$
						//take string
						String s = ((Text)control).getText();
						//check if empty - if yes then force to 0
						if ("".equals(s)) { //$NON-NLS-1$
							//force to 0 value  
							s = s+"0";  //$NON-NLS-1$
						}
						sizeString = s;
					} else if (value.equals("com.sap.ndb.studio.backupBACKUP_SPLIT_SIZE_UNIT_ID")) { //$NON-NLS-1$
						sizeUnit = ((Combo)control).getSelectionIndex() + 2; //+2 means that KB[=0] was removed
					} else if (value.equals("com.sap.ndb.studio.backupBACKUP_BACKINT_DATA_CONF_ID")) { //$NON-NLS-1$
						configuration.setBackintDataConfPath(((Text)control).getText()); 
					} else if (value.equals("com.sap.ndb.studio.backupBACKUP_BACKINT_LOG_CONF")) { //$NON-NLS-1$
						configuration.setBackintLogConfPath(((Text)control).getText());
					}
				}
				
				int multiplier = 1;
	
				// Inverse of the fetch conversion: index 0 is seconds, 1 minutes and 2 hours. For
				// example, text "2" with idx 2 stores 7200.
				multiplier = idx == 0 ? 1 : idx == 1 ? 60 : 3600;
				configuration.setBackupTimeout(timeout * multiplier);
				
				try {
					// sizeUnit is the combo index plus 2, the same offset the presenter uses. If
					// the text does not parse, the stack trace is printed and the stored split
					// size is left as it was.
					BigInteger splitSizeBytes = StringUtil.getBytes(sizeUnit, sizeString);
					configuration.setDataBackupSplitSize(splitSizeBytes);
				} catch (ParseException e) {
					e.printStackTrace();
				} 
				
				//values are taken from the UI here
				//and then saved to DB see below
			}  
		});	
		
		final StatusCallableJob j = new StatusCallableJob(Messages.ConfigurationHandler_SAVE_CONF_XMSG) {
			@Override
			protected IStatus run(IProgressMonitor monitor) {
				// Unlike the fetch job, the save outcome is the job's own status, which done reads
				// from the event.
				return backupData.saveToDB(connection);				
			}
		}; 
		
		j.addJobChangeListener(new JobChangeAdapter() {
			@Override
			public void done(IJobChangeEvent event) {
				// saved means the job finished, not that it succeeded; a failing status is only
				// logged.
				saved = true;
				if (!event.getResult().isOK()) {
					BackupPlugin.getLogger().log(event.getResult());					
				} 
				for (DataFetchListener listener : dataFetchListener.values()) {
					listener.completed();
				}
			}
		});
		j.schedule();
		// Blocks the calling thread, polling every 100 ms until the job is no longer waiting or
		// running; interruptions are ignored.
		while (j.getState() != Job.NONE) {
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {}
		}
		
		return saved;
	}
	
}

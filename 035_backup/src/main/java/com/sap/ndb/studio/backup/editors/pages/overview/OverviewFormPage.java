/*
 * Builds the backup editor's overview page and keeps its widgets in step with backup and snapshot
 * state. createFormContent lays out two side-by-side sections: one for running work (a toolbar of
 * backup, snapshot and log-file actions, a progress bar with a cancel button and details, and
 * prepared-snapshot rows), and one for the last successful backup. Only after all widgets exist
 * does an OverviewHandler, given this page, fetch data over the editor's connection; the public
 * setters then write into those widgets. Snapshot listener callbacks go through
 * DisplayShellHelper.syncExec and share the progress-message field that decides what the status
 * label shows.
 */
package com.sap.ndb.studio.backup.editors.pages.overview;

import com.sap.ndb.studio.admin.model.backup.RunningBackup;
import com.sap.ndb.studio.admin.model.backup.RunningTask;
import com.sap.ndb.studio.backup.BackupPlugin;
import com.sap.ndb.studio.backup.DatabaseTypeSupportChecker;
import com.sap.ndb.studio.backup.editors.BackupEditor;
import com.sap.ndb.studio.backup.editors.MessageProvider;
import com.sap.ndb.studio.backup.editors.pages.AbstractBackupPage;
import com.sap.ndb.studio.backup.editors.pages.catalog.BackupCatalogPage;
import com.sap.ndb.studio.backup.editors.pages.catalog.data.Backup;
import com.sap.ndb.studio.backup.editors.pages.overview.data.OverviewHandler;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.backup.snapshot.NullPreparedSnapshot;
import com.sap.ndb.studio.backup.snapshot.PreparedSnapshot;
import com.sap.ndb.studio.backup.snapshot.SnapshotOperationListener;
import com.sap.ndb.studio.backup.util.StringUtil;
import com.sap.ndb.studio.backup.util.TimeUtil;
import com.sap.ndb.studio.backup.wizards.backup.AbstractCancelBackupJob;
import com.sap.ndb.studio.backup.wizards.backup.BackupProgressComposite;
import com.sap.ndb.studio.backup.wizards.backup.CancelBackupJob;
import com.sap.ndb.studio.common.DisplayShellHelper;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.ui.misc.CommandUtil;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import java.math.BigInteger;
import java.sql.Connection;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.FontMetrics;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.ProgressBar;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.events.ExpansionAdapter;
import org.eclipse.ui.forms.events.ExpansionEvent;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.Section;

/**
 * The overview form page. Provide control widgets and logic.
 */
public class OverviewFormPage extends AbstractBackupPage implements SnapshotOperationListener {
	/** opens the dialog to manage snapshots */
	private final class OpenSnapshotDialogSelectionAdapter extends SelectionAdapter {
			/**
			 * Selecting the snapshot toolbar item runs the prepare-snapshot command with a
			 * selection that ensureSystemSelection has made non-empty.
			 */
			@Override
			public void widgetSelected(SelectionEvent e) {
				CommandUtil.execute("com.sap.ndb.studio.backup.command.prepareSnapshot", ensureSystemSelection());
			}
		}

	/**
	 * Set once in the constructor. Together with the support checker it decides whether the
	 * snapshot toolbar item appears, and on its own it decides whether the snapshot detail widgets
	 * are created at all.
	 */
	private boolean isSnapshotFeatureSupported = false;

	/**
	 * Message key for snapshot failures, so operationSuccess can clear only these messages and
	 * leave other page messages alone.
	 */
	private static final String SNAPSHOT_KEY = "snapshot";

	/**
	 * The bar runs from 0 to 1000, so a progress fraction keeps a resolution of 0.1%; for example
	 * 0.4567 becomes round(456.7) = 457.
	 */
	private static final int PROGRESS_BAR_MAX = 1000;

	/** The composite showing the progress of a running backup. */
	private Composite backupStatusComposite;

	/** The progress bar of the running backup. */
	private ProgressBar progressBar;

	/** The label displaying the progress text. */
	private Label progressLabel;

	/** The running backup section */
	private Section runningBackupSection;

	/**
	 * Holds the "current of overall size" text next to the progress bar. It is blank while the
	 * current byte count is zero or less.
	 */
	private Label sizeLabel;

	/**
	 * Per-service details of the running backup, placed inside the Details expandable and
	 * refreshed on every repaint of the progress bar.
	 */
	private BackupProgressComposite progressComposite;

	/** Indicates whether we have a running backup with progress composite. */
	private boolean isBackupWithProgressRunning = false;

	/** Details section. */
	private ExpandableComposite detailsSection;

	/** Running backup status label */
	private Label runningBackupStatusLabel;

	/** The backup status client composite. */
	private Composite backupStatusClient;

	/** The flag indicates the state of last backup. */
	private boolean lastBackupCreated = false;

	private Text utcEndText;

	/** The catalog section. */
	private Section catalogSection;

	/** The last backup. */
	private Backup lastBackup;

	/** table/layout with widgets showing snapshot data */
	private Text snapshotStartedText;
	/**
	 * Like the field above, this and the following snapshot widgets are created only when the
	 * snapshot feature is supported, and they are always shown or hidden as one group.
	 */
	private Text snapshotSizeText;
	private Label snapshotNowPreparedLabel;
	private Label snapshotStartedLabel;
	private Label snapshotSizeLabel;
	private Label snapshotEmptyLabel;
	private Label snapshotConfirmAbandonInfoLabel;

	/** Variable keeps ID of backup. */
	private String backupIDString;

	/** the current snapshot data */
	private PreparedSnapshot snapshot = new NullPreparedSnapshot();

	/* contains a snapshot operation progress message */
	private String snapshotOperationProgressMessage = "";

	/**
	 * Constructs backup form page.
	 *
	 * @param editor
	 *            FormEditor
	 * @param id
	 *            id of this FormPage
	 * @param title
	 *            name/title of this FormPage
	 * @param system
	 *            selected system
	 * @param isSnapshotSupported
	 *            whether the snapshot feature is supported
	 * @param messageProvider
	 *            {@link MessageProvider} for the form page
	 */
	public OverviewFormPage(FormEditor editor, String id, String title,
			ISAPSystem system, boolean isSnapshotSupported, MessageProvider messageProvider) {
		// Stores the snapshot flag only; no widgets exist until createFormContent runs.
		super(editor, id, title, system, messageProvider);
		this.isSnapshotFeatureSupported = isSnapshotSupported;
	}

	@Override
	protected void createFormContent(final IManagedForm managedForm) {
		// Lets the base page set up the form with one column before this page adds its own
		// composite.
		super.createFormContent(managedForm, 1, true);
		// The handler receives this page so it can push fetched data into the widgets built below.
		dataHandler = new OverviewHandler(system, (BackupEditor) getEditor(), this);
		final Composite body = managedForm.getForm().getBody();

		Composite parent = toolkit.createComposite(body);
		// Two equal-width columns: the running-backup section on the left and the catalog section
		// on the right.
		GridLayoutFactory.fillDefaults().numColumns(2).equalWidth(true).applyTo(parent);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(parent);

		buildRunningBackupSection(parent);

		createBackupCatalogSection(parent);

		// Filling empty column for pretty UI
		toolkit.createLabel(parent, "");

		// Runs last because the fetched data is written into widgets that must already exist.
		dataHandler.fetchAndDisplayData(((BackupEditor) getEditor()).getConnection());

	}

	/*
	 * Build the Backup status section.
	 */
	private Section buildRunningBackupSection(Composite body) {
		// COMPACT keeps the section no taller than its content.
		runningBackupSection = toolkit.createSection(body, Section.TITLE_BAR | Section.COMPACT);
		runningBackupSection.setText(Messages.OverviewFormPage_RUNNING_BACKUP_STATE_XGRP);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(runningBackupSection);

		// A two-column client: a label and a value per snapshot row, and full-width rows for the
		// status text and notes.
		backupStatusClient = toolkit.createComposite(runningBackupSection);
		runningBackupSection.setClient(backupStatusClient);

		GridLayoutFactory.swtDefaults().numColumns(2).applyTo(backupStatusClient);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(backupStatusClient);

		// toolbar with backup, snapshot and log file actions
		final ToolBar toolbar = new ToolBar(runningBackupSection, SWT.FLAT);
		// A hand cursor over the toolbar shows that its icons are clickable.
		final Cursor handCursor = new Cursor(Display.getCurrent(), SWT.CURSOR_HAND);
		toolbar.setCursor(handCursor);

		DatabaseTypeSupportChecker checker = new DatabaseTypeSupportChecker(system);
		// The backup item appears when either a complete-system backup or a system-database backup
		// is supported.
		boolean showBackupButton = checker.isBackupCompleteSystemSupported() || checker.isBackupSystemDBSupported();
		if (showBackupButton) {
			final String backupCommand;
			// When both are supported, the system-database command wins; the plain backup command
			// is used only when system-database backup is unsupported.
			if (checker.isBackupSystemDBSupported()) {
				backupCommand = "com.sap.ndb.studio.backup.command.backupsystemdb";
			} else {
				backupCommand = "com.sap.ndb.studio.backup.command.backup";

			}
			final ToolItem startBackupWizardItem = new ToolItem(toolbar, SWT.NONE);
			startBackupWizardItem.setImage(Images.IMAGES_OBJ16.BACKUP.image());
			startBackupWizardItem.setToolTipText(Messages.OverviewFormPage_OPEN_BACKUP_WIZARD_XBUT);
			startBackupWizardItem.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					CommandUtil.execute(backupCommand, ensureSystemSelection());
				}
			});
		}

		// The snapshot item needs both the flag passed to the constructor and the checker's own
		// support check.
		if (isSnapshotFeatureSupported && checker.isSnapshotSupported()) {
			final ToolItem manageSnapShotItem = new ToolItem(toolbar, SWT.NONE);
			manageSnapShotItem.setImage(Images.IMAGES_OBJ16.SNAPSHOT.image());
			manageSnapShotItem.setToolTipText(Messages.OverviewFormPage_MANAGE_STORAGE_SNAPSHOT_XBUT);
			manageSnapShotItem.addSelectionListener(new OpenSnapshotDialogSelectionAdapter());
		}
		final ToolItem openLogfileItem = new ToolItem(toolbar, SWT.NONE);
		openLogfileItem.setImage(Images.IMAGES_OBJ16.FILE.image());
		openLogfileItem.setToolTipText(Messages.BACKUP_WIZARD_OPEN_LOG_FILE_xfld);
		openLogfileItem.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				String fileName = "backup.log";
				// For a system database, the log is opened with that type's key as the database
				// name and "true" as the multi-database flag; otherwise an empty name and "false"
				// are passed.
				boolean useMultiDBSchema = SAPSystemObject.DATABASE_TYPE.SYSTEM_DB.equals(system.getDatabaseType());
				String databaseName = useMultiDBSchema ? SAPSystemObject.DATABASE_TYPE.SYSTEM_DB.key() : "";
				OpenLogFileCommand command = new OpenLogFileCommand();

				IStatus status = command.executeOpenCommand(fileName, databaseName,
						String.valueOf(useMultiDBSchema), ensureSystemSelection());

				// The returned status is logged unless the status utility reports a warning as its
				// worst severity.
				if (!BackupPlugin.getStatusUtil().isWarningWorstStatus(status)) {
					BackupPlugin.getLogger().log(status);
				}

			}

		});
		// Places the toolbar in the section's title bar rather than in its client area.
		runningBackupSection.setTextClient(toolbar);

		// Must run after setClient, because the method it calls ends with a layout of
		// runningBackupSection.getClient().
		buildRunningBackupSection();

		toolbar.update();
		return runningBackupSection;
	}

	/*
	 * Create the Catalog section.
	 */
	private Section createBackupCatalogSection(Composite body) {
		// Only the title is set here; the client is built later, when buildSuccessComposite
		// receives data.
		catalogSection = toolkit.createSection(body, Section.TITLE_BAR);
		// Guards against a ClassCastException from {@link ExpandableComposite#setExpanded(boolean)}.
		try {
			// If the cast fails, the stack trace is printed and the section is still sized and
			// titled below.
			catalogSection.setExpanded(true);
		} catch (ClassCastException e) {
			e.printStackTrace();

		}

		GridDataFactory.fillDefaults().grab(true, true).applyTo(catalogSection);
		catalogSection.setText(Messages.OverviewFormPage_LAST_SUCCESSFUL_BACKUP_XTIT);

		return catalogSection;
	}

	/**
	 * Show recent backup info in Catalog section.
	 *
	 * @param newBackup
	 *            the backup object which will be shown in Catalog section
	 */
	public Composite buildSuccessComposite(final Backup newBackup) {

		// The early return needs a recorded previous backup, the same ID ignoring case, and an
		// already built success view. For example, IDs "1A" and "1a" with lastBackupCreated true
		// return the existing client unchanged.
		if (newBackup != null && lastBackup != null) {
			final String backupId = newBackup.getBackupId();
			// Don't need updating GUI layout if the most recent
			// backup and last backup are the same.
			if (lastBackup != null && backupId.equalsIgnoreCase(lastBackup.getBackupId()) && lastBackupCreated) {
				return (Composite) catalogSection.getClient();
			}
			// Updates if most recent backup is new one.
			if (newBackup != null) {
				lastBackup = newBackup;
			}
		}

		// Stays null when newBackup is null and a catalog client already exists or a previous
		// backup is recorded; in that case nothing is rebuilt.
		Composite backupCatalogClient = null;
		// Creates control widgets if has most recent backup.
		if (newBackup != null) {
			// Disposes the previous client so that rebuilding does not stack a second composite
			// inside the section.
			if (catalogSection.getClient() != null) {
				catalogSection.getClient().dispose();
			}

			backupCatalogClient = toolkit.createComposite(catalogSection);

			GridLayoutFactory.swtDefaults().numColumns(2).applyTo(backupCatalogClient);
			catalogSection.setClient(backupCatalogClient);

			// The extra top indent goes on both cells of the first row so that the label and the
			// text stay aligned.
			final int vIndentFirstRow = 12; // the vertical indent for the first row

			Label startedLabel = toolkit.createLabel(backupCatalogClient, Messages.OverviewFormPage_STARTED_XFLD);
			// Need indenting label to fit the height of text
			GridDataFactory.fillDefaults().grab(true, false).indent(-1, vIndentFirstRow).applyTo(startedLabel);
			// Times pass through formatTime, so each shows the converted time followed by the
			// default time zone ID.
			Text startedText = toolkit.createText(backupCatalogClient, formatTime(newBackup.getUtcStartDate()), SWT.READ_ONLY | SWT.MULTI);
			// Need indenting text to show label contain
			GridDataFactory.fillDefaults().grab(true, false).indent(-1, vIndentFirstRow).applyTo(startedText);

			toolkit.createLabel(backupCatalogClient, Messages.OverviewFormPage_FINISHED_XFLD);
			toolkit.createText(backupCatalogClient, formatTime(newBackup.getUtcEndDate()), SWT.READ_ONLY | SWT.MULTI);

			toolkit.createLabel(backupCatalogClient, Messages.OverviewFormPage_DURATION_XFLD);
			long duration = newBackup.getDuration();

			SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
			sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
			// The duration in milliseconds is formatted with units from hours down to seconds.
			toolkit.createText(backupCatalogClient, StringUtil.formatMillis(duration, TimeUnit.HOURS, TimeUnit.SECONDS), SWT.READ_ONLY | SWT.MULTI);

			toolkit.createLabel(backupCatalogClient, Messages.OverviewFormPage_SIZE_XFLD);
			toolkit.createText(backupCatalogClient, StringUtil.format(newBackup.getBackupSize(), true), SWT.READ_ONLY | SWT.MULTI);

			// Data snapshots get no throughput row; for other backups the byte rate is formatted
			// like a size with "/s" appended.
			if (!newBackup.isDataSnapshot()) {
				toolkit.createLabel(backupCatalogClient, Messages.OverviewFormPage_THROUGHPUT_XFLD);
				String throughput = StringUtil.format(BigInteger.valueOf(newBackup.getThroughput()), true) + "/s";
				toolkit.createText(backupCatalogClient, throughput, SWT.READ_ONLY | SWT.MULTI);
			}

			toolkit.createLabel(backupCatalogClient, "Destination Type:");
			// Only the first letter is raised to upper case; the rest of the destination type is
			// kept as stored.
			String destinationType = StringUtil.firstToUpper(newBackup.getDestinationType());
			toolkit.createText(backupCatalogClient, destinationType, SWT.READ_ONLY | SWT.MULTI);

			// Marks that a success view now exists; the duplicate check at the top depends on
			// this.
			lastBackupCreated = true;
			// The more link is only shown when the configuration page is shown.
			if (((BackupEditor) getEditor()).isShowConfigurationPage()) {
				Link moreLink = new Link(backupCatalogClient, SWT.NONE);
				WidgetUtil.setName(moreLink, "com.sap.ndb.studio.backupBACKUP_MORE_LINK_ID");
				moreLink.setText(new StringBuilder("<a>").append(Messages.OverviewFormPage_MORE_INFO_LINK_XFLD).append("</a>").toString()); //$NON-NLS-1$ //$NON-NLS-2$
				moreLink.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent e) {
						BackupEditor backupEditor = (BackupEditor) getEditor();
						backupEditor.setActivePage("com.sap.ndb.studio.backup.editors.BackupEditorcatalog");
						// select the backup on the catalog page
						BackupCatalogPage catalogPage = (BackupCatalogPage) backupEditor.getActivePageInstance();
						catalogPage.selectBackup(newBackup.getBackupId(), true);
					}
				});
			}
			// Relayout of the client and its parent, then a form reflow, so the newly created
			// controls get sizes and the scroll area adjusts.
			backupCatalogClient = (Composite) catalogSection.getClient();
			backupCatalogClient.layout();
			backupCatalogClient.getParent().layout();
			getManagedForm().reflow(true);

		} else if (catalogSection.getClient() == null && lastBackup == null) {
			// Creates control widgets if doesn't have most recent
			// backup
			// and also not build
			backupCatalogClient = toolkit.createComposite(catalogSection);
			GridLayoutFactory.swtDefaults().numColumns(2).applyTo(backupCatalogClient);
			catalogSection.setClient(backupCatalogClient);

			Label img = toolkit.createLabel(backupCatalogClient, "");
			img.setImage(Images.IMAGES_OBJ16.WARNING.image());

			toolkit.createLabel(backupCatalogClient, Messages.OverviewFormPage_NO_DATA_BACKUP_FOUND_XMSG);
			// Cleared so that a later successful backup is never skipped by the duplicate check.
			lastBackupCreated = false;
			Link moreLink = new Link(backupCatalogClient, SWT.NONE);
			GridDataFactory.fillDefaults().span(2, 1).applyTo(moreLink);
			moreLink.setText("<a>back up now</a>"); //$NON-NLS-1$
			WidgetUtil.setName(moreLink, "com.sap.ndb.studio.backupBACKUP_MORE_LINK_ID");
			moreLink.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					// Always uses the plain backup command with the page's system as the
					// selection, whichever database type is open.
					String backupCommand = "com.sap.ndb.studio.backup.command.backup";
					CommandUtil.execute(backupCommand, new StructuredSelection(system));
				}
			});
			// For a user database the link is created but made invisible, so the warning row stays
			// in place.
			boolean hiding = SAPSystemObject.DATABASE_TYPE.USER_DB.equals(system.getDatabaseType());
			if (hiding) {
				moreLink.setVisible(false);
			}
			backupCatalogClient = (Composite) catalogSection.getClient();
			backupCatalogClient.layout();
			backupCatalogClient.getParent().layout();
			getManagedForm().reflow(true);
		}
		return backupCatalogClient;
	}

	/*
	 * Format UTC time to display in backup editor, and append the ID of the default time zone along with it.
	 */
	private String formatTime(Date utcStartDate) {
		// Converts the GMT-based date to the user's zone as text and appends the default zone ID,
		// giving for example "<converted time> (UTC)" when the default zone is UTC.
		String convertedTime = StringUtil.convertTimeToUserTimeZone(TimeZone.getTimeZone("GMT"), utcStartDate);
		String timezoneName = TimeUtil.getDefaultTimeZone().getID();
		return MessageFormat.format("{0} ({1})", new Object[] { convertedTime, timezoneName });
	}

	/*
	 * Build Running Backup Status section.
	 */
	private void buildRunningBackupSection() {
		// set running backup status label
		runningBackupStatusLabel = toolkit.createLabel(backupStatusClient, "");
		// Spans both columns so that the status text sits above the two-column snapshot rows.
		GridDataFactory.fillDefaults().grab(true, false).span(2, 1).applyTo(runningBackupStatusLabel);

		// Backup status composite
		backupStatusComposite = toolkit.createComposite(backupStatusClient);
		// Single-column stack: caption, the progress row, the progress text, then the Details
		// expandable.
		GridLayoutFactory.swtDefaults().applyTo(backupStatusComposite);

		toolkit.createLabel(backupStatusComposite, Messages.OverviewFormPage_PROGRESS_OF_RUNNING_BACKUP_xmsg, SWT.NONE);// label

		final Composite progressWithLabel = toolkit.createComposite(backupStatusComposite);
		// Three columns: the progress bar, the size label that takes the extra width, and the
		// cancel button.
		GridLayoutFactory.swtDefaults().numColumns(3).applyTo(progressWithLabel);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(progressWithLabel);

		progressBar = new ProgressBar(progressWithLabel, SWT.NONE);
		// Tags the bar with a control key under which other code can look it up.
		progressBar.setData("com.sap.ndb.studio.backupBACKUP_CONTROL_KEY", "com.sap.ndb.studio.backupBACKUP_PROGRESS_OVERALL");

		progressBar.addPaintListener(new PaintListener() {
			@Override
			public void paintControl(PaintEvent e) {
				final DecimalFormat df = new DecimalFormat("0.00"); //$NON-NLS-1$
				// Selection divided by the bar's range, times 100. With the 0–1000 range, a
				// selection of 457 draws "45.70%".
				double val = progressBar.getSelection() * 1.0 / (progressBar.getMaximum() - progressBar.getMinimum()) * 100;

				final String string = df.format(val) + "%"; //$NON-NLS-1$
				final Point point = progressBar.getSize();

				final FontMetrics fontMetrics = e.gc.getFontMetrics();
				// The text width is estimated from the average character width, so centring is
				// approximate for proportional fonts.
				final int width = fontMetrics.getAverageCharWidth() * string.length();
				final int height = fontMetrics.getHeight();
				e.gc.setForeground(progressBar.getDisplay().getSystemColor(SWT.COLOR_BLACK));
				// Nothing is drawn at zero, so an idle bar stays blank.
				if (val > 0.000) {
					e.gc.drawString(string, (point.x - width) / 2, (point.y - height) / 2, true);
				}
				// Repainting the bar also refreshes the details composite. It is assigned later in
				// this method, but paints only happen after the method has returned.
				progressComposite.refresh();
			}
		});

		sizeLabel = toolkit.createLabel(progressWithLabel, "");
		sizeLabel.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		Button cancelButton = toolkit.createButton(progressWithLabel, Messages.BackupProgressComposite_CANCEL_BACKUP_XBUT, SWT.PUSH);
		cancelButton.setEnabled(true);
		cancelButton.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				Connection con = getConnection();
				// The stored ID is hexadecimal, for example "1F" becomes 31. setRunningBackup must
				// have stored an ID first, or parsing fails.
				long backupID = Long.parseLong(backupIDString, 16);
				AbstractCancelBackupJob job = new CancelBackupJob(backupID, con);
				// A system job that is not a user job, so the cancel runs in the background
				// without a progress dialog.
				job.setSystem(true);
				job.setUser(false);
				job.schedule();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				// Keyboard default selection cancels the same way as a click.
				widgetSelected(e);
			}
		});

		progressLabel = toolkit.createLabel(backupStatusComposite, "");

		detailsSection = toolkit.createExpandableComposite(backupStatusComposite, ExpandableComposite.TITLE_BAR | ExpandableComposite.TWISTIE
				| ExpandableComposite.COMPACT);
		detailsSection.setText("Details");
		detailsSection.addExpansionListener(new ExpansionAdapter() {
			@Override
			public void expansionStateChanged(ExpansionEvent e) {
				// Expanding or collapsing Details changes height, so the stack is laid out again
				// and the form reflows.
				backupStatusComposite.layout(true);
				form.reflow(true);
			}
		});

		Connection connection = null;
		connection = ((BackupEditor) getEditor()).getConnection();

		// The details composite uses the editor's connection and receives null as its second
		// argument.
		progressComposite = new BackupProgressComposite(connection, null, detailsSection, SWT.NONE);
		progressComposite.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));

		GridLayout gl_backupProgressComp = new GridLayout(1, false);
		// Zero margins keep the details flush with the expandable's edges.
		gl_backupProgressComp.marginHeight = 0;
		gl_backupProgressComp.marginWidth = 0;

		progressComposite.setLayout(gl_backupProgressComp);

		detailsSection.setClient(progressComposite);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(backupStatusComposite);

		// Hidden until setProgress records a running backup and updateRunningBackupSection applies
		// that flag.
		WidgetUtil.setExclude(backupStatusComposite, !isBackupWithProgressRunning);
		// Snapshot rows go into the same two-column client as the status label.
		if (isSnapshotFeatureSupported) {
			snapshotNowPreparedLabel = toolkit.createLabel(backupStatusClient, Messages.OverviewFormPage_DB_PREPARED_FOR_SNAPSHOT_XMSG);
			GridDataFactory.fillDefaults().grab(true, false).span(2, 1).applyTo(snapshotNowPreparedLabel);

			snapshotStartedLabel = toolkit.createLabel(backupStatusClient, Messages.OverviewFormPage_STARTED_xfld);
			snapshotStartedText = toolkit.createText(backupStatusClient, "", SWT.READ_ONLY | SWT.MULTI);
			GridDataFactory.fillDefaults().grab(true, false).applyTo(snapshotStartedText);

			snapshotSizeLabel = toolkit.createLabel(backupStatusClient, Messages.OverviewFormPage_SIZE_xfld);
			snapshotSizeText = toolkit.createText(backupStatusClient, "", SWT.READ_ONLY | SWT.MULTI);
			GridDataFactory.fillDefaults().grab(true, false).applyTo(snapshotSizeText);

			snapshotEmptyLabel = toolkit.createLabel(backupStatusClient, "");
			GridDataFactory.fillDefaults().span(2, 1).applyTo(snapshotEmptyLabel);

			snapshotConfirmAbandonInfoLabel = toolkit.createLabel(backupStatusClient, Messages.OverviewFormPage_SNAPSHOT_CONFIRM_ABANDON_INFO_XMSG,
					SWT.WRAP);
			// The width hint of 150 makes the wrapping label wrap within the column instead of
			// widening the section.
			GridDataFactory.fillDefaults().span(2, 1).align(SWT.FILL, SWT.CENTER).hint(150, SWT.DEFAULT).grab(true, false).applyTo(
					snapshotConfirmAbandonInfoLabel);
		}
		// Starts from an empty snapshot, so the snapshot rows are hidden and the status label is
		// set before any data arrives.
		setSnapshot(new NullPreparedSnapshot());
		updateSnapshot();
		updateRunningBackupSection();

	}

	/**
	 * Sets the current snapshot data.
	 *
	 * @param snapshot
	 *            the new snapshot data, which can be {@code NullPreparedSnapshot} to show no snapshot exists
	 */
	public void setSnapshot(PreparedSnapshot snapshot) {
		// A null is replaced by an empty snapshot, so the snapshot field can be queried without
		// null checks.
		if (snapshot == null) {
			this.snapshot = new NullPreparedSnapshot();
		} else {
			this.snapshot = snapshot;
		}
	}

	/** updates the displayed snapshot data */
	public void updateSnapshot() {
		// A valid snapshot uses the snapshot text widgets, which exist only when the snapshot
		// feature is supported. Nothing is redrawn until this method is called after setSnapshot.
		if (this.snapshot.isValid()) {
			showSnapshotDetailControls();
			snapshotStartedText.setText(formatTime(this.snapshot.getDate()));
			snapshotSizeText.setText(formatSize(this.snapshot.getSize()));
		} else {
			hideSnapshotDetailControls();
		}
	}

	private Composite getRunningBackupClient() {
		return (Composite) runningBackupSection.getClient();
	}

	/** lets GUI elements showing snapshot details visible */
	private void showSnapshotDetailControls() {
		WidgetUtil.setExclude(snapshotNowPreparedLabel, false);
		WidgetUtil.setExclude(snapshotStartedLabel, false);
		WidgetUtil.setExclude(snapshotStartedText, false);
		WidgetUtil.setExclude(snapshotSizeLabel, false);
		WidgetUtil.setExclude(snapshotSizeText, false);
		WidgetUtil.setExclude(snapshotEmptyLabel, false);
		WidgetUtil.setExclude(snapshotConfirmAbandonInfoLabel, false);
	}

	/** hides GUI elements containing snapshot details */
	private void hideSnapshotDetailControls() {
		WidgetUtil.setExclude(snapshotNowPreparedLabel, true);
		WidgetUtil.setExclude(snapshotStartedLabel, true);
		WidgetUtil.setExclude(snapshotStartedText, true);
		WidgetUtil.setExclude(snapshotSizeLabel, true);
		WidgetUtil.setExclude(snapshotSizeText, true);
		WidgetUtil.setExclude(snapshotEmptyLabel, true);
		WidgetUtil.setExclude(snapshotConfirmAbandonInfoLabel, true);
	}

	/**
	 * Returns the given bytes formatted semantically.
	 *
	 * @param size
	 *            the number of bytes
	 * @return a human readable string
	 */
	private String formatSize(long size) {
		// Converts the byte count to double to use the double overload of StringUtil.format.
		String sizeString = StringUtil.format(Double.valueOf(size).doubleValue(), true);
		return sizeString;
	}

	/**
	 * @return the connection of the backup editor
	 */
	private Connection getConnection() {
		Connection con = getBackupEditor().getConnection();
		return con;
	}

	/**
	 * Sets the progress bar selection.
	 *
	 * @param progress
	 *            the progress as a fraction [0 1]
	 */
	public void setProgress(double progress) {
		// Exactly zero means no backup is running: the flag is cleared and Details collapses. Any
		// other value sets the flag and expands the running section. The flag takes effect only
		// when updateRunningBackupSection runs.
		if (progress == 0.0) {
			isBackupWithProgressRunning = false;
			detailsSection.setExpanded(false);
		} else {
			isBackupWithProgressRunning = true;
			runningBackupSection.setExpanded(true);
		}
		progressBar.setMaximum(PROGRESS_BAR_MAX);
		// A fraction of 0.25 gives a selection of 250 out of 1000.
		progressBar.setSelection((int) Math.round(progress * PROGRESS_BAR_MAX));
	}

	/** updates the whole running backup section */
	public void updateRunningBackupSection() {
		// Re-applies the running flag, refreshes the status text, and lays out the section client
		// so that excluded widgets free their space.
		WidgetUtil.setExclude(backupStatusComposite, !isBackupWithProgressRunning);
		updateRunningBackupStatusLabel();
		getRunningBackupClient().layout();
	}

	/** updates the label describing the current backup or snapshot state */
	private void updateRunningBackupStatusLabel() {
		final String message;
		// A snapshot progress message, when present, replaces the default "no backup running"
		// text.
		if (isSnapshotOperationInProgress()) {
			message = snapshotOperationProgressMessage;
		} else {
			message = Messages.OverviewFormPage_NO_BACKUP_RUNNING_xmsg;
		}
		runningBackupStatusLabel.setText(message);
		// The label is hidden while a backup shows progress or a valid snapshot is displayed,
		// unless a snapshot operation is running. For example, running true with no operation
		// hides it; running true with an operation message shows it.
		final boolean exclude = (isBackupWithProgressRunning || snapshot.isValid()) && !isSnapshotOperationInProgress();
		WidgetUtil.setExclude(runningBackupStatusLabel, exclude);
	}

	/**
	 * Returns {@code true} if a snapshot operation runs.
	 */
	private boolean isSnapshotOperationInProgress() {
		// Both null and the empty string count as no snapshot operation running.
		if (snapshotOperationProgressMessage != null && !"".equals(snapshotOperationProgressMessage)) { //$NON-NLS-1$
			return true;
		} else {
			return false;
		}
	}

	/** Sets the progress text in running backup section. */
	public void setProgressText(String text) {
		progressLabel.setText(text);
	}

	/**
	 * Sets the size label text.
	 *
	 * @param currentBytes
	 *            the current bytes used
	 * @param maxBytes
	 *            the maximal bytes available
	 */
	public void setSizeLabelText(long currentBytes, long maxBytes) {
		String currentBytesString = StringUtil.format(currentBytes, true);
		String maxBytesString = StringUtil.format(maxBytes, true);
		String text = MessageFormat.format(Messages.OverviewFormPage_PROGRESS_OF_OVERALL_SIZE_xmsg, currentBytesString, maxBytesString);
		// At zero or fewer current bytes the label is cleared rather than showing "0 of max".
		sizeLabel.setText(currentBytes <= 0 ? "" : text); //$NON-NLS-1$
		// The parent is laid out again because the text length changes with each update.
		sizeLabel.getParent().layout();
	}

	/** Sets the running backup. */
	public void setRunningBackup(RunningTask task) {
		// Stores the ID that the cancel button parses. The task is cast to RunningBackup, so it
		// must be one.
		this.backupIDString = task.getId();
		progressComposite.setRunningBackup((RunningBackup) task);
		progressComposite.resetProgress();
		progressComposite.refresh();
	}

	/**
	 * Re-runs the same handler fetch as createFormContent, so it needs the handler created there.
	 */
	Action refreshAction = new Action() {
		@Override
		public void run() {
			dataHandler.fetchAndDisplayData(((BackupEditor) getEditor()).getConnection());
		}
	};

	/**
	 * Gets the Refresh action.
	 *
	 * @return the Refresh Action
	 */
	@Override
	public Action getRefreshAction() {
		return refreshAction;
	}

	/**
	 * Sets end time form current progress.
	 *
	 * @param s
	 *            the time as text
	 */
	public void setUtcEndText(String s) {
		utcEndText.setText(s);
	}

	@Override
	public void operationInProgress(final String msg) {
		// Each snapshot callback passes its widget work to DisplayShellHelper.syncExec; here the
		// message is recorded first, because the status label is recomputed from it.
		DisplayShellHelper.syncExec(new Runnable() {
			@Override
			public void run() {
				snapshotOperationProgressMessage = msg;
				updateRunningBackupSection();
			}
		});
	}

	@Override
	public void operationFailed(final String msg) {
		DisplayShellHelper.syncExec(new Runnable() {
			@Override
			public void run() {
				// Only the error message is set under the snapshot key; the progress message and
				// the status label are left as they were.
				setMessage(SNAPSHOT_KEY, msg, IMessageProvider.ERROR);
			}
		});
	}

	@Override
	public void operationSuccess() {
		DisplayShellHelper.syncExec(new Runnable() {
			@Override
			public void run() {
				// Clears the snapshot error and the progress message, so the status label falls
				// back to its default text and visibility rule.
				clearMessages(SNAPSHOT_KEY);
				snapshotOperationProgressMessage = ""; //$NON-NLS-1$
				updateRunningBackupSection();
			}
		});
	}

	/**
	 * If the editor's selection is empty, the page's system becomes the selection. The provider's
	 * current selection is returned, so a non-empty earlier selection passes through unchanged.
	 */
	private ISelection ensureSystemSelection() {
		ISelectionProvider sp = getBackupEditor().getEditorSite().getSelectionProvider();
		ISelection selection = sp.getSelection();
		if (selection.isEmpty()) {
			sp.setSelection(new StructuredSelection(system));
		}
		selection = sp.getSelection();

		return sp.getSelection();
	}

}

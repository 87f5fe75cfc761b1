/*
 * Shows a recovery wizard page that lists backup catalog entries in a table, lets the user pick
 * one data backup, and optionally checks it against an alternative file location. Entries are
 * loaded in the background by FetchCatalogJob, which fills the shared CatalogContentProvider; job
 * completion callbacks post widget updates to the display thread. Selecting a row fills the
 * read-only details panel and writes device type, backup id and alternative path into the shared
 * RecoveryDefinition, and an error-free row is also handed to the wizard as the selected backup.
 * The canNext flag gathers the result of selection, path checks and control enabling, and
 * canFlipToNextPage reports it. Running fetch jobs are cancelled before a new fetch, on Back and
 * on dispose.
 */
package com.sap.ndb.studio.backup.wizards.recovery;

import com.sap.ndb.studio.admin.model.backup.DeviceType;
import com.sap.ndb.studio.admin.model.backup.File;
import com.sap.ndb.studio.admin.model.backup.RecoveryDefinition;
import com.sap.ndb.studio.admin.model.backup.RecoveryType;
import com.sap.ndb.studio.backup.env.BnREnvironment;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.backup.util.StringUtil;
import com.sap.ndb.studio.backup.util.TimeUtil;
import com.sap.ndb.studio.backup.wizards.backup.TenantDBPageListener;
import com.sap.ndb.studio.backup.wizards.backup.TenantDBSelectionWizardPage;
import com.sap.ndb.studio.backup.wizards.backup.content.CatalogContentProvider;
import com.sap.ndb.studio.backup.wizards.backup.content.CatalogItem;
import com.sap.ndb.studio.backup.wizards.backup.content.CatalogViewer;
import com.sap.ndb.studio.backup.wizards.backup.content.CatalogViewerLabelProvider;
import com.sap.ndb.studio.backup.wizards.recovery.catalog.FetchCatalogJob;
import com.sap.ndb.studio.common.DisplayShellHelper;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.wizards.BaseWizardPage;

import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Implements TenantDBPageListener so that a tenant database picked on another page is passed to
 * every catalog fetch and path check started here.
 */
public class RecoveryCatalogPage extends BaseWizardPage implements TenantDBPageListener {

	/**
	 * Passed to the superclass as the page name.
	 */
	public static final String CATALOG_PAGE_ID = "Catalog"; //$NON-NLS-1$
	// ui elements -------------------------------------------------------------
	private CatalogViewer viewer;
	private Composite detailsGroup;
	private Text startTime;
	private Text backupName; // backupname text widget
	private Text deviceType;
	private Text backupSize;
	private Label backupId;
	private Text externalBackupId;
	private Text alternativeLocation;
	/**
	 * Shared with the wizard; this page writes the device type, backup id and the first data
	 * backup file's location into it.
	 */
	private RecoveryDefinition recoveryDefinition;
	private Label selectedPointinTimelbl;
	/**
	 * Width hint in pixels used for the description label, the details group and the name and
	 * location text fields.
	 */
	private static final int MIN_WIDTH = 350;
	private ControlDecoration alternativeLocationDeco;
	/**
	 * Value reported by canFlipToNextPage; the selection listener, the path-check callbacks and
	 * every enableControls call overwrite it.
	 */
	private boolean canNext = true;
	private Label dataBackupsLabel;
	private Label databackupsDescriptionLbl;
	private Button checkButton;
	private Button showMoreButton;
	private Button refreshButton;
	private ControlDecoration backupNameDeco;
	private ControlDecoration startTimeDeco;
	/**
	 * Selection saved before each fetch and restored once the fetch has filled the table, so a
	 * refresh or "show more" keeps the user's row.
	 */
	private StructuredSelection selectedItem = null;
	private BnREnvironment bnrEnvironment;
	private SystemCopySIDComposite sourceSystemComposite;
	private String dataBackupDescription;
	private Label pointinTimelbl;
	/**
	 * Tenant database name from tenantDBChanged; it stays null until a tenant page reports one and
	 * is passed unchanged to each FetchCatalogJob.
	 */
	private String selectedDatabase;

	/**
	 * Rejects a null environment with IllegalArgumentException; recoveryDefinition is not checked
	 * here but is dereferenced by most methods.
	 */
	protected RecoveryCatalogPage(RecoveryDefinition recoveryDefinition, BnREnvironment bnrEnvironment, int style) {
		super(CATALOG_PAGE_ID, style);
		if (bnrEnvironment == null) {
			throw new IllegalArgumentException();
		}
		this.bnrEnvironment = bnrEnvironment;
		this.recoveryDefinition = recoveryDefinition;
	}
	
	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.ui.wizards.BaseWizardPage#getNextPage()
	 */
	@Override
	public IWizardPage getNextPage() {
		// A data-only recovery needs no log settings, so when catalog paths are supported the
		// wizard jumps straight to the page named "Other Settings"; all other cases use the
		// default page order.
		if (bnrEnvironment.isCatalogPathSupported()) {
			RecoveryType recoveryType = recoveryDefinition.getRecoveryType();
			if(RecoveryType.DATA_RECOVERY_ONLY.equals(recoveryType)){
				return getRecoveryWizard().getPage("Other Settings"); //$NON-NLS-1$
			}
		}
		return super.getNextPage();
	}

	@Override
	protected void createPageContent(Composite parent) {
		// Running fetch jobs are cancelled when the page's parent is disposed so that they stop
		// working for controls that no longer exist.
		parent.addDisposeListener(new DisposeListener() {

			@Override
			public void widgetDisposed(DisposeEvent e) {
				cancelJobs();
			}
		});

		GridLayoutFactory.swtDefaults().applyTo(parent);
		GridDataFactory.fillDefaults().hint(MIN_WIDTH, SWT.DEFAULT).grab(true, false).applyTo(parent);

		pointinTimelbl = new Label(parent, SWT.NONE);
		pointinTimelbl.setText(Messages.RecoveryCatalogPage_SELECTED_TIME_XFLD);
		// Builds a bold variant from the first FontData entry of the label's font; the same data
		// is reused for the data backups heading.
		FontData[] fD = pointinTimelbl.getFont().getFontData();
		fD[0].setStyle(SWT.BOLD);
		pointinTimelbl.setFont(new Font(pointinTimelbl.getDisplay(), fD[0]));

		// time zone info...
		selectedPointinTimelbl = new Label(parent, SWT.NONE);
		selectedPointinTimelbl.setText(Messages.RecoveryCatalogPage_RECOVER_TO_XFLD);

		dataBackupsLabel = new Label(parent, SWT.NONE);
		dataBackupsLabel.setText(Messages.RecoveryCatalogPage_DATA_BACKUPS_XFLD);
		dataBackupsLabel.setFont(new Font(pointinTimelbl.getDisplay(), fD[0]));

		// data backup information...
		databackupsDescriptionLbl = new Label(parent, SWT.WRAP);
		GridDataFactory.fillDefaults().hint(MIN_WIDTH, SWT.DEFAULT).grab(false, false).applyTo(databackupsDescriptionLbl);
		dataBackupDescription = Messages.RecoveryCatalogPage_DATA_BACKUPS_DESCRIPTION_XMSG;
		// For data-only recovery only the first sentence of the description is kept, cut just
		// before its first period; setVisible rebuilds the text later and keeps the period.
		if(recoveryDefinition.getRecoveryType().equals(RecoveryType.DATA_RECOVERY_ONLY)) {
			dataBackupDescription = dataBackupDescription.substring(0, dataBackupDescription.indexOf('.'));
		}
		databackupsDescriptionLbl.setText(dataBackupDescription);

		// The page itself is the viewer input; rows come from the content provider, which the
		// fetch jobs fill.
		viewer = new CatalogViewer(parent, 8456964);
		viewer.getTable().setHeaderVisible(true);
		viewer.getTable().setLinesVisible(true);
		viewer.setContentProvider(new CatalogContentProvider());
		viewer.setLabelProvider(new CatalogViewerLabelProvider(viewer));
		viewer.setInput(this);
		TableColumn column = ((TableViewer) viewer).getTable().getColumn(2);
		// Puts a line break after every ". " and ") " in the location tooltip, so "A. B) C" is
		// shown as three lines "A.", "B)" and "C".
		column.setToolTipText(Messages.RecoveryCatalogPage_LOCATION_DESCRIPTION_XMSG.replace(". ", ".\n").replace(") ", ")\n"));

		viewer.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {

				// An empty selection only blocks Next; a row fills the details panel, updates the
				// recovery definition and decides from its error list whether Next is allowed.
				StructuredSelection selection = (StructuredSelection) event.getSelection();
				CatalogItem row = (CatalogItem) selection.getFirstElement();
				// Hidden first so that an error shown for the previous row does not stay on the
				// new one.
				backupNameDeco.hide();
				if (row == null) {
					canNext = false;
				} else {
					startTime.setText(row.getStartTime());
					deviceType.setText(formatDeviceType(row));
					backupId.setText(formatBackupID(row));
					externalBackupId.setText(row.getExternalBackupId());
					// Snapshot and resume entries cannot be path-checked, so the Check button is
					// enabled only for other rows.
					boolean isCheckPossible = !row.isSnapshot() && !row.isResume();
					checkButton.setEnabled(isCheckPossible);
					recoveryDefinition.setDeviceType(row.getDevice());
					setBackupName(row.getBackupName());
					// The backup name may wrap, so layout runs three levels up to let the
					// enclosing groups resize.
					backupName.getParent().getParent().getParent().layout();
					String formattedSize = formatSize(row);
					backupSize.setText(formattedSize);
					backupSize.getParent().layout();
					deviceType.getParent().layout();

					alternativeLocation.setText(""); //$NON-NLS-1$
					// The location field is cleared for every new row and is editable only when
					// the shown device type equals "file", ignoring case.
					alternativeLocation
							.setEnabled(deviceType.getText() != null && deviceType.getText().length() > 0 && deviceType.getText().equalsIgnoreCase("file")); //$NON-NLS-1$
					externalBackupId.getParent().layout();
					backupId.getParent().layout();
					// The tooltip shows the start time with the zone of the chosen point in time,
					// or TimeUtil's default zone when the definition has none, as start time + ".
					// (" + zone name + ")".
					TimeZone zone = recoveryDefinition.getUntilPointInTimeTimeZone();
					if (zone == null) { 
						zone = TimeUtil.getDefaultTimeZone();
					} 
					String timeMsg = row.getStartTime() + ". " //$NON-NLS-1$
							+ "(" + zone.getDisplayName() + ")"; //$NON-NLS-1$ //$NON-NLS-2$
					startTimeDeco.setDescriptionText(timeMsg);
					startTimeDeco.show();
					startTime.getParent().layout();
					startTime.getParent().getParent().layout();
					// An empty backup id is stored as null rather than as an empty string.
					recoveryDefinition.setBackup_id((row.getBackupId() != null && row.getBackupId().length() > 0) ? row.getBackupId() : null);
					// A path already found for this row is shown again and written back through
					// setAlternativePath, which adds the separator and updates the definition's
					// first data backup file.
					if (row.getAlternativePath() != null && row.getAlternativePath().length() > 0) {
						alternativeLocation.setText(row.getAlternativePath());
					}

					if (row.getAlternativePath() != null && row.getAlternativePath().length() > 0) {
						setAlternativePath(row.getAlternativePath());
					}
					// Error texts are joined with ", "; snapshot rows get a fixed not-available
					// message, others the combined "cannot be used" text, which goes to the page
					// message and, split at each ". ", to the name decoration.
					ArrayList<String> errorMessageList = row.getErrorMessages();
					if (errorMessageList.size() > 0) {
						String errorMessage = StringUtil.implodeArray(errorMessageList.toArray(new String[errorMessageList.size()]), ", "); //$NON-NLS-1$
						String pageDescription = (DeviceType.SNAPSHOT.equals(row.getDevice()))?Messages.RecoveryCatalogPage_SNAPSHOT_NOT_AVAILABLE_XMSG : combineMainErrorMsgWithReasonMsg(errorMessage);
						backupNameDeco.setDescriptionText(pageDescription.replace(". ", ".\n")); //$NON-NLS-1$//$NON-NLS-2$
						backupNameDeco.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_ERROR).getImage());
						backupNameDeco.show();
						setMessage(pageDescription, WizardPage.ERROR);
					} else {
						setMessage(null, WizardPage.ERROR);
					}
					// handleAlternative always refreshes the location decoration, but its result
					// only decides Next when the row has errors; a row without errors always
					// allows Next and becomes the wizard's selected backup.
					boolean b = handleAlternative(row);

					if (errorMessageList.size() > 0) {
						canNext = b;
					} else {
						setMessage(null, WizardPage.ERROR);
						canNext = true;
						getRecoveryWizard().setSelectedBackup(row);
					}
					// BACKINT rows only get an informational note on the location field; canNext
					// is left as already decided.
					if (row.getDevice().equals(DeviceType.BACKINT)) {
						// AS BACKINT type entry - simply a warning needed - not blocking
						alternativeLocationDeco.hide();
						alternativeLocationDeco.setDescriptionText(Messages.RecoveryCatalogPage_SELECTED_BACKUP_IS_BACKINT_TYPE_XTOL.replace(". ", ".\n")); //$NON-NLS-1$//$NON-NLS-2$
						alternativeLocationDeco.show();
					}
				}
				// Makes the wizard ask canFlipToNextPage again so the Next button follows the new
				// canNext value.
				getDialog().updateButtons();
			}
			
			// Resume entries show a not-applicable text instead of a device name; other rows show
			// the enum constant name in upper case, and a null row gives an empty string.
			private String formatDeviceType(CatalogItem row) {
				if (row != null) {
					if (isResume(row)) {
						return Messages.RecoveryCatalogPage_NOT_APPLICABLE_XMSG;
					} else {
						return row.getDevice().name().toUpperCase();
					}
				}
				return ""; //$NON-NLS-1$
			}

			// Same resume rule as the device type: the backup id is replaced by the not-applicable
			// text for resume rows.
			private String formatBackupID(CatalogItem row) {
				if (row != null) {
					if (isResume(row)) {
						return Messages.RecoveryCatalogPage_NOT_APPLICABLE_XMSG;
					} else {
						return row.getBackupId();
					}
				}
				return ""; //$NON-NLS-1$
			}
			
			// Non-resume sizes are formatted by StringUtil.format with its second argument set to
			// true.
			private String formatSize(CatalogItem row) {
				if (row!=null) {
					if (isResume(row)) {
						return Messages.RecoveryCatalogPage_NOT_APPLICABLE_XMSG;
					} else {
						return StringUtil.format(row.getSize(), true);
					}
				}
				return ""; //$NON-NLS-1$
			}
			
			private boolean isResume(CatalogItem row) {
				return DeviceType.RESUME.equals(row.getDevice());
			}
		});
		Composite buttonComp = new Composite(parent, SWT.NONE);
		GridLayoutFactory.swtDefaults().numColumns(2).margins(0, 0).applyTo(buttonComp);
		refreshButton = new Button(buttonComp, SWT.PUSH);
		refreshButton.setText(Messages.BackupEditor_REFRESH_ACTION_XBUT);
		refreshButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Refresh reloads the catalog from the first entry.
				startgetCatalogJob(0);
			}
		});
		GridDataFactory.fillDefaults().align(SWT.END, SWT.BEGINNING).applyTo(buttonComp);
		showMoreButton = new Button(buttonComp, SWT.PUSH);
		showMoreButton.setText(Messages.RecoveryCatalogPage_SHOW_MORE_XBUT);
		showMoreButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The current row count is the offset, so with 20 rows shown the job skips the
				// first 20 entries and the new ones are added to the same provider.
				int itemCount = viewer.getItemCount();
				startgetCatalogJob(itemCount);
			}
		});
		// Width hint 50 and height hint 100, but the table grabs the spare space in both
		// directions.
		GridDataFactory.fillDefaults().hint(50, 100).grab(true, true).applyTo(viewer.getTable());

		// ////////// details group /////////////////////////////
		Label detailsLabel = new Label(parent, SWT.NONE);
		fD = detailsLabel.getFont().getFontData();
		fD[0].setStyle(SWT.BOLD);
		detailsLabel.setFont(new Font(detailsLabel.getDisplay(), fD[0]));
		detailsLabel.setText(Messages.RecoveryCatalogPage_DETAILS_XGRP);

		// Two-column grid: start time and size on the left, device, source system and ids on the
		// right, then the name and location block spanning both columns.
		detailsGroup = new Composite(parent, SWT.NONE);
		GridLayoutFactory.swtDefaults().margins(0, 0).equalWidth(false).numColumns(2).applyTo(detailsGroup);
		GridDataFactory.fillDefaults().hint(MIN_WIDTH, SWT.DEFAULT).grab(true, false).applyTo(detailsGroup);
		// left side
		Composite leftGroup = new Composite(detailsGroup, SWT.NONE);
		GridLayoutFactory.swtDefaults().margins(0, 0).numColumns(2).applyTo(leftGroup);
		Label startTimelbl = new Label(leftGroup, SWT.NONE);
		startTimelbl.setText(Messages.RecoveryCatalogPage_START_TIME_XFLD);
		// Read-only text fields with the parent's background look like labels while their text can
		// still be selected.
		startTime = new Text(leftGroup, SWT.SINGLE | SWT.READ_ONLY);
		setParentBackground(startTime);
		setParentBackground(startTimelbl);
		GridDataFactory.fillDefaults().grab(true, false).indent(3, 0).applyTo(startTime);
		// Information decoration that shows the start time with its zone; it appears after a row
		// is selected and is hidden on every visibility change.
		startTimeDeco = new ControlDecoration(startTime, SWT.TOP | SWT.LEFT);
		startTimeDeco.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION).getImage());
		startTimeDeco.hide();
		Label backupSizelbl = new Label(leftGroup, SWT.NONE);
		backupSizelbl.setText(Messages.RecoveryCatalogPage_BACKUP_SIZE_XFLD);
		backupSize = new Text(leftGroup, SWT.SINGLE | SWT.READ_ONLY | SWT.WRAP);
		GridDataFactory.fillDefaults().indent(3, 0).grab(true, false).applyTo(backupSize);
		setParentBackground(backupSize);
		// right side
		Composite rightGroup = new Composite(detailsGroup, SWT.NONE);
		GridLayoutFactory.swtDefaults().margins(0, 0).numColumns(3).applyTo(rightGroup);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(rightGroup);
		Label deviceTypelbl = new Label(rightGroup, SWT.NONE);
		deviceTypelbl.setText(Messages.RecoveryCatalogPage_DEVICE_TYPE_XFLD);
		deviceType = new Text(rightGroup, SWT.SINGLE | SWT.READ_ONLY);
		setParentBackground(deviceType);
		// The right group has three columns; without system copy support an empty label takes the
		// source system cell so the later rows stay aligned.
		boolean supported = getRecoveryWizard().isSystemCopyCatalogSupported();
		if(!supported){
			new Label(rightGroup, SWT.NONE); // add a dummy label to preserve the layout
		}else{
			sourceSystemComposite = new SystemCopySIDComposite(rightGroup, true, createSourceSystemIDValidator());
			GridLayoutFactory.swtDefaults().margins(0, 0).numColumns(2).applyTo(sourceSystemComposite);
		}
		Label backupIdlbl = new Label(rightGroup, SWT.NONE);
		backupIdlbl.setText(Messages.RecoveryCatalogPage_BACKUP_ID_XFLD);
		backupId = new Label(rightGroup, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(backupId);
		Composite ebidComposite = new Composite(rightGroup, SWT.NONE);
		GridLayoutFactory.swtDefaults().margins(0, 0).numColumns(2).applyTo(ebidComposite);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(ebidComposite);
		Label externalBackupIdlbl = new Label(ebidComposite, SWT.NONE);
		externalBackupIdlbl.setText(Messages.RecoveryCatalogPage_EXTERNAL_BACKUP_ID_XFLD);
		externalBackupId = new Text(ebidComposite, SWT.READ_ONLY);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(externalBackupId);

		Composite nameComposite = new Composite(detailsGroup, SWT.NONE);
		GridDataFactory.fillDefaults().span(2, 1).applyTo(nameComposite);
		GridLayoutFactory.swtDefaults().margins(0, 0).numColumns(2).applyTo(nameComposite);
		Label backupNamelbl = new Label(nameComposite, SWT.NONE);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.BEGINNING).applyTo(backupNamelbl);
		backupNamelbl.setText(Messages.RecoveryCatalogPage_BACKUP_NAME_XFLD);
		backupName = new Text(nameComposite, SWT.SINGLE | SWT.READ_ONLY | SWT.WRAP);
		setParentBackground(backupName);
		backupNameDeco = new ControlDecoration(backupName, SWT.TOP | SWT.LEFT);
		backupNameDeco.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION).getImage());
		backupNameDeco.hide();
		GridDataFactory.fillDefaults().hint(MIN_WIDTH, SWT.DEFAULT).indent(3, 0).grab(true, false).applyTo(backupName);
		WidgetUtil.setName(backupName, "com.sap.ndb.studio.admin.recovery.wizard.page.catalog.backupNameText");

		Label alternativeLocationlbl = new Label(nameComposite, SWT.NONE);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.BEGINNING).applyTo(alternativeLocationlbl);
		alternativeLocationlbl.setText(Messages.RecoveryCatalogPage_BACKUP_ALTERNATIVE_LOCATION_XFLD);

		// The start-time label gets the natural width of the alternative location label so the
		// label columns of the two groups line up.
		Point size = alternativeLocationlbl.computeSize(SWT.DEFAULT, SWT.DEFAULT);
		GridDataFactory.fillDefaults().hint(size.x, SWT.DEFAULT).applyTo(startTimelbl);

		// Editable path field, disabled until a row with a file device is selected.
		alternativeLocation = new Text(nameComposite, SWT.BORDER | SWT.SINGLE);
		WidgetUtil.setName(alternativeLocation, "com.sap.ndb.studio.admin.recovery.wizard.page.catalog.alternativelocation");
		alternativeLocation.setEnabled(false);
		alternativeLocationDeco = new ControlDecoration(alternativeLocation, SWT.TOP | SWT.LEFT);
		alternativeLocationDeco.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION).getImage());
		alternativeLocationDeco.setDescriptionText(Messages.RecoveryCatalogPage_SEARCH_RECURSIVELY_XTOL);
		alternativeLocationDeco.show();
		GridDataFactory.fillDefaults().hint(MIN_WIDTH, SWT.DEFAULT).indent(3, 0).grab(true, false).applyTo(alternativeLocation);

		checkButton = new Button(nameComposite, SWT.PUSH);
		WidgetUtil.setName(checkButton, "com.sap.ndb.studio.admin.recovery.wizard.page.catalog.checkbutton");
		checkButton.setText(Messages.RecoveryCatalogPage_CHECK_PATH_XBUT);
		checkButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// A non-blank path is stored on the selected item and the definition and then
				// checked in that location; a blank field clears the item's alternative path and
				// status, and the original location is checked. Next stays blocked until the check
				// job reports.
				IStructuredSelection selection = (IStructuredSelection) viewer.getSelection();
				CatalogItem item = (CatalogItem) selection.getFirstElement();
				boolean alternativePath = false;
				canNext = false;

				if (alternativeLocation.getText().trim().length() > 0) {
					alternativePath = true;
					String path = alternativeLocation.getText();
					setAlternativePath(path);
					setBackupName(item.getBackupName());

				} else {
					alternativePath = false;
					item.setAlternativeBackupStatus(null);
					item.setAlternativePath(null);
				}
				checkBackupItem(item, alternativePath);
				getDialog().updateButtons();
			}
		}
		);
		GridDataFactory.fillDefaults().span(2, 1).align(SWT.END, SWT.BEGINNING).applyTo(checkButton);

		// Next is allowed at creation only if the table already has rows; the first fetch starts
		// when the page becomes visible.
		reflow();
		canNext = (viewer.getItemCount() > 0);
	}
	

	/**
	 * Delegates to the wizard so the source system field is validated by the wizard's rules.
	 */
	private SourceSystemIDValidator createSourceSystemIDValidator() {
		return getRecoveryWizard().createSourceSystemIDValidator();
	}

	/**
	 * The page must be hosted by a RecoveryWizard; any other wizard makes this cast throw
	 * ClassCastException.
	 */
	private RecoveryWizard getRecoveryWizard() {
		return (RecoveryWizard) getWizard();
	}

	private void setParentBackground(Control control) {
		control.setBackground(control.getParent().getBackground());
	}

	/**
	 * Adds the engine's file separator, stores the path on the selected catalog item, writes it as
	 * the location of the definition's first data backup file and shows the item's backup name
	 * again; it needs a selected row and at least one file in the data backup location.
	 */
	private void setAlternativePath(String path) {
		path = appendSeparator(path);
		IStructuredSelection selection = (IStructuredSelection) viewer.getSelection();
		CatalogItem item = (CatalogItem) selection.getFirstElement();
		item.setAlternativePath(path);
		File dataBackupFile = (File) recoveryDefinition.getDataBackupLocation().getFiles().get(0);
		dataBackupFile.setLocation(path);
		setBackupName(item.getBackupName());
	}

	/**
	 * Every time the page is shown, it rebuilds the point-in-time labels and descriptions for the
	 * current recovery type, updates the source system, and reloads the catalog from offset 0;
	 * hiding the page only hides the start-time decoration.
	 */
	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		startTimeDeco.hide();
		if (visible) {
			TableColumn column = ((TableViewer) viewer).getTable().getColumn(0);
			TimeZone zone = null;
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//$NON-NLS-1$
			Date time = recoveryDefinition.getUntilPointInTime();

			dataBackupDescription = Messages.RecoveryCatalogPage_DATA_BACKUPS_DESCRIPTION_XMSG;
			WidgetUtil.setExclude(pointinTimelbl, false);
			WidgetUtil.setExclude(selectedPointinTimelbl, false);
			
			// For a point-in-time recovery the target time is formatted as "yyyy-MM-dd HH:mm:ss"
			// in the chosen zone and the zone name becomes the start-column tooltip; other types
			// use TimeUtil's default zone for the tooltip.
			if (recoveryDefinition.getRecoveryType().equals(RecoveryType.UNTIL_POINT_IN_TIME)) {
				zone = setTimeZone(sdf);
				String timeMsg = Messages.RecoveryCatalogPage_22_XTXT + " " //$NON-NLS-1$
						+ sdf.format(time) + ". " + "(" + zone.getDisplayName() + ")"; //$NON-NLS-1$ //$NON-NLS-2$
				selectedPointinTimelbl.setText(timeMsg);
				column.setToolTipText(zone.getDisplayName());
			} else if (recoveryDefinition.getRecoveryType().equals(RecoveryType.UNTIL_NOW)) {
				zone = setTimeZone(sdf);
				selectedPointinTimelbl.setText(Messages.RecoveryCatalogPage_RECOVER_TO_RECENT_TIME_XFLD);
				column.setToolTipText(TimeUtil.getDefaultTimeZone().getDisplayName());
			} else {
				// Types other than point in time and now have no target time, so both time labels
				// are excluded from the layout.
				WidgetUtil.setExclude(pointinTimelbl, true);
				WidgetUtil.setExclude(selectedPointinTimelbl, true);
				column.setToolTipText(TimeUtil.getDefaultTimeZone().getDisplayName());
			}
			if(recoveryDefinition.getRecoveryType().equals(RecoveryType.DATA_RECOVERY_ONLY)) {
				// Keeps the description up to and including its first period.
				dataBackupDescription = dataBackupDescription.substring(0, dataBackupDescription.indexOf('.')+1);
			}
			databackupsDescriptionLbl.setText(dataBackupDescription);
			if(sourceSystemComposite != null) {
				sourceSystemComposite.setSourceSystem(getSourceSID());
			}
			reflow();
			// The content provider is told about the unchanged input before the viewer refreshes,
			// then a fresh fetch starts.
			viewer.getContentProvider().inputChanged(viewer, viewer.getInput(), viewer.getInput());
			viewer.refresh();
			startgetCatalogJob(0);
		}
	}

	/**
	 * Returns the source system ID of the backup catalog.
	 * The value from the recoveryDefinition is used if it is set; otherwise the
	 * current full DBID is returned.
	 * @return the source system ID
	 */
	protected String getSourceSID() {
		
		String chosenSourceSystem = recoveryDefinition.getSourceSystem();
		boolean sourceSystemInitial = chosenSourceSystem == null || chosenSourceSystem.isEmpty();
		return sourceSystemInitial ? getRecoveryWizard().getFullDBIdentifier() : chosenSourceSystem;
	}

	/**
	 * When the definition has a zone it is applied to the formatter and returned; otherwise the
	 * formatter is left unchanged and TimeUtil's default zone is returned for display.
	 */
	protected TimeZone setTimeZone(SimpleDateFormat sdf) {
		TimeZone zone = recoveryDefinition.getUntilPointInTimeTimeZone();
		if (zone != null) {
			sdf.setTimeZone(zone);
		} else {
			zone = TimeUtil.getDefaultTimeZone();
		}
		return zone;
	}

	/**
	 * @param offset
	 *            number of catalog entries to skip; 0 loads the catalog from the beginning
	 */
	private void startgetCatalogJob(int offset) {
		// Any running fetch or check is cancelled and the details are cleared before the current
		// selection is saved for restoring after the fetch.
		cancelJobs();
		setDefaultValues();
		ISelection selection = viewer.getSelection();
		if (selection != null && selection instanceof StructuredSelection) {
			selectedItem = (StructuredSelection) selection;
		}

		// Disabling runs on the display thread through asyncExec, so it takes effect after the
		// current event is handled.
		Display.getDefault().asyncExec(new Runnable() {

			@Override
			public void run() {
				enableControls(checkButton, false);
				enableControls(showMoreButton, false);
				enableControls(refreshButton, false);
				enableControls(alternativeLocation, false);
				setMessage(Messages.RecoveryCatalogPage_LOOK_FOR_ENTRIES_XHED, WizardPage.INFORMATION);
			}
		});
		final CatalogContentProvider contentProvider = (CatalogContentProvider) viewer.getContentProvider();

		String jobName = Messages.RecoveryCatalogPage_LOOK_FOR_ENTRIES_XHED;
		// A connection is passed only when a tenant database is being recovered; otherwise the job
		// gets null.
		Connection connection = getConnection();
		Job catalogEntriesJob = new FetchCatalogJob(jobName, false, null, recoveryDefinition, bnrEnvironment, true, contentProvider, offset, connection,
				selectedDatabase);
		catalogEntriesJob.addJobChangeListener(new JobChangeAdapter() {
			// Runs when the job ends; items are added to the provider from the job's thread and
			// all widget work is posted to the display thread. After success the page is enabled
			// only if rows exist, then the saved selection or else the first row is selected,
			// which runs the selection listener.
			public void done(IJobChangeEvent event) {
				final IStatus status = event.getResult();
				if (event.getResult().isOK()) {
					contentProvider.addItems(((FetchCatalogJob) event.getJob()).getItems());
					DisplayShellHelper.asyncExec(new Runnable() {

						@Override
						public void run() {
							enableControls(getControl(), viewer.getItemCount() > 0);
							if (viewer.getItemCount() == 0) {
								setMessage(Messages.RecoveryCatalogPage_NO_BACKUPS_FOUND_XMSG, WizardPage.ERROR);
							} else if (selectedItem != null && !selectedItem.isEmpty()) {
								viewer.setSelection(selectedItem);
							} else if (viewer.getElementAt(0) != null) {
								// When the user is navigating Back to the page, then ensure default option is selected
								// in the catalog viewer
								selectedItem = new StructuredSelection(viewer.getElementAt(0)); 
								viewer.setSelection(selectedItem);
							}
						}
					});
				} else {
					DisplayShellHelper.asyncExec(new Runnable() {
						
						@Override
						public void run() {
							// A failure without an exception re-enables the page; one with an
							// exception shows its message and disables the page, which also blocks
							// Next.
							if (status.getException() == null) {
								enableControls(getControl(), true);
							} else {
								String message = status.getException().getMessage();
								setMessage(message, WizardPage.ERROR);
								enableControls(getControl(), false);
							}
						}
					});
				}
				// Posted after either outcome: Refresh is always enabled again, and Check stays
				// disabled when the saved selection is a snapshot row.
				DisplayShellHelper.asyncExec(new Runnable() {
					
					@Override
					public void run() {
						if ((selectedItem != null) && !selectedItem.isEmpty() && ((CatalogItem) selectedItem.getFirstElement()).getDevice().equals(DeviceType.SNAPSHOT)) {
							enableControls(checkButton, false);
						}
						enableControls(refreshButton, true);
					}
				});
			}
		});
		// Runs at low priority as a non-user job, so the job framework shows no progress dialog
		// for it.
		catalogEntriesJob.setPriority(Job.DECORATE);
		catalogEntriesJob.setUser(false);
		catalogEntriesJob.schedule();
	}


	protected Connection getConnection() {
		RecoveryWizard recoveryWizard = getRecoveryWizard();
		Connection connection = recoveryWizard.isRecoverTenantDB() ? recoveryWizard.getConnection() : null;
		return connection;
	}

	/**
	 * Starts a check job for one item, at offset 0, either in its alternative path or in its
	 * original location. On success the decorations are reset and the item's row is redrawn; an
	 * alternative check lets handleAlternative decide Next, while a plain check blocks Next on any
	 * error and otherwise shows the backup status as information.
	 */
	private void checkBackupItem(final CatalogItem item, final boolean useAlternative) {
		Display.getDefault().asyncExec(new Runnable() {

			@Override
			public void run() {
				enableControls(checkButton, false);
				enableControls(showMoreButton, false);
				enableControls(refreshButton, false);
			}
		});
		String jobName = Messages.FetchCatalogJob_CHECK_BACKUP_PATH_XMSG;
		CatalogContentProvider contentProvider = (CatalogContentProvider) viewer.getContentProvider();
		Connection connection = getConnection();
		Job catalogEntriesJob = new FetchCatalogJob(jobName, useAlternative, item, recoveryDefinition, bnrEnvironment, false, contentProvider, 0, connection, selectedDatabase);
		catalogEntriesJob.setPriority(Job.DECORATE);
		catalogEntriesJob.addJobChangeListener(new JobChangeAdapter() {
			public void done(IJobChangeEvent event) {
				final IStatus status = event.getResult();
				if (event.getResult().isOK()) {
					DisplayShellHelper.asyncExec(new Runnable() {

						@Override
						public void run() {
							canNext = true;
							resetDecos();
							if (useAlternative) {
								canNext = handleAlternative(item);
								viewer.refresh(item);
							} else {
								viewer.refresh(item);
								setBackupName(item.getBackupName());
								ArrayList<String> errorMessages = item.getErrorMessages();
								if (errorMessages.size() > 0) {
									String errorMsg = StringUtil.implodeArray(errorMessages.toArray(new String[errorMessages.size()]), ", ");  //$NON-NLS-1$
									String pageDescription = combineMainErrorMsgWithReasonMsg(errorMsg);
									setMessage(pageDescription, WizardPage.ERROR);
									decorateBackupName(pageDescription);
									canNext = false;
								} else {
									setMessage(item.getBackupStatus(), WizardPage.INFORMATION);
									backupNameDeco.hide();
								}
							}
							enableControls(getControl(), true);
							getDialog().updateButtons();
						}
					});
				} else if (!event.getResult().matches(IStatus.CANCEL)) {
					Display.getDefault().asyncExec(new Runnable() {

						@Override
						public void run() {
							String message = status.getException().getMessage();
							setMessage(message, WizardPage.ERROR);
							enableControls(getControl(), false);
						}
					});
				}
				Display.getDefault().asyncExec(new Runnable() {

					@Override
					public void run() {
						enableControls(refreshButton, true);
					}
				});
			}
		});

		catalogEntriesJob.setUser(false);
		catalogEntriesJob.schedule();
	}

	/**
	 * Recurses through composites: children of a Section that are not composites are always
	 * enabled, and all other leaf controls get the given flag. Each call also sets canNext to
	 * enabled and a non-empty table, so disabling any control, such as the Check button when a
	 * fetch starts, blocks Next.
	 */
	protected void enableControls(Control control, boolean enabled){
		if(control instanceof Composite) {
			if(control instanceof Section){
				for(Control ctrl : ((Composite) control).getChildren()) {
					if(ctrl instanceof Composite) {
						enableControls(ctrl, enabled);
					}else {
						ctrl.setEnabled(true);
					}
				}
			}else{
				for(Control ctrl: ((Composite)control).getChildren()) {
					if(!(ctrl instanceof Composite)) {
						ctrl.setEnabled(enabled);
					}
					if(ctrl instanceof Composite) {
						enableControls(ctrl, enabled);
					}
				}		
			}

		}else{
			control.setEnabled(enabled);
		}
		canNext = enabled && (viewer.getItemCount() > 0);
	}

	@Override
	public boolean canFlipToNextPage() {
		return canNext;
	}

	/**
	 * Fetch and check jobs are stopped before the wizard leaves the page backwards.
	 */
	@Override
	public boolean handelBackPressed() {
		cancelJobs();
		return super.handelBackPressed();
	}

	@Override
	public boolean handelNextPressed() {
		// A typed path is written to the item and the definition before leaving, even if it has
		// not been checked.
		if (alternativeLocation.getText().length() > 0) {
			setAlternativePath(alternativeLocation.getText());
		}
		return super.handelNextPressed();
	}


	/**
	 * Searches every job known to the job manager and cancels each FetchCatalogJob, including ones
	 * this page did not start.
	 */
	private void cancelJobs() {
		for (Job job : Job.getJobManager().find(null)) {
			if (job instanceof FetchCatalogJob) {
				job.cancel();
			}
		}
	}

	/**
	 * Three cases: a non-empty status with item errors shows an error, sets the page error and
	 * returns false; a null status returns false with the search-recursively hint; any other
	 * status, including an empty one, is shown as information and returns true.
	 */
	private boolean handleAlternative(CatalogItem item) {
		boolean next = true;
		alternativeLocationDeco.setImage(null);
		alternativeLocationDeco.hide();
		String status = item.getAlternativeBackupStatus();
		String decor = FieldDecorationRegistry.DEC_INFORMATION;
		if (status != null && status.length() > 0 && item.getErrorMessages().size() > 0) {
			decor = FieldDecorationRegistry.DEC_ERROR;
			next = false;
			String pageDescription = NLS.bind(Messages.RecoveryCatalogPage_DATA_BACKUP_CANNOT_BE_USED_XMSG, new String[] { Messages.RecoveryCatalogPage_ERROR_REASON_XFLD + status, Messages.RecoveryCatalogPage_DATA_BACKUP_NOT_FOUND_ALTERNATIVE_LOCATION_XMSG });  
			setMessage(pageDescription, WizardPage.ERROR);
			decorateBackupName(pageDescription);
		} else if (status == null) {
			next = false;
			status = Messages.RecoveryCatalogPage_SEARCH_RECURSIVELY_XTOL;
		} else {
			setMessage(item.getAlternativeBackupStatus(), WizardPage.INFORMATION);
		}
		FieldDecoration fieldDecoration = FieldDecorationRegistry.getDefault().getFieldDecoration(decor);
		fieldDecoration.setDescription(status);
		alternativeLocationDeco.setDescriptionText(status);
		alternativeLocationDeco.setImage(fieldDecoration.getImage());
		alternativeLocationDeco.show();
		alternativeLocation.getParent().layout();
		return next;
	}

	private void resetDecos() {
		// Runs synchronously on the display thread: clears the page error and puts the information
		// icon back on the backup name decoration.
		DisplayShellHelper.syncExec(new Runnable() {

			@Override
			public void run() {
				setErrorMessage(null);
				alternativeLocationDeco.setImage(null);
				alternativeLocationDeco.hide();
				String status = Messages.RecoveryCatalogPage_SEARCH_RECURSIVELY_XTOL;
				String decor = FieldDecorationRegistry.DEC_INFORMATION;
				FieldDecoration fieldDecoration = FieldDecorationRegistry.getDefault().getFieldDecoration(decor);
				fieldDecoration.setDescription(status);
				alternativeLocationDeco.show();
				backupNameDeco.setImage(null);
				backupNameDeco.hide();
				backupNameDeco.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION).getImage());
				backupNameDeco.show();
			}

		});
	}

	/**
	 * Clearing is posted asynchronously, so it runs after the current UI event and before widget
	 * work that the fetch posts later.
	 */
	private void setDefaultValues() {
		DisplayShellHelper.asyncExec(new Runnable() {

			@Override
			public void run() {
				startTime.setText(""); //$NON-NLS-1$
				deviceType.setText(""); //$NON-NLS-1$
				backupId.setText(""); //$NON-NLS-1$
				externalBackupId.setText(""); //$NON-NLS-1$
				setBackupName(""); //$NON-NLS-1$
				backupName.getParent().getParent().getParent().layout();
				backupSize.setText(""); //$NON-NLS-1$
				backupSize.getParent().layout();
				deviceType.getParent().layout();
				externalBackupId.getParent().layout();
				backupId.getParent().layout();
				startTime.getParent().layout();
				startTime.getParent().getParent().layout();
			}
		});
	}

	/**
	 * Lays out the parent after each change because the name field wraps.
	 */
	private void setBackupName(final String name) {
		backupName.setText(name);
		backupName.getParent().layout();
	}
	
	/**
	 * The hint about the alternative location is added only when the joined error equals "not
	 * found" ignoring case; "Not Found" gets the hint, while "not found, access denied" gets an
	 * empty second argument.
	 */
	private String combineMainErrorMsgWithReasonMsg(String errorMessage) {
		String pageDescription = NLS.bind(Messages.RecoveryCatalogPage_DATA_BACKUP_CANNOT_BE_USED_XMSG, new String[] { Messages.RecoveryCatalogPage_ERROR_REASON_XFLD + errorMessage, Messages.RecoveryCatalogPage_DATA_BACKUP_NOT_FOUND_ALTERNATIVE_LOCATION_XMSG });  
		if (!errorMessage.equalsIgnoreCase("not found")) {
			pageDescription = NLS.bind(Messages.RecoveryCatalogPage_DATA_BACKUP_CANNOT_BE_USED_XMSG, new String[] { Messages.RecoveryCatalogPage_ERROR_REASON_XFLD + errorMessage, "" });
		}
		return pageDescription;
	}

	/**
	 * The icon is cleared before the error icon is set so the decoration redraws with the new
	 * image and text.
	 */
	private void decorateBackupName(String pageDescription) {
		backupNameDeco.setImage(null);
		backupNameDeco.setDescriptionText(pageDescription);
		backupNameDeco.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_ERROR).getImage());
		backupNameDeco.show();
	}

	/**
	 * The separator comes from the engine environment; with "/" the path "/backup" becomes
	 * "/backup/", while "/backup/" is returned unchanged.
	 */
	private String appendSeparator(String path) {
		String fs = recoveryDefinition.getBackupRecoveryHandler().getEngine().getEnv().getFileSeparator();
		if (!path.endsWith(fs)) {
			path += fs;
		}
		return path;
	}

	@Override
	public void tenantDBChanged(TenantDBSelectionWizardPage page) {
		// Stores only the name; it takes effect with the next fetch or check job.
		selectedDatabase = page.getSelectedTenantDBName();
	}
}

/*
 * Builds the first page of a migration wizard, where the user picks one migration kind with radio
 * buttons and chooses whether, and where, to write a migration log. Each radio listener copies its
 * selection into a boolean flag and revalidates the page. Each option has a toggle icon that
 * expands or collapses a description section. getNextPage turns the flags into a freshly built
 * object-selection page with a migration type, a simulate setting and the resource types to list.
 * The hosting wizard reads the result through getMigrationTypes and getLogLocation.
 */
package com.sap.ndb.studio.migration.ui.wizardpages;

import com.sap.ndb.studio.migration.ui.i18n.Messages;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.log.CommonUtils;
import com.sap.ndb.studio.modeler.editor.job.migration.MigrationType;
import com.sap.ndb.studio.modeler.quickview.wizard.QuickLaunchActionsWizard;
import com.sap.ndb.studio.modeler.utils.SystemUsageUtil;
import com.sap.ndb.studio.quickview.Icons;
import com.sap.ndb.studio.ui.widgets.WarningProductionSystemComposite;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.ImageHyperlink;
import org.eclipse.ui.forms.widgets.Section;

public class MigrationTypeSelectionPage extends WizardPage {

	/**
	 * Name of the log subdirectory that getLogFileDirectory appends to the workspace directory.
	 */
	private static final String MIGRATION_LOGS = "migration.logs";    //$NON-NLS-1$
	/**
	 * One flag per migration kind, written by the radio listeners and read by validate,
	 * getNextPage and getMigrationTypes; anaViewToCalcView is set to true in createControl to
	 * match the radio that starts selected.
	 */
	boolean anaViewToCalcView;
	boolean apToSQLap;
	boolean columnFToFilExp;
	boolean sqlCVToGraphiCV;
	boolean createMigrationLog;
	/**
	 * Used both for the production-system warning and as the system of the object-selection page
	 * built in getNextPage.
	 */
	URI systemURI;
	/**
	 * Holds the default or browsed directory while the log check box is on, and null while it is
	 * off.
	 */
	private String logLocation;
	private static final String DIR_SEPERATOR = "/";    //$NON-NLS-1$

	
	/**
	 * Returns the log file location if the "Create Migration Log" check box is selected. If the check box is unselected the method returns null.
	 * @return
	 */
	public String getLogLocation() {
		return logLocation;
	}

	protected MigrationTypeSelectionPage(String pageName,URI systemURI) {
		super(pageName);
		setTitle(Messages.MIGRATE_TYPE_SELECTION_XTIT); 
		setMessage(Messages.MIGRATE_TYPE_SELECTION_WITH_LOG_XMSG); 
		this.systemURI=systemURI;
	}

	@Override
	public void createControl(Composite parent) {
		Composite root = new Composite(parent, SWT.NONE);
		root.setLayout(new GridLayout());
		root.setLayoutData(new GridData());

		((QuickLaunchActionsWizard) getWizard()).setCanFinish(false);
		
		if (SystemUsageUtil.isProductionSystem(this.systemURI)) {
			new WarningProductionSystemComposite(root);
		}

		Composite mainComposite = new Composite(root, SWT.NONE);
		// Three columns per option row: radio button, details icon, label; each description
		// section below spans all three.
		mainComposite.setLayout(new GridLayout(3, false));
		GridData gridData = new GridData();
		gridData.grabExcessVerticalSpace = false;
		gridData.horizontalAlignment = SWT.FILL;
		gridData.verticalAlignment = SWT.FILL;
		gridData.grabExcessHorizontalSpace = true;
		mainComposite.setLayoutData(gridData);

		// empty wizard complete, for a page complete you need to select at least one entry
		setPageComplete(false);
		
		// Ana view to calc view migration.
		final Button viewsToCalcView = new Button(mainComposite, SWT.RADIO);
		// Starts with this option selected, so the page is complete as soon as it opens.
		viewsToCalcView.setSelection(true);
		anaViewToCalcView = true;
		
		// SWT radio buttons in the same parent exclude each other, and the deselected button also
		// fires widgetSelected, so its flag drops back to false when another option is picked.
		viewsToCalcView.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				anaViewToCalcView = viewsToCalcView.getSelection();
				setPageComplete(validate());
			}
		});
		
		final ImageHyperlink showDetailsImage= new ImageHyperlink(mainComposite, SWT.NONE);
		showDetailsImage.setImage(Icons.getShowMore(true));
		gridData = new GridData();
		gridData.horizontalAlignment = SWT.LEFT;
		gridData.verticalAlignment = SWT.CENTER;
		showDetailsImage.setLayoutData(gridData);
		
		
		Label lable = new Label(mainComposite, SWT.NONE);
		lable.setText(Messages.ANA_VIEW_TO_CALC_VIEW_MIGRATE_XMSG);
		
		// Title-less section holding the long description, collapsed at first; the indent of 36
		// sets it to the right of the radio and icon columns.
		final Section expandableComposite = new Section(mainComposite, Section.NO_TITLE);
		gridData = new GridData(SWT.NONE, SWT.CENTER, true, false);
		gridData.horizontalSpan = 3;
		gridData.horizontalIndent = 36;
		GridLayout layout = new GridLayout();
		expandableComposite.setLayout(layout);
		expandableComposite.setLayoutData(gridData);
		expandableComposite.setExpanded(false);
		Composite descComp = new Composite(expandableComposite, SWT.NONE);
		descComp.setLayout(new GridLayout());
		Label desc = new Label(descComp, SWT.NONE);
		desc.setText(Messages.ANA_VIEW_TO_CALC_VIEW_MIGRATE_DESC_XMSG);
		expandableComposite.setClient(descComp);
		
		showDetailsImage.addHyperlinkListener(new HyperlinkAdapter() {
			// Per-link expansion state, kept in the anonymous listener so each of the three
			// toggles works on its own.
			boolean shown = false;

			public void linkActivated(final HyperlinkEvent e) {
				if (shown) {
					showDetailsImage.setImage(Icons.getShowMore(true));
					expandableComposite.setExpanded(false);
					// Re-layout is needed so the grid grows or shrinks to fit the expanded or
					// collapsed section.
					mainComposite.layout(true);
					shown = false;
				} else {
					showDetailsImage.setImage(Icons.getShowLess(true));
					shown = true;
					expandableComposite.setExpanded(true);
					mainComposite.layout(true);
				}
				showDetailsImage.redraw();
			}
		});

		// SQL CV to graph CV migration.
		final Button sqlCVToGraphCV = new Button(mainComposite, SWT.RADIO);
		
		sqlCVToGraphCV.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				sqlCVToGraphiCV = sqlCVToGraphCV.getSelection();
				setPageComplete(validate());
			}
		});

		final ImageHyperlink showDetailsImage2= new ImageHyperlink(mainComposite, SWT.NONE);
		showDetailsImage2.setImage(Icons.getShowMore(true));
		gridData = new GridData();
		gridData.horizontalAlignment = SWT.LEFT;
		gridData.verticalAlignment = SWT.CENTER;
		showDetailsImage2.setLayoutData(gridData);
		
		
		lable = new Label(mainComposite, SWT.NONE);
		lable.setText(Messages.SCRIPT_BASED_CALC_VIEW_MIGRATE_XMSG);
		
		final Section expandableComposite2 = new Section(mainComposite, Section.NO_TITLE);
		gridData = new GridData(SWT.NONE, SWT.CENTER, true, false);
		gridData.horizontalSpan = 3;
		gridData.horizontalIndent = 36;
		layout = new GridLayout();
		expandableComposite2.setLayout(layout);
		expandableComposite2.setLayoutData(gridData);
		expandableComposite2.setExpanded(false);
		descComp = new Composite(expandableComposite2, SWT.NONE);
		descComp.setLayout(new GridLayout());
		desc = new Label(descComp, SWT.NONE);
		desc.setText(Messages.SCRIPT_BASED_CALC_VIEW_MIGRATE_DESC_YMSG);
		expandableComposite2.setClient(descComp);
		
		showDetailsImage2.addHyperlinkListener(new HyperlinkAdapter() {
			boolean shown = false;

			public void linkActivated(final HyperlinkEvent e) {
				if (shown) {
					showDetailsImage2.setImage(Icons.getShowMore(true));
					expandableComposite2.setExpanded(false);
					mainComposite.layout(true);
					shown = false;
				} else {
					showDetailsImage2.setImage(Icons.getShowLess(true));
					shown = true;
					expandableComposite2.setExpanded(true);
					mainComposite.layout(true);
				}
				showDetailsImage2.redraw();
			}
		});
		
		// Classical analytic priv to SQL analytic priv migration
		final Button anaPrivToSQLAP = new Button(mainComposite, SWT.RADIO);
		
		anaPrivToSQLAP.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				apToSQLap = anaPrivToSQLAP.getSelection();
				setPageComplete(validate());
			}
		});

		final ImageHyperlink showDetailsImage4= new ImageHyperlink(mainComposite, SWT.NONE);
		showDetailsImage4.setImage(Icons.getShowMore(true));
		gridData = new GridData();
		gridData.horizontalAlignment = SWT.LEFT;
		gridData.verticalAlignment = SWT.CENTER;
		showDetailsImage4.setLayoutData(gridData);
		
		
		lable = new Label(mainComposite, SWT.NONE);
		lable.setText(Messages.ANA_PRIV_TO_SQL_PRIV_MIGRATE_XMSG);
		
		final Section expandableComposite4 = new Section(mainComposite, Section.NO_TITLE);
		gridData = new GridData(SWT.NONE, SWT.CENTER, true, false);
		gridData.horizontalSpan = 3;
		gridData.horizontalIndent = 36;
		layout = new GridLayout();
		expandableComposite4.setLayout(layout);
		expandableComposite4.setLayoutData(gridData);
		expandableComposite4.setExpanded(false);
		descComp = new Composite(expandableComposite4, SWT.NONE);
		descComp.setLayout(new GridLayout());
		desc = new Label(descComp, SWT.NONE);
		desc.setText(Messages.ANA_PRIV_TO_SQL_PRIV_MIGRATE_DESC_XMSG);
		expandableComposite4.setClient(descComp);
		
		showDetailsImage4.addHyperlinkListener(new HyperlinkAdapter() {
			boolean shown = false;

			public void linkActivated(final HyperlinkEvent e) {
				if (shown) {
					showDetailsImage4.setImage(Icons.getShowMore(true));
					expandableComposite4.setExpanded(false);
					mainComposite.layout(true);
					shown = false;
				} else {
					showDetailsImage4.setImage(Icons.getShowLess(true));
					shown = true;
					expandableComposite4.setExpanded(true);
					mainComposite.layout(true);
				}
				showDetailsImage4.redraw();
			}
		});

		// The log options sit in their own group directly under root, below the three migration
		// rows.
		Group logGroup=new Group(root, SWT.NONE);
		logGroup.setLayout(new GridLayout());
		GridData layoutData=new GridData(GridData.FILL, GridData.FILL, true, false);
		layoutData.horizontalSpan=3;
		logGroup.setLayoutData(layoutData);
		
		Composite checkComp=new Composite(logGroup, SWT.NONE);
		
		checkComp.setLayout(new GridLayout());
		checkComp.setLayoutData(layoutData);
		
		Composite logComp=new Composite(logGroup, SWT.NONE);
		logComp.setLayout(new GridLayout(3, false));
		layoutData=new GridData(GridData.FILL, GridData.FILL, true, true);
		logComp.setLayoutData(layoutData);
		Label logLabel=new Label(logComp, SWT.NONE);
		logLabel.setText(Messages.LOG_FILE_LOC_XFLD);
		final Text logLocText=new Text(logComp, SWT.BORDER);
		logLocText.setLayoutData(layoutData);
		// Read-only, so the path changes only through the Browse dialog or the check box.
		logLocText.setEditable(false);
		// Default is the migration.logs folder under the workspace; see getLogFileDirectory.
		logLocation=getLogFileDirectory();					
		logLocText.setText(logLocation);
		
		final Button browse=new Button(logComp, SWT.PUSH);
		browse.setText(Messages.BROWSE_BUTTON_XBUT);
		
		browse.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				
				DirectoryDialog filDialog = new DirectoryDialog (getShell(),SWT.TITLE);
				String open = filDialog.open();
				// open returns null when the dialog is cancelled, and the current location is then
				// kept.
				if(open!=null){
					logLocText.setText(open);
					logLocation=open;
					// Completeness depends only on the migration flags, so picking a directory
					// never changes it; the call just keeps the page state current.
					MigrationTypeSelectionPage.this.setPageComplete(MigrationTypeSelectionPage.this.validate());
				}
				
			}
		});
		
		final Button check=new Button(checkComp,SWT.CHECK);
		check.setText(Messages.MIGRATE_LOG_CREATE_XBUT);
		check.setSelection(true);
		createMigrationLog = true;
		
		check.addSelectionListener(new SelectionAdapter() {
			
			public void widgetSelected(SelectionEvent e) {
				createMigrationLog=check.getSelection();
				logLabel.setEnabled(createMigrationLog);
				logLocText.setEnabled(createMigrationLog);
				browse.setEnabled(createMigrationLog);
				// Turning logging off clears logLocation so getLogLocation reports null; turning
				// it on again restores the default directory, not an earlier browsed one.
				if(!createMigrationLog){
					logLocation=null;
				}else{
					logLocation=getLogFileDirectory();
				}
			}
		});
		root.layout(true);
		setControl(root);
		// With anaViewToCalcView preset to true, this leaves the page complete on first display.
		setPageComplete(validate());
	}
	
	@Override
	public boolean canFlipToNextPage() {
		// Unlike the JFace default, this does not call getNextPage, which here builds and adds a
		// new page each time it runs.
		return isPageComplete();
	}

	private boolean validate() {
		// True when at least one migration flag is set; the radio group normally leaves exactly
		// one set.
		if (columnFToFilExp || sqlCVToGraphiCV || anaViewToCalcView || apToSQLap) {
			return true;
		}
		return false;
	}

	@Override
	public IWizardPage getNextPage() {
		// A new page is created and added to the wizard on every call, seeded with simulation
		// turned on.
		MigrateObjectSelectionpage migrateObjectSelectionPage = new MigrateObjectSelectionpage(Messages.MIGRATE_OBJECT_SELECTION_XTIT,this.systemURI);
		migrateObjectSelectionPage.setSimulateRequired(true);
		((Wizard) getWizard()).addPage(migrateObjectSelectionPage);
		List<Object> types=new ArrayList<Object>();
		
		// The blocks run in a fixed order, and each later true flag overrides the migration type
		// and simulate setting while its resource types are appended. For example, if only
		// apToSQLap is set, the result is CLASSICL_AP_TO_SQL_AP, no simulation, and only the
		// analytic privilege type.
		if (sqlCVToGraphiCV) {			
			migrateObjectSelectionPage.setMigrationType(MigrationType.SCRIPT_CV_TO_GRAPH_CV);
			types.add(BIResourceType.CALCULATION_VIEW.getBaseResourceType());
		} 
		
		// Analytic-view migration lists both attribute and analytic views and keeps simulation on.
		if (anaViewToCalcView) {
			types.add(BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType());
			types.add(BIResourceType.ANALYTIC_VIEW.getBaseResourceType());
			migrateObjectSelectionPage.setMigrationType(MigrationType.AV_TO_CV);
		}
		
		// Privilege migration turns simulation off.
		if (apToSQLap) {			
			migrateObjectSelectionPage.setSimulateRequired(false);
			migrateObjectSelectionPage.setMigrationType(MigrationType.CLASSICL_AP_TO_SQL_AP);
			types.add(BIResourceType.ANALYTIC_PRIVILEGE.getBaseResourceType());
		}
		
		if (columnFToFilExp) {			
			migrateObjectSelectionPage.setMigrationType(MigrationType.CULUMN_FILT_TO_FILT_EXP);
			migrateObjectSelectionPage.setSimulateRequired(false);
			types.add(BIResourceType.CALCULATION_VIEW.getBaseResourceType());
		}
		migrateObjectSelectionPage.setTypes(types);
		return migrateObjectSelectionPage;
	}
	/**
	 * Returns the selected kinds in a fixed order (AV, AP, column filter, SQL CV), whatever the
	 * order of the clicks; the list is empty when no flag is set.
	 */
	public List<MigrationType> getMigrationTypes() {
		List<MigrationType> migrationTypes = new ArrayList<MigrationType>();
		if (anaViewToCalcView) {
			migrationTypes.add(MigrationType.AV_TO_CV);
		}
		if(apToSQLap){
			migrationTypes.add(MigrationType.CLASSICL_AP_TO_SQL_AP);
		}
		if(columnFToFilExp){
			migrationTypes.add(MigrationType.CULUMN_FILT_TO_FILT_EXP);
		}
		if(sqlCVToGraphiCV){
			migrationTypes.add(MigrationType.SCRIPT_CV_TO_GRAPH_CV);
		}
		return migrationTypes;
	}
	/**
	 * Joins the workspace directory and the log folder name with "/" and then swaps every "/" for
	 * the platform separator. For example, a workspace of "C:/ws" on Windows gives
	 * "C:\ws\migration.logs".
	 */
	private String getLogFileDirectory() {
		StringBuffer string=new StringBuffer();
		string.append(CommonUtils.getWorkspaceDir());		
		string.append(DIR_SEPERATOR);
		string.append(MIGRATION_LOGS);
		return string.toString().replace(DIR_SEPERATOR, File.separator);
	}

}

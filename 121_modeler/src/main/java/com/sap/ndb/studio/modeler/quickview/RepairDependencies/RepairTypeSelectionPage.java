/*
 * Builds the first page of the repair wizard, where the user picks what to repair and where the
 * repair log goes. Two radio buttons, each with a collapsible description, record their choice in
 * the package-visible flags. A checkbox plus a read-only path field and a browse button record the
 * log directory. validate() decides page completion from the flags alone. getNextPage() then turns
 * the flags into a configured object selection page, and getRepairTypes() reports the same choice
 * as a list.
 */
package com.sap.ndb.studio.modeler.quickview.RepairDependencies;

import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.log.CommonUtils;
import com.sap.ndb.studio.modeler.editor.job.repair.RepairType;
import com.sap.ndb.studio.modeler.i18n.Messages;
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

public class RepairTypeSelectionPage extends WizardPage {

	/**
	 * Set by the radio listeners and also read by getNextPage() and getRepairTypes(); stays false
	 * until createControl runs.
	 */
	boolean repairDerAttrView;
	boolean repairCalcView;
	/**
	 * Mirrors the log checkbox; logLocation is kept in step with it.
	 */
	boolean createRepairLog;
	/**
	 * Used both for the production-system warning and for the next page, so it must identify the
	 * same system throughout the wizard.
	 */
	URI systemURI;
	/**
	 * Null whenever logging is switched off; otherwise an absolute directory path, either the
	 * workspace default or the one chosen by browsing.
	 */
	private String logLocation;
	private final static String REPAIR_LOGS = "repair.logs"; //$NON-NLS-1$
	private final static String DIR_SEPERATOR = "/"; //$NON-NLS-1$
	
	/**
	 * Returns null when the create-log checkbox is cleared, so callers must test for null before
	 * using the path.
	 */
	public String getLogLocation() {
		return logLocation;
	}
	
	protected RepairTypeSelectionPage(String pageName, URI systemURI) {
		super(pageName);
		setTitle(Messages.REPAIR_TYPE_SELECTION_XTIT);
		setMessage(Messages.REPAIR_TYPE_SELECTION_WITH_LOG_XMSG);
		this.systemURI = systemURI;
	}
	
	/**
	 * Completion depends only on choosing a repair type, so an empty or unchanged log location
	 * never blocks the page.
	 */
	private boolean validate() {
		if (!repairDerAttrView && !repairCalcView) {
			return false;
		}
		return true;
	}
	
	/**
	 * Builds the page in a fixed order: the optional production banner, the three-column repair
	 * choice grid, then the log group. It sets its own defaults and finally recomputes completion.
	 */
	@SuppressWarnings("restriction")
	public void createControl(Composite parent) {
		Composite root = new Composite(parent, SWT.NONE);
		root.setLayout(new GridLayout());
		root.setLayoutData(new GridData());
		((QuickLaunchActionsWizard)getWizard()).setCanFinish(false);
		// The warning composite is added first so it sits above every other control on production
		// systems.
		if(SystemUsageUtil.isProductionSystem(systemURI)) {
			new WarningProductionSystemComposite(root);
		}

		Composite mainComposite = new Composite(root, SWT.NONE);
		mainComposite.setLayout(new GridLayout(3, false));
		GridData gridData = new GridData();
		gridData.grabExcessVerticalSpace = false;
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment = GridData.FILL;
		gridData.grabExcessHorizontalSpace = true;
		mainComposite.setLayoutData(gridData);
		
		// The page stays incomplete until the defaults below are set and validate() runs at the
		// end.
		setPageComplete(false);
		Button viewsToCalcView = new Button(mainComposite, SWT.RADIO);
		viewsToCalcView.setSelection(true);
		// setSelection does not fire selection events in SWT, so the flag has to be set by hand to
		// match the preselected button.
		repairDerAttrView = true;
		// Both radio buttons share mainComposite, so SWT treats them as one exclusive group.
		// Deselecting this one fires this listener too, which clears its flag.
		viewsToCalcView.addSelectionListener(new SelectionAdapter() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				repairDerAttrView = viewsToCalcView.getSelection();
				setPageComplete(validate());
			}
		});
		
		final ImageHyperlink showDetailsImage = new ImageHyperlink(mainComposite, SWT.NONE);
		showDetailsImage.setImage(Icons.getShowMore(true));
		gridData = new GridData();
		gridData.horizontalAlignment = SWT.LEFT;
		gridData.verticalAlignment = SWT.CENTER;
		showDetailsImage.setLayoutData(gridData);
		
		Label label = new Label(mainComposite, SWT.NONE);
		label.setText(Messages.REPAIR_DERIVED_ATTRIBUTE_VIEWS_XMSG);
		
		// The section has no title bar of its own, so it is opened and closed only through the
		// image hyperlink beside the label.
		final Section expandableComposite = new Section(mainComposite, Section.NO_TITLE);
		gridData = new GridData(SWT.NONE, SWT.CENTER, true, false);
		// Spanning all three columns puts the description on its own row under the button, icon
		// and label.
		gridData.horizontalSpan = 3;
		gridData.horizontalIndent = 36;
		GridLayout layout = new GridLayout();
		expandableComposite.setLayout(layout);
		expandableComposite.setLayoutData(gridData);
		expandableComposite.setExpanded(false);
		
		Composite descComp = new Composite(expandableComposite, SWT.NONE);
		descComp.setLayout(new GridLayout());
		
		Label desc = new Label(descComp, SWT.NONE);
		desc.setText(Messages.REPAIR_DERIVED_ATTRIBUTE_VIEWS_DESC_XMSG);
		
		expandableComposite.setClient(descComp);
		
		showDetailsImage.addHyperlinkListener(new HyperlinkAdapter() {
			// Each listener keeps its own shown state, so the two description sections toggle
			// independently.
			boolean shown = false;
			public void linkActivated(HyperlinkEvent e) {
				if(shown) {
					showDetailsImage.setImage(Icons.getShowMore(true));
					expandableComposite.setExpanded(false);
					// Re-laying out is needed after expanding or collapsing, or the rows below
					// would not move to fit the changed section height.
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

		//run time
		
		final Button anaPrivToSQLAP = new Button(mainComposite, SWT.RADIO);
		// Fires on both selection and deselection, so switching between the radio buttons leaves
		// only one flag true.
		anaPrivToSQLAP.addSelectionListener(new SelectionAdapter() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				repairCalcView = anaPrivToSQLAP.getSelection();
				setPageComplete(validate());
			}
		});
		
		final ImageHyperlink runtimeShowDetailsImage = new ImageHyperlink(mainComposite, SWT.NONE);
		runtimeShowDetailsImage.setImage(Icons.getShowMore(true));
		gridData = new GridData();
		gridData.horizontalAlignment = SWT.LEFT;
		gridData.verticalAlignment = SWT.CENTER;
		runtimeShowDetailsImage.setLayoutData(gridData);
		
		label = new Label(mainComposite, SWT.NONE);
		label.setText(Messages.REPAIR_RUNTIME_CALCULATION_VIEWS_XMSG);
		
		final Section runtimeExpandableComposite = new Section(mainComposite, Section.NO_TITLE);
		gridData = new GridData(SWT.NONE, SWT.CENTER, true, false);
		gridData.horizontalSpan = 3;
		gridData.horizontalIndent = 36;
		layout = new GridLayout();
		runtimeExpandableComposite.setLayout(layout);
		runtimeExpandableComposite.setLayoutData(gridData);
		runtimeExpandableComposite.setExpanded(false);
		
		descComp = new Composite(runtimeExpandableComposite, SWT.NONE);
		descComp.setLayout(new GridLayout());
		
		desc = new Label(descComp, SWT.NONE);
		desc.setText(Messages.REPAIR_RUNTIME_CALCULATION_VIEWS_DESC_XMSG);
		
		runtimeExpandableComposite.setClient(descComp);
		
		runtimeShowDetailsImage.addHyperlinkListener(new HyperlinkAdapter() {
			boolean shown = false;
			public void linkActivated(HyperlinkEvent e) {
				if(shown) {
					runtimeShowDetailsImage.setImage(Icons.getShowMore(true));
					runtimeExpandableComposite.setExpanded(false);
					mainComposite.layout(true);
					shown = false;
				} else {
					runtimeShowDetailsImage.setImage(Icons.getShowLess(true));
					shown = true;
					runtimeExpandableComposite.setExpanded(true);
					mainComposite.layout(true);
				}
				
				runtimeShowDetailsImage.redraw();
				
			}
		});
		
		
		// The log group is attached to root, not mainComposite, so it spans the full width below
		// the repair choices.
		Group logGroup = new Group(root, SWT.NONE);
		logGroup.setLayout(new GridLayout());
		GridData layoutData = new GridData(GridData.FILL, GridData.FILL, true, false);
		layoutData.horizontalSpan = 3;
		logGroup.setLayoutData(layoutData);
		
		Composite checkComp = new Composite(logGroup, SWT.NONE);
		checkComp.setLayout(new GridLayout());
		checkComp.setLayoutData(layoutData);
		
		Composite logComp = new Composite(logGroup, SWT.NONE);
		logComp.setLayout(new GridLayout(3, false));
		layoutData = new GridData(GridData.FILL, GridData.FILL, true, true);
		logComp.setLayoutData(layoutData);
		
		
		
		final Label logLabel = new Label(logComp, SWT.NONE);
		logLabel.setText(Messages.REPAIR_LOG_FILE_LOC_XFLD);
		
		final Text logLocText = new Text(logComp, SWT.BORDER);
		logLocText.setLayoutData(layoutData);
		// The path can only change through the browse dialog, which keeps logLocation and the
		// displayed text in step.
		logLocText.setEditable(false);
		logLocation = getLogFileDirectory();
		logLocText.setText(logLocation);
		
		final Button browse = new Button(logComp, SWT.PUSH);
		browse.setText(Messages.BROWSE_BUTTON_XBUT);
		
		browse.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				DirectoryDialog filDialog = new DirectoryDialog(getShell(), SWT.TITLE);
				String open = filDialog.open();
				// A cancelled dialog returns null, which leaves the previous location untouched.
				if (open != null) {
					logLocText.setText(open);
					logLocation = open;
					setPageComplete(validate());
				}
			}
		});
		
		final Button check = new Button(checkComp, SWT.CHECK);
		check.setText(Messages.REPAIR_LOG_CREATE_XBUT);
		check.setSelection(true);
		createRepairLog = true;
		check.addSelectionListener(new SelectionAdapter() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The log controls are enabled or disabled together with the checkbox state.
				createRepairLog = check.getSelection();
				
				logLabel.setEnabled(createRepairLog);
				logLocText.setEnabled(createRepairLog);
				browse.setEnabled(createRepairLog);
				
				// Rechecking restores the default workspace directory rather than any directory
				// chosen earlier through browsing.
				if(!createRepairLog)
					logLocation = null;
				else
					logLocation = getLogFileDirectory();
			}
		});
		root.layout(true);
		setControl(root);
		// Evaluates completion after the defaults are set; with the first radio preselected, this
		// normally marks the page complete.
		setPageComplete(validate());
	}
	
	@Override
	public IWizardPage getNextPage() {
		// Each call builds a new object selection page, adds it to the wizard and marks it as
		// needing a simulation run.
		RepairObjectSelectionPage  repairObjectSelectionPage = new RepairObjectSelectionPage(Messages.REPAIR_OBJECT_SELECTION_XTIT, systemURI);
		repairObjectSelectionPage.setSimulateRequired(true);
		((Wizard)getWizard()).addPage(repairObjectSelectionPage);
		
		List<Object> types = new ArrayList<Object>();
		
		// The chosen repairs become base resource types for filtering objects. If both flags were
		// true, the calculation-view repair type would be the one left set.
		if(repairDerAttrView) {
			types.add(BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType());
			repairObjectSelectionPage.setRepairType(RepairType.REPAIR_DER_ATRV);
		}
		if(repairCalcView) {
			types.add(BIResourceType.CALCULATION_VIEW.getBaseResourceType());
			repairObjectSelectionPage.setRepairType(RepairType.REPAIR_CALC_VIEWS);
		}
		
		repairObjectSelectionPage.setTypes(types);
		
		return repairObjectSelectionPage;
	}
	
	/**
	 * Builds a fresh list on each call, with the derived attribute view repair listed before the
	 * calculation view repair. It is empty when neither flag is set.
	 */
	public List<RepairType> getRepairTypes() {
		List<RepairType> repairTypes = new ArrayList<RepairType>();
		if(repairDerAttrView)
			repairTypes.add(RepairType.REPAIR_DER_ATRV);
		if(repairCalcView)
			repairTypes.add(RepairType.REPAIR_CALC_VIEWS);
		
		return repairTypes;
	}
	
	/**
	 * Joins the workspace directory and the repair.logs folder, then swaps every "/" for the
	 * platform separator. For example, a workspace at C:/ws gives C:/ws/repair.logs, which becomes
	 * C:\ws\repair.logs on Windows and stays unchanged where the separator is already "/".
	 */
	private String getLogFileDirectory() {
		StringBuffer path = new StringBuffer();
		path.append(CommonUtils.getWorkspaceDir());
		path.append(DIR_SEPERATOR);
		path.append(REPAIR_LOGS);
		return path.toString().replace(DIR_SEPERATOR, File.separator);
	}
}

package com.sap.ndb.studio.sql.editor.tablepartitions.wizards;

import com.sap.ndb.studio.sql.SQLHelpContextIds;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.editor.tablepartitions.wizards.PartitionTableManager.PARTITION_TYPE;
import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ndb.studio.ui.widgets.NumberInput;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.LayoutConstants;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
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

/**
 * Wizard page where the user picks the first-level partition type and, optionally, a second level,
 * each with a number of partitions chosen by host or by the user. Every control change is written
 * to the PartitionTableManager first, and the widgets are then refreshed from it, so the manager
 * is the single source of state.
 */
public class PartitionTableWizardPartitonTypePage extends PartitionTableWizardBasePage implements Listener {

	/**
	 * The name of this page.
	 */
	private static final String PAGE_NAME = "TypePage"; //$NON-NLS-1$
	
	// Page status
	private IStatus            status;
	
	// First level partitioning
	private Combo              firstLevelTypeCombo;
	private Button             firstLevelNumPartitionsHost;
	private Button             firstLevelNumPartitionsUser;
	private Label              firstLevelNumberlabel;
	private NumberInput        firstLevelNumberPartitions;
	
	// 2nd level partitioning
	private Button             buttonSecondLevel;
	private Combo              secondLevelTypeCombo;
	private Button             secondLevelNumPartitionsHost;
	private Button             secondLevelNumPartitionsUser;
	private Label              secondLevelNumberlabel;
	private NumberInput        secondLevelNumberPartitions;
	
	// Total number of partitions
	private Label              totalNumberPartitionsLabel;
	
	// Style elements
	private final int          COMBO_WIDTH         = 120;
	/**
	 * Indents and widths below are in pixels.
	 */
	private final int          GROUP_HINDENT       = 10;
	private final int          GROUP_VINDENT       = 10;
	private final int          NUMBER_HINDET       = 16;
	private final int          NUMBER_WIDTH        = 150;

	/**
	 * Creates the wizard page for the specification of the partitioning schema (first level and second level + type)
	 */
	public PartitionTableWizardPartitonTypePage ()
	{
		super (PAGE_NAME);
		setTitle(Resources.PartitionTable_specification_XTIT);
		setDescription(Resources.PartitionTable_specification_YINS);
	}

	/**
	 * Create the controls of this wizard page.
	 */
	protected void createPageContent(Composite parent) {
		
		// The default dialog margins go on the page's parent. The inner container uses zero
		// margins, so the spacing is not doubled.
		GridLayoutFactory.fillDefaults().margins(LayoutConstants.getMargins()).applyTo(parent);
		
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, SQLHelpContextIds.HELP_ID_TABLE_PARTITIONING_WIZRAD);
	
		// Container for all controls
		Composite container = new Composite (parent, SWT.NONE);
		GridLayoutFactory.fillDefaults().applyTo(container);

		// The top level group
		Composite firstLevel = createFirstLevel(container);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(firstLevel);
		
		// The 2nd level group
		Composite secondLevel = createSecondLevel(container);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(secondLevel);
		
		// Label for the total number of partitions to be defined by the user
		totalNumberPartitionsLabel = new Label (container, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, false).indent(5, 5).applyTo(totalNumberPartitionsLabel);
						
		//Activate listeners
		initListeners();
		
		// Set size
		GridDataFactory.fillDefaults().hint(600, 530).grab(true, true).applyTo(container);
	}
	
	@Override
	public void setVisible(boolean visible)
	{
		if (visible)
		{
			// Loading the model runs only once, on first show. Validation runs on every show, so
			// the error message and completion state match the model whenever the page appears.
			if (!isInitialized())
				initializePage();
			
			validatePage();
		}
		
		// The page is filled and validated before it becomes visible, so it never appears with
		// empty controls.
		super.setVisible(visible);
	}
	
	/**
	 * Sets the error message.
	 */
	@Override
	public void handleEvent(Event event) {		
		// Any event delivered to this listener only triggers revalidation. It does not change the
		// model.
		validatePage();		
	}
	
	@Override
	protected void initializePage ()
	{	
		PartitionTableManager manager = getManager();
		IRunnableWithProgress runnable = new IRunnableWithProgress ()
		{
			public void run(IProgressMonitor monitor) throws InvocationTargetException,
					InterruptedException
			{
				status = manager.initialize(monitor);
			}
		};
		// The check below reads status, which only the runnable assigns. It therefore depends on
		// the runnable having run by the time this call returns.
		getPartitionTableWizard().executeRunnableInSeparateThread(runnable, true);
		// On failure the display is not filled and super.initializePage() is not called. The error
		// is shown to the user and also logged.
		if (status.isOK())
		{
			updateDisplay();
			super.initializePage();
		}
		else
		{
			MessageDialog.openError(Display.getDefault().getActiveShell(), Resources.PartitionTable_init_wizard_XTIT, Resources.PartitionTable_init_wizard_XMSG + " " + Resources.SEE_ERROR_LOG_VIEW_XMSG); //$NON-NLS-1$
			SQLStudioUIPlugin.getLogger().log(status);			
		}		
	}
	
	public IWizardPage getNextPage ()
	{
		PartitionTableManager manager = getManager();
		PartitioningDetails firstLevel = manager.getFirstLevelPartitioning();
		PartitionTableWizard wizard = (PartitionTableWizard) getWizard();
		
		// The branch order sets the next page. HASH and RANGE at the first level always go to
		// their column pages, whatever the second level is. A ROUNDROBIN first level leads on only
		// when a RANGE second level is active. Every other case has no next page.
		if (firstLevel.getSelectedPartitionType().equals(PARTITION_TYPE.HASH))
			return wizard.getPageFirstLevelHashColumns();
		
		if (firstLevel.getSelectedPartitionType().equals(PARTITION_TYPE.RANGE))
			return wizard.getPageFirstLevelRangeColumn();
		
		if (firstLevel.getSelectedPartitionType().equals(PARTITION_TYPE.ROUNDROBIN) &&
				manager.getHasSecondLevel() &&
				(manager.getSecondLevelPartitioning().getSelectedPartitionType().equals(PARTITION_TYPE.RANGE)))
			return wizard.getPageSecondLevelRangeColumn();
		
		return null;
	}
	
	/**
	 * Creates the composite for the definition of the first level partitioning.
	 * 
	 * @param parent - The parent composite. This composite is extended by the newly created group.
	 * @return The newly created composite (the new group).
	 */
	private Composite createFirstLevel (Composite parent)
	{
		// ===================================
		// the group
		Group group = new Group (parent, SWT.NONE);
		GridLayoutFactory.fillDefaults().applyTo(group);
		group.setText(Resources.PartitionTable_first_level_XGRP);
		
		// ===================================
		// a composite to hold the controls in this group
		Composite compo = new Composite (group, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(compo);
		// The indent offsets the controls from the group border.
		GridDataFactory.fillDefaults().grab(true, true).indent(GROUP_HINDENT, GROUP_VINDENT).applyTo(compo);
		
		// the specification label
		Label labelspecification = new Label (compo, SWT.NONE);			
		labelspecification.setText(Resources.PartitionTable_specification_XFLD);
		
		// the specification type combo box
		firstLevelTypeCombo = new Combo (compo, SWT.READ_ONLY);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).hint(COMBO_WIDTH, SWT.DEFAULT).applyTo(firstLevelTypeCombo);
		
		// The first level "Use number of partitions as per host(s) specifications" radio button
		firstLevelNumPartitionsHost = new Button (compo, SWT.RADIO);
		firstLevelNumPartitionsHost.setText(Resources.PartitionTable_num_host_XRBL);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).span(2, 1).applyTo(firstLevelNumPartitionsHost);

		// The first level "Specify the number of partitions" radio button
		firstLevelNumPartitionsUser = new Button (compo, SWT.RADIO);
		firstLevelNumPartitionsUser.setText(Resources.PartitionTable_num_user_XRBL);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).span(2, 1).applyTo(firstLevelNumPartitionsUser);
				
		// Number of partitions container
		Composite numberCompo = new Composite (compo, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(numberCompo);
		// The number row is indented under the radio buttons. It spans both columns of the parent
		// grid.
		GridDataFactory.fillDefaults().grab(false,  false).span(2, 1).indent(NUMBER_HINDET, 0).applyTo(numberCompo);
		
		// the number of partitions	label
		firstLevelNumberlabel = new Label (numberCompo, SWT.NONE);			
		firstLevelNumberlabel.setText(Resources.PartitionTable_number_XFLD);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.CENTER).applyTo(firstLevelNumberlabel);
				
		//the number of partitions text
		firstLevelNumberPartitions = new NumberInput (numberCompo, SWT.BORDER, "", "firstLevelPartitioning_numberOfPartitions"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$			
		GridDataFactory.fillDefaults().hint(NUMBER_WIDTH, SWT.DEFAULT).align(SWT.BEGINNING, SWT.CENTER).applyTo(firstLevelNumberPartitions);
		
		GridDataFactory.fillDefaults().grab(true,  true).applyTo(group);

		return group;
	}
	
	/**
	 * Creates the composite for the definition of the second level partitioning.
	 * 
	 * @param parent - The parent composite. This composite is extended by the newly created group.
	 * @return The newly created composite (the new group).
	 */
	private Composite createSecondLevel (Composite parent)
	{
		// ===================================
		// the group
		Group group = new Group (parent, SWT.NONE);
		// Two columns, unlike the first-level group. Only the inner composite is placed in it, so
		// the second column stays empty.
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(group);
		group.setText(Resources.PartitionTable_second_level_XGRP);
		
		// ===================================
		// a composite to hold the controls in this group
		Composite compo = new Composite (group, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(compo);
		GridDataFactory.fillDefaults().grab(true, true).indent(GROUP_HINDENT, GROUP_VINDENT).applyTo(compo);
		
		// First the check box for the definition if there is a second level partitioning
		buttonSecondLevel = new Button (compo, SWT.CHECK);
		buttonSecondLevel.setText(Resources.PartitionTable_additional_level_XCKL);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).span(2, 1).applyTo(buttonSecondLevel);

		// Second the specification label
		Label labelspecification = new Label (compo, SWT.NONE);		
		labelspecification.setText(Resources.PartitionTable_specification_XFLD);
		
		// the specification type combo box
		secondLevelTypeCombo = new Combo (compo, SWT.READ_ONLY);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).hint(COMBO_WIDTH, SWT.DEFAULT).applyTo(secondLevelTypeCombo);
		
		// The 2nd level "Use number of partitions as per host(s) specifications" radio button
		secondLevelNumPartitionsHost = new Button (compo, SWT.RADIO);
		secondLevelNumPartitionsHost.setText(Resources.PartitionTable_num_host_XRBL);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).span(2, 1).applyTo(secondLevelNumPartitionsHost);

		// The 2nd level "Specify the number of partitions" radio button
		secondLevelNumPartitionsUser = new Button (compo, SWT.RADIO);
		secondLevelNumPartitionsUser.setText(Resources.PartitionTable_num_user_XRBL);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).span(2, 1).applyTo(secondLevelNumPartitionsUser);
		
		// Number of partitions container
		Composite numberCompo = new Composite (compo, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(numberCompo);
		GridDataFactory.fillDefaults().grab(false, false).span(2, 1).indent(NUMBER_HINDET, 0).applyTo(numberCompo);
		
		// the number of partitions	label
		secondLevelNumberlabel = new Label (numberCompo, SWT.NONE);
		secondLevelNumberlabel.setText(Resources.PartitionTable_number_XFLD);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.CENTER).applyTo(secondLevelNumberlabel);
				
		//the number of partitions text
		secondLevelNumberPartitions = new NumberInput (numberCompo, SWT.BORDER, "", "secondLevelPartitioning_numberOfPartitions"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$			
		GridDataFactory.fillDefaults().hint(NUMBER_WIDTH, SWT.DEFAULT).align(SWT.BEGINNING, SWT.CENTER).applyTo(secondLevelNumberPartitions);
		
		GridDataFactory.fillDefaults().grab(true, true).applyTo(group);
		
		return group;
	}
	
	/**
	 * Adds the listeners to the controls.
	 */
	private void initListeners ()
	{
		firstLevelTypeCombo.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The combo index works as an index into the manager's type list, because
				// updateDisplay adds the items in that list's order.
				getManager().setFirstLevelPartitionType(firstLevelTypeCombo.getSelectionIndex());
				updateDisplay();
				validatePage();
			}
		});
		
		// SWT sends a selection event to a radio button when it is deselected too. Choosing the
		// Host button therefore also fires this listener with getSelection() false, so one
		// listener is enough for both radios.
		firstLevelNumPartitionsUser.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				boolean userSpecifiedNumber = firstLevelNumPartitionsUser.getSelection();
				getManager().getFirstLevelPartitioning().setSelectedUserSpecifiedNumber(userSpecifiedNumber);
				
				firstLevelNumberPartitions.setEnabled(firstLevelNumPartitionsUser.getSelection());
				firstLevelNumberlabel.setEnabled(firstLevelNumberPartitions.getEnabled());
				
				updateDisplay();
				validatePage();
			}
		});
		
		firstLevelNumberPartitions.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				// An empty field is stored as 0. validatePage then rejects it as not positive when
				// the number is user specified.
				Text numberText = (Text) e.getSource();
				String numberString = numberText.getText();
				if (numberString.length() > 0) {
					int number = Integer.parseInt(numberString);
					getManager().getFirstLevelPartitioning().setSelectedNumberOfPartitions(number);
				} else {
					getManager().getFirstLevelPartitioning().setSelectedNumberOfPartitions(0);
				}
				updateTotalNumberOfPartitionsText();
				validatePage();
			}
		});
		
		buttonSecondLevel.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				getManager().setHasSecondLevel(buttonSecondLevel.getSelection());
				updateDisplay();
				validatePage();
			}
		});
		
		secondLevelTypeCombo.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// This listener refreshes the display but does not call validatePage, unlike the
				// first-level one.
				getManager().setSecondLevelPartitionType(secondLevelTypeCombo.getSelectionIndex());
				updateDisplay();
			}
		});
		
		secondLevelNumPartitionsUser.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				boolean userSpecifiedNumber = secondLevelNumPartitionsUser.getSelection();
				getManager().getSecondLevelPartitioning().setSelectedUserSpecifiedNumber(userSpecifiedNumber);
				
				secondLevelNumberPartitions.setEnabled(userSpecifiedNumber);
				secondLevelNumberlabel.setEnabled(secondLevelNumberPartitions.getEnabled());
				
				updateDisplay();
				validatePage();
			}
		});
		
		secondLevelNumberPartitions.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				Text numberText = (Text) e.getSource();
				String numberString = numberText.getText();
				if (numberString.length() > 0) {
					int number = Integer.parseInt(numberString);
					getManager().getSecondLevelPartitioning().setSelectedNumberOfPartitions(number);
				} else {
					getManager().getSecondLevelPartitioning().setSelectedNumberOfPartitions(0);
				}
				updateTotalNumberOfPartitionsText();
				validatePage();
			}
		});
	}
	
	/**
	 * Updates the display according to the data from the model.
	 */
	private void updateDisplay ()
	{
		PartitionTableManager manager = getManager();
		PartitioningDetails firstLevel = manager.getFirstLevelPartitioning();
		PartitioningDetails secondLevel = manager.getSecondLevelPartitioning();
		
		// The items are rebuilt from the type list on every refresh, so the combo follows the
		// list's current contents. If the selected type is not in the list, indexOf gives -1, and
		// SWT ignores select(-1), leaving nothing selected.
		firstLevelTypeCombo.removeAll();
		for (PARTITION_TYPE type : firstLevel.getTypeList())
			firstLevelTypeCombo.add(type.getLabel());
		firstLevelTypeCombo.select(firstLevel.getTypeList().indexOf(firstLevel.getSelectedPartitionType()));
		
		// The two radios are always set as opposites from the same model flag. Exactly one of them
		// is selected.
		firstLevelNumPartitionsHost.setSelection(!manager.getFirstLevelPartitioning().isSelectedUserSpecifiedNumber());
		firstLevelNumPartitionsUser.setSelection(manager.getFirstLevelPartitioning().isSelectedUserSpecifiedNumber());
		firstLevelNumberPartitions.setText(Integer.toString(manager.getFirstLevelPartitioning().getSelectedNumberOfPartitions()));
		setFirstLevelPartitioningHostNumbersActivation();
		
		buttonSecondLevel.setSelection(manager.getHasSecondLevel());
		// The check box keeps its model value but is greyed out when the manager does not allow a
		// second level.
		buttonSecondLevel.setEnabled(manager.canHaveSecondLevel());
		
		secondLevelTypeCombo.removeAll();
		for (PARTITION_TYPE type : secondLevel.getTypeList())
			secondLevelTypeCombo.add(type.getLabel());
		secondLevelTypeCombo.select(secondLevel.getTypeList().indexOf(secondLevel.getSelectedPartitionType()));
		
		secondLevelNumPartitionsHost.setSelection(!manager.getSecondLevelPartitioning().isSelectedUserSpecifiedNumber());
		secondLevelNumPartitionsUser.setSelection(manager.getSecondLevelPartitioning().isSelectedUserSpecifiedNumber());
		secondLevelNumberPartitions.setText(Integer.toString(manager.getSecondLevelPartitioning().getSelectedNumberOfPartitions()));
		
		// Second-level controls are active only when a second level is both allowed and requested.
		if (manager.canHaveSecondLevel() && manager.getHasSecondLevel())
			setSecondLevelPartitioningActive(true);
		else
			setSecondLevelPartitioningActive(false);

		// The total label is refreshed last, after all model-driven widget updates.
		updateTotalNumberOfPartitionsText();
	}
	
	/**
	 * Sets the activation of the first level <code>Button</code> controls (the one for host specified number of partitions and those for user specified number of partitions).
	 * The user specified number of partitions radio button and the number of partitions text box are activated only if the user is allowed (by the type selection) to specify the actual number of partitions.
	 */
	private void setFirstLevelPartitioningHostNumbersActivation ()
	{
		boolean specifyNumberOfPartitions = getManager().getFirstLevelPartitioning().specifyNumberOfPartitions();
		
		firstLevelNumPartitionsHost.setEnabled(specifyNumberOfPartitions);
		
		firstLevelNumPartitionsUser.setEnabled(specifyNumberOfPartitions);
		
		// The number field needs both conditions: the type allows a number to be specified, and
		// the user radio is selected. It reads the radio's current selection, so updateDisplay
		// sets the radios before calling this method.
		firstLevelNumberPartitions.setEnabled(specifyNumberOfPartitions && firstLevelNumPartitionsUser.getSelection());
		// The label always follows the field's enablement, so it must be set after the field.
		firstLevelNumberlabel.setEnabled(firstLevelNumberPartitions.getEnabled());
	}
	
	/**
	 * Enables or disables the second level controls.
	 */
	private void setSecondLevelPartitioningActive (boolean active)
	{
		secondLevelTypeCombo.setEnabled(active);
		
		boolean specifyNumberOfPartitions = getManager().getSecondLevelPartitioning().specifyNumberOfPartitions();
		// Each control is enabled only when the level is active and its own conditions hold.
		// Combining them here keeps an inactive level fully disabled, whatever the radio state.
		secondLevelNumPartitionsHost.setEnabled(active && specifyNumberOfPartitions);
		secondLevelNumPartitionsUser.setEnabled(active && specifyNumberOfPartitions);
		secondLevelNumberPartitions.setEnabled(active && specifyNumberOfPartitions && secondLevelNumPartitionsUser.getSelection());
		secondLevelNumberlabel.setEnabled(secondLevelNumberPartitions.getEnabled());
	}
	
	/**
	 * Validates the page.
	 * The checks done:
	 * 	1. if the number of partitions is specified by the user then it has to be positive (first level, and second level if there is one)
	 * 	2. the total number of partitions has to be <= 1000
	 * If the checks succeed the page is complete, otherwise an error message is shown and the page is not complete.
	 */
	private void validatePage ()
	{
		PartitioningDetails firstLevel = getManager().getFirstLevelPartitioning();
		PartitioningDetails secondLevel = getManager().getSecondLevelPartitioning();
		// The checks run in order and only the first failure is reported. A bad first-level number
		// hides any second-level or total error.
		if (firstLevel.specifyNumberOfPartitions() && firstLevel.isSelectedUserSpecifiedNumber() && firstLevel.getSelectedNumberOfPartitions() <= 0)
		{
			setErrorMessage(Resources.PartitionTable_number_partitions_XMSG);
			setPageComplete(false);			
		}
		else if (getManager().getHasSecondLevel() && secondLevel.specifyNumberOfPartitions() && secondLevel.isSelectedUserSpecifiedNumber() && secondLevel.getSelectedNumberOfPartitions() <= 0)
		{
			setErrorMessage(Resources.PartitionTable_number_partitions_XMSG);
			setPageComplete(false);			
		}
		// total number of partitions has to be limited to 1000
		else if (getManager().getTotalDefinedNumberOfPartitions () > 1000)
		{
			setErrorMessage(NLS.bind(Resources.PartitionTable_number_less_or_equal_XMSG, Integer.toString(1000)));
			setPageComplete(false);						
		}		
		else
		{
			// Clearing the message with null removes an error left over from an earlier check.
			setErrorMessage(null);	
			setPageComplete(true);
		}				
	}
	
	/**
	 * Sets the total number of partitions from the model
	 */
	private void updateTotalNumberOfPartitionsText ()
	{
		PartitionTableManager manager = getManager();
		String text = ""; //$NON-NLS-1$

		// Determine if there are any details to calculate the number of partitions
		if (manager.getFirstLevelPartitioning().specifyNumberOfPartitions())
		{
			// A total is shown only if every active level allows a number to be specified.
			// Otherwise the label is set to the empty string, which hides the line.
			if (!manager.getHasSecondLevel() || manager.getSecondLevelPartitioning().specifyNumberOfPartitions())
				text = Resources.PartitionTable_total_number_XTXT + " " + Integer.toString(manager.getTotalDefinedNumberOfPartitions());  //$NON-NLS-1$
		}
				
		// Set the text of the label		
		totalNumberPartitionsLabel.setText(text);	
	}
}

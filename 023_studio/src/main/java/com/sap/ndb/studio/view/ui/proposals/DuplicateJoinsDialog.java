/*
 * Shows proposed joins that clash with joins already in the model as a checkbox table, so the user
 * can choose which ones to overwrite. Rows come from the given list through
 * DuplicateJoinsContentProvider, and DuplicateJoinsLabelProvider fills the cells, using the
 * existing joins to show their current cardinality. The OK button starts disabled and is enabled
 * only while at least one row is checked, either through the per-row listener or through the
 * header toggle. When OK is pressed, the checked rows are saved so the caller can read them after
 * open returns.
 */
package com.sap.ndb.studio.view.ui.proposals;

import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.sdk.base.proposals.IJoinInfo;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.providers.DuplicateJoinsContentProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;

public class DuplicateJoinsDialog extends TitleAreaDialog {

	private ArrayList<IJoinInfo>  joinsList;
	/**
	 * Stays null unless OK is pressed; it is then a fixed-size Arrays.asList view of the checked
	 * elements.
	 */
	private List<Object> checkedJoinsList;
	private List<Join> existingJoins;
	private CheckboxTableViewer joinsTableViewer;

	/**
	 * Returns null after a cancel, so callers should read it only when open returned OK.
	 */
	public List<Object> getCheckedJoinsList() {
		return checkedJoinsList;
	}

	/**
	 * Keeps the given lists by reference; they become the table input and the label provider's
	 * lookup list.
	 */
	public DuplicateJoinsDialog(Shell shell, ArrayList<IJoinInfo>  duplicateJoinsList, List<Join> list ) {
		super(shell);
		this.joinsList = duplicateJoinsList;
		this.existingJoins = list;
	}

	@Override
	protected boolean isResizable()
	{
	    // The dialog keeps a fixed size; the grid size hints below decide how big it is.
	    return false;
	}

	@Override
	protected Control createDialogArea(Composite parent)
	{
			
		Composite control = new Composite(parent, SWT.BORDER);
		control.setLayout(new GridLayout());
		control.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		// composite holding the table of duplicate joins
		Composite tableViewerComposite = new Composite(control, SWT.NONE);
		tableViewerComposite.setLayout(new GridLayout());
		GridData gridDataFindTable = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL
				| GridData.GRAB_HORIZONTAL | GridData.GRAB_VERTICAL);
		tableViewerComposite.setLayoutData(gridDataFindTable);



		Composite joinsViewerComposite = new Composite(tableViewerComposite, SWT.NONE);
		joinsViewerComposite.setLayout(new GridLayout());
		GridData viewerGridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		// Size hints for the inner composite; the table inside it asks for a smaller 500x160.
		viewerGridData.heightHint=250;
		viewerGridData.widthHint=600;
		joinsViewerComposite.setLayoutData(viewerGridData);



		//Create the viewer 
		joinsTableViewer =  CheckboxTableViewer.newCheckList(joinsViewerComposite,  SWT.BORDER | SWT.CHECK);


		//Create the table 
		Table joinsTable = joinsTableViewer.getTable();
		joinsTable.setLinesVisible(true);
		joinsTable.setHeaderVisible(true);
		joinsTable.showSelection();
		GridData joinsTableGridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		joinsTableGridData.heightHint=160;
		joinsTableGridData.widthHint=500;
		joinsTable.setLayoutData(joinsTableGridData);


		// The narrow first column has no label text, because the label provider returns null for
		// index 0. Its header image acts as a select-all checkbox.
		TableColumn columnJoinName = new TableColumn(joinsTable, SWT.CHECK);
		columnJoinName.pack();
		columnJoinName.setWidth(27);	
		columnJoinName.setResizable(false);
		columnJoinName.setImage(FrameworkIcons.Small.getCheckboxOff(true));				

		// header checkbox toggles all joins
		columnJoinName.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {

				boolean selected = false;
				// The header image is the only toggle state. A reference comparison with the "off"
				// image decides whether this click checks or unchecks every row.
				if(columnJoinName.getImage() == FrameworkIcons.Small.getCheckboxOff(true)) {
					selected = true;
					columnJoinName.setImage(FrameworkIcons.Small.getCheckboxOn(true));
				} else {
					selected = false;
					columnJoinName.setImage(FrameworkIcons.Small.getCheckboxOff(true));
				}

				if(selected) {
					// Checking rows in code does not fire ICheckStateListener, so the OK button is
					// updated here directly instead of by the listener below.
					joinsTableViewer.setAllChecked(true);
					Button okButton = getOKButton();

					// getOKButton can be null or disposed if the button bar does not exist yet, so
					// every enable call is guarded.
					if ((okButton!=null) &&(!okButton.isDisposed())){
						okButton.setEnabled(true);
					}


				} else {
					// Clearing all rows through the header leaves nothing to apply, so OK is
					// disabled to match.
					joinsTableViewer.setAllChecked(false);

					Button okButton = getOKButton();

					if ((okButton!=null) &&(!okButton.isDisposed())){
						okButton.setEnabled(false);
					}
				}

				joinsTableViewer.refresh();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {

			}
		});
		

		TableColumn columnLeftTable = new TableColumn(joinsTable, SWT.LEFT);
		columnLeftTable.setText(Messages.LEFT_TABLE_XCOL);
		columnLeftTable.pack();
		columnLeftTable.setWidth(80);
		columnLeftTable.setToolTipText(Messages.LEFT_TABLE_XTOL);

		TableColumn columnRightTable = new TableColumn(joinsTable, SWT.LEFT);
		columnRightTable.setText(Messages.RIGHT_TABLE_XCOL);
		columnRightTable.pack();
		columnRightTable.setWidth(80);
		columnRightTable.setToolTipText(Messages.RIGHT_TABLE_XTOL);

		TableColumn leftJoinedColumn = new TableColumn(joinsTable, SWT.LEFT);
		leftJoinedColumn.setText(Messages.JOIN_LEFT_COLUMN_XCOL);
		leftJoinedColumn.pack();
		leftJoinedColumn.setWidth(73);
		leftJoinedColumn.setToolTipText(Messages.JOIN_LEFT_COLUMN_XTOL);

		TableColumn rightJoinedColumn = new TableColumn(joinsTable, SWT.LEFT);
		rightJoinedColumn.setText(Messages.JOIN_RIGHT_COLUMN_XCOL);
		rightJoinedColumn.pack();
		rightJoinedColumn.setWidth(80);
		rightJoinedColumn.setToolTipText(Messages.JOIN_RIGHT_COLUMN_XTOL);
		
		TableColumn columnExistingCardinality = new TableColumn(joinsTable, SWT.LEFT);
		columnExistingCardinality.setText(Messages.EXISTING_CARDINALITY_XCOL);
		columnExistingCardinality.pack();
		columnExistingCardinality.setWidth(115);
		columnExistingCardinality.setToolTipText(Messages.EXISTING_CARDINALITY_XTOL);
		
		TableColumn columnProposedCardinality = new TableColumn(joinsTable, SWT.LEFT);
		columnProposedCardinality.setText(Messages.PROPOSED_CARDINALITY_XCOL);
		columnProposedCardinality.pack();
		columnProposedCardinality.setWidth(130);
		columnProposedCardinality.setToolTipText(Messages.PROPOSED_CARDINALITY_XTOL);
		

		//Connect the providers
		joinsTableViewer.setContentProvider(new DuplicateJoinsContentProvider());
		joinsTableViewer.setLabelProvider(new DuplicateJoinsLabelProvider(existingJoins));
		// The input is set after both providers are attached, because the viewer needs them to
		// build rows from the list.
		joinsTableViewer.setInput(joinsList);


		//Mechanism to change the OK button status on checking/unchecking the joins 
		joinsTableViewer.addCheckStateListener(new ICheckStateListener() {

			@Override
			public void checkStateChanged(CheckStateChangedEvent event) {
				// Recounts all checked rows after each change, so OK reflects whether any row is
				// still checked. This path does not update the header image.
				Object[] elements = joinsTableViewer.getCheckedElements();
				if (elements.length>0) {

					Button okButton = getOKButton();
					if ((okButton!=null) &&(!okButton.isDisposed())){
						okButton.setEnabled(true);
					}

				} else {

					Button okButton = getOKButton();
					if ((okButton!=null) &&(!okButton.isDisposed())){
						okButton.setEnabled(false);
					}
				}


			}
		})
		;

		setHelpAvailable(false);

		return control;
	}

	/* 
	 * Disable the OK button
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// The button bar is built after the dialog area, and no row is checked at first, so OK
		// starts disabled.
		super.createButtonsForButtonBar(parent);
		Button okButton = getOKButton();
		if ((okButton!=null) &&(!okButton.isDisposed())) 
			okButton.setEnabled(false);
	}


	@Override
	protected void okPressed() {

		// The checked rows are read before super.okPressed closes the dialog, because the table is
		// disposed after that.
		Object[] objects = joinsTableViewer.getCheckedElements();
		checkedJoinsList = Arrays.asList(objects);
		super.okPressed();
		this.close();
	}


	private void configureShell() {

		Shell shell = Display.getDefault().getActiveShell();
		this.configureShell(shell);
	}

	/* Overrides method from Window
	 * 
	 * @see org.eclipse.jface.dialogs.Dialog#create()
	 */
	@Override
	public void create() {

		// super.create builds the shell and title area; the title and message can only be set once
		// they exist.
		super.create();
		
		//set title
		getShell().setText(Messages.OVERWRITE_JOINS_XTIT);
		setTitle(Messages.CONFLICTING_JOINS_FOUND_XTIT);
		setMessage(Messages.SELECT_JOINS_TOBE_OVERWRITTEN_YMSG);

	}

}

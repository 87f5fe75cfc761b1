/*
 * Wizard page listing one row per table with its name, a status icon and a message, plus OS user
 * name and password fields. The page is complete only while both fields are non-empty. Rows with
 * ERROR status are grayed: the check-all toggle and getTablesForLoading skip them. OK rows start
 * checked. The Validate button re-runs command.validate on the checked rows and rewrites them in
 * place. For the REPLICATE command an extra toggle switches the command's force mode.
 */
package com.sap.ndb.studio.bi.dataprovisioning.wizard;

import com.sap.ndb.studio.bi.dataprovisioning.dialogs.ICommand;
import com.sap.ndb.studio.bi.dataprovisioning.i18n.Messages;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ui.controls.swt.composites.viewers.TableViewerCompositeEx;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolItem;

public class ValidationPage extends WizardPage {
	
	private Table table;
	private ICommand command;
	private Text userText;
	private Text pwdText;

	public ValidationPage(String pageName, ICommand command) {
		super(pageName);
		this.command = command;
		setTitle(pageName);
		setDescription(Messages.VALIDATE_TABLE_XMSG);

	}
	
	/**
	 * Shared by both text fields, it recomputes completion from both texts on every edit. For
	 * example, user "a" with an empty password gives false.
	 */
	private class PageCompleListener implements ModifyListener{
		public void modifyText(ModifyEvent e) {
			if(userText.getText()!=null && !userText.getText().isEmpty()){
				if(pwdText.getText()!=null && !pwdText.getText().isEmpty())
					setPageComplete(true);
				else
					setPageComplete(false);
			}else
				setPageComplete(false);
		}
	};
	
	/**
	 * Initialized with the instance, so it already exists when createControl attaches it to the
	 * fields.
	 */
	private PageCompleListener compleListener = new PageCompleListener();

	public void createControl(Composite parent) {
		Composite topComposite = new Composite(parent, SWT.NONE);
		// Two columns: each label sits beside its field, and the results table spans both columns.
		topComposite.setLayout(new GridLayout(2, false));
		
		Label userLbl = new Label(topComposite, SWT.NONE);
		userLbl.setText(Messages.OS_USER_XMSG);
		userLbl.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		userText = new Text(topComposite, SWT.BORDER);
		userText.setMessage(Messages.OS_USERNAME_XMSG);
		userText.addModifyListener(compleListener);
		
		GridData ut = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		ut.widthHint = 130;
		userText.setLayoutData(ut);
		
		Label pwdLbl = new Label(topComposite, SWT.NONE);
		pwdLbl.setText(Messages.PASSWORD_XMSG);
		pwdLbl.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
                
		pwdText = new Text(topComposite,SWT.BORDER | SWT.PASSWORD);
		pwdText.addModifyListener(compleListener);
		pwdText.setMessage(Messages.ENTER_PASSWORD_XMSG);

		GridData pwgd=new GridData(SWT.LEFT, SWT.CENTER, false, false);
		pwgd.widthHint=130;
		pwdText.setLayoutData(pwgd);
		
		
		// SWT.CHECK gives every row the checkbox that the Validate action and getTablesForLoading
		// read.
		TableViewerCompositeEx tableViewerComposite = new TableViewerCompositeEx(topComposite, SWT.MULTI, SWT.CHECK | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION);
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		gridData.horizontalSpan = 2;
		tableViewerComposite.setLayoutData(gridData);
		tableViewerComposite.setVisibleSort(false);
		tableViewerComposite.setVisibleSearch(false);
		
		table = tableViewerComposite.getTable();

		tableViewerComposite.getTable().setHeaderVisible(true);
		tableViewerComposite.setVisibleToolBarSeparator(true);

		TableColumn col1 = new TableColumn(table, SWT.NONE);
		col1.setText(Messages.TABLE_NAME_XCOL);
		col1.setWidth(200);
		col1.setAlignment(SWT.CENTER);

		// This column has no header. It holds only the status icon that setTableItem puts at index
		// 1.
		TableColumn col2 = new TableColumn(table, SWT.NONE);
		col2.setAlignment(SWT.CENTER);
		col2.setWidth(40);

		TableColumn col3 = new TableColumn(table, SWT.NONE);
		col3.setText(Messages.MESSAGE_XMSG);
		col3.setWidth(300);
		col3.setAlignment(SWT.CENTER);
		
		final ToolItem item = new ToolItem(tableViewerComposite
		        .getActionToolbar(), SWT.PUSH);
		item.setText(Messages.CHECK_UNCHECK_XMSG);
		item.setImage(FrameworkIcons.Small.getCheckboxOff(false));
		item.addSelectionListener(new SelectionListener() {
			// The toggle state lives in this listener. It starts false, so the first click checks
			// every non-grayed row and the next unchecks them.
			private boolean checked = false;

			public void widgetSelected(SelectionEvent e) {
				checked = !checked;
				for (TableItem tableItem : table.getItems()) {
					// If the result is error, checkbox is grayed, and can not
					// be checked or unchecked
					if (!tableItem.getGrayed())
						tableItem.setChecked(checked);
				}
				if (checked)
					item.setImage(FrameworkIcons.Small.getCheckboxOn(false));
				else
					item.setImage(FrameworkIcons.Small.getCheckboxOff(false));

			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		
		// The force-mode toggle exists only for the REPLICATE command.
		if (command.getName().equals(ICommand.REPLICATE)) {
			final ToolItem forceMode = new ToolItem(tableViewerComposite.getActionToolbar(), SWT.PUSH);
			forceMode.setText(Messages.FORCEMODE_XMSG);
			forceMode.setImage(FrameworkIcons.Small.getCheckboxOff(false));
			forceMode.addSelectionListener(new SelectionListener() {
				private boolean checked = false;

				public void widgetSelected(SelectionEvent e) {
					checked = !checked;
					if (checked) {
						forceMode.setImage(FrameworkIcons.Small
								.getCheckboxOn(false));
						// The warning stays visible while force mode is on. Turning it off clears
						// the message with setMessage(null).
						setMessage(Messages.FORCEMODE_WARN_YMSG,
								IMessageProvider.WARNING);
						command.setForceMode(true);
					} else {
						forceMode.setImage(FrameworkIcons.Small
								.getCheckboxOff(false));
						setMessage(null);
						command.setForceMode(false);
					}
				}

				public void widgetDefaultSelected(SelectionEvent e) {
				}
			});
		}

		final ToolItem validateAction = new ToolItem(tableViewerComposite.getTableToolbar(), SWT.PUSH);
		validateAction.setText(Messages.VALIDATE_XMSG);
		validateAction.setToolTipText(Messages.CLICK_TO_VALIDATE_XMSG);
		validateAction.setImage(FrameworkIcons.Small.getCheckIntegrity(true));
		validateAction.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				// Names and row indices of checked rows are collected in the same order, so the
				// i-th result maps to the i-th checked row. For example, if rows 0 and 2 are
				// checked, rowsToRefresh is [0, 2] and the second result rewrites row 2. This
				// relies on validate returning results in input order and no more of them than
				// inputs.
				ArrayList<String> checkedItems = new ArrayList<String>();
				int itemCount = table.getItemCount();
				ArrayList<Integer> rowsToRefresh = new ArrayList<Integer>();
				for (int i = 0; i < itemCount; i++) {
					TableItem item = table.getItem(i);
					if (item.getChecked()) {
						checkedItems.add(table.getItem(i).getText(0));
						rowsToRefresh.add(i);
					}
				}

				ArrayList<String[]> returnStrings = command.validate(checkedItems);
				int retSize = returnStrings.size();
				for (int i = 0; i < retSize; i++) {
					TableItem tableItem = table.getItem(rowsToRefresh.get(i));
					String[] retStrings = returnStrings.get(i);
					setTableItem(retStrings, tableItem);
				}
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		setControl(tableViewerComposite);
		// Starts incomplete, so Finish stays disabled until both credentials are typed.
		setPageComplete(false);
	}
	
	/**
	 * Called from CommandWizard's next-page step. It needs createControl to have run, since table
	 * is set there. Existing rows are dropped, so each validation pass replaces the whole list.
	 */
	void setTableItems(ArrayList<String[]> tableStrings){
		table.removeAll();
		for (String[] tableString : tableStrings) {
			TableItem tableItem = new TableItem(table, -1);
			setTableItem(tableString, tableItem);
		}
	}
	
	/**
	 * Expects at least three strings: name, status and message. ERROR rows get grayed, and OK rows
	 * get checked. WARNING rows keep their current check state. Any other status leaves the icon
	 * column empty.
	 */
	private void setTableItem(String[] tableString, TableItem tableItem){
		tableItem.setText(0, tableString[0]);
		tableItem.setText(2, tableString[2]);
		if (tableString[1].equals(ICommand.ERROR)) {
			tableItem.setImage(1, FrameworkIcons.Small.getError(true));
			tableItem.setGrayed(true); 
			
		} else if (tableString[1].equals(ICommand.WARNING)) {
			tableItem.setImage(1,FrameworkIcons.Small.getWarning(true));
		} else if (tableString[1].equals(ICommand.OK)) {
			tableItem.setImage(1, FrameworkIcons.Small.getStatusValid(true));
			tableItem.setChecked(true);
		}
	}
	
	/**
	 * Grayed (error) rows are excluded even if their checkbox is set.
	 */
	public ArrayList<String> getTablesForLoading() {
		ArrayList<String> tablesToLoad = new ArrayList<String>();
		for (TableItem tableItem : table.getItems()) {
			if (!tableItem.getGrayed() && tableItem.getChecked()) {
				tablesToLoad.add(tableItem.getText(0));
			}
		}
		return tablesToLoad;
	}
	
	public String getUserName(){
		return userText.getText();
	}
	
	public String getPwd(){
		return pwdText.getText();
	}

}

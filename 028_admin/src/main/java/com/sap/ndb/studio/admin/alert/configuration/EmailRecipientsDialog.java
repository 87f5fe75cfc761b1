/*
 * Shows a dialog for editing a comma-separated list of email recipients as rows in a table.
 * Callers set the starting list, window title and label text before opening, because the contents
 * are built from those values. Each Add or Remove click rebuilds the comma-joined string from the
 * table rows into addressRecipients, and OK rebuilds it once more; getAddressRecipients returns
 * that string. Typing in the address field goes to handleEvent, which enables Add only for
 * non-blank text that matches no saved entry, ignoring case. Each added address is also stored in
 * the admin preferences' recently used list, which feeds autocompletion.
 */
package com.sap.ndb.studio.admin.alert.configuration;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.fieldassist.AutoCompleteField;
import org.eclipse.jface.fieldassist.TextContentAdapter;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.LayoutConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

/**
 * Registers itself as the Modify listener of the address field, so handleEvent runs on every edit.
 */
public class EmailRecipientsDialog extends Dialog implements Listener {

	private Text m_txtEmailAddressRecipients;
	private Table tableRecipients;
	private Button buttonAdd;
	private Button buttonRemoveOne;
	private Button buttonRemoveAll;
	
	/**
	 * Comma-joined recipients with no spaces added; createContent calls length() and handleEvent
	 * calls split on it, so setAddressRecipients must run before the dialog contents are created.
	 */
	private String addressRecipients;
	private String titleText;
	private String groupText;
	
	public EmailRecipientsDialog(Shell shell) {
		super(shell);
		// Replaces the default shell style with a titled, bordered, resizable window that has a
		// close box.
		setShellStyle(SWT.CLOSE | SWT.TITLE | SWT.BORDER | SWT.RESIZE);
	}
	
	public String getAddressRecipients() {
		return addressRecipients;
	}
	
	public void setAddressRecipients(String recipients) {
		// Null is stored as an empty string so that later length and split calls have a value to
		// work on.
		if (recipients == null) {
			addressRecipients = "";
		} else {
			addressRecipients = recipients;
		}
	}
	
	public void setTitleText(String text) {
		if(text == null) {
			titleText = "";
		} else {
			titleText = text;
		}
	}
	
	public void setGroupText(String group) {
		if(group == null) {
			groupText = "";
		} else {
			groupText = group;
		}
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.jface.window.Window#configureShell(org.eclipse.swt.widgets.Shell)
	 */
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		// titleText is read here, so setTitleText has to be called before the dialog is opened.
		newShell.setText(titleText);
	}
	
	@Override
	protected Control createDialogArea(Composite parent) {
		Composite composite = (Composite) super.createDialogArea(parent);
		// Grabbing both directions lets the recipient table grow when the dialog is resized.
		GridDataFactory.fillDefaults().grab(true, true).applyTo(composite);
		createContent(composite);
		return composite;
	}
	
	@Override
	protected void okPressed() {
		// Rebuilding from the rows at OK makes the returned string match exactly what the table
		// shows.
		addressRecipients = tableRecipientsToString(tableRecipients);
		super.okPressed();
	}
	
	@Override
	protected void cancelPressed() {
		// Add and Remove already update addressRecipients as they run, so after Cancel the getter
		// still returns the edited list.
		super.cancelPressed();
	}
	
	private void createContent(Composite parent) {
		Composite container = new Composite (parent, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(1).applyTo(container);
		
		GridDataFactory.fillDefaults().grab(true, true).applyTo(container);
		
		Label emailAddressLabel = new Label (container, SWT.NONE);
		emailAddressLabel.setText(groupText);
		

		Composite recipientsGroup = new Composite(container, SWT.NONE);
		// Two columns: the text field and table on the left, the buttons on the right.
		GridLayoutFactory.fillDefaults().numColumns(2).margins(LayoutConstants.getMargins()).applyTo(recipientsGroup);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(recipientsGroup);
		
		
		m_txtEmailAddressRecipients = new Text(recipientsGroup, SWT.BORDER);
		m_txtEmailAddressRecipients.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// This GridData replaces the one set just above; the width hint and minimum keep the field
		// at least 200 pixels wide.
		GridData gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;  // occupy space according to the layout place textbox in the row.
		gd.grabExcessHorizontalSpace = true;    // occupy all the space in the row.   
		gd.widthHint = 200;
		gd.minimumWidth = 200;
		m_txtEmailAddressRecipients.setLayoutData(gd);
		m_txtEmailAddressRecipients.setFocus();
		m_txtEmailAddressRecipients.addListener(SWT.Modify, this);
		
		buttonAdd = new Button(recipientsGroup, SWT.PUSH);
		buttonAdd.setText(Messages.AlertEmailDialog_ADD_XBUT);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).applyTo(buttonAdd);
		// Autocompletion from the recently used addresses is attached only when the OS name is not
		// "linux".
		if (!Platform.getOS().equals("linux")) {
			new AutoCompleteField(m_txtEmailAddressRecipients, new TextContentAdapter(), AdminPlugin.getAdminPreferences().getRecentlyUsedEmailReceipients() );
		}
		buttonAdd.addSelectionListener( new SelectionListener() {

			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);				
			}

			public void widgetSelected(SelectionEvent e) {
				// Adds the field text as a new row, then clears the field; clearing fires Modify,
				// so handleEvent disables Add again.
				TableItem item = new TableItem(tableRecipients, SWT.NONE);
				item.setText(m_txtEmailAddressRecipients.getText());
				AdminPlugin.getAdminPreferences().addEmailAdressToRecentlyUsed(m_txtEmailAddressRecipients.getText());
				m_txtEmailAddressRecipients.setText("");
				// Remove All follows whether rows exist, and Remove follows whether a row is
				// selected.
				if (tableRecipients.getItemCount() > 0) {
					buttonRemoveAll.setEnabled(true);
					if (tableRecipients.getSelectionCount() == 0) {
						buttonRemoveOne.setEnabled(false);
					} else {
						buttonRemoveOne.setEnabled(true);
					}
				} else {
					buttonRemoveOne.setEnabled(false);
					buttonRemoveAll.setEnabled(false);
				}
				
				m_txtEmailAddressRecipients.setFocus();
				// Keeps the string current so the duplicate check in handleEvent sees the new
				// entry.
				addressRecipients = tableRecipientsToString(tableRecipients);
			}
		});
		buttonAdd.setEnabled(false);
		
		tableRecipients = new Table(recipientsGroup, SWT.BORDER);
		// Spans two grid rows, so Remove All and Remove stack in the right column beside the
		// table.
		GridDataFactory.fillDefaults().span(1,2).grab(true, true).hint(SWT.DEFAULT, 45).applyTo(tableRecipients);
		String [] strRecipients;
		
		// "".split(",") would yield one empty string and a blank row, so the empty case is handled
		// separately; "a,b" gives the rows "a" and "b".
		if (addressRecipients.length() > 0) {
			strRecipients = addressRecipients.split(",");
		} else {
			strRecipients = new String[0];
		}
		for (int i=0; i<strRecipients.length; i++) {
			
			TableItem item = new TableItem(tableRecipients, SWT.NONE);
			item.setText(strRecipients[i]);
		}
		
		tableRecipients.addSelectionListener (new SelectionListener() {
			
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);				
			}

			public void widgetSelected(SelectionEvent e) {

				TableItem [] items = tableRecipients.getItems ();
				for (TableItem item : items) {
					item.getChecked();
				}
			}
		}  );
		
		
		// Remove is enabled only while at least one row is selected.
		tableRecipients.addSelectionListener (new SelectionListener() {
			
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);				
			}

			public void widgetSelected(SelectionEvent e) {
				if (tableRecipients.getSelectionCount() == 0) {
					buttonRemoveOne.setEnabled(false);
				} else {
					buttonRemoveOne.setEnabled(true);
				}
			}
		});
		
		buttonRemoveAll = new Button(recipientsGroup, SWT.PUSH);
		buttonRemoveAll.setText(Messages.AlertEmailDialog_REMOVE_ALL_XBUT);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).applyTo(buttonRemoveAll);
		buttonRemoveAll.addSelectionListener( new SelectionListener() {

			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);				
			}  

			public void widgetSelected(SelectionEvent e) {

				// remove all the TableItems
				tableRecipients.removeAll();
				
				if (tableRecipients.getItemCount() > 0) {
					buttonRemoveAll.setEnabled(true);
					if (tableRecipients.getSelectionCount() == 0) {
						buttonRemoveOne.setEnabled(false);
					} else {
						buttonRemoveOne.setEnabled(true);
					}
				} else {
					buttonRemoveOne.setEnabled(false);
					buttonRemoveAll.setEnabled(false);
				}
				
				addressRecipients =  tableRecipientsToString(tableRecipients);
				// handleEvent ignores its argument, so null is passed; it re-checks the field
				// against the shrunken list, so an address that matched a removed entry can be
				// added again.
				handleEvent(null);
			}}  );
		// Initial state for preloaded rows; Remove starts disabled because nothing is selected
		// yet.
		if (tableRecipients.getItemCount() == 0) {
			buttonRemoveAll.setEnabled(false);
		} else {
			buttonRemoveAll.setEnabled(true);
		}
		
		buttonRemoveOne = new Button(recipientsGroup, SWT.PUSH);
		buttonRemoveOne.setText(Messages.AlertEmailDialog_REMOVE_XBUT);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).applyTo(buttonRemoveOne);
		buttonRemoveOne.addSelectionListener( new SelectionListener() {

			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);				
			}  

			public void widgetSelected(SelectionEvent e) {

				// remove the selected TableItems
				tableRecipients.remove(tableRecipients.getSelectionIndices());
				
				
				if (tableRecipients.getItemCount() > 0) {
					buttonRemoveAll.setEnabled(true);
					if (tableRecipients.getSelectionCount() == 0) {
						buttonRemoveOne.setEnabled(false);
					} else {
						buttonRemoveOne.setEnabled(true);
					}
				} else {
					buttonRemoveOne.setEnabled(false);
					buttonRemoveAll.setEnabled(false);
				}
				addressRecipients =  tableRecipientsToString(tableRecipients);
				handleEvent(null);
				m_txtEmailAddressRecipients.setFocus();
			}}  );
		buttonRemoveOne.setEnabled(false);
	}

	@Override
	public void handleEvent(Event event) {

		// Empty or whitespace-only text keeps Add disabled.
		if (m_txtEmailAddressRecipients.getText().trim().length() == 0 ) {
			buttonAdd.setEnabled(false);
		} else {
			buttonAdd.setEnabled(true);
		}

		// to see which email address has been added 
		String toAdd = m_txtEmailAddressRecipients.getText().trim();
		String [] savedRecipients = addressRecipients.split(",");

		for (String str : savedRecipients) {
			if (str.equalsIgnoreCase(toAdd)) {
				buttonAdd.setEnabled(false);
				break;
			}
		}
	}


	/**
	 * Joins the row texts with commas and no spaces, so createContent can split the result back
	 * into the same rows; an empty table gives "".
	 */
	private String tableRecipientsToString( Table tabRecipients) {

		TableItem [] items = tabRecipients.getItems();
		StringBuffer recipients = new StringBuffer();
		for (TableItem tableItem : items) {
			if (recipients.length() > 0) {
				recipients.append(",");
			}
			recipients.append(tableItem.getText());
		}
		String addRecipients = recipients.toString();

		return addRecipients;
	}
}

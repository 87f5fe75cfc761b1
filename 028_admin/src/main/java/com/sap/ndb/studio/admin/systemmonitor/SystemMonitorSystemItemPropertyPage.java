/*
 * Property page that edits one system item's refresh interval. A checkbox enables system-specific
 * settings, and a group holds two radio buttons: a refresh interval in seconds or manual refresh.
 * initPage maps the stored value onto the widgets, and setPage keeps enablement and selections
 * consistent after every change. performOk maps the widgets back to one integer: 0 for disabled,
 * -1 for manual, otherwise the number typed. It then saves that value.
 */
package com.sap.ndb.studio.admin.systemmonitor;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.ui.misc.CharsToPixels;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.dialogs.PropertyPage;

public class SystemMonitorSystemItemPropertyPage extends PropertyPage {

	private Button buttonEnable;
	
	private Group groupInterval;
	private Button buttonInterval;
	private Button buttonManual;
	private NumberInput numberInterval;
	
	
	
	protected Control createContents(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(2, false);
		container.setLayout(layout);
		
		GridData gd = null;

		CharsToPixels ctp = new CharsToPixels(container);
		
		// control container 
		buttonEnable = new Button(container, SWT.CHECK);
		buttonEnable.setText(Messages.SystemMonitorSystemItemPropertyPage_ENABLE_SYSTEM_SETTINGS_xckl);
		gd = new GridData(SWT.BEGINNING, SWT.CENTER, false, false);
		gd.horizontalSpan = 2;
		buttonEnable.setLayoutData(gd);
		
												
		// separator line
		Label labelSeparator = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		gd = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd.horizontalSpan = 2;
		labelSeparator.setLayoutData(gd);

			
		// group interval
		groupInterval = new Group(container, SWT.NONE);	
		groupInterval.setText(Messages.SystemMonitorSystemItemPropertyPage_REFRESH_INTERVAL_xtit);
		groupInterval.setLayout(new GridLayout(2, false));
		
		gd = new GridData(SWT.FILL, SWT.NONE, true, false);
		gd.horizontalSpan = 2;
		groupInterval.setLayoutData(gd);
		
		// control interval
		buttonInterval = new Button(groupInterval, SWT.RADIO);
		buttonInterval.setText(Messages.SystemMonitorSystemItemPropertyPage_REFRESH_INTERVAL_SEC_xrbl);
		gd = new GridData(SWT.BEGINNING, SWT.CENTER, false, false);
		buttonInterval.setLayoutData(gd);
		
		numberInterval = new NumberInput(groupInterval, SWT.BORDER, "", "numberInterval"); //$NON-NLS-1$ //$NON-NLS-2$
		numberInterval.setTextLimit(6);
		gd = new GridData(SWT.BEGINNING, SWT.CENTER, false, false);
		gd.widthHint = ctp.convertWidth(10);
		numberInterval.setLayoutData(gd);
		
		
		// control manual
		buttonManual = new Button(groupInterval, SWT.RADIO);
		buttonManual.setText(Messages.SystemMonitorSystemItemPropertyPage_MANUEL_REFRESH_xrbl);
		gd = new GridData(SWT.BEGINNING, SWT.CENTER, false, false);
		gd.horizontalSpan = 2;
		buttonManual.setLayoutData(gd);
		
		
		
		// set page
		initPage();
		// Runs after initPage because it reads the selections that initPage just set; it then sets
		// which widgets are enabled.
		setPage();

		
		// listener
		buttonEnable.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				setPage();
			}
		});
		buttonInterval.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				setPage();
			}
		});
		buttonManual.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				setPage();
			}
		});
		

		return container;
	}
	
	
	/**
	 * Resets only the widgets to the disabled state; the stored preference changes only if OK is
	 * pressed afterwards.
	 */
	protected void performDefaults() {
		buttonEnable.setSelection(false);
		buttonInterval.setSelection(false);
		numberInterval.setText("");
		buttonManual.setSelection(false);
		
		setPage();

		super.performDefaults();
	}
	
	
	/**
	 * Example: checkbox on with interval 30 stores 30, checkbox on with manual stores -1, and
	 * checkbox off stores 0.
	 */
	public boolean performOk() {
		if (buttonEnable.getSelection()) {
			if (buttonInterval.getSelection()) {
				getPreferences().setInterval(numberInterval.getValue());
			} else {
				getPreferences().setInterval(-1);
			}
		} else {
			getPreferences().setInterval(0);
		}
		
		
		getPreferences().save();
		
		return super.performOk();
	}
	
	private SystemMonitorSystemItemPreferences getPreferences() {
		// The page element must be a SystemMonitorSystemItem, otherwise this cast throws
		// ClassCastException.
		return ((SystemMonitorSystemItem)getElement()).getPreferences();
	}
	
	private void initPage() {
		// A stored 0 means disabled, so every control is cleared.
		if (getPreferences().getInterval() == 0) {
			buttonEnable.setSelection(false);
			buttonInterval.setSelection(false);
			numberInterval.setText("");
			buttonManual.setSelection(false);
			
		} else {
			buttonEnable.setSelection(true);	
			
			// A stored -1 selects manual refresh and leaves the number field untouched.
			if (getPreferences().getInterval() == -1) {
				buttonInterval.setSelection(false);
				buttonManual.setSelection(true);
			
			} else {
				buttonInterval.setSelection(true);
				// Any other value, e.g. 30, selects the interval button and shows that number.
				numberInterval.setValue(getPreferences().getInterval());
				buttonManual.setSelection(false);
			}	
		}
	}
	
	private void setPage() {	
		if (buttonEnable.getSelection()) {
			groupInterval.setEnabled(true);
			buttonInterval.setEnabled(true);
			buttonManual.setEnabled(true);
			
			// Reached when the checkbox has just been ticked from the cleared state. It selects
			// the interval button and seeds an empty field with the monitor's general interval.
			if (!buttonInterval.getSelection() && !buttonManual.getSelection()) {
				buttonInterval.setSelection(true);
				if (numberInterval.getText().length() == 0) 
				{
					numberInterval.setValue(((SystemMonitorSystemItem)getElement()).getMonitor().getGeneralPreferences().getInterval());
				}
			}
			
			if (buttonInterval.getSelection()) {
				// Covers switching from manual to interval: initPage leaves the field empty for
				// -1, so the general interval is filled in here.
				if (numberInterval.getText().length() == 0) 
				{
					numberInterval.setValue(((SystemMonitorSystemItem)getElement()).getMonitor().getGeneralPreferences().getInterval());
				}
				numberInterval.setEnabled(true);
			} else {
				numberInterval.setEnabled(false);
			}
			
		} else {
			groupInterval.setEnabled(false);
			buttonInterval.setEnabled(false);
			numberInterval.setEnabled(false);
			buttonManual.setEnabled(false);
			
			// Clearing the selections and text makes a later re-enable go through the default path
			// above.
			buttonInterval.setSelection(false);
			numberInterval.setText("");
			buttonManual.setSelection(false);
			
		}
		
	}


}

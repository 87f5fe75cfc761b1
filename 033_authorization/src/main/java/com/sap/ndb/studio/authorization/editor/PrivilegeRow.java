package com.sap.ndb.studio.authorization.editor;

import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import java.util.Locale;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

/**
 * This class represent a individual row of list of Privilege wrappers. A Row contains
 *  single PrivilegeWrapper which is indicated by
 *  
 * 1) Check box with Privilege name like "SELECT" or "UPDATE"
 * 2) Two Radio button followed by onOffButton which denote Yes and No respectively for GRANT option.  
 */
public class PrivilegeRow extends Composite implements SelectionListener, IPrivilegeSelector{

	/**
	 * Control representing the On Off button
	 */
	final Button onOffButton;
	
	/**
	 * Control representing the Grant Option Yes button
	 */
	final Button grantYesButton;
	
	/**
	 * Control representing the Grant Option No button
	 */
	final Button grantNoButton;
	
	/** 
	 * Enumerate Privilege type
	 */
	final Enumerator action;
	
	/**
	 * Listener which response to change in PrivilegeRow
	 */
	final IPrivilegeUpdateListener listener;
	
	/**
	 * Prefix for the names of the widgets
	 */
	private final String PREFIX;

	/**
	 * Builds one row: the privilege check box on the left and the grant Yes/No radio pair pinned
	 * to the right edge. The row spans two columns of the parent's grid, so the parent must use a
	 * GridLayout.
	 */
	public PrivilegeRow(Composite parent, int style, Enumerator action,
		final IPrivilegeUpdateListener changeListener, int privTextWitdth, String prefix, String toolTip) {
		super(parent, style);
		
		PREFIX = prefix;
		
		GridDataFactory.fillDefaults().span(2, 1).applyTo(this);
		
		setBackground(getParent().getBackground());
		
		FormLayout rowLayout = new FormLayout();
		
		this.setLayout(rowLayout);
		
		this.action = action;
		this.listener = changeListener;
		
		//Privilege check box
		onOffButton = new Button(this, SWT.CHECK | SWT.WRAP);
		String text = action.getLiteral();
		
		text.replace('/', ' ');
		onOffButton.setText(text);
		
		if(toolTip != null){
			onOffButton.setToolTipText(toolTip);
		}
		
		//Set the background of the group as background of the parent. 
		onOffButton.setBackground(getParent().getBackground()); 
		onOffButton.addSelectionListener(this);
	
		FormData formData = new FormData();
		
		// The check box is given the privilege text width plus 30 pixels for the box itself. For
		// example, a text width of 80 gives 110.
		formData.width = privTextWitdth + 30;
		Point size = onOffButton.computeSize(SWT.DEFAULT, SWT.DEFAULT, true);
		// On Windows a wrapping label wider than the fixed width breaks onto a second line, so the
		// height is doubled to keep that line visible. Only two lines are reserved.
		if(System.getProperty("os.name").toLowerCase(Locale.US).startsWith("win") && 
			size.x > formData.width)
		{
			//size is bigger than width, than two lines
			formData.height = 2* size.y;
		}		
		
		onOffButton.setLayoutData(formData);
		
		grantYesButton = new Button(this, SWT.RADIO);
		grantYesButton.setText(Resources.Yes_XRBL);
		grantYesButton.setBackground(getParent().getBackground());
		grantYesButton.addSelectionListener(this);
	
		grantNoButton = new Button(this, SWT.RADIO);
		grantNoButton.setText(Resources.No_XRBL);
		grantNoButton.setBackground(getParent().getBackground());
		grantNoButton.addSelectionListener(this);
	
		// No is attached to the right edge and Yes to the left side of No, so the pair stays
		// right-aligned at any row width.
		formData = new FormData();
		formData.right = new FormAttachment(100,0);
		grantNoButton.setLayoutData(formData);
		
		formData = new FormData();
		formData.right = new FormAttachment(grantNoButton, 0);
		grantYesButton.setLayoutData(formData);
		
		// here apply names to the widgets 
		nameWidgets();
	}

	/**
	 * Hide this PrivilegeRow from display if true
	 * 
	 * @param hide true hide this toggle control
	 */
	public void hide(final boolean hide) {
		WidgetUtil.setExclude(this, hide);
	}
	
	/**
	 * Check whether Privilege is on or off
	 * 
	 * @return if the privilege is selected(on)
	 */
	@Override
	public boolean isPrivilegeIsSelected(){
		return onOffButton.getSelection();
	}

	/** 
	 * hide grant option radio buttons
	 */
	public void hideGrantOption() {
		grantYesButton.setVisible(false);
		grantNoButton.setVisible(false);
	}
	
	/**
	 * show grant option radio buttons
	 */
	public void showGrantOption() {
		grantYesButton.setVisible(true);
		grantNoButton.setVisible(true);
	}

	/**
	 *  Set selection of the on/off button
	 */
	public void setSelection(boolean selection) {
		onOffButton.setSelection(selection);
	}
	
	/**
	 * Only the check box is affected. The grant radios keep their own enabled state, which
	 * setEnabledGrantOption and toggling the check box control.
	 */
	@Override
	public void setEnabled(boolean enabled) {
		onOffButton.setEnabled(enabled);
	}

	/**
	 *  Set grant option of the button
	 */
	public void setGrantOption(boolean grantOption) {
		// Exactly one of the pair ends up selected, so isGrantable returns grantOption.
		grantYesButton.setSelection(grantOption);
		grantNoButton.setSelection(!grantOption);
	}

	/**
	 *  Clear grant option (e.g. if the button is unselected)
	 */
	public void clearGrantOption() {
		// With both cleared, neither Yes nor No is shown as chosen and isGrantable returns false.
		grantNoButton.setSelection(false);
		grantYesButton.setSelection(false);
	}
	
	/**
	 * enable/disable grant yes/no buttons
	 * 
	 * @param enabled true to enable both buttons
	 */
	public void setEnabledGrantOption(boolean enabled){
		grantNoButton.setEnabled(enabled);
		grantYesButton.setEnabled(enabled);
	}

	/**
	 * Checking the privilege enables the grant choice with No as the default. Unchecking disables
	 * and clears both radios. The listener is told about every click on any button in the row,
	 * including the radios.
	 */
	@Override
	public void widgetSelected(SelectionEvent e) {
		if (e.widget instanceof Button) {
			if (e.widget == onOffButton) {
				if (onOffButton.getSelection()) {
					grantYesButton.setEnabled(true);
					grantNoButton.setEnabled(true);
					
					//set No to be default
					grantNoButton.setSelection(true);
				} else {
					grantYesButton.setEnabled(false);
					grantYesButton.setSelection(false);
					
					grantNoButton.setEnabled(false);
					grantNoButton.setSelection(false);
				}				
			}
			
			listener.privilegeChanged(this);
		}
	}

	@Override
	public void widgetDefaultSelected(SelectionEvent e) {
		widgetSelected(e);
	}

	/**
	 * Grantable means Yes is selected. A row with both radios cleared reads as not grantable.
	 */
	@Override
	public boolean isGrantable() {
		return grantYesButton.getSelection();
	}

	@Override
	public Enumerator getAction() {
		return action;
	}
	
	/**
	 * Set names
	 */
	private void nameWidgets(){
		// Names are the prefix plus the lowercased literal, with ".grant.yes" or ".grant.no" added
		// for the radios. For example, prefix "p." and "SELECT" give "p.select.grant.yes". A null
		// prefix becomes "null".
		WidgetUtil.setName(onOffButton, new StringBuilder(String.valueOf(PREFIX)).append(action.getLiteral().toLowerCase())
				.toString());
		WidgetUtil.setName(grantYesButton, new StringBuilder(String.valueOf(PREFIX)).append(action.getLiteral()
				.toLowerCase())
				.append(".grant.yes")
				.toString());
		WidgetUtil.setName(grantNoButton, new StringBuilder(String.valueOf(PREFIX)).append(action.getLiteral()
				.toLowerCase())
				.append(".grant.no")
				.toString());
	}
}

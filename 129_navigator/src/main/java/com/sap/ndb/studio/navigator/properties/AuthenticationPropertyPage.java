/*
 * Shows a property page holding a single label with the localized authentication text, inside a
 * grid container with zero margins; the page keeps no state of its own, and init does nothing.
 */
package com.sap.ndb.studio.navigator.properties;

import com.sap.ndb.studio.navigator.i18n.Messages;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPropertyPage;
import org.eclipse.ui.dialogs.PropertyPage;

public class AuthenticationPropertyPage extends PropertyPage implements
		IWorkbenchPropertyPage {
	
	/**
	 * Constructor for AuthenticationPropertyPage.
	 */
	public  AuthenticationPropertyPage(){
	
		super();
	}

	@Override
	protected Control createContents (Composite parent){
		
		String textForPage = Messages.AUTHENTICATION_LABEL_XFLD;
		
		Composite container = new Composite ( parent, SWT.NONE );
		container.setFont ( parent.getFont() );

		GridLayout layout = new GridLayout();
	    // With zero margins, the label lines up with the edges of the page area instead of being
	    // inset.
	    layout.marginWidth = 0;
		layout.marginHeight = 0;
		
		Label label = new Label ( container, SWT.NONE );
		label.setText (textForPage);

		container.setLayout ( layout );
		return container;
	}
	
	public void init (IWorkbench workbench){
	}
}

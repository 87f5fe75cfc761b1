/*
 * Gives access to a part's embedded SWT browser, an error composite with its text widget, their
 * parent and the parent's StackLayout, which shows one child at a time. initBrowser builds the
 * browser inside a given composite.
 */
package com.sap.ndb.studio.portal.ui.editors;

import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

public interface IErrorScreenEnabledBrowserPart {
	
	public Composite getErrorComposite();
	public void setErrorComposite(Composite errorComposite);
	
	public Text getErrorCompositeText();
	public void setErrorCompositeText(Text errorCompositeText);
	
	public Browser getBrowser();
	public void setBrowser(Browser browser);
	
	public Composite getParentComponent();
	public StackLayout getLayout();
	
	public void initBrowser(Composite parentComposite);

}

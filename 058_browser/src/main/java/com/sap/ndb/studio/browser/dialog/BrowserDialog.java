/*
 * Resizable tray dialog that shows the given URL in an embedded SWT browser, with a single Close
 * button.
 */
package com.sap.ndb.studio.browser.dialog;

import java.net.URL;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TrayDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public class BrowserDialog extends TrayDialog {

  private Browser browser;
  private URL url;

  /**
   * The URL is only read in createDialogArea, where toString is called on it, so it must be
   * non-null by the time the dialog opens.
   */
  public BrowserDialog(Shell parentShell, URL url) {
    super(parentShell);
    this.url = url;
  }

  @Override
  protected void configureShell(Shell newShell) {
    super.configureShell(newShell);
  }

  @Override
  protected Control createDialogArea(Composite parent) {
    Composite container = new Composite(parent, SWT.NONE);
    GridLayoutFactory.fillDefaults().applyTo(container);

    browser = new Browser(container, SWT.NONE);
    // Width and height hints of 500 by 300 set the starting size, and grabbing space in both
    // directions lets the browser grow with the resizable shell.
    GridDataFactory.fillDefaults().hint(500, 300).grab(true, true).applyTo(browser);

    GridDataFactory.fillDefaults().grab(true, true).applyTo(container);
    browser.setUrl(url.toString());

    applyDialogFont(container);

    return container;
  }

  @Override
  protected boolean isResizable() {
    return true;
  }

  @Override
  protected void createButtonsForButtonBar(Composite parent) {
    // Close is bound to OK_ID, so pressing it closes the dialog with the OK return code.
    createButton(parent, IDialogConstants.OK_ID, IDialogConstants.CLOSE_LABEL, true);
  }
}

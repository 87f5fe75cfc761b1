/*
 * Dialog that shows a caller-supplied title and message and lets the user pick one service host
 * from a read-only drop-down. The host names come from the given HostElement list, are sorted
 * alphabetically, and the first one is preselected. On OK the combo text is stored before the
 * dialog closes, so getSelectedServiceHost can return it afterwards. After cancel it stays null.
 */
package com.sap.ndb.studio.sql.dialogs;

import com.sap.ndb.studio.sql.editor.tablepartitions.HostElement;
import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ndb.studio.ui.misc.CharsToPixels;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class ChooseServiceHostDialog extends Dialog {
	
	final protected List<HostElement> serviceHosts;
	final protected String title;
	final protected String text;
	
	protected Combo serversCombo;

	/**
	 * Set only in okPressed; null until the user confirms.
	 */
	protected String selectedServiceHost;
	protected String[] hosts;
	
	/**
	 * @param parentShell
	 * @param title
	 * @param text
	 * @param serviceHosts
	 */
	public ChooseServiceHostDialog(Shell parentShell, String title, String text, List<HostElement> serviceHosts) {
		super(parentShell);
		this.serviceHosts = serviceHosts;
		this.title = title;
		this.text = text;
	}

	@Override
	protected Control createDialogArea(final Composite parent) {
		Composite composite = (Composite)super.createDialogArea(parent);
		
		GridLayoutFactory.swtDefaults().applyTo(composite);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).applyTo(composite);
		
		createContent(composite);
		
		return composite;
	}
	
	protected void createContent(Composite parent) {
		Composite topComposite = new Composite(parent, SWT.NONE);
		// Two columns: the message spans both, while the prompt label and the combo share one row.
		GridLayoutFactory.fillDefaults().extendedMargins(5, 5, 5, 5).numColumns(2).applyTo(topComposite);
		GridDataFactory.fillDefaults().applyTo(topComposite);

		// Text
		Label generalText = new Label(topComposite, SWT.WRAP);
		generalText.setText(this.text); 
		CharsToPixels ctp = new CharsToPixels(parent);
		// The wrapping label gets a width hint of 84 average characters, so long text wraps
		// instead of widening the dialog.
		GridDataFactory.fillDefaults().span(2,SWT.DEFAULT).hint(ctp.convertWidth(84), SWT.DEFAULT).grab(true, false).applyTo(generalText);
		
		// Servers Combo Box
		Label moveToText = new Label(topComposite, SWT.NONE);
		moveToText.setText(Resources.CHOOSE_SERVICEHOST_DIALOG_MOVE_XMSG + ":"); 
		GridDataFactory.fillDefaults().indent(SWT.DEFAULT, 10).span(1, SWT.DEFAULT).applyTo(moveToText);

		ArrayList<String> hosts = new ArrayList<String>();
		serversCombo = new Combo(topComposite, SWT.DROP_DOWN | SWT.READ_ONLY);
		
		for (HostElement element : serviceHosts) {
			hosts.add(element.getName());
		}
		
		// The list must hold at least one host: with an empty list, displayNames[0] below throws
		// ArrayIndexOutOfBoundsException.
		String[] displayNames = hosts.toArray(new String[hosts.size()]);
		Arrays.sort(displayNames);
		
		serversCombo.setItems(displayNames);
		serversCombo.setText(displayNames[0].toString());
		GridDataFactory.fillDefaults().indent(8, 8).span(1, SWT.DEFAULT).applyTo(serversCombo);
	}

	@Override
	public void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText(this.title);
	}
	
	@Override
	protected boolean isResizable() {
		return false;
	}

	@Override
	protected void okPressed() {
		// Read before super.okPressed closes the dialog and disposes the combo.
		selectedServiceHost = serversCombo.getText();
		super.okPressed();
	}
	
	public String getSelectedServiceHost() {
		return selectedServiceHost;
	}
	
	/**
	 * Maps each element to its name, keeping list order and not sorting, unlike the combo
	 * contents.
	 */
	protected static final String[] toArray(final List<HostElement> hostElements) {
		List<String> hosts = new ArrayList<String>(hostElements.size());
		
		for (HostElement element : hostElements) {
			hosts.add(element.getName());
		}
		
		return hosts.toArray(new String[hosts.size()]);
	}
}

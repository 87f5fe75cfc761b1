/*
 * Shows a modal error dialog for a map of names to status messages. The names are listed in a tree
 * in an upper group, and selecting one shows that entry's message in a read-only text area in the
 * lower group. The header, title and details texts default to message constants. They are read
 * while the dialog is built, so their setters must be called before create(). The white background
 * color is created with the dialog and disposed when OK is pressed.
 */
package com.sap.ndb.studio.bi.dialogs;

import com.sap.ndb.studio.bi.i18n.Messages;
import com.sap.ndb.studio.bi.providers.ErrorDialogContentProvider;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.sdk.base.IStatusMessage;

import java.util.Map;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;

/**
 * Error dialog to handle errors while handling the Delivery Unit.
 * 
 */
public class ErrorDialog extends Dialog {

	/**
	 * Each key is shown as one tree entry, and its value supplies the text shown when that entry
	 * is selected.
	 */
	private Map<String, IStatusMessage> summary;
	private Composite mainComposite;
	private TreeViewer treeViewer;
	/**
	 * Read by createDialogArea as the upper group's caption, so a value set after create() does
	 * not show.
	 */
	private String headerMessage = Messages.HEADER_XGRP;
	private String title = Messages.ERROR_XTIT;
	private String details = Messages.DETAILS_XGRP;
	private Text textArea;
	/**
	 * Built on the current thread's display when the dialog object is constructed, so the dialog
	 * must be created on the UI thread.
	 */
	private Color whiteColor = new Color(Display.getCurrent(),new RGB(255, 255, 255));

	public ErrorDialog(Shell parentShell, Map<String, IStatusMessage> collectedSummary) {
		super(parentShell);
		summary = collectedSummary;
	}

	@Override
	protected Control createDialogArea(Composite parent) {

		mainComposite = new Composite(parent, SWT.NONE);
		mainComposite.setLayout(new GridLayout(1, false));
		GridDataFactory.fillDefaults().grab(true, true).applyTo(mainComposite);

		Composite container = new Composite(mainComposite, SWT.NONE);
		container.setLayout(new GridLayout(1, false));
		GridDataFactory.fillDefaults().grab(true, true).applyTo(container);

		// Group listing the failed entries.
		Group packGroup = new Group(container, SWT.NONE);
		packGroup.setLayout(new GridLayout());
		GridDataFactory.fillDefaults().grab(true, true).applyTo(packGroup);
		packGroup.setText(getHeaderMessage());

		// Group showing the message of the selected entry.
		Group errorGroup = new Group(container, SWT.SHADOW_ETCHED_IN);
		errorGroup.setLayout(new GridLayout());
		GridDataFactory.fillDefaults().grab(true, true).applyTo(errorGroup);
		errorGroup.setText(getDetails());

		// add whiteColor to text area 
		textArea = new Text(errorGroup, SWT.H_SCROLL | SWT.V_SCROLL | SWT.MULTI | SWT.BORDER | SWT.WRAP | SWT.READ_ONLY);
		textArea.setBackground(whiteColor);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(textArea);

		Tree tree = new Tree(packGroup, SWT.BORDER | SWT.NO_SCROLL);
		treeViewer = new TreeViewer(tree);
		// The content provider is given an Object array of the map's keys as its input.
		treeViewer.setContentProvider(new ErrorDialogContentProvider());
		// Only the image is overridden, so each entry shows the same error icon and the default
		// LabelProvider text, which is the key's toString().
		treeViewer.setLabelProvider(new LabelProvider() {
			@Override
			public Image getImage(Object element) {
				return FrameworkIcons.Small.getError(true);
			}
		});
		treeViewer.setInput(summary.keySet().toArray());
		GridDataFactory.fillDefaults().grab(true, true).applyTo(treeViewer.getTree());

		treeViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				// The first selected element is a key of summary, and the map lookup turns it into
				// the message that fills the text area.
				textArea.setText(summary.get((((StructuredSelection) event.getSelectionProvider().getSelection()).getFirstElement())).getMessage());
			}
		});

		return mainComposite;
	}

	protected void createButtonsForButtonBar(Composite parent) {
		// OK is the only button and the default one, so Enter closes the dialog through okPressed.
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);

	}

	@Override
	protected void configureShell(Shell newShell) {

		super.configureShell(newShell);
		newShell.setText(getTitle());
		newShell.setImage(FrameworkIcons.Small.getError(true));
		// Fixed starting size in pixels; isResizable returning true lets the user resize it.
		newShell.setSize(400, 486);
		setShellStyle(SWT.SHEET | SWT.MAX | SWT.RESIZE);

		newShell.addListener(SWT.Resize, new Listener() {
			@Override
			public void handleEvent(Event event) {

			}
		});

	}

	/*
	 * (non-Javadoc) Method declared on Dialog.
	 */
	protected boolean isResizable() {
		return true;
	}

	public String getHeaderMessage() {
		return headerMessage;
	}

	public void setHeaderMessage(String headerMessage) {
		this.headerMessage = headerMessage;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDetails() {
		return details;
	}

	public void setDetails(String details) {
		this.details = details;
	}
	
	@Override
	protected void okPressed() {
		 // The disposed check keeps a second OK press from disposing the same color twice.
		 if (whiteColor != null && !whiteColor.isDisposed()) {
		      whiteColor.dispose();
		    }
		 super.okPressed();
	}

}

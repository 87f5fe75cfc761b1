/*
 * Resizable dialog showing a given property list in a PropertiesComposite above a Close button.
 * The constructor stores the list. createContents builds the controls and then attaches them to
 * each other with a FormLayout, so the controls must exist before the layout step.
 */
package com.sap.ndb.studio.dataexplorer;

import com.sap.ndb.studio.dataexplorer.i18n.Messages;
import com.sap.ndb.studio.dataexplorer.olap.Property;

import java.util.List;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public class PropertiesDialog
    extends Dialog
{
	private List<? extends Property> properties = null;
	private PropertiesComposite propertiesComposite = null;

	private Button buttonClose = null;

	public PropertiesDialog(Shell parentShell,List<? extends Property> properties)
	{
		super(parentShell);
		
		this.properties = properties;

		// Allow resizing the dialog
		this.setShellStyle(getShellStyle() | SWT.RESIZE);
	}

	/**
	 * Overrides the whole contents, so no standard button bar is created; the dialog's own Close
	 * button takes its place.
	 */
	protected Control createContents(Composite parent)
	{
		getShell().setText(Messages.PROPERTIES_DIALOG_TITLE_XTIT);

		// Uses the composite from createDialogArea as the parent for this dialog's composite.
		parent = (Composite) super.createDialogArea(parent);
		Composite composite = new Composite(parent,SWT.NONE);
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));

		initializeControls(composite);
		initializeLayout(composite);

		return composite;
	}

	/**
	 * Fixed starting size of 400 by 350 pixels.
	 */
	protected Point getInitialSize()
	{
		return new Point(400,350);
	}

	protected void initializeControls(Composite parent)
	{
		// The table gets full-row selection and a border; the stored list becomes its input right
		// away.
		propertiesComposite = new PropertiesComposite(parent,SWT.NONE,SWT.FULL_SELECTION | SWT.BORDER);
		propertiesComposite.setProperties(properties);

		buttonClose = new Button(parent,SWT.NONE);
		buttonClose.setText(Messages.PROPERTIES_DIALOG_BTN_CLOSE_XBUT);
		buttonClose.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e)
			{
				close();
			}
		});
	}

	/**
	 * The table keeps 10-pixel margins on the left, right and top and ends 5 pixels above the
	 * button. The button is 80 pixels wide and pinned 10 pixels from the right and bottom, so
	 * resizing stretches only the table.
	 */
	protected void initializeLayout(Composite parent)
	{
		parent.setLayout(new FormLayout());

		FormData data = null;

		// Table: top align, left align, right align and bottom fixed-align
		data = new FormData();
		data.left = new FormAttachment(0,10);
		data.right = new FormAttachment(100,-10);
		data.top = new FormAttachment(0,10);
		data.bottom = new FormAttachment(buttonClose,-5);
		propertiesComposite.setLayoutData(data);

		// Button: right align, fixed width and bottom fixed-align
		data = new FormData();
		data.right = new FormAttachment(100,-10);
		data.width = 80;
		data.bottom = new FormAttachment(100,-10);
		buttonClose.setLayoutData(data);
	}

	/**
	 * Returns the list given to the constructor.
	 */
	@SuppressWarnings("unchecked")
	public List<? extends Property> getProperties()
	{
		return this.properties;
	}
}

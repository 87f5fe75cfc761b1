package com.sap.ndb.studio.navigator.wizards.newlink;

import com.sap.ndb.studio.navigator.i18n.Messages;
import com.sap.ndb.studio.navigator.wizards.IAlignComposite;
import com.sap.ndb.studio.ui.misc.CharsToPixels;

import java.io.File;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

/**
 * Name and location fields with a browse button. Modify events are forwarded to the client
 * listener.
 */
public class NewLinkGroup extends Composite implements Listener, IAlignComposite {

	// client listener
	private Listener	client;

	// controls
	private Text	linkName;
	private Text	linkLocation;
	private Button	buttonLocation;

	// labels for alignment
	private Label[]	labels = new Label[2];

	// max label width for alignment
	private int maxLabelWith;

	// widths for layout
	private int	input_field_width;
	private int label_width;

	/**
	 * contructor. Creates the content of the group
	 * 
	 * @param parent the parent component of the group
	 * @param client the listener used as a group client
	 */
	public NewLinkGroup(Composite parent, Listener client) {
		super(parent, SWT.NONE);

		// build content
		createContent();

		// layout group
		layout(true);
		pack();
		// Laid out before measuring so the label sizes reflect their text.
		computeSize(-1, -1, true);

		// calculate maximum label width
		this.maxLabelWith = 0;
		// Both label entries are filled in createContent; the widest one becomes the alignment
		// returned by getHorizontalAlignment.
		for(Label label : labels) {
			label.computeSize(-1, -1, true);
			this.maxLabelWith = Math.max(this.maxLabelWith, label.getSize().x);
		}

		// set client
		this.client = client;
	}

	/**
	 * Return link name
	 * 
	 * @return	Link name
	 */
	public String getLinkName() {
		// Trimmed, so a whitespace-only name counts as empty.
		return linkName.getText().trim();
	}

	/**
	 * Return link location
	 * 
	 * @return	link location
	 */
	public String getLinkLocation() {
		return linkLocation.getText().trim();
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.navigator.wizards.IAlignComposite#getHorizontalAlignment()
	 */
	public int getHorizontalAlignment() {
		return maxLabelWith;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.swt.widgets.Control#setFocus()
	 * @return	Return true if control can be set focus
	 */
	public boolean setFocus() {
		// Selects all text so typing replaces it.
		linkName.setSelection(0, linkName.getText().length());
		return linkName.setFocus();
	}

	/* (non-Javadoc)
	 * @see org.eclipse.swt.widgets.Listener#handleEvent(org.eclipse.swt.widgets.Event)
	 */
	public void handleEvent(Event e) {
		// client is assigned last in the constructor, so events fired while the controls are built
		// are dropped.
		if (client != null)
			client.handleEvent(e);
	}

	/**
	 * Create group content
	 */
	private void createContent() {

		// set layout
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(this);

		// initialize chars to pixels translator
		CharsToPixels ctp = new CharsToPixels(this);
		// Widths given in average characters: 48 for fields, 10 for labels.
		input_field_width = ctp.convertWidth(48);
		label_width = ctp.convertWidth(10);

		// group content
		GridLayoutFactory.fillDefaults().margins(0, 8).numColumns(3).applyTo(this);

		// link name
		Label name = new Label(this, SWT.NONE);
		name.setText(Messages.LINK_NAME_xfld);
		labels[0] = name;
		GridDataFactory.fillDefaults().hint(label_width, -1).applyTo(name);
		linkName = new Text(this, SWT.BORDER);
		linkName.setTextLimit(260);
		linkName.addListener(SWT.Modify, this);
		// Spans two columns because the name row has no button.
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).span(2,1).hint(input_field_width, -1).applyTo(linkName);

		// link location
		Label location = new Label(this, SWT.NONE);
		location.setText(Messages.LINK_LOCATION_xfld);
		labels[1] = location;
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).hint(label_width, -1).applyTo(location);
		linkLocation = new Text(this, SWT.BORDER);
		linkLocation.setTextLimit(250);
		linkLocation.addListener(SWT.Modify, this);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).hint(input_field_width, -1).applyTo(linkLocation);
		buttonLocation = new Button(this, SWT.PUSH);
		buttonLocation.setText(Messages.BROWSE_XBUT);
		// The button takes the spare width so the fields keep their hint width.
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).grab(true, false).applyTo(buttonLocation);
		buttonLocation.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				handleLocationButton();
			}
		});

	}

	/**
	 * Handle location pressed
	 */
	private void handleLocationButton() {
		String location = linkLocation.getText().trim();
		FileDialog dialog = new FileDialog(this.getShell(), SWT.OPEN);
		// Starts the dialog from the current location text.
		dialog.setFileName(location);
		dialog.setOverwrite(true);
		String name = dialog.open();
		// Null when the dialog is cancelled; the field is then left unchanged.
		if (name != null) {
			File file = new File(name);
			linkLocation.setText(file.getAbsolutePath());
			// The tooltip repeats the full path in case the field is too narrow to show it.
			linkLocation.setToolTipText(linkLocation.getText());
		}
	}
}

package com.sap.ndb.studio.jdbc.widgets;

import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.jdbc.ui.i18n.Messages;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

/**
 * Gather informations for the JDBC Trace level
 */
public class JDBCTraceComposite extends Composite implements Listener {

	/**
	 * Each name is exactly two characters, because setFilesize reads the unit from the last two
	 * characters of the size string.
	 */
	private enum UNIT {
		KB, MB, GB;
	}

	/**
	 * Combo items come from these names, so fillContent can select an item by writing
	 * filesizeunit.name() into the read-only combo.
	 */
	private static final String[] UNITS = { UNIT.KB.name(), UNIT.MB.name(), UNIT.GB.name() };

	private Listener client;

	private Composite groupGlobal;
	private Button buttonEnable;
	private Text textFile;
	private Button buttonBrowse;
	private Text textSize;
	private Combo comboUnit;
	
	/**
	 * These fields keep the last values given to the setters, and fillContent copies them into the
	 * widgets. Getters other than getGlobalActivated read the widgets instead.
	 */
	private boolean globalActivated;
	private boolean enable;
	private String filename;
	private String filesize;
	private UNIT filesizeunit;
	private String stoperror;

	/**
	 * Constructor
	 * 
	 * @param parent the parent composite
	 * @param style the style
	 * @param client the listener
	 */
	public JDBCTraceComposite(Composite parent, int style, Listener client) {
		super(parent, style);
		this.client = client;

		this.globalActivated = false;
		this.enable = false;
		this.filename = "";
		this.filesize = "";
		this.filesizeunit = UNIT.KB;
		this.stoperror = "";

		// createContent does not call fillContent, so the widgets keep their creation defaults
		// until the first setter runs.
		createContent(this);
	}

	/**
	 * Is trace global activated
	 * 
	 * @return if global trace is activated
	 */
	public boolean getGlobalActivated() {
		return this.globalActivated;
	}

	/**
	 * Set if the global trace is activated 
	 * @param globalActivated global trace activated
	 */
	public void setGlobalActivated(boolean globalActivated) {
		this.globalActivated = globalActivated;
		fillContent();
	}

	/**
	 * Is the trace activated.
	 * This information is grabbed on UI.
	 * 
 	 * @return if the trace is enabled
	 */
	public boolean getEnable() {
		// Reads the checkbox, so the result reflects user clicks as well as setEnable.
		return this.buttonEnable.getSelection();
	}

	/**
	 * Set the trace activated
	 * @param enable if the trace is enabled
	 */
	public void setEnable(boolean enable) {
		this.enable = enable;
		fillContent();
	}

	/**
	 * Get the file name
	 * This information is grabbed on UI. Leading and trailing spaces are trimmed.
	 * 
	 * @return the file name
	 */
	public String getFileName() {
		return this.textFile.getText().trim();
	}

	/**
	 * Set the filename
	 * @param filename the file name
	 */
	public void setFileName(String filename) {
		// Must not be null, because fillContent passes it to Text.setText, which rejects null.
		this.filename = filename;
		fillContent();
	}

	/**
	 * Get the file size.
	 * This information is grabbed on UI.
	 * <p>It returns a string depending on users input and unit.
	 * <p>e.g. 100 with unit KB becomes "100 KB"
	 * <p>If no size, return ""
	 * 
	 * @return the file size
	 */
	public String getFilesize() {
		String size = textSize.getText().trim();
		if (size != null && size.length() > 0) {
			// For example, "100" with MB selected gives "100 MB".
			return size + " " + comboUnit.getText();
		}
		return "";
	}

	/**
	 * Set the file size
	 * @param filesize the file size
	 */
	public void setFilesize(String filesize) {
		// Example: "100 MB" gives unit MB and size "100". "100" has suffix "00", which logs an
		// error and falls back to KB with size "100". "abc" or "5 kb" give size "". Null or empty
		// gives "" and KB.
		UNIT unit = null;

		String size = "";
		if (filesize != null && filesize.length() > 0) {
			if (filesize.length() >= 2) {
				// Trimming makes "100MB" and "100 MB" parse the same way.
				String s = filesize.substring(filesize.length() - 2).trim();
				try {
					unit = UNIT.valueOf(s);
				} catch (IllegalArgumentException e) {
					JDBCPlugin.getLogger().log(e.getMessage(), e);
				}
			}

			if (unit != null) {
				size = filesize.substring(0, filesize.length() - 2).trim();
			} else {
				size = filesize.trim();
			}
			
			try {
				// The value is only checked here and not stored. Text that is not a number, or is
				// too large for an int, clears the size.
				Integer.parseInt(size);
			} catch (NumberFormatException e) {
				size = "";
			}
		}
		
		if (unit == null) {
			unit = UNIT.KB;
		}
		this.filesize = size;
		this.filesizeunit = unit;
		fillContent();
	}	

	/**
	 * Get the stop on error.
	 * Only recovery case
	 * @return the stop on error
	 */
	public String getStoperror() {
		return "";
	}

	/**
	 * Set the stop on eror.
	 * Only recovery case
	 * @param stoperror
	 */
	public void setStoperror(String stoperror) {
		this.stoperror = stoperror;
		fillContent();
	}	

	/**
	 * Validate the widget
	 * @return the validate status 
	 */
	public IStatus validate() {
		// Only the first failing check is reported. Nothing is checked while tracing is disabled.
		IStatus status = Status.OK_STATUS;
		if (buttonEnable.getSelection()) {
			//Test if filename is valid
			if (getFileName().length() == 0) {
				return new Status(IStatus.ERROR, "com.sap.ndb.studio.jdbc.ui", Messages.NAME_OF_TRACE_FILE_ERROR_XMSG);
			}
			//Test if filesize is null, a number
			if (textSize.getText().trim().length() > 0) {
				try {
					Integer.parseInt(textSize.getText().trim());
				} catch (NumberFormatException e) {
					return new Status(IStatus.ERROR, "com.sap.ndb.studio.jdbc.ui",
							Messages.SIZE_MUST_BE_A_NUMBER_ERROR_XMSG);
				}
			}
		}
		return status;
	}

	/**
	 * Set the focus
	 */
	@Override
	public boolean setFocus() {
		return super.setFocus();
	}

	/**
	 * Handle events
	 */
	@Override
	public void handleEvent(Event e) {
		// This handles Selection and Modify events from the enable checkbox, the file and size
		// texts and the unit combo. setText in fillContent also fires Modify, so setters reach the
		// client too.
		validate();

		if (client != null) {
			client.handleEvent(e);
		}
	}

	/*
	 * Private methods
	 */

	/**
	 * Create the contents
	 */
	private void createContent(Composite parent) {
		// First info global activated (recovery and diagnose)
		GridLayoutFactory.fillDefaults().numColumns(3).applyTo(parent);
		// fillContent excludes this row from the layout unless global trace is activated.
		groupGlobal = new Composite(parent, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(groupGlobal);
		Label labelGlobalImage = new Label(groupGlobal, SWT.NONE);
		labelGlobalImage.setImage(Images.IMAGES_OBJ16.WARNING.image());
		GridDataFactory.fillDefaults().applyTo(labelGlobalImage);
		
		Label labelGlobal = new Label(groupGlobal, SWT.NONE);
		labelGlobal.setText(Messages.JDBCTraceComposite_TRACE_GLOBAL_ACTIVATED_xtxt);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(labelGlobal);

		Label labelGlobalSeparator = new Label(groupGlobal, SWT.HORIZONTAL | SWT.SEPARATOR);
		GridDataFactory.fillDefaults().span(2, 1).grab(true, false).applyTo(labelGlobalSeparator);	
		
		// A span of 3 matches the three-column grid set on the parent.
		GridDataFactory.fillDefaults().span(3, 1).grab(true, false).applyTo(groupGlobal);

		// Trace
		// Enable trace
		this.buttonEnable = new Button(parent, SWT.CHECK);
		buttonEnable.setText(Messages.ENABLE_TRACE_XCKL);
		buttonEnable.setSelection(false);
		GridDataFactory.fillDefaults().span(3, 1).grab(true, false).applyTo(buttonEnable);
		
		Label labelSeparator = new Label(parent, SWT.HORIZONTAL | SWT.SEPARATOR);
		GridDataFactory.fillDefaults().span(3, 1).grab(true, false).applyTo(labelSeparator);

		// Trace file name
		Label labelFile = new Label(parent, SWT.NONE);
		labelFile.setText(Messages.TRACE_FILE_XTXT);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(labelFile);
		
		this.textFile = new Text(parent, SWT.BORDER);
		// The text stays read-only and Browse stays disabled until tracing is enabled.
		textFile.setEditable(false);
		GridDataFactory.fillDefaults().hint(50, SWT.DEFAULT).grab(true, false).applyTo(textFile);
		
		this.buttonBrowse = new Button(parent, SWT.NONE);
		buttonBrowse.setText(Messages.BROWSE_XBUT);
		buttonBrowse.setEnabled(false);
		GridDataFactory.fillDefaults().applyTo(buttonBrowse);
		
		// Trace file size
		Label labelSize = new Label(parent, SWT.NONE);
		labelSize.setText(Messages.LIMIT_FILE_SIZE_XTXT);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(labelSize);

		Composite groupSize = new Composite(parent, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(groupSize);
		this.textSize = new Text(groupSize, SWT.BORDER);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(textSize);
		
		this.comboUnit = new Combo(groupSize, SWT.DROP_DOWN | SWT.READ_ONLY);
		comboUnit.setItems(UNITS);
		GridDataFactory.fillDefaults().applyTo(comboUnit);
		
		// This empty label fills the third column so the grid rows stay aligned.
		new Label(parent, SWT.NONE);
		GridDataFactory.fillDefaults().hint(50, SWT.DEFAULT).grab(true, false).applyTo(groupSize);

		// Listeners
		buttonEnable.addListener(SWT.Selection, this);
		textFile.addListener(SWT.Modify, this);
		textSize.addListener(SWT.Modify, this);
		comboUnit.addListener(SWT.Selection, this);

		// Keeps the edit state of the trace fields in step with the checkbox.
		buttonEnable.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				textFile.setEditable(buttonEnable.getSelection());
				buttonBrowse.setEnabled(buttonEnable.getSelection());
				textSize.setEditable(buttonEnable.getSelection());
				comboUnit.setEnabled(buttonEnable.getSelection());
				// The field must follow the checkbox. Otherwise the next setter's fillContent
				// would reset the checkbox to a stale value.
				enable = buttonEnable.getSelection();
			}
		});

		buttonBrowse.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				String newFilename = browseForFile(getFileName());
				// A cancelled dialog returns null, which leaves the file name unchanged.
				if (newFilename != null && newFilename.length() > 0) {
					setFileName(newFilename);
				}
			}
		});
	}

	/**
	 * Fill the composite with the latest values
	 */
	private void fillContent() {
		WidgetUtil.setExclude(groupGlobal, !globalActivated);
		// The selection is set first because the following editable and enabled states read it
		// back.
		buttonEnable.setSelection(enable);
		textFile.setText(filename);
		textFile.setEditable(buttonEnable.getSelection());
		buttonBrowse.setEnabled(buttonEnable.getSelection());
		textSize.setText(filesize);
		comboUnit.setText(filesizeunit.name());
		textSize.setEditable(buttonEnable.getSelection());
		comboUnit.setEnabled(buttonEnable.getSelection());
		// The layout is needed so that excluding or including groupGlobal takes visible effect.
		layout(true);
	}	

	private String browseForFile(String filename) {
		String destination = filename;
		FileDialog fileDialog = new FileDialog(getShell(), SWT.SAVE);

		fileDialog.setFileName(filename);
		// Choosing an existing file asks for overwrite confirmation.
		fileDialog.setOverwrite(true);
		destination = fileDialog.open();
		
		return destination;
	}
	
}

/*
 * Shows a string in a resizable dialog with a text box and a bar of copy, save-as and close
 * buttons. The constructor stores the title, text and optional font. create() sets the shell
 * title. createDialogArea loads the text into the text control. createButtonBar builds the three
 * buttons. Copy and save both act on the string passed to the constructor, not on whatever is
 * currently in the text control. The text control and button bar are kept in fields so callers can
 * reach them after the dialog is built.
 */
package com.sap.ndb.planviz.graph.dialog;

import com.sap.ndb.planviz.graph.i18n.Messages;
import com.sap.ui.controls.swt.common.Colors;
import com.sap.ui.controls.swt.dialogs.error.ErrorDialog;
import com.sap.ui.controls.swt.images.Icons;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Dialog for viewing the value of a tree column.
 */
public class ColumnDetailDialog extends Dialog {
	// slf4j Logger
	private static final Logger logger = LoggerFactory.getLogger(
			ColumnDetailDialog.class);
	
	/**
	 * Kept so that getButtonBar returns this custom composite instead of the base dialog's own
	 * button bar.
	 */
	private Composite buttonBar;
	private String title = null;
	private String text = null;
	private Button buttonSaveAsFile = null;
	private Button buttonCopyToClipboard = null;
	private Text textControl;
	private String[] filterExtensions = null;
	private boolean overwrite = false;
	private Font font;

	/**
	 * Delegates with a null font, which createDialogArea treats as "keep the text control's
	 * default font".
	 */
	public ColumnDetailDialog(Shell parentShell, String title, String text) {
		this(parentShell, title, text, null);
	}
	
	public ColumnDetailDialog(Shell parentShell, String title, String text,
			Font font) {
		super(parentShell);
		this.title = title;
		this.text = text;
		this.font = font;
		// Makes the dialog resizable and gives it minimize and maximize boxes on top of the normal
		// trim.
		setShellStyle(SWT.DIALOG_TRIM | SWT.MIN | SWT.MAX | SWT.RESIZE);
	}

	@Override
	public void create() {
		// The shell only exists once super.create() has run, so the title cannot be set in the
		// constructor.
		super.create();
		getShell().setText(title);
	}

	/**
	 * Replaces the base button bar with three equal-width columns aligned to the end. Each
	 * button's width hint is the larger of 61 dialog units converted to pixels and the button's
	 * own preferred width, so a short label still gets the standard width and a long one is never
	 * cut off.
	 */
	protected Control createButtonBar(Composite parent) {
		buttonBar = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 3;
		layout.makeColumnsEqualWidth = true;
		buttonBar.setLayout(layout);
		GridData data = new GridData(GridData.HORIZONTAL_ALIGN_END | GridData.VERTICAL_ALIGN_CENTER);
		buttonBar.setLayoutData(data);
		buttonBar.setFont(parent.getFont());

		// copy to clipboard button
		buttonCopyToClipboard = new Button(buttonBar, SWT.NONE);
		buttonCopyToClipboard.setText(Messages.COPY_XBUT);
		buttonCopyToClipboard.setImage(Icons.getCopy());
		buttonCopyToClipboard.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The clipboard holds native resources, so it is opened on the button's display
				// and disposed as soon as the contents are set.
				Clipboard clipboard = new Clipboard(
						buttonCopyToClipboard.getDisplay());
				clipboard.setContents(new Object[] { text },
						new Transfer[] { TextTransfer.getInstance() });
				clipboard.dispose();
			}
		});
		data = new GridData(GridData.HORIZONTAL_ALIGN_END | GridData.VERTICAL_ALIGN_CENTER);
		// Set the width hint to the max of the default widthHint and the minimum size.
		int widthHint = convertHorizontalDLUsToPixels(
				61);
		Point minSize = buttonCopyToClipboard.computeSize(SWT.DEFAULT,
				SWT.DEFAULT, true);
		data.widthHint = Math.max(widthHint, minSize.x);
		buttonCopyToClipboard.setLayoutData(data);

		// save to file button
		buttonSaveAsFile = new Button(buttonBar, SWT.NONE);
		buttonSaveAsFile.setText(Messages.SAVE_AS_XBUT);
		buttonSaveAsFile.setImage(Icons.getSave());
		buttonSaveAsFile.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				FileDialog dlg = new FileDialog(buttonSaveAsFile.getShell(),
						SWT.SAVE);
				// With overwrite false, the file dialog does not ask for confirmation when the
				// chosen file already exists.
				dlg.setOverwrite(overwrite);
				if (filterExtensions != null) {
					dlg.setFilterExtensions(filterExtensions);
				} else {
					dlg.setFilterExtensions(new String[] { "*.txt", "*.*" });
				}

				// open() returns null when the user cancels, in which case nothing is written.
				String fileName = dlg.open();
				if (fileName != null) {
					FileWriter fileWriter = null;
					Writer writer = null;
					try {
						fileWriter = new FileWriter(fileName);
						writer = new BufferedWriter(fileWriter);
						// Closing the buffered writer first in the finally block flushes its
						// buffer into the file writer. The second close covers the case where the
						// buffered writer was never created.
						writer.append(text);
					} catch (IOException ex) {
						// A failure to create or write the file is shown to the user with the
						// exception's message instead of being thrown out of the listener.
						ErrorDialog.open(getShell(),
								ErrorDialog.Severity.ERROR,
								ex.getMessage(), null);
					} finally {
						close(writer);
						close(fileWriter);
					}
				}					
			}
		});
		data = new GridData(GridData.HORIZONTAL_ALIGN_END | GridData.VERTICAL_ALIGN_CENTER);
		// Set the width hint to the max of the default widthHint and the minimum size.
		minSize = buttonSaveAsFile.computeSize(SWT.DEFAULT, SWT.DEFAULT, true);
		data.widthHint = Math.max(widthHint, minSize.x);
		buttonSaveAsFile.setLayoutData(data);

		Button closeBtn = new Button(buttonBar, SWT.PUSH);
		closeBtn.setText(Messages.CLOSE_XBUT);
		closeBtn.setFont(JFaceResources.getDialogFont());
		// Tagging the button with CANCEL makes buttonPressed follow the base dialog's cancel path,
		// so the dialog closes with a CANCEL return code.
		closeBtn.setData(new Integer(CANCEL));
		closeBtn.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				buttonPressed(((Integer) event.widget.getData()).intValue());
			}
		});
		// Makes Enter in the dialog trigger the Close button.
		getShell().setDefaultButton(closeBtn);
		data = new GridData(GridData.HORIZONTAL_ALIGN_END | GridData.VERTICAL_ALIGN_CENTER);
		// Set the width hint to the max of the default widthHint and the minimum size.
		minSize = closeBtn.computeSize(SWT.DEFAULT, SWT.DEFAULT, true);
		data.widthHint = Math.max(widthHint, minSize.x);
		closeBtn.setLayoutData(data);
		return buttonBar;
	}
	
	
	@Override
	protected Control createDialogArea(Composite parent) {
		Composite body = new Composite(parent,SWT.NONE);
		GridLayout bodylayout = new GridLayout();
		body.setLayout(bodylayout);
		textControl = new Text(parent, 2826);
		textControl.setBackground(Colors.White);
		textControl.setText(text);
		// FILL_BOTH lets the text control grow and shrink with the resizable window.
		textControl.setLayoutData(new GridData(GridData.FILL_BOTH));
		if (font != null) {
			textControl.setFont(font);
		}
		return body;
	}

	@Override
	protected Point getInitialSize() {
		// Fixed starting size of 600 by 450 pixels, whatever the text length.
		return new Point(600, 450);
	}

	@Override
	public Composite getButtonBar() {
		return buttonBar;
	}

	public Text getTextControl() {
		return textControl;
	}
	
	/**
	 * Skips a null writer, meaning one that was never opened. It only logs a failed close, so the
	 * second close in the save handler still runs and the handler ends normally.
	 */
	private void close(Writer writer) {
		if (writer != null) {
			try {
				writer.close();
			} catch (IOException e) {
				logger.error(e.getMessage());
			}
		}
	}
}

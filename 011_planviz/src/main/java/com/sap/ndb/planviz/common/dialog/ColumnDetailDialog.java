/*
 * Shows a block of text in a resizable, read-only dialog and lets the user copy it to the
 * clipboard, save it to a file, or close the dialog. The constructors only store the title, text,
 * optional font and wrap flag. While building the shell, JFace calls createDialogArea and then
 * createButtonBar, and create sets the window title once that shell exists. The stored text field
 * feeds the text control, the Copy action and the Save action, so all three use the text passed
 * in, never a selection in the control.
 */
package com.sap.ndb.planviz.common.dialog;

import com.sap.ui.controls.swt.common.Colors;
import com.sap.ui.controls.swt.dialogs.error.ErrorDialog;
import com.sap.ui.controls.swt.images.Icons;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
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
 * Dialog which shows the complete content of a table column.
 */
@SuppressWarnings("nls")
public class ColumnDetailDialog extends Dialog {

  /**
   * Used only to record failures when closing writers after a save.
   */
  private static final Logger logger = LoggerFactory.getLogger(ColumnDetailDialog.class);

  private Composite buttonBar;
  private String title = null;
  private String text = null;
  private Button buttonSaveAsFile = null;
  private Button buttonCopyToClipboard = null;
  private Text textControl;
  /**
   * When null, the save dialog offers *.txt and *.* instead.
   */
  private String[] filterExtensions = null;
  /**
   * Passed to FileDialog.setOverwrite; false means the save dialog asks for no confirmation when
   * an existing file is chosen.
   */
  private boolean overwrite = false;
  private Font font;
  /**
   * Fixed at construction; decides whether the text control is created with SWT.WRAP.
   */
  private boolean wrapText;

  /**
   * Delegates with no font and no wrapping, so the text control keeps its default font.
   */
  public ColumnDetailDialog(Shell parentShell, String title, String text) {
    this(parentShell, title, text, null);
  }

  public ColumnDetailDialog(Shell parentShell, String title, String text, Font font) {
    this(parentShell,title,text,font,false);
  }

  public ColumnDetailDialog(Shell parentShell, String title, String text, Font font, boolean wrapText) {
    super(parentShell);
    this.title = title;
    this.text = text;
    this.font = font;
    this.wrapText = wrapText;

    // Note: necessary to create resizable and maximize-able dialog
    setShellStyle(	SWT.TITLE |
                    SWT.CLOSE |
                    SWT.BORDER |
                    SWT.MAX |
                    SWT.MIN |
                    SWT.RESIZE);
  }


  /**
   * Set dialog title
   */
  @Override
  public void create(){
    super.create();
    // The title can only be set after super.create() has built the shell; before that, getShell()
    // returns null.
    getShell().setText(title);
  }


  /*
   * Creates button bar with Copy, Save and Close buttons.
   */
  @Override
  protected Control createButtonBar(Composite parent) {

    /* init button bar */
    buttonBar = new Composite(parent, SWT.NONE);

    /* init layout with equal width columns */
    GridLayout layout = new GridLayout();
    layout.numColumns = 3;
    // Equal-width columns give each of the three buttons a column as wide as the widest one.
    layout.makeColumnsEqualWidth = true;
    buttonBar.setLayout(layout);

    /* init layout data and align to right */
    GridData data = new GridData(GridData.HORIZONTAL_ALIGN_END | GridData.VERTICAL_ALIGN_CENTER);
    buttonBar.setLayoutData(data);

    buttonBar.setFont(parent.getFont());

    /* init copy me to system clipboard button */
    buttonCopyToClipboard = new Button(buttonBar, SWT.NONE);
    buttonCopyToClipboard.setText("Copy");
    buttonCopyToClipboard.setImage(Icons.getCopy());
    buttonCopyToClipboard.addSelectionListener(new SelectionAdapter() {
      @Override
      public void widgetSelected(SelectionEvent e) {
        // A new Clipboard is opened on each click and disposed right after, so no native clipboard
        // handle is kept between clicks.
        Clipboard clipboard = new Clipboard(buttonCopyToClipboard.getDisplay());
        clipboard.setContents(new Object[] { text }, new Transfer[] { TextTransfer.getInstance() });
        clipboard.dispose();
      }
    });

    /* set button width */
    data = new GridData(GridData.HORIZONTAL_ALIGN_END | GridData.VERTICAL_ALIGN_CENTER);
    // This is 61 horizontal dialog units converted with the dialog font's metrics. Copy, Save and
    // Close each take the larger of this and their own preferred width: with a 92 px hint, a
    // button preferring 70 px gets 92 px and one preferring 110 px gets 110 px.
    int widthHint = convertHorizontalDLUsToPixels(61);
    Point minSize = buttonCopyToClipboard.computeSize(SWT.DEFAULT, SWT.DEFAULT, true);
    data.widthHint = Math.max(widthHint, minSize.x);
    buttonCopyToClipboard.setLayoutData(data);

    /* init save me to file button */
    buttonSaveAsFile = new Button(buttonBar, SWT.NONE);
    buttonSaveAsFile.setText("Save");
    buttonSaveAsFile.setImage(Icons.getSave());
    buttonSaveAsFile.addSelectionListener(new SelectionAdapter() {
      @Override
      public void widgetSelected(SelectionEvent e) {
        FileDialog dlg = new FileDialog(buttonSaveAsFile.getShell(), SWT.SAVE);
        dlg.setOverwrite(overwrite);

        if (filterExtensions != null) {
          dlg.setFilterExtensions(filterExtensions);
        } else {
          // With no custom filters, the dialog lists *.txt first, while *.* still allows any file
          // name.
          dlg.setFilterExtensions(new String[] { "*.txt", "*.*" });
        }
        // open returns null when the user cancels, which skips writing entirely.
        String fileName = dlg.open();

        if (fileName != null) {
          FileWriter fileWriter = null;
          Writer writer = null;
          try {
            // FileWriter replaces an existing file's content and writes with the platform default
            // charset.
            fileWriter = new FileWriter(fileName);
            writer = new BufferedWriter(fileWriter);
            writer.append(text);
          } catch (IOException io) {
            // An IO error while opening or writing is shown to the user; the finally block still
            // closes whatever was opened.
            ErrorDialog.open(getShell(), ErrorDialog.Severity.ERROR, io.getMessage(), null);
          } finally {
            // The buffered writer is closed first so that its buffer is flushed into the
            // FileWriter; either writer may be null if opening failed.
            close(writer);
            close(fileWriter);
          }
        }

      }
    });

    /* set button width */
    data = new GridData(GridData.HORIZONTAL_ALIGN_END | GridData.VERTICAL_ALIGN_CENTER);
    minSize = buttonSaveAsFile.computeSize(SWT.DEFAULT, SWT.DEFAULT, true);
    data.widthHint = Math.max(widthHint, minSize.x);
    buttonSaveAsFile.setLayoutData(data);

    /* init Close button and handling */
    final Button closeBtn = new Button(buttonBar, SWT.PUSH);
    closeBtn.setText("Close");
    closeBtn.setFont(JFaceResources.getDialogFont());
    // The CANCEL_ID stored here is read back in the listener, so JFace treats Close like cancel:
    // the return code becomes CANCEL and the dialog closes.
    closeBtn.setData(new Integer(IDialogConstants.CANCEL_ID));
    closeBtn.addSelectionListener(new SelectionAdapter(){

        @Override
        public void widgetSelected(SelectionEvent event) {
            buttonPressed(((Integer) event.widget.getData()).intValue());
        }
    });
    // As the default button, Close is triggered by pressing Enter.
    getShell().setDefaultButton(closeBtn);

    /* set button width */
    data = new GridData(GridData.HORIZONTAL_ALIGN_END | GridData.VERTICAL_ALIGN_CENTER);
    minSize = closeBtn.computeSize(SWT.DEFAULT, SWT.DEFAULT, true);
    data.widthHint = Math.max(widthHint, minSize.x);
    closeBtn.setLayoutData(data);

    /* return button bar */
    return buttonBar;
  }


  /**
   * create dialog area
   */
  @Override
  protected Control createDialogArea(Composite parent) {

    /* init composite as table dialog area */
    Composite body = new Composite(parent, SWT.NONE);

    /* init layout */
    GridLayout gl = new GridLayout();
    body.setLayout(gl);

    /* init text control */
    if (wrapText)
      textControl = new Text(parent, SWT.MULTI | SWT.READ_ONLY | SWT.WRAP | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
    else
      textControl = new Text(parent, SWT.MULTI | SWT.READ_ONLY | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
    textControl.setBackground(Colors.White);
    // SWT's Text.setText rejects null, so the dialog needs non-null text before it is created.
    textControl.setText(text);
    textControl.setLayoutData(new GridData(GridData.GRAB_HORIZONTAL | GridData.GRAB_VERTICAL | GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL));
    // Without a font, the control keeps its inherited default.
    if (font != null) {
      textControl.setFont(font);
    }

    return body;
  }


  /**
   * Manage initial size of dialog
   */
  @Override
  protected Point getInitialSize() {
    // A fixed 600 by 450 pixels whatever the text length; the resizable shell style lets the user
    // change it.
    return new Point(600, 450);
  }

  /**
   * @return the buttonBar
   */
  @Override
  public Composite getButtonBar() {
    // Null until createButtonBar has run.
    return buttonBar;
  }

  /**
   * @return the textControl
   */
  public Text getTextControl() {
    // Null until createDialogArea has run, that is, before the dialog is created or opened.
    return textControl;
  }

  /**
   * A null writer is ignored, and a failure to close is only logged, not shown to the user.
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

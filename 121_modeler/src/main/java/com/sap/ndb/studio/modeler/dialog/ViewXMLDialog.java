/*
 * Shows a block of text in a read-only, wrapping text area inside its own top-level shell, with
 * buttons to copy the text to the clipboard, save it to a file picked in a save dialog, or close
 * the window. open builds the shell and its controls on its first call through initializeControls,
 * sizes it, places it with getInitialLocation and then blocks in runEventLoop until the shell is
 * disposed. Title and text are fixed at construction, while the save dialog's filters and
 * overwrite prompt are read from fields at each click.
 */
package com.sap.ndb.studio.modeler.dialog;

import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ui.controls.swt.common.Colors;
import com.sap.ui.controls.swt.common.CompositeHelper;
import com.sap.ui.controls.swt.dialogs.error.ErrorDialog;
import com.sap.ui.controls.swt.images.Icons;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.util.Geometry;
import org.eclipse.swt.SWT;
import org.eclipse.swt.SWTException;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Monitor;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * The dialog box shows message text with option to export it to file and copy to clipboard
 */
public class ViewXMLDialog extends Dialog
{
	/**
	 * Built by open on its first call and reused afterwards; runEventLoop chooses where its
	 * display comes from by whether this is still null.
	 */
	private Shell shell = null;
	private String title = null;
	private String text = null;

	/**
	 * Constructor
	 * @param parentShell - the parent shell
	 * @param title - the dialog title
	 * @param text - the message text
	 */
	public ViewXMLDialog(Shell parentShell, String title, String text)
	{
		super(parentShell);
		this.title = title;
		this.text = text;

		setShellStyle(66772);
	}

	/**
	 * Created in initializeControls; the listeners read the button fields again to reach their
	 * display and shell.
	 */
	private Text textControl = null;
	private Button buttonClose = null;
	private Button buttonSaveAsFile = null;
	private Button buttonCopyToClipboard = null;
	/**
	 * Filters for the save dialog; null means the default pair of a text-file filter and an
	 * all-files filter is used.
	 */
	private String[] filterExtensions = null;
	/**
	 * Passed to FileDialog.setOverwrite, so when true the save dialog asks for confirmation before
	 * an existing file is chosen.
	 */
	private boolean overwrite = false;

	/**
	 * Add controls to the dialogs shell component
	 */
	protected void initializeControls(final Composite parent)
	{
		textControl = new Text(parent, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP | SWT.MULTI | SWT.READ_ONLY);
		textControl.setBackground(Colors.White);
		textControl.setText(text);
		
		buttonClose = new Button(parent, SWT.NONE);
		buttonClose.setText(Messages.CLOSE_XMSG);
		buttonClose.addSelectionListener(new SelectionAdapter()
		{
			/**
			 * Close button selection handler
			 */
			@Override public void widgetSelected(SelectionEvent e)
			{
				shell.close();
			}			
		});
		buttonClose.setFocus();

		buttonCopyToClipboard = new Button(parent, SWT.NONE);
		buttonCopyToClipboard.setText(Messages.COPY_XMSG);
		buttonCopyToClipboard.setImage(Icons.getCopy());
		buttonCopyToClipboard.addSelectionListener(new SelectionAdapter()
		{
			@Override public void widgetSelected(SelectionEvent e)
			{
				// A new Clipboard is opened per click and disposed right after, since it holds a
				// native resource; the value copied is the text given to the constructor.
				Clipboard clipboard = new Clipboard(buttonCopyToClipboard.getDisplay());
				clipboard.setContents(new Object[] {text}, new Transfer[] {TextTransfer.getInstance()});
				clipboard.dispose();
			}
		});

		buttonSaveAsFile = new Button(parent, SWT.NONE);
		buttonSaveAsFile.setText(Messages.SAVE_XMSG);
		buttonSaveAsFile.setImage(Icons.getSave());
		buttonSaveAsFile.addSelectionListener(new SelectionAdapter()
		{
			@Override public void widgetSelected(SelectionEvent e)
			{
				FileDialog dlg = new FileDialog(buttonSaveAsFile.getShell(), SWT.SAVE);
				dlg.setOverwrite(overwrite);
				if (filterExtensions != null)
				{
					dlg.setFilterExtensions(filterExtensions);
				} else
				{
					dlg.setFilterExtensions(new String[] { "*.txt", "*.*" });
				}
				
				// open returns null when the user cancels, and then nothing is written.
				String fileName = dlg.open();
				if(fileName != null)
				{
					try
					{
						// FileWriter uses the platform default encoding and replaces any existing
						// content of the file; the whole text goes out in one append.
						Writer writer = new BufferedWriter(new FileWriter(fileName));
						writer.append(text);
						writer.close();
					} catch (IOException ex)
					{
						// Write failures are shown in an error dialog carrying the exception
						// message, and the viewer dialog stays open.
						ErrorDialog.open(parent.getShell(), ErrorDialog.Severity.ERROR, ex.getMessage(), null);
					}
				}
			}
		}); 

		// The text area fills the space above the button row with 5-pixel margins; the buttons sit
		// at the bottom right, Close rightmost, then Save, then Copy, each attached 5 pixels left
		// of its right neighbour.
		parent.setLayout(new FormLayout());

		//Arrange all controls in the diaog
		
		//Arrange text control
		FormData data = new FormData();
		data.left = new FormAttachment(0, 5);
		data.right = new FormAttachment(100, -5);
		data.top = new FormAttachment(0, 5);
		// Tying the text area's bottom to the Close button lets it grow and shrink with the dialog
		// while the button row keeps its height.
		data.bottom = new FormAttachment(buttonClose, -5);
		textControl.setLayoutData(data);
		
		//Arrange Buttons
		Point largestButton = CompositeHelper.getLargestControl(new Control[]{buttonClose, buttonCopyToClipboard, buttonSaveAsFile});
		data = new FormData();
		data.right = new FormAttachment(100, -5);
		data.width = largestButton.x;
		data.height = largestButton.y;
		data.bottom = new FormAttachment(100, -5);
		buttonClose.setLayoutData(data);
		
		data = new FormData();
		data.right = new FormAttachment(buttonClose, -5);
		data.width = largestButton.x;
		data.height = largestButton.y;
		data.bottom = new FormAttachment(100, -5);
		buttonSaveAsFile.setLayoutData(data);
		
		data = new FormData();
		data.right = new FormAttachment(buttonSaveAsFile, -5);
		data.width = largestButton.x;
		data.height = largestButton.y;
		data.bottom = new FormAttachment(100, -5);
		buttonCopyToClipboard.setLayoutData(data);
	}

	/**
	 * Calculate the position of the dialog
	 */
	@Override
	protected Point getInitialLocation(Point initialSize)
	{
		// The dialog is centred horizontally on the parent, or on the monitor when there is none,
		// and placed above centre, clamped so it stays within the monitor's client area
		// vertically.
		Composite parent = shell.getParent();
		// The primary monitor is the fallback; a parent's own monitor overrides it, so the clamp
		// uses the screen the parent is on.
		Monitor monitor = shell.getDisplay().getPrimaryMonitor();
		if (parent != null)
		{
			monitor = parent.getMonitor();
		}
		Rectangle monitorBounds = monitor.getClientArea();

		Point centerPoint;
		if (parent != null)
		{
			centerPoint = Geometry.centerPoint(parent.getBounds());
		} else
		{
			centerPoint = Geometry.centerPoint(monitorBounds);
		}

		// Example: centre (500,400), size 400x300, client area (0,0,1920,1040): x = 500-200 = 300,
		// y = max(0, min(400-200, 1040-300)) = 200. Only y is clamped.
		return new Point(
			centerPoint.x - (initialSize.x / 2), Math.max(
				monitorBounds.y,
				Math.min(
					centerPoint.y - (initialSize.y * 2 / 3),
					monitorBounds.y + monitorBounds.height - initialSize.y
				)
			)
		);
	}

	/**
	 * Dialog event loop
	 * @param loopShell - the dialog Shell component
	 */
	protected void runEventLoop(Shell loopShell)
	{
		Display display;
		// With no shell built yet the current thread's display is used, which is null off the UI
		// thread; open always builds the shell first and so takes the other branch.
		if(shell == null)
		{
			display = Display.getCurrent();
		} else
		{
			display = loopShell.getDisplay();
		}			

		// Events are dispatched, sleeping when none are pending, until the shell is disposed, as
		// the Close button's shell.close does.
		while (loopShell != null && !loopShell.isDisposed())
		{
			try
			{
				if (!display.readAndDispatch())
				{
					display.sleep();
				}
			} catch (SWTException e)
			{
				// An SWTException from one event is logged through the plugin logger and the loop
				// goes on, so the dialog stays usable.
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			}
		}
		// Flushes pending paint requests once the dialog is gone.
		display.update();
	}

	
	/**
	 * @return the title of the dialog
	 */
	public String getTitle()
	{
		return title;
	}


	/**
	 * @return dialog message
	 */
	public String getText()
	{
		return text;
	}


	/**
	 * @return filter extensions for receive file dialog
	 */
	public String[] getFilterExtensions()
	{
		// A copy is returned so callers cannot change the array the save dialog uses; the setter
		// stores the caller's array as given.
		return filterExtensions == null ? null : filterExtensions.clone();
	}


	/**
	 * @param filterExtensions - the filterExtensions to set
	 */
	public void setFilterExtensions(String[] filterExtensions)
	{
		this.filterExtensions = filterExtensions;
	}


	/**
	 * @return the overwrite
	 */
	public boolean isOverwrite()
	{
		return overwrite;
	}


	/**
	 * @param overwrite - the overwrite to set
	 */
	public void setOverwrite(boolean overwrite)
	{
		this.overwrite = overwrite;
	}


	/**
	 * Show dialog
	 */
	@Override
	public int open()
	{
		// Controls are created only on the first call; later calls reuse the same shell and only
		// resize, reposition and reopen it.
		if(shell == null)
		{
			shell = new Shell();
			shell.setText(title);
			initializeControls(shell);
		}

		// The size comes from 400x300 hints and is passed on to getInitialLocation, which needs
		// the final size to centre the dialog.
		Point size = shell.computeSize(400, 300);
		shell.setSize(size);
		shell.setLocation(getInitialLocation(size));
		shell.open();
		// Blocks here until the shell is disposed; the result is 0 whichever button was used.
		runEventLoop(shell);

		return 0;
	}

}

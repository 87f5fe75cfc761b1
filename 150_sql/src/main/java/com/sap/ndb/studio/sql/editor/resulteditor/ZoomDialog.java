package com.sap.ndb.studio.sql.editor.resulteditor;

import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ndb.studio.sql.jobs.SQLStudioJob;

import java.text.MessageFormat;
import java.util.Locale;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.IJobChangeListener;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.IProgressService;

/**
 * View the return value(s) of a result table in a zoom view
 *
 */
public class ZoomDialog extends Dialog implements IJobChangeListener
{
	private static final String EMPTY_STRING = "";
	private Text m_textHex;
	private Text m_textZoom;
	private String m_zoomData, m_zoomHexData;
	private byte[] m_binaryData;
	private Composite m_container, m_buttons;
	private Button m_buttonHex;
	private Text m_offset;
	private ResultContainer m_resultContainer;

	private static final String OFFSET = Resources.Offset_XFLD;
	
	public ZoomDialog(ResultContainer container, String data, byte[] binaryData)
	{		
		super(container.getShell());
		// Only text values get a resizable, maximizable dialog; dialogs for binary data keep the
		// default shell style.
		if (binaryData==null)
		{
			setShellStyle(getShellStyle() | SWT.RESIZE | SWT.MAX | SWT.MIN | SWT.TITLE | SWT.CLOSE);
		}
		m_zoomData = data;
		m_binaryData = binaryData;
		m_zoomHexData = null;
		m_resultContainer = container;
	}
	
	@Override
	// let the parent initialize first
	// then create the required Fields
	protected Control createDialogArea(Composite parent)
	{
		m_container = (Composite) super.createDialogArea(parent);
		m_container.setLayout(new FormLayout());
		m_textZoom = new Text(m_container, SWT.MULTI | SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		m_textZoom.setEditable(false);
		m_textZoom.setBackground(m_container.getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
		m_textZoom.addMouseListener(new MouseListener(){

			public void mouseDoubleClick(MouseEvent e)
			{
			}

			public void mouseDown(MouseEvent e)
			{
			}

			public void mouseUp(MouseEvent e1)
			{
				// select the same characters in hex & zoom view
				// times 3 for getting the hex index : "2B 2B"
				int sel = m_textZoom.getSelection().x*3;
				if (m_buttonHex != null && m_buttonHex.getSelection()) 
				{
					// Each byte takes three hex characters ("2B "), so zoom index 4 maps to hex
					// index 12. A selection of two characters covers hex 12 to 18. At least two
					// characters are always marked, so a bare caret still highlights one byte's
					// two digits.
					m_textHex.setSelection(sel, sel + Math.max(2, m_textZoom.getSelectionCount()*3));
				}
				if (m_offset != null)
				{
					// sel/3 turns the hex index back into the zoom caret index shown as the
					// offset.
					m_offset.setText(OFFSET + String.valueOf(sel/3));
				}
			}
		});
		m_textZoom.addKeyListener(new KeyListener(){

			public void keyPressed(KeyEvent e)
			{
			}

			public void keyReleased(KeyEvent e1)
			{
				//select the same characters in hex & zoom view when arrow keys are used
				if (e1.keyCode == SWT.ARROW_DOWN ||
					e1.keyCode == SWT.ARROW_UP ||
					e1.keyCode == SWT.ARROW_RIGHT ||
					e1.keyCode == SWT.ARROW_LEFT ||
					e1.keyCode == SWT.PAGE_DOWN ||
					e1.keyCode == SWT.PAGE_UP ||
					e1.keyCode == SWT.END ||
					e1.keyCode == SWT.HOME)
				{
					// This mirrors mouseUp so keyboard navigation updates the hex selection and
					// the offset in the same way.
					int sel = m_textZoom.getSelection().x*3;
					if (m_buttonHex != null && m_buttonHex.getSelection()) 
					{
						m_textHex.setSelection(sel, sel + Math.max(2, m_textZoom.getSelectionCount()*3));
					}
					if (m_offset != null)
					{
						m_offset.setText(OFFSET + String.valueOf(sel/3));
					}
				}
			}
		});
		
		// initialize the Text field (for hex values) so layout is set here also.
		// the visible property is set to true in drawHexTextFields() if required
		m_textHex = new Text(m_container, SWT.MULTI | SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		m_textHex.setEditable(false);
		m_textHex.setVisible(false);
		m_textHex.setBackground(m_container.getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
		m_textHex.addMouseListener(new MouseListener(){

			public void mouseDoubleClick(MouseEvent e)
			{
			}

			public void mouseDown(MouseEvent e)
			{
			}

			public void mouseUp(MouseEvent e1)
			{
				//select the same characters in hex & zoom view
				int sel = m_textHex.getSelection().x;
				int max = m_textHex.getText().length();
				// The clamp makes a caret after the last byte's digits count as that byte. For "2B
				// 2B " (length 6), caret 6 becomes 5, so the offset is 1 instead of 2. With empty
				// text sel becomes -1, and -1/3 is 0 in Java.
				if (sel > (max - 2)) sel = max - 1;
				if (m_offset != null)
				{
					m_offset.setText(OFFSET + String.valueOf(sel/3));
				}
			}
		});
		m_textHex.addKeyListener(new KeyListener(){

			public void keyPressed(KeyEvent e)
			{
			}

			public void keyReleased(KeyEvent e1)
			{
				//select the same characters in hex & zoom view
				if (e1.keyCode == SWT.ARROW_DOWN ||
					e1.keyCode == SWT.ARROW_UP ||
					e1.keyCode == SWT.ARROW_RIGHT ||
					e1.keyCode == SWT.ARROW_LEFT ||
					e1.keyCode == SWT.PAGE_DOWN ||
					e1.keyCode == SWT.PAGE_UP  ||
					e1.keyCode == SWT.END ||
					e1.keyCode == SWT.HOME)
				{
					int sel = m_textHex.getSelection().x;
					int max = m_textHex.getText().length();
					// This uses the same end-of-text clamp as the mouse handler.
					if (sel > (max - 2)) sel = max - 1;
					if (m_offset != null)
					{
						m_offset.setText(OFFSET + String.valueOf(sel/3));
					}
				}
			}
		});

		 m_buttons = new Composite(m_container, SWT.NONE);
		FormData formData = new FormData();
		// This is the initial anchor only; drawHexTextFields re-anchors the buttons below the zoom
		// or hex text.
		formData.top = new FormAttachment(m_textZoom, 5);
		formData.left = new FormAttachment(0, 5);
		formData.right = new FormAttachment(100, 0);
		m_buttons.setLayoutData(formData);
		m_buttons.setLayout(new GridLayout(2, false));

		m_offset = new Text(m_buttons, SWT.FLAT);
		m_offset.setEnabled(false);
		m_offset.setText(OFFSET + " 0");
		m_offset.setLayoutData(new GridData(GridData.FILL_HORIZONTAL | GridData.HORIZONTAL_ALIGN_BEGINNING));

		if (m_binaryData != null)
		{
			// Checkbox for hex values
			m_buttonHex = new Button(m_buttons, SWT.CHECK);
			m_buttonHex.setText(Resources.ZoomDialog_Display_Hex_Values_XBUT);
			m_buttonHex.setLayoutData(new GridData(GridData.FILL_BOTH, 3, false, false));
			m_buttonHex.addSelectionListener(new SelectionAdapter()
			{
				/*
				 * 	Execute a conversion, if the hex button is pressed the first time.
				 * 	If hexData != null, the Text widget will now redraw with the new layout.
				 */ 
				public void widgetSelected(SelectionEvent e)
				{
					try
					{
						// The first toggle starts the background conversion; later toggles only
						// relayout using the cached hex string.
						if (m_zoomHexData==null)
						{
							doConversion();
						}
						else
						{
							resizeAndDrawData();
						}
					}
					catch (Exception ex)
					{
						SQLStudioUIPlugin.displayErrorMessage(Resources.Error_XTIT, ex.toString());
					}
				}
			});
		}
		// Both text fields use the result table's font, so zoomed values look the same as in the
		// table.
		m_textZoom.setFont(m_resultContainer.getTableViewer().getTable().getFont());
		m_textHex.setFont(m_resultContainer.getTableViewer().getTable().getFont());
		
		// The layout data must be set before the text fields are filled.
		drawHexTextFields();
		drawZoomData();
		return m_container;
	}

	private void drawZoomData()
	{
		// syncExec puts the loading placeholder in place first; asyncExec replaces it with the
		// value on a later event-loop pass, so the placeholder can show while a large value is
		// set. Null or empty data leaves the field untouched.
		getShell().getDisplay().syncExec(new Runnable()
		{
			public void run()
			{
				// set the first text, if data is shown directly
				if (m_zoomData!=null && m_zoomData.length() > 0)
				{
					m_textZoom.setText(Resources.Data_Is_Loading_XMSG);
				}
			}
		});
	
		getShell().getDisplay().asyncExec(new Runnable()
		{
			public void run()
			{
				// insert the value of the zoomData into the Text Field
				if (m_zoomData!=null && m_zoomData.length() > 0)
				{
					m_textZoom.setText(m_zoomData);
				}
			}
		});
	}

	private void drawHexZoomData()
	{
		// This follows the same placeholder-then-value sequence as drawZoomData, for the hex text.
		getShell().getDisplay().syncExec(new Runnable()
		{
			public void run()
			{
				// set the first text, if data is shown directly
				if (m_zoomHexData!=null && m_zoomHexData.length() > 0)
				{
					m_textHex.setText(Resources.Data_Is_Loading_XMSG);
				}
			}
		});
	
		getShell().getDisplay().asyncExec(new Runnable()
		{
			public void run()
			{
				// insert the value of the zoomHexData into the Text Field
				if (m_zoomHexData!=null && m_zoomHexData.length() > 0)
				{
					m_textHex.setText(m_zoomHexData);
				}
			}
		});
	}
	
	@Override
	// only create an "OK" Button
	protected void createButtonsForButtonBar(Composite parent) 
	{
		createButton(parent, OK, IDialogConstants.OK_LABEL, true);
	}

	@Override
	// initial size of the Dialog
	protected Point getInitialSize()
	{
		// The initial size is 500 by 375 pixels.
		return new Point(500, 375);
	}


	// Set the required Layout and align the text field(s) and tell them to redraw
	private void drawHexTextFields()
	{
		// Redraw is suspended while the layout data changes and is turned back on before
		// layout(true, true).
		m_container.setRedraw(false);
		FormData formData = null;
		// There are three layouts. Without a hex checkbox, the zoom text fills down to 90% of the
		// height. With hex checked, the zoom text takes the top half and the hex text the rest,
		// down to 25 px above the bottom, with the buttons below the hex text. With hex unchecked,
		// the zoom text fills down to 25 px above the bottom and the hex text is hidden.
		if (null == m_buttonHex)
		{
			formData = new FormData();
			formData.top = new FormAttachment(0, 5);
			formData.left = new FormAttachment(0, 5);
			formData.right = new FormAttachment(100, -5);
			formData.bottom = new FormAttachment(90, 0);
			m_textZoom.setLayoutData(formData);
		}
		else if (m_buttonHex.getSelection())
		{
			formData = new FormData();
			formData.top = new FormAttachment(0, 5);
			formData.left = new FormAttachment(0, 5);
			formData.right = new FormAttachment(100, -5);
			formData.bottom = new FormAttachment(50 , 0);
			m_textZoom.setLayoutData(formData);
			
			formData = new FormData();
			formData.top = new FormAttachment(m_textZoom, 15);
			formData.left = new FormAttachment(0, 5);
			formData.right = new FormAttachment(100, -5);
			formData.bottom = new FormAttachment(100, -25);
			m_textHex.setLayoutData(formData);
			m_textHex.setVisible(true);

			formData = new FormData();
			formData.top = new FormAttachment(m_textHex, 5);
			formData.left = new FormAttachment(0, 5);
			formData.right = new FormAttachment(100, 0);
			m_buttons.setLayoutData(formData);
		}
		else
		{
			formData = new FormData();
			formData.top = new FormAttachment(0, 5);
			formData.left = new FormAttachment(0, 5);
			formData.right = new FormAttachment(100, -5);
			formData.bottom = new FormAttachment(100, -25) ;
			m_textZoom.setLayoutData(formData);
			
			formData = new FormData();
			formData.top = new FormAttachment(m_textZoom, 5);
			formData.left = new FormAttachment(0, 5);
			formData.right = new FormAttachment(100, -5);
			formData.bottom = new FormAttachment(0, 0);
			m_textHex.setLayoutData(formData);
			m_textHex.setVisible(false);

			formData = new FormData();
			formData.top = new FormAttachment(m_textZoom, 5);
			formData.left = new FormAttachment(0, 5);
			formData.right = new FormAttachment(100, 0);
			m_buttons.setLayoutData(formData);
		}
		m_container.setRedraw(true);
		// sets the size of the text-fields and the buttons
		m_container.layout(true, true);
	}
	
	/**
	 *	Convert a Byte array to String that represents the data as a hex value
	 * @param bytes	Byte array containing the binary data
	 * @param monitor Monitor which the status of the conversion
	 * @return	String where 2 characters (0-F) and a blank are representing the hex value of each byte
	 */
	private String byteArrayToHexStr(byte[] bytes, IProgressMonitor monitor)
	{
		int bytesToDo = bytes.length;
		monitor.beginTask("Convert to Hex",bytesToDo);				//$NON-NLS-1$
		monitor.setTaskName("Convert to Hex");						//$NON-NLS-1$
		// Each byte becomes two hex digits plus a blank, so the buffer needs three characters per
		// byte. {0x0A, 0xFF} becomes "0A FF ", including the trailing blank.
		StringBuilder strBuf = new StringBuilder(bytesToDo*3); 
		for(int i=0;i<bytesToDo;i++)
		{
			// Java bytes are signed, and the mask keeps values in 0..255. Without it, 0xFF (-1)
			// would print as "ffffffff".
			int unsignedByte = (bytes[i] & 0xff);
			// A leading zero pads single-digit values, so 0x0A prints as "0A" and not "A".
			if (unsignedByte < 0x10) strBuf.append('0');
			// Progress and cancel checks run at bytes 0, 1000, 2000 and so on; each check adds one
			// unit to a total of bytes.length.
			if((i%1000)==0)
			{
				monitor.worked(1);
				Object[] msgArgs = {i,bytesToDo};
				MessageFormat formatter = new MessageFormat(EMPTY_STRING);
				formatter.applyPattern(Resources.Processing_Byte_XTXT);
				String processingByte = formatter.format(msgArgs);
				monitor.subTask(processingByte);
			}
			strBuf.append(Integer.toHexString(unsignedByte) + " ");	//$NON-NLS-1$
			if((i%1000) == 0 && monitor.isCanceled())
			{
				// On cancel this returns the bytes converted so far, still in lower case, and this
				// partial string becomes m_zoomHexData.
				return strBuf.toString();
			}
		}
		monitor.done();
		// Locale.ENGLISH keeps the upper-casing independent of the default locale.
		return strBuf.toString().toUpperCase(Locale.ENGLISH);
	}

	/**
	 * Fetch the binary data from the the Zoom dialog and convert it to a hex value 
	 */
	protected void doConversion()
	{
		try
		{
			// job type 1003 marks the hex conversion
			SQLStudioJob job = new SQLStudioJob(this, 1003, Resources.Bytes_To_Hex_XTIT)
			{
				
				@Override
				protected IStatus run(IProgressMonitor monitor)
				{
					// This runs in the job's worker thread. done() then draws the result on the UI
					// thread through syncExec.
					m_zoomHexData = byteArrayToHexStr(m_binaryData, monitor);
					return new Status(Status.OK, "com.sap.ndb.studio.sql", EMPTY_STRING);
				}
			};
			// The listener is added before schedule(), so the done event of this job reaches
			// done() below.
			job.addJobChangeListener(this);
			IWorkbench wb = PlatformUI.getWorkbench();
			IProgressService ps = wb.getProgressService();
			ps.showInDialog(getShell(), job);
			job.schedule();
		}
		catch (Exception e1)
		{
			// On failure only the message is logged, and m_zoomHexData stays null.
			m_resultContainer.logError(Resources.Converting_Data_YMSG);
		}
	}
	
	/*
	 *  Implement the JobChangeListener
	 *  If the done-Event of the conversion job is received, fill the zoom dialog with the data
	 *  
	 */ 
	public void aboutToRun(IJobChangeEvent arg0)
	{
	}

	public void awake(IJobChangeEvent arg0)
	{
	}

	public void done(IJobChangeEvent event)
	{
		if (event.getJob() instanceof SQLStudioJob)
		{
			SQLStudioJob job = (SQLStudioJob)event.getJob();
			//check, if the job belongs to this dialog (identifier = ZoomDialog)
			if(job.getIdentifier()==this)
			{
				//the job type indicates, that a hex-conversion is performed
				if(job.getType()==1003)
				{
		            //Run redraw of the data in the UI thread
					if (getShell()==null || getShell().getDisplay()==null)
					{
						return;
					}
					getShell().getDisplay().syncExec(new Runnable()
					{
						public void run()
						{
							resizeAndDrawData();
						}
					});
				}
			}
		}
	}

	public void running(IJobChangeEvent arg0)
	{
	}

	public void scheduled(IJobChangeEvent arg0)
	{
	}
	
	public void sleeping(IJobChangeEvent arg0)
	{
	}

	private void resizeAndDrawData()
	{
		// delete the old data and the old layout
		emptyTextFields();
		
		drawHexTextFields();
		drawZoomData();
		drawHexZoomData();
	}

	// clear all Textfields in the dialog
	private void emptyTextFields()
	{
		// When called on the UI thread, syncExec runs the runnable directly, so this works from
		// both the checkbox listener and done().
		getShell().getDisplay().syncExec(new Runnable()
		{
			public void run()
			{
				// delete the text of the Text Field
				m_textZoom.setText(EMPTY_STRING);
				m_textHex.setText(EMPTY_STRING);
			}
		});
	}
}

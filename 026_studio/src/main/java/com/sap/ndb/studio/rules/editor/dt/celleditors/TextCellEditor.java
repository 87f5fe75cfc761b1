/*
 * Edits one table cell's string in a borderless popup shell placed over the cell, optionally with
 * a "..." button that opens a value help dialog. displayForEditing builds a fresh shell, seeds the
 * text and runs a nested event loop until that shell is disposed, so it blocks the caller for the
 * whole edit. Return, Tab, Shift+Tab, the up and down arrows, losing activation, or the button all
 * end in stopCellEditing, which stores the value, disposes the shell and calls editingStopped on
 * every registered CellEditorListener. Callers then read the result with getCellEditorValue. The
 * buttonPressed flag is shared between the button handler, the deactivation listener and
 * stopCellEditing.
 */
package com.sap.ndb.studio.rules.editor.dt.celleditors;

import com.sap.brms.rom.edit.IAliasHolder;
import com.sap.ndb.rules.core.ModelerType;
import com.sap.ndb.studio.rules.RuleObjectContext;
import com.sap.ndb.studio.rules.RulesActivator;
import com.sap.ndb.studio.rules.dialogs.CellValueHelpDialog;
import com.sap.ndb.studio.rules.i18n.Messages;
import com.sap.ndb.studio.view.context.DTViewContext;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

import javax.swing.event.CellEditorListener;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.ShellAdapter;
import org.eclipse.swt.events.ShellEvent;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class TextCellEditor implements SpanningTableCellEditor {
	// event codes understood by notifyListeners
	private static final int EDITING_CANCELED = 0;
	private static final int EDITING_STOPPED = 1;

	/**
	 * Recreated on every displayForEditing call, together with the shell.
	 */
	public Text cellEditorComp;
	private Display display;
	public Shell shell;
	/**
	 * Holds the starting value while editing, then either the typed text or the value chosen in
	 * the help dialog.
	 */
	private String cellEditorValue;
	private List listenerList;
	private ShellAdapter shellAdapter = null;
	private Button button;
	/**
	 * True only while the value help button handler runs, so the shell losing activation to the
	 * dialog does not end the edit, and stopCellEditing keeps the dialog's value instead of
	 * reading the text field.
	 */
	private boolean buttonPressed = false;
	private boolean isValueHelpRequired = false;
	private String fullyQualifiedColumnName;
	private DTViewContext dtViewCtx = null;
	
	/**
	 * Value help is enabled only when the context has a DTViewContext, a string stored under the
	 * IAliasHolder key and the TABLE modeler type; with a null context it stays off.
	 */
	public TextCellEditor(Display display,RuleObjectContext context)
	{
		this.display = display;
		this.listenerList = new ArrayList(); 
		if(context != null)
		{
			this.dtViewCtx = (DTViewContext)context.get(DTViewContext.class);
			this.fullyQualifiedColumnName = (String) context.get(IAliasHolder.class);			
			ModelerType modelType = (ModelerType)context.get(ModelerType.class);
			if(this.dtViewCtx != null && this.fullyQualifiedColumnName != null && ModelerType.TABLE.equals(modelType))
				this.isValueHelpRequired = true;
		}
	}
	
	private void createEditArea() {
		// The shell has no trim, so with setBounds it covers exactly the cell rectangle.
		shell = new Shell(this.display.getActiveShell(), SWT.NONE);
		if(this.isValueHelpRequired)
			shell.setLayout(new DialogCellLayout());
		else
			shell.setLayout(new FillLayout());
		// Clicking anywhere outside the popup commits the text, except while the value help button
		// is being handled.
		shellAdapter =new ShellAdapter()
		{
			public void shellDeactivated(ShellEvent arg0) {
				if(!TextCellEditor.this.buttonPressed)
					stopCellEditing();
			}
		};
		shell.addShellListener(shellAdapter);
		initCellEditorComp();
		if(this.isValueHelpRequired)
			initButton();
	}
	
	private void initButton()
	{
		button = new Button(shell, SWT.NONE);
		button.setText("..."); 
		button.setToolTipText(Messages.VALUE_HELP_TOOL_TIP_YMSG);
		button.addSelectionListener(new SelectionListener()
		{
			public void widgetDefaultSelected(SelectionEvent arg0) {				
			}

			public void widgetSelected(SelectionEvent arg0) {				
				// Set before the dialog opens, because the dialog takes activation from this shell
				// and would otherwise trigger shellDeactivated.
				TextCellEditor.this.buttonPressed = true;
				Connection connection = null;
				CellValueHelpDialog dialog = null;		
				try {
					connection = TextCellEditor.this.dtViewCtx.getConnection();
					dialog = new CellValueHelpDialog(TextCellEditor.this.shell,connection, TextCellEditor.this.fullyQualifiedColumnName,false);				  
					dialog.create();
					dialog.getShell().setSize(300, 350);			
					if (dialog.open() == org.eclipse.jface.window.Window.OK)
					{
						// Only on OK; on cancel the value stays what it was when editing began,
						// and typed text is dropped because stopCellEditing skips the text field
						// while buttonPressed is true.
						TextCellEditor.this.cellEditorValue = dialog.getTextValue();			
					}		 	
				} catch (Exception e1) {
					RulesActivator.getLogger().log(e1.getLocalizedMessage(), e1, 4);	
				}
				// Runs after OK, cancel or a logged exception alike, so the button always ends the
				// edit.
				TextCellEditor.this.stopCellEditing();		
				
			}		
		});
	}
	private void initCellEditorComp()
	{
		this.cellEditorComp = new Text(shell, SWT.NONE);
		this.cellEditorComp.addKeyListener(new KeyListener() {
			public void keyPressed(KeyEvent e)
			{
				// Escape closes the popup without storing the text or notifying listeners, which
				// still ends the loop in displayForEditing; up and down arrows commit instead.
				switch (e.keyCode) {
				case SWT.ESC:
					shell.setVisible(false);
					shell.dispose();
					break;
				case SWT.ARROW_UP:
					stopCellEditing();
					break;
				case SWT.ARROW_DOWN:
					stopCellEditing();
					break;
				}
			}
			public void keyReleased(KeyEvent arg0) {
			}
		});
		TraverseListener traverseListener = new TraverseListener() {
			public void keyTraversed(TraverseEvent e)
			{
				// Return and both tab directions commit the edit.
				switch (e.detail)
				{
				case SWT.TRAVERSE_RETURN:
					stopCellEditing();
					break;
				case SWT.TRAVERSE_TAB_PREVIOUS:
					stopCellEditing();
					break;
				case SWT.TRAVERSE_TAB_NEXT:
					stopCellEditing();
					break;
				}
			}
		};
		this.cellEditorComp.addTraverseListener(traverseListener);
		
	}
	
	public void displayForEditing(Rectangle r, Object objectToEdit) {
		
		// A null value is rejected too, since instanceof is false for null.
		if (!(objectToEdit instanceof String)) {
			throw new IllegalArgumentException("TextCellEditor can only edit a String");
		}
		// Must run before setText, because it creates the text field.
		createEditArea();
		this.cellEditorValue = (String)objectToEdit;
		cellEditorComp.setText(this.cellEditorValue);
		if(this.cellEditorValue!=null)
			this.cellEditorComp.setSelection(this.cellEditorValue.length());
		
		shell.setBounds(r);
		this.shell.setVisible(true);
		cellEditorComp.setFocus();
		
		// Nested event loop: returns only once the shell is disposed, by stopCellEditing, Escape
		// or dispose.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}
			
	}

	public Object getCellEditorValue() {
		return this.cellEditorValue;
	}

	public void setCellEditorValue(Object obj) {
		if (!(obj instanceof String)) {
			throw new IllegalArgumentException("only a String value can be set into a TextCellEditor");
		}
		this.cellEditorValue = (String)obj;
	}

	public boolean isCellEditable(EventObject anEvent) {
		return false;
	}

	public boolean shouldSelectCell(EventObject anEvent) {
		return false;
	}

	public boolean stopCellEditing() {
		// After the button path the value is already set, so the text field is not read.
		if (!this.buttonPressed)
			this.cellEditorValue = this.cellEditorComp.getText();
		this.buttonPressed = false;
		// Removing the listener first keeps hiding and disposing the shell from firing
		// shellDeactivated and re-entering this method.
		this.shell.removeShellListener(this.shellAdapter);
		this.shell.setVisible(false);
		this.shell.dispose();
		// Listeners are told after the shell is gone, so they can read getCellEditorValue straight
		// away.
		notifyListeners(EDITING_STOPPED);
		return true;
	}

	public void cancelCellEditing() {
	}

	/**
	 * A listener already in the list, by equals, is not added again.
	 */
	public void addCellEditorListener(CellEditorListener l) {
		if (!this.listenerList.contains(l))
			this.listenerList.add(l);
	}

	public void removeCellEditorListener(CellEditorListener l) {
		this.listenerList.remove(l);
	}

	public void removeAllListeners() {
		this.listenerList.clear();
	}

	/**
	 * Codes other than the two constants are ignored; each listener receives a null event.
	 */
	public void notifyListeners(int event) {
		if (this.listenerList == null)
			return;
		switch (event) {
		case EDITING_CANCELED:
			for (int i = 0; i < listenerList.size(); i++) {
				((CellEditorListener) this.listenerList.get(i)).editingCanceled(null);
			}
			break;
		case EDITING_STOPPED:
			for (int i = 0; i < listenerList.size(); i++) {
				((CellEditorListener) this.listenerList.get(i)).editingStopped(null);
			}
			break;
		}
	}
	
	/**
	 * Needs displayForEditing to have created the shell first.
	 */
	public void dispose()
    {
        shell.setVisible(false);
        shell.dispose();
    }
	
	private class DialogCellLayout extends Layout
	{		
		/**
		 * The button keeps its preferred width at the right edge and the text takes the rest; with
		 * a client width of 200 and a button 30 wide, the text spans 0 to 170 and the button 170
		 * to 200, both at full height.
		 */
		public void layout(Composite editor, boolean force) 
		{
			Rectangle bounds = editor.getClientArea();
			Point size = TextCellEditor.this.button.computeSize(SWT.DEFAULT,SWT.DEFAULT, force);
			if (TextCellEditor.this.cellEditorComp != null)
				TextCellEditor.this.cellEditorComp.setBounds(0, 0, bounds.width - size.x, bounds.height);
			TextCellEditor.this.button.setBounds(bounds.width - size.x, 0, size.x, bounds.height);
		}
		 
		/**
		 * Returns both hints unchanged when both are given; otherwise the width is the button's
		 * alone and the height is the taller of text field and button.
		 */
		public Point computeSize(Composite editor, int wHint, int hHint, boolean force)
		{
			if (wHint != SWT.DEFAULT && hHint != SWT.DEFAULT)
				{
					return new Point(wHint, hHint); 
				}
			Point contentsSize = TextCellEditor.this.cellEditorComp.computeSize(SWT.DEFAULT,SWT.DEFAULT, force);
			Point buttonSize = TextCellEditor.this.button.computeSize(SWT.DEFAULT,SWT.DEFAULT, force); 
			Point result = new Point(buttonSize.x, Math.max(contentsSize.y, buttonSize.y));
			return result;
		}
	
	}
	

}

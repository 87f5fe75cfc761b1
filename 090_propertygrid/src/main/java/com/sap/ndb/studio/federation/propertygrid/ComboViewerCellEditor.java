package com.sap.ndb.studio.federation.propertygrid;

import java.text.MessageFormat;

import org.eclipse.core.runtime.Assert;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationEvent;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class ComboViewerCellEditor extends CellEditor 
{
	/**
	 * Each flag is a separate bit, so several can be OR-ed together for setActivationStyle.
	 */
	public static final int DROP_DOWN_ON_MOUSE_ACTIVATION = 1;
	public static final int DROP_DOWN_ON_KEY_ACTIVATION = 2;
	public static final int DROP_DOWN_ON_PROGRAMMATIC_ACTIVATION = 4;
	public static final int DROP_DOWN_ON_TRAVERSE_ACTIVATION = 8;
	private int activationStyle = 0;

	// The viewer
	private ComboViewer comboViewer;

	// The selected element value 
	private Object selectedValue;

	// Default ComboboxCellEditor style
	private static final int defaultStyle = SWT.NONE;

	/**
	 * Creates a new cell editor with a combo.
	 * The cell editor's control is created separately.
	 *
	 * @param parent the parent control
	 */
	public ComboViewerCellEditor(Composite parent) 
	{
		this(parent, defaultStyle);
	}

	/**
	 * Creates a new cell editor with a combo.
	 * The cell editor's control is created separately.
	 *
	 * @param parent  the parent control
	 * @param style the style bits
	 */
	public ComboViewerCellEditor(Composite parent, int style) 
	{
		super(parent,style);
		// Starts out valid, so the value of an editor that was never touched is accepted.
		setValueValid(true);
	}

	/**
	 * CellEditor protected API
	 */
	@Override
	protected Control createControl(Composite parent) 
	{
		CCombo combo = new CCombo(parent, getStyle());
		combo.setFont(parent.getFont());
		
		// Create ComboViewer
		comboViewer = new ComboViewer(combo);

		// Escape cancels and Tab applies through keyReleaseOccured; Return is handled by
		// widgetDefaultSelected.
		combo.addKeyListener(new KeyAdapter() 
		{
			public void keyPressed(KeyEvent e) 
			{
				keyReleaseOccured(e);
			}
		});

		combo.addSelectionListener(new SelectionAdapter() 
		{
			public void widgetDefaultSelected(SelectionEvent event) 
			{
				applyEditorValueAndDeactivate();
			}
				
			public void widgetSelected(SelectionEvent event) 
			{
				// Store new selected value
				ISelection selection = comboViewer.getSelection();
				
				if (selection.isEmpty())
					selectedValue = null;
				else
					selectedValue = ((IStructuredSelection)selection).getFirstElement();
			}
		});

		// Cancelling the traversal keeps Escape and Return from moving focus or closing an
		// enclosing dialog, so the combo's own listeners receive them.
		combo.addTraverseListener(new TraverseListener() 
		{
			public void keyTraversed(TraverseEvent e) 
			{
				if (e.detail == SWT.TRAVERSE_ESCAPE || e.detail == SWT.TRAVERSE_RETURN) 
				{
						e.doit = false;
				}
			}
		});

		combo.addFocusListener(new FocusAdapter() 
		{
			public void focusLost(FocusEvent e) 
			{
				ComboViewerCellEditor.this.focusLost();
			}
		});
		
		return combo;
	}
	
	@Override
	public void activate(ColumnViewerEditorActivationEvent activationEvent) 
	{
		super.activate(activationEvent);
		
		// With no style set the list never opens on activation. Otherwise it opens only when the
		// event type matches a flag that is set.
		if( activationStyle != 0 )
		{
			boolean dropDown = false;
			
			if( (activationEvent.eventType == 2
					|| activationEvent.eventType == 3)
					&& (activationStyle & DROP_DOWN_ON_MOUSE_ACTIVATION) != 0 )
			{
				dropDown = true;
			}
			else if( activationEvent.eventType == 1
					&& (activationStyle & DROP_DOWN_ON_KEY_ACTIVATION) != 0 )
			{
				dropDown = true;
			}
			else if( activationEvent.eventType == 4
					&& (activationStyle & DROP_DOWN_ON_PROGRAMMATIC_ACTIVATION) != 0 )
			{
				dropDown = true;
			}
			else if( activationEvent.eventType == 5
					&& (activationStyle & DROP_DOWN_ON_TRAVERSE_ACTIVATION) != 0 )
			{
				dropDown = true;
			}
			
			if( dropDown )
			{
				// Open the drop down list once the activation has been processed
				this.getControl().getDisplay().asyncExec(new Runnable() 
		    	{					
			    	public void run() 
			    	{
			    		((CCombo)getControl()).setListVisible(true);
			    	}
			    });
			}
		}
	}
	
	/**
	 * Sets the style bits
	 *
	 * @param activationStyle the combination of style bits
	 */
	public void setActivationStyle(int activationStyle)
	{
		this.activationStyle = activationStyle;
	}

	/**
	 * CellEditor protected API
	 */
	@Override
	protected Object doGetValue() 
	{
		// Return the new value
		return selectedValue;
	}

	/**
	 * CellEditor protected API
	 */
	@Override
	protected void doSetValue(Object value) 
	{
		// comboViewer exists only after createControl has run, which the super constructor does.
		Assert.isTrue(comboViewer != null);
		
		// Set new value
		this.selectedValue = value;

		if (value == null)
		{
			// Nothing was selected
			comboViewer.setSelection(StructuredSelection.EMPTY);
		}
		else
		{
			// Set selection
			comboViewer.setSelection(new StructuredSelection(value));
			
			// setSelection leaves the selection empty when the value is not one of the viewer's
			// elements. Only a String is then shown as text; any other value leaves the combo
			// blank while selectedValue still holds it.
			if (comboViewer.getSelection().isEmpty() && (value instanceof String))
			{
				// Set the text manually if the value is not one of the viewer's elements
				comboViewer.getCCombo().setText((String) value);
			}
		}
	}

	/**
	 * CellEditor protected API
	 */
	@Override
	protected void doSetFocus() 
	{
		// Set focus
		comboViewer.getControl().setFocus();
	}

	/**
	 * CellEditor LayoutData API
	 */
	@Override
	public LayoutData getLayoutData() 
	{
		LayoutData layoutData = super.getLayoutData();

		// Set minimum width	
		if ((comboViewer.getControl() == null) || comboViewer.getControl().isDisposed())
			layoutData.minimumWidth = 60;
		else 
		{
			GC gc = new GC(comboViewer.getControl());
			// About ten average characters plus a 10 pixel margin, e.g. a width of 6 gives 70. The
			// fixed 60 applies once the control is gone.
			layoutData.minimumWidth = (gc.getFontMetrics().getAverageCharWidth() * 10) + 10;
			gc.dispose();
		}
		
		return layoutData;
	}

	/**
	 * Set the label provider
	 * 
	 * @param labelProvider the label provider
	 */
	public void setLabelProvider(IBaseLabelProvider labelProvider)
	{
		// Needs createControl to have run first; before that comboViewer is null.
		this.comboViewer.setLabelProvider(labelProvider);
	}
	
	/**
	 * Set the content provider
	 * 
	 * @param provider the content provider
	 */
	public void setContenProvider(IStructuredContentProvider provider)
	{
		this.comboViewer.setContentProvider(provider);
	}
	
	/**
	 * Set the viewers input.
	 * 
	 * @param input the input
	 */
	public void setInput(Object input)
	{
		this.comboViewer.setInput(input);
	}
	
	/**
	 * Return the combo viewer
	 * 
	 * @return the combo viewer
	 */
	public ComboViewer getComboViewer()
	{
		return this.comboViewer;
	}
	
	/**
	 * Takes the current selection (or the typed text if nothing is selected)
	 * as the new value, validates it, applies it via
	 * <code>fireApplyEditorValue</code> and deactivates the editor.
	 */
	void applyEditorValueAndDeactivate() 
	{
		// Get new selection
		ISelection selection = comboViewer.getSelection();
		
		// With nothing selected, the typed text is taken as a String, so free text not in the list
		// can be committed.
		if (selection.isEmpty())
			selectedValue = comboViewer.getCCombo().getText();
		else
			selectedValue = ((IStructuredSelection)selection).getFirstElement();
		
		// must set the selection before getting value
		Object newValue = doGetValue();
		// The value is applied whether or not isCorrect accepts it; the result is kept only in the
		// valid flag.
		markDirty();
		boolean isValid = isCorrect(newValue);
		setValueValid(isValid);

		if (!isValid) 
		{
			MessageFormat.format(getErrorMessage(), selectedValue);
		}

		// Commit data
		fireApplyEditorValue();
		
		// Deactivate cell editor
		deactivate();
	}

	protected void focusLost() 
	{
		// Skips the apply when deactivation has already happened, e.g. after Tab, so the value is
		// not committed twice.
		if (isActivated()) 
		{
			applyEditorValueAndDeactivate();
		}
	}

	protected void keyReleaseOccured(KeyEvent keyEvent) 
	{
		if (keyEvent.character == '\u001b') 
		{ // Escape character
			fireCancelEditor();
		} else if (keyEvent.character == '\t') 
		{ // tab key
			applyEditorValueAndDeactivate();
		}
	}
}

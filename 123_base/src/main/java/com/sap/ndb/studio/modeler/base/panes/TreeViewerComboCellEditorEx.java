/*
 * Cell editor that edits a value by picking it from a tree shown in a combo popup. Providers,
 * input, sorter, expand level and popup size are kept in fields so they can be set before the
 * combo exists, and each setter also passes its value on once createControl has built the combo. A
 * selection change or a double-click on the control applies the value and deactivates the editor
 * in one step.
 */
package com.sap.ndb.studio.modeler.base.panes;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

public class TreeViewerComboCellEditorEx extends CellEditor 
{	
	protected TreeViewerComboEx treeViewerCombo;
	protected ITreeContentProvider contentProvider = null;
	protected IBaseLabelProvider labelProvider = null;
	protected ViewerSorter viewerSorter = null;
	protected Object input =null;
	/**
	 * Defaults that apply before createControl runs; createControl then replaces both popupSize
	 * and expandToLevel.
	 */
	protected int expandToLevel = 2;
	protected Point popupSize = new Point(-1,-1);
			
	public TreeViewerComboCellEditorEx(Composite parent) 
	{
		// The read-only style becomes the editor style, which createControl hands to the combo
		// through getStyle.
		super(parent,SWT.READ_ONLY);
	}
	
	protected Control createControl(Composite parent) 
	{
		treeViewerCombo = new TreeViewerComboEx(parent,getStyle());
		treeViewerCombo.setContentProvider(contentProvider);
		treeViewerCombo.setLabelProvider(labelProvider);
		treeViewerCombo.setInput(input);
		// Values set earlier through setPopupSize or setExpandToLevel are replaced here by 200 by
		// 500 and by -1; calling the setters after creation still reaches the combo.
		popupSize = new Point(200,500);
		treeViewerCombo.setPopupSize(popupSize);
		expandToLevel = -1;
		treeViewerCombo.setExpandToLevel(expandToLevel);
		// Any selection change in the combo commits at once, so there is no separate confirm step.
		treeViewerCombo.addSelectionChangedListener(new ISelectionChangedListener(){

			@Override
			public void selectionChanged(SelectionChangedEvent event) 
			{
				applyEditorValueAndDeactivate();
			}});
		treeViewerCombo.getControl().addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				// Losing focus is routed to the base CellEditor handling.
				TreeViewerComboCellEditorEx.this.focusLost();
			}
		});
		treeViewerCombo.getControl().addListener(SWT.MouseDoubleClick, new Listener() {

			@Override
			public void handleEvent(Event event) 
			{
				applyEditorValueAndDeactivate();
			}
			
		});
		return treeViewerCombo.getControl();
	}
	
	protected Object doGetValue() 
	{
		// Both value accessors use the combo, so they need createControl to have run first.
		return treeViewerCombo.getSelectedValue();
	}
	
	protected void doSetValue(Object value) 
	{
		treeViewerCombo.setSelectedValue(value);
	}
	
	protected void doSetFocus() 
	{
		treeViewerCombo.getControl().setFocus();
	}
	
	public LayoutData getLayoutData() 
	{
		LayoutData layoutData = super.getLayoutData();
		// Without a live control, a fixed width of 60 is used; otherwise the width is ten average
		// characters plus 10, so an average character width of 7 gives 80.
		if ((treeViewerCombo == null) || treeViewerCombo.getControl().isDisposed()) 
		{
			layoutData.minimumWidth = 60;
		}
		else 
		{
			GC gc = new GC(treeViewerCombo.getControl());
			layoutData.minimumWidth = (gc.getFontMetrics().getAverageCharWidth() *10) + 10;
			// The GC is disposed at once because it holds a native graphics resource.
			gc.dispose();
		}
		return layoutData;
	}
	
	protected void applyEditorValueAndDeactivate() 
	{
		Object newValue = doGetValue();
		// Validity is set before the apply event fires, so apply listeners can see whether the
		// value passed the validator; deactivation comes last.
		markDirty();
		boolean isValid = isCorrect(newValue);
		setValueValid(isValid);
		fireApplyEditorValue();
		deactivate();
	}
	
	public ITreeContentProvider getContentProvider() {
		return contentProvider;
	}

	public IBaseLabelProvider getLabelProvider() {
		return labelProvider;
	}

	public Object getInput() {
		return input;
	}

	public ViewerSorter getViewerSorter() {
		return viewerSorter;
	}

	public int getExpandToLevel() {
		return expandToLevel;
	}

	public Point getPopupSize() {
		return popupSize;
	}

	public void setContentProvider(ITreeContentProvider contentProvider) {
		this.contentProvider = contentProvider;
		if(treeViewerCombo!=null)
		{
			treeViewerCombo.setContentProvider(contentProvider);
		}
	}

	public void setLabelProvider(IBaseLabelProvider labelProvider) {
		this.labelProvider = labelProvider;
		if(treeViewerCombo!=null)
		{
			treeViewerCombo.setLabelProvider(labelProvider);
		}
	}

	public void setInput(Object input) {
		this.input = input;
		if(treeViewerCombo!=null)
		{
			treeViewerCombo.setInput(input);
		}
	}

	public void setViewerSorter(ViewerSorter viewerSorter) {
		this.viewerSorter = viewerSorter;
		if(treeViewerCombo!=null)
		{
			treeViewerCombo.setViewerSorter(viewerSorter);
		}
	}

	public void setExpandToLevel(int expandToLevel) {
		this.expandToLevel = expandToLevel;
		if(treeViewerCombo!=null)
		{
			treeViewerCombo.setExpandToLevel(expandToLevel);
		}
	}

	public void setPopupSize(Point popupSize) {
		this.popupSize = popupSize;
		if(treeViewerCombo!=null)
		{
			treeViewerCombo.setPopupSize(popupSize);
		}
	}

	
}

/*
 * Combo cell editor for a tree-backed combo in the columns pane that fixes a minimum cell width
 * and sizes its popup from its input. setInput computes the popup size into x and y, and each
 * getLayoutData call applies that size. Before setInput is first called, both are 0.
 */
package com.sap.ndb.studio.view.ui.panes;

import com.sap.ndb.studio.modeler.base.panes.TreeViewerComboCellEditorEx;

import java.util.List;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;

public class ColumnsPaneComboCellEditorEx extends TreeViewerComboCellEditorEx {

			boolean imageUsedInTableColumn;
		    int x;
			int y;

			public ColumnsPaneComboCellEditorEx(Composite parent)  {
		        super(parent);
		    }
		
			public CellEditor.LayoutData getLayoutData(){
				    //will set the minimum width to 20
					CellEditor.LayoutData layoutData = super.getLayoutData();
					if(treeViewerCombo != null && !treeViewerCombo.getControl().isDisposed()){
						GC gc = new GC(treeViewerCombo.getControl());
						layoutData.minimumWidth = 20;
						gc.dispose();
					} else {
						layoutData.minimumWidth = 20;
					}
					// Uses whatever x and y the last setInput computed, so the popup size follows
					// the current input.
					setPopupSize( new Point(x,y));
	
				    return layoutData;
			}
			
			public void setImageUsedInTableColumn(boolean value){
				imageUsedInTableColumn = value;
				// Only when images are shown is a FormLayout with a left margin of -200 put on the
				// combo's control; this needs treeViewerCombo to exist.
				if(imageUsedInTableColumn){	
					FormLayout formLayout = new FormLayout ();
					formLayout.marginLeft=-200;
					treeViewerCombo.getControl().setLayout(formLayout);
				}

			}
			
			 public void setInput(Object input){
				super.setInput(input);
				if(input instanceof List){
					// popup height grows with the number of entries
					List new_name = (List)treeViewerCombo.getInput();
					int i = new_name.size();
					if(i>1){
						// Example: 4 entries give (50*4)/2 = 100, while 30 entries give 750, which
						// the cap below cuts to 500.
						y= (50*i)/2;
					} else{
						y=50;
					}
				} else{
					y=300;
				}
				if(y>500)
					y=500;
			
				x=200;
			
			}
	}

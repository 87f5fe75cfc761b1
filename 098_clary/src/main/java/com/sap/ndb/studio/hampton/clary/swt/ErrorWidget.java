/*
 * Shows the errors of a list of models as a tree. The root item carries the title, each model that
 * reports errors gets a child, and under that child each error key appears with its description as
 * a further child. The whole tree is rebuilt from the list, and the widget hides itself whenever
 * no model has errors.
 */
package com.sap.ndb.studio.hampton.clary.swt;

import com.sap.ndb.studio.hampton.clary.interfaces.ModelInterface;

import java.util.LinkedList;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

public class ErrorWidget extends Composite {
	
	private LinkedList<ModelInterface> models = new LinkedList<ModelInterface>();
	private Tree errorTree;
	private String title;

	public ErrorWidget(Composite parent, int style, String title) {
		super(parent, style);
		this.title = title;
		
		GridLayout masterLayout = new GridLayout();
		masterLayout.marginTop = 0;
		masterLayout.marginRight = 0;
		masterLayout.marginBottom = 0;
		masterLayout.marginLeft = 0;
		masterLayout.numColumns = 1;
		this.setLayout(masterLayout);
		
		buildTree();
	}
	
	public void addModel(ModelInterface model, boolean redraw) {
		models.add(model);
		if(redraw){
			buildTree();
		}
	}
	
	public void addModel(ModelInterface model) {
		addModel(model, true);
	}
	
	public void clearModels() {
		// Clears the data of the existing items but keeps the items, and neither rebuilds the tree
		// nor changes visibility. The next buildTree removes them.
		errorTree.clearAll(true);
		models.clear();
	}
	
	private void buildTree() {
		
		boolean modelHasErrors = false;
			
		// The first build creates the tree. Later builds empty and refill the same tree, so it
		// keeps its place in the layout.
		if(errorTree != null) errorTree.removeAll();
		else errorTree = new Tree(this, SWT.NONE);
		
		TreeItem root = new TreeItem(errorTree, SWT.NONE);
		root.setText(title);
		
		for (ModelInterface model : models) {
			if(model.containsErrors()) {
				modelHasErrors = true;
				
				TreeItem modelItem = new TreeItem(root, SWT.NONE);
				modelItem.setText(model.getName());
				
				for(Map.Entry<String,String> entry : model.getErrors().entrySet()) {
					TreeItem errorItem = new TreeItem(modelItem, SWT.NONE);
					errorItem.setText(entry.getKey());
					TreeItem errorDescription = new TreeItem(errorItem, SWT.NONE);
					errorDescription.setText(entry.getValue());
				}
				
			}			
		}
		
		GridData d = new GridData(SWT.FILL, SWT.FILL, true, true);
		errorTree.setLayoutData(d);
		
		// For example, two models of which only one has an error leave the widget visible; with no
		// errors in any model, it is hidden.
		if(modelHasErrors) {
			setVisible(true);
		} else {
			setVisible(false);
		}
	}

}

/*
 * Eclipse view that shows validation results as a two-column tree of resource and type.
 * createPartControl builds the tree and stores its viewer in a static field. setinput later hands
 * a list of result trees to that viewer on the UI thread, where the content and label providers
 * walk them, so the part control must already exist.
 */
package com.sap.ndb.studio.bi.integrity.ui.log;

import com.sap.ndb.studio.bi.integrity.ui.i18n.Messages;
import com.sap.ndb.studio.bi.integrity.ui.providers.ValidationContentProvider;
import com.sap.ndb.studio.bi.integrity.ui.providers.ValidationLabelProvider;

import java.util.ArrayList;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.ui.part.ViewPart;

public class ValidationLogView  extends ViewPart{

	public static TreeViewer treeViewer;
	public static String VIEW_ID = "com.sap.ndb.studio.bi.integrity.ui.validateview";
	@Override
	public void createPartControl(Composite parent) {
		treeViewer = new TreeViewer(parent, SWT.FULL_SELECTION | SWT.BORDER);
		Tree tree = treeViewer.getTree();
		tree.setLinesVisible(true);
		tree.setHeaderVisible(true);
		
		TreeColumn column;
		column = new org.eclipse.swt.widgets.TreeColumn(tree, SWT.NONE);
		column.setWidth(675);
		column.setText(Messages.RESOURCE_XTND);

		column = new org.eclipse.swt.widgets.TreeColumn(tree, SWT.NONE);
		column.setWidth(414);
		column.setText(Messages.TYPE_XTND);
		treeViewer.setContentProvider(new ValidationContentProvider());
		treeViewer.setLabelProvider(new ValidationLabelProvider());
	}

	public void setinput(final ArrayList<ValidateResultSet> messages){
		// asyncExec queues the update on the display thread, so callers on background threads can
		// pass results without touching SWT; the list is read when the runnable runs, not when
		// setinput returns.
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				treeViewer.setInput(messages);			
				}
		});
		
	}
	
	@Override
	public void setFocus() {}
}

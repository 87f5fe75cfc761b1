/*
 * Builds the parent-child part of the hierarchy dialog: a two-column group holding a child-node
 * and a parent-node tree combo, both fed from the column view. Choosing an Element in either combo
 * stores it in the shared HierarchyDialogData and asks the owning HierarchyDialog to recheck page
 * completion. The constructor must run first, because it sets the calc-engine flag that both label
 * providers receive. In edit mode the combos start out showing the element names already held in
 * the data.
 */
package com.sap.ndb.studio.view.ui.dialogs;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.objects.HierarchyDialogData;
import com.sap.ndb.studio.view.ui.providers.HierarchyElementTreeContentProvider;
import com.sap.ndb.studio.view.ui.providers.HierarchyElementTreeLabelProvider;
import com.sap.ndb.studio.view.ui.util.CustomTreeViewerComboEx;
import com.sap.ndb.studio.bi.model.dimension.HierarchyType;
import com.sap.ui.controls.swt.dialogs.ISelectionBehaviour;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

/*
* Creates composite for parent child hierarchy
*
*/
public class ParentChildHierarchyComposite {
	private HierarchyDialogData dialogData;
	private boolean isEdit;
	private ColumnView view;
	private HierarchyDialog hierarchyDialog;
	/**
	 * True only when the view's execution hints name the CALC engine; set once in the constructor
	 * and passed to each combo's label provider.
	 */
	private boolean isCalcView = false;

	/**
	 * @param hierarchyDialogData
	 * @param isEditMode
	 */
	public ParentChildHierarchyComposite(HierarchyDialogData hierarchyDialogData, boolean isEditMode, ColumnView view, HierarchyDialog hierarchyDialog) {
		this.dialogData = hierarchyDialogData;
		this.isEdit = isEditMode;
		this.view = view;
		this.hierarchyDialog = hierarchyDialog;
		if (view.getExecutionHints().getEngine().equals(ColumnEngine.CALC)) {
			isCalcView = true;
		}
	}

	/**
	 * @param groupComposite
	 * @return pcGroup
	 */
	public Group createParentChildComposite(Composite groupComposite) {
		final Group pcGroup = new Group(groupComposite, -1);
		// Two equal-width columns put each label beside its combo; the extended margins are left
		// 20, right 20, top 10 and bottom 0.
		GridLayoutFactory.fillDefaults().extendedMargins(20, 20, 10,
				0).equalWidth(true).numColumns(2).applyTo(pcGroup);
		Label childNodeLabel = new Label(pcGroup, SWT.NONE);
		// The trailing asterisk marks the field as required and is appended outside the translated
		// message text.
		childNodeLabel.setText(Messages.CHILD_NODE_XFLD + ":*"); //$NON-NLS-1$
		GridDataFactory.fillDefaults().grab(true, false).align(SWT.FILL, SWT.CENTER).applyTo(childNodeLabel);

		final CustomTreeViewerComboEx childNodeCombo = new CustomTreeViewerComboEx(pcGroup, SWT.DROP_DOWN | SWT.READ_ONLY | SWT.BORDER);
		childNodeCombo.setPopupSize(new Point(150, 400));
		// An auto-expand level of -1 expands every tree level, so nested elements show without
		// manual expanding.
		childNodeCombo.getTreeViewer().setAutoExpandLevel(-1);
		GridDataFactory.fillDefaults().grab(true, false).align(SWT.FILL, SWT.CENTER).applyTo(childNodeCombo.getCustomComboComposite());
		HierarchyElementTreeContentProvider hierarchyElementTreeContentProvider = new HierarchyElementTreeContentProvider(dialogData);
		// Only the child-node combo sets this flag on its content provider; the parent-node
		// combo's provider keeps its default.
		hierarchyElementTreeContentProvider.setChildNodeFlag(true);
		childNodeCombo.setContentProvider(hierarchyElementTreeContentProvider);
		childNodeCombo.setLabelProvider(new HierarchyElementTreeLabelProvider(isCalcView));
		childNodeCombo.setInput(view);
		childNodeCombo.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {
				Object selectedObject = childNodeCombo.getSelectedElement();

				// A non-Element selection leaves the stored child element unchanged, but the page
				// completion check still runs.
				if (selectedObject instanceof Element) {
					dialogData.setChildElement((Element) selectedObject);
				}
				hierarchyDialog.checkPageCompleted();
			}
		});
		// Refuses any selection whose first item is null or not an Element, so only Element
		// entries can be picked.
		childNodeCombo.setSelectionBehaviour(new ISelectionBehaviour() {
			public boolean canSelect(IStructuredSelection selection) {
				Boolean canSelect = false;
				Object obj = selection.getFirstElement();
				if (obj != null && obj instanceof Element) {
					canSelect = true;
				}

				return canSelect;
			}
		});
		Label parentNodeLabel = new Label(pcGroup, SWT.NONE);
		parentNodeLabel.setText(Messages.PARENT_NODE_XFLD + ":*"); //$NON-NLS-1$
		GridDataFactory.fillDefaults().grab(true, false).align(SWT.FILL, SWT.CENTER).applyTo(parentNodeLabel);

		final CustomTreeViewerComboEx parentNodeCombo = new CustomTreeViewerComboEx(pcGroup, SWT.DROP_DOWN | SWT.READ_ONLY | SWT.BORDER);
		parentNodeCombo.setPopupSize(new Point(150, 400));
		parentNodeCombo.getTreeViewer().setAutoExpandLevel(-1);
		GridDataFactory.fillDefaults().grab(true, false).align(SWT.FILL, SWT.CENTER).applyTo(parentNodeCombo.getCustomComboComposite());
		parentNodeCombo.setContentProvider(new HierarchyElementTreeContentProvider(dialogData));
		parentNodeCombo.setLabelProvider(new HierarchyElementTreeLabelProvider(isCalcView));
		parentNodeCombo.setInput(view);

		parentNodeCombo.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {
				Object selectedObject = parentNodeCombo.getSelectedElement();

				// Same rule as the child combo: only an Element replaces the stored parent
				// element, and completion is rechecked either way.
				if (selectedObject instanceof Element) {
					dialogData.setParentElement((Element) selectedObject);
				}
				hierarchyDialog.checkPageCompleted();
			}
		});
		parentNodeCombo.setSelectionBehaviour(new ISelectionBehaviour() {
			public boolean canSelect(IStructuredSelection selection) {
				Boolean canSelect = false;
				Object obj = selection.getFirstElement();
				if (obj != null && obj instanceof Element) {
					canSelect = true;
				}
				return canSelect;
			}
		});
		// Prefill happens only in edit mode and only when the stored hierarchy type is
		// PARENT_CHILD; a null element leaves its combo blank.
		if	(isEdit)
		{
			if(dialogData.getHierarchyType().equals(HierarchyType.PARENT_CHILD))
			{
				
				if(dialogData.getParentElement() != null)
				{
					// Only the combo's displayed text is set here; the element itself is already
					// held in dialogData.
					parentNodeCombo.getControl().setText(dialogData.getParentElement().getName());
				}
				
				if(dialogData.getChildElement() != null)
				{
					childNodeCombo.getControl().setText(dialogData.getChildElement().getName());
				}
				
			}
		
		}
		return pcGroup;
	}
}

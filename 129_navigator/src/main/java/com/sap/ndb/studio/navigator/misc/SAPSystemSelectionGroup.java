package com.sap.ndb.studio.navigator.misc;

import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.navigator.NavigatorViewerSorter;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.ui.model.WorkbenchLabelProvider;
import org.eclipse.ui.part.DrillDownComposite;

/**
 *
 *         This class implements a set of controls handling a collection of SAP instances.
 *         It provides 'check' functionality for selecting multiple SAP
 *         instances at the same time.
 */
public class SAPSystemSelectionGroup extends Composite {

   // the fixed selection pane width constants
   private static final int SELECTION_PANE_WIDTH = 320;
   /**
    * Default pane sizes in pixels, used when no explicit hints are given.
    */
   private static final int SELECTION_PANE_HEIGHT = 300;

   // the listener to be notified when the selection or selection check state of this SAP systems
   // selection group changes
   private Listener listener;

   // the tree viewer displaying the content of the tree included in the data model
   private CheckboxTreeViewer viewer;

   /**
    *
    * This constructor is creating the contents of this SAP Instance Group.
    *
    * @param parent
    *           The control's parent
    * @param listener
    *           The control's listener
    */
   public SAPSystemSelectionGroup(final Composite parent, final Listener listener) {

      // A null label leaves the label above the tree empty.
      this(parent, listener, null);
   }

   /**
    *
    * This constructor is creating the contents of this SAP Instance Group.
    *
    * @param parent
    *           The control's parent
    * @param listener
    *           The control's listener
    * @param label
    *           A label for this SAP systems selection group
    */
   public SAPSystemSelectionGroup(final Composite parent, final Listener listener, final String label) {

      // The height hint comes before the width hint in the full constructor.
      this(parent, listener, label, SELECTION_PANE_HEIGHT, SELECTION_PANE_WIDTH);
   }

   /**
    *
    * This constructor is creating the contents of this SAP Instance Group.
    *
    * @param parent
    *           The control's parent
    * @param listener
    *           The control's listener
    * @param label
    *           A label for this SAP systems selection group
    * @param heightHint
    *           The height of the underlying tree view
    * @param widthHint
    *           The width of the underlying tree view
    */
   public SAPSystemSelectionGroup(final Composite parent, final Listener listener, final String label,
         final int heightHint, final int widthHint) {

      super(parent, SWT.NONE);

      // update the listener
      this.listener = listener;

      // create all controls on the SAP instance selection group
      createContent(label, heightHint, widthHint);
   }

   /**
    *
    * This function returns the viewer displaying the data model tree. Its main role is to
    * accommodate tree selections on this SAP systems selection group with the tree view part
    *
    * @return {@link CheckboxTreeViewer} - The corresponding tree viewer
    */
   public CheckboxTreeViewer getViewer() {

      return viewer;
   }

   /**
    *
    * This function returns the checked SAP systems included in this selection group
    *
    * @return {@link Object[]} - The corresponding checked SAP systems referenced inside an object array
    */
   public Object[] getCheckedElements() {

      return viewer.getCheckedElements();
   }

   /**
    *
    * This function sets the focus on the viewer, if possible.
    *
    * @return boolean - If the viewer can take focus
    */
   public boolean setFocus() {

      // Focus goes to the underlying tree control, not the drill-down frame.
      return viewer.getTree().setFocus();
   }

   /**
    * This function creates the content associated with an SAP instance group composite.
    *
    * @param label
    *           The label put on this SAP systems selection group
    * @param heightHint
    *           The height of the underlying tree view
    * @param widthHint
    *           The width of the underlying tree view
    */
   private void createContent(final String label, final int heightHint, final int widthHint) {

      GridLayoutFactory.fillDefaults().applyTo(this);

      // create the label for the selection group and set the corresponding controls layout data
      final Label labelSystems = new Label(this, SWT.WRAP);
      if (label != null) {
         labelSystems.setText(label);
      }
      labelSystems.setFont(getFont());
      // The width hint limits the wrapping label. The tree pane always uses SELECTION_PANE_WIDTH.
      GridDataFactory.fillDefaults().align(SWT.FILL, SWT.CENTER).grab(true, false).hint(widthHint, SWT.DEFAULT)
            .applyTo(labelSystems);

      // create the tree viewer associated with this SAP systems selection group
      createTreeViewer(heightHint);

      // apply the dialog font at the end of this control's creation
      Dialog.applyDialogFont(this);
   }

   /**
    *
    * This function creates the tree viewer associated with the SAP systems selection group.
    *
    * @param heightHint
    *           The height of the SAP systems selection panel
    */
   private void createTreeViewer(final int heightHint) {

      // create the drill-down composite which will manage the main tree
      DrillDownComposite drillDown = new DrillDownComposite(this, SWT.BORDER);
      GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, true)
            .hint(SELECTION_PANE_WIDTH, heightHint).applyTo(drillDown);
      // create the new tree view to accomodate the data model tree
      viewer = new CheckboxTreeViewer(drillDown, SWT.NONE);
      // set this as the child tree
      drillDown.setChildTree(viewer);
      // set the updated staff such as the content / label providers and the like
      viewer.setContentProvider(new SAPSystemContentProvider());
      // Element labels and icons come from the workbench adapters of the model elements.
      viewer.setLabelProvider(WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider());
      viewer.setSorter(new NavigatorViewerSorter());
      // Hash lookup relies on the model elements keeping stable equals and hashCode while they are
      // shown.
      viewer.setUseHashlookup(true);
      // add the selection listener
      viewer.addSelectionChangedListener(new ISelectionChangedListener() {

         @Override
         public void selectionChanged(SelectionChangedEvent event) {

            handleSelectionChanged();
         }
      });

      // expand or collapse the double-clicked element
      viewer.addDoubleClickListener(new IDoubleClickListener() {

         @Override
         public void doubleClick(DoubleClickEvent event) {

            final ISelection selection = event.getSelection();
            if (selection instanceof IStructuredSelection) {

               Object item = ((IStructuredSelection)selection).getFirstElement();
               if (item == null) {
                  return;
               }

               // A double click opens or closes a single level only; deeper levels keep their own
               // state.
               if (viewer.getExpandedState(item)) {
                  viewer.collapseToLevel(item, 1);
               } else {
                  viewer.expandToLevel(item, 1);
               }
            }
         }
      });

      // add the check listener, too
      viewer.addCheckStateListener(new ICheckStateListener() {

         @Override
         public void checkStateChanged(CheckStateChangedEvent event) {

            // set the subtree of checked elements to be checked at the same time
            viewer.setSubtreeChecked(event.getElement(), event.getChecked());

            // the changed element itself is never grayed
            viewer.setGrayed(event.getElement(), false);

            // handle any parent state change as well
            Object parent = ((ITreeContentProvider)viewer.getContentProvider()).getParent(event.getElement());
            // Only elements with a parent trigger the upward recalculation; the top element has
            // none.
            if (parent != null) {
               handleParentCheckState(parent);
            }

            // let the listener know this selection changed if any
            handleSelectionChanged();
         }
      });

      // now, update the input with the data model tree control as we have all the events properly attached
      viewer.setInput(DataModel.getTree());

      // expand all the elements in the tree which needs to be displayed 'expanded'
      viewer.expandAll();

      // by default the whole tree is checked
      viewer.setSubtreeChecked(DataModel.getTree().getRoot(), true);
   }

   /**
    *
    * This function computes the check parent state for this element in the context of the other
    * elements which are yet present inside the selection tree view
    *
    * @param element
    *           The child of this parent
    */
   private void handleParentCheckState(Object element) {

      // The parent state follows from its direct children. For example, with 3 children: 0 checked
      // makes it unchecked; 1 or 2 checked makes it checked and grayed; all 3 checked makes it
      // checked, and grayed only if some child is itself grayed.
      int countChecked = 0;
      int countGrayed = 0;

      Object[] children = ((ITreeContentProvider)viewer.getContentProvider()).getChildren(element);

      for (Object child : children) {
         if (viewer.getChecked(child)) {
            countChecked++;
         }
         if (viewer.getGrayed(child)) {
            countGrayed++;
         }
      }

      // A parent with no children also lands here and ends up unchecked.
      if (countChecked == 0) {
         viewer.setGrayChecked(element, false);
      } else if (countChecked == children.length) {
         viewer.setChecked(element, true);
         viewer.setGrayed(element, countGrayed > 0);
      } else {
         viewer.setGrayChecked(element, true);
      }

      Object parent = ((ITreeContentProvider)viewer.getContentProvider()).getParent(element);
      // Recurses up to the top element, so the depth equals the tree depth.
      if (parent != null) {
         handleParentCheckState(parent);
      }

      return;
   }

   /**
    *
    * This function handles any SAP system selection changes, by passing the change notification to the attached listener
    * if any
    */
   private void handleSelectionChanged() {

      if (listener != null) {

         // build the select event to notify
         Event changeEvent = new Event();
         // Selection changes and check changes both arrive as this same SWT.Selection event from
         // this group. Listeners must query getCheckedElements() or the viewer for details.
         changeEvent.type = SWT.Selection;
         changeEvent.widget = this;

         listener.handleEvent(changeEvent);
      }

      return;
   }
}

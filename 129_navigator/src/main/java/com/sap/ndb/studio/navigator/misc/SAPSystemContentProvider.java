package com.sap.ndb.studio.navigator.misc;

import com.sap.ndb.studio.datamodel.IContainer;
import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.IFolder;
import com.sap.ndb.studio.datamodel.ILink;
import com.sap.ndb.studio.datamodel.IRoot;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.ISAPSystemClosed;
import com.sap.ndb.studio.datamodel.ITree;
import com.sap.ndb.studio.datamodel.controler.DataModel;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 *
 *         This class is implementing the {@link ITreeContentProvider} for a
 *         collection of {@link IRoot} / {@link IFolder} / {@link ISAPSystem}
 *         elements used to show only folders and instances.
 */
public class SAPSystemContentProvider implements ITreeContentProvider {

   /**
    * 
    * This function is invoked every time the users expands an {@link ITree} or
    * {@link IContainer} object in order to display its children.
    * 
    * @param element
    *           The current element
    * 
    * @return Object[] - The array of objects part of this element
    */
   public Object[] getChildren(Object element) {

      // The tree itself has exactly one child, its root, which becomes the single top-level node.
      if (element instanceof ITree) {

         return new Object[] { ((ITree)element).getRoot() };
      }

      if (element instanceof IContainer) {

         ArrayList<IElement> list = new ArrayList<IElement>();
         // Children are always read from DataModel.getTree(), not from the viewer input.
         Collection<IElement> children = DataModel.getTree().getChildren((IContainer)element);

         for (IElement child : children) {
            // The checks below work like instanceof on the runtime class, and the first match
            // wins. An element that is both a folder and a link is therefore shown as a folder.
            if (IFolder.class.isAssignableFrom(child.getClass())) {
               list.add(child);
            } else if (ISAPSystem.class.isAssignableFrom(child.getClass())) {
               // Systems whose parent is a link are hidden.
               if (!(DataModel.getTree().getParent((ISAPSystem)child) instanceof ILink)) {
                  list.add(child);
               }
            } else if (ISAPSystemClosed.class.isAssignableFrom(child.getClass())) {
               if (!(DataModel.getTree().getParent((ISAPSystemClosed)child) instanceof ILink)) {
                  list.add(child);
               }
            } else if (ILink.class.isAssignableFrom(child.getClass())) {
               // A link is shown only when it sits directly under a folder or the root and has a
               // non-null location.
               if ((DataModel.getTree().getParent((ILink)child) instanceof IFolder || DataModel.getTree().getParent(
                     (ILink)child) instanceof IRoot) && ((ILink)child).getLocation() != null) {
                  list.add(child);
               }
            }
         }

         return list.toArray(new IElement[list.size()]);
      }

      // Anything other than a tree or container is treated as a leaf.
      return new Object[0];
   }

   /**
    * 
    * This function returns the corresponding {@link IElement} array for this
    * particular input element. It is mostly similar to the
    * {@link #getChildren(Object)}
    * 
    * @param element
    *           The corresponding element
    * 
    * @return Object[] - The array of children for this element
    */
   public Object[] getElements(final Object element) {

      // The viewer input is the data model tree, so the top level is the tree's root.
      return getChildren(element);
   }

   /**
    * 
    * This call back is used to find which element is the parent for this
    * element
    * 
    * @param element
    *           The element for which we are asking the parent
    * 
    * @return Object - The parent for this element
    */
   public Object getParent(final Object element) {

      if (element instanceof IElement) {

         return DataModel.getTree().getParent((IElement)element);
      }

      return null;
   }

   /**
    * 
    * This call back is used to identify whether this element has children
    * elements attached or not
    * 
    * @param element
    *           The element for which we try to decide whether it has subtrees
    *           or not
    * 
    * @return boolean - true if it has at least one child
    */
   public boolean hasChildren(final Object element) {

      // This builds and filters the full child list on every call, so its cost grows with the
      // number of children.
      if (getChildren(element).length > 0) {
         return true;
      }

      return false;
   }

   /**
    * 
    * Disposes the resources needed by this content provider
    */
   public void dispose() {

   }

   /**
    * 
    * This function is invoked once the user selects a new input element
    * 
    * @param viewer
    *           The viewer on which the user performs an input change
    * @param oldInput
    *           The old input
    * @param newInput
    *           The new input
    */
   public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {

   }

}

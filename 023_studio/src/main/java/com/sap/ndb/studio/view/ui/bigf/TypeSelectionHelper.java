package com.sap.ndb.studio.view.ui.bigf;

import com.sap.ndb.studio.sql.model.tables.SQLTable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.IStructuredSelection;

public class TypeSelectionHelper {

	/**
	 * Utility method that tries to pull the first object of the specified type from the specified list
	 * 
	 * @param list  - list in which one ones to find the object
	 * @param clazz - the type of the object that one wants to retrieve from the list
	 * @param strict - if true then the specified clazz is used for retrieval, else the deepest class is used
	 * @return the deepest object of the specified class found in the specified list-of-objects. If nothing was found, then null
	 */
	@SuppressWarnings("unchecked")
	public static <T> T getSelectedObject(List<?> list, Class<T> clazz, boolean strict) {
		// Handles both a null list and an empty list by returning null.
		if (list == null || list.size() < 1) {
			return null;
		}

		// Only the first element is inspected. A matching object further down the list is not
		// found, and the method returns null.
		Object element = list.get(0);

		if (!strict && (element instanceof EObject)) {
			element = getDeeperEntity((EObject) element);
		}
		if (clazz.isInstance(element)) {
			return (T) element;
		}
		return null;
	}

	/**
	 * Utility method that tries to pull the first object of the specified type from the specified list
	 * 
	 * @param selection  - structured selection in which one ones to find the object
	 * @param clazz - the type of the object that one wants to retrieve from the list
	 * @param strict - if true then the specified clazz is used for retrieval, else the deepest class is used
	 * @return the deepest object of the specified class found in the specified list-of-objects. If nothing was found, then null
	 */
	public static <T> T getSelectedObject(IStructuredSelection selection, Class<T> clazz, boolean strict) {
		// The selection must not be null. Unlike getSelectedObjects, this overload does not check
		// it.
		return getSelectedObject(selection.toList(), clazz, strict);
	}

	/**
	 * Utility method that tries to pull all objects of the specified type from the specified list
	 * 
	 * @param list  - list of selected entities in which one ones to find the objects
	 * @param clazz - the type of the objects that one wants to retrieve from the list
     * @param strict - if true then the specified clazz is used for retrieval, else the deepest class is used
	 * @return the list of objects of the specified class that were found in the specified list-of-objects. If nothing was found, then empty list
	 */
	@SuppressWarnings("unchecked")
	public static <T> List<T> getSelectedObjects(List<?> list, Class<T> clazz, boolean strict) {
		// The list must not be null. The initial capacity is the outer size, but nested lists can
		// add more entries or fewer.
		ArrayList<T> resultList = new ArrayList<T>(list.size()); 
		Object object;
		
		for (Iterator<?> itr = list.iterator(); itr.hasNext();) {
			object = itr.next();
			if (!strict && (object instanceof EObject)) {
				object = getDeeperEntity((EObject)object);
			}
			
			// Nested lists are flattened one level only. A list inside a nested list is not
			// searched.
			if (object instanceof List) {
				List<?> innerList = (List<?>)object;
				for (Iterator<?> innerItr = innerList.iterator(); innerItr.hasNext();) {
					Object innerObject = innerItr.next();
	                if (!strict && (innerObject instanceof EObject)) {
	                    innerObject = getDeeperEntity((EObject)innerObject);
	                }
					if (clazz.isInstance(innerObject)) {
						resultList.add((T)innerObject);
					}
				}
			} else {
				if (clazz.isInstance(object)) {
					resultList.add((T)object);
				}
			}
		}
		// Drops the unused capacity left when entries were filtered out.
		resultList.trimToSize();
		return resultList;
	}

	/**
	 * Utility method that tries to pull all objects of the specified type from the specified selection
	 * 
	 * @param selection  - structured selection in which one ones to find the objects
	 * @param clazz - the type of the objects that one wants to retrieve from the selection
	 * @param strict - if true then the specified clazz is used for retrieval, else the deepest class is used
	 * @return the list of objects of the specified class found in the selection. If the selection is null, then null
	 */
	public static <T> List<T> getSelectedObjects(IStructuredSelection selection, Class<T> clazz, boolean strict) {
		// A null selection gives null rather than an empty list.
		if(selection != null) {
			return getSelectedObjects(selection.toList(), clazz, strict);
		}
		else return null;
	}
	
	/**
	 * Utility method that searches for a deeper model object entity held by the entity passed in.
	 * @param object - the entity that was direcltly selected on a Model-Collection
	 * @return the entity that one should operate on, even if that one is not directly selectable through a Model-Collection. Atm, only goes one level of abstraction deeper
	 */
	public static EObject getDeeperEntity(EObject object) {
		EObject tmpObject = object;
		
		if (object instanceof SQLTable) {
			// Since tables can be db tables its SourceModels do not have different layer of abstractions 
		}
		
		return tmpObject;
	}
	
	/**
	 * Utility method that searches for a deeper Model Collection class that presents a deeper model object entity than the one passed-in
	 * @param clazz - the class of entity that was direcltly selected on a Model-Collection
	 * @return the entity class that one should operate on, even if that one is not directly selectable through a Model-Collection. Atm, only goes one level of abstraction deeper
	 */
	public static Class<? extends EObject> getDeeperClass(Class<? extends EObject> clazz) {
		Class<? extends EObject> tmpClass = clazz;
		if (SQLTable.class.equals(clazz)) {
			tmpClass = SQLTable.class;
		}
		return tmpClass;
	}


	/**
     * Utility method that searches for deeper model object entities held by the entities passed in.
     * @param surfaceEntities - the entities that were direcltly selected on their respective Model-Collections
     * @return the entities that one should operate on, even if those are not directly selectable through Model-Collections. Atm, only goes one level of abstraction deeper
     */
	public static List<EObject> getDeeperEntities(List<EObject> surfaceEntities) {
		// The result has one entry per input, in the same order.
		List<EObject> deeperEntities = new ArrayList<EObject>();
		
		for (EObject eObject : surfaceEntities) {
			deeperEntities.add(getDeeperEntity(eObject));
		}
		
		return deeperEntities;
	}
	
    /**
     * Utility method that searches for deeper model object entities held by the entities passed in.
     * @param surfaceClasses - the classes of entities that were direcltly selected on their respective Model-Collections
     * @return the entities that one should operate on, even if those are not directly selectable through Model-Collections. Atm, only goes one level of abstraction deeper
     */
	public static List<Class<? extends EObject>> getDeeperClasses(List<Class<? extends EObject>> surfaceClasses) {
		// The result has one class per input, in the same order.
		List<Class<? extends EObject>> deeperClasses = new ArrayList<Class<? extends EObject>>();
		
		for (Class<? extends EObject> clazz : surfaceClasses) {
			deeperClasses.add(getDeeperClass(clazz));
		}
		
		return deeperClasses;
	}
}

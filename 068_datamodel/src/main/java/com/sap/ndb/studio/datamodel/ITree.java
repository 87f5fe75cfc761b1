package com.sap.ndb.studio.datamodel;

import java.util.Collection;

import org.eclipse.core.runtime.IPath;

/**
 * The tree of the data model: folders, links, systems and instances under one root.
 */
public interface ITree {

	/**
	 * @return the root of the tree
	 */
	IRoot getRoot();

	/**
	 * Adds an element to a container.
	 * 
	 * @param parent the container
	 * @param child the element
	 */
	void addChild(IContainer parent, IElement child);

	/**
	 * @param parent the container
	 * @return the direct children of the container
	 */
	Collection<IElement> getChildren(IContainer parent);

	/**
	 * @param parent the container
	 * @param clazz the type of the children
	 * @return the direct children of the container of that type
	 */
	<T extends IElement> Collection<T> getChildren(IContainer parent, Class<T> clazz);

	/**
	 * @param parent the container
	 * @param name the name of the child
	 * @return the direct child of that name, or <code>null</code>
	 */
	IElement getChild(IContainer parent, String name);

	/**
	 * @param path the path of an element
	 * @return the element at the path, or <code>null</code>
	 */
	IElement getElement(IPath path);

	/**
	 * @param parent the container
	 * @param clazz the type of the elements
	 * @return the elements of that type anywhere below the container
	 */
	<T extends IElement> Collection<T> getElements(IContainer parent, Class<T> clazz);

	/**
	 * @param parent the container
	 * @param clazz the type of the elements
	 * @param name the name of the elements, or <code>null</code> for any name
	 * @return the elements of that type and name anywhere below the container
	 */
	<T extends IElement> Collection<T> getElements(IContainer parent, Class<T> clazz, String name);

	/**
	 * @param element an element
	 * @return its container, or <code>null</code>
	 */
	IContainer getParent(IElement element);

	/**
	 * @param element an element
	 * @return its containers, from its parent up to the root
	 */
	Collection<IContainer> getParents(IElement element);

	/**
	 * @param element an element
	 * @param clazz the type of the container
	 * @return the nearest container of that type above the element, or <code>null</code>
	 */
	<T extends IContainer> T findParent(IElement element, Class<T> clazz);

	/**
	 * Removes an element and what is below it.
	 * 
	 * @param element the element
	 */
	void delete(IElement element);

	/**
	 * Moves an element to another container.
	 * 
	 * @param element the element
	 * @param container the new container
	 */
	void move(IElement element, IContainer container);

	/**
	 * Copies an element into a container.
	 * 
	 * @param element the element
	 * @param newParent the container of the copy
	 * @return the copy
	 */
	IElement copy(IElement element, IContainer newParent);

	/**
	 * Renames an element.
	 * 
	 * @param element the element
	 * @param newName the new name
	 * @return the element
	 */
	IElement rename(IElement element, String newName);

	/**
	 * @param element an element
	 * @return its path from the root
	 */
	IPath getPath(IElement element);

	/**
	 * @param element an element
	 * @return its depth below the root
	 */
	int getLevel(IElement element);

	/**
	 * @return every element of the tree
	 */
	Collection<IElement> getAllObjects();

	/**
	 * Restores the elements saved in a memento below a container.
	 * 
	 * @param parentMemento the memento
	 * @param parent the container
	 */
	void restoreState(IMemento parentMemento, IContainer parent);
}

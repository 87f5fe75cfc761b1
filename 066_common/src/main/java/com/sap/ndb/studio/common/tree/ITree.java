/*
 * Declares a tree of IElements under one IRoot, where containers hold children and each element is
 * reached through its parent. The operations add children and look them up by type or name, either
 * among direct children or across a whole subtree. They also walk up the ancestor chain, edit the
 * structure (delete, move, copy, rename) and give an element's path and depth. Generic overloads
 * take a Class so that results come back already typed.
 */
package com.sap.ndb.studio.common.tree;

import java.util.Collection;

import org.eclipse.core.runtime.IPath;

public interface ITree {
	public IRoot getRoot();

	public void addChild(IContainer container, IElement child);

	public Collection<IElement> getChildren(IContainer container);

	public <T extends IElement> Collection<T> getChildren(IContainer container, Class<T> clazz);

	public <T extends IElement> T getChild(IContainer container, Class<T> clazz);

	public IElement getChild(IContainer container, String name);

	public IElement getElement(IPath path);

	public <T extends IElement> Collection<T> getElements(IContainer container, Class<T> clazz);

	public <T extends IElement> Collection<T> getElements(IContainer container, Class<T> clazz, String name);

	public IContainer getParent(IElement element);

	public Collection<IContainer> getParents(IElement element);

	public <T extends IContainer> T findParent(IElement element, Class<T> clazz);

	public void delete(IElement element);

	public void move(IElement element, IContainer target);

	public IElement copy(IElement element, IContainer target);

	public IElement rename(IElement element, String newName);

	public IPath getPath(IElement element);

	public int getLevel(IElement element);

	public boolean contains(IContainer container, IElement child);

	boolean contains(IContainer container, IElement child, boolean recursive);
	
	public Collection<IElement> getAllObjects();

	public Collection<IContainer> getRootContainers();
}

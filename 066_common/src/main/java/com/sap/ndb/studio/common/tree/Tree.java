/*
 * Keeps the structure in two hash maps instead of inside the nodes: map lists each container's
 * children in insertion order, and parents points each child back to its container, so addChild,
 * move and delete update both. Lookups walk down through map, while ancestor, path and level
 * queries walk up through parents until they reach an element with no entry. Copy clones nodes and
 * rebuilds the subtree under the target.
 */
package com.sap.ndb.studio.common.tree;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;

public class Tree implements ITree {

	/**
	 * Shared empty list returned for containers with no entry in map, so callers never get null.
	 */
	private static final Collection<IElement> NO_CHILDREN = new ArrayList<IElement>(0);

	private IRoot root;
	/**
	 * An entry is created on the first addChild for a container and stays even after its list
	 * empties.
	 */
	private HashMap<IContainer, Collection<IElement>> map;
	/**
	 * The root never gets an entry here, which is what ends the upward walks.
	 */
	private HashMap<IElement, IContainer> parents;	

	public Tree() {
		map = new HashMap<IContainer, Collection<IElement>>();
		parents = new HashMap<IElement, IContainer>();
		root = new Root();
	}

	public IRoot getRoot() {
		return root;
	}

	public void addChild(IContainer container, IElement child) {
		Assert.isNotNull(container);
		Assert.isNotNull(child);

		Collection<IElement> children = map.get(container);

		// The list accepts the same child more than once, and parents keeps only the latest
		// container given for a child.
		if (children == null) {
			children = new ArrayList<IElement>();
			map.put(container, children);
		}

		children.add(child);
		parents.put(child, container);
	}

	public Collection<IElement> getChildren(IContainer container) {
		Collection<IElement> children = map.get(container);

		if (children != null) {
			// The live internal list is returned, so changes made through it alter the tree.
			return children;
		}

		return NO_CHILDREN;
	}

	@SuppressWarnings("unchecked")
	public <T extends IElement> Collection<T> getChildren(IContainer container, Class<T> clazz) {
		ArrayList<T> list = new ArrayList<T>();
		Collection<IElement> children = getChildren(container);

		for (IElement child : children) {
			// Matches on the runtime class, so subclasses and implementations of clazz count; the
			// result is a new list.
			if (clazz.isAssignableFrom(child.getClass())) {
				list.add((T) child);
			}
		}

		return list;
	}

	public <T extends IElement> T getChild(IContainer container, Class<T> clazz) {
		Collection<T> children = getChildren(container, clazz);

		if (children.size() > 0) {
			return children.iterator().next();
		}

		return null;
	}

	public IElement getChild(IContainer container, String name) {
		Collection<IElement> children = getChildren(container);

		for (IElement child : children) {
			// Names compare ignoring case, unlike the name filter in getElements.
			if (child.getName().equalsIgnoreCase(name)) {
				return child;
			}
		}

		return null;
	}

	public IElement getElement(IPath path) {
		
		if (path.isRoot()) {
			return root;
		}
		
		IContainer container = root;
		IElement element = null;

		// Each segment is looked up among the current container's children: /a/b finds a under the
		// root, then b under a. Every segment, the last one included, must resolve to a container,
		// or null is returned.
		for (int i = 0, pathLength = path.segmentCount(); i < pathLength; ++i) {
			element = getChild(container, path.segment(i));

			if (!(element instanceof IContainer)) {
				return null;
			}
			
			container = (IContainer) element;
		}

		return element;
	}

	public <T extends IElement> Collection<T> getElements(IContainer container, Class<T> clazz) {
		return getElements(container, clazz, null);
	}

	public <T extends IElement> Collection<T> getElements(IContainer container, Class<T> clazz, String name) {
		ArrayList<T> list = new ArrayList<T>();
		collectElementsRecursive(container, clazz, name, list);
		return list;
	}

	public IContainer getParent(IElement element) {
		return parents.get(element);
	}

	public Collection<IContainer> getParents(IElement element) {
		ArrayList<IContainer> list = new ArrayList<IContainer>();
		IContainer parent = null;

		// Inserting at the front gives top-down order: for root/a/b, asking about b gives [root,
		// a].
		while ((parent = getParent(element)) != null) {
			list.add(0, parent); // reverse order
			element = parent;
		}

		return list;
	}

	@SuppressWarnings("unchecked")
	public <T extends IContainer> T findParent(IElement element, Class<T> clazz) {
		IContainer parent = null;

		// The direct parent is tested first, so the nearest matching ancestor wins; the element
		// itself is never tested.
		while ((parent = getParent(element)) != null) {
			if (clazz.isAssignableFrom(parent.getClass())) {
				return (T) parent;
			}

			element = parent;
		}

		return null;
	}

	public void delete(IElement element) {
		HashMap<IContainer, Collection<IElement>> toDeleteMap = new HashMap<IContainer, Collection<IElement>>();

		// Gathers the live child lists of every container in the subtree, so that their members
		// lose their parent links below.
		if (element instanceof IContainer) {
			collectObjectsToDelete((IContainer) element, toDeleteMap);
		}

		IContainer parent = getParent(element);
		// The element must have a parent in this tree; the root and elements that were never added
		// have none.
		Collection<IElement> children = map.get(parent);
		children.remove(element);

		ArrayList<IElement> toDeleteRoot = new ArrayList<IElement>();
		toDeleteRoot.add(element);
		// The element itself is recorded under its parent, so the loop below unlinks it together
		// with its descendants.
		toDeleteMap.put(parent, toDeleteRoot);

		// traverse toDeleteMap and remove from parent map
		for (IContainer container : toDeleteMap.keySet()) {
			for(IElement toDelete : toDeleteMap.get(container)) {
				parents.remove(toDelete);
			}
		}
	}

	public void move(IElement element, IContainer target) {
		IContainer parent = getParent(element);
		// addChild then overwrites the parents entry with target.
		getChildren(parent).remove(element);
		addChild(target, element);
	}

	public IElement copy(IElement element, IContainer target) {
		if (element instanceof IContainer) {
			// The clone is attached first, because each recursive copy adds its result under it.
			IContainer cloneContainer = (IContainer) element.clone();
			addChild(target, cloneContainer);

			Collection<IElement> list = getChildren((IContainer) element);
			// Iterates over a snapshot, since copying into a target inside this subtree adds to
			// the lists being walked.
			IElement[] elements = list.toArray(new IElement[list.size()]);
			for (IElement child : elements) {
				copy(child, cloneContainer);
			}

			return cloneContainer;
		} else {
			IElement cloneObject = (IElement) element.clone();
			addChild(target, cloneObject);
			return cloneObject;
		}
	}

	public IElement rename(IElement element, String newName) {

		((Element) element).setName(newName);

		return null;
	}

	public IPath getPath(IElement element) {
		IPath path = Path.ROOT; // includes leading separator
		// Built top-down as in getParents but ending with the element, so names are appended root
		// first.
		ArrayList<IElement> list = new ArrayList<IElement>();
		list.add(element);
		IContainer parent = null;

		while ((parent = getParent(element)) != null) {
			list.add(0, parent); // reverse order
			element = parent;
		}

		for (IElement pathElement : list) {
			path = path.append(pathElement.getName());
		}

		return path;
	}

	public int getLevel(IElement element) {
		// Counts ancestors: the root is 0 and a direct child of the root is 1.
		int level = 0;
		IContainer parent = null;

		while ((parent = getParent(element)) != null) {
			++level;
			element = parent;
		}

		return level;
	}

	public boolean contains(IContainer container, IElement child) {
		return contains(container, child, false);
	}

	public boolean contains(IContainer container, IElement child, boolean recursive) {
		boolean result = false;
		Collection<IElement> list = map.get(container);

		if (list == null) {
			return false;
		}

		result = list.contains(child);

		// Searches depth-first through the child containers only when the direct children lack the
		// element.
		if (recursive && !result) {
			for (IElement object : list) {
				if (object instanceof IContainer && contains((IContainer) object, child, true)) {
					return true;
				}
			}
		}

		return result;
	}

	public Collection<IContainer> getRootContainers() {
		// A live key-set view of every container that ever received a child, not only the
		// top-level ones.
		return map.keySet();
	}

	public Collection<IElement> getAllObjects() {
		// The root has no parent entry, so it is added separately; the other elements follow
		// HashMap order, which is unspecified.
		Set<IElement> set = parents.keySet();
		ArrayList<IElement> list = new ArrayList<IElement>(set.size() + 1);
		list.add(root);

		for (IElement element : set) {
			list.add(element);
		}

		return list;
	}
	

	/**
	 * Prints the root's descendants one name per line, indented two spaces per depth; the root's
	 * own name is not printed.
	 */
	public void debugDump(PrintStream out) {
		debugDump(out, root, 0);
	}

	private void debugDump(PrintStream out, IContainer parent, int level) {
		Collection<IElement> children = getChildren(parent);

		for (IElement element : children) {
			for (int i = 0; i < level; i++) {
				out.print("  ");
			}

			out.println(element.getName());

			if (element instanceof IContainer) {
				// level is raised for the recursive call and restored after it, so siblings keep
				// the same indent.
				debugDump(out, (IContainer) element, ++level);
				--level;
			}
		}
	}

	@SuppressWarnings("unchecked")
	private <T extends IElement> void collectElementsRecursive(IContainer container, Class<T> clazz, String name, Collection<T> list) {
		Collection<IElement> children = getChildren(container);
		boolean doAdd = false;

		for (IElement child : children) {
			doAdd = false;
			// A null name matches every child; otherwise names compare with case taken into
			// account.
			if (name != null) {
				if (name.equals(child.getName())) {
					doAdd = true;
				}
			} else {
				doAdd = true;
			}
			
			if (doAdd && clazz.isAssignableFrom(child.getClass())) {
				list.add((T) child);
			}

			// Descends into every child container whether or not it matched, giving depth-first
			// pre-order; the starting container itself is never included.
			if (child instanceof IContainer) {
				collectElementsRecursive((IContainer) child, clazz, name, list);
			}
		}
	}

	/**
	 * Recurses before recording, so descendants' lists are stored before their container's;
	 * containers with empty lists are skipped.
	 */
	private void collectObjectsToDelete(IContainer container, HashMap<IContainer, Collection<IElement>> toDeleteMap) {
		Collection<IElement> children = getChildren(container);

		for (IElement child : children) {
			if (child instanceof IContainer) {
				collectObjectsToDelete((IContainer) child, toDeleteMap);
			}
		}

		if (!children.isEmpty()) {
			toDeleteMap.put(container, children);
		}
	}
}

/*
 * Stand-in for the CDS DDL tooling, which no registry serves: the base of the AST node
 * implementations. It gives EMF containment without a generated meta model: a node declares its
 * contained features as references (ref()) and lists (list()); whatever is put into them gets the
 * node as its container, is taken out of its previous container, and is listed by eContents() in
 * the order the features were declared.
 */
package com.sap.cds.ddl.internal.parser.ast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.AbstractTreeIterator;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * A node of the AST with its contained features.
 */
public abstract class AstNodeImpl extends EObjectImpl {

	/** The contained features (Ref or ContainmentList), in declaration order. */
	private final List<Object> features = new ArrayList<Object>(4);

	/**
	 * A single-valued containment feature.
	 *
	 * @param <T>
	 *            the type of the contained node
	 */
	protected final class Ref<T extends EObject> {

		private T value;

		/**
		 * @return the contained node, or null
		 */
		public T get() {
			return value;
		}

		/**
		 * Replaces the contained node; the old one loses its container.
		 */
		public void set(T newValue) {
			if (value == newValue) {
				return;
			}
			T oldValue = value;
			value = null;
			if (oldValue != null) {
				release(oldValue);
			}
			if (newValue != null) {
				adopt(newValue);
			}
			value = newValue;
		}
	}

	/**
	 * A multi-valued containment feature: a list that holds each node once.
	 *
	 * @param <T>
	 *            the type of the contained nodes
	 */
	protected final class ContainmentList<T extends EObject> extends BasicEList<T> {

		private static final long serialVersionUID = 1L;

		@Override
		protected boolean isUnique() {
			return true;
		}

		@Override
		protected boolean useEquals() {
			return false;
		}

		@Override
		protected void didAdd(int index, T newObject) {
			adopt(newObject);
		}

		@Override
		protected void didSet(int index, T newObject, T oldObject) {
			release(oldObject);
			adopt(newObject);
		}

		@Override
		protected void didRemove(int index, T oldObject) {
			release(oldObject);
		}

		@Override
		protected void didClear(int size, Object[] oldObjects) {
			if (oldObjects != null) {
				for (int i = 0; i < size; i++) {
					if (oldObjects[i] instanceof EObject) {
						release((EObject) oldObjects[i]);
					}
				}
			}
		}
	}

	/**
	 * Declares a single-valued containment feature; call it in a field initializer.
	 */
	protected final <T extends EObject> Ref<T> ref() {
		Ref<T> ref = new Ref<T>();
		features.add(ref);
		return ref;
	}

	/**
	 * Declares a multi-valued containment feature; call it in a field initializer.
	 */
	protected final <T extends EObject> EList<T> list() {
		ContainmentList<T> list = new ContainmentList<T>();
		features.add(list);
		return list;
	}

	/**
	 * Makes this node the container of the child, taking it out of its previous container.
	 */
	void adopt(EObject child) {
		if (child == null) {
			return;
		}
		EObject oldContainer = child.eContainer();
		if (oldContainer != this && oldContainer instanceof AstNodeImpl) {
			((AstNodeImpl) oldContainer).removeContained(child);
		}
		if (child instanceof AstNodeImpl) {
			((AstNodeImpl) child).eBasicSetContainer(this, EOPPOSITE_FEATURE_BASE);
		}
	}

	/**
	 * Clears the container of a child that has been taken out of this node.
	 */
	void release(EObject child) {
		if (child instanceof AstNodeImpl && child.eContainer() == this && !contains(child)) {
			((AstNodeImpl) child).eBasicSetContainer(null, EOPPOSITE_FEATURE_BASE);
		}
	}

	private boolean contains(EObject child) {
		for (Object feature : features) {
			if (feature instanceof Ref) {
				if (((Ref<?>) feature).get() == child) {
					return true;
				}
			} else if (((List<?>) feature).contains(child)) {
				return true;
			}
		}
		return false;
	}

	@SuppressWarnings("unchecked")
	private void removeContained(EObject child) {
		for (Object feature : features) {
			if (feature instanceof Ref) {
				Ref<EObject> ref = (Ref<EObject>) feature;
				if (ref.get() == child) {
					ref.set(null);
				}
			} else {
				((List<?>) feature).remove(child);
			}
		}
	}

	/**
	 * @return the contained nodes: each feature's node or nodes, in declaration order
	 */
	@Override
	public EList<EObject> eContents() {
		EList<EObject> result = new BasicEList<EObject>();
		for (Object feature : features) {
			if (feature instanceof Ref) {
				EObject value = ((Ref<?>) feature).get();
				if (value != null) {
					result.add(value);
				}
			} else {
				for (Object value : (List<?>) feature) {
					result.add((EObject) value);
				}
			}
		}
		return ECollections.unmodifiableEList(result);
	}

	/**
	 * @return all nodes below this one, depth first, in the order of {@link #eContents()}
	 */
	@Override
	public TreeIterator<EObject> eAllContents() {
		return new AbstractTreeIterator<EObject>(this, false) {

			private static final long serialVersionUID = 1L;

			@Override
			protected Iterator<? extends EObject> getChildren(Object object) {
				return ((EObject) object).eContents().iterator();
			}
		};
	}

	/**
	 * @return the compilation unit this node belongs to, or null while it is not part of one
	 */
	protected CompilationUnitImpl getContainingCompilationUnit() {
		EObject node = this;
		while (node != null) {
			if (node instanceof CompilationUnitImpl) {
				return (CompilationUnitImpl) node;
			}
			node = node.eContainer();
		}
		return null;
	}
}

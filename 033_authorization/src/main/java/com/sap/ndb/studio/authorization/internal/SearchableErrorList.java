/*
 * Holds DeployError entries and can also be searched by the deployable each error refers to. Every
 * standard operation delegates straight to the backing ArrayList orig, so order, duplicates and
 * null elements behave as in ArrayList. The type parameter W only types the arguments of the
 * deployable lookups. Those lookups find the first error whose getObject() equals the given
 * deployable.
 */
package com.sap.ndb.studio.authorization.internal;

import com.sap.ndb.studio.sql.model.interfaces.DeployError;
import com.sap.ndb.studio.sql.model.interfaces.IDeployable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class SearchableErrorList<W extends IDeployable> implements Collection<DeployError> {
	
	protected ArrayList<DeployError> orig = new ArrayList<DeployError>();
	
	/**
	 * Returns -1 for a null argument or when nothing matches. Otherwise the index comes from
	 * orig.indexOf(error), an equals-based search on DeployError.
	 */
	public int indexOfDeployable(W provider) {
		if(provider == null) {
			return -1;
		}
		
		for (DeployError error : orig) {
			if(provider.equals(error.getObject())) {
				return orig.indexOf(error);
			}
		}
		
		return -1;
	}
		
	public boolean containsDeployable(W deployable) {
		if(indexOfDeployable(deployable) > -1) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * Removes at most one entry, the first match, so several errors for one deployable need
	 * repeated calls. Passing the int index selects the remove(int) overload, not remove(Object).
	 */
	public void removeDeployable(W deployable) {
		int index = indexOfDeployable(deployable);
		if(index > -1) {
			this.remove(index);
		}
	}
	

	  public void add(int index, DeployError element) {
		  orig.add(index, element);
	  }

	  public boolean add(DeployError e) {
		  return orig.add(e);
	  } 

	  public boolean addAll(Collection<? extends DeployError> c) {
		  return orig.addAll(c);
	  }

	  public boolean addAll(int index, Collection<? extends DeployError> c) {
		  return orig.addAll(index, c);
	  }

	  public void clear() {
		  orig.clear();
	  }

	  /**
	   * ArrayList.clone copies the list but shares the DeployError objects. Adding to or removing
	   * from the clone leaves this list unchanged. The clone is typed with IDeployable rather than
	   * W.
	   */
	  public Object clone() {
		  SearchableErrorList<IDeployable> clone = new SearchableErrorList<IDeployable>();
		  clone.orig = (ArrayList<DeployError>) orig.clone();
		  return clone;
	  }

	  public boolean contains(Object o) {
		  return orig.contains(o);
	  }

	  public boolean containsAll(Collection<?> c) {
		  return orig.containsAll(c);
	  }

	  public void ensureCapacity(int minCapacity) {
		  orig.ensureCapacity(minCapacity);
	  }

	  /**
	   * Compares the backing list with o, so the result follows List equality: the same elements
	   * in the same order. hashCode is the backing list's hash.
	   */
	  public boolean equals(Object o) {
		  return orig.equals(o);
	  }

	  public DeployError get(int index) {
		  return orig.get(index);
	  }

	  public int hashCode() {
		  return orig.hashCode();
	  }

	  public int indexOf(Object o) {
		  return orig.indexOf(o);
	  }

	  public boolean isEmpty() {
		  return orig.isEmpty();
	  }

	  public Iterator<DeployError> iterator() {
		  return orig.iterator();
	  }

	  public int lastIndexOf(Object o) {
		  return orig.lastIndexOf(o);
	  }

	  public ListIterator<DeployError> listIterator() {
		  return orig.listIterator();
	  }

	  public ListIterator<DeployError> listIterator(int index) {
		  return orig.listIterator(index);
	  }

	  public DeployError remove(int index) {
		  return orig.remove(index);
	  }

	  public boolean remove(Object o) {
		  return orig.remove(o);
	  }

	  public boolean removeAll(Collection<?> c) {
		  return orig.removeAll(c);
	  }

	  public boolean retainAll(Collection<?> c) {
		  return orig.retainAll(c);
	  }

	  public DeployError set(int index, DeployError element) {
		  return orig.set(index, element);
	  }

	  public int size() {
		  return orig.size();
	  }

	  /**
	   * Returns a view into orig. Structural changes made through this object afterwards
	   * invalidate that view.
	   */
	  public List<DeployError> subList(int fromIndex, int toIndex) {
		  return orig.subList(fromIndex, toIndex);
	  }

	  public Object[] toArray() {
		  return orig.toArray();
	  }

	  public <T> T[] toArray(T[] a) {
		  return orig.toArray(a);
	  }

	  public String toString() {
		  return orig.toString();
	  }

	  public void trimToSize() {
		  orig.trimToSize();  
	  }
}

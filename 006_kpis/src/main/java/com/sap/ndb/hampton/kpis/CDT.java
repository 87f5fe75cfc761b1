package com.sap.ndb.hampton.kpis;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * A Causal Dependency Tree: computations shared by several KPIs are stored
 * once along common paths from the root, so that they are evaluated only once.
 *
 * @param <T> it must have the following properties: 
 * a) it must implement hashCode properly
 * b) it must have equals that works properly
 * c) it must be comparable (compareTo)
 * Involved classes are ISelectionStrategy and IPartitionStrategy.
 */
public class CDT<T> {
	
	/**
	 * Sentinel with null computation, parent and KPI. getEntries skips it, and getLevel stops
	 * below it.
	 */
	private CGTEntry<T> root;
	
	private Map<KPI, CGTEntry<T>> leaves;
	
	protected CDT(){
		root = new CGTEntry<T>(null, null, null);
		leaves = new HashMap<KPI, CGTEntry<T>>();
	}
	
	/**
	 * Reuses the longest existing prefix of the sorted computations, then appends a new chain for
	 * the rest; the last node becomes the KPI's leaf. Example: A={f1,f2}, then B={f1,f3}: B walks
	 * the f1 node and adds f3 under it. An empty set makes the root the leaf.
	 */
	protected void add(KPI kpi, SortedSet<T> computations){
		// The copy keeps the source set's comparator, so path order follows it. push removes items
		// from the copy, not from the caller's set.
		SortedSet<T> remaining = new TreeSet<T>(computations);
		CGTEntry<T> parent = push(root, kpi, remaining);
		if (!remaining.isEmpty()){
			for (T computation : remaining){
				// The constructor links each new entry under parent, so this builds the chain.
				parent = new CGTEntry<T>(computation, parent, kpi);
			}
		}
		addLeaf(kpi, parent);

	}
	
	/**
	 * Descends while the smallest remaining computation matches an existing child. Each matched
	 * node gets the KPI, and its computation leaves remaining. Stops at the first miss and returns
	 * the deepest shared node.
	 */
	private CGTEntry<T> push(CGTEntry<T> start, KPI kpi, SortedSet<T> remaining){
		boolean matching = true;
		CGTEntry<T> parent = start;
		while (matching && !remaining.isEmpty()){
			T computation = remaining.first();
			CGTEntry<T> child = parent.getChild(computation);
			if (child != null){
				remaining.remove(computation);
				child.addKPI(kpi);
				parent = child;
			} else matching = false;
		}
		return parent;
	}

	/**
	 * One leaf per KPI; adding the same KPI again replaces the mapping.
	 */
	private void addLeaf(KPI kpi, CGTEntry<T> leaf){
		leaves.put(kpi, leaf);
		leaf.setLeaf(true);
	}
	
	/**
	 * Breadth-first over all nodes except the root.
	 */
	protected List<CGTEntry<T>> getEntries(){
		List<CGTEntry<T>> result = new ArrayList<CDT.CGTEntry<T>>();
		Deque<CGTEntry<T>> queue = new LinkedList<CDT.CGTEntry<T>>();
		queue.addAll(root.children);
		while (!queue.isEmpty()){
			CGTEntry<T> entry = queue.removeFirst();
			result.add(entry);
			queue.addAll(entry.children);
		}
		return result;

	}
	
	protected CGTEntry<T> getRoot(){
		return root;
	}
	
	/**
	 * Union of the KPIs on every node holding this computation, across all paths.
	 */
	protected Set<KPI> getKPIs(T computation){
		Set<KPI> result = new HashSet<KPI>();
		for (CGTEntry<T> entry : getEntries(computation)){
			result.addAll(entry.affected);
		}
		return result;
	}
	
	/**
	 * Starts below the root, so equals is never called on the root's null computation.
	 */
	private List<CGTEntry<T>> getEntries(T computation){
		Deque<CGTEntry<T>> queue = new LinkedList<CDT.CGTEntry<T>>();
		List<CGTEntry<T>> result = new ArrayList<CDT.CGTEntry<T>>();
		queue.addAll(root.children);
		while (!queue.isEmpty()){
			CGTEntry<T> entry = queue.removeFirst();
			if (entry.computation.equals(computation)) result.add(entry);
			queue.addAll(entry.children);
		}
		return result;

	}
	
	/**
	 * The KPI must have been added, else leaves.get returns null and this throws
	 * NullPointerException.
	 */
	protected boolean isLeafOf(CGTEntry<T> entry, KPI kpi){
		return leaves.get(kpi).equals(entry);
	}
	
	protected CGTEntry<T> getLeaf(KPI kpi){
		return leaves.get(kpi);
	}

	/**
	 * Tree node. affected lists every KPI whose path passes through it, in insertion order.
	 */
	public static class CGTEntry<T> {
		
		private final T computation;
		private final CGTEntry<T> parent;
		private final List<KPI> affected = new ArrayList<KPI>(1);
		private final List<CGTEntry<T>> children;
		private boolean isLeaf = false;
		
		/**
		 * Attaches itself to parent's children, so construction alone inserts the node.
		 */
		protected CGTEntry(T computation, CGTEntry<T> parent, KPI kpi){
			this.affected.add(kpi);
			this.parent = parent;
			this.computation = computation;
			this.children = new ArrayList<CGTEntry<T>>();
			if (this.parent != null) this.parent.children.add(this);
		}
		
		protected void addKPI(KPI kpi){
			this.affected.add(kpi);
		}
		
		/**
		 * Linear scan using equals; null if no child holds the computation.
		 */
		protected CGTEntry<T> getChild(T computation){
			for (CGTEntry<T> child : this.children){
				if (child.getComputation().equals(computation)) return child;
			}
			return null;
		}
		
		
		/**
		 * if kpis is null then all KPIs are returned. Usually, you should pass in here the 
		 * kpis that have this node as leaf. If kpis and affected don't have a common element,
		 * then an empty set is returned. 
		 */
		protected Collection<KPI> getMatchingKPIs(Collection<KPI> kpis){
			// Works on a copy so retainAll leaves affected unchanged.
			Collection<KPI> result = new HashSet<KPI>(this.affected);
			if (kpis!=null) result.retainAll(kpis);
			return result;
		}
		
		/**
		 * Live list; changes alter the tree.
		 */
		protected Collection<CGTEntry<T>> getChildren(){
			return this.children;
		}
		
		protected T getComputation(){
			return this.computation;
		}
		
		protected List<KPI> getKPIs(){
			return this.affected;
		}
		
		protected boolean isLeaf(){
			return this.isLeaf;
		}
		
		protected void setLeaf(boolean leaf){
			this.isLeaf = leaf;
		}
		
		/**
		 * Root's direct children are level 1, their children level 2. Must not be called on the
		 * root, whose parent is null.
		 */
		protected int getLevel(){
			int level = 1;
			CGTEntry<T> parent = this.parent;
			while (parent.parent!=null){
				level++;
				parent = parent.parent;
			}
			return level;
		}
		
		public String toString(){
			return new StringBuilder("[ c: ").append(this.computation).append(", kpis: ").append(this.affected).append("]").toString();
		}
		
	}

}

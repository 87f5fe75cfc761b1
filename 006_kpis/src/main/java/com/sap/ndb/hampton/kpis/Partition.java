/*
 * Holds a group of operators together with the key path that identifies it. A child partition
 * copies its parent's keys and appends its own, so after two strategies the keys go from [A] to
 * [A, B]. Members form a set, so adding the same operator twice has no effect. hashCode uses only
 * the keys, while equals also compares members.
 */
package com.sap.ndb.hampton.kpis;

import com.sap.ndb.planviz.model.operator.IOperator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Partition {
	
	private final Set<IOperator> members = new HashSet<IOperator>();
	
	private final List<Object> keys;
	
	private final IPartitionStrategy strategy;
	
	
	public Partition(Partition parent, Object key, IPartitionStrategy ps){
		this.strategy = ps;
		if (parent!=null){
			this.keys = new ArrayList<Object>(parent.getKeys().size() + 1);
			this.keys.addAll(parent.getKeys());
		} else this.keys = new ArrayList<Object>(1);
		this.keys.add(key);
	}
	
	public void addMember(IOperator operator){
		this.members.add(operator);
	}
	
	public void addMembers(Collection<IOperator> operators){
		if (operators!=null) this.members.addAll(operators);
	}
	
	public Set<IOperator> getMembers(){
		return this.members;
	}
	
	public List<Object> getKeys(){
		return this.keys;
	}
	
	/**
	 * Returns the first key that matches the given type. null otherwise.
	 */
	public <T> T getKeyOfType(T type){
		// Compares the argument with each key's runtime Class, so callers pass a Class object; the
		// earliest matching key is returned.
		for (Object key : this.keys) if (type.equals(key.getClass())) return (T)key;
		return null;
	}
	
	public String toString(){
		return new StringBuilder(keys.toString()).append(" (").append(this.members.size()).append(")").toString();
	}
	
	public int hashCode(){
		return this.keys.hashCode();
	}
	
	/**
	 * Basically, two partitions match only if they have the same keys and elements.
	 */
	public boolean equals(Object other){
		if (!(other instanceof Partition)) return false;
		Partition otherP = (Partition)other;
		// Sizes are checked before containsAll, and keys are compared with containsAll, so key
		// order does not affect equality.
		if (this.keys.size()!=otherP.keys.size() || this.members.size()!=otherP.members.size()) return false;
		if (!(this.keys.containsAll(otherP.keys))) return false;
		return this.members.containsAll(otherP.members);
	}
	
	public IPartitionStrategy getStrategy(){
		return this.strategy;
	}

}

package com.sap.ndb.planviz.statistics.common.base;

/**
 * A change of the selected group, passed to the observers of a statistics view: the group selected
 * before and the group selected now. Either may be null (nothing selected).
 *
 * @param <T> the type of the groups
 */
public class GroupPair<T> {

	private final T previous;
	private final T current;

	/**
	 * @param previous the group selected before the change
	 * @param current the group selected now
	 */
	public GroupPair(T previous, T current) {
		this.previous = previous;
		this.current = current;
	}

	public T getPrevious() {
		return previous;
	}

	public T getCurrent() {
		return current;
	}
}

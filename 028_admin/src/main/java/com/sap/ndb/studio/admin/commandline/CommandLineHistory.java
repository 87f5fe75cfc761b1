/*
 * Keeps entered commands in memory with a cursor for navigation. After each addEntry the cursor
 * sits one past the last entry, so getPrevious first returns the newest command.
 */
package com.sap.ndb.studio.admin.commandline;

import java.text.Collator;
import java.util.Collection;
import java.util.Vector;

public class CommandLineHistory implements ICommandLineHistory {

	private Vector<String> history = new Vector<String>();
	private int current = -1;
	private boolean dirty = false;

	public void clear() {
		if (history.size() > 0)
			dirty = true;
		history.clear();
		current = -1;
	}

	public void addEntry(String command) {
		boolean add = false;
		if (history.size() > 0) {
			// An entry that compares equal to the last one under the default Collator is not added
			// again, but the cursor is still reset.
			if (Collator.getInstance().compare(history.get(history.size() - 1), command) != 0)
				add = true;
		} else
			add = true;
		if (add) {
			history.add(command);
			current = history.size();
			dirty = true;
		} else
			current = history.size();
	}

	public String getNext() {
		if (history.isEmpty())
			return "";
		// Forward movement stops at the last entry: with [a, b] and the cursor at 0, getNext
		// returns "b" and keeps returning it.
		if (current < history.size() - 1)
			current++;
		if (current == history.size())
			return "";
		return history.get(current);
	}

	public String getPrevious() {
		if (history.isEmpty())
			return "";
		if (current > 0)
			current--;
		if (current == history.size())
			return "";
		return history.get(current);
	}

	public String getCurrent() {
		if (current >= 0 && current < history.size())
			return history.get(current);
		return null;
	}

	public String getFirst() {
		if (history.isEmpty())
			return "";
		current = 0;
		return history.get(current);
	}

	public String getLast() {
		if (history.isEmpty())
			return "";
		// set current index to last index + 1
		current = history.size();
		// return the element of the last index
		return getPrevious();

	}

	public boolean isDirty() {
		return dirty;
	}

	public void save() {
	}

	public void load() {
	}

	/**
	 * Returns the backing vector itself, so it reflects later additions and clears.
	 */
	public Collection<String> getValues() {
		return history;
	}
}

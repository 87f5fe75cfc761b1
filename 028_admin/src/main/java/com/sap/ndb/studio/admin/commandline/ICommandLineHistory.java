/*
 * Declares a command history that records entries, steps through them (next, previous, current,
 * first, last), lists all values, and is persisted through save and load, with a dirty flag.
 */
package com.sap.ndb.studio.admin.commandline;

import java.util.Collection;

public interface ICommandLineHistory {

	public abstract void clear();

	public abstract void addEntry(String command);

	public abstract String getNext();

	public abstract String getPrevious();

	public abstract String getCurrent();

	public abstract String getFirst();

	public abstract String getLast();

	public abstract boolean isDirty();

	public abstract Collection<String> getValues();

	public abstract void save();

	public abstract void load();

}

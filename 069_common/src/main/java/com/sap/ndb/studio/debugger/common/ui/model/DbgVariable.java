/*
 * Immutable variable that ties a name and a value to the variable's own handle and its parent's
 * handle. equals and hashCode combine all four parts through the commons-lang builders, but equals
 * compares the values by their value strings.
 */
package com.sap.ndb.studio.debugger.common.ui.model;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class DbgVariable implements IDbgVariable
{
   private final String name;
   private final Number handle;
   private final Number parentHandle;
   private final IDbgValue value;

	public DbgVariable(String name, Number ref, IDbgValue value, Number parentHandle)
	{
		this.parentHandle = parentHandle;
		this.name = name;
		this.handle = ref;
		this.value = value;
	}

	public DbgVariable(String name, Number ref, IDbgValue value)
	{
      // Defaults parentHandle to Integer -1. Integer.equals rejects a Long, so a variable built
      // this way never equals one whose parent handle is Long -1.
      this(name, ref, value, -1);
	}

	public String getName()
	{
		return name;
	}

	public Number getRef()
	{
		return handle;
	}

	public IDbgValue getValue()
	{
		return value;
	}

	public final String toString()
	{
		// Reads value.getValueString(), so value must be non-null here, as it must be in equals.
		return name + ", " + handle + ", " + value.getValueString();
	}

	public Number getParentHandle()
	{
		return parentHandle;
	}

   public int hashCode()
	{
		return new HashCodeBuilder(17, 31).append(name).append(handle).append(parentHandle).append(value).toHashCode();
	}

   public boolean equals(Object obj)
	{
		// This check runs before the identity test, so a null argument returns false here.
		if (!(obj instanceof DbgVariable)) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		DbgVariable rhs = (DbgVariable)obj;
		return new EqualsBuilder().append(name, rhs.name)
								.append(handle, rhs.handle)
								.append(parentHandle, rhs.parentHandle)
								.append(value.getValueString(), rhs.value.getValueString()) /* prevent recursion */
								.isEquals();
	}
}

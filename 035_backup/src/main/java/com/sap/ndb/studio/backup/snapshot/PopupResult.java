/*
 * Holds an ok flag and a typed result value, both set once in the constructor.
 */
package com.sap.ndb.studio.backup.snapshot;

public class PopupResult<T> {
	private final T additionalInput;
	private final boolean ok;
	
	public PopupResult( boolean ok, T resultValue){
		this.ok = ok;
		this.additionalInput = resultValue;
	}
	
	public T getResult(){
		return additionalInput;
	}
	
	public boolean isOK(){
		return ok;
	}
}

/*
 * Three relevance states, each with a fixed integer code from getCode.
 */
package com.sap.ndb.studio.tools.common.hana.nature;

public enum SystemState implements Cloneable{
	NOT_RELEVANT(0),RELEVANT(1),NOT_DETERMIND(2);

	private int state;
	SystemState(int i){
		state = i;
	}
	 
	public int getCode(){
		return state;
	}
}

/*
 * Holds one filter entry as four strings: an operator, a low value, a high value and a condition.
 * All start null and are only stored and returned. Nothing here checks the operator or compares
 * the low and high values.
 */
package com.sap.ndb.studio.importmetadata.object.services;

public class ViewFilterValue {

	private String operator = null;
	private String lowValue = null;
	private String highValue = null;
	private String condition = null;
	public void setOperator(String operator){
		this.operator = operator;
	}
	
	public String getOperator(){
		return this.operator;
	}
	
	public void setLowValue(String lowValue){
		this.lowValue = lowValue;
	}
	
	public String getLowValue(){
		return this.lowValue;
	}
	
	public void setHighValue(String highValue){
		this.highValue = highValue;
	}
	
	public String getHighValue(){
		return this.highValue;
	}
	
	public void setCondition(String condition){
		this.condition = condition;
	}
	
	public String getCondition(){
		return this.condition;
	}
}

package com.sap.ndb.studio.sdk.resource.deployment.bi;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps items in insertion order. getItems returns the live list, so changes made through it show
 * up in later severity checks.
 */
public class ApplicationLog implements IApplicationLog{
	
	private List<Item> items = new ArrayList<>();

	@Override
	public List<Item> getItems() {
		return items;
	}
	
	/**
	 * Returns ERROR if any item is an error, otherwise WARNING if any item is a warning, otherwise SUCCESS.
	 */
	@Override
	public Severity getSeverity(){
		Severity severity = Severity.SUCCESS;
		for (Item item : items){
			if (item.getSeverity() == Severity.ERROR){
				// An error outranks everything else, so the scan stops at the first one.
				return Severity.ERROR;
			}
			if (item.getSeverity() == Severity.WARNING){
				severity = Severity.WARNING;
			}
		}
		return severity;
	}
	
	@Override
	public void addItem(Severity severity, String text){
		items.add(new Item(severity, text));
	}
	
	@Override
	public void printLog(){
		for (int i = 0; i < items.size(); i ++)
			System.out.println(items.get(i).getMessage());
	}


}

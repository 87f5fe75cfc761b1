/*
 * Gives empty bodies for the IAdminContentPublisher notifications, so a listener can extend it and
 * override only the calls it cares about. Any notification that is not overridden is ignored.
 */
package com.sap.ndb.studio.admin;

import java.util.List;

/**
 * Adapter for notifications on Admin Content.
 */

public class AdminContentPublisherAdapter implements IAdminContentPublisher {
	
	public AdminContentPublisherAdapter()  {
	}
	
	public void refresh() {
	}

	public void addElement(AdminElement adminElement) {
	}
	
	public void deleteElement(AdminElement adminElement) {	
	}
	
	public void refreshElement(AdminElement adminElement) {	
	}
	
	public void updateElement(AdminElement adminElement) {	
	}
	
	public void selectElement(AdminElement adminElement) {
	}
	
	public void selectElements(List<AdminElement> adminElementList) {
	}

	public void expandElement(AdminElement adminElement) {
	}
}

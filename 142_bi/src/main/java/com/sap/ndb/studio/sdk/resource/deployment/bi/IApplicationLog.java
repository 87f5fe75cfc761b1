/*
 * Defines a deployment message log: severities with one-letter ids and display names, timestamped
 * message items, and the operations to add, read and print items.
 */
package com.sap.ndb.studio.sdk.resource.deployment.bi;

import java.util.Date;
import java.util.List;

public interface IApplicationLog {
	
	/**
	 * Each severity carries a short id, such as "W" for WARNING, and a display name used as the
	 * message prefix.
	 */
	public static enum Severity { 
		INFO("I", "Information"), SUCCESS("S", "Success"), WARNING("W", "Warning"), ERROR("E", "Error");
		
		private String id;
		private String displayName;
		
		public String getId() { return id; }
		public String getDisplayName() { return displayName; }
		
		private Severity(String id, String displayName) {
			this.id = id;
			this.displayName = displayName;
		}
	}
	
	public static class Item {
		
		private Severity severity;
		private String text;
		private Date   date;
		
		
		public Item(Severity type, String text) {
			super();
			this.severity = type;
			this.text = text;
			// The timestamp is taken at construction and has no setter.
			this.date = new java.util.Date();
		}
	
		
		public Severity getSeverity() {
			return severity;
		}
	
		public void setSeverity(Severity type) {
			this.severity = type;
		}
	
		public String getText() {
			return text;
		}
	
		public void setText(String text) {
			this.text = text;
		}
		
		public String getMessage() {
			// INFO text is returned as is; other severities are prefixed, so WARNING with "x"
			// gives "Warning: x".
			return (this.getSeverity() == Severity.INFO) ? this.getText() : new StringBuilder(this.getSeverity().getDisplayName()).append(": ").append(this.getText()).toString();
		}
	
		@Override
		public String toString() {
			return this.getMessage();
		}
		
		public Date getDate() {
			return this.date;
		}
	}
	
	public List<Item> getItems();
	
	public Severity getSeverity();
	
	public void addItem(Severity type, String text);
	
	public void printLog();

}

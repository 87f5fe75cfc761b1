/*
 * The contract for one chart series: a display color and name, a visibility switch, a keyed error
 * map, and data-changed events.
 */
package com.sap.ndb.studio.hampton.clary.interfaces;

import com.sap.ndb.studio.hampton.clary.common.events.DataChangedEventProvider;

import java.util.Map;

import org.eclipse.swt.graphics.Color;

public interface ModelInterface extends DataChangedEventProvider {
	public Color getColor();
	public String getName();
	
	public boolean isVisible();
	public void setVisible(boolean visible);
	
	public Map<String, String> getErrors();
	public void addError(String key, String text);
	public boolean containsErrors();
}

/*
 * The base for chart data series that are themselves notifying collections of data items. It adds
 * a name, a color, a visibility flag and a keyed error list. Listeners are notified only when
 * visibility actually changes; the name and color setters change their fields without notifying
 * anyone.
 */
package com.sap.ndb.studio.hampton.clary.models;

import com.sap.ndb.studio.hampton.clary.common.datastructures.NotifyCollection;
import com.sap.ndb.studio.hampton.clary.common.events.DataChangedEvent;
import com.sap.ndb.studio.hampton.clary.interfaces.ModelInterface;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.swt.graphics.Color;

public abstract class AbstractModel<D, CT extends Collection<D>> extends NotifyCollection<D, CT> implements ModelInterface {
		
	protected Color color;
	protected String name;
	protected boolean visible;
	/**
	 * Messages are kept in insertion order by key. Adding an existing key replaces its text but
	 * keeps its position.
	 */
	protected LinkedHashMap<String, String> errors;
	
	public AbstractModel(String name, boolean visible, Color color,
			Class<CT> collectionClass) {
		super(collectionClass);
		this.name = name;
		this.color = color;
		this.visible = visible;
		errors = new LinkedHashMap<String, String>();
	}
	
	/**
	 * Starts the model as visible.
	 */
	public AbstractModel(String name, Color color, Class<CT> collectionClass) {
		this(name, true, color, collectionClass);
	}
		
	@Override
	public Color getColor() {
		return color;
	}
	
	@Override
	public String getName() {
		return name;
	}
	
	@Override
	public boolean isVisible() {
		return visible;
	}
	
	@Override
	public void setVisible(boolean visible) {
		if (this.visible != visible) {
			this.visible = visible;
			// The event carries this model, the new flag value and the code 2.
			notifyListeners(new DataChangedEvent(this, visible, 2));
		}
	}
	
	public void setColor(Color color){
		this.color=color;
	}
	
	public void setName(String name){
		this.name=name;
	}
	
	@Override
	public void addError(String key, String text) {
		errors.put(key, text);
	}
	
	@Override
	public Map<String, String> getErrors() {
		// Returns the live map, so callers can change the model's errors through it.
		return errors;
	}
	
	@Override
	public boolean containsErrors() {
		if (errors.size() > 0) return true;
		return false;
	}
}

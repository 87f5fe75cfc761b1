package com.sap.ndb.studio.view.ui.properties.join;

import com.sap.ndb.studio.view.model.view.SpatialJoinProperties;
import com.sap.ndb.studio.view.ui.editors.IViewContext;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.views.properties.PropertyDescriptor;

/**
 * Property descriptor that edits spatial join properties through a dialog
 */
public class DialogPropertyDescriptor extends PropertyDescriptor {
	private final SpatialJoinProperties spatialJoinProperties;
	private final IViewContext viewContext;
	/**
	 * @param id the id
	 * @param displayName the name to display
	 * @param spatialJoinProperties
	 * @param viewContext
	 */
	public DialogPropertyDescriptor(Object id, String displayName, SpatialJoinProperties spatialJoinProperties, IViewContext viewContext) {
		super(id, displayName);
		this.spatialJoinProperties = spatialJoinProperties;
		this.viewContext = viewContext;
	}
	/**
	 * Each call builds a new cell editor bound to the spatial join properties and view context
	 * given at construction. The editor, not this descriptor, writes any change to the model.
	 */
	public CellEditor createPropertyEditor(Composite parent) {
		return new SpatialJoinPropertiesDialogCellEditor(parent, spatialJoinProperties, viewContext);
	}
}

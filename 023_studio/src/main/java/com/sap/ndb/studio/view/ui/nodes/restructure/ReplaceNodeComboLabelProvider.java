/*
 * Labels the entries of the replacement combo box. Entities show their fully qualified name and
 * other structure types show their name. The icon depends on the node kind, and the column-table
 * icon covers entities and any other structure type. Objects that are not structure types get
 * neither text nor image.
 */
package com.sap.ndb.studio.view.ui.nodes.restructure;

import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.StructureType;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.view.model.view.Aggregation;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.Projection;
import com.sap.ndb.studio.view.model.view.Rank;
import com.sap.ndb.studio.view.model.view.Script;
import com.sap.ndb.studio.view.model.view.Union;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class ReplaceNodeComboLabelProvider extends LabelProvider {
	@Override
	public String getText(Object object) {
		if (object instanceof StructureType) {
			// Entities are checked before the generic name, so they show their qualified name
			// instead of their plain name.
			if(object instanceof Entity){
				Entity temp = (Entity) object;
				return temp.getFullQualifiedName();
			}
			StructureType mod = (StructureType) object;
			return mod.getName();
		}
		return null;
	}

	@Override
	public Image getImage(Object object) {
		if (object instanceof StructureType) {
			// The first matching kind wins, so the order of these checks decides the icon for
			// types that match more than one.
			if (object instanceof JoinNode) {
				return FrameworkIcons.Scenario.getJoin(true);
			} else if (object instanceof Union) {
				return FrameworkIcons.Scenario.getUnoin(true);
			}else if (object instanceof Projection) {
				return FrameworkIcons.Scenario.getProjection(true);
			}else if (object instanceof Aggregation) {
				return FrameworkIcons.Scenario.getAggregation(true);
			}else if (object instanceof Script) {
				return FrameworkIcons.Scenario.getScript(true);
			}else if (object instanceof Rank) {
				return FrameworkIcons.Small.getRank(true);
			}else {
				// Anything not matched above, including entities, gets the column-table icon.
				return FrameworkIcons.Studio.getColumnTable(true);
			} 
		}
		return null;
	}
}

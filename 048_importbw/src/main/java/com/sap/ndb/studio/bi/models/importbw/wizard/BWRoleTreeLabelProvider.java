/*
 * Labels role-tree nodes with their name and shows the role icon only for objects of type BWRole.
 */
package com.sap.ndb.studio.bi.models.importbw.wizard;

import com.sap.ndb.studio.bi.models.importbw.bwmapper.IBWFoundObject;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IBWModel;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class BWRoleTreeLabelProvider extends LabelProvider
{
	public Image getImage(Object element)
	{
		IBWFoundObject foundObject = null;
		Image img = null;
		if( element instanceof IBWFoundObject ) {
			foundObject = (IBWFoundObject)element;
			if(foundObject.getType().equals(IBWModel.TLOGOType.BWRole)) {
				img = FrameworkIcons.BW.getRole(true);
			}
		}
		return img;
	}
	public String getText(Object element)
	{
		if( element instanceof IBWFoundObject ) {
			return ((IBWFoundObject)element).getName();
		}
		return "";
	}
}

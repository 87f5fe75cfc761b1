/*
 * Gives model-tree nodes their name as label and an icon chosen by the object's type.
 */
package com.sap.ndb.studio.bi.models.importbw.wizard;

import com.sap.ndb.studio.bi.models.importbw.bwmapper.IBWFoundObject;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IBWModel;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class BWModelsTreeLabelProvider extends LabelProvider
{
	public String getText(Object element)
	{
		if( element instanceof IBWFoundObject ) {
			return ((IBWFoundObject)element).getName();
		}
		// Elements that are not found objects show an empty label rather than null.
		return "";
	}
	public Image getImage(Object element)
	{
		IBWFoundObject foundObject = null;
		Image img = null;
		if( element instanceof IBWFoundObject ) {
			foundObject = (IBWFoundObject)element;
			// Only InfoArea, InfoCube, DSO, query snapshot and InfoObject get an icon; every other
			// type returns null and shows without one.
			if(foundObject.getType().equals(IBWModel.TLOGOType.InfoArea)) {
				img = FrameworkIcons.BW.getInfoArea(true);
			}
			else if(foundObject.getType().equals(IBWModel.TLOGOType.InfoCube)) {
				img = FrameworkIcons.BW.getInfoCube(true);
			}
			else if(foundObject.getType().equals(IBWModel.TLOGOType.ODSObject)) {
				img = FrameworkIcons.BW.getDSO(true);
			}
			else if(foundObject.getType().equals(IBWModel.TLOGOType.QuerySnapshot)) {
				img = FrameworkIcons.BW.getQuerySnapshot(true);
			}
			else if(foundObject.getType().equals(IBWModel.TLOGOType.InfoObject)) {
				img = FrameworkIcons.BW.getInfoObject(true);
			}
		}
		return img;
	}
}

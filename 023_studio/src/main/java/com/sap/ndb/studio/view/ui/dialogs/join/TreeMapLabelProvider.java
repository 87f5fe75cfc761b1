/*
 * Supplies the tree map's text and icon for each join model. The text is the wrapped element's
 * name, and the icon is chosen from the element's inline primitive type. The listener and dispose
 * hooks do nothing, and isLabelProperty always returns false, so no property change asks for a
 * relabel. An object that is not a Model gets null for both text and icon.
 */
package com.sap.ndb.studio.view.ui.dialogs.join;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.view.ui.util.Util;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.swt.graphics.Image;

/**
 * The Label Provider implementation for the Tree Map
 */
public class TreeMapLabelProvider implements ILabelProvider
{

    public void addListener(ILabelProviderListener listener)
    {
    }

    public void dispose()
    {

    }

    public boolean isLabelProperty(Object element, String property)
    {
        return false;
    }

    public void removeListener(ILabelProviderListener listener)
    {
    }

    public Image getImage(Object object)
    {
        if (object instanceof Model)
        {
            Model model = (Model) object;

            Element e = model.getElement();
            // An element with no inline type gets no icon.
            if (e.getInlineType() != null)
            {
                // The first check that matches decides the icon. For example, a CLOB type shows
                // the blob icon.
                if (Util.isString(e.getInlineType().getPrimitiveType()))
                {
                    return FrameworkIcons.DataTypes.getString(true);
                }
                else if (Util.isNumeric(e.getInlineType().getPrimitiveType()))
                {
                    return FrameworkIcons.DataTypes.getNumeric(true);
                }
                else if (Util.isDate(e.getInlineType().getPrimitiveType()))
                {
                    return FrameworkIcons.DataTypes.getDate(true);
                }
                else if (Util.isTime(e.getInlineType().getPrimitiveType()))
                {
                    return FrameworkIcons.DataTypes.getTime(true);
                }
                else if (Util.isTimeStamp(e.getInlineType().getPrimitiveType()))
                {
                    return FrameworkIcons.DataTypes.getDateTime(true);
                }
                else if (Util.isClob(e.getInlineType().getPrimitiveType()))
                {
                    return FrameworkIcons.DataTypes.getBlob(true);
                }
                else if (Util.isSpatialDataType(e))
                {
                    // Only this test looks at the element itself rather than its primitive type.
                    // It is reached only when none of the primitive-type checks above match.
                    return FrameworkIcons.DataTypes.getSpatial(true);
                }
            }
        }
        // Reached for a non-Model object, for an element with no inline type, or for a type that
        // matches no check.
        return null;
    }

    public String getText(Object object)
    {
        if (object instanceof Model)
        {
            Model model = (Model) object;
            return model.getElement().getName();
        }
        return null;
    }
}

package com.sap.ndb.studio.dwb.tools.ui.internal.providers;

import com.sap.ndb.studio.datamodel.IElement;

import org.eclipse.jface.viewers.IElementComparer;

/**
 * Compares the elements of an SAP system tree by their place in the data model: the data model
 * hands out copies of its systems and folders, so two elements of the same type at the same path
 * stand for the same tree item. Other elements are compared with their own equals and hashCode.
 */
public class SapSystemComparer implements IElementComparer {

    @Override
    public boolean equals(Object a, Object b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        if (a instanceof IElement && b instanceof IElement) {
            IElement elementA = (IElement) a;
            IElement elementB = (IElement) b;
            return elementA.getType() == elementB.getType() && elementA.getPath() != null
                    && elementA.getPath().equals(elementB.getPath());
        }
        return a.equals(b);
    }

    @Override
    public int hashCode(Object element) {
        if (element instanceof IElement && ((IElement) element).getPath() != null) {
            return ((IElement) element).getPath().hashCode();
        }
        return element == null ? 0 : element.hashCode();
    }
}

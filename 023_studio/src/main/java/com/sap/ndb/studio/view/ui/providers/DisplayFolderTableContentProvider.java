package com.sap.ndb.studio.view.ui.providers;

import com.sap.ndb.studio.model.data.ElementProxy;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * A content provider for the DisplayFolderTable viewer. This provider displays
 * all elements of the input list that are visible, are no element proxies and
 * are not based on an element proxy.
 */

public class DisplayFolderTableContentProvider implements
        IStructuredContentProvider {
    private IViewContext context = null;

    public DisplayFolderTableContentProvider(IViewContext context) {
        this.context = context;
    }

    /**
     * No resources are held, so there is nothing to release or to react to when the input changes.
     */
    public void dispose() {
    }

    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
    }

    /**
     * Any input that is not a List gives an empty array. The list must hold only Element
     * instances, or the loop's cast throws ClassCastException. The proxy-based check runs for
     * every element.
     */
    public Object[] getElements(Object inputElement) {
        List<Element> elements = new ArrayList<Element>();
        if (inputElement instanceof List<?>) {
            for (Element element : (List<Element>) inputElement) {
                if(Util.isBasedOnElementProxy(element, context.getView(), context)==null)
                {
                    if(!(element instanceof ElementProxy)&& !element.isHidden()){
                    elements.add(element);
                    }
                }
            }
        }
        return elements.toArray();
    }

}

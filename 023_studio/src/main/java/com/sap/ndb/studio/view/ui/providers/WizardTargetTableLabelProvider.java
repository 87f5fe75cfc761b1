/*
 * Supplies the image and text for rows of a wizard's target table; the column index is ignored, so
 * each column shows the same label. Catalog objects show their image and schema.name, and
 * analytical resources show a type icon and package.object taken from their URI. Search results
 * show their own image and a package or schema prefix before their name, and any other element
 * gets no image or text.
 */
package com.sap.ndb.studio.view.ui.providers;

import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.catalog.i18n.Resources;
import com.sap.ndb.studio.catalog.internal.CatalogObject;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.navigator.impl.AnalyticalObjectsResource;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.view.ui.ViewUIActivator;

import java.net.URI;
import java.util.ArrayList;

import org.eclipse.jface.viewers.BaseLabelProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

public class WizardTargetTableLabelProvider extends BaseLabelProvider implements ITableLabelProvider {

    @Override
    public Image getColumnImage(Object element, int columnIndex) {

        try {
            if(element instanceof CatalogObject) {
                // A new image is created from the descriptor on every call.
                return Resources.getImageDescriptor(((CatalogObject) element).getImageName())
                        .createImage();
            } else if(element instanceof AnalyticalObjectsResource) {
                String type = ((AnalyticalObjectsResource) element).getResourceType().getName();
                BIResourceType bt = BIResourceType.getByName(type);
                // If the type name is unknown and getByName returns null, the switch throws a
                // NullPointerException, which the catch below logs before returning null.
                switch(bt) {
                case ATTRIBUTE_VIEW:
                    return FrameworkIcons.Small.getDimension(true);

                case ANALYTIC_VIEW:
                    return FrameworkIcons.Small.getCube(true);
                    
                case CALCULATION_VIEW:
                    return FrameworkIcons.Small.getCalculatedScenario(true);
                    
                default:
                    return null;
                }
            } else if(!(element instanceof SearchResult)) {
                return null;
            }
            return ((SearchResult) element).getImage();
        } catch(Exception e) {
            // Any exception while building the image is logged and the row is shown without an
            // image.
            ViewUIActivator.getLogger().log(e.getMessage(), e);
            return null;
        }
    }

    @Override
    public String getColumnText(Object element, int columnIndex) {
        try {
            URI uri = null;
            if(element instanceof CatalogObject) {

                // String.valueOf turns a null schema into the text null, so a table T with no
                // schema is shown as null.T.
                return new StringBuilder(String.valueOf(((CatalogObject) element).getSchema()))
                        .append(".").append(((CatalogObject) element).getName()).toString();
            } else if(element instanceof AnalyticalObjectsResource) {
                uri = ((AnalyticalObjectsResource) element).getURI();

                return new StringBuilder(String.valueOf(URIToolKit.getPackageNameFromURI(uri)))
                        .append(".").append(URIToolKit.getObjectNameFromURI(uri)).toString();
            } else if(!(element instanceof SearchResult)) {
                return null;
            }
            String namespace = null;
            // The Package attribute takes precedence over Schema; if neither exists, the prefix is
            // null, for example null.ORDERS. Only the first value of the attribute is used.
            if(((SearchResult) element).atrValues.get("Package") != null) {
                namespace = (String) ((ArrayList) ((SearchResult) element).atrValues.get("Package")).get(0); // package
            } else if(((SearchResult) element).atrValues.get("Schema") != null) {
                namespace = (String) ((ArrayList) ((SearchResult) element).atrValues.get("Schema")).get(0); // schema
            }

            String name = ((SearchResult) element).getName();
            return new StringBuilder(String.valueOf(namespace)).append(".").append(name).toString();
        } catch(InvalidURIException e) {
            ViewUIActivator.getLogger().log(e.getMessage(), e);
            return null;
        }
    }
}

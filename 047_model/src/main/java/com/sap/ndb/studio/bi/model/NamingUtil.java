/*
 * Builds the names under which dimension attributes appear as column-view columns, joining the
 * parts with the $ separator. It also resolves a repository URI to its consumption resource by
 * splitting the URI into a package name and an object name.
 */
package com.sap.ndb.studio.bi.model;

import com.sap.ndb.studio.bi.model.datafoundation.ConsumptionUsage;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalObject;
import com.sap.ndb.studio.bi.model.datafoundation.impl.BIResourceImpl;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.net.URI;
import java.sql.Connection;

public class NamingUtil {

    public static final String COLUMN_VIEW_COLUMN_NAME_SEPARATOR = "$"; //$NON-NLS-1$
    
    /**
     * For package a.b, dimension DIM and attribute ATTR the result is a.b/DIM$ATTR; a null package
     * becomes the text null through String.valueOf.
     */
    public static String buildTechnicalColumnName(String packageName, String dimensionLogicalName, String internalAttributeName) 
    {
        return new StringBuilder(String.valueOf(packageName))
            .append("/") //$NON-NLS-1$
            .append(dimensionLogicalName)
            .append(COLUMN_VIEW_COLUMN_NAME_SEPARATOR)
            .append(internalAttributeName)
            .toString();
    }

    /**
     * A null dimension name leaves only the attribute name, so DIM with ATTR gives DIM$ATTR while
     * null with ATTR gives ATTR.
     */
    private static String buildColumnViewDimensionAttributeName(String dimensionLogicalTechName, String internalAttributeName)    {
        String columnViewColumnName = ""; //$NON-NLS-1$
        if (dimensionLogicalTechName != null)
            columnViewColumnName += dimensionLogicalTechName + COLUMN_VIEW_COLUMN_NAME_SEPARATOR;
        columnViewColumnName += internalAttributeName;        
        return columnViewColumnName;
    }

    /**
     * Only a Dimension container adds its name as a prefix; any other LogicalObject, or null,
     * gives the bare attribute name.
     */
    public static String buildColumnViewDimensionAttributeName(LogicalObject attributeContainer, String internalAttributeName) {
        String dimensionLogicalTechName = (attributeContainer instanceof Dimension) ? attributeContainer.getName() : null;
        return buildColumnViewDimensionAttributeName(dimensionLogicalTechName, internalAttributeName);
    }

    /**
     * If either name cannot be taken from the URI, prints the stack trace and returns null;
     * otherwise passes both names and the connection to BIResourceImpl.
     */
    public static QualifiedColumnObjectName GetConsumptionResource(
            ConsumptionUsage consumptionUsage, URI uri,
            Connection connection) {
        String packageName = null;
        try {
            packageName = URIToolKit.getPackageNameFromURI(uri);
        } catch (InvalidURIException e) {
            e.printStackTrace();
            return null;
        }

        try {
            return BIResourceImpl.hlpGetConsumptionResource(consumptionUsage, packageName, URIToolKit.getObjectNameFromURI(uri), connection);
        } catch (InvalidURIException e) {
            e.printStackTrace();
            return null;
        }
    }
}

/*
 * Provides the column icons and texts of the copy-models summary table, where each row is a
 * CopyModelObjectWrapper. The name column gets an icon chosen from the resource type in the row's
 * target URI, and both package columns get the package icon. Texts are chosen by column numbers 1
 * to 5. Column 5 turns the row's permission, conflict, language, existence and selection flags
 * into a single status message.
 */
package com.sap.ndb.studio.bi.navigator.provider;

import com.sap.ndb.studio.bi.navigator.BINavigatorPlugin;
import com.sap.ndb.studio.bi.navigator.i18n.Messages;
import com.sap.ndb.studio.bi.navigator.wizards.pages.CopyModelsSummaryPage;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.job.type.copymodels.CopyModelObjectWrapper;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class CopyModelsTableLabelProvider extends LabelProvider implements
        ITableLabelProvider {

    @Override
    public Image getColumnImage(Object element, int columnIndex) {
        CopyModelObjectWrapper tableObject = (CopyModelObjectWrapper) element;

        // Only the listed resource types get an icon. Any other type, a null type or an invalid
        // URI falls through to the package-column check below.
        if (columnIndex == CopyModelsSummaryPage.INT_COLUMN_NAME) {
            ResourceType objectType = null;
            try {
                objectType = URIToolKit.getResourceTypeFromURI(tableObject.getTargetURI());
                if (objectType != null
                        && objectType.equals(BIResourceType.ATTRIBUTE_VIEW
                                .getBaseResourceType())) {
                    return FrameworkIcons.Small.getDimension(true);
                } else if (objectType != null
                        && objectType.equals(BIResourceType.ANALYTIC_VIEW
                                .getBaseResourceType())) {
                    return FrameworkIcons.Small.getCube(true);
                } else if (objectType != null
                        && objectType.equals(BIResourceType.CALCULATION_VIEW
                                .getBaseResourceType())) {
                    return FrameworkIcons.Small.getCalculatedScenario(true);
                } else if (objectType != null
                        && objectType.equals(BIResourceType.ANALYTIC_PRIVILEGE
                                .getBaseResourceType())) {
                    return FrameworkIcons.Small.getAnalyticPrivilege(true);
                } else if (objectType != null
                        && objectType.equals(BIResourceType.PROCEDURE.getBaseResourceType())) {
                    return FrameworkIcons.Studio.getProcedure(true);
                }
            } catch (InvalidURIException e) {
                BINavigatorPlugin.getLogger().log(e.getMessage(), e);
            }
        }

        if (columnIndex == CopyModelsSummaryPage.INT_COLUMN_SRC_PKG
                || columnIndex == CopyModelsSummaryPage.INT_COLUMN_TRGT_PKG) {
            return FrameworkIcons.Small.getPackage(true);
        }
        return null;
    }

    @Override
    public String getColumnText(Object element, int columnIndex) {
        String result = "";
        CopyModelObjectWrapper tableObject = (CopyModelObjectWrapper) element;
        // Column 0, column 2 and any other number not listed all show empty text.
        switch (columnIndex) {
        case 1:
            result = tableObject.getModelName();
            break;

        case 2:
            result = "";
            break;

        case 3:
            result = tableObject.getSrcPackage();
            break;

        case 4:
            result = tableObject.getTargetPackage();
            break;

        // The checks run in a fixed order: name conflict, then permission, then language, then
        // existence, then selection. A conflicting row shows the conflict error even if the user
        // may not copy it. A row that is permitted, compatible, exists and is selected shows the
        // overwrite message; if it is not selected, it shows the duplicate message.
        case 5:
            if (!tableObject.canAllow()) {
                result = Messages.OBJECT_NAME_CONFLICT_ERROR_XMSG;
            } else if (tableObject.canMaintainFolder()) {
                if (!tableObject.isLanguageCompatible()) {
                    result = Messages.COPY_NOT_ALLOWED_XMSG;
                } else if (!tableObject.isExists()) {
                    result = Messages.OK_XMSG;
                } else {
                    if (tableObject.isSelected()) {
                        result = Messages.WILL_OVERWRITE_XMSG;
                    } else {
                        result = Messages.DUPLICATE_OBJECT_FOUND_XMSG;
                    }
                }
            } else {
                result = Messages.NOT_AUTHORIZED_TO_COPY_XMSG;
            }
            break;

        default:
            break;
        }

        return result;
    }
}

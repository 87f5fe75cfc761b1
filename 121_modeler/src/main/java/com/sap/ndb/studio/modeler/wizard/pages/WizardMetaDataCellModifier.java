/*
 * Cell modifier for the refactor summary tree. It keeps the "Message" column read-only and
 * produces a text for each row. That text describes a rename or a move, depending on a flag taken
 * from the summary page at construction. Editing the "Image" column toggles the row's resource in
 * the summary page's final list and refreshes its tree viewer.
 */
package com.sap.ndb.studio.modeler.wizard.pages;

import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.impl.AnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.sdk.base.StatusMessage;

import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.swt.widgets.TreeItem;

public class WizardMetaDataCellModifier implements ICellModifier {

    private IAnalyticalObjectsResource targetPackage;
    private RefactorSummaryPage refactorSummaryPage;
    /**
     * Copied once in the constructor; later changes on the summary page are not reflected.
     */
    private boolean isRename = false;

    public WizardMetaDataCellModifier(IAnalyticalObjectsResource targetPackage, RefactorSummaryPage refactorSummaryPage) {
        this.targetPackage = targetPackage;
        this.refactorSummaryPage = refactorSummaryPage;
        this.isRename = refactorSummaryPage.isRename();
    }

    @Override
    public boolean canModify(Object element, String property) {
        if (property.equals("Message")) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public Object getValue(Object element, String property) {
        if (property.equals("Message")) {
            if (isRename) {
                if (element instanceof StatusMessage) {
                    return ((StatusMessage) element).getMessage();
                } else if (element instanceof IAnalyticalObjectsResource) {
                    String sourceName = ((IAnalyticalObjectsResource) element).getParent().getName().toString()
                            + ((IAnalyticalObjectsResource) element).getName().toString();
                    String targetName = targetPackage.getName();
                    return " " + Messages.RENAME_XTIT + " " + sourceName + " " + Messages.TO_OBJ_XMSG + " "
                            + ((IAnalyticalObjectsResource) element).getName().toString() + "."
                            + targetName;
                }

            } else {
                if (element instanceof StatusMessage) {
                    return ((StatusMessage) element).getMessage();
                } else if (element instanceof IAnalyticalObjectsResource) {
                    // Package rows show parent plus name, while other resources show only their
                    // own name and the target package name.
                    if (element instanceof com.sap.ndb.studio.modeler.base.navigator.impl.Package) {
                        String currentName = ((IAnalyticalObjectsResource) element).getParent().getName().toString()
                                + ((IAnalyticalObjectsResource) element).getName().toString();
                        String newName = targetPackage.getName();
                        return " " + Messages.MOVE_XTXT + " " + currentName + " " + Messages.TO_OBJ_XMSG + " "
                                + ((IAnalyticalObjectsResource) element).getName().toString() + "." + newName;
                    } else {
                        String sourceName = ((IAnalyticalObjectsResource) element).getName().toString();
                        String targetName = targetPackage.getName();
                        return " " + Messages.MOVE_OBJ_FROM_XMSG + " " + sourceName + " " + Messages.TO_OBJ_XMSG + " " + targetName;
                    }
                }
            }
        } else {
            return true;
        }
        // Returned for message-column elements that are neither status messages nor resources.
        return new Integer(1);
    }

    @Override
    public void modify(Object element, String property, Object value) {
        if (property.equals("Image")) {
            TreeItem item = (TreeItem) element;
            if (item.getData() instanceof IAnalyticalObjectsResource) {
                if (refactorSummaryPage.isNotValidToMove((AnalyticalObjectsResource) item.getData())) {
                    // Don't change the user choice
                } else {
                    // Toggles membership: a resource already in the final list is removed,
                    // otherwise it is added, and the viewer is refreshed in both cases so the row
                    // image follows the list.
                    if (refactorSummaryPage.getFinalList().contains(item.getData())) {
                        refactorSummaryPage.getFinalList().remove(item.getData());
                        refactorSummaryPage.getTreeViewer().refresh();
                    } else {
                        refactorSummaryPage.getFinalList().add((IAnalyticalObjectsResource) item.getData());
                        refactorSummaryPage.getTreeViewer().refresh();
                    }
                }
            }
        }
    }

}

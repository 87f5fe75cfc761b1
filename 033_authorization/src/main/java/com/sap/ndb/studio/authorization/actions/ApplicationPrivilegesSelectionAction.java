/*
 * Selection action for application privileges: all three type parameters are ApplicationPrivilege,
 * so the inherited default conversion passes the dialog result through unchanged, and only the
 * dialog has to be supplied.
 */
package com.sap.ndb.studio.authorization.actions;

import com.sap.ndb.studio.authorization.dialogs.AbstractFindDialog;
import com.sap.ndb.studio.authorization.dialogs.FindApplicationPrivilegesDialog;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.catalog.ICatalog;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.model.accesscontrol.ApplicationPrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.Principal;

public class ApplicationPrivilegesSelectionAction
        extends AbstractPrivilegesSelectionAction<ApplicationPrivilege, ApplicationPrivilege, ApplicationPrivilege> {

    public static final String ID = "com.sap.ndb.studio.authorization.action.ApplicationPrivilegesSelection";

    public ApplicationPrivilegesSelectionAction(Principal principal) {
        super(principal, ID, Resources.Select_ApplicationPrivilege_XTIT,
                Images.IMAGES_OBJ16.ANALYTIC_PRIVILEGE.imageDescriptor());
    }

    public ApplicationPrivilegesSelectionAction(String name, Principal principal) {
        this(principal);
        setName(name);
    }

    @Override
    protected AbstractFindDialog<ApplicationPrivilege> createDialog(ICatalog catalog) {
        // Only reached from run after mParent is known, so the editor site's shell can parent the
        // dialog, which is scoped to the catalog's tenant.
        return new FindApplicationPrivilegesDialog(mParent.getSite().getShell(), catalog, catalog.getTenantName());
    }

    /**
     * Casts mPrivilege, so it yields null while that field is unset.
     */
    public ApplicationPrivilege getResult() {
        return (ApplicationPrivilege) mPrivilege;
    }

}

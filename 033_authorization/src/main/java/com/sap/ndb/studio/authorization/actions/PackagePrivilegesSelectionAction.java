package com.sap.ndb.studio.authorization.actions;

import com.sap.ndb.studio.authorization.dialogs.FindPackagePrivilegesDialog;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.catalog.ICatalog;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.model.accesscontrol.FoundPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.Principal;
import com.sap.ndb.studio.sql.model.accesscontrol.Privilege;
import com.sap.ndb.studio.sql.model.accesscontrol.Privileges;
import com.sap.ndb.studio.sql.model.accesscontrol.impl.AccesscontrolFactoryImpl;

/**
 * The {@link PackagePrivilegesSelectionAction} contains all logic to open an dialog for a catalog browsing to select one or more packages as objects for a
 * package privileges inside a user or role definition. Furthermore it creates the package privileges with these selected packages as objects.
 */
public class PackagePrivilegesSelectionAction extends AbstractPrivilegesSelectionAction<Privilege, FoundPackage, Privileges> {

    public static final String ID = "com.sap.ndb.studio.authorization.action.PackagePrivilegesSelection";

    public PackagePrivilegesSelectionAction(Principal principal) {
        super(principal, ID, Resources.Select_PackagePrivilege_XTXT,
                Images.IMAGES_OBJ16.PACKAGE_NATIVE.imageDescriptor());
    }

    public PackagePrivilegesSelectionAction(Principal principal, String name) {
        this(principal);
        setName(name);
    }

    @Override
    protected FindPackagePrivilegesDialog createDialog(ICatalog catalog) {
        // The dialog browses the packages of the catalog's system.
        return new FindPackagePrivilegesDialog(mParent.getSite().getShell(), catalog.getSAPSystem());
    }

    @Override
    protected Privileges[] createPrivilegesFromSelectedItems(FoundPackage[] items) {
        Privileges[] privileges = new Privileges[items.length];
        for (int i = 0; i < items.length; i++) {
            privileges[i] = createNewPrivilege(items[i]);
        }
        return privileges;
    }

    /**
     * Only the object is set here; no privilege is added to the new entry.
     */
    protected Privileges createNewPrivilege(FoundPackage pack) {
        Privileges newPrivileges = AccesscontrolFactoryImpl.eINSTANCE.createPrivileges();
        newPrivileges.setObject(pack);
        return newPrivileges;
    }

}

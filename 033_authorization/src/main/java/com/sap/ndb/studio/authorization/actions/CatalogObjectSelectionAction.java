/*
 * Selection action for catalog objects that turns each FoundCatalogObject chosen in the find
 * dialog into a new Privileges entry for the authorization tree. The base class run opens the
 * dialog from createDialog and then calls the overridden createPrivilegesFromSelectedItems. That
 * method maps the selection item by item through createNewPrivileges before the base class adds
 * the results to the viewer. Each resulting Privileges carries a freshly built model object
 * matching the found object's type, or the found object itself for types without a dedicated model
 * class.
 */
package com.sap.ndb.studio.authorization.actions;

import com.sap.ndb.studio.authorization.dialogs.AbstractFindDialog;
import com.sap.ndb.studio.authorization.dialogs.FindCatalogObjectDialog;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.catalog.ICatalog;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.model.accesscontrol.Principal;
import com.sap.ndb.studio.sql.model.accesscontrol.Privilege;
import com.sap.ndb.studio.sql.model.accesscontrol.Privileges;
import com.sap.ndb.studio.sql.model.accesscontrol.impl.AccesscontrolFactoryImpl;
import com.sap.ndb.studio.sql.model.tables.FoundCatalogObject;
import com.sap.ndb.studio.sql.model.tables.ObjectType;
import com.sap.ndb.studio.sql.model.tables.SQLTable;
import com.sap.ndb.studio.sql.model.tables.SQLView;
import com.sap.ndb.studio.sql.model.tables.Schema;
import com.sap.ndb.studio.sql.model.tables.Sequence;
import com.sap.ndb.studio.sql.model.tables.Synonym;
import com.sap.ndb.studio.sql.model.tables.SynonymType;
import com.sap.ndb.studio.sql.model.tables.impl.TablesFactoryImpl;
import com.sap.ndb.studio.sql.model.ude.Function;
import com.sap.ndb.studio.sql.model.ude.Procedure;
import com.sap.ndb.studio.sql.model.ude.impl.UdeFactoryImpl;

public final class CatalogObjectSelectionAction
        extends AbstractPrivilegesSelectionAction<Privilege, FoundCatalogObject, Privileges> {

    public static final String ID = "com.sap.ndb.studio.authorization.action.CatalogObjectSelection";

    public CatalogObjectSelectionAction(Principal principal) {
        super(principal, ID, Resources.Select_CatalogObject_XTIT, Images.IMAGES_OBJ16.TABLE.imageDescriptor());
    }

    public CatalogObjectSelectionAction(Principal principal, String name) {
        this(principal);
        setName(name);
    }

    /**
     * Performs the same text and tooltip assignment as the base method; the second constructor
     * relies on it to label the action.
     */
    @Override
    public final void setName(String name) {
        this.setText(name);
        this.setToolTipText(name);
    }

    /**
     * Keeps the order and count of the selection; an empty array gives an empty result, which the
     * base class then ignores.
     */
    protected Privileges[] createPrivilegesFromSelectedItems(FoundCatalogObject[] items) {
        Privileges[] privileges = new Privileges[items.length];
        for (int i = 0; i < items.length; i++)
            privileges[i] = createNewPrivileges(items[i]);
        return privileges;
    }

    /**
     * Each branch builds a new model object and a new Schema carrying the found object's schema
     * name, so two items in the same schema never share a Schema instance.
     */
    protected final Privileges createNewPrivileges(FoundCatalogObject catalogObject) {
        Privileges result = AccesscontrolFactoryImpl.eINSTANCE.createPrivileges();
        if (catalogObject.getType() == ObjectType.TABLE || catalogObject.getType() == ObjectType.ACTIVATED_TABLE) {
            SQLTable table = TablesFactoryImpl.eINSTANCE.createSQLTable();
            table.setName(catalogObject.getName());

            Schema schema = TablesFactoryImpl.eINSTANCE.createSchema();
            schema.setName(catalogObject.getSchemaName());
            table.setSchema(schema);

            // TABLE and ACTIVATED_TABLE share this branch and differ only in the activated flag:
            // an ACTIVATED_TABLE item yields an SQLTable with activated true, and a TABLE item
            // yields one with activated false.
            if (catalogObject.getType() == ObjectType.TABLE)
                table.setActivated(false);
            else
                table.setActivated(true);

            result.setObject(table);
        } else if (catalogObject.getType() == ObjectType.VIEW) {
            SQLView view = TablesFactoryImpl.eINSTANCE.createSQLView();
            view.setName(catalogObject.getName());
            // Views carry over the read-only flag from the found object.
            view.setReadonly(catalogObject.getReadonly());

            Schema schema = TablesFactoryImpl.eINSTANCE.createSchema();
            schema.setName(catalogObject.getSchemaName());
            view.setSchema(schema);

            result.setObject(view);
        } else if (catalogObject.getType() == ObjectType.SEQUENCE) {
            Sequence sequence = TablesFactoryImpl.eINSTANCE.createSequence();
            sequence.setName(catalogObject.getName());

            Schema schema = TablesFactoryImpl.eINSTANCE.createSchema();
            schema.setName(catalogObject.getSchemaName());
            sequence.setSchema(schema);

            result.setObject(sequence);
        } else if (catalogObject.getType() == ObjectType.PROCEDURE) {
            Procedure procedure = UdeFactoryImpl.eINSTANCE.createProcedure();
            procedure.setName(catalogObject.getName());

            Schema schema = TablesFactoryImpl.eINSTANCE.createSchema();
            schema.setName(catalogObject.getSchemaName());
            procedure.setSchema(schema);

            result.setObject(procedure);
        } else if (catalogObject.getType() == ObjectType.FUNCTION) {
            // Functions follow the same pattern as procedures but use a Function model object.
            Function procedure = UdeFactoryImpl.eINSTANCE.createFunction();
            procedure.setName(catalogObject.getName());

            Schema schema = TablesFactoryImpl.eINSTANCE.createSchema();
            schema.setName(catalogObject.getSchemaName());
            procedure.setSchema(schema);

            result.setObject(procedure);
        }
        else if (catalogObject.getType() == ObjectType.TABLE_SYNONYM) {
            Synonym synonym = TablesFactoryImpl.eINSTANCE.createSynonym();
            synonym.setName(catalogObject.getName());

            Schema schema = TablesFactoryImpl.eINSTANCE.createSchema();
            schema.setName(catalogObject.getSchemaName());
            synonym.setSchema(schema);

            // Only table synonyms are handled, and the synonym type is set explicitly.
            synonym.setType(SynonymType.TABLE_SYNONYM);

            result.setObject(synonym);
        } else if (catalogObject.getType() == ObjectType.SCHEMA) {
            // For a schema, the name comes from getSchemaName, not getName.
            Schema schema = TablesFactoryImpl.eINSTANCE.createSchema();
            schema.setName(catalogObject.getSchemaName());
            result.setObject(schema);
        } else {
            // The listed types have no dedicated model class here, so the found object itself
            // becomes the privilege's object. A type not listed anywhere leaves the Privileges
            // without an object. A null type passes every comparison above and then throws
            // NullPointerException at this switch.
            switch (catalogObject.getType()) {
                case JOIN_VIEW:
                case OLAP_VIEW:
                case HIERARCHY_VIEW:
                case CALCULATED_VIEW:
                case REMOTE_SOURCE:
                case EPMMODEL:
                case EPMQUERYSOURCE:
                case REMOTE_SUBSCRIPTION:
                case PSE:
                case TABLE_TYPE:
                case AGENT:{
                    result.setObject(catalogObject);
                    break;
                }
            }
        }

        return result;
    }

    @Override
    protected AbstractFindDialog<FoundCatalogObject> createDialog(ICatalog catalog) {
        // The title set here is set again by run from dialogTitle, which the constructors fill
        // with the same resource string.
        FindCatalogObjectDialog<FoundCatalogObject> dlg = new FindCatalogObjectDialog<FoundCatalogObject>(mParent
                .getSite().getShell(), catalog, catalog.getTenantName(), null);
        dlg.setTitle(Resources.Select_CatalogObject_XTIT);
        return dlg;
    }

}

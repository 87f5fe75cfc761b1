/*
 * Eclipse action that lets the user pick objects in a find dialog and adds them as new entries to
 * an authorization editor's tree. Callers first supply the editor through setActiveEditor and the
 * tree wrapper through setTreeViewer. run then takes the catalog from the editor input and asks
 * the subclass for a dialog. On OK it converts the dialog's A items into V entries, copies the
 * principal's quoted role support flag onto each Privilege or GrantedRole, and hands them to the
 * tree's content provider.
 */
package com.sap.ndb.studio.authorization.actions;

import com.sap.ndb.studio.authorization.dialogs.AbstractFindDialog;
import com.sap.ndb.studio.authorization.editor.AbstractAuthorizationObjectEditor;
import com.sap.ndb.studio.authorization.editor.AbstractAuthorizationTreeCompositeWrapper;
import com.sap.ndb.studio.catalog.ICatalog;
import com.sap.ndb.studio.sql.model.accesscontrol.GrantedRole;
import com.sap.ndb.studio.sql.model.accesscontrol.Principal;
import com.sap.ndb.studio.sql.model.accesscontrol.Privilege;
import com.sap.ndb.studio.sql.model.interfaces.IDeployable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorPart;

public abstract class AbstractPrivilegesSelectionAction<T extends IDeployable, A, V>
        extends Action {

    public static final String ID = "com.sap.ndb.studio.authorization.action.StructuredPrivilegesSelection";

    protected AbstractAuthorizationObjectEditor mParent;
    protected AbstractAuthorizationTreeCompositeWrapper<T, A, V> mTreeViewer;

    protected final Principal mPrincipal;
    protected Privilege mPrivilege;

    protected final String dialogTitle;

    /**
     * The principal must be non-null, but the assert only checks this when assertions are enabled.
     * The same id serves as both the action id and the command definition id.
     */
    protected AbstractPrivilegesSelectionAction(Principal principal, String id, String title, ImageDescriptor img) {
        assert principal != null;

        mPrincipal = principal;

        setId(id);
        setActionDefinitionId(id);
        setImageDescriptor(img);
        this.dialogTitle = title;
    }

    protected AbstractPrivilegesSelectionAction(String name, Principal principal, String id, String title,
            ImageDescriptor img) {
        this(principal, id, title, img);
        setName(name);
    }

    public void setName(String name) {
        this.setText(name);
        this.setToolTipText(name);
    }

    /**
     * Editors of other types are ignored and leave any earlier mParent in place.
     */
    public void setActiveEditor(IEditorPart targetEditor) {
        if (targetEditor instanceof AbstractAuthorizationObjectEditor)
            mParent = (AbstractAuthorizationObjectEditor) targetEditor;
    }

    public void setTreeViewer(AbstractAuthorizationTreeCompositeWrapper<T, A, V> viewer) {
        mTreeViewer = viewer;
    }

    @Override
    public void run() {
        // The instanceof test doubles as the null check, so run does nothing until setActiveEditor
        // has received a matching editor.
        if (mParent instanceof AbstractAuthorizationObjectEditor) {
            ICatalog catalog = mParent.getEditorInput().getObjectResource().getCatalog();
            AbstractFindDialog<A> dlg = createDialog(catalog);
            dlg.setTitle(dialogTitle);
            if (org.eclipse.jface.dialogs.Dialog.OK == dlg.open())
                addItemToViewerContent(createPrivilegesFromSelectedItems(dlg.getResult()));

        }
    }

    protected abstract AbstractFindDialog<A> createDialog(ICatalog catalog);

    @SuppressWarnings("unchecked")
    protected void addItemToViewerContent(V... foundPrivileges) {
        if (foundPrivileges == null || foundPrivileges.length == 0)
            return;

        // pass the principal's quoted role support on to the new items
        for (V e : foundPrivileges) {
            if (e instanceof Privilege)
                ((Privilege) e).setQuotedRoleSupport(mPrincipal.isQuotedRoleSupport());

            if (e instanceof GrantedRole)
                ((GrantedRole) e).setQuotedRoleSupport(mPrincipal.isQuotedRoleSupport());
        }
        // Copied into an ArrayList so the content provider receives a resizable list rather than
        // the fixed-size view that Arrays.asList returns.
        List<V> list = new ArrayList<V>(Arrays.asList(foundPrivileges));
        mTreeViewer.getContentProvider().addToView(list);
    }

    @SuppressWarnings({ "unchecked", "unused" })
    protected V[] createPrivilegesFromSelectedItems(A[] items) {
        return (V[]) items;
    };

    /**
     * newObject must be non-null because equals is called on it.
     */
    protected boolean isSameObject(T newObject, T oldObject) {
        return newObject.equals(oldObject);
    }

}

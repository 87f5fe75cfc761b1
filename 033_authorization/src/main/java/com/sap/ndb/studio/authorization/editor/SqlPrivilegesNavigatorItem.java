/*
 * Shows a principal's SQL privileges as a tree with one node per object and grantor, plus a
 * details panel of action checkboxes for the selected node. The content provider groups the flat
 * granted-privilege list from the editor model into Privileges nodes, keyed by object identity
 * plus grantor name. The label provider draws the names, grantors, icons and error or warning
 * overlays for those nodes. Selecting one node stores it as the current group, picks the schema or
 * object composite and its flavour, and ticks the granted actions. Toggling a checkbox calls back
 * into privilegeChanged, which adds, updates or removes the privilege in both the group and the
 * model and marks the editor dirty.
 */
package com.sap.ndb.studio.authorization.editor;

import com.sap.ndb.studio.admin.model.system.ActiveFeatures;
import com.sap.ndb.studio.authorization.actions.AbstractPrivilegesSelectionAction;
import com.sap.ndb.studio.authorization.actions.CatalogObjectSelectionAction;
import com.sap.ndb.studio.authorization.editor.ObjectPrivilegesComposite.FLAVOUR;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.authorization.internal.SearchableErrorList;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.images.Images.IMAGES_DATASTRUCTURES;
import com.sap.ndb.studio.images.Images.IMAGES_OBJ16;
import com.sap.ndb.studio.images.Images.IMAGES_OVR16;
import com.sap.ndb.studio.model.base.INamedObject;
import com.sap.ndb.studio.sql.model.accesscontrol.AgentAction;
import com.sap.ndb.studio.sql.model.accesscontrol.AgentPrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.DynamicAgentAction;
import com.sap.ndb.studio.sql.model.accesscontrol.DynamicObjectAction;
import com.sap.ndb.studio.sql.model.accesscontrol.DynamicPSEAction;
import com.sap.ndb.studio.sql.model.accesscontrol.DynamicRemoteSourceAction;
import com.sap.ndb.studio.sql.model.accesscontrol.DynamicSchemaAction;
import com.sap.ndb.studio.sql.model.accesscontrol.FlatPrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.ObjectAction;
import com.sap.ndb.studio.sql.model.accesscontrol.ObjectPrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.PSEAction;
import com.sap.ndb.studio.sql.model.accesscontrol.PSEPrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.PredefinedUsers;
import com.sap.ndb.studio.sql.model.accesscontrol.Principal;
import com.sap.ndb.studio.sql.model.accesscontrol.PrincipalMode;
import com.sap.ndb.studio.sql.model.accesscontrol.Privilege;
import com.sap.ndb.studio.sql.model.accesscontrol.Privileges;
import com.sap.ndb.studio.sql.model.accesscontrol.RemoteSourceAction;
import com.sap.ndb.studio.sql.model.accesscontrol.RemoteSourcePrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.SchemaAction;
import com.sap.ndb.studio.sql.model.accesscontrol.SchemaPrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.User;
import com.sap.ndb.studio.sql.model.accesscontrol.impl.AccesscontrolFactoryImpl;
import com.sap.ndb.studio.sql.model.interfaces.DeployError;
import com.sap.ndb.studio.sql.model.sqlbase.NamedResourceObject;
import com.sap.ndb.studio.sql.model.tables.FoundCatalogObject;
import com.sap.ndb.studio.sql.model.tables.ObjectType;
import com.sap.ndb.studio.sql.model.tables.SQLTable;
import com.sap.ndb.studio.sql.model.tables.SQLView;
import com.sap.ndb.studio.sql.model.tables.Schema;
import com.sap.ndb.studio.sql.model.tables.Sequence;
import com.sap.ndb.studio.sql.model.tables.Synonym;
import com.sap.ndb.studio.sql.model.tables.Table;
import com.sap.ndb.studio.sql.model.ude.Function;
import com.sap.ndb.studio.sql.model.ude.Procedure;
import com.sap.ndb.studio.ui.fonts.Fonts;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumn;
import com.sap.ui.controls.swt.composites.navigator.AbstractNavigator;
import com.sap.ui.controls.swt.composites.panels.EditorPanel;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.jface.viewers.IElementComparer;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Listens both to tree selection and to privilege edits from the detail composites;
 * mCurrentPrivileges and mLastDetails are the state shared between those two paths, and the error
 * and warning collections drive the tab's image and tooltip.
 */
public class SqlPrivilegesNavigatorItem extends AbstractTabNavigatorItemWithOption<Privilege, FoundCatalogObject, Privileges> implements ISelectionChangedListener, IPrivilegeUpdateListener {

    /**
     * Identifier of this tab, used to build its context menu and returned by getTabId.
     */
    private static String TAB_ID = "sql.privs"; //$NON-NLS-1$
    /**
     * Panel for schema-level actions; it is laid out only while a schema node is selected.
     */
    private SchemaPrivilegesComposite mSchemaPrivilegesGrantable;
    /**
     * Panel for object-level actions on tables, views, procedures, catalog objects and similar
     * kinds; its flavour decides which actions it offers.
     */
    private ObjectPrivilegesComposite mObjectPrivilegesGrantable;

    /**
     * Group of the single selected tree node, set by selectionChanged(Privileges) and read by
     * every edit path, so privilegeChanged does nothing until a node has been selected.
     */
    private Privileges mCurrentPrivileges = null;
    /**
     * Which detail mode is currently laid out; showDetails skips the switch when asked for the
     * same mode again, and null forces the next request to apply.
     */
    private Details mLastDetails;
    /**
     * NONE hides both composites, SCHEMA shows the schema composite, TABLES and VIEW show the
     * object composite, and LAST replays the most recent mode.
     */
    public enum Details {

        NONE, SCHEMA, TABLES, VIEW, LAST
    }

    /**
     * Passes the SQL privilege tab title to the base item; the widget fields stay null until the
     * controls are created.
     */
    public SqlPrivilegesNavigatorItem(AbstractAuthorizationObjectEditor editor, FormToolkit toolkit, AbstractNavigator parent, Principal principal) {
        super(editor, parent, toolkit, principal, Resources.SQLPrivilege_XTBS);
    }

    /**
     * Builds the details side of the sash: a titled panel holding a scrolled area whose inner
     * composite stacks the schema and object composites. Both composites receive the active
     * features and the per-kind action map from the editor input. They start packed and excluded
     * from layout, so the area stays empty until showDetails includes one of them. The object
     * composite gets the details id as its widget name.
     */
    @Override
    protected void createPrivilegeDetails(SashForm content) {
        mDetails = new EditorPanel(content, SWT.NONE);
        mDetails.setBordersWidth(1, 0, 0, 0);
        // The header gradient runs from the tree's background to its toolbar's background, so the
        // panel matches the tree side.
        mDetails.setGradientEndColor(mPrivilegesTreeViewerComposite.getActionToolbar().getBackground().getRGB());
        mDetails.setGradientStartColor(mPrivilegesTreeViewerComposite.getBackground().getRGB());
        GridLayout layout = new GridLayout();
        layout.marginTop = 0;
        layout.marginLeft = 0;
        layout.marginRight = 0;
        layout.marginBottom = 0;
        mDetails.setLayout(layout);

        GridData data = new GridData(GridData.FILL_BOTH);
        mDetails.setLayoutData(data);
        mDetails.setText(Resources.Privileges_XTIT);
        mDetails.setFont(Fonts.getDefaultBoldFont());

        // Scroll bars keep the checkbox grid reachable when the sash makes the panel narrower or
        // shorter than its content.
        ScrolledComposite composite = new ScrolledComposite(mDetails, SWT.H_SCROLL | SWT.V_SCROLL);

        data = new GridData(GridData.FILL_BOTH);
        composite.setLayoutData(data);
        layout = new GridLayout();
        layout.marginTop = 0;
        layout.marginLeft = 0;
        layout.marginRight = 0;
        layout.marginBottom = 0;
        mDetails.setLayout(new GridLayout());
        composite.setLayout(layout);
        composite.setBackground(mDetails.getBackground());

        mDetailsComposite = mToolkit.createComposite(composite, SWT.NONE);
        // The inner composite becomes the single scrolled child of the scrolled area.
        composite.setContent(mDetailsComposite);

        data = new GridData(GridData.FILL_BOTH);
        data.grabExcessHorizontalSpace = true;
        data.grabExcessVerticalSpace = false;
        mDetailsComposite.setLayoutData(data);
        layout = new GridLayout();
        layout.marginBottom = 0;
        layout.marginLeft = 0;
        layout.marginRight = 0;
        layout.marginTop = 0;
        mDetailsComposite.setLayout(layout);
        mDetailsComposite.setBackground(composite.getBackground());

        // Feature flags and the action map come from the editor input and are handed to both
        // composites when they are constructed.
        ActiveFeatures features = mEditor.getEditorInput().getAuthorizations().getActiveFeatures();
        Map<String, Collection<Enumerator>> actions = mEditor.getEditorInput().getObjectActions();

        mSchemaPrivilegesGrantable = new SchemaPrivilegesComposite(mDetailsComposite, SWT.NONE, this, features, actions);
        data = new GridData(SWT.FILL, SWT.FILL, true, true);
        // When it is shown, the schema composite keeps its natural height instead of stretching
        // vertically.
        data.grabExcessVerticalSpace = false;
        mSchemaPrivilegesGrantable.setLayoutData(data);
        mSchemaPrivilegesGrantable.setBackground(composite.getBackground());

        mObjectPrivilegesGrantable = new ObjectPrivilegesComposite(mDetailsComposite, SWT.NONE, this, features, actions);
        data = new GridData(SWT.FILL, SWT.FILL, true, true);
        mObjectPrivilegesGrantable.setLayoutData(data);
        mObjectPrivilegesGrantable.setBackground(composite.getBackground());
        mSchemaPrivilegesGrantable.pack(true);
        mObjectPrivilegesGrantable.pack(true);
        mDetailsComposite.pack(true);
        // Excluding all three from layout leaves the details area empty until a node is selected.
        WidgetUtil.setExclude(mSchemaPrivilegesGrantable, true);
        WidgetUtil.setExclude(mObjectPrivilegesGrantable, true);
        WidgetUtil.setExclude(mDetailsComposite, true);
        WidgetUtil.setName(mObjectPrivilegesGrantable, getDetailsId());
        mDetailsComposite.layout(true);
        mDetails.layout(true);
    }

    /**
     * After the base control exists, the tree gets a comparer, so nodes for the same database
     * object count as the same element across refreshes even when they are different Privileges
     * instances.
     */
    @Override
    public void createControl(Composite parent) {
        super.createControl(parent);
        mPrivilegesTreeViewerComposite.getTreeViewer().setComparer(new IElementComparer() {
            @SuppressWarnings("synthetic-access")
            public int hashCode(Object element) {
                // Hashing by object name alone agrees with equals, whose true cases all require
                // equal names or identity; nodes without an object all hash to 0.
                if (element instanceof Privileges && ((Privileges)element).getObject() != null) {
                    return ((Privileges)element).getObject().getName().hashCode();
                }
                return 0;
            }

            @SuppressWarnings("synthetic-access")
            public boolean equals ( Object element1, Object element2 ) {
                if (element1 == element2) {
                    return true;
                }
                // Non-identical nodes are equal only when both carry an object and isSameObject
                // matches them; anything else, including two nodes without objects, is unequal.
                if (element1 instanceof Privileges && element2 instanceof Privileges && ((Privileges)element1).getObject() != null && ((Privileges)element2).getObject() != null) {
                    return isSameObject(((Privileges)element1).getObject(), ((Privileges)element2).getObject());
                }
                return false;
            }
        });
    }

    /**
     * Keeps only deploy errors whose object is one of the five privilege kinds this tab shows. A
     * null iterator leaves the current list untouched, while a non-null one replaces it
     * completely.
     */
    @Override
    public void setErrorObjects(ListIterator<DeployError> listIterator) {
        if (listIterator != null) {
            // remove old errors
            mErrors.clear();
            while (listIterator.hasNext()) {
                DeployError error = listIterator.next();
                if (error.getObject() instanceof ObjectPrivilege || error.getObject() instanceof SchemaPrivilege || error.getObject() instanceof RemoteSourcePrivilege ||
                        error.getObject() instanceof PSEPrivilege || error.getObject() instanceof AgentPrivilege) {
                    mErrors.add(error);
                }
            }
        }
    }

    /**
     * Drops every stored error whose privilege targets an object with the same name as the given
     * node's object; schemas are not compared. Remote source, PSE and agent errors match only when
     * their object is a found catalog object. Matches are collected first and removed after the
     * loop so the iteration over mErrors is not disturbed. A null node does nothing.
     */
    public void removeErrorObject(Privileges oldObject) {
        if (oldObject != null) {
            INamedObject object = oldObject.getObject();
            ArrayList<DeployError> objectRelatedErrors = new ArrayList<DeployError>();
            for (Iterator<DeployError> iter = mErrors.iterator(); iter.hasNext();) {
                DeployError error = iter.next();
                if (error.getObject() instanceof ObjectPrivilege) {
                    if (((ObjectPrivilege)error.getObject()).getObject() instanceof NamedResourceObject) {
                        if (((NamedResourceObject)((ObjectPrivilege)error.getObject()).getObject()).getName().equals(object.getName())) {
                            objectRelatedErrors.add(error);
                        }
                    } else if (((ObjectPrivilege)error.getObject()).getObject() instanceof FoundCatalogObject) {
                        if (((FoundCatalogObject)((ObjectPrivilege)error.getObject()).getObject()).getName().equals(object.getName())) {
                            objectRelatedErrors.add(error);
                        }
                    } else if (((ObjectPrivilege)error.getObject()).getObject().getName().equals(object.getName())) {
                        objectRelatedErrors.add(error);
                    }
                } else if (error.getObject() instanceof SchemaPrivilege) {
                    if (((SchemaPrivilege)error.getObject()).getObject().getName().equals(object.getName())) {
                        objectRelatedErrors.add(error);
                    }
                } else if (error.getObject() instanceof RemoteSourcePrivilege) {
                    if (((RemoteSourcePrivilege)error.getObject()).getObject() instanceof FoundCatalogObject) {
                        if (((FoundCatalogObject)((RemoteSourcePrivilege)error.getObject()).getObject()).getName().equals(object.getName())) {
                            objectRelatedErrors.add(error);
                        }
                    }
                } else if (error.getObject() instanceof PSEPrivilege) {
                    if (((PSEPrivilege)error.getObject()).getObject() instanceof FoundCatalogObject) {
                        if (((FoundCatalogObject)((PSEPrivilege)error.getObject()).getObject()).getName().equals(object.getName())) {
                            objectRelatedErrors.add(error);
                        }
                    }
                } else if (error.getObject() instanceof AgentPrivilege) {
                    if (((AgentPrivilege)error.getObject()).getObject() instanceof FoundCatalogObject) {
                        if (((FoundCatalogObject)((AgentPrivilege)error.getObject()).getObject()).getName().equals(object.getName())) {
                            objectRelatedErrors.add(error);
                        }
                    }
                }
            }
            mErrors.removeAll(objectRelatedErrors);
        }
    }

    /**
     * Decides whether two model objects stand for the same database object; a null first argument
     * gives false. Both must be of the same kind: schema, one of the five SQL object types, or
     * found catalog object. Schemas match on name. Found catalog objects match when their schema
     * names are both null or equal and their names are equal. A mixed pair, such as a schema
     * against a found catalog object, falls through to false.
     */
    protected boolean isSameObject(INamedObject iNamedObject, INamedObject oldObject) {
        if (iNamedObject != null) {
            boolean result = false;
            if (oldObject instanceof Schema && iNamedObject instanceof Schema) {
                if (oldObject.getName().equals(iNamedObject.getName())) {
                    return true;
                }
            } else if ((oldObject instanceof SQLTable && iNamedObject instanceof SQLTable)
                    || (oldObject instanceof SQLView && iNamedObject instanceof SQLView)
                    || (oldObject instanceof Sequence && iNamedObject instanceof Sequence)
                    || (oldObject instanceof Procedure && iNamedObject instanceof Procedure)
                    || (oldObject instanceof Synonym && iNamedObject instanceof Synonym)) {
                String schemaName = null;
                if (iNamedObject instanceof SQLTable) {
                    schemaName = ((Table)oldObject).getSchema().getName();
                }
                if (iNamedObject instanceof SQLView) {
                    schemaName = ((SQLView)oldObject).getSchema().getName();
                }
                if (iNamedObject instanceof Sequence) {
                    schemaName = ((Sequence)oldObject).getSchema().getName();
                }
                if (iNamedObject instanceof Procedure) {
                    schemaName = ((Procedure)oldObject).getSchema().getName();
                }
                if (iNamedObject instanceof Synonym) {
                    schemaName = ((Synonym)oldObject).getSchema().getName();
                }
                if (schemaName != null && schemaName.equals(iNamedObject.getName()) && oldObject.getName().equals(iNamedObject.getName())) {
                    return true;
                }
            } else if (oldObject instanceof FoundCatalogObject && iNamedObject instanceof FoundCatalogObject) {
                String oldSchemaName = ((FoundCatalogObject)oldObject).getSchemaName();
                String schemaName = ((FoundCatalogObject)iNamedObject).getSchemaName();
                // The identity check covers two null schema names, which the equals call alone
                // would not accept.
                if (oldSchemaName == schemaName || (oldSchemaName != null && oldSchemaName.equals(schemaName))) {
                    if (oldObject.getName().equals(iNamedObject.getName())) {
                        return true;
                    }
                } else {
                    return false;
                }
            }
            // Reached when no branch returned true, so the answer is false.
            return result;
        }
        return false;
    }

    /**
     * Builds the tree context menu under this tab's id.
     */
    public Menu createContextMenu() {
        return createContextMenu(TAB_ID);
    }

    /**
     * Moves focus to the tree only if the tree widget has been created.
     */
    @Override
    public void setFocus() {
        if (mPrivilegesTreeViewerComposite.getTree() != null) {
            mPrivilegesTreeViewerComposite.getTree().setFocus();
        }
    }

    /**
     * Returns the principal's whole granted-privilege list from the editor model; the content
     * provider filters and groups it, so kinds other than the five SQL ones never become nodes.
     */
    @Override
    protected List<Privilege> getInput() {
        return mEditor.getEditorInput().getModelObject().getGrantedPrivileges().getPrivileges();
    }

    /**
     * Gives the model list to the viewer again, which rebuilds the grouping in inputChanged. It
     * then re-applies the selected node so the detail panel reflects the fresh model, and
     * refreshes the errors last.
     */
    @Override
    public void refresh() {
        if (mPrivilegesTreeViewerComposite != null) {
            mPrivilegesTreeViewerComposite.setInput(getInput());
        }
        // Only the first selected element is re-applied, even when several are selected.
        if (mPrivilegesTreeViewerComposite != null && !mPrivilegesTreeViewerComposite.getSelection().isEmpty() && mPrivilegesTreeViewerComposite.getSelection().getFirstElement() instanceof Privileges) {
            selectionChanged((Privileges)mPrivilegesTreeViewerComposite.getSelection().getFirstElement());
        }
        refreshErrors();
    }

    /**
     * Clears all missing-privilege warnings; the tab image keeps its old state until
     * refreshDecorators runs.
     */
    public void clearWarnings() {
        getWarningMap().clear();
    }

    @Override
    protected AuthorizationTreeLabelProvider<Privilege, FoundCatalogObject, Privileges> getTreeLabelProvider() {
        // Label provider bound to this item so that it can read the warnings, errors and grantors
        // kept here.
        return new SqlPrivilegeSectionLabelProvider(mPrivilegesTreeViewerComposite, this);
    }

    @Override
    protected PrivilegeTreeContentProvider<Privilege, FoundCatalogObject, Privileges> getTreeContenProvider() {
        // Content provider that groups the model list into the nodes this tab shows.
        return new SqlPrivilegeSectionContentProvider(mEditor, mPrivilegesTreeViewerComposite);
    }

    /**
     * Handles tree selection. Delete stays enabled unless some selected node with a known grantor
     * cannot be revoked by the user. A single selected Privileges node fills the detail panel.
     * Several nodes, an empty selection, or a first element that is not a Privileges node hide
     * both composites and reset the title. These cases also clear mLastDetails, so the next
     * showDetails call lays the panel out again.
     */
    public void selectionChanged(SelectionChangedEvent event) {
        IStructuredSelection selection = (IStructuredSelection)event.getSelection();
        if (selection != null) {
            boolean enableDelete = true;
            for (Object object : selection.toList()) {
                if (object instanceof Privileges && ((Privileges)object).getObject() instanceof NamedResourceObject) {
                    NamedResourceObject namedResourceObject = (NamedResourceObject)((Privileges)object).getObject();
                    String grantor = getGrantor((Privileges)object);
                    // A null grantor cannot be judged, so that node does not affect the delete
                    // state.
                    if (grantor == null) {
                        continue;
                    }
                    boolean privilegeCanBeGrantedDirectly = grantor.equals(mEditor.getConnectedUserName());
                    boolean schemaPrivilegeRepoGrant = namedResourceObject instanceof Schema && namedResourceObject.isActivated()
                            && mEditor.getEditorInput().getRepositoryPrivileges().hasSchemaPrivilegeRevoke();
                    boolean objectPrivilegeRepoGrant = !(namedResourceObject instanceof Schema) && namedResourceObject.isActivated()
                            && mEditor.getEditorInput().getRepositoryPrivileges().hasObjectPrivilegeRevoke();
                    // A node blocks delete when the connected user is not its grantor and it is
                    // not an activated object whose revoke right the repository privileges grant.
                    // For example, an activated table granted by another user stays deletable only
                    // when hasObjectPrivilegeRevoke is true, while a table granted by the
                    // connected user is always deletable.
                    if (!privilegeCanBeGrantedDirectly && !schemaPrivilegeRepoGrant && !objectPrivilegeRepoGrant) {
                        enableDelete = false;
                        break;
                    }
                }
            }
            if (enableDelete) {
                mPrivilegesTreeViewerComposite.getToolbarContributor().enableDelete();
            } else {
                mPrivilegesTreeViewerComposite.getToolbarContributor().disableDelete();
            }
            if (selection.getFirstElement() instanceof Privileges) {
                if (selection.size() == 1) {
                    Privileges privileges = (Privileges)selection.getFirstElement();
                    selectionChanged(privileges);
                } else {
                    mSchemaPrivilegesGrantable.setVisible(false);
                    mObjectPrivilegesGrantable.setVisible(false);
                    mDetails.setText(Resources.Privileges_XTIT);
                    mLastDetails = null;
                }
                return;
            }
        }
        mSchemaPrivilegesGrantable.setVisible(false);
        mObjectPrivilegesGrantable.setVisible(false);
        mDetails.setText(Resources.Privileges_XTIT);
        mLastDetails = null;
    }

    /**
     * Forwards a selection to the tree viewer, which fires its selection listeners; null is
     * ignored.
     */
    public void select(ISelection item) {
        if (item != null) {
            mPrivilegesTreeViewerComposite.getTreeViewer().setSelection(item);
        }
    }

    /**
     * Shows one node in the detail panel: the node becomes mCurrentPrivileges, the title names its
     * object, and setPrivilegesForObject picks the composite and ticks the granted actions. The
     * composite is then disabled when the user may not change it. For an activated object that
     * happens when the repository privileges lack the schema or object grant right; otherwise it
     * happens when the node's grantor differs from the connected user. A null node only disables
     * delete.
     */
    public void selectionChanged(Privileges privileges) {
        if (privileges != null) {
            String grantor = "";
            // Only named resource objects can be edited here; any other object shows a warning and
            // leaves the panel and current node as they were.
            if (!(privileges.getObject() instanceof NamedResourceObject)) {
                mEditor.addWarningMessage(Resources.WRONG_OBJECT_FOR_PRIVILEGES_ymsg, true);
                return;
            }
            NamedResourceObject namedResourceObject = (NamedResourceObject)privileges.getObject();
            grantor = getGrantor(privileges);
            mCurrentPrivileges = privileges;
            mDetails.setText(NLS.bind(Resources.Privileges_For_XTIT, namedResourceObject.getDisplayName()));
            setPrivilegesForObject();
            // Each privilege's object takes the node object's activated flag, so later checks on
            // any of them give the same answer as the node.
            for (Privilege priv : mCurrentPrivileges.getPrivileges()) {
                INamedObject obj = ((FlatPrivilege)priv).getObject();
                if (obj instanceof NamedResourceObject) {
                    ((NamedResourceObject)obj).setActivated(namedResourceObject.isActivated());
                }
            }
            if (namedResourceObject.isActivated()) {
                if (namedResourceObject instanceof Schema) {
                    if (!mEditor.getEditorInput().getRepositoryPrivileges().hasSchemaPrivilegeGrant()) {
                        mSchemaPrivilegesGrantable.disableAll();
                    }
                } else {
                    if (!mEditor.getEditorInput().getRepositoryPrivileges().hasObjectPrivilegeGrant()) {
                        mObjectPrivilegesGrantable.disableAll();
                    }
                }
            } else {
                // The first privilege's kind decides which composite to disable; a node with no
                // privileges skips this check.
                if (mCurrentPrivileges.getPrivileges().size() > 0) {
                    Privilege firstPrivilege = mCurrentPrivileges.getPrivileges().get(0);
                    if (!grantor.equals(mEditor.getConnectedUserName())) {
                        if (firstPrivilege instanceof SchemaPrivilege) {
                            mSchemaPrivilegesGrantable.disableAll();
                        } else {
                            mObjectPrivilegesGrantable.disableAll();
                        }
                    }
                }
            }
            mDetails.layout(true);
        } else {
            if (mPrivilegesTreeViewerComposite != null) {
                mPrivilegesTreeViewerComposite.getToolbarContributor().disableDelete();
            }
        }
    }

    /**
     * Routes the current node to one composite. A schema uses the schema composite, which is
     * cleared and re-enabled before its schema privileges are ticked. The SQL object types and
     * functions use the object composite, with a flavour chosen by kind, and found catalog objects
     * choose the flavour from their object type. Any other object hides both composites. An empty
     * node is then recorded as a warning and a non-empty one loses its warning, after which the
     * decorators refresh.
     */
    private void setPrivilegesForObject() {
        if (mCurrentPrivileges.getObject() instanceof Schema) {
            showDetails(Details.SCHEMA);
            mSchemaPrivilegesGrantable.unsetAll();
            mDetailsComposite.pack(true);
            mDetailsComposite.layout(true);
            mSchemaPrivilegesGrantable.enableAll();
            Iterator<Privilege> privilegesIter = mCurrentPrivileges.getPrivileges().iterator();
            while (privilegesIter.hasNext()) {
                Privilege privilege = privilegesIter.next();
                if (privilege instanceof SchemaPrivilege) {
                    mSchemaPrivilegesGrantable.setPrivilege((SchemaPrivilege)privilege);
                }
            }
        } else if (mCurrentPrivileges.getObject() instanceof SQLTable || mCurrentPrivileges.getObject() instanceof SQLView || mCurrentPrivileges.getObject() instanceof Synonym
                || mCurrentPrivileges.getObject() instanceof Sequence || mCurrentPrivileges.getObject() instanceof Procedure || mCurrentPrivileges.getObject() instanceof Function) {
            showDetails(Details.TABLES);
            if (mCurrentPrivileges.getObject() instanceof SQLTable) {
                mObjectPrivilegesGrantable.setFlavour(FLAVOUR.TABLE);
            } else if (mCurrentPrivileges.getObject() instanceof SQLView) {
                // A view counts as read-only only when its readonly value is exactly TRUE; any
                // other value, including null, gives the writable flavour.
                if ("TRUE".equals(((SQLView)mCurrentPrivileges.getObject()).getReadonly())) {
                    mObjectPrivilegesGrantable.setFlavour(FLAVOUR.VIEW_READ_ONLY);
                } else {
                    mObjectPrivilegesGrantable.setFlavour(FLAVOUR.VIEW);
                }
            } else if (mCurrentPrivileges.getObject() instanceof Synonym) {
                mObjectPrivilegesGrantable.setFlavour(FLAVOUR.SYNONYM);
            } else if (mCurrentPrivileges.getObject() instanceof Sequence) {
                mObjectPrivilegesGrantable.setFlavour(FLAVOUR.SEQUENCE);
            } else if (mCurrentPrivileges.getObject() instanceof Procedure || mCurrentPrivileges.getObject() instanceof Function) {
                mObjectPrivilegesGrantable.setFlavour(FLAVOUR.PROCEDURE);
            }
            mDetailsComposite.pack(true);
            mDetailsComposite.pack(true);
            mDetailsComposite.layout(true);
            Iterator<Privilege> privilegesIter = mCurrentPrivileges.getPrivileges().iterator();
            while (privilegesIter.hasNext()) {
                Privilege privilege = privilegesIter.next();
                // Only object privileges apply to this composite; other kinds in the node are
                // skipped.
                if (privilege instanceof ObjectPrivilege) {
                    mObjectPrivilegesGrantable.setPrivilege((ObjectPrivilege)privilege);
                }
            }
        } else if (mCurrentPrivileges.getObject() instanceof FoundCatalogObject) {
            FoundCatalogObject privilegedObject = (FoundCatalogObject)mCurrentPrivileges.getObject();
            // Special catalog kinds get their own flavour in the object composite; every other
            // type is treated as a column or calculated view.
            switch (privilegedObject.getType()) {
                case REMOTE_SOURCE :
                    showDetails(Details.TABLES);
                    mObjectPrivilegesGrantable.setFlavour(FLAVOUR.REMOTE_SOURCE);
                    break;
                case EPMMODEL :
                    showDetails(Details.TABLES);
                    mObjectPrivilegesGrantable.setFlavour(FLAVOUR.EPMMODEL);
                    break;
                case EPMQUERYSOURCE :
                    showDetails(Details.TABLES);
                    mObjectPrivilegesGrantable.setFlavour(FLAVOUR.EPM_QUERY_SOURCE);
                    break;
                case REMOTE_SUBSCRIPTION :
                    showDetails(Details.TABLES);
                    mObjectPrivilegesGrantable.setFlavour(FLAVOUR.REMOTE_SUBSCRIPTION);
                    break;
                case PSE :
                    showDetails(Details.TABLES);
                    mObjectPrivilegesGrantable.setFlavour(FLAVOUR.PSE);
                    break;
                case TABLE_TYPE :
                    showDetails(Details.TABLES);
                    mObjectPrivilegesGrantable.setFlavour(FLAVOUR.TABLE_TYPE);
                    break;
                case AGENT :
                    showDetails(Details.TABLES);
                    mObjectPrivilegesGrantable.setFlavour(FLAVOUR.AGENT);
                    break;
                default :
                    showDetails(Details.VIEW);
                    // Read-only state and calculated-view type each split the flavour: for
                    // example, a CALCULATED_VIEW with readonly TRUE gets
                    // CALCULATED_VIEWS_READ_ONLY, and a JOIN_VIEW with FALSE gets COLUMN_VIEWS.
                    if (privilegedObject.getReadonly().equals("TRUE")) { //$NON-NLS-1$
                        if (privilegedObject.getType() == ObjectType.CALCULATED_VIEW) {
                            mObjectPrivilegesGrantable.setFlavour(FLAVOUR.CALCULATED_VIEWS_READ_ONLY);
                        } else {
                            mObjectPrivilegesGrantable.setFlavour(FLAVOUR.COLUMN_VIEWS_READ_ONLY);
                        }
                    } else {
                        if (privilegedObject.getType() == ObjectType.CALCULATED_VIEW) {
                            mObjectPrivilegesGrantable.setFlavour(FLAVOUR.CALCULATED_VIEWS);
                        } else {
                            mObjectPrivilegesGrantable.setFlavour(FLAVOUR.COLUMN_VIEWS);
                        }
                    }
            }

            mDetailsComposite.pack(true);
            mDetailsComposite.layout(true);
            // For catalog objects every privilege in the node is passed on, whatever its kind.
            Iterator<Privilege> privilegesIter = mCurrentPrivileges.getPrivileges().iterator();
            while (privilegesIter.hasNext()) {
                Privilege privilege = privilegesIter.next();
                mObjectPrivilegesGrantable.setPrivilege(privilege);
            }
        } else {
            showDetails(Details.NONE);
        }
        // A node without privileges is kept in the warning map so both the tab and the tree item
        // show the missing-privileges warning.
        if (mCurrentPrivileges.getPrivileges().isEmpty()) {
            setWarning(mCurrentPrivileges);
        } else {
            getWarningMap().remove(mCurrentPrivileges);
        }
        refreshDecorators();
    }

    /**
     * Called by a detail composite when a checkbox changes. The grantor is read before
     * updatePrivileges changes the node's list. For an activated object granted by the repository
     * user, the row's grant option is then switched off, and on that path the selector must be a
     * PrivilegeRow. Every handled change marks the editor dirty; nothing happens before a node has
     * been selected.
     */
    public void privilegeChanged(IPrivilegeSelector privilegeSelector) {
        if (mCurrentPrivileges != null) {
            String grantor = getGrantor(mCurrentPrivileges);
            updatePrivileges(privilegeSelector);
            if (((NamedResourceObject)mCurrentPrivileges.getObject()).isActivated() && PredefinedUsers._SYS_REPO.getName().equals(grantor)) {
                ((PrivilegeRow)privilegeSelector).setEnabledGrantOption(false);
            }
            mEditor.setDirty(true);
        }
    }

    /**
     * Applies one checkbox to the model. A selected action that already exists only updates its
     * grant option. A selected new action creates a privilege of the matching family with the
     * node's object, the grantable flag and the node's grantor, then adds it to both the node and
     * the editor's granted list. A cleared action removes the existing privilege from both lists,
     * keeping the tree input and the node in step. The warning for an empty node is then set or
     * cleared.
     */
    @SuppressWarnings("unchecked")
    private void updatePrivileges(IPrivilegeSelector privilegeSelector) {
        Privilege assignedPrivilege = getPrivilegeAndCopyNonMatchingPrivileges(privilegeSelector.getAction());
        if (privilegeSelector.isPrivilegeIsSelected()) {
            if (assignedPrivilege != null) {
                assignedPrivilege.setGrantOption(privilegeSelector.isGrantable());
            } else {
                ObjectPrivilege newPrivilege = null;
                // Static and dynamic action enums of one family map to the same privilege type;
                // both ObjectAction and DynamicObjectAction yield an ObjectPrivilege.
                if (privilegeSelector.getAction() instanceof ObjectAction || privilegeSelector.getAction() instanceof DynamicObjectAction) {
                    newPrivilege = AccesscontrolFactoryImpl.eINSTANCE.createObjectPrivilege();
                    newPrivilege.setAction((Enumerator)privilegeSelector.getAction());
                    fillNewPrivilege(newPrivilege, mCurrentPrivileges.getObject(), privilegeSelector.isGrantable(), getGrantor(mCurrentPrivileges));
                    assignedPrivilege = newPrivilege;
                } else if (privilegeSelector.getAction() instanceof SchemaAction || privilegeSelector.getAction() instanceof DynamicSchemaAction) {
                    SchemaPrivilege newSchemaPrivilege = AccesscontrolFactoryImpl.eINSTANCE.createSchemaPrivilege();
                    newSchemaPrivilege.setAction((Enumerator)privilegeSelector.getAction());
                    fillNewPrivilege(newSchemaPrivilege, mCurrentPrivileges.getObject(), privilegeSelector.isGrantable(), getGrantor(mCurrentPrivileges));
                    assignedPrivilege = newSchemaPrivilege;
                } else if (privilegeSelector.getAction() instanceof RemoteSourceAction || privilegeSelector.getAction() instanceof DynamicRemoteSourceAction) {
                    RemoteSourcePrivilege newRemoteSourcePrivilege = AccesscontrolFactoryImpl.eINSTANCE.createRemoteSourcePrivilege();
                    newRemoteSourcePrivilege.setAction((Enumerator)privilegeSelector.getAction());
                    fillNewPrivilege(newRemoteSourcePrivilege, mCurrentPrivileges.getObject(), privilegeSelector.isGrantable(), getGrantor(mCurrentPrivileges));
                    assignedPrivilege = newRemoteSourcePrivilege;
                } else if (privilegeSelector.getAction() instanceof PSEAction || privilegeSelector.getAction() instanceof DynamicPSEAction) {
                    PSEPrivilege newPSEPrivilege = AccesscontrolFactoryImpl.eINSTANCE.createPSEPrivilege();
                    newPSEPrivilege.setAction((Enumerator)privilegeSelector.getAction());
                    fillNewPrivilege(newPSEPrivilege, mCurrentPrivileges.getObject(), privilegeSelector.isGrantable(), getGrantor(mCurrentPrivileges));
                    assignedPrivilege = newPSEPrivilege;
                } else if (privilegeSelector.getAction() instanceof AgentAction || privilegeSelector.getAction() instanceof DynamicAgentAction) {
                    AgentPrivilege newAgentPrivilege = AccesscontrolFactoryImpl.eINSTANCE.createAgentPrivilege();
                    newAgentPrivilege.setAction((Enumerator)privilegeSelector.getAction());
                    fillNewPrivilege(newAgentPrivilege, mCurrentPrivileges.getObject(), privilegeSelector.isGrantable(), getGrantor(mCurrentPrivileges));
                    assignedPrivilege = newAgentPrivilege;
                }
                ((List<Privilege>)mCurrentPrivileges.getPrivileges()).add(assignedPrivilege);
                ((List<Privilege>)mEditor.getEditorInput().getModelObject().getGrantedPrivileges().getPrivileges()).add(assignedPrivilege);
            }
        } else {
            if (assignedPrivilege != null) {
                mEditor.getEditorInput().getModelObject().getGrantedPrivileges().getPrivileges().remove(assignedPrivilege);
                ((List<Privilege>)mCurrentPrivileges.getPrivileges()).remove(assignedPrivilege);
            }
        }
        if (mCurrentPrivileges.getPrivileges().isEmpty()) {
            setWarning(mCurrentPrivileges);
        } else {
            getWarningMap().remove(mCurrentPrivileges);
        }
        refreshDecorators();
    }

    /**
     * Scans the current node across the five privilege kinds for a privilege whose action equals
     * the given one, and returns the last match or null. It only reads the node.
     */
    private Privilege getPrivilegeAndCopyNonMatchingPrivileges(Enumerator action) {
        Privilege result = null;
        for (Privilege privilege : mCurrentPrivileges.getPrivileges()) {
            if (privilege instanceof ObjectPrivilege) {
                if (action.equals(((ObjectPrivilege)privilege).getAction())) {
                    result = privilege;
                }
            } else if (privilege instanceof SchemaPrivilege) {
                if (action.equals(((SchemaPrivilege)privilege).getAction())) {
                    result = privilege;
                }
            } else if (privilege instanceof RemoteSourcePrivilege) {
                if (action.equals(((RemoteSourcePrivilege)privilege).getAction())) {
                    result = privilege;
                }
            } else if (privilege instanceof PSEPrivilege) {
                if (action.equals(((PSEPrivilege)privilege).getAction())) {
                    result = privilege;
                }
            } else if (privilege instanceof AgentPrivilege) {
                if (action.equals(((AgentPrivilege)privilege).getAction())) {
                    result = privilege;
                }
            }
        }
        return result;
    }

    /**
     * Sets the tab image and tooltip from the stored state, with errors first. Any error shows the
     * error icon and the error count; otherwise any warning shows the warning icon and the warning
     * count; with neither, both are cleared. For example, two errors and three warnings give the
     * error icon with the count 2. The tree is refreshed so that node overlays follow.
     */
    public void refreshDecorators() {
        if (!getErrors().isEmpty()) {
            setImage(IMAGES_OBJ16.ERROR.image());
            setTooltipText(NLS.bind(Resources.Error_PrivilegesCouldNotBeGranted_YMSG, Integer.valueOf(mErrors.size())));
        } else if (!getWarningMap().isEmpty()) {
            setImage(IMAGES_OBJ16.WARNING.image());
            setTooltipText(NLS.bind(Resources.Warning_PrivilegesAreMissing_xtol, Integer.valueOf(getWarningMap().size())));
        } else {
            setImage(null);
            setTooltipText("");
        }
        mPrivilegesTreeViewerComposite.getTreeViewer().refresh();
    }

    /**
     * Completes a new privilege: the grantee is this tab's principal, and the grantor is a newly
     * built internal User carrying only the given name. Quoted-role support is copied from the
     * model object. The same instance is returned.
     */
    protected Privilege fillNewPrivilege(FlatPrivilege privilege, INamedObject iNamedObject, boolean grantOption, String grantorName) {
        User grantor = AccesscontrolFactoryImpl.eINSTANCE.createUser();
        grantor.setName(grantorName);
        grantor.setType(PrincipalMode.INTERNAL);

        privilege.setGrantee(mPrincipal);
        privilege.setGrantOption(grantOption);
        privilege.setGrantor(grantor);
        privilege.setObject(iNamedObject);
        privilege.setQuotedRoleSupport(mEditor.getEditorInput().getModelObject().isQuotedRoleSupport());
        return privilege;
    }

    /**
     * Switches which composite is in the layout. Each real change first calls itself with NONE to
     * pack and exclude everything, then includes the needed composite and records the mode. Asking
     * again for the current mode does nothing but the final layout, and VIEW also packs the
     * content, unlike SCHEMA and TABLES. Redraw stays off during the switch so the hidden
     * intermediate state is never painted.
     */
    public void showDetails(Details details) {
        mDetailsComposite.setRedraw(false);
        if (details == Details.SCHEMA && mLastDetails != Details.SCHEMA) {
            showDetails(Details.NONE);
            WidgetUtil.setExclude(mSchemaPrivilegesGrantable, false);
            WidgetUtil.setExclude(mObjectPrivilegesGrantable, true);
            WidgetUtil.setExclude(mDetailsComposite, false);
            mDetailsComposite.layout(true);
            mLastDetails = Details.SCHEMA;
        } else if (details == Details.TABLES && mLastDetails != Details.TABLES) {
            showDetails(Details.NONE);
            WidgetUtil.setExclude(mSchemaPrivilegesGrantable, true);
            WidgetUtil.setExclude(mObjectPrivilegesGrantable, false);
            WidgetUtil.setExclude(mDetailsComposite, false);
            mDetailsComposite.layout(true);
            mLastDetails = Details.TABLES;
        } else if (details == Details.VIEW && mLastDetails != Details.VIEW) {
            showDetails(Details.NONE);
            WidgetUtil.setExclude(mSchemaPrivilegesGrantable, true);
            WidgetUtil.setExclude(mObjectPrivilegesGrantable, false);
            WidgetUtil.setExclude(mDetailsComposite, false);
            mDetailsComposite.pack(true);
            mDetailsComposite.layout(true);
            mLastDetails = Details.VIEW;
        } else if (details == Details.NONE) {
            mSchemaPrivilegesGrantable.pack(true);
            mObjectPrivilegesGrantable.pack(true);
            mDetailsComposite.pack(true);
            WidgetUtil.setExclude(mSchemaPrivilegesGrantable, true);
            WidgetUtil.setExclude(mObjectPrivilegesGrantable, true);
            WidgetUtil.setExclude(mDetailsComposite, true);
            mDetailsComposite.layout(true);
            mLastDetails = Details.NONE;
        } else if (details == Details.LAST) {
            // mLastDetails is only ever set to NONE, SCHEMA, TABLES, VIEW or null, so this replay
            // cannot recurse into LAST again; null changes nothing.
            showDetails(mLastDetails);
        }
        mDetailsComposite.setRedraw(true);
        mDetails.layout(true);
    }

    /**
     * Grantor of a node is the first privilege's grantor when the node has privileges, else the
     * owner for an activated object, else the connected user. Grouping by grantor in the content
     * provider makes the first privilege stand for the whole node. For example, an empty node for
     * an activated schema reports its owner, while an empty node for a plain table reports the
     * connected user.
     */
    private String getGrantor(Privileges privileges) {
        if (privileges.getPrivileges().size() > 0) {
            return privileges.getPrivileges().get(0).getGrantor().getName();
        } else if (privileges.getObject() instanceof NamedResourceObject) {
            NamedResourceObject object = (NamedResourceObject)privileges.getObject();
            return object.isActivated() ? object.getOwner() : mConnectedUser;
        } else {
            return mConnectedUser;
        }
    }

    @Override
    protected String getDetailsId() {
        // Widget name given to the object composite in createPrivilegeDetails.
        return "com.sap.ndb.studio.authorization.editor.sqlprivsection.sqlobjecttreeControlgrantoption"; //$NON-NLS-1$
    }

    @Override
    void modifySelectedItems(Object source, TreeItem[] selectedItems) {
    }

    @Override
    protected String getTabId() {
        return TAB_ID;
    }

    @Override
    public AbstractPrivilegesSelectionAction<Privilege, FoundCatalogObject, Privileges> getPrivilegeSelectionAction() {
        // The add action lets the user pick catalog objects to grant to this principal.
        return new CatalogObjectSelectionAction(mPrincipal, Resources.Add_CatalogObject_XMIT);
    }

    @Override
    protected SqlPrivilegesToolBarItemProvider getToolBarItemProvider() {
        return new SqlPrivilegesToolBarItemProvider(mEditor, this, mPrivilegesTreeViewerComposite);
    }

    @Override
    protected String getTabIdentifier() {
        return "com.sap.ndb.studio.authorization.editor.sqlprivsection.sqlobjecttreeControl"; //$NON-NLS-1$
    }

    @Override
    protected String getPrivilegeColumnName() {
        return Resources.Object_XTIT;
    }

    @Override
    protected Image getViewerImage() {
        // The viewer shows no image of its own.
        return null;
    }

    /**
     * Turns the flat model list into tree nodes. Each node groups the privileges of one object and
     * one grantor, and the map serves both as the tree's element source and as the lookup used
     * when nodes are added and removed.
     */
    public class SqlPrivilegeSectionContentProvider extends PrivilegeTreeContentProvider<Privilege, FoundCatalogObject, Privileges> {

        /**
         * For example, a row table T in schema S granted by user A is stored under the string of
         * ObjectType.TABLE followed by S, T and A.
         */
        private final Hashtable<String, Privileges> grantedPrivilegesByObject = new Hashtable<String, Privileges>();

        @SuppressWarnings("unchecked")
        public SqlPrivilegeSectionContentProvider(AbstractAuthorizationObjectEditor editor, AbstractAuthorizationTreeCompositeWrapper<Privilege, FoundCatalogObject, Privileges> composite) {
            super(editor, composite, SqlPrivilegesNavigatorItem.this);
            // Reads the first type argument of the generic superclass, which for this class is
            // Privilege, and stores it in clazz.
            ParameterizedType pt = (ParameterizedType)getClass().getGenericSuperclass();
            clazz = (Class<Privilege>)pt.getActualTypeArguments()[0];
        }

        /**
         * Rebuilds the grouping whenever the tree gets a list input. The map is cleared, and each
         * privilege of the five handled kinds joins the node for its object and grantor, creating
         * the node on first sight. Delete is enabled only if the model is non-empty and the tree
         * has a selection. A change from an earlier non-null input marks the editor dirty, and a
         * non-list input keeps the old grouping.
         */
        @SuppressWarnings("unchecked")
        public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
            if (newInput != null) {
                if (newInput instanceof List) {
                    grantedPrivilegesByObject.clear();
                    modelPrivileges = (List<Privilege>)newInput;
                    if (getModelCollection().size() > 0) {
                        if (mPrivilegesTreeViewerComposite.getTree().getSelectionCount() > 0) {
                            mPrivilegesTreeViewerComposite.getToolbarContributor().enableDelete();
                        } else {
                            mPrivilegesTreeViewerComposite.getToolbarContributor().disableDelete();
                        }
                    } else {
                        mPrivilegesTreeViewerComposite.getToolbarContributor().disableDelete();
                    }
                    Iterator<? extends Privilege> newPrivileges = modelPrivileges.iterator();
                    while (newPrivileges.hasNext()) {
                        Privilege privilege = newPrivileges.next();
                        if (privilege instanceof ObjectPrivilege || privilege instanceof SchemaPrivilege || privilege instanceof RemoteSourcePrivilege || privilege instanceof PSEPrivilege
                                || privilege instanceof AgentPrivilege) {
                            FlatPrivilege grantedPrivilege = (FlatPrivilege)privilege;
                            // A missing grantor is keyed as an empty name, so such privileges
                            // still group together.
                            String grantor = grantedPrivilege.getGrantor() == null ? "" : grantedPrivilege.getGrantor().getName(); //$NON-NLS-1$
                            Privileges privileges;
                            // For example, SELECT and INSERT on one table from grantor A land in
                            // one node, while a third privilege on that table from grantor B
                            // creates a second node.
                            if ((privileges = grantedPrivilegesByObject.get(createUniqueName(grantedPrivilege.getObject()) + grantor)) == null) {
                                privileges = AccesscontrolFactoryImpl.eINSTANCE.createPrivileges();
                                privileges.setObject(grantedPrivilege.getObject());
                                grantedPrivilegesByObject.put(createUniqueName(grantedPrivilege.getObject()) + grantor, privileges);
                            }
                            privileges.getPrivileges().add(grantedPrivilege);
                        }
                    }
                }
                List<NamedResourceObject> namedResourceObjects = new ArrayList<NamedResourceObject>();
                for (Privileges privs : grantedPrivilegesByObject.values()) {
                    if (privs.getObject() instanceof NamedResourceObject) {
                        namedResourceObjects.add((NamedResourceObject)privs.getObject());
                    }
                }
                initializePrivilege(getModelCollection());
                if (oldInput != null) {
                    mEditor.setDirty(true);
                }
            }
        }

        /**
         * Marks as activated every named object whose privilege was granted by the repository
         * user, with the grantor name compared to its literal case-insensitively.
         */
        @Override
        protected List<NamedResourceObject> getNamedObjectList(Collection<Privilege> privileges) {
            List<NamedResourceObject> result = new ArrayList<NamedResourceObject>();
            for (Privilege priv : privileges) {
                if (priv instanceof FlatPrivilege && ((FlatPrivilege)priv).getObject() instanceof NamedResourceObject
                        && PredefinedUsers._SYS_REPO.getLiteral().equalsIgnoreCase(priv.getGrantor().getName())) {
                    ((NamedResourceObject)((FlatPrivilege)priv).getObject()).setActivated(true);
                }
            }
            return result;
        }

        /**
         * Builds the object part of a node key. Found catalog objects key on a type family plus
         * schema and name, so all table variants share TABLE and all view variants share VIEW; a
         * ROW_TABLE and a TABLE with the same schema and name therefore share one key. Schemas key
         * on the schema name only, and remote sources, PSEs and agents on type and name without a
         * schema. Model objects key on their type, their own schema and name; anything else uses
         * its bare name.
         */
        private String createUniqueName(INamedObject obj) {
            if (obj instanceof FoundCatalogObject) {
                FoundCatalogObject found = (FoundCatalogObject)obj;
                switch (found.getType()) {
                    case TABLE :
                    case ACTIVATED_TABLE :
                    case ROW_TABLE :
                        return ObjectType.TABLE + found.getSchemaName() + found.getName();
                    case VIEW :
                    case JOIN_VIEW :
                    case OLAP_VIEW :
                    case HIERARCHY_VIEW :
                    case CALCULATED_VIEW :
                        return ObjectType.VIEW + found.getSchemaName() + found.getName();
                    case SCHEMA :
                        return ObjectType.SCHEMA + found.getSchemaName();
                    case REMOTE_SOURCE :
                    case PSE :
                    case AGENT :
                        return found.getType() + found.getName();
                    default :
                        return found.getType() + found.getSchemaName() + found.getName();
                }
            }
            if (obj instanceof Schema) {
                return ObjectType.SCHEMA + obj.getName();
            }
            if (obj instanceof Table) {
                return ObjectType.TABLE + ((Table)obj).getSchema().getName() + obj.getName();
            }
            if (obj instanceof SQLView) {
                return ObjectType.VIEW + ((SQLView)obj).getSchema().getName() + obj.getName();
            }
            if (obj instanceof Sequence) {
                return ObjectType.SEQUENCE + ((Sequence)obj).getSchema().getName() + obj.getName();
            }
            if (obj instanceof Procedure) {
                return ObjectType.PROCEDURE + ((Procedure)obj).getSchema().getName() + obj.getName();
            }
            if (obj instanceof Synonym) {
                return ObjectType.SYNONYM + ((Synonym)obj).getSchema().getName() + obj.getName();
            }
            return obj.getName();
        }

        /**
         * Returns every node in the map; the order follows the hashtable, not insertion.
         */
        public Privileges[] getElements(Object inputElement) {
            return grantedPrivilegesByObject.values().toArray(new Privileges[grantedPrivilegesByObject.values().size()]);
        }

        /**
         * Looks up the node for an object and grantor with the same key the grouping uses, or
         * returns null.
         */
        public Privileges getPrivileges(INamedObject object, String grantor) {
            return grantedPrivilegesByObject.get(createUniqueName(object) + grantor);
        }

        /**
         * Adds nodes picked by the user. Their objects first go through the repository check. Each
         * node whose object and grantor already has a node is then removed from the caller's list
         * and skipped, and the rest enter the map. If any node is new, the tree refreshes, the
         * first new node is selected and the editor is marked dirty.
         */
        @SuppressWarnings("unchecked")
        public void addToView(List<Privileges> foundPrivileges) {
            if (foundPrivileges == null) {
                return;
            }
            List<NamedResourceObject> namedResourceObjects = new ArrayList<NamedResourceObject>();
            for (Privileges privs : foundPrivileges) {
                if (privs.getObject() instanceof NamedResourceObject) {
                    namedResourceObjects.add((NamedResourceObject)privs.getObject());
                }
            }
            determineIfRepositoryObject(namedResourceObjects, mEditor.getConnection());
            // Duplicates are removed from foundPrivileges itself, so the caller's list shrinks to
            // the nodes actually added.
            Iterator<Privileges> it = foundPrivileges.iterator();
            while (it != null && it.hasNext()) {
                Privileges privs = it.next();
                if (privs.getObject() instanceof NamedResourceObject) {
                    // The grantor is computed after the repository check, since for an empty node
                    // it depends on the object's activated flag.
                    String grantor = SqlPrivilegesNavigatorItem.this.getGrantor(privs);
                    if (getPrivileges(privs.getObject(), grantor) != null) {
                        it.remove();
                        continue;
                    } else {
                        grantedPrivilegesByObject.put(createUniqueName(privs.getObject()) + grantor, privs);
                    }
                }
            }
            if (!foundPrivileges.isEmpty()) {
                TreeViewer viewer = mPrivilegesTreeViewerComposite.getTreeViewer();
                viewer.refresh();
                Privileges selectionPriv = foundPrivileges.get(0);
                TreeItem[] items = viewer.getTree().getItems();
                for (int i = 0; i < items.length; i++) {
                    if (selectionPriv == items[i].getData()) {
                        viewer.getTree().setSelection(items[i]);
                        // Setting the tree widget's selection does not notify the viewer, so the
                        // viewer's own selection is set again to fire the selection event for that
                        // item.
                        viewer.setSelection(viewer.getSelection());
                        break;
                    }
                }
                mEditor.setDirty(true);
            }
        }

        /**
         * Removes nodes chosen for deletion. Each named node leaves the map under its object and
         * grantor key, and its errors and its warning are dropped. The privileges of every listed
         * node are removed from the model list. Decorators, tree and dirty flag are updated once
         * after the loop, and a null or empty list does nothing.
         */
        @Override
        public void removeFromView(List<Privileges> foundPrivileges) {
            if (foundPrivileges != null && foundPrivileges.size() > 0) {
                Iterator<Privileges> it = foundPrivileges.iterator();
                while (it != null && it.hasNext()) {
                    Privileges privs = it.next();
                    if (privs.getObject() instanceof NamedResourceObject) {
                        String grantor = SqlPrivilegesNavigatorItem.this.getGrantor(privs);
                        grantedPrivilegesByObject.remove(createUniqueName(privs.getObject()) + grantor);
                        for (Privilege priv : privs.getPrivileges()) {
                            SqlPrivilegesNavigatorItem.this.mErrors.removeDeployable(priv);
                        }
                        SqlPrivilegesNavigatorItem.this.getWarningMap().remove(privs);
                    }
                    getModelCollection().removeAll(privs.getPrivileges());
                }
                SqlPrivilegesNavigatorItem.this.refreshDecorators();
                mPrivilegesTreeViewerComposite.getTreeViewer().refresh();
                mEditor.setDirty(true);
            }
        }

        @Override
        public Collection<Privileges> getViewerCollection() {
            // Returns the map's live view of values, not a copy.
            return grantedPrivilegesByObject.values();
        }

        @Override
        protected void setInitialValues(Privilege privilege) {
        }
    }

    /**
     * Labels the nodes: an object name column and a grantor column, type icons with error or
     * warning overlays, and tooltips.
     */
    public class SqlPrivilegeSectionLabelProvider extends AuthorizationTreeLabelProvider<Privilege, FoundCatalogObject, Privileges> {

        public SqlPrivilegeSectionLabelProvider(AbstractAuthorizationTreeCompositeWrapper<Privilege, FoundCatalogObject, Privileges> viewer,
                AbstractPrivilegesNavigatorItem<Privilege, FoundCatalogObject, Privileges> item) {
            super(viewer, item);
        }

        /**
         * Tooltip precedence: the base provider's text, then the missing-privileges warning for
         * the node, then the catalog type literal for found catalog objects, else no tooltip.
         */
        @Override
        public String getToolTipText(ExtendedViewerColumn column, Object element) {
            String toolTip = super.getToolTipText(column, element);
            if (toolTip != null) {
                return toolTip;
            }
            if (SqlPrivilegesNavigatorItem.this.getWarningMap().contains(element)) {
                return NLS.bind(Resources.Warning_ObjectPrivilegesIsMissing_xtol, getColumnText(element, 0));
            }
            // Casting here assumes every tree element is a Privileges node.
            Privileges privileges = (Privileges)element;
            if (privileges.getObject() instanceof INamedObject) {
                Object object = privileges.getObject();
                if (object instanceof FoundCatalogObject) {
                    return ((FoundCatalogObject)object).getType().getLiteral();
                }
            }
            return null;
        }

        /**
         * Icon for column 0 only. Model objects map to their type's icon and found catalog objects
         * to an icon by type. Types without an icon get no image and no overlay. An error on any
         * privilege of the node decorates the icon ahead of a warning, and a warning puts its
         * overlay in the second of four overlay slots.
         */
        public Image getColumnImage(Object element, int columnIndex) {
            if (element instanceof Privileges) {
                Privileges privileges = (Privileges)element;
                Image image = null;
                Object object = null;
                if (privileges.getObject() instanceof INamedObject) {
                    object = privileges.getObject();
                }
                if (object != null && columnIndex == 0 ) {
                    if (object instanceof SQLTable) {
                        image = IMAGES_OBJ16.TABLE.image();
                    } else if (object instanceof SQLView) {
                        image = IMAGES_OBJ16.VIEW.image();
                    } else if (object instanceof Synonym) {
                        image = IMAGES_OBJ16.SYNONYM.image();
                    } else if (object instanceof Sequence) {
                        image = IMAGES_OBJ16.SEQUENCE.image();
                    } else if (object instanceof Procedure) {
                        image = IMAGES_OBJ16.PROCEDURE.image();
                    } else if (object instanceof Function) {
                        image = IMAGES_OBJ16.FUNCTION.image();
                    } else if (object instanceof Schema) {
                        image = IMAGES_OBJ16.SCHEMA.image();
                    } else if (object instanceof FoundCatalogObject) {
                        FoundCatalogObject catalogObject = (FoundCatalogObject)object;
                        switch (catalogObject.getType()) {
                            case JOIN_VIEW :
                                image = IMAGES_OBJ16.JOIN_VIEW.image();
                                break;
                            case OLAP_VIEW :
                                image = IMAGES_OBJ16.OLAP_VIEW.image();
                                break;
                            case HIERARCHY_VIEW :
                                image = IMAGES_OBJ16.HIERARCHY_VIEW.image();
                                break;
                            case CALCULATED_VIEW :
                                image = IMAGES_OBJ16.CALCULATED_VIEW.image();
                                break;
                            case REMOTE_SOURCE :
                                image = IMAGES_OBJ16.REMOTE_SOURCE.image();
                                break;
                            case EPMMODEL :
                                image = IMAGES_OBJ16.EPM_MODEL.image();
                                break;
                            case EPMQUERYSOURCE :
                                image = IMAGES_OBJ16.EPM_QUERY_SOURCE.image();
                                break;
                            case PSE :
                                image = IMAGES_OBJ16.KEY.image();
                                break;
                            case TABLE_TYPE :
                                image = IMAGES_DATASTRUCTURES.COLUMN.image();
                                break;
                            default :
                                image = null;
                                break;
                        }
                    }
                    if (image == null) {
                        return null;
                    } else if (!privileges.getPrivileges().isEmpty() && getErrorForPrivilege(privileges) != null) {
                        return decorateImage(privileges, image);
                    } else if (SqlPrivilegesNavigatorItem.this.getWarningMap().contains(privileges)) {
                        IMAGES_OVR16[] idOverlays;
                        // Slot order is fixed by the overlay array; only index 1 carries the
                        // warning.
                        idOverlays = new IMAGES_OVR16[] {null, IMAGES_OVR16.WARNING, null, null};
                        return Images.getOverlayImage(image, idOverlays);
                    } else {
                        return image;
                    }
                }
            }
            return null;
        }

        /**
         * Column 0 shows the display string for catalog objects, the display name for named
         * objects and the plain name otherwise; column 1 shows the grantor as getGrantor derives
         * it; any other column is empty.
         */
        public String getColumnText(Object element, int columnIndex) {
            if (element instanceof Privileges) {
                Privileges privileges = (Privileges)element;
                if (columnIndex == 0) {
                    if (privileges.getObject() instanceof FoundCatalogObject) {
                        return ((FoundCatalogObject)privileges.getObject()).getDisplayString();
                    } else if (privileges.getObject() instanceof NamedResourceObject) {
                        return ((NamedResourceObject)privileges.getObject()).getDisplayName();
                    }
                    return privileges.getObject().getName();
                } else if (columnIndex == 1) {
                    return SqlPrivilegesNavigatorItem.this.getGrantor(privileges);
                }
            }
            return ""; //$NON-NLS-1$
        }

        @Override
        protected Privilege convertViewToModel(Privileges element) {
            if (element instanceof Privileges) {
                Privileges privs = (Privileges)element;
                if (!privs.getPrivileges().isEmpty()) {
                    return privs.getPrivileges().get(0);
                }
            }
            return null;
        }

        @SuppressWarnings("synthetic-access")
        public DeployError getErrorForPrivilege(Privileges priv) {
            SearchableErrorList<Privilege> errorList = item.getErrors();
            for (Privilege p : priv.getPrivileges()) {
                int errorIndex = errorList.indexOfDeployable(p);
                if (errorIndex > -1) {
                    return (DeployError)errorList.get(errorIndex);
                }
            }
            return null;
        }
    }
}

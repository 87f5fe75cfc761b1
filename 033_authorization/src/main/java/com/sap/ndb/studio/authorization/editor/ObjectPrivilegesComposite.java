/*
 * Builds the SWT panel of object privileges, with one selectable row and a grant-option control
 * per action, and decides which rows appear for each kind of catalog object. The constructor fills
 * a map from each FLAVOUR to its allowed actions. It takes these from the per-type action lists it
 * is given, or from built-in defaults. createContent creates one PrivilegeRow per action, keyed by
 * its dynamic action object. setFlavour then hides every row and shows only those in the chosen
 * flavour's entry.
 */
package com.sap.ndb.studio.authorization.editor;

import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.admin.model.system.ActiveFeatures;
import com.sap.ndb.studio.authorization.AuthorizationPlugin;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.AgentAction;
import com.sap.ndb.studio.sql.model.accesscontrol.DynamicAgentAction;
import com.sap.ndb.studio.sql.model.accesscontrol.DynamicObjectAction;
import com.sap.ndb.studio.sql.model.accesscontrol.DynamicPSEAction;
import com.sap.ndb.studio.sql.model.accesscontrol.DynamicRemoteSourceAction;
import com.sap.ndb.studio.sql.model.accesscontrol.DynamicSchemaAction;
import com.sap.ndb.studio.sql.model.accesscontrol.ObjectAction;
import com.sap.ndb.studio.sql.model.accesscontrol.PSEAction;
import com.sap.ndb.studio.sql.model.accesscontrol.RemoteSourceAction;
import com.sap.ndb.studio.sql.model.accesscontrol.SchemaAction;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * Rows are stored in the inherited selecteablePrivileges map, and the column width in labelWidth.
 * Lookups in setFlavour and disableForReadOnly use freshly built dynamic actions as keys, so they
 * only find a row when those objects equal the keys that addPrivilegeRow stored.
 */
public class ObjectPrivilegesComposite extends GrantOptionComposite {

    /**
     * Kinds of object whose privileges can be shown. The constructor fills supportedPrivileges for
     * every constant except FUNCTION, SCHEMA and NONE, and setFlavour needs an entry for the
     * flavour it is given.
     */
    public static enum FLAVOUR {
        TABLE, VIEW, SYNONYM, PROCEDURE, FUNCTION, SEQUENCE, SCHEMA, COLUMN_VIEWS, COLUMN_VIEWS_READ_ONLY,
        VIEW_READ_ONLY, CALCULATED_VIEWS, CALCULATED_VIEWS_READ_ONLY, REMOTE_SOURCE, EPMMODEL, EPM_QUERY_SOURCE, REMOTE_SUBSCRIPTION, PSE, TABLE_TYPE, AGENT, NONE
    };

    /**
     * Keys looked up in the constructor's actions map; createContent merges the actions under all
     * of these keys to decide which rows to build.
     */
    public static String[] CATALOG_OBJECT_TYPES = new String[] { "AGENT", "TABLE", "VIEW", "SYNONYM", "PROCEDURE",
        "FUNCTION", "SEQUENCE", "REMOTE SOURCE", "EPMMODEL",
        "EPMQUERYSOURCE", "REMOTE SUBSCRIPTION", "PSE" };

    /**
     * Allowed actions per flavour, in display-independent order; setFlavour shows exactly the rows
     * for these entries.
     */
    private Map<FLAVOUR, Enumerator[]> supportedPrivileges = new HashMap<>();

    /**
     * Hands out the map itself rather than a copy, so callers read and may change the same
     * instance the panel uses.
     */
    synchronized final Map<FLAVOUR, Enumerator[]> getSupportedPrivileges() {
        return this.supportedPrivileges;
    }

    private Label                     grantOptionHeading;

    private Label                     privilegesHeading;
    /**
     * Literals of every SchemaAction, ObjectAction and RemoteSourceAction, used only to size the
     * label column so the longest literal fits.
     */
    private static String[]           labels;

    static {
        List<String> l = new LinkedList<String>();
        for (Enumerator action : SchemaAction.values()) {
            l.add(action.getLiteral());
        }
        for (ObjectAction action : ObjectAction.values()) {

            l.add(action.getLiteral());
        }
        for (Enumerator action : RemoteSourceAction.values()) {
            l.add(action.getLiteral());
        }
        labels = l.toArray(new String[l.size()]);
    }

    /**
     *
     * @param features
     *            All features that are activated, may be null
     * @param actions
     *            All actions that are available on the selected object
     */
    public ObjectPrivilegesComposite(Composite parent, int style, IPrivilegeUpdateListener updateListener,
            ActiveFeatures features, Map<String, Collection<Enumerator>> actions) {
        super(parent, style, updateListener, features, actions);
        WidgetUtil.setName(this,
                "com.sap.ndb.studio.authorization.editor.sqlprivsection.sqlobjecttreeControlgrantoption");

        // A list supplied for a type replaces that type's defaults entirely and is stored as
        // given, without conversion to dynamic actions; the feature checks below only affect the
        // default set.
        if (actions.get("TABLE") != null) {
            Collection<Enumerator> agentActions = actions.get("TABLE");
            this.supportedPrivileges.put(FLAVOUR.TABLE, agentActions.toArray(new Enumerator[agentActions.size()]));
        } else {
            List<ObjectAction> objectActions = new ArrayList<>();
            objectActions.addAll(Arrays.asList(new ObjectAction[] { ObjectAction.ALTER, ObjectAction.DROP,
                ObjectAction.SELECT, ObjectAction.INSERT, ObjectAction.UPDATE, ObjectAction.DELETE, ObjectAction.INDEX }));
            // With M_TRIGGER_PRIVILEGE active and M_REFERENCES_PRIVILEGE not, the default TABLE
            // set has eight actions: ALTER, DROP, SELECT, INSERT, UPDATE, DELETE, INDEX, TRIGGER.
            if (features != null && features.getActiveFeatures().contains(ActiveFeature.M_TRIGGER_PRIVILEGE.name())) {
                objectActions.add(ObjectAction.TRIGGER);
            }
            if (features != null
                    && features.getActiveFeatures().contains(ActiveFeature.M_REFERENCES_PRIVILEGE.name())) {
                objectActions.add(ObjectAction.REFERENCES);
            }
            insertActionsIntoSupportedActionForObject(FLAVOUR.TABLE,
                    objectActions.toArray(new ObjectAction[objectActions.size()]));
        }

        if (actions.get("SEQUENCE") != null) {
            Collection<Enumerator> agentActions = actions.get("SEQUENCE");
            this.supportedPrivileges.put(FLAVOUR.SEQUENCE, agentActions.toArray(new Enumerator[agentActions.size()]));
        } else {
            insertActionsIntoSupportedActionForObject(FLAVOUR.SEQUENCE,
                    new ObjectAction[] { ObjectAction.ALTER, ObjectAction.DROP, ObjectAction.SELECT });
        }

        if (actions.get("VIEW") != null) {
            Collection<Enumerator> agentActions = actions.get("VIEW");
            this.supportedPrivileges.put(FLAVOUR.VIEW, agentActions.toArray(new Enumerator[agentActions.size()]));
        } else {
            insertActionsIntoSupportedActionForObject(FLAVOUR.VIEW,
                    new ObjectAction[] { ObjectAction.ALTER, ObjectAction.DROP, ObjectAction.SELECT,
                        ObjectAction.INSERT, ObjectAction.UPDATE, ObjectAction.DELETE, ObjectAction.TRIGGER });
        }

        if (actions.get("SYNONYM") != null) {
            Collection<Enumerator> agentActions = actions.get("SYNONYM");
            this.supportedPrivileges.put(FLAVOUR.SYNONYM, agentActions.toArray(new Enumerator[agentActions.size()]));
        } else {
            insertActionsIntoSupportedActionForObject(FLAVOUR.SYNONYM, new ObjectAction[] { ObjectAction.DROP });
        }

        if (actions.get("PROCEDURE") != null) {
            Collection<Enumerator> agentActions = actions.get("PROCEDURE");
            this.supportedPrivileges.put(FLAVOUR.PROCEDURE, agentActions.toArray(new Enumerator[agentActions.size()]));
        } else {
            insertActionsIntoSupportedActionForObject(FLAVOUR.PROCEDURE, new ObjectAction[] { ObjectAction.ALTER,
                ObjectAction.EXECUTE, ObjectAction.DROP, ObjectAction.DEBUG });
        }

        // The read-only, column-view and calculated-view flavours have no key in the actions map,
        // so they always get these fixed defaults.
        insertActionsIntoSupportedActionForObject(FLAVOUR.VIEW_READ_ONLY,
                new ObjectAction[] { ObjectAction.ALTER, ObjectAction.DROP, ObjectAction.SELECT, ObjectAction.INSERT,
                    ObjectAction.UPDATE, ObjectAction.DELETE, ObjectAction.TRIGGER });

        insertActionsIntoSupportedActionForObject(FLAVOUR.COLUMN_VIEWS_READ_ONLY,
                new ObjectAction[] { ObjectAction.DROP, ObjectAction.SELECT, ObjectAction.INSERT, ObjectAction.UPDATE,
                    ObjectAction.DELETE });

        insertActionsIntoSupportedActionForObject(FLAVOUR.COLUMN_VIEWS,
                new ObjectAction[] { ObjectAction.DROP, ObjectAction.SELECT, ObjectAction.INSERT, ObjectAction.UPDATE,
                    ObjectAction.DELETE });

        insertActionsIntoSupportedActionForObject(FLAVOUR.CALCULATED_VIEWS_READ_ONLY,
                new ObjectAction[] { ObjectAction.DROP, ObjectAction.SELECT, ObjectAction.INSERT, ObjectAction.UPDATE,
                    ObjectAction.DELETE, ObjectAction.DEBUG });

        insertActionsIntoSupportedActionForObject(FLAVOUR.CALCULATED_VIEWS,
                new ObjectAction[] { ObjectAction.DROP, ObjectAction.SELECT, ObjectAction.INSERT, ObjectAction.UPDATE,
                    ObjectAction.DELETE, ObjectAction.DEBUG });

        if (actions.get("REMOTE SOURCE") != null) {
            Collection<Enumerator> agentActions = actions.get("REMOTE SOURCE");
            this.supportedPrivileges.put(FLAVOUR.REMOTE_SOURCE,
                    agentActions.toArray(new Enumerator[agentActions.size()]));
        } else {
            // Without the remote-subscription feature the default is just CREATE_VIRTUAL_TABLE and
            // DROP; with it, four more actions go between them, giving six in all.
            List<RemoteSourceAction> remoteSourceActions = new ArrayList<>();
            remoteSourceActions.add(RemoteSourceAction.CREATE_VIRTUAL_TABLE);
            if (features != null && features.getActiveFeatures()
                    .contains(ActiveFeature.M_CREATE_REMOTE_SUBSCRIPTION_PRIVILEGE.toString())) {
                remoteSourceActions.add(RemoteSourceAction.CREATE_REMOTE_SUBSCRIPTION);
                remoteSourceActions.add(RemoteSourceAction.CREATE_VIRTUAL_FUNCTION);
                remoteSourceActions.add(RemoteSourceAction.PROCESS_REMOTE_SUBSCRIPTION_EXCEPTION);
                remoteSourceActions.add(RemoteSourceAction.ALTER);
            }
            remoteSourceActions.add(RemoteSourceAction.DROP);

            insertActionsIntoSupportedActionForObject(FLAVOUR.REMOTE_SOURCE,
                    remoteSourceActions.toArray(new RemoteSourceAction[remoteSourceActions.size()]));
        }

        if (actions.get("EPMMODEL") != null) {
            Collection<Enumerator> agentActions = actions.get("EPMMODEL");
            this.supportedPrivileges.put(FLAVOUR.EPMMODEL, agentActions.toArray(new Enumerator[agentActions.size()]));
        } else {
            insertActionsIntoSupportedActionForObject(FLAVOUR.EPMMODEL,
                    new ObjectAction[] { ObjectAction.ALTER, ObjectAction.DROP, ObjectAction.EXECUTE });
        }

        if (actions.get("EPMQUERYSOURCE") != null) {
            Collection<Enumerator> agentActions = actions.get("EPMQUERYSOURCE");
            this.supportedPrivileges.put(FLAVOUR.EPM_QUERY_SOURCE,
                    agentActions.toArray(new Enumerator[agentActions.size()]));
        } else {
            insertActionsIntoSupportedActionForObject(FLAVOUR.EPM_QUERY_SOURCE,
                    new ObjectAction[] { ObjectAction.ALTER, ObjectAction.DROP, ObjectAction.SELECT });
        }

        if (actions.get("REMOTE SUBSCRIPTION") != null) {
            Collection<Enumerator> agentActions = actions.get("REMOTE SUBSCRIPTION");
            this.supportedPrivileges.put(FLAVOUR.REMOTE_SUBSCRIPTION,
                    agentActions.toArray(new Enumerator[agentActions.size()]));
        } else {
            insertActionsIntoSupportedActionForObject(FLAVOUR.REMOTE_SUBSCRIPTION, new ObjectAction[] {
                ObjectAction.ALTER, ObjectAction.DROP, ObjectAction.PROCESS_REMOTE_SUBSCRIPTION_EXCEPTION });
        }

        if (actions.get("PSE") != null) {
            Collection<Enumerator> agentActions = actions.get("PSE");
            this.supportedPrivileges.put(FLAVOUR.PSE, agentActions.toArray(new Enumerator[agentActions.size()]));
        } else {
            insertActionsIntoSupportedActionForObject(FLAVOUR.PSE,
                    new PSEAction[] { PSEAction.REFERENCES, PSEAction.ALTER, PSEAction.DROP });
        }

        // TABLE_TYPE also has no key in the actions map and always uses this fixed set.
        insertActionsIntoSupportedActionForObject(FLAVOUR.TABLE_TYPE,
                new ObjectAction[] { ObjectAction.SELECT, ObjectAction.DROP, ObjectAction.ALTER });

        if (actions.get("AGENT") != null) {
            Collection<Enumerator> agentActions = actions.get("AGENT");
            this.supportedPrivileges.put(FLAVOUR.AGENT, agentActions.toArray(new Enumerator[agentActions.size()]));
        } else {
            insertActionsIntoSupportedActionForObject(FLAVOUR.AGENT,
                    new AgentAction[]{ AgentAction.AGENT_MESSAGING });
        }

    }

    /**
     * Stores actions for the flavour, first rebuilding each one as a dynamic action of the kind
     * getActionObjectForType picks for that flavour. It reads actions[0], so the array must hold
     * at least one element. For example, the PSE defaults REFERENCES, ALTER and DROP become three
     * DynamicPSEAction objects whose name and literal are those strings.
     */
    private void insertActionsIntoSupportedActionForObject(FLAVOUR flavor, Enumerator[] actions) {
        // check if type is dynamic
        if (getActionObjectForType(flavor, actions[0].getLiteral()) != null) {
            // The rebuilt array keeps the order of the given one, one dynamic action per index.
            Enumerator[] dynamicActions = new Enumerator[actions.length];
            for (int i = 0; i < actions.length; i++) {
                dynamicActions[i] = getActionObjectForType(flavor, actions[i].getLiteral());
            }
            this.supportedPrivileges.put(flavor, dynamicActions);
        } else {
            this.supportedPrivileges.put(flavor, actions);
        }
    }

    /**
     * Creates a new dynamic action whose name and literal are both the given literal; the flavour
     * only chooses the class. Each call returns a fresh object, so callers depend on value
     * equality to match map keys.
     */
    private Enumerator getActionObjectForType(FLAVOUR type, String literal) {
        switch (type) {
        case SCHEMA:
            DynamicSchemaAction schemaAction = AccesscontrolFactory.eINSTANCE.createDynamicSchemaAction();
            schemaAction.setName(literal);
            schemaAction.setLiteral(literal);
            return schemaAction;
        case REMOTE_SOURCE:
            DynamicRemoteSourceAction dynamicRemoteSourceAction = AccesscontrolFactory.eINSTANCE
            .createDynamicRemoteSourceAction();
            dynamicRemoteSourceAction.setName(literal);
            dynamicRemoteSourceAction.setLiteral(literal);
            return dynamicRemoteSourceAction;
        case PSE:
            DynamicPSEAction dynamicPSEAction = AccesscontrolFactory.eINSTANCE
            .createDynamicPSEAction();
            dynamicPSEAction.setName(literal);
            dynamicPSEAction.setLiteral(literal);
            return dynamicPSEAction;
        case AGENT:
            DynamicAgentAction dynamicAgentAction = AccesscontrolFactory.eINSTANCE
            .createDynamicAgentAction();
            dynamicAgentAction.setName(literal);
            dynamicAgentAction.setLiteral(literal);
            return dynamicAgentAction;
        // Every flavour not listed above, including TABLE and VIEW, maps to DynamicObjectAction.
        default:
            DynamicObjectAction action = AccesscontrolFactory.eINSTANCE.createDynamicObjectAction();
            action.setName(literal);
            action.setLiteral(literal);
            return action;
        }
    }

    @Override
    protected void createContent(IPrivilegeUpdateListener updateListener) {
        privilegesHeading = new Label(this, SWT.NONE);
        privilegesHeading.setText("");
        // Width comes from the static label list, and the extra 30 pixels go into both the hint
        // and the minimum so the column cannot shrink below the longest label.
        labelWidth = computeLabelWidth(labels);
        GridData data = new GridData();
        data.widthHint = labelWidth + 30;
        data.minimumWidth = labelWidth + 30;
        privilegesHeading.setLayoutData(data);
        privilegesHeading.setBackground(getBackground());

        grantOptionHeading = new Label(this, SWT.NONE);
        // The privileges heading over the label column is left empty; only the grant-option column
        // gets a title.
        grantOptionHeading.setText(Resources.Grantable_XFLD);
        data = new GridData();
        grantOptionHeading.setLayoutData(data);
        grantOptionHeading.setBackground(getBackground());

        // A HashSet drops actions that appear under several types, so each equal action gets one
        // row; row order follows the set's iteration order, not the order of the lists.
        Set<Enumerator> knownObjectActions = new HashSet<>();
        for (String type : CATALOG_OBJECT_TYPES) {
            if (this.actions.get(type) != null) {
                for (Enumerator action : this.actions.get(type)) {
                    knownObjectActions.add(action);
                }
            }
        }

        if (knownObjectActions.size() > 0) {
            for (Enumerator action : knownObjectActions) {
                addPrivilegeRow(this, action, updateListener);
            }
        } else {
            // Fallback when no type supplied any action: one row for each static action the
            // defaults above can produce, plus ALL_PRIVILEGES, so every default flavour has a row
            // to show.
            addPrivilegeRow(this, ObjectAction.ALTER, updateListener);
            addPrivilegeRow(this, ObjectAction.DROP, updateListener);
            addPrivilegeRow(this, ObjectAction.EXECUTE, updateListener);
            addPrivilegeRow(this, ObjectAction.SELECT, updateListener);
            addPrivilegeRow(this, ObjectAction.INSERT, updateListener);
            addPrivilegeRow(this, ObjectAction.UPDATE, updateListener);
            addPrivilegeRow(this, ObjectAction.DELETE, updateListener);
            addPrivilegeRow(this, ObjectAction.INDEX, updateListener);
            addPrivilegeRow(this, ObjectAction.TRIGGER, updateListener);
            addPrivilegeRow(this, ObjectAction.DEBUG, updateListener);
            addPrivilegeRow(this, ObjectAction.REFERENCES, updateListener);
            addPrivilegeRow(this, ObjectAction.PROCESS_REMOTE_SUBSCRIPTION_EXCEPTION, updateListener);
            addPrivilegeRow(this, ObjectAction.ALL_PRIVILEGES, updateListener);
            addPrivilegeRow(this, AgentAction.AGENT_MESSAGING, updateListener);


            addPrivilegeRow(this, PSEAction.REFERENCES, updateListener);
            addPrivilegeRow(this, PSEAction.ALTER, updateListener);
            addPrivilegeRow(this, PSEAction.DROP, updateListener);

            addPrivilegeRow(this, RemoteSourceAction.CREATE_VIRTUAL_TABLE, updateListener);
            addPrivilegeRow(this, RemoteSourceAction.CREATE_VIRTUAL_FUNCTION, updateListener);
            addPrivilegeRow(this, RemoteSourceAction.CREATE_REMOTE_SUBSCRIPTION, updateListener);
            addPrivilegeRow(this, RemoteSourceAction.PROCESS_REMOTE_SUBSCRIPTION_EXCEPTION, updateListener);
            addPrivilegeRow(this, RemoteSourceAction.ALTER, updateListener);
            addPrivilegeRow(this, RemoteSourceAction.DROP, updateListener);
        }

        // Packs the composite to the preferred size of all rows, which are still visible at this
        // point; setFlavour hides them later.
        this.pack();
    }

    /**
     * Creates a row for the action's dynamic form and registers it under that key. If an equal key
     * was already registered, the new row replaces the old one in the map and the replacement is
     * logged with both actions' names and classes.
     */
    private void addPrivilegeRow(Composite parent, Enumerator action, IPrivilegeUpdateListener updateListener) {
        Enumerator newAction = transformStaticActionToDynamicAction(action);
        PrivilegeRow row;
        if ((row = selecteablePrivileges.put(newAction,
                new PrivilegeRow(parent, SWT.NONE, newAction, updateListener, labelWidth,
                        "com.sap.ndb.studio.authorization.editor.sqlprivsection.privilege.", null))) != null) {
            AuthorizationPlugin.getLogger()
            .log("Dropped " + row.getAction().getName() + " " + row.getAction().getClass().getName()
                    + " by " + action.getName() + " " + action.getClass().getName());
        }
    }

    /**
     * Dynamic actions pass through unchanged. Static enum actions become a new dynamic action of
     * the matching kind, with name and literal taken from the enum literal. Any other type, such
     * as SchemaAction or DynamicSchemaAction, gives null.
     */
    private Enumerator transformStaticActionToDynamicAction(Enumerator action) {
        if (action instanceof DynamicObjectAction) {
            return action;
        } else if (action instanceof DynamicPSEAction) {
            return action;
        } else if (action instanceof DynamicRemoteSourceAction) {
            return action;
        } else if (action instanceof DynamicAgentAction) {
            return action;
        } else if (action instanceof ObjectAction) {
            DynamicObjectAction objectAction = AccesscontrolFactory.eINSTANCE.createDynamicObjectAction();
            objectAction.setName(action.getLiteral());
            objectAction.setLiteral(action.getLiteral());
            return objectAction;
        } else if (action instanceof PSEAction) {
            DynamicPSEAction objectAction = AccesscontrolFactory.eINSTANCE.createDynamicPSEAction();
            objectAction.setName(action.getLiteral());
            objectAction.setLiteral(action.getLiteral());
            return objectAction;
        } else if (action instanceof RemoteSourceAction) {
            DynamicRemoteSourceAction objectAction = AccesscontrolFactory.eINSTANCE.createDynamicRemoteSourceAction();
            objectAction.setName(action.getLiteral());
            objectAction.setLiteral(action.getLiteral());
            return objectAction;
        } else if (action instanceof AgentAction) {
            DynamicAgentAction objectAction = AccesscontrolFactory.eINSTANCE.createDynamicAgentAction();
            objectAction.setName(action.getLiteral());
            objectAction.setLiteral(action.getLiteral());
            return objectAction;
        }
        return null;
    }

    /**
     * Clears every row's selection and then the grant options via the inherited
     * disableAllGrantOptions.
     */
    @Override
    public void unsetAll() {
        for (PrivilegeRow row : this.selecteablePrivileges.values()) {
            row.setSelection(false);
        }
        disableAllGrantOptions();
    }

    /**
     * Order matters: selections are cleared and all rows hidden before anything is enabled.
     * Read-only flavours are disabled after enableAll, since enableAll would otherwise undo it.
     * Only then are the flavour's rows shown.
     */
    public void setFlavour(FLAVOUR flavour) {
        unsetAll();
        hideAll();

        enableAll();
        // The three read-only flavours still show their modifying actions, but disableForReadOnly
        // greys out DELETE, EXECUTE, INSERT and UPDATE.
        if (flavour == FLAVOUR.VIEW_READ_ONLY || flavour == FLAVOUR.COLUMN_VIEWS_READ_ONLY
                || flavour == FLAVOUR.CALCULATED_VIEWS_READ_ONLY) {
            disableForReadOnly();
        }
        WidgetUtil.setExclude(grantOptionHeading, false);
        WidgetUtil.setExclude(privilegesHeading, false);

        // Each action in the flavour's entry must have a row in selecteablePrivileges, or get
        // returns null here.
        for (Enumerator action : supportedPrivileges.get(flavour)) {
            selecteablePrivileges.get(action).showGrantOption();
            selecteablePrivileges.get(action).hide(false);
        }
        // Lays out all descendants, not just direct children, so rows whose visibility changed are
        // re-measured.
        this.layout(true, true);
    }

    /**
     * Builds DynamicObjectAction keys through the VIEW flavour, which falls to the default branch,
     * and disables those four rows. Their grant-option controls are not touched.
     */
    public void disableForReadOnly() {
        selecteablePrivileges.get(getActionObjectForType(FLAVOUR.VIEW, ObjectAction.DELETE.getLiteral()))
        .setEnabled(false);
        selecteablePrivileges.get(getActionObjectForType(FLAVOUR.VIEW, ObjectAction.EXECUTE.getLiteral()))
        .setEnabled(false);
        selecteablePrivileges.get(getActionObjectForType(FLAVOUR.VIEW, ObjectAction.INSERT.getLiteral()))
        .setEnabled(false);
        selecteablePrivileges.get(getActionObjectForType(FLAVOUR.VIEW, ObjectAction.UPDATE.getLiteral()))
        .setEnabled(false);
    }

    /**
     * Hides every row regardless of flavour; setFlavour relies on this so that rows from a
     * previous flavour do not stay visible.
     */
    private void hideAll() {
        for (PrivilegeRow row : selecteablePrivileges.values()) {
            row.hide(true);
        }
        this.layout(true);
    }

    /**
     * Disables both the privilege checkbox and the grant option of every row, unlike
     * disableForReadOnly, which only disables four rows.
     */
    public void disableAll() {
        for (PrivilegeRow row : this.selecteablePrivileges.values()) {
            row.setEnabled(false);
            row.setEnabledGrantOption(false);
        }
    }
}

/*
 * Supplies the property sheet rows for one inline hierarchy of a view and writes edits back to the
 * model. The constructor decides whether the hierarchy may be edited, then builds a descriptor
 * list whose row kinds depend on that flag, the hierarchy subtype and whether the connected system
 * supports the root-node setting. getPropertyValue turns model values into combo labels or indices
 * through getComboSelection, and setPropertyValue does the reverse, validating names with error
 * dialogs and applying each change inside a recorded command on the editing domain's command
 * stack. The editable flag, the root-node flag and the root choice array set during construction
 * steer both directions.
 */
package com.sap.ndb.studio.view.ui.properties;

import com.sap.ndb.studio.model.base.RootNodeVisibility;
import com.sap.ndb.studio.model.data.hier.HierFactory;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.hier.LeveledHierarchy;
import com.sap.ndb.studio.model.data.hier.ParentChildHierarchy;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.NavigatorBasedResourceAgent;
import com.sap.ndb.studio.modeler.base.uielements.TextPropertyWithToolTip;
import com.sap.ndb.studio.modeler.base.util.TextValidationUtil;
import com.sap.ndb.studio.repository.model.resource.util.ResourceValidator;
import com.sap.ndb.studio.sdk.base.emf.EMFCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.ExistenceCheckUtil;
import com.sap.ndb.studio.view.ui.util.Util;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.views.properties.ComboBoxPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.PropertyDescriptor;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;

public class HierarchyPropertySource extends PropertySourceAdapter {

    /**
     * Static and replaced by every construction, so getPropertyDescriptors on any instance returns
     * the list built by the most recently constructed source.
     */
    private static List<IPropertyDescriptor> descriptors = new ArrayList<IPropertyDescriptor>();

    /**
     * Each ID doubles as the row's display name and is a localized message, so every ID check
     * compares against these translated strings.
     */
    private static final String ID_NAME = Messages.NAME_XFLD;
    private static final String ID_DESC = Messages.LABEL_XFLD;
    private static final String ID_TYPE = Messages.TYPE_XFLD;
    private static final String ID_AGGREGATE_ALL_NODES = Messages.AGGREGATE_ALL_NODES_XFLD;
    private static final String ID_DEFAULT_MEMBER = Messages.DEFAULT_MEMBER_XFLD;
    /**
     * Not final: initializeDescriptors switches it to another label when the root-node feature is
     * supported, and nothing in this class switches it back, so later instances keep that label.
     */
    private static String ID_WITH_ROOT_NODE = Messages.WITH_ROOT_NODE_XFLD;
    /**
     * Combo choices for yes/no rows; index 0 is the true label and index 1 the false label, an
     * order that getPropertyValue and setPropertyValue rely on.
     */
    private static String[] semanticValues = { Messages.TRUE_XFLD, Messages.FALSE_XFLD };
    private static final String ID_NODE_STYLE = Messages.NODE_STYLE_XFLD;
    private static String[] nodeValues = { Messages.NODE_STYLE_LEVEL_NAME_XFLD, Messages.NODE_STYLE_NAME_ONLY_XFLD, Messages.NODE_STYLE_NAME_PATH_XFLD };
    /**
     * Leveled hierarchies offer two root choices and parent-child ones three; the index order here
     * must match the index mapping in getPropertyValue and setPropertyValue.
     */
    private static String[] rootValuesForLevel = { Messages.ADD_ROOT_NODE_XFLD, Messages.DO_NOT_ADD_ROOT_NODE_XFLD };
    private static String[] rootValuesForPC = { Messages.ADD_ROOT_NODE_IF_DEFINED_XFLD, Messages.ADD_ROOT_NODE_XFLD, Messages.DO_NOT_ADD_ROOT_NODE_XFLD };
    private static String EMPTY_STRING = "";

    private final InlineHierarchy hierarchy;
    private boolean editable;
    /**
     * Set once a name error dialog has been shown; while set, further name errors show no dialog,
     * and only a successful rename clears it.
     */
    private boolean errorFlashed;
    private final IViewContext context;

    /**
     * Whether the connected system supports the root-node choice; decides which label set the
     * root-node row uses when reading and writing.
     */
    private boolean isRootNodeFeatureEnabled = false;
    /**
     * Set by initializeDescriptors to the two- or three-item array for the hierarchy subtype.
     */
    private String[] rootValues = null;

    public HierarchyPropertySource(InlineHierarchy adaptableObject, IViewContext viewContext) {
        super(viewContext);
        this.hierarchy = adaptableObject;
        this.context = viewContext;
        // Starts from the base class's editability, then forces read-only for analytic views and,
        // in star joins, for hierarchies that Util reports as shared.
        this.editable = isEditable();
        if (Util.isAnalyticView(viewContext.getView())) {
            editable = false;
        } else if (Util.isStarJoin(viewContext.getView())) {
            if (Util.isSharedHierarchy(viewContext.getView(), hierarchy)) {
                editable = false;
            }
        }
        // Must run after editable is settled, since the descriptor kinds are chosen from it.
        initializeDescriptors();
    }

    private void initializeDescriptors() {
        descriptors = new ArrayList<IPropertyDescriptor>();
        try {
            // Asks the system service whether a parent-child hierarchy supports the given feature
            // level; on any exception the failure is logged and the flag stays false.
            isRootNodeFeatureEnabled =
                EMFCompatibilityCheckerService.getSystemService(context.getSystemName(), context.getConnection()).isFeatureSupported(
                    HierFactory.eINSTANCE.createParentChildHierarchy(), 5);
        } catch (Exception e) {
            ViewUIActivator.getLogger().log(e.getMessage(), e);
        }
        // Changes the static label, so the root-node row's ID and display name differ depending on
        // the system.
        if (isRootNodeFeatureEnabled)
            ID_WITH_ROOT_NODE = Messages.ROOT_NODE_LABEL_XFLD;
        if (hierarchy instanceof LeveledHierarchy) {
            rootValues = rootValuesForLevel;
        } else {
            rootValues = rootValuesForPC;
        }
        // Read-only rows use plain descriptors, which have no cell editor; getComboSelection then
        // returns label text instead of an index for them.
        if (!editable) {
            descriptors.add(new PropertyDescriptor(ID_NAME, ID_NAME));
            descriptors.add(new PropertyDescriptor(ID_DESC, ID_DESC));
            descriptors.add(new PropertyDescriptor(ID_TYPE, ID_TYPE));
            descriptors.add(new PropertyDescriptor(ID_AGGREGATE_ALL_NODES, ID_AGGREGATE_ALL_NODES));
            descriptors.add(new PropertyDescriptor(ID_DEFAULT_MEMBER, ID_DEFAULT_MEMBER));
            descriptors.add(new PropertyDescriptor(ID_WITH_ROOT_NODE, ID_WITH_ROOT_NODE));
            if (hierarchy instanceof LeveledHierarchy) {
                descriptors.add(new PropertyDescriptor(ID_NODE_STYLE, ID_NODE_STYLE));
            }
        } else {
            // Only the editable branch gives name and description text editors; type stays
            // read-only in both branches.
            descriptors.add(new TextPropertyDescriptor(ID_NAME, ID_NAME));
            descriptors.add(new TextPropertyDescriptor(ID_DESC, ID_DESC));
            descriptors.add(new PropertyDescriptor(ID_TYPE, ID_TYPE));
            descriptors.add(new ComboBoxPropertyDescriptor(ID_AGGREGATE_ALL_NODES, ID_AGGREGATE_ALL_NODES, semanticValues));
            // The tooltip variant of the default-member row needs the object URI and repository
            // from a navigator-based resource agent; when either is missing or a lookup throws, a
            // plain text row is used instead.
            if (context.isNavigatorBased() && getResourceAgent() instanceof NavigatorBasedResourceAgent) {
                try {
                    NavigatorBasedResourceAgent resourceAgent = (NavigatorBasedResourceAgent) getResourceAgent();
                    IRepository repository = resourceAgent.getResourceController().getResourceManager().getRepository();
                    URI objectUri = resourceAgent.getObjectURI();
                    if (objectUri != null && repository != null) {
                        descriptors.add(new TextPropertyWithToolTip(ID_DEFAULT_MEMBER, ID_DEFAULT_MEMBER, objectUri, repository));
                    } else {
                        descriptors.add(new TextPropertyDescriptor(ID_DEFAULT_MEMBER, ID_DEFAULT_MEMBER));
                    }
                } catch (Exception e) {
                    ViewUIActivator.getLogger().log(e.getMessage(), e);
                    descriptors.add(new TextPropertyDescriptor(ID_DEFAULT_MEMBER, ID_DEFAULT_MEMBER));
                }
            } else {
                descriptors.add(new TextPropertyDescriptor(ID_DEFAULT_MEMBER, ID_DEFAULT_MEMBER));
            }
            // User can manually choose whether or not to add root node
            if (isRootNodeFeatureEnabled)
                descriptors.add(new ComboBoxPropertyDescriptor(ID_WITH_ROOT_NODE, ID_WITH_ROOT_NODE, rootValues));
            else
                descriptors.add(new ComboBoxPropertyDescriptor(ID_WITH_ROOT_NODE, ID_WITH_ROOT_NODE, semanticValues));
            // Only leveled hierarchies get a node-style row, in both the editable and read-only
            // branches.
            if (hierarchy instanceof LeveledHierarchy) {
                descriptors.add(new ComboBoxPropertyDescriptor(ID_NODE_STYLE, ID_NODE_STYLE, nodeValues));
            }
        }
    }

    /**
     * Maps a display label to what the row expects: the item index as an Integer for combo rows
     * when editable, or the matching label when read-only. A null value or an ID without a choice
     * list gives null.
     */
    private Object getComboSelection(Object id, String value) {
        String[] items = null;
        if (value == null) {
            return null;
        } else if (ID_AGGREGATE_ALL_NODES.equals(id)) {
            items = semanticValues;
        } else if (ID_NODE_STYLE.equals(id)) {
            items = nodeValues;
        } else if (ID_WITH_ROOT_NODE.equals(id)) {
            if (isRootNodeFeatureEnabled)
                items = rootValues;
            else
                items = semanticValues;
        }
        if (items != null) {
            // Searches from the last item down and stops at index 0 if nothing matches. Example:
            // editable aggregate row with the false label: i starts at 1, matches at once, and
            // Integer 1 is returned; an empty string matches nothing and ends at index 0.
            int i = items.length - 1;
            if (i > -1) {
                while (!value.equalsIgnoreCase(items[i])) {
                    if (i > 0) {
                        i--;
                    } else {
                        break;
                    }
                }
            } else {
                // An empty choice list yields null.
                return null;
            }
            if (!editable) {
                return items[i];
            } else {
                return new Integer(i);
            }
        }
        return null;
    }

    @Override
    public void setPropertyValue(final Object id, final Object value) {
        // Without an editing domain no change can be recorded, so the edit is dropped.
        if (getEditingDomain() == null) {
            return;
        }
        if (id.equals(ID_NAME)) {
            boolean error = false;
            Shell shell = ViewUIActivator.getDefault().getWorkbench().getActiveWorkbenchWindow().getShell();
            // Only a non-empty String is considered; anything else leaves the name unchanged with
            // no message.
            if ((value instanceof String) && (!((String) value).isEmpty())) {
                boolean isValidText = true;
                // The modeler preference decides the validator: Unicode-aware checking when set,
                // the alphanumeric name pattern otherwise.
                final boolean isUnicodeCharAllowed =
                    ModelerBaseActivator.getDefault().getPreferenceStore().getBoolean("Allow Unicode characters");
                if (isUnicodeCharAllowed) {
                    isValidText = TextValidationUtil.checkValidUnicodeChar((String) value);
                } else {
                    isValidText = ResourceValidator.INSTANCE.validateAlphanumericName_Pattern((String) value, null, null);
                }

                if (!isValidText) {
                    // The dialog appears only if no name error is pending; errorFlashed is then
                    // set so repeated invalid input stays silent until a rename succeeds.
                    if (!errorFlashed) {
                        errorFlashed = true;
                        if (isUnicodeCharAllowed) {
                            MessageDialog.openError(shell, Messages.LEVELED_HIERARCHY_XFLD, TextValidationUtil.invalidUnicodeTextErrMsg());
                        } else {
                            MessageDialog.openError(shell, Messages.LEVELED_HIERARCHY_XFLD, NLS.bind(Messages.ERROR_OBJECT_NAME_XMSG, Messages.LEVELED_HIERARCHY_XFLD));
                        }
                    }
                    // ExistenceCheck in Default Node
                } else if (ExistenceCheckUtil.checkNameExists(((ColumnView) hierarchy.eContainer()).getDefaultNode(), (String) value)
                    && !hierarchy.getName().equals(value)) {
                    // The existence checks run in order against default node names, input names,
                    // hierarchy names and the view's variables, casting the hierarchy's container
                    // to ColumnView; each ignores a match equal to the current name, so
                    // re-entering the unchanged name passes all of them and reaches the rename
                    // command.
                    if (!errorFlashed) {
                        error = true;
                    }
                    // ExistenceCheck in Input Node
                } else if (ExistenceCheckUtil.checkInputNameExists(((ColumnView) hierarchy.eContainer()).getDefaultNode(), (String) value)
                    && !hierarchy.getName().equals(value)) {
                    if (!errorFlashed) {
                        error = true;
                    }
                    // ExistenceCheck in Hierarchy
                } else if (ExistenceCheckUtil.checkHierarchyNameExists(((ColumnView) hierarchy.eContainer()).getDefaultNode(), (String) value)
                    && !hierarchy.getName().equals(value)) {
                    if (!errorFlashed) {
                        error = true;
                    }
                    // ExistenceCheck in Variables
                } else if (ExistenceCheckUtil.checkVariableNameExists((ColumnView) hierarchy.eContainer(), (String) value)
                    && !hierarchy.getName().equals(value)) {
                    if (!errorFlashed) {
                        error = true;
                    }
                } else {
                    // The rename runs as a recorded command on the stack, and it clears
                    // errorFlashed so later name errors show dialogs again.
                    getEditingDomain().getCommandStack().execute(new RecordingCommand(getEditingDomain(), Messages.MODIFY_PROPERTY_XTXT) {

                        @Override
                        protected void doExecute() {
                            hierarchy.setName((String) value);
                            errorFlashed = false;
                        }
                    });
                }
                // Shows one rename-conflict dialog and marks it flashed; conflicts found while a
                // dialog is already flashed leave error false and are ignored silently.
                if (error) {
                    errorFlashed = true;
                    MessageDialog.openError(shell, Messages.RENAME_XFLD, NLS.bind(Messages.RENAME_ERROR_OBJECT_XMSG, value));
                }
            }
        } else {
            // All other rows are written inside one recorded command; combo rows arrive as Integer
            // indices from ComboBoxPropertyDescriptor, and a negative index, meaning no selection,
            // is skipped.
            getEditingDomain().getCommandStack().execute(new RecordingCommand(getEditingDomain(), Messages.MODIFY_PROPERTY_XTXT) {

                @Override
                protected void doExecute() {
                    if (id.equals(ID_DESC)) {
                        hierarchy.setEndUserTexts(Util.getEndUserTexts((String) value));
                    } else if (id.equals(ID_DEFAULT_MEMBER)) {
                        hierarchy.setDefaultMember((String) value);
                    } else if (ID_AGGREGATE_ALL_NODES.equals(id)) {
                        if (((Integer) value).intValue() >= 0) {
                            // Compares the chosen label rather than the index, so index 1 (the
                            // false label) clears the flag and index 0 sets it.
                            if (semanticValues[((Integer) value).intValue()].equalsIgnoreCase(Messages.FALSE_XFLD)) {
                                hierarchy.setAggregateAllNodes(false);
                            } else {
                                hierarchy.setAggregateAllNodes(true);
                            }
                        }
                    } else if (ID_WITH_ROOT_NODE.equals(id)) {
                        // With the feature, the index selects from rootValues: a leveled hierarchy
                        // with index 1 picks the do-not-add label and stores DO_NOT_ADD_ROOT_NODE,
                        // a parent-child one with index 0 stores ADD_ROOT_NODE_IF_DEFINED. Without
                        // it, the yes/no combo maps true to ADD_ROOT_NODE and false to
                        // DO_NOT_ADD_ROOT_NODE.
                        if (isRootNodeFeatureEnabled && ((Integer) value).intValue() >= 0) {
                            if (rootValues[((Integer) value).intValue()].equalsIgnoreCase(Messages.ADD_ROOT_NODE_IF_DEFINED_XFLD)) {
                                hierarchy.setRootNodeVisibility(RootNodeVisibility.ADD_ROOT_NODE_IF_DEFINED);
                            } else if (rootValues[((Integer) value).intValue()].equalsIgnoreCase(Messages.ADD_ROOT_NODE_XFLD)) {
                                hierarchy.setRootNodeVisibility(RootNodeVisibility.ADD_ROOT_NODE);
                            } else if (rootValues[((Integer) value).intValue()].equalsIgnoreCase(Messages.DO_NOT_ADD_ROOT_NODE_XFLD)) {
                                hierarchy.setRootNodeVisibility(RootNodeVisibility.DO_NOT_ADD_ROOT_NODE);
                            }
                        } else if (((Integer) value).intValue() >= 0) {
                            if (semanticValues[((Integer) value).intValue()].equalsIgnoreCase(Messages.FALSE_XFLD)) {
                                hierarchy.setRootNodeVisibility(RootNodeVisibility.DO_NOT_ADD_ROOT_NODE);
                            } else {
                                hierarchy.setRootNodeVisibility(RootNodeVisibility.ADD_ROOT_NODE);
                            }
                        }
                    } else if (ID_NODE_STYLE.equals(id)) {
                        // The cast holds because only leveled hierarchies get a node-style row;
                        // Util.getNodeStyle turns the chosen label back into the model value.
                        if (((Integer) value).intValue() >= 0) {
                            ((LeveledHierarchy) hierarchy).setNodeStyle(Util.getNodeStyle(nodeValues[((Integer) value).intValue()]));
                        }
                    }
                }
            });
        }
    }

    @Override
    public IPropertyDescriptor[] getPropertyDescriptors() {
        // Copies the shared list into a new array on each call.
        return (IPropertyDescriptor[]) descriptors.toArray(new IPropertyDescriptor[descriptors.size()]);
    }

    @Override
    public Object getPropertyValue(Object id) {
        if (ID_NAME.equals(id)) {
            return hierarchy.getName();
        } else if (ID_DESC.equals(id)) {
            // A missing end-user text object or a missing label shows as an empty string rather
            // than null.
            if (hierarchy.getEndUserTexts() != null) {
                if (hierarchy.getEndUserTexts().getLabel() == null) {
                    return EMPTY_STRING;
                } else {
                    return hierarchy.getEndUserTexts().getLabel();
                }
            } else {
                return EMPTY_STRING;
            }
        } else if (ID_TYPE.equals(id)) {
            // A hierarchy of neither subtype falls through to the final null.
            if (hierarchy instanceof LeveledHierarchy) {
                return Messages.LEVELED_HIERARCHY_XFLD;
            } else if (hierarchy instanceof ParentChildHierarchy) {
                return Messages.PARENT_CHILD_HIERARCHY_XFLD;
            }
        } else if (ID_DEFAULT_MEMBER.equals(id)) {
            String defaultMember = hierarchy.getDefaultMember();
            if (defaultMember != null) {
                return defaultMember;
            } else {
                return EMPTY_STRING;
            }
        } else if (ID_AGGREGATE_ALL_NODES.equals(id)) {
            String semanticType = EMPTY_STRING;
            // Compares the boolean's text, true or false, with the localized labels ignoring case;
            // if neither matches, the empty string is passed on and getComboSelection's fallback
            // applies.
            if (String.valueOf(hierarchy.isAggregateAllNodes()).equalsIgnoreCase(Messages.TRUE_XFLD)) {
                semanticType = semanticValues[0];
            } else if (String.valueOf(hierarchy.isAggregateAllNodes()).equalsIgnoreCase(Messages.FALSE_XFLD)) {
                semanticType = semanticValues[1];
            }
            return getComboSelection(id, semanticType);
        } else if (ID_WITH_ROOT_NODE.equals(id)) {
            String semanticType = EMPTY_STRING;
            // Turns the stored visibility into the label at the index setPropertyValue reads back:
            // parent-child maps if-defined, add and do-not-add to 0, 1 and 2; leveled maps add and
            // do-not-add to 0 and 1 and leaves if-defined unmatched. Without the feature, both add
            // variants show as the true label.
            if (isRootNodeFeatureEnabled) {
                if (hierarchy instanceof ParentChildHierarchy) {
                    if (hierarchy.getRootNodeVisibility().equals(RootNodeVisibility.ADD_ROOT_NODE_IF_DEFINED))
                        semanticType = rootValues[0];
                    else if (hierarchy.getRootNodeVisibility().equals(RootNodeVisibility.ADD_ROOT_NODE))
                        semanticType = rootValues[1];
                    else if (hierarchy.getRootNodeVisibility().equals(RootNodeVisibility.DO_NOT_ADD_ROOT_NODE))
                        semanticType = rootValues[2];
                } else if (hierarchy instanceof LeveledHierarchy) {
                    if (hierarchy.getRootNodeVisibility().equals(RootNodeVisibility.ADD_ROOT_NODE))
                        semanticType = rootValues[0];
                    else if (hierarchy.getRootNodeVisibility().equals(RootNodeVisibility.DO_NOT_ADD_ROOT_NODE))
                        semanticType = rootValues[1];
                }
            } else {
                if (hierarchy.getRootNodeVisibility().equals(RootNodeVisibility.ADD_ROOT_NODE)
                    || hierarchy.getRootNodeVisibility().equals(RootNodeVisibility.ADD_ROOT_NODE_IF_DEFINED)) {
                    semanticType = semanticValues[0];
                } else if (hierarchy.getRootNodeVisibility().equals(RootNodeVisibility.DO_NOT_ADD_ROOT_NODE)) {
                    semanticType = semanticValues[1];
                }
            }
            return getComboSelection(id, semanticType);
        } else if (hierarchy instanceof LeveledHierarchy) {
            if (ID_NODE_STYLE.equals(id)) {
                return getComboSelection(id, Util.getNodeStyleText((((LeveledHierarchy) hierarchy).getNodeStyle())));
            }
        }
        return null;
    }
}

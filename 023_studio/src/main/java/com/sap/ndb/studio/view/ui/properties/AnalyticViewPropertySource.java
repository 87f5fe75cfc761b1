/*
 * Feeds the properties view for an analytic (column) view, adding rows for data category, default
 * schema, execution engine, relational optimization, history and concat attributes to those the
 * parent source already provides. The constructor builds two lists before the descriptors are
 * created: the schema mappings, which always start with an empty mapping, and the schema display
 * strings used as combo items. Getters translate model values into combo indices, or into plain
 * strings when the source is not editable. Setters turn a chosen index back into model changes
 * inside one recorded command, so each edit can be undone. Any id not handled here is passed on to
 * the parent class.
 */
package com.sap.ndb.studio.view.ui.properties;

import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.SchemaMappingBasedObject;
import com.sap.ndb.studio.model.data.entity.DataCategory;
import com.sap.ndb.studio.modeler.base.util.SchemaMappingObject;
import com.sap.ndb.studio.sdk.base.Configuration;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.properties.schema.SchemaTreePropertyDescriptor;
import com.sap.ndb.studio.view.ui.util.HistoryViewsUtil;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.ui.views.properties.ComboBoxPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.PropertyDescriptor;

/**
 * Property source implementation for analytic views.
 */
public class AnalyticViewPropertySource extends ViewPropertySource {
    // Global variables for all analytic view properties
    private static final String DEFAULT_SCHEMA_ID = Messages.DEFAULT_SCHEMA_XFLD; //$NON-NLS-1$
    private static final String MULTI_DIMENSIONAL_REPORTING_ID = Messages.MULTI_DIMENSIONAL_REPORTING_XFLD; //$NON-NLS-1$
    /**
     * Combo items for every yes/no property: index 0 is true and index 1 is false, and the setters
     * depend on this order.
     */
    private static final String[] BOOLEAN_VALUES = new String[] {Messages.TRUE_XFLD, Messages.FALSE_XFLD}; //$NON-NLS-1$
    private static final String EXECUTE_IN_ID = Messages.EXECUTE_IN_XFLD; //$NON-NLS-1$
    private static final String ALLOW_RELATIONAL_OPTIMIZATION_ID = Messages.ALLOW_RELATIONAL_OPTIMIZATION_XFLD; //$NON-NLS-1$
    /**
     * Maps a preferred-engine numeric value to its combo label; it is filled only when the
     * deployment-type command-line flag is present, and stays empty otherwise.
     */
    private HashMap<Integer, String> deploymentTypeMap = new HashMap<Integer, String>();
    /**
     * Display strings for the default-schema combo; a combo index chosen in the UI is an index
     * into this list.
     */
    private final ArrayList<String> schemaSet;
    /**
     * Index 0 (empty) is written as the calc engine and index 1 as the join engine.
     */
    private String[] executionEngineValues = new String[] {"" , Messages.JOIN_ENGINE_XFLD}; //$NON-NLS-1$
    /**
     * Schema mappings from the context, normalised in the constructor and later extended by
     * getSchemaSelection with "<missing>" entries.
     */
    private List<SchemaMappingObject> schemaMappingObjects;

    private final String ID_HISTORY_ENABLED = Messages.HISTORY_ENABLED_XFLD;
    private final String ID_HISTORY_PARAMETER = Messages.HISTORY_PARAMETER_XFLD;

    private IPropertyDescriptor historyEnabledDescriptor = null;
    /**
     * Built as a combo of input-parameter names only if history was already enabled when the
     * source was created; otherwise it is a plain read-only descriptor.
     */
    private IPropertyDescriptor historyParameterDescriptor = null;
    private static final String CONCAT_ATTRIBUTES = Messages.CONCAT_ATTRIBUTES_XMSG;

    /**
     * Constructor.
     * @param view
     * @param context
     */
    public AnalyticViewPropertySource(ColumnView view, IViewContext context) {
        super(view, context);

        // With the schema tree the candidate list is the authoring schemas; otherwise it is the
        // relevant schemas, and it also feeds the flat combo.
        if(Util.isSchemaSelectionTreeSupported(context)) {
            schemaMappingObjects = context.getAuthoringSchemas();
        } else {
            schemaMappingObjects = context.getRelevantSchemas();
        }

        schemaSet = new ArrayList<String>();

        // The list was just created, so this always runs: index 0 of the combo is the empty "no
        // schema" entry.
        if(schemaSet.size() == 0) {
            schemaSet.add(""); // NOCHECK //$NON-NLS-1$
        }

        if(schemaMappingObjects != null && schemaMappingObjects.size() > 0) {
            // A trailing mapping with both names empty is dropped, so it never reaches the combo
            // or the lookups.
            SchemaMappingObject schemaMappingObject = schemaMappingObjects.get(schemaMappingObjects.size() - 1);
            String authoringSchemaName = schemaMappingObject.getAuthoringSchemaName();
            String physicalSchemaName = schemaMappingObject.getPhysicalSchemaName();

            if(authoringSchemaName.isEmpty() && physicalSchemaName.isEmpty()) {
                // Removes the entry from the list obtained from the context, changing that list in
                // place.
                schemaMappingObjects.remove(schemaMappingObject);
            }

            for (SchemaMappingObject mappingObject : schemaMappingObjects) {
                authoringSchemaName = mappingObject.getAuthoringSchemaName();
                physicalSchemaName = mappingObject.getPhysicalSchemaName();
                // Only fully mapped schemas become combo items, and the combo shows each mapping's
                // toString text.
                if(!authoringSchemaName.isEmpty() && !physicalSchemaName.isEmpty()) schemaSet.add(mappingObject.toString()); //NOCHECK
            }

            // Puts an empty mapping at the front unless the first entry already has an empty
            // authoring name, so the mapping list also begins with a blank entry.
            if(schemaMappingObjects.size() > 0 && !schemaMappingObjects.get(0).getAuthoringSchemaName().equals(""))
            {
                schemaMappingObjects.add(0, new SchemaMappingObject("","")); //NOCHECK
            }
        }

        initializePropertyDescriptors();
    }

    /**
     * Descriptors are appended to the inherited list; in the locked editor every row is read-only,
     * while in the unlocked editor most rows become combos.
     */
    private void initializePropertyDescriptors() {
        boolean isDeploymentEnabled = Configuration.existsCommandLineParameter("-EnableDeploymentType"); //$NON-NLS-1$

        if(isDeploymentEnabled) {
            deploymentTypeMap.put(0, ""); //$NON-NLS-1$
            deploymentTypeMap.put(2, Messages.JOIN_ENGINE_XFLD);
        }

        if(lockEditor) {
            if(!Util.isDataCategorySupported(context)) {
                descriptors.add(new PropertyDescriptor(MULTI_DIMENSIONAL_REPORTING_ID, MULTI_DIMENSIONAL_REPORTING_ID));
            }

            // List.add at index 5 needs the parent to have added at least five descriptors first,
            // or it throws IndexOutOfBoundsException.
            descriptors.add(5, new PropertyDescriptor(DEFAULT_SCHEMA_ID, DEFAULT_SCHEMA_ID));

            if(isDeploymentEnabled) {
                descriptors.add(new PropertyDescriptor(EXECUTE_IN_ID, EXECUTE_IN_ID));
            }

            descriptors.add(new PropertyDescriptor(ALLOW_RELATIONAL_OPTIMIZATION_ID, ALLOW_RELATIONAL_OPTIMIZATION_ID));

            if(Util.isSP8UIFeatureSupported()) {
                descriptors.add(new PropertyDescriptor(ID_HISTORY_ENABLED, ID_HISTORY_ENABLED));
                descriptors.add(new PropertyDescriptor(ID_HISTORY_PARAMETER, ID_HISTORY_PARAMETER));
                descriptors.add(new PropertyDescriptor(CONCAT_ATTRIBUTES, CONCAT_ATTRIBUTES));
            }
        } else {
            if(!Util.isDataCategorySupported(context)) {
                descriptors.add(new ComboBoxPropertyDescriptor(MULTI_DIMENSIONAL_REPORTING_ID, MULTI_DIMENSIONAL_REPORTING_ID, BOOLEAN_VALUES));
            }

            if(Util.isSchemaSelectionTreeSupported(context)) {
                // The tree descriptor works from the context; the flat combo receives a snapshot
                // of schemaSet, and entries added to schemaSet later are not shown in it.
                descriptors.add(5, new SchemaTreePropertyDescriptor(DEFAULT_SCHEMA_ID, DEFAULT_SCHEMA_ID, context));
            } else {
                descriptors.add(5, new ComboBoxPropertyDescriptor(DEFAULT_SCHEMA_ID, DEFAULT_SCHEMA_ID, schemaSet.toArray(new String[schemaSet.size()])));
            }

            if(isDeploymentEnabled) {
                descriptors.add(new ComboBoxPropertyDescriptor(EXECUTE_IN_ID, EXECUTE_IN_ID, executionEngineValues));
            }

            descriptors.add(new ComboBoxPropertyDescriptor(ALLOW_RELATIONAL_OPTIMIZATION_ID, ALLOW_RELATIONAL_OPTIMIZATION_ID, BOOLEAN_VALUES));

            if(Util.isSP8UIFeatureSupported()) {
                historyEnabledDescriptor = new ComboBoxPropertyDescriptor(ID_HISTORY_ENABLED, ID_HISTORY_ENABLED, BOOLEAN_VALUES);

                // The choice of descriptor type is fixed here, and getPropertyValue later picks
                // its default value by checking this type.
                if(!view.isHistoryEnabled()) {
                    historyParameterDescriptor = new PropertyDescriptor(ID_HISTORY_PARAMETER, ID_HISTORY_PARAMETER);
                } else {
                    String[] allInputParameters = HistoryViewsUtil.getAllInputParameterNamesAsArray(view);
                    historyParameterDescriptor = new ComboBoxPropertyDescriptor(ID_HISTORY_PARAMETER, ID_HISTORY_PARAMETER, allInputParameters);
                }
                descriptors.add(historyEnabledDescriptor);
                descriptors.add(historyParameterDescriptor);

                descriptors.add(new ComboBoxPropertyDescriptor(CONCAT_ATTRIBUTES, CONCAT_ATTRIBUTES, BOOLEAN_VALUES));
            }
        }
    }

    @Override
    public Object getPropertyValue(Object id) {
        if(id.equals(MULTI_DIMENSIONAL_REPORTING_ID)) {
            ColumnView view = getView();
            // The data category is shown as true only when it is CUBE; every other category reads
            // as false.
            if (DataCategory.CUBE.equals(view.getDataCategory())) {
                return getComboSelection(id, Messages.TRUE_XFLD);
            }
            else {
                return getComboSelection(id, Messages.FALSE_XFLD);
            }
        }
        else if(id.equals(DEFAULT_SCHEMA_ID)) {
            SchemaMappingBasedObject defaultSchema = getView().getDefaultSchema();

            // The tree descriptor takes the formatted schema text directly, and "" stands for no
            // default schema.
            if(Util.isSchemaSelectionTreeSupported(context)) {
                if(defaultSchema == null) {
                    return ""; // NOCHECK //$NON-NLS-1$
                }

                String physicalSchemaName = defaultSchema.getPhysicalSchemaName();
                String authoringSchemaName = defaultSchema.getSchemaName();

                SchemaMappingObject schemaMappingObject = new SchemaMappingObject(authoringSchemaName , physicalSchemaName);
                return getSchemaText(schemaMappingObject);

            } else {
                if(defaultSchema != null) {
                    String physicalSchemaName = defaultSchema.getPhysicalSchemaName();
                    String authoringSchemaName = defaultSchema.getSchemaName();

                    SchemaMappingObject schemaMappingObject = new SchemaMappingObject(authoringSchemaName , physicalSchemaName);
                    String schemaText = getSchemaText(schemaMappingObject);

                    // Makes sure the current schema text is in the item list, so the lookup below
                    // finds it instead of falling back to -1.
                    if(schemaSet != null && !schemaSet.contains(schemaText)) {
                        schemaSet.add(schemaText);
                    }

                    return getSchemaSelection(schemaText);
                }

                // With no default schema, a read-only view shows a blank and an editable one gets
                // -1, meaning nothing selected.
                if(!isEditable()) {
                    return " "; //$NON-NLS-1$
                }

                return -1;
            }
        }
        else if(id.equals(EXECUTE_IN_ID)) {
            if(lockEditor) {
                // Looks up the engine's numeric value in deploymentTypeMap; a value with no entry
                // gives null, and getComboSelection also returns null for a null label.
                return deploymentTypeMap.get(this.view.getExecutionHints().getPreferredEngine().getValue());
            }
            return getComboSelection(id, deploymentTypeMap.get(this.view.getExecutionHints().getPreferredEngine().getValue()));
        }
        else if(id.equals(ALLOW_RELATIONAL_OPTIMIZATION_ID)) {
            String relationalOptimization = ""; //$NON-NLS-1$
            if(this.view.getExecutionHints().isAllowRelationalOptimization()) {
                relationalOptimization = Messages.TRUE_XFLD;
            } else {
                relationalOptimization = Messages.FALSE_XFLD;
            }
            return getComboSelection(id, relationalOptimization);
         }
        else if(id.equals(ID_HISTORY_ENABLED)) {
            String historyEnabled = ""; //$NON-NLS-1$
            if(this.view.isHistoryEnabled()) {
                historyEnabled = Messages.TRUE_XFLD;

            } else {
                historyEnabled = Messages.FALSE_XFLD;
            }
            return getComboSelection(id, historyEnabled);
        }
        else if(id.equals(ID_HISTORY_PARAMETER)) {
            if(this.view.isHistoryEnabled()) {
                if(this.view.getHistoryParameter() != null) {
                    return getComboSelection(id, this.view.getHistoryParameter().getName());
                }
                // History is on but no parameter is set yet, so the first combo item is selected.
                return 0;
            } else {
                // Default value depending on the kind of descriptor in use
                if (historyParameterDescriptor instanceof PropertyDescriptor) return ""; //$NON-NLS-1$
                else if (historyParameterDescriptor instanceof ComboBoxPropertyDescriptor) return 0;
            }
        } else if(id.equals(CONCAT_ATTRIBUTES)) {
            ColumnView view = getView();
            if (view.getExecutionHints().isGenerateConcatAttributes()) {
                return getComboSelection(id, Messages.TRUE_XFLD);
            }
            else {
                return getComboSelection(id, Messages.FALSE_XFLD);
            }
         }

        // Reached for parent-owned ids, and also for ID_HISTORY_PARAMETER when the descriptor
        // matches neither instanceof test.
        return super.getPropertyValue(id);
    }

    @Override
    public void setPropertyValue(final Object id, final Object value) {
        // Without an editing domain the change is silently ignored; with one, the whole change
        // runs as a single undoable RecordingCommand.
        if(getEditingDomain() != null) {
            getEditingDomain().getCommandStack().execute(new RecordingCommand(getEditingDomain(), Messages.MODIFY_PROPERTY_XTXT) {
                @Override
                protected void doExecute() {
                    ColumnView view = getView();

                    if(id.equals(MULTI_DIMENSIONAL_REPORTING_ID)) {
                        String strValue = null;
                        // The value is the combo index: 0 maps to CUBE and 1 to DEFAULT.
                        strValue = BOOLEAN_VALUES[((Integer)value).intValue()];
                        if(BOOLEAN_VALUES[0].equals(strValue)) {
                            view.setDataCategory(DataCategory.CUBE);
                        }
                        else {
                            view.setDataCategory(DataCategory.DEFAULT);
                        }
                    } else if(id.equals(DEFAULT_SCHEMA_ID) && !Util.isSchemaSelectionTreeSupported(context)) {
                        // An index of -1 means no selection and leaves the model unchanged.
                        if(((Integer) value).intValue() == -1) {
                            return;
                        }

                        SchemaMappingBasedObject defaultSchema = getView().getDefaultSchema();
                        // Turns the chosen display text back into a mapping; for example index 0
                        // is "", which gives an empty mapping through getPhysicalSchema's
                        // fallback.
                        SchemaMappingObject schemaMapping = getPhysicalSchema(schemaSet.get((Integer) value));

                        // An existing default schema is updated in place; otherwise a new object
                        // is created and attached, even when no mapping was resolved.
                        if(defaultSchema != null){
                            if(schemaMapping != null) {
                                defaultSchema.setSchemaName(schemaMapping.getAuthoringSchemaName());
                                defaultSchema.setPhysicalSchemaName(schemaMapping.getPhysicalSchemaName());
                            }
                        }
                        else {
                            SchemaMappingBasedObject schemaBasedObject = BaseFactory.eINSTANCE.createSchemaMappingBasedObject();
                            if(schemaMapping != null) {
                                schemaBasedObject.setSchemaName(schemaMapping.getAuthoringSchemaName());
                                schemaBasedObject.setPhysicalSchemaName(schemaMapping.getPhysicalSchemaName());
                            }
                            getView().setDefaultSchema(schemaBasedObject);
                        }
                    }
                    else if(id.equals(EXECUTE_IN_ID)) {
                        Integer index = (Integer)value;
                        // An index with neither label makes no change to the engine.
                        if(executionEngineValues[index.intValue()].equals("")) { //$NON-NLS-1$
                            view.getExecutionHints().setPreferredEngine(ColumnEngine.CALC);
                        } else if(executionEngineValues[index.intValue()].equals(Messages.JOIN_ENGINE_XFLD)) {
                            view.getExecutionHints().setPreferredEngine(ColumnEngine.JOIN);
                        }
                    }
                    else if(id.equals(ALLOW_RELATIONAL_OPTIMIZATION_ID)) {
                        if(BOOLEAN_VALUES[((Integer)value).intValue()].equalsIgnoreCase(Messages.TRUE_XFLD))
                            view.getExecutionHints().setAllowRelationalOptimization(true);
                        else
                            view.getExecutionHints().setAllowRelationalOptimization(false);
                    }
                    else if(id.equals(ID_HISTORY_ENABLED)) {
                        if(BOOLEAN_VALUES[((Integer)value).intValue()].equalsIgnoreCase(Messages.TRUE_XFLD))
                             view.setHistoryEnabled(true);
                        else
                             view.setHistoryEnabled(false);
                    } else if(id.equals(CONCAT_ATTRIBUTES)) {
                        if(BOOLEAN_VALUES[((Integer)value).intValue()].equalsIgnoreCase(Messages.TRUE_XFLD))
                            view.getExecutionHints().setGenerateConcatAttributes(true);
                        else
                            view.getExecutionHints().setGenerateConcatAttributes(false);

                    } else if(id.equals(ID_HISTORY_PARAMETER)) {
                        if(((Integer)value).intValue() == -1) {
                            return;
                        }
                        // The combo index is resolved back to an input parameter by its position
                        // in the view's parameter list.
                        Parameter parameter = HistoryViewsUtil.getInputParameterFromPosition((Integer) value, view);
                        view.setHistoryParameter(parameter);
                    }else {
                        AnalyticViewPropertySource.super.setPropertyValue(id, value);
                    }
                }
            });
        }
    }

    /**
     * Either returns the index of the the combo box element or the element itself. Therefore either {@link Integer} or {@link String} values are possible.
     * 
     * @param id
     * @param value
     * @return
     */
    private Object getComboSelection(Object id, String value) {
        // Search order: items is chosen by id, then scanned from the last index down; for example
        // "False" against [True, False] stops at i = 1. If nothing matches, the scan stops at
        // index 0, so the first item is selected.
        String[] items = null;
        if (value == null)
            return null;
        if (id.equals(MULTI_DIMENSIONAL_REPORTING_ID) || id.equals(ALLOW_RELATIONAL_OPTIMIZATION_ID)
        		|| id.equals(ID_HISTORY_ENABLED) || id.equals(CONCAT_ATTRIBUTES)) {
            items = BOOLEAN_VALUES;
        }
        if (id.equals(DEFAULT_SCHEMA_ID)) {
            items = schemaSet.toArray(new String[schemaSet.size()]);
        }
        if (id.equals(EXECUTE_IN_ID)) {
            items = executionEngineValues;
        }
        if (id.equals(ID_HISTORY_PARAMETER)) {
            String[] allInputParameters = HistoryViewsUtil.getAllInputParameterNamesAsArray(view);
            items = allInputParameters;
        }

        // Assumes the id is one of the cases above; an empty item array gives null.
        int i = items.length - 1;
        if (i > -1) {
            while (!value.equalsIgnoreCase(items[i])) {
                if (i > 0) {
                    i--;
                } else {
                    break;
                }
            }
            if (!isEditable())
                return items[i];
            else
                return new Integer(i);
        }

        return null;
    }

    /**
     * Returns the string with authoring and physical schema
     * @param schemaForConversion
     * @return
     */
    private String getSchemaText(SchemaMappingObject schemaForConversion) {
        // Example: authoring "A" whose model physical "P" is in the mapping list gives "A (P)";
        // "A" with no mapping and no authoring entry gives "A (<missing>)"; "A" mapped to "A"
        // gives "A".
        String fullSchemaText = ""; //$NON-NLS-1$
        if (schemaForConversion != null) {
            String authoringSchemaName = schemaForConversion.getAuthoringSchemaName();

            if(authoringSchemaName != null) {

                //Perform Mapping conversion
                String physicalSchema = getPhysicalFromAuthoringSchema(authoringSchemaName, schemaForConversion.getPhysicalSchemaName());

                if(physicalSchema != null && !physicalSchema.equals(authoringSchemaName)) {
                    fullSchemaText = authoringSchemaName + " (" + physicalSchema + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //NOCHECK
                } else if (physicalSchema == null && !isAuthoringSchemaExists(authoringSchemaName)){
                    fullSchemaText = authoringSchemaName + " (<missing>)"; //$NON-NLS-1$
                } else {
                    fullSchemaText = authoringSchemaName;
                }
            }
        }
        return fullSchemaText;
    }

    /**
     * Returns the physical name only for an exact match on both names; otherwise it returns null,
     * which getSchemaText uses to decide on the "<missing>" suffix.
     */
    private String getPhysicalFromAuthoringSchema(String authoringSchemaName, String physicalSchemaFromModel) {
        String physicalSchemaName = null;

        if(schemaMappingObjects != null && schemaMappingObjects.size() > 0) {
            for (SchemaMappingObject schemaMappingObject : schemaMappingObjects) {
                if(schemaMappingObject.getAuthoringSchemaName().equals(authoringSchemaName)) {
                    if(schemaMappingObject.getPhysicalSchemaName().equals(physicalSchemaFromModel)) {
                        physicalSchemaName = schemaMappingObject.getPhysicalSchemaName();
                        break;
                    }
                }
            }
        }

        return physicalSchemaName;
    }

    /**
     * Checks authoring names only, ignoring the physical name.
     */
    private boolean isAuthoringSchemaExists(String authoringSchemaName) {
        if(schemaMappingObjects != null && schemaMappingObjects.size() > 0) {
            for (SchemaMappingObject schemaMappingObject : schemaMappingObjects) {
                if(schemaMappingObject.getAuthoringSchemaName().equals(authoringSchemaName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The first mapping whose toString equals the text, ignoring case, wins; otherwise the mapping
     * is rebuilt from the text.
     */
    private SchemaMappingObject getPhysicalSchema(String schemaName) {
        SchemaMappingObject smMappingObject;
        if(schemaMappingObjects != null) {
            List<SchemaMappingObject> schemaMappingObjectsNew = schemaMappingObjects;
            for (SchemaMappingObject schemaMappingObject : schemaMappingObjectsNew) {
                if(schemaMappingObject.toString().equalsIgnoreCase(schemaName)) {
                    return schemaMappingObject;
                }
            }
        }


        smMappingObject = (new SchemaMappingObject("","")); //NOCHECK
        if(schemaName != null && schemaName.contains("(")){ //NOCHECK
            // Takes the text before " (": for "A (<missing>)", indexOf("(") is 2 and substring(0,
            // 1) is "A", which is then used as both the authoring and the physical name.
            String substring = schemaName.substring(0,(schemaName.indexOf("(")-1));
            smMappingObject.setAuthoringSchemaName(substring);
            smMappingObject.setPhysicalSchemaName(substring);
        }
        // Text with no "(" and no match gives a mapping with both names empty.
        return smMappingObject;
    }

    /**
     * Returns the position of the text in schemaSet (compared ignoring case), or the text itself
     * when not editable; the index is the one setPropertyValue reads back.
     */
    private Object getSchemaSelection(String schemaName) {
        int i = 0;

        List<String> schemaMappingObjectsNew = schemaSet;
        for (String schemaMappingObject : schemaMappingObjectsNew) {
            if(schemaMappingObject.equalsIgnoreCase(schemaName)) {
                if(!isEditable())
                    return schemaMappingObject.toString();
                else
                    return new Integer(i);
            }
            i++;
        }

        // An unlisted "name (...)" text is recorded as a mapping with a "<missing>" physical
        // schema, so later text and mapping lookups can find that name.
        if(schemaMappingObjects != null) {
            SchemaMappingObject smMappingObject = (new SchemaMappingObject("","")); //NOCHECK
            if(schemaName != null && schemaName.contains("(")){ //NOCHECK
                String substring = schemaName.substring(0,(schemaName.indexOf("(")-1));
                smMappingObject.setAuthoringSchemaName(substring);
                smMappingObject.setPhysicalSchemaName("<missing>"); //$NON-NLS-1$
                schemaMappingObjects.add(smMappingObject);
            }
        }

        return new Integer(-1);
    }
}

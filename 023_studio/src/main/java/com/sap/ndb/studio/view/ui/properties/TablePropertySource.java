/*
 * Exposes an Input model object's properties to an Eclipse properties view, including name, alias,
 * schema, label, package, table type, column count, history flag, empty-union behaviour and client
 * column. The constructor builds the descriptor list once. The input's entity kind, its container
 * node and the readOnly flag decide which entries appear and whether each is a plain or combo-box
 * editor; the column and schema choices are loaded into arrays at the same time. getPropertyValue
 * reads values from the input and its entity, turning strings into combo indexes through
 * getComboSelection. setPropertyValue writes changes back inside EMF recording commands, mapping
 * indexes back through the same arrays. An alias is checked against sibling inputs by
 * validateAliasName before any command runs.
 */
package com.sap.ndb.studio.view.ui.properties;

import com.sap.ndb.studio.model.base.EmptyUnionBehavior;
import com.sap.ndb.studio.model.data.ElementProxy;
import com.sap.ndb.studio.model.data.EntityProxy;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.util.TextValidationUtil;
import com.sap.ndb.studio.repository.model.resource.util.ResourceValidator;
import com.sap.ndb.studio.sdk.base.schemamapping.ISchemaMapping;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.DerivedColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Union;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.model.view.impl.UnionImpl;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.impl.UpdateContext;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.jface.viewers.ICellEditorValidator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.views.properties.ComboBoxPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.PropertyDescriptor;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;

/******************
 * Provides property source for an {@link Input} model object.
 ***************/

public class TablePropertySource extends PropertySourceAdapter {

    /**
     * Returned by getPropertyDescriptors. Because the field is static, every instance reads the
     * list most recently built by initProperties.
     */
    private static List<IPropertyDescriptor> descriptors = new ArrayList<IPropertyDescriptor>();

	private final Input table;
	private final boolean readOnly;
	/**
	 * Set only by loadSchemaMapping when authoring schemas are found for the entity's physical
	 * schema. It decides both the schema editor kind and how getPropertyValue formats the schema.
	 */
	private boolean schemaMappingExists = false;
	private boolean isDuplicateTableExists = false;
	/**
	 * Each property id is the localized label itself, so one string serves as the display name and
	 * as the key that getPropertyValue and setPropertyValue compare with equals.
	 */
	private static final String ID_TABLENAME = Messages.NAME_XFLD;
	private static final String ID_DESCRIPTION = Messages.LABEL_XFLD;
	private static final String ID_ALIAS_NAME = Messages.ALIAS_NAME_RESOLUTION_XTXT ;
	private static final String ID_TECHINCAL_NAME = Messages.TECHNICAL_NAME_XFLD;
	private static final String ID_SCHEMA = Messages.SCHEMA_XFLD;
	private static final String ID_PACKAGE = Messages.PACKAGE_XFLD;
	private static final String ID_TABLE_TYPE = Messages.TABLE_TYPE_XTXT;
	private static final String ID_NOOFCOLUMNS = Messages.NO_OF_COLUMNS_XTXT;
	private static final String ID_EMPTY_UNION_BEHAVIOR = Messages.EMPTY_UNION_BEHAVIOR_XTXT;
	private static final String ID_HISTORY_ENABLED = Messages.HISTORY_ENABLED_XFLD;

    /**
     * Used to build "authoring (physical)" schema strings. setPropertyValue cuts the authoring
     * name at the first space, which this opening bracket supplies.
     */
    private static final String OPENINING_BRACKET = " (";
    private static final String CLOSING_BRACKET = ")";

    /**
     * Editable alias descriptor, held as a field so that initProperties can attach a validator to
     * it before adding it.
     */
    private TextPropertyDescriptor textProperty = new TextPropertyDescriptor(ID_ALIAS_NAME,
                    ID_ALIAS_NAME);
    /**
     * Flipped on every execution of the alias command; the deferred diagram refresh reads it to
     * decide whether to run.
     */
    private boolean isAliasSet = false;
    /**
     * Combo items built by loadSchemaMapping. The last item is always the bare physical schema
     * name, which setPropertyValue treats as a special index.
     */
    private String[] schemas = null;
    
    /**
     * The order of this array defines the index mapping that is shared by getComboSelection and
     * setPropertyValue for the empty-union combo.
     */
    private static String[] emptyUnionBehaviorValues = {Messages.NO_ROW_XTXT, Messages.ROW_WITH_CONSTANTS_XTXT};

    /**
     * Taken from the active workbench window when the instance is created, and used as the parent
     * of the alias message box.
     */
    final Shell shell = ViewUIActivator.getDefault().getWorkbench().getActiveWorkbenchWindow()
			.getShell();
    
    /**
     * Kept after loadSchemaMapping so that getPropertyValue can resolve a proxy entity's authoring
     * schema to its physical schema.
     */
    private ISchemaMapping mapping;

    private static final String ID_CLIENT_COLUMN = Messages.CLIENT_COLUMN_XFLD;

    /**
     * Client-column combo items. Index 0 is always the empty entry, which means no client column.
     */
    private String[] columns = null;

    /**
     * Outcome of isAliasNameUnique; validateAliasName maps each non-unique kind to an error
     * message.
     */
    private static enum AliasNameExistsType {
        TABLE_NAME_EXISTS, ANOTHER_ALIAS_EXISTS, ALIAS_UNIQUE, ZERO_LENGTH
    }

    /***************
     * Constructor for TablePropertySource.
     * 
     * @param object
     *            object model to which properties belong
     * @param context
     *            the diagram editor context
     * @param readOnly
     *            whether the properties are read only
     ***************/

    public TablePropertySource(Input object, IViewContext context,
            boolean readOnly) {
        super(context);
        this.readOnly = readOnly;
        this.table = object;
        // Runs last because initProperties reads both table and readOnly.
        this.initProperties();
    }

    /***************
     * Initialize property descriptors
     ***************/
    private void initProperties() {

        // With no input, no descriptors are built, and the static list keeps its previous
        // contents.
        if (table == null) {
            return;
        }

        // A fresh list each time, so the entries match this input's entity kind and container.
        descriptors = new ArrayList<IPropertyDescriptor>();

        // Matches to entity name of Entity
        descriptors.add(new PropertyDescriptor(ID_TABLENAME, ID_TABLENAME));

        // The alias entry appears only for catalog-only entities. In read-only mode it is a plain
        // descriptor with no validator.
        if (null != table.getEntity() && table.getEntity().isCatalogOnly()) {
            if (readOnly) {
                descriptors.add(new PropertyDescriptor(ID_ALIAS_NAME,
                        ID_ALIAS_NAME));
            } else {
                textProperty.setValidator(getAliasValidator());
                descriptors.add(textProperty);
            }
        }

        // Technical names are added only for inputs of unions
        if (null != table.eContainer()) {
            // Both the implementation class and the interface are tested against the container.
            if (table.eContainer() instanceof UnionImpl
                    || table.eContainer() instanceof Union) {
                descriptors.add(new PropertyDescriptor(ID_TECHINCAL_NAME,
                        ID_TECHINCAL_NAME));
            }
        }

        // Column views are tested first, so a column view never reaches the Entity branch below.
        if (null != table.getEntity()
                && table.getEntity() instanceof ColumnView) {
            // Matches to label of EndUserTexts
            descriptors.add(new PropertyDescriptor(ID_DESCRIPTION,
                    ID_DESCRIPTION));
            // Matches to name qualifier of entity
            descriptors.add(new PropertyDescriptor(ID_PACKAGE, ID_PACKAGE));
            // The history flag is listed only when the SP8 UI feature check passes; the Entity
            // branch applies the same rule.
            if (Util.isSP8UIFeatureSupported()) {
                descriptors.add(new PropertyDescriptor(ID_HISTORY_ENABLED,
                        ID_HISTORY_ENABLED));
            }
        } else if (null != table.getEntity()
                && table.getEntity() instanceof Entity) {
            if (readOnly) {
                // for read only tables schema combo box should not be shown.
                descriptors.add(new PropertyDescriptor(ID_SCHEMA, ID_SCHEMA));
            } else {
                // Must run before schemaMappingExists is tested, because it sets that flag and
                // fills the schemas array the combo is built from.
                loadSchemaMapping();
                // Matches to schemaname of entity
                if (schemaMappingExists) {
                    descriptors.add(new ComboBoxPropertyDescriptor(ID_SCHEMA,
                            ID_SCHEMA, schemas));
                } else {
                    descriptors.add(new PropertyDescriptor(ID_SCHEMA, ID_SCHEMA));
                }
            }

            descriptors

            .add(new PropertyDescriptor(ID_TABLE_TYPE, ID_TABLE_TYPE));
            descriptors.add(new PropertyDescriptor(ID_NOOFCOLUMNS,
                    ID_NOOFCOLUMNS));
            if (Util.isSP8UIFeatureSupported()) {
                descriptors.add(new PropertyDescriptor(ID_HISTORY_ENABLED,
                        ID_HISTORY_ENABLED));
            }
        }

        // Empty-union behaviour is offered only for inputs directly inside a Union, and only when
        // the context supports it. When editable it is a combo over emptyUnionBehaviorValues.
        if (table.eContainer() instanceof Union
                && Util.isEmptyUnionBehaviorSupported(context)) {
            if (readOnly){
            descriptors.add(new PropertyDescriptor(ID_EMPTY_UNION_BEHAVIOR,
                        ID_EMPTY_UNION_BEHAVIOR));
            }
            else{
                descriptors.add(new ComboBoxPropertyDescriptor(ID_EMPTY_UNION_BEHAVIOR,
                        ID_EMPTY_UNION_BEHAVIOR, emptyUnionBehaviorValues));
            }
            }
        if (null != table.getEntity()) {
            // Inputs of a node named Star Join get no client column. loadColumns runs first
            // because the combo is built from the columns array it fills.
            if (!isStarJoin(table.getEntity())) {
                this.loadColumns();
                if (readOnly) {
                    descriptors.add(new PropertyDescriptor(ID_CLIENT_COLUMN,
                            ID_CLIENT_COLUMN));
                } else {
                    descriptors.add(new ComboBoxPropertyDescriptor(
                            ID_CLIENT_COLUMN, ID_CLIENT_COLUMN, columns));
                }
            }
        }
    }

    /**
     * Validator attached to the editable alias cell. Whether an alias is actually applied is
     * decided by the validateAliasName call in setPropertyValue.
     */
    private ICellEditorValidator getAliasValidator() {
        ICellEditorValidator validator = new ICellEditorValidator() {
            public String isValid(Object value) {
                String valString = (String) value;
                valString = validateAliasName(valString);
                MessageBox messageBox = new MessageBox(shell, SWT.ICON_ERROR
                        | SWT.OK);
                messageBox.setText(ID_ALIAS_NAME);
                return null;
            }
        };
        return validator;
    }

    /**
     * Returns null when the alias is acceptable, otherwise a message. The character check runs
     * first: the Unicode rule when the preference allows Unicode, otherwise the alphanumeric
     * pattern. The uniqueness outcome is applied afterwards and overrides any character error.
     * Example: a well-formed alias equal to another input's entity name yields TABLE_EXISTS_XMSG.
     */
    private String validateAliasName(String value) {
        String valString = value;
        String errorMessage = null;
        AliasNameExistsType aliasNameUnique = null;
        aliasNameUnique = isAliasNameUnique(valString);
        if (null != value) {
            // Preference read from the modeler base plugin's store under this literal key.
            boolean isUnicodeCharAllowed = ModelerBaseActivator.getDefault()
                    .getPreferenceStore()
                    .getBoolean("Allow Unicode characters");

            if (null != value) {
                if (isUnicodeCharAllowed) {  
                    if (!TextValidationUtil.checkValidUnicodeChar(value))
                        errorMessage = TextValidationUtil
                                .invalidUnicodeTextErrMsg();	   
                }              
                 else if (!(ResourceValidator.INSTANCE
                         .validateAlphanumericName_Pattern(value, null, null)))
                         errorMessage = Messages.ERROR_OBJECT_NAME_XMSG;
          
            }
        }
        // ZERO_LENGTH produces an error only when the entered value is empty and the input
        // currently has an alias, which covers clearing an alias that keeps two inputs apart.
        if (aliasNameUnique != AliasNameExistsType.ALIAS_UNIQUE) {
            if (aliasNameUnique == AliasNameExistsType.TABLE_NAME_EXISTS) {
                errorMessage = Messages.TABLE_EXISTS_XMSG;
            } else if (aliasNameUnique == AliasNameExistsType.ANOTHER_ALIAS_EXISTS) {
                errorMessage = Messages.TABLE_EXISTS_XMSG;
            } else if (aliasNameUnique == AliasNameExistsType.ZERO_LENGTH
                    && null != table.getAlias()) {
                if ("".equals(value))
                    errorMessage = Messages.TABLE_CONFLICT_ALIAS_XMSG;
            }
        }
        return errorMessage;
    }

    /**
     * Builds the client-column combo items. The empty entry comes first, then the names of
     * non-proxy elements in entity order. The current client column is appended if it is missing,
     * so getComboSelection can still select it. Example: elements A, B (proxy), C with client
     * column X give ["", "A", "C", "X"].
     */
    private void loadColumns() {
        List<String> columnList = new ArrayList<String>();
        columnList.add("");
        for (Element element : table.getEntity().getElements()) {
            if (!(element instanceof ElementProxy)) {
                columnList.add(element.getName());
            }

        }
        if (table.getClientColumn() != null
                && !columnList.contains(table.getClientColumn())) {
            columnList.add(table.getClientColumn());
        }
        columns = new String[columnList.size()];
        columns = columnList.toArray(columns);
    }

    /**
     * Asks the mapping for the authoring schemas mapped to the entity's physical schema. Each one
     * becomes "authoring (physical)", and the bare physical name is appended last. Example:
     * physical P with authoring [A1, A2] gives ["A1 (P)", "A2 (P)", "P"]. With no context, no
     * mapping or an empty list, the flag stays false and schemas stays null.
     */
    private void loadSchemaMapping() {
		if (context != null) {
			mapping = context.getSchemaMapping();
			if (mapping != null) {
				List<String> authSchemas = mapping.getAuthoringSchemaList(table
						.getEntity().getPhysicalSchemaName());
				if (authSchemas != null && authSchemas.size() > 0) {
					schemaMappingExists = true;
					ArrayList<String> schemaList = new ArrayList<String>();
					for (String authSchema : authSchemas) {
						schemaList.add(authSchema + OPENINING_BRACKET
								+ table.getEntity().getPhysicalSchemaName()
								+ CLOSING_BRACKET);
					}
					schemaList.add(table.getEntity().getPhysicalSchemaName());
					schemas = new String[schemaList.size()];
					schemas = schemaList.toArray(schemas);
				}
			}

		}
	}

    @Override
    public IPropertyDescriptor[] getPropertyDescriptors() {
        // Copies the list into a new array on each call.
        return descriptors.toArray(new IPropertyDescriptor[descriptors.size()]);
    }

    /***************
     * Returns property value.
     * 
     * @param propName
     *            property name
     * @return property value
     ***************/
    @Override
    public Object getPropertyValue(Object propName) {

		// When the input has an entity, most values come from that entity. Without one, only the
		// name is read, from the input itself.
		if (null != table.getEntity()) {
			if (ID_TABLENAME.equals(propName)) {
				return table.getEntity().getName();
			} else if (ID_SCHEMA.equals(propName)) {
				// The string is built in the same "authoring (physical)" form that
				// loadSchemaMapping used, so getComboSelection can match it. Equal names map to
				// the bare physical entry.
				if (schemaMappingExists) {
					if (table.getEntity().getPhysicalSchemaName()
							.equals(table.getEntity().getAuthoringSchemaName())) {
						return getComboSelection(ID_SCHEMA, table.getEntity()
								.getPhysicalSchemaName());
					} else {
						return getComboSelection(ID_SCHEMA, table.getEntity()
								.getAuthoringSchemaName()
								+ OPENINING_BRACKET
								+ table.getEntity().getPhysicalSchemaName()
								+ CLOSING_BRACKET);
					}

				} else {
					// For a proxy entity, the authoring schema is resolved through the mapping. If
					// the mapping yields a physical schema, the result is formatted the same way.
					if (table.getEntity() instanceof EntityProxy) {
						String authoringSchema = table.getEntity()
								.getAuthoringSchemaName();
						if (authoringSchema != null) {
							if (mapping != null) {
								String physicalSchema = mapping
										.getPhysicalSchema(authoringSchema);
								if (physicalSchema != null) {
									if (physicalSchema
											.equals(authoringSchema)) {
										return physicalSchema;
									} else {
										return authoringSchema
												+ OPENINING_BRACKET
												+ physicalSchema
												+ CLOSING_BRACKET;
									}
								}
							}
						}
					}
					// Otherwise the entity's own names are used. When only one is set, it is shown
					// alone, and the authoring name is preferred.
					if (table.getEntity().getPhysicalSchemaName() != null
							&& table.getEntity().getAuthoringSchemaName() != null) {
						if (table.getEntity().getPhysicalSchemaName()
								.equals(table.getEntity()
										.getAuthoringSchemaName())) {
							return table.getEntity().getPhysicalSchemaName();
						} else {
							return table.getEntity()
									.getAuthoringSchemaName()
									+ OPENINING_BRACKET
									+ table.getEntity()
											.getPhysicalSchemaName()
									+ CLOSING_BRACKET;
						}
					}

					else if (table.getEntity().getAuthoringSchemaName() != null) {
						return table.getEntity().getAuthoringSchemaName();
					} else {
						return table.getEntity().getPhysicalSchemaName();
					}

				}

			} else if (ID_PACKAGE.equals(propName)) {
				Entity entity = table.getEntity();
				if (null != entity.getNameQualifier()) {
					return entity.getNameQualifier();
				}
			} else if (ID_DESCRIPTION.equals(propName)) {
				Entity entity = table.getEntity();
				if (null != entity.getEndUserTexts()
						&& null != entity.getEndUserTexts().getLabel()) {
					return entity.getEndUserTexts().getLabel();
				}
			} else if (ID_TABLE_TYPE.equals(propName)
					&& table.getEntity().getTableType() != null) {
				return table.getEntity().getTableType().getLiteral();
			}
			else if(ID_HISTORY_ENABLED.equals(propName)){
				// For a derived column view, the flag is read from its base view.
				if(table.getEntity() instanceof ColumnView){
					ColumnView columnView = (ColumnView) table.getEntity();
					if(columnView != null && columnView instanceof DerivedColumnView){
						columnView = ((DerivedColumnView)columnView).getBaseView();
					}
					if(columnView != null){
						return columnView.isHistoryEnabled();
					}
				}
				return table.getEntity().isHistoryEnabled();
			}
			else if (ID_NOOFCOLUMNS.equals(propName)) {
				// Counts all elements, including the proxies that loadColumns leaves out.
				return table.getEntity().getElements().size();
			}
		} else if (ID_TABLENAME.equals(propName)) {
			// Without an entity, the name comes from the input itself.
			return table.getName();
		}
		// These properties are read whether or not the input has an entity.
		if (ID_ALIAS_NAME.equals(propName)) {
			if (table.getAlias() != null) {
				return table.getAlias();
			}
		} else if (ID_TECHINCAL_NAME.equals(propName)) {
			return Util.getTechnicalName(table, context);
		} else if (ID_EMPTY_UNION_BEHAVIOR.equals(propName)) {
			if (table.getEmptyUnionBehavior() != null) {
				if (readOnly) {
					return getEmptyunionText(table.getEmptyUnionBehavior());
				} else {
					return getComboSelection(ID_EMPTY_UNION_BEHAVIOR, getEmptyunionText(table.getEmptyUnionBehavior()));
					}
			}
		} else if (ID_CLIENT_COLUMN.equals(propName)) {
			if (null != table.getEntity()) {
				String clientColumn = table.getClientColumn();
				// A stored null becomes "", which getComboSelection maps straight to index 0.
				if (clientColumn == null) {
					clientColumn = "";
				} else {
					clientColumn = table.getClientColumn();
				}
				if (readOnly) {
					return clientColumn;
				} else {
					return getComboSelection(ID_CLIENT_COLUMN, clientColumn);
				}
			}
		} 

        // Unknown ids and missing values show as an empty string.
        return "";
    }

    
    /**
     * Returns the same localized labels held in emptyUnionBehaviorValues, so getComboSelection can
     * match the result; any other value gives "".
     */
    private String getEmptyunionText(EmptyUnionBehavior emptyUnionBehavior){
    	if (EmptyUnionBehavior.NO_ROW.equals(emptyUnionBehavior)){
        	return Messages.NO_ROW_XTXT;
    	}
    	else if (EmptyUnionBehavior.ROW_WITH_CONSTANTS.equals(emptyUnionBehavior)){
        	return Messages.ROW_WITH_CONSTANTS_XTXT;
    	}
    	return "";
    }
    /***************
     * Sets property value.
     * 
     * @param propName
     *            property name
     * @param value
     *            new property value
     ***************/
    @Override
    public void setPropertyValue(final Object propName, final Object value) {
        // Nothing is written without an editing domain. Alias changes take a separate path because
        // they are validated first, and that path returns early; all other ids share one command
        // below.
        if (null != getEditingDomain()) {
            if (ID_ALIAS_NAME.equals(propName)) {
                final String valString = (String) value;
                String errorMessage = validateAliasName(valString);
                // An alias that fails validation runs no command, so the edit is dropped.
                if (null == errorMessage) {
                    getEditingDomain()
                            .getCommandStack()
                            .execute(
                                    new RecordingCommand(
                                            getEditingDomain(),
                                            Messages.MODIFY_XTXT
                                                    + Messages.ALIAS_NAME_XFLD) {
                                        protected void doExecute() {

                                            // When the flag is false, the alias is applied and the
                                            // flag set; when it is true, the flag is only reset. A
                                            // blank or single-space value clears the alias to
                                            // null, and a new alias is set only when it differs
                                            // from the current one.
                                            if (!(isAliasSet)) {
                                                isAliasSet = true;
                                                if ("".equals(valString)
                                                        || " ".equals(valString)) {
                                                    table.setAlias(null);
                                                } else {
                                                    if (table.getAlias() == null
                                                            || (table
                                                                    .getAlias() != null && !table
                                                                    .getAlias()
                                                                    .equals(valString)))
                                                        table
                                                                .setAlias(valString);
                                                }

                                            } else {
                                                isAliasSet = false;
                                            }

                                            final IViewContext context = getContext();

                                            // The diagram refresh is deferred to the UI thread. It
                                            // runs only if the flag is still true at that point,
                                            // and it updates the pictogram of the node that
                                            // contains the input.
                                            Display.getDefault().asyncExec(
                                                    new Runnable() {
                                                        public void run() {
                                                            if (isAliasSet
                                                                    && context instanceof IViewContext) {
                                                                IFeatureProvider featureProvider = context
                                                                        .getFeatureProvider();
                                                                PictogramElement pe = featureProvider
                                                                        .getPictogramElementForBusinessObject(table
                                                                                .eContainer());
                                                                featureProvider
                                                                        .updateIfPossible(new UpdateContext(
                                                                                pe));         
                                                            }
                                                        }
                                                    });
                                        }
                                    });
                }
                return;
            }
            // For these ids the value is a combo index (Integer) into the arrays built at
            // initialization.
            getEditingDomain().getCommandStack().execute(
                    new RecordingCommand(getEditingDomain(),
                            Messages.MODIFY_PROPERTY_XTXT) {
                        protected void doExecute() {
                            if (ID_SCHEMA.equals(propName)) {
                                int index = (Integer) value;
                                // The last index is the bare physical schema, so the authoring
                                // name becomes the physical name. Any other index takes the text
                                // before the first space, e.g. "A1 (P)" gives "A1".
                                if (index == (schemas.length - 1)) {
                                    table.getEntity()
                                            .setAuthoringSchemaName(
                                                    table.getEntity()
                                                            .getPhysicalSchemaName());
                                } else {
                                    String schema = schemas[index];
                                    String authSchema = schema.substring(0,
                                            schema.indexOf(" "));
                                    table.getEntity()
                                            .setAuthoringSchemaName(authSchema);
                                }
                            }
                            if (ID_EMPTY_UNION_BEHAVIOR.equals(propName)) {
                                // The index selects a label, and the label picks the enum
                                // constant.
                                if (Messages.NO_ROW_XTXT.equals(emptyUnionBehaviorValues[(Integer)value])){
                                    table
                                    .setEmptyUnionBehavior(EmptyUnionBehavior.NO_ROW);
                                }
                                else if (Messages.ROW_WITH_CONSTANTS_XTXT.equals(emptyUnionBehaviorValues[(Integer)value])){
                                    table
                                    .setEmptyUnionBehavior(EmptyUnionBehavior.ROW_WITH_CONSTANTS);

                                }
                                                                	
                            }
                            if (ID_CLIENT_COLUMN.equals(propName)) {
                                int index = (Integer) value;
                                // Index 0 is the empty entry and clears the client column. Any
                                // other index sets the column only when it differs, which avoids a
                                // no-op model change inside the command.
                                if (index == 0) {
                                    if (table.getClientColumn() != null) {
                                        table.setClientColumn(null);
                                    }
                                } else {
                                    String clientColumn = columns[index];
                                    if (null != clientColumn
                                            && !clientColumn.equals(table
                                                    .getClientColumn())) {
                                        table.setClientColumn(clientColumn);
                                    }
                                }
                            }
                        }
                    });
        }

    }

    /***************
     * Checks whether the input alias name conflicts with other inputs of the
     * containing view node.
     * 
     * @param chosenAlias
     *            alias name entered by user
     * @return the kind of conflict, or ALIAS_UNIQUE if there is none
     ***************/
    private AliasNameExistsType isAliasNameUnique(String chosenAlias) {
        // An alias equal to the current one counts as unique straight away.
        if (chosenAlias.equals(table.getAlias())) {
            return AliasNameExistsType.ALIAS_UNIQUE;

        }

        // Each sibling input, this one included, contributes its alias when it has one and
        // otherwise its entity's name. Alias clashes are checked before table-name clashes. Inputs
        // outside a ViewNode are always unique.
        if (null != table.eContainer()
                && table.eContainer() instanceof ViewNode) {
            EList<Input> inputList = ((ViewNode) table.eContainer())
                    .getInputs();

            ArrayList<String> tableNames = new ArrayList<String>();
            ArrayList<String> aliasNames = new ArrayList<String>();

            for (Input input : inputList) {
                if (input.getAlias() != null) {
                    aliasNames.add(input.getAlias());
                } else if (null != input.getEntity()) {
                    tableNames.add(input.getEntity().getName());
                }
            }

            if (aliasNames.contains(chosenAlias)) {
                return AliasNameExistsType.ANOTHER_ALIAS_EXISTS;
            } else if (tableNames.contains(chosenAlias)) {
                return AliasNameExistsType.TABLE_NAME_EXISTS;

            }

      
            else if (chosenAlias.length() < 1
                    && table.getAlias() != null
                    && (isDuplicateTable(tableNames, table.getEntity()
                            .getName()) || isDuplicateTable(aliasNames, table
                            .getEntity().getName()))) {
                return AliasNameExistsType.ZERO_LENGTH;
            }
            return AliasNameExistsType.ALIAS_UNIQUE;
        }

        return AliasNameExistsType.ALIAS_UNIQUE;
    }

    /**
     * The count starts at 1, so this returns true as soon as tableName occurs once in the list.
     * Example: [T, U] with T gives count 2, which is true.
     */
    private boolean isDuplicateTable(ArrayList<String> tableNames,
            String tableName) {
        int count = 1;
        for (String tName : tableNames) {
            if (tName.equals(tableName)) {
                count = count + 1;
            }
        }
        if (count > 1) {
            return true;
        }
        return false;
    }

    /**
     * Picks the item array by id and scans it from the last item down, ignoring case. Read-only
     * mode returns the matched item text; otherwise it returns its Integer index for the combo
     * descriptor. Example: schemas ["A1 (P)", "A2 (P)", "P"] with "a2 (p)" gives 1. A null value
     * or a null array gives null.
     */
    private Object getComboSelection(Object id, String value) {

        String[] items = null;

        if (value == null)
            return null;

        if (ID_SCHEMA.equals(id)) {
            items = schemas;
        }
        if (ID_CLIENT_COLUMN.equals(id)) {
            items = columns;
            // An empty client column is index 0 without scanning.
            if (value.equals("")) {
                return new Integer(0);
            }

        }
        
        if (ID_EMPTY_UNION_BEHAVIOR.equals(id)) {
            items = emptyUnionBehaviorValues;
        }
        if (items != null) {
            int i = items.length - 1;
            if (i > -1) {
                // falls back to the first item when no match is found
                while (!value.equalsIgnoreCase(items[i])
                        && i > 0) {
                    i--;
                }
                if (readOnly) {
                    return items[i];
                } else {
                    return new Integer(i);
                }
            }
        }
        return null;
    }

    /***************
     * Returns the input object model.
     * 
     * @return input object model
     ***************/
    public Input getInput() {
        return table;
    }
    /**
     * Decided only by the containing node's name, matched to Star Join ignoring case; inputs
     * outside a ViewNode are never treated as a star join.
     */
    private boolean isStarJoin(Entity entity){
        if(null != table.eContainer() && table.eContainer() instanceof ViewNode){
            ViewNode viewNode =(ViewNode)table.eContainer();
            if (viewNode.getName().equalsIgnoreCase("Star Join")){
                return true;
            }
        }
        return false;
    }

}

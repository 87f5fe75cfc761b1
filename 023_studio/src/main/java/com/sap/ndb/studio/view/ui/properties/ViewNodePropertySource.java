/*
 * Supplies the Properties-view rows for one node of a column view and reads and writes their
 * values against the model. The descriptor list is built once in the constructor, shaped by
 * whether the model is editable, whether the view is analytic or calculation, and the node's type.
 * Reads turn model state into display strings or combo indices. Writes run inside one recording
 * command on the editing domain so they join undo/redo. Combo rows share an index convention:
 * getComboSelection maps a stored value to an index and getComboString maps an index back, both
 * rebuilding the same item arrays the descriptors use.
 */
package com.sap.ndb.studio.view.ui.properties;

import com.sap.ndb.studio.model.base.Cardinality;
import com.sap.ndb.studio.model.base.JoinType;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.util.TextValidationUtil;
import com.sap.ndb.studio.repository.model.resource.util.ResourceValidator;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.view.model.view.Aggregation;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.Projection;
import com.sap.ndb.studio.view.model.view.Rank;
import com.sap.ndb.studio.view.model.view.Script;
import com.sap.ndb.studio.view.model.view.Union;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.model.view.ViewPackage;
import com.sap.ndb.studio.view.model.view.impl.ProjectionImpl;
import com.sap.ndb.studio.view.resource.exception.HANANatureException;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.ExistenceCheckUtil;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IUpdateContext;
import org.eclipse.graphiti.features.context.impl.UpdateContext;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.jface.viewers.ICellEditorValidator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.views.properties.ComboBoxPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.PropertyDescriptor;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;

public class ViewNodePropertySource extends PropertySourceAdapter {

	/**
	 * Suffixes appended after Messages.EMPTY_TYPE_XTXT so input and name values show whether they
	 * come from a catalog table, a repository view or another node.
	 */
	private static final String TABLE_PRO = Messages.TABLE_PRO_XMSG;
	private static final String VIEW_PRO = Messages.VIEW_PRO_XMSG;
	private static final String NODE_PRO = Messages.NODE_PRO_XMSG;

	private ViewNode viewNode;

	/**
	 * Starts as the context's view; initProperties replaces it with the node's container when the
	 * node is a JoinNode held directly by a ColumnView.
	 */
	private ColumnView view = null;

	/**
	 * Filled once by initProperties; its order is the order the rows appear in, and
	 * getPropertyDescriptors hands out a fresh array copy.
	 */
	private ArrayList<IPropertyDescriptor> descriptors = new ArrayList<IPropertyDescriptor>();

	/**
	 * Each id below serves as both the descriptor id and its shown label, and getPropertyValue and
	 * setPropertyValue pick a branch by comparing the incoming id with equals.
	 */
	private static final String NAME = Messages.NAME_XFLD;
	private static final String DESCRIPTION = Messages.LABEL_XFLD;

	protected static final String EMPTY_STRING = "";

	private static final String TYPE = Messages.TYPE_XFLD;

	private static final String CENTRAL_ENTITY = Messages.CENTRAL_ENTITY_XFLD;
	private static final String CLOSE_BRACKET = ")";
	private static final String OPEN_BRACKET = "(";
	private static final String SEPERATOR = ".";
	/**
	 * Compared with the node name, not localized, to find the data foundation node of an analytic
	 * view.
	 */
	private static final String DATA_FOUNDATION = "Data Foundation";
	private static final String QUOTE = "\"";

	private static final String JOIN_TYPE = Messages.JOIN_TYPE_XFLD;
	private static final String LANG_COL = Messages.LANGUAGE_COLUMN_XFLD;
	private static final String CARDINALITY = Messages.CARDINALITY_XFLD;
	/**
	 * Editable name row; a name validator is attached in initProperties only when the node may be
	 * renamed.
	 */
	private TextPropertyDescriptor textProperty = new TextPropertyDescriptor(
			NAME, NAME);

	/**
	 * Captured at construction and used as the parent of the name validator's message boxes.
	 */
	final Shell shell = ViewUIActivator.getDefault().getWorkbench()
			.getActiveWorkbenchWindow().getShell();
	/**
	 * Set when an analytic data foundation has no inputs; getComboSelection then returns the
	 * matched item string instead of its index.
	 */
	private boolean isDatafoundationEmpty = false;

	/**
	 * Static, so it holds the input labels from the latest initProperties call across all
	 * instances; getPropertyValue matches ids against it.
	 */
	private static String[] inputs = null;

	/**
	 * Shown strings and model literals at the same positions, so one index serves both: with empty
	 * cardinality supported, index 2 shows the 1:N UI string and stores the 1:N literal.
	 */
	private final String[] cardinatilities;
	private final String[] cardinatilitiesReal;

	/**
	 * The view and cardinality arrays must be set before initProperties, which reads the view and
	 * passes the cardinality array to the combo descriptor.
	 */
	public ViewNodePropertySource(final ViewNode node, final IViewContext context) {
		super(context);
		this.viewNode = node;
		this.view = context.getView();
		cardinatilities = getCardinalities();
		cardinatilitiesReal = getCardinalitiesReal();
		initProperties();
	}

	protected void initProperties() {
		ProjectionImpl viewNodeAsDataSource = null;
		// Read-only model: every row is a plain PropertyDescriptor, with the central-entity and
		// join rows added under the same node and view conditions as the editable branch.
		if (isEditable() == false) {
			descriptors.add(new PropertyDescriptor(NAME, NAME));
			descriptors.add(new PropertyDescriptor(DESCRIPTION, DESCRIPTION));
			descriptors.add(new PropertyDescriptor(TYPE, TYPE));
			if (viewNode instanceof JoinNode
					&& viewNode.eContainer() instanceof ColumnView) {
				view = (ColumnView) viewNode.eContainer();

				if (Util.isAnalyticView(view) && viewNode.getName() != null
						&& viewNode.getName().equals(DATA_FOUNDATION)) {
					descriptors.add(new PropertyDescriptor(CENTRAL_ENTITY,
							CENTRAL_ENTITY));
				}
			}

			// The join rows are added for join nodes in calculation views, except the node named
			// "Star Join".
			if (viewNode instanceof JoinNode && Util.isCalcView(view)
					&& !"Star Join".equals(viewNode.getName())) {
				descriptors.add(new PropertyDescriptor(JOIN_TYPE, JOIN_TYPE));
				descriptors.add(new PropertyDescriptor(LANG_COL, LANG_COL));
				descriptors.add(new PropertyDescriptor(CARDINALITY,
						CARDINALITY));

			}

		} else {

			// The name stays read-only for default nodes, any node of an analytic view and
			// projections used as data sources; everything else gets the validated text row.
			if (Util.isDefaultNode(viewNode) || Util.isAnalyticView(view)
					|| Util.isProjectionAsDataSource(viewNode)) {
				descriptors.add(new PropertyDescriptor(NAME, NAME));
			} else {
				textProperty.setValidator(getNameValidator());
				descriptors.add(textProperty);
			}
			// The description can be edited only for non-default nodes of calculation views.
			if (Util.isCalcView(view) && !Util.isDefaultNode(viewNode)) {
				descriptors.add(new TextPropertyDescriptor(DESCRIPTION,
						DESCRIPTION));
			} else {
				descriptors.add(new PropertyDescriptor(DESCRIPTION, DESCRIPTION));
			}
			descriptors.add(new PropertyDescriptor(TYPE, TYPE));
			// Spatial join for calculation views
			if (viewNode instanceof JoinNode && Util.isCalcView(view)
					&& !"Star Join".equals(viewNode.getName())) {
				JoinNode joinNode = (JoinNode) viewNode;
				// A join node without joins still shows the three join rows, but read-only.
				if (joinNode.getJoins() != null && joinNode.getJoins().size() > 0) {
					// A spatial join shows its join type read-only; other joins offer the
					// calculation-view join types as a combo.
					if (JoinPropertySource.isSpatialJoin(joinNode.getJoins().get(0))) {
						descriptors.add(new PropertyDescriptor(
								JOIN_TYPE, JOIN_TYPE));
					} else {
						descriptors.add(new ComboBoxPropertyDescriptor(
								JOIN_TYPE, JOIN_TYPE,
								ViewJoinType.getCalculationViewValues(viewNode, context)));
					}

					// The language column is a combo only for a text-table join; its items start
					// with an empty entry meaning none.
					if (ViewJoinType.get(joinNode.getJoins().get(0).getJoinType()) == ViewJoinType.TEXT_TABLE) {
						descriptors.add(new ComboBoxPropertyDescriptor(
								LANG_COL, LANG_COL, getLangCols((JoinNode) joinNode)));
					} else {
						descriptors.add(new PropertyDescriptor(LANG_COL,
								LANG_COL));
					}
					descriptors.add(new ComboBoxPropertyDescriptor(CARDINALITY,
							CARDINALITY, cardinatilities));
				} else {
					descriptors.add(new PropertyDescriptor(JOIN_TYPE, JOIN_TYPE));
					descriptors.add(new PropertyDescriptor(LANG_COL, LANG_COL));
					descriptors.add(new PropertyDescriptor(CARDINALITY,
							CARDINALITY));
				}
			}
			if (viewNode instanceof JoinNode
					&& viewNode.eContainer() instanceof ColumnView) {
				view = (ColumnView) viewNode.eContainer();

				if (Util.isAnalyticView(view) && viewNode.getName() != null
						&& viewNode.getName().equals(DATA_FOUNDATION)) {
					// An empty data foundation has nothing to choose, so its central entity is
					// read-only and the flag changes how getComboSelection answers.
					if (viewNode.getInputs().isEmpty()) {
						descriptors.add(new PropertyDescriptor(CENTRAL_ENTITY,
								CENTRAL_ENTITY));
						isDatafoundationEmpty = true;
					} else {
						// Items come from getInputNames, whose leading empty entry makes index 0
						// mean no central entity.
						descriptors.add(new ComboBoxPropertyDescriptor(
								CENTRAL_ENTITY, CENTRAL_ENTITY, getInputNames()));
					}
				}
			}
		}

		// input descriptors only for aggregation, join, projection, union
		// and rank nodes
		if (viewNode != null
				&& (viewNode instanceof Aggregation
						|| viewNode instanceof JoinNode
						|| viewNode instanceof Projection
						|| viewNode instanceof Union || viewNode instanceof Rank)) {
			// Nodes other than ProjectionImpl always get one row per input; a ProjectionImpl gets
			// them only when it is not a data source. Labels are 1-based: a node with two inputs
			// gets INPUTS_XFLD[1] and INPUTS_XFLD[2], matching list positions 0 and 1.
			if (viewNode == null || !(viewNode instanceof ProjectionImpl)) {
				inputs = new String[viewNode.getInputs().size()];
				for (int i = 0; i < inputs.length; i++) {
					inputs[i] = Messages.INPUTS_XFLD + "[" + (i + 1) + "]";
					PropertyDescriptor propertyDescriptor = new PropertyDescriptor(
							inputs[i], inputs[i]);
					descriptors.add(propertyDescriptor);
				}
			} else {
				viewNodeAsDataSource = (ProjectionImpl) viewNode;
				if (!viewNodeAsDataSource.isDataSource()) {
					inputs = new String[viewNode.getInputs().size()];
					for (int i = 0; i < inputs.length; i++) {
						inputs[i] = Messages.INPUTS_XFLD + "[" + (i + 1) + "]";
						PropertyDescriptor propertyDescriptor = new PropertyDescriptor(
								inputs[i], inputs[i]);
						descriptors.add(propertyDescriptor);
					}
				}
			}
		}
	}

	/**
	 * The validator shows an error box for any message except the duplicate-name one, and always
	 * returns null so the cell editor accepts the value; setPropertyValue runs validateName again
	 * and skips the rename on any error, including a duplicate.
	 */
	private ICellEditorValidator getNameValidator() {

		final ICellEditorValidator validator = new ICellEditorValidator() {

			public String isValid(final Object value) {
				String errorMessage = validateName((String) value);

				MessageBox messageBox = new MessageBox(shell, SWT.ICON_ERROR
						| SWT.OK);
				messageBox.setText(NAME);
				if (errorMessage != null
						&& !errorMessage
								.equals(Messages.RENAME_VIEWNODE_ERROR_OBJECT_XMSG)) {
					messageBox.setMessage(errorMessage);
					messageBox.open();
				}

				return null;
			}

		};
		return validator;
	}

	@Override
	public Object getEditableValue() {
		return null;
	}

	@Override
	public IPropertyDescriptor[] getPropertyDescriptors() {
		return descriptors.toArray(new IPropertyDescriptor[descriptors.size()]);
	}

	/**
	 * Returns the database name used to qualify a catalog object, or null. With an authoring
	 * database name set it returns the physical name when present. Otherwise it returns null when
	 * the physical name is missing, the context is null or the physical name equals the context's
	 * system name; for example, physical "B" against system "A" gives "B". Exceptions from
	 * getSystemName are printed and give null.
	 */
	public static String tenantDbName(final IViewContext context, final Entity entity) {

		if (entity.getAuthoringDatabaseName() != null) {
			if ((entity.getPhysicalDatabaseName() != null)) {
				return entity.getPhysicalDatabaseName();
			} else {
				return null;
			}
		} else {
			try {
				if (entity.getPhysicalDatabaseName() == null
						|| context == null
						|| entity.getPhysicalDatabaseName().equals(context
								.getSystemName())) {
					return null;
				} else {
					return entity.getPhysicalDatabaseName();
				}
			} catch (InvalidURIException e) {
				e.printStackTrace();
			} catch (HANANatureException e) {
				e.printStackTrace();
			}
			return null;

		}

	}

	@Override
	public Object getPropertyValue(final Object id) {

		// Input labels are checked first; the size guard skips a label whose position is past this
		// node's input count.
		if (inputs != null) {
			for (int i = 0; i < inputs.length; i++) {
				if (id.equals(inputs[i]) && viewNode.getInputs().size() > i) {
					this.viewNode.getInputs().get(i).getViewNode();
					if (this.viewNode.getInputs().get(i).getEntity() != null) {
						Entity entity = this.viewNode.getInputs().get(i)
								.getEntity();
						String tenantDb = tenantDbName(context, entity);
						// Catalog-only entities get a catalog name, qualified by the tenant
						// database when tenantDbName gives one, plus the table suffix; other
						// entities get a repository name plus the view suffix.
						if (entity.isCatalogOnly()) {
							String inputName;
							if (tenantDb != null) {
								try {
									inputName = FullQualifiedName
											.createForDatabaseCatalogObject(
													tenantDb,
													entity.getNameQualifier(),
													entity.getName())
											.getFullQualifiedName();
									return inputName + Messages.EMPTY_TYPE_XTXT
											+ TABLE_PRO;
								} catch (InvalidInputException e) {
									ViewUIActivator.getLogger().log(
											e.getMessage(), e);
									// On a naming failure the loop moves on; no other input label
									// equals this id, so the read falls through the remaining
									// checks to the empty string.
									continue;
								}
							} else {
								try {
									inputName = FullQualifiedName
											.createForCatalogObject(
													entity.getNameQualifier(),
													entity.getName())
											.getFullQualifiedName();
									return inputName + Messages.EMPTY_TYPE_XTXT
											+ TABLE_PRO;
								} catch (InvalidInputException e) {
									ViewUIActivator.getLogger().log(
											"Exception", e);
									continue;
								}
							}
						}

						else {
							try {
								String inputName = FullQualifiedName
										.createForRepositoryObject(
												entity.getNameQualifier(),
												entity.getName(), null)
										.getFullQualifiedName();
								return inputName + Messages.EMPTY_TYPE_XTXT
										+ VIEW_PRO;
							} catch (InvalidInputException e) {
								ViewUIActivator.getLogger().log(
										"Exception", e);
								continue;
							}

						}
					}
					// An input that is another node shows that node's name with the node suffix.
					if (this.viewNode.getInputs().get(i).getViewNode() != null) {
						return this.viewNode.getInputs().get(i).getViewNode()
								.getName()
								+ Messages.EMPTY_TYPE_XTXT
								+ NODE_PRO;
					}

				}
			}
		}

		// Only the first join is read. Read-only mode returns the join-type literal, or empty when
		// unknown; spatial joins return the literal; otherwise the combo index is looked up.
		if (id.equals(ViewNodePropertySource.JOIN_TYPE)) {
			if (this.viewNode != null && this.viewNode instanceof JoinNode) {
				JoinNode joinNode = (JoinNode) this.viewNode;

				Iterator<Join> iterator = joinNode.getJoins().iterator();
				if (iterator.hasNext()) {
					Join joins = iterator.next();
					ViewJoinType viewJoinType = null;
					viewJoinType = ViewJoinType.get(joins.getJoinType());
					if (isEditable() != true) {
						if (viewJoinType == null) {
							return ViewNodePropertySource.EMPTY_STRING;
						}
						return viewJoinType.getLiteral();
					}

					if (JoinPropertySource.isSpatialJoin(joins)){
						return viewJoinType.getLiteral();
					} else {
						return getComboSelection(ViewNodePropertySource.JOIN_TYPE,
								viewJoinType.getLiteral());
					}
				}
			}
		}
		// Reached only for join nodes, as only they get this row. Unset names become "" in
		// read-only mode and are looked up as "" in editable mode, which maps to the leading empty
		// entry.
		if (id.equals(ViewNodePropertySource.LANG_COL)) {
			Join joins = null;
			if (!((JoinNode) this.viewNode).getJoins().isEmpty()) {
				joins = ((JoinNode) this.viewNode).getJoins().get(0);
				if (isEditable() != true) {
					return joins.getTextJoinLanguageElementName() == null ? EMPTY_STRING
							: joins.getTextJoinLanguageElementName();
				}
				return joins.getTextJoinLanguageElementName() == null ? getComboSelection(
						ViewNodePropertySource.LANG_COL, "")
						: getComboSelection(ViewNodePropertySource.LANG_COL,
								joins.getTextJoinLanguageElementName());
			}
			return EMPTY_STRING;
		}
		// Read-only mode maps the stored literal to the UI string at the same position; editable
		// mode returns its index in cardinatilitiesReal, or -1 when no cardinality is set.
		if (id.equals(CARDINALITY)) {
			if (this.viewNode instanceof JoinNode) {

				Iterator<Join> iterator = ((JoinNode) this.viewNode).getJoins()
						.iterator();
				if (iterator.hasNext()) {
					Join joins = iterator.next();
					if (isEditable() != true) {
						if (joins.isSetCardinality() != true)
							return ViewNodePropertySource.EMPTY_STRING;
						// With empty cardinality supported, a stored N:1 literal is found at index
						// 3, and the N:1 UI string at index 3 is returned.
						for (int i = 0; i < getCardinalitiesReal().length; i++) {
							if (getCardinalitiesReal()[i].equals(joins
									.getCardinality().getLiteral())) {
								return getCardinalities()[i];
							}
						}
					}
					return joins.isSetCardinality() == true ? getComboSelection(
							CARDINALITY, joins.getCardinality().getLiteral())
							: -1;
				}
			}
		}
		// For a data-source projection the suffix follows the first input that has an entity or a
		// node; inputs with neither are skipped.
		if (id.equals(NAME)) {
			if (viewNode.getName() == null) {
				return ViewNodePropertySource.EMPTY_STRING;
			} else {
				if (viewNode instanceof ProjectionImpl) {
					ProjectionImpl viewNodeAsDataSource = (ProjectionImpl) viewNode;
					if (viewNodeAsDataSource.isDataSource()) {
						for (Input ip : viewNode.getInputs()) {
							if (ip.getEntity() != null) {
								if (ip.getEntity().isCatalogOnly()) {
									return viewNode.getName()
											+ Messages.EMPTY_TYPE_XTXT
											+ TABLE_PRO;
								} else {
									return viewNode.getName()
											+ Messages.EMPTY_TYPE_XTXT
											+ VIEW_PRO;
								}
							} else if (ip.getViewNode() != null) {
								return viewNode.getName()
										+ Messages.EMPTY_TYPE_XTXT + NODE_PRO;
							}
						}
					} else {
						return viewNode.getName();
					}
				} else {
					return viewNode.getName();
				}
			}
		}
		if (id.equals(DESCRIPTION)) {
			if (viewNode.getEndUserTexts() == null) {
				return ViewNodePropertySource.EMPTY_STRING;
			}
			return viewNode.getEndUserTexts().getLabel();
		}

		// JoinNode is tested first, so a node matching several types is reported as a join.
		if (id.equals(TYPE)) {
			if (viewNode == null) {
				return EMPTY_STRING;
			} else if (viewNode instanceof JoinNode) {

				return Messages.JOIN_XLST;
			} else if (viewNode instanceof Union) {
				return Messages.UNION_XLST;
			} else if (viewNode instanceof Projection) {
				return Messages.PROJECTION_XLST;
			} else if (viewNode instanceof Aggregation) {
				return Messages.AGGREGATION_XLST;
			}
			else if (viewNode instanceof Rank) {
				return Messages.RANK_XLST;
			}
			else if (viewNode instanceof Script) {
				return Messages.SCRIPT_VIEW_XLST;
			}
		}

		// Builds the central entity as quoted qualifier, dot, name and optional bracketed alias,
		// then looks it up in getInputNames case-insensitively; with no match the lookup ends at
		// index 0, the empty entry.
		if (id.equals(ViewNodePropertySource.CENTRAL_ENTITY)) {
			if (((JoinNode) viewNode).getCentralEntity() != null) {
				Input centralEntity = ((JoinNode) viewNode).getCentralEntity();
				if (centralEntity.getAlias() != null) {
					return getComboSelection(
							ViewNodePropertySource.CENTRAL_ENTITY, QUOTE
									+ centralEntity.getEntity()
											.getNameQualifier() + QUOTE
									+ SEPERATOR
									+ centralEntity.getEntity().getName()
									+ OPEN_BRACKET + centralEntity.getAlias()
									+ CLOSE_BRACKET);
				} else {
					return getComboSelection(
							ViewNodePropertySource.CENTRAL_ENTITY, QUOTE
									+ centralEntity.getEntity()
											.getNameQualifier() + QUOTE
									+ SEPERATOR
									+ centralEntity.getEntity().getName());
				}
			} else {
				return getComboSelection(ViewNodePropertySource.CENTRAL_ENTITY,
						ViewNodePropertySource.EMPTY_STRING);
			}
		}

		return ViewNodePropertySource.EMPTY_STRING;

	}

	@Override
	public void setPropertyValue(final Object id, final Object value) {
		// Without an editing domain nothing is written. Otherwise all changes run in one
		// RecordingCommand, so undo reverts them as a unit.
		if (getEditingDomain() != null) {
			// Support Undo/Redo
			getEditingDomain().getCommandStack().execute(
					new RecordingCommand(getEditingDomain(),
							Messages.MODIFY_PROPERTY_XTXT) {
						protected void doExecute() {

							if (id.equals(ViewNodePropertySource.DESCRIPTION)) {
								// setDefaultModelElements is called to create the end-user texts
								// when absent, and their presence is checked again before setting
								// the label.
								if (viewNode.getEndUserTexts() == null) {
									viewNode.setDefaultModelElements();
								}

								if (viewNode.getEndUserTexts() != null) {
									viewNode.getEndUserTexts().setLabel(
											(String) value);
								}
							}

							if (id.equals(ViewNodePropertySource.NAME)) {
								String valString = (String) value;
								// Validation runs again because the cell validator never rejects;
								// on any error the name is left unchanged.
								String errorMessage = validateName(valString);
								if (errorMessage == null) {
									final IFeatureProvider fp = getContext()
											.getFeatureProvider();
									ColumnView columnView = (ColumnView) viewNode
											.eContainer();
									EList<ViewNode> viewNodeList = columnView
											.getViewNodes();
									if (value != null) {
										viewNode.setName(value.toString());
									}

									// After the rename the pictogram of every node in the
									// containing view is updated, not only the renamed one, when
									// its feature provider allows an update.
									for (ViewNode node : viewNodeList) {
										PictogramElement peViewNode = fp
												.getPictogramElementForBusinessObject(node);
										final IUpdateContext ipc = new UpdateContext(
												peViewNode);

										if (fp.canUpdate(ipc) != null) {
											fp.updateIfPossible(ipc);
										}
									}

								}
							}

							if (id.equals(ViewNodePropertySource.CENTRAL_ENTITY)) {
								// Values here are combo indices offset by the leading empty entry:
								// 0 or null clears the central entity, and index 2 selects input 1
								// of the list. Indices above the input count change nothing.
								if (value == null
										|| ((Integer) value).intValue() == 0) {
									((JoinNode) viewNode).setCentralEntity(null);
								} else {
									if (((Integer) value).intValue() <= viewNode
											.getInputs().size()) {
										((JoinNode) viewNode)
												.setCentralEntity(viewNode
														.getInputs().get(
																((Integer) value)
																		.intValue() - 1));
									}
								}
							}

							if (id.equals(ViewNodePropertySource.JOIN_TYPE)) {

								JoinType joinType = null;
								// A negative index leaves the type null, so no join type changes,
								// but the text-join settings below are still cleared.
								if (((Integer) (value)).intValue() >= 0) {
									joinType = ViewJoinType.get(getComboString(ViewNodePropertySource.JOIN_TYPE, (Integer) (value))).getJoinType();
								}

								if (viewNode != null
										&& viewNode instanceof JoinNode) {
									JoinNode jn = (JoinNode) viewNode;
									EList<Join> jns = jn.getJoins();

									for (Join jnst : jns) {
										if (joinType != null) {
											jnst.setJoinType(joinType);
										}
										// A text-table join forces 1:1 cardinality and marks each
										// join as a text join; any other type clears the flag and
										// the language column on every join.
										if (joinType == JoinType.TEXT_TABLE) {
											jnst.setCardinality(Cardinality.C11);
											jnst.setTextJoin(true);
										} else {
											jnst.setTextJoin(false);
											jnst.setTextJoinLanguageElementName(null);
										}
									}
								}
							}
							if (id.equals(ViewNodePropertySource.LANG_COL)) {
								Join joins = null;
								if (!((JoinNode) viewNode).getJoins().isEmpty()) {
									joins = ((JoinNode) viewNode).getJoins()
											.get(0);
									// Only the first join is changed: index 0 or null unsets the
									// language column, and other indices take the column name at
									// that position of getLangCols.
									if (value == null
											|| ((Integer) value).intValue() == 0) {
										joins.eUnset(ViewPackage.Literals.JOIN__TEXT_JOIN_LANGUAGE_ELEMENT_NAME);
									} else {
										joins.eSet(ViewPackage.Literals.JOIN__TEXT_JOIN_LANGUAGE_ELEMENT_NAME, getComboString(LANG_COL, (Integer) value));
									}
								}

							}

							if (id.equals(ViewNodePropertySource.CARDINALITY)) {
								// The index points into cardinatilitiesReal and is applied to
								// every join: with empty cardinality supported, index 0 unsets
								// cardinality and index 3 sets N:1.
								int val = ((Integer) value).intValue();
								for (Join join : ((JoinNode) viewNode)
										.getJoins()) {

									// If cardinality is empty, unset it
									if (cardinatilitiesReal[val]
											.equals("")) {
										if (join.isSetCardinality() == true)
											join.unsetCardinality();
									} else {
										join.setCardinality(Cardinality
												.get(cardinatilitiesReal[val]));
									}
								}
								return;
							}
						}

					});
		}
	}

	// maps a combo index to its value
	private String getComboString(final Object id, final Integer value) {
		// Item arrays are rebuilt on each call, so an index maps to the same list the descriptor
		// and getComboSelection use; other ids give null.
		if (id.equals(ViewNodePropertySource.JOIN_TYPE)) {
			
			return ViewJoinType.getCalculationViewValues(viewNode, context)[value];
			
		}
		if (id.equals(ViewNodePropertySource.LANG_COL)) {
			return getLangCols((JoinNode) viewNode)[value];
		}
		return null;
	}

	/**
	 * Lists only inputs that have an entity with a name qualifier, as catalog names with the alias
	 * in brackets. The leading empty entry is inserted last, so input entries start at index 1.
	 */
	private String[] getInputNames() {

		ArrayList<String> inputList = new ArrayList<String>();

		for (Input input : viewNode.getInputs()) {
			if (input.getEntity() != null) {
				if (input.getEntity() instanceof Entity) {
					if (input.getEntity().getNameQualifier() != null) {
						String inputName = null;
						try {
							inputName = FullQualifiedName
									.createForCatalogObject(
											input.getEntity().getNameQualifier(),
											input.getEntity().getName())
									.getFullQualifiedName();
						} catch (InvalidInputException e) {
							ViewUIActivator.getLogger().log(
									"Exception", e);
						}
						if (input.getAlias() != null) {
							inputName = inputName + OPEN_BRACKET
									+ input.getAlias() + CLOSE_BRACKET;
						}

						inputList.add(inputName);
					}
				}
			}

		}
		inputList.add(0, EMPTY_STRING);
		return inputList.toArray(new String[inputList.size()]);
	}

	/**
	 * Scans the items for the value, case-insensitively, and answers with its index or, for a
	 * non-text join or an empty data foundation, with the matched item string. A null value or an
	 * unknown id gives null.
	 */
	private Object getComboSelection(final Object id, final String value) {
		String[] items = null;
		boolean isNotTextJoin = false;
		// finds the combo index of the given value
		if (value == null) {
			return null;
		}
		if (id.equals(ViewNodePropertySource.CENTRAL_ENTITY)) {
			items = getInputNames();
		} else if (id.equals(ViewNodePropertySource.JOIN_TYPE)) {
			items = ViewJoinType.getCalculationViewValues(viewNode, context);
		} else if (id.equals(ViewNodePropertySource.LANG_COL)) {
			JoinNode joinNode = (JoinNode) viewNode;
			items = getLangCols(joinNode);
			if (!joinNode.getJoins().isEmpty()) {
				Join joins = joinNode.getJoins().get(0);
				if (ViewJoinType.get(joins.getJoinType()) != ViewJoinType.TEXT_TABLE){
					isNotTextJoin = true;
				}	
			}
		} else if (id.equals(CARDINALITY)) {
			items = cardinatilitiesReal;
		} else
			return null;

		// The scan runs from the last item down and stops at 0 even without a match, so a miss
		// yields index 0. Example: items "", "a", "b" and value "B" stop at i = 2.
		int i = items.length - 1;
		if (i > -1) {
			while (!value.equalsIgnoreCase(items[i]) && i > 0) {
				i--;
			}
			if(isNotTextJoin||isDatafoundationEmpty){
				return items[i];
			}
			return new Integer(i);
		} else {
			return null;
		}
	}

	/**
	 * Shares positions with getCardinalitiesReal; the two must keep the same order and the same
	 * optional leading empty entry.
	 */
	private String[] getCardinalities() {

		if (Util.isEmptyCardinalitySupported(context)) {
			return new String[] { "",
					Cardinality.C11.getUIString(),
					Cardinality.C1N.getUIString(),
					Cardinality.CN1.getUIString(),
					Cardinality.CNN.getUIString() };

		} else {
			return new String[] { Cardinality.C11.getUIString(),
					Cardinality.C1N.getUIString(),
					Cardinality.CN1.getUIString(),
					Cardinality.CNN.getUIString() };
		}
	}

	private String[] getCardinalitiesReal() {

		if (Util.isEmptyCardinalitySupported(context)) {
			return new String[] { "",
					Cardinality.C11.getLiteral(),
					Cardinality.C1N.getLiteral(),
					Cardinality.CN1.getLiteral(),
					Cardinality.CNN.getLiteral() };

		} else {
			return new String[] { Cardinality.C11.getLiteral(),
					Cardinality.C1N.getLiteral(),
					Cardinality.CN1.getLiteral(),
					Cardinality.CNN.getLiteral() };
		}
	}

	/**
	 * Builds the language-column choices from the right input's structure of the first join, with
	 * a leading "" so index 0 means none; no joins gives an empty array.
	 */
	private String[] getLangCols(final JoinNode joinNode) {
		if (!joinNode.getJoins().isEmpty()) {
			Join j = joinNode.getJoins().get(0);
			EList<Element> elements = j.getRightInput().getStructure()
					.getElements();
			ArrayList<String> columns = new ArrayList<String>();
			for (Element element : elements) {
				columns.add(element.getName());
			}
			columns.add(0, "");
			return columns.toArray(new String[0]);
		}
		return new String[0];
	}

	/**
	 * The duplicate check runs first, but a failed character check overwrites its message; so a
	 * duplicate name with invalid characters reports the character error, which the cell validator
	 * does show.
	 */
	private String validateName(final String value){
			
		String errorMessage = null;
		
		// check for duplicate names
		if (ExistenceCheckUtil.checkViewNodeNameExists(context.getView(), value)) {
			errorMessage = Messages.RENAME_VIEWNODE_ERROR_OBJECT_XMSG;
		}
		
		// A null name returns only the duplicate-check result.
		if (null == value) {
			return errorMessage;
		}
				
		// The preference selects between the Unicode character check and the alphanumeric pattern
		// check; only one of them runs.
		boolean isUnicodeCharAllowed = ModelerBaseActivator.getDefault()
				.getPreferenceStore().getBoolean("Allow Unicode characters");
		
		if (null != value) {
			
			if (isUnicodeCharAllowed) {
				if (!TextValidationUtil.checkValidUnicodeChar(value)) {
					errorMessage = TextValidationUtil.invalidUnicodeTextErrMsg();
				}
			} else {
				if (!ResourceValidator.INSTANCE
						.validateAlphanumericName_Pattern(value, null, null)) {
					errorMessage = Messages.ERROR_OBJECT_XMSG;
				}
			}
		}
				
		return errorMessage;
	}
}

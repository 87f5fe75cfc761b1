/*
 * Adds one column pair as a join condition between two inputs of the join node shown in the
 * details viewer, either building a new Join or extending the one already linking those inputs.
 * Callers set the viewer, the columns through setColumns and optionally a join type and
 * cardinality before running. canCreateJoin checks the same state and may show a where-used
 * dialog, and after a run getJoinRef returns the reference to the pair just added. The view
 * context's execution pattern supplies the input order, the defaults and the basic rule for
 * whether a join is allowed.
 */
package com.sap.ndb.studio.view.ui.bigf.actions;

import com.sap.ndb.studio.model.base.Cardinality;
import com.sap.ndb.studio.model.base.JoinType;
import com.sap.ndb.studio.model.data.ElementProxy;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeNative;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.InputMapping;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.ViewFactory;
import com.sap.ndb.studio.view.ui.bigf.AbstractActionDelegate;
import com.sap.ndb.studio.view.ui.bigf.DetailsContentProvider;
import com.sap.ndb.studio.view.ui.bigf.DetailsViewer;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.model.JoinAdapter;
import com.sap.ndb.studio.view.ui.model.JoinReference;
import com.sap.ndb.studio.view.ui.properties.JoinPropertySource;
import com.sap.ndb.studio.view.ui.properties.ViewJoinType;
import com.sap.ndb.studio.view.ui.util.DeleteImpactStatusProvider;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.widgets.Display;

/**
 * Create a join.
 */
@SuppressWarnings("restriction")
public class CreateJoinAction extends AbstractActionDelegate {

	/** The description suffix. */
	private static final String DESCRIPTION_SUFFIX = ".description";

	/**
	 * Selected columns, null when the first selected object is not an Element; runChecked may swap
	 * them to follow the input order the execution pattern expects.
	 */
	private Element leftAttribute;
	private Element rightAttribute;

	/**
	 * Optional choices: null keeps the current value on an extended join, and gives the execution
	 * pattern's default on a new one, except that cardinality stays unset where empty cardinality
	 * is supported.
	 */
	private JoinType joinType;
	private Cardinality cardinality;

	/** The viewer. */
	private DetailsViewer viewer;

	/**
	 * Set only when runChecked actually adds a column pair; otherwise it keeps whatever an earlier
	 * run stored.
	 */
	private JoinReference joinRef;

	/**
	 * Instantiates a new create join action.
	 *
	 * @param ted
	 *            the ted
	 */
	public CreateJoinAction(TransactionalEditingDomain ted) {
		super(ted);
	}

	/**
	 * Command to be run.
	 *
	 */
	protected void runChecked() {

		label = Messages.UNDO_CREATE_JOIN_XTOL;

		JoinNode node = (JoinNode) viewer.getInput();
		Input leftInput = null;
		Input rightInput = null;
		Cardinality selectedCardinality = getCardinality();
		JoinType selectedJoinType = getJoinType();

		if (leftAttribute != null) {
			DetailsContentProvider provider = (DetailsContentProvider) viewer.getContentProvider();
			// Each input is found from the column's container relative to the node; a null column
			// leaves its input null, and then the run changes nothing.
			leftInput = provider.getRelativeInput(leftAttribute.eContainer(), node);
		}
		if (rightAttribute != null) {
			DetailsContentProvider provider = (DetailsContentProvider) viewer.getContentProvider();
			rightInput = provider.getRelativeInput(rightAttribute.eContainer(), node);
		}
		if (leftInput != null && rightInput != null) {

			// A null getJoin result takes the create branch below; any other result is extended
			// with the new pair.
			JoinAdapter adapter = new JoinAdapter(leftInput, rightInput, node);

			Join join = adapter.getJoin();
			Input[] inputs = null;

			// When both positions returned by the execution pattern differ from the given inputs,
			// the columns are swapped along with their inputs so each column stays with its own
			// input.
			inputs = viewer.getViewContext().getExecutionPattern().getLeftNRightInput(leftInput, rightInput);

			if (inputs[0] != leftInput && inputs[1] != rightInput) {
				// the inputs should be swapped together with the corresponding
				// elements.
				Element elem1 = leftAttribute;
				Element elem2 = rightAttribute;
				leftInput = inputs[0];
				rightInput = inputs[1];
				leftAttribute = elem2;
				rightAttribute = elem1;
			}

			// An input is never joined to itself.
			if (rightInput.equals(leftInput)) {
				return;
			}

			if (join == null) {

				join = ViewFactory.eINSTANCE.createJoin();

				// Example: with no cardinality chosen, a context supporting empty cardinality
				// leaves the attribute unset, while any other context gets
				// getDefaultCardinality(node).
				if (Util.isEmptyCardinalitySupported(viewer.getViewContext())) {
					if (selectedCardinality == null) {
						join.unsetCardinality();
					} else {
						join.setCardinality(selectedCardinality);
					}
				} else {
					if (selectedCardinality == null) {
						join.setCardinality(viewer.getViewContext().getExecutionPattern().getDefaultCardinality(node));
					} else {
						join.setCardinality(selectedCardinality);
					}
				}
				if (selectedJoinType == null) {
					join.setJoinType(viewer.getViewContext().getExecutionPattern().getDefaultJoinType(node));
				} else {
					join.setJoinType(selectedJoinType);
				}

				// The name lists are parallel: entry i of the left list pairs with entry i of the
				// right list.
				join.getLeftElementNames().add(leftAttribute.getName());
				join.getRightElementNames().add(rightAttribute.getName());

				join.setLeftInput(leftInput);
				join.setRightInput(rightInput);

				node.getJoins().add(join);

				joinRef = new JoinReference(leftAttribute, rightAttribute, join);

			} else {

				// With spatial properties enabled, an existing join gets no further pair of
				// spatial columns.
				if (JoinPropertySource.isSpatialPropertiesEnabled(viewer.getViewContext(), node)
					&& Util.isSpatialDataType(leftAttribute) && Util.isSpatialDataType(rightAttribute)) {
					return;
				}

				// The existing join may hold the inputs the other way round; then the names go
				// into the opposite lists and the JoinReference is built with the columns
				// reversed, so each name sits on its own input's side. A pair whose left-side name
				// is already present counts as a duplicate and changes nothing.
				if (join.getLeftInput().equals(leftInput)) {
					if (!join.getLeftElementNames().contains(leftAttribute.getName())) {
						join.getLeftElementNames().add(leftAttribute.getName());
						join.getRightElementNames().add(rightAttribute.getName());
						joinRef = new JoinReference(leftAttribute, rightAttribute, join);
					} else {
						return;
					}
				} else {
					if (!join.getLeftElementNames().contains(rightAttribute.getName())) {
						join.getRightElementNames().add(leftAttribute.getName());
						join.getLeftElementNames().add(rightAttribute.getName());
						joinRef = new JoinReference(rightAttribute, leftAttribute, join);
					} else {
						return;
					}
				}

				// On an extended join only explicitly chosen values overwrite the current type and
				// cardinality.
				if (selectedJoinType != null) {
					join.setJoinType(selectedJoinType);
				}
				if (selectedCardinality != null) {
					join.setCardinality(selectedCardinality);
				}
			}

			// Only the text-table join type sets the text-join flag; any other type clears it
			// along with the language element name.
			if ((join != null) && (join.getJoinType() == ViewJoinType.TEXT_TABLE.getJoinType())) {
				join.setTextJoin(true);
			} else {
				join.setTextJoinLanguageElementName(null);
				join.setTextJoin(false);
			}

			// Spatial join properties are added only when the join holds exactly one pair and both
			// columns, looked up by name in their inputs' structures, have spatial types.
			if (JoinPropertySource.isSpatialPropertiesEnabled(viewer.getViewContext(), node)
						&& join.getLeftElementNames().size() == 1 && join.getRightElementNames().size() == 1) {
				final Element leftElement =
						join.getLeftInput().getStructure().getElementByName((String) join.getLeftElementNames().get(0));
				final Element rightElement =
						join.getRightInput().getStructure().getElementByName((String) join.getRightElementNames().get(0));

				if (Util.isSpatialDataType(rightElement) && Util.isSpatialDataType(leftElement)) {
					JoinPropertySource.addSpatialJoinProperties(join);
				}
			}

			// In logical and star join nodes a left outer join also adds, to the right input, an
			// input mapping built from the left input and the two column names.
			if (node.getName().equals("Logical Join") || node.getName().equals("Star Join")) { //$NON-NLS-1$ //$NON-NLS-2$
				if (join.getJoinType() == ViewJoinType.LEFT_OUTER.getJoinType()) {
					InputMapping mapping = Util.createInputMapping(join.getLeftInput(), leftAttribute.getName(),
							rightAttribute.getName());

					join.getRightInput().getMappings().add(mapping);
				}
			}
		}
	}

	public void setColumns(List<EObject> left, List<EObject> right) {
		// Only the first object of each list is used, so each list needs at least one entry.
		this.leftAttribute = left.get(0) instanceof Element ? (Element) left.get(0) : null;
		this.rightAttribute = right.get(0) instanceof Element ? (Element) right.get(0) : null;
	}

	public JoinType getJoinType() {
		return this.joinType;
	}

	public void setJoinType(JoinType joinType) {
		this.joinType = joinType;
	}

	public Cardinality getCardinality() {
		return this.cardinality;
	}

	public void setCardinality(Cardinality cardinality) {
		this.cardinality = cardinality;
	}

	/**
	 * Returns false for proxy columns, for a node whose first join is spatial when spatial
	 * properties are enabled, for calculated or description columns in logical and star joins, for
	 * differing column-store types in the data-foundation node, or when the user cancels the
	 * where-used dialog. Otherwise the execution pattern decides, except that in logical and star
	 * joins a column from a view-node input with no same-named node element makes the result true.
	 */
	public boolean canCreateJoin() {
		boolean ret = true;
		JoinNode node = (JoinNode) viewer.getInput();
		Input leftInput = null;
		Input rightInput = null;

		if (rightAttribute instanceof ElementProxy || leftAttribute instanceof ElementProxy) {
			return false;
		}

		if (!node.getJoins().isEmpty()) {
			if (JoinPropertySource.isSpatialPropertiesEnabled(viewer.getViewContext(), node)) {
				boolean isSpatialJoin = JoinPropertySource.isSpatialJoin((Join) node.getJoins().get(0));
				if (isSpatialJoin) {
					return false;
				}
			}
		}
		if (leftAttribute != null) {
			DetailsContentProvider provider = (DetailsContentProvider) viewer.getContentProvider();
			leftInput = provider.getRelativeInput(leftAttribute.eContainer(), node);
		}
		if (rightAttribute != null) {
			DetailsContentProvider provider = (DetailsContentProvider) viewer.getContentProvider();
			rightInput = provider.getRelativeInput(rightAttribute.eContainer(), node);
		}

		ret = ret & (viewer.getViewContext().getExecutionPattern().canCreateJoin(leftInput, rightInput));

		if ("Logical Join".equals(node.getName()) || "Star Join".equals(node.getName())) { //$NON-NLS-1$
			if (rightInput.getViewNode() != null) {
				if (node.getElementByName(rightAttribute.getName()) == null) {
					ret = true;
				}
			} else if (leftInput.getViewNode() != null) {
				if (node.getElementByName(leftAttribute.getName()) == null) {
					ret = true;
				}
			}
			if (leftAttribute.getCalculationDefinition() != null || rightAttribute.getCalculationDefinition() != null) {
				return false;
			}
			if (leftAttribute.getName().endsWith(DESCRIPTION_SUFFIX)
					|| rightAttribute.getName().endsWith(DESCRIPTION_SUFFIX)) {
				return false;
			}
		} else if (node.getName().equals("Data Founatoin")) {
			// Both columns' primitive type names are mapped to column-store native types; two SQL
			// types mapping to the same native type pass, while different native types make the
			// result false.
			PrimitiveTypeNative leftPtNative = PrimitiveTypeSQL.getColumnStoreType(PrimitiveTypeSQL
					.get(leftAttribute.getInlineType().getPrimitiveType().getName()));
			PrimitiveTypeNative rightPtNative = PrimitiveTypeSQL.getColumnStoreType(PrimitiveTypeSQL
					.get(rightAttribute.getInlineType().getPrimitiveType().getName()));

			if (!leftPtNative.equals(rightPtNative)) {
				ret = false;
			}
		}
		if (node.getName().equals("Logical Join") || node.getName().equals("Star Join")) { //$NON-NLS-1$

			Element elementToDelete = null;

			Input eachInput = null;

			Element referedElement = null;
			Input i1 = null;

			// The first input backed by a view node decides which column is checked: the left one
			// when that view node's elements contain it, else the right one.
			for (Iterator<Input> iterator = node.getInputs().iterator(); iterator.hasNext();) {
				eachInput = iterator.next();
				if (eachInput.getViewNode() != null) {
					i1 = eachInput;
					break;
				}
			}

			if (i1 != null && i1.getViewNode().getAllElements().contains(leftAttribute)) {
				referedElement = leftAttribute;
			} else {
				referedElement = rightAttribute;
			}

			// Each element mapping whose source name matches the checked column names the node
			// element that would be affected; when several match, the last one found wins.
			for (Iterator<Input> iterator = node.getInputs().iterator(); iterator.hasNext();) {
				eachInput = iterator.next();
				for (Iterator<AbstractElementMapping> iterator2 = eachInput.getMappings().iterator(); iterator2
						.hasNext();) {
					AbstractElementMapping map = iterator2.next();
					if (map instanceof ElementMapping) {
						if (((ElementMapping) map).getSourceName().equals(referedElement.getName())) {
							elementToDelete = node.getElementByName(((ElementMapping) map).getTargetName());
						}
					}
				}
			}

			List<String> impactAnalysisResult = new ArrayList<String>();
			if (elementToDelete != null) {
				impactAnalysisResult.addAll(Util.getImpactAnalysis(node, elementToDelete, true,
						viewer.getViewContext()));
			}
			// If the affected element is referenced elsewhere, a where-used dialog lists the
			// references, and choosing cancel there forbids the join.
			if (!impactAnalysisResult.isEmpty()) {
				MultiStatus comboStatus = new MultiStatus("com.sap.ndb.studio.view.ui", IStatus.INFO,
						Messages.REFERENCES_OF_COLUMN_BEING_USED_XMSG, null);

				final DeleteImpactStatusProvider errorStatus = new DeleteImpactStatusProvider(impactAnalysisResult,
						elementToDelete.getName());
				comboStatus.add(errorStatus.getStatus());

				ErrorDialog error = Util.getErrorDialogWithCancel(Display.getDefault().getActiveShell(),
						Messages.WHERE_USED_XTXT, null, comboStatus); // Where Used //$NON-NLS-1$
				error.open();
				if (error.getReturnCode() == IDialogConstants.CANCEL_ID) {
					ret = false;
				}
			}
		}
		return ret;
	}

	public JoinReference getJoinRef() {
		return joinRef;
	}

	/**
	 * @param viewer
	 *            the details viewer
	 */
	public void setViewer(DetailsViewer viewer) {
		this.viewer = viewer;
	}

	/**
	 * The label passed in is ignored; the create-join undo label is set instead.
	 */
	@Override
	public void setLabel(String label) {
		super.setLabel(Messages.UNDO_CREATE_JOIN_XTOL);
	}
}

/*
 * Propagates data types through a column view's node graph, from source nodes up to top-level
 * nodes, then copies conversion output types onto elements of the default node. propagateDataTypes
 * finds the top-level nodes, rejects looping scenarios, builds layers of input nodes below each
 * top-level node and walks them bottom-up, merging each element's type from the first matching
 * source element of its node's inputs. For the default node, takeOverOutputDatatype then writes a
 * currency conversion's output type, or else a unit conversion's, into the element's inline type.
 */
package com.sap.ndb.studio.view.model.view.impl.hlp;

import com.sap.ndb.studio.model.data.DataModelException;
import com.sap.ndb.studio.model.data.type.BaseUserDefinedFunction;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Class holding services and helper methods for using the scenario
 */
public class ScenarioServices {

	/**
	 * Private constructor to avoid instantiation
	 */
	private ScenarioServices() {

	}

	/**
	 * Propagates the data types of the source elements from the lowest node layers up to the top level nodes.
	 */
	public static void propagateDataTypes(ColumnView view) throws DataModelException {
		// A view without a default node is left unchanged.
		if (view.getDefaultNode() == null) {
			// nothing to do
			return;
		}

		// A node counts as top-level unless some node lists it in an input that has a view node
		// and no entity.
		List<ViewNode> topLevelNodes = new ArrayList<ViewNode>();

		topLevelNodes.addAll(view.getViewNodes());

		for (ViewNode child : view.getViewNodes()) {
			for (Input input : child.getInputs()) {
				if (input.getViewNode() != null) {
					if (input.getEntity() == null) {
						topLevelNodes.remove(input.getViewNode());
					}
				}
			}
		}

		for (ViewNode toplevelNode : topLevelNodes) {
			// The loop check must come first, because the layer loop below would never end on a
			// cyclic graph.
			if (view.hasLoops(toplevelNode)) {
				throw new DataModelException("The view " + view.getName() + " has loops in the scenario please correct the scenario");
			}
			List<List<ViewNode>> layers = new ArrayList<List<ViewNode>>();

			List<ViewNode> currentLayer = new ArrayList<ViewNode>();
			List<ViewNode> nextLayer;

			currentLayer.add(toplevelNode);
			layers.add(currentLayer);

			// Each new layer holds the view-node inputs of the previous layer; the loop stops
			// after adding an empty layer, so the last entry of layers is always empty, and a node
			// reached by two paths appears in more than one layer.
			while (true) {
				nextLayer = new ArrayList<ViewNode>();

				for (ViewNode node : currentLayer) {
					for (Input input : node.getInputs()) {
						if (input.getViewNode() != null) {
							if (input.getEntity() == null) {
								nextLayer.add(input.getViewNode());
							}
						}
					}
				}

				layers.add(nextLayer);
				currentLayer = nextLayer;
				if (currentLayer.isEmpty())
					break;
			}
			// Walking from the deepest layer up means an input node's types are already merged
			// before its consumer reads them; calculated and restricted elements are skipped, and
			// only the first input yielding a source element is used.
			for (int i = layers.size() - 1; i >= 0; i--) {
				for (ViewNode node : layers.get(i)) {
					for (Element element : node.getElements()) {
						if (element.getCalculationDefinition() == null && !element.isRestricted()) {
							for (Input input : node.getInputs()) {
								Element sourceElement = input.getSourceElement(element.getName());
								if (sourceElement != null) {
									element.mergeCatalogDataTypeInfos(sourceElement.getInlineType());
									break;
								}
							}
						}
					}
				}
			}

			// This runs after merging, so a conversion's output type replaces the type merged from
			// the sources.
			if (toplevelNode == view.getDefaultNode()) {
				for (int i = 0; i < toplevelNode.getElements().size(); i++) {
					Element element = toplevelNode.getElements().get(i);
					BaseUserDefinedFunction conversion = element.getCurrencyConversion();
					if (conversion == null) {
						conversion = element.getUnitConversion();
					}
					if (conversion != null) {
						takeOverOutputDatatype(conversion, element, view);
					}
				}
			}
		}
	}

	public static void takeOverOutputDatatype(BaseUserDefinedFunction conversion, Element element, ColumnView view) {
		String baseElementName;
		if (conversion.isSetOutputDataType() && conversion.getOutputDataType().isSetPrimitiveType()) {
			if (element.getCalculationDefinition() == null || element.getRestrictions().size() > 0) { // Restrictions
																										// overwrite
																										// also a
																										// calculation
																										// definition
				if (element.getRestrictions().size() > 0) { // check if the element is restricted but also as
															// calculated, if is the case copy the output from the
															// conversion only if the base element is not a
															// calculated measure.
					if (element.getCalculationDefinition() == null) {
						baseElementName = null;
					} else {
						// get the base element
						baseElementName = element.getCalculationDefinition().getFormula();
					}
					// For a restricted calculated element, the formula is looked up as an element
					// name in the default node; if that element is itself calculated, nothing is
					// copied.
					Element baseElement = view.getDefaultNode().getElementByName(baseElementName);
					if (baseElement != null && baseElement.getCalculationDefinition() != null) {
						// it's a calculated measure don't copy the output from the conversion
						return;
					}
				}
				// The existing inline type is reused, or a new one is created and attached to the
				// element before the four output properties are copied.
				SimpleType newOutputType = element.getInlineType();
				if (newOutputType == null) {
					newOutputType = TypeFactory.eINSTANCE.createSimpleType();
					element.setInlineType(newOutputType);
				}

				newOutputType.setPrimitiveType(conversion.getOutputDataType().getPrimitiveType());
				newOutputType.setLength(conversion.getOutputDataType().getLength());
				newOutputType.setPrecision(conversion.getOutputDataType().getPrecision());
				newOutputType.setScale(conversion.getOutputDataType().getScale());
			}
		}
	}

}

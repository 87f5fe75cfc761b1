/*
 * Keeps the details diagram in step with edits to a view's model: each change notification carries
 * a numeric type, an optional property, the changed object and its old and new values, and
 * modelChanged picks the matching reaction. Reactions include reloading nodes and inputs,
 * rebuilding the JoinReference figures that draw a join between two columns, repainting columns
 * touched by filters, toggling column selection for element mappings, renaming table headers and
 * refreshing Graphiti rendering decorators. Two separate if/else chains and a few trailing checks
 * are all tested on each call, so one notification can trigger more than one reaction. The last
 * join, join type and cardinality seen are kept between calls so a repeated join-property
 * notification returns early. When performance mode is on, the detail view is also refreshed if an
 * entity-backed input or a join was added or removed, or an entity was set.
 */
package com.sap.ndb.studio.view.ui.bigf;

import com.torvevia.bimodeler.bigf.figures.ColumnFigure;
import com.torvevia.bimodeler.bigf.model.abstracts.AbstractModel;
import com.torvevia.bimodeler.bigf.viewer.interfaces.IEngineListener;
import com.sap.ndb.studio.model.base.Cardinality;
import com.sap.ndb.studio.model.base.JoinType;
import com.sap.ndb.studio.model.base.ShapeLayoutProperties;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementFilter;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.Expression;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.resource.ViewResourceActivator;
import com.sap.ndb.studio.view.ui.dialogs.join.TableLabelProvider;
import com.sap.ndb.studio.view.ui.model.JoinReference;
import com.sap.ndb.studio.view.ui.panes.IDetailView;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.graphiti.features.IFeatureProvider;

public class ViewEngineListener implements IEngineListener<EObject, Integer> {
	/**
	 * Owner of the figure provider and view context; every load, unload, selection and routing
	 * call in this listener goes through it.
	 */
	private final DetailsViewer detailsViewer;
	/**
	 * Together with the two fields below, this remembers the last join whose type or cardinality
	 * was handled, so that a second notification carrying the same value for the same join can be
	 * ignored.
	 */
	private Join previousJoin;
	private JoinType previousJoinType;
	private Cardinality previousCardinality;

	/**
	 * Package-private, so only code in this package creates the listener for its viewer.
	 */
	ViewEngineListener(DetailsViewer detailsViewer) {
		this.detailsViewer = detailsViewer;
	}

	/**
	 * The first chain (up to the Join property branch) and the second chain (from the Join removal
	 * check onward) are each evaluated in order, and within a chain only the first matching branch
	 * runs. Reordering branches changes which reaction wins, because several conditions overlap on
	 * the same type codes.
	 */
	@Override
	public void modelChanged(AbstractModel<EObject, Integer> model, int type,
			Integer property, EObject element, Object oldValue, Object newValue) {
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry("/debug");
		}

		// Unloading before loading rebuilds the node's figures from the current model, so a
		// replaced view node is not drawn twice.
		if ((type == 103) && (newValue instanceof ViewNode)) {
			if (ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().trace("/debug",
						"Model changed: type = :103");
			}
			this.detailsViewer.unloadFromUI((EObject) newValue);
			this.detailsViewer.loadFromModel((EObject) newValue);
		} else if ((type == 1) && (element instanceof Input)
				&& ((newValue instanceof ShapeLayoutProperties)
						|| (oldValue instanceof ShapeLayoutProperties))) {
			// Only layout data of an input changed, so the existing figure is updated in place
			// rather than reloaded; this cast requires the viewer's figure provider to be a
			// DetailFigureProvider.
			if (ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().trace("/debug",
						"Model changed: type = :1");
			}
			((DetailFigureProvider) this.detailsViewer.getFigureProvider())
					.updateFigure(element);
		} else if ((type == 3) && (newValue instanceof Input)
				&& (oldValue == null)) {
			if (ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().trace("/debug",
						"Model changed: type = :3");
			}
			// A newly added input (old value null) gets its figure created.
			this.detailsViewer.loadFromModel((EObject) newValue);
		} else if ((type == 4)
				&& ((oldValue instanceof Input)) && (newValue == null)) {
			if (ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().trace("/debug",
						"Model changed: type = :4");
			}
			// A removed input (new value null) has its figure taken out of the viewer.
			this.detailsViewer.unloadFromUI((EObject) oldValue);
		} else if ((element instanceof JoinNode)
				&& (type == 3)
				&& ((newValue instanceof Join)) && (oldValue == null)) {
			if (ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().trace("/debug",
						"Model changed: type = :3");
			}
			// A join was added to a join node: resolve its column elements and draw one reference
			// for it.
			Join j = (Join) newValue;
			List<Element> lElementsList = new ArrayList<Element>();
			// Columns come from the input's entity if it has one, otherwise from its source view
			// node; with neither, the list stays empty and no reference is built.
			if (j.getLeftInput().getEntity() != null) {
				lElementsList = j.getLeftInput().getEntity().getElements();
			} else {
				if (j.getLeftInput().getViewNode() != null) {
					lElementsList = j.getLeftInput().getViewNode()
							.getElements();
				}
			}
			List<Element> rElementsList = new ArrayList<Element>();
			if (j.getRightInput().getEntity() != null) {
				rElementsList = j.getRightInput().getEntity().getElements();
			} else {
				if (j.getRightInput().getViewNode() != null) {
					rElementsList = j.getRightInput().getViewNode()
							.getElements();
				}
			}
			Element leftElement = null;
			Element rightElement = null;
			// These loops keep the last matching element, not the first; with left names [A, B]
			// and elements ordered A then B, leftElement ends as B, so this branch draws at most
			// one reference per join.
			for (Element le : lElementsList) {
				if (j.getLeftElementNames().contains(le.getName()))
					leftElement = le;
			}
			for (Element re : rElementsList) {
				if (j.getRightElementNames().contains(re.getName()))
					rightElement = re;
			}
			JoinReference joinReference = new JoinReference(leftElement,
					rightElement, j);
			// A reference is loaded only when both ends were found; the inputs are then reloaded
			// too when they sit inside a view node, so their figures exist for the connection to
			// attach to.
			if (joinReference != null && leftElement != null
					&& rightElement != null) {
				this.detailsViewer.loadFromModel(joinReference);
				if (j.getLeftInput().eContainer() != null
						&& (j.getLeftInput().eContainer() instanceof ViewNode)) {
					this.detailsViewer.loadFromModel(j.getLeftInput());
				}
				if (j.getRightInput().eContainer() != null
						&& (j.getRightInput().eContainer() instanceof ViewNode)) {
					this.detailsViewer.loadFromModel(j.getRightInput());
				}
			}

			// Decorators are refreshed on the join node's pictogram; with no feature provider this
			// step is skipped.
			IFeatureProvider fp = this.detailsViewer.getViewContext()
					.getFeatureProvider();
			if (fp != null) {
				fp.getDiagramTypeProvider()
						.getDiagramBehavior()
						.refreshRenderingDecorators(
								fp.getPictogramElementForBusinessObject(element));
			}
		} else if ((element instanceof JoinNode)
				&& (type == 4)
				&& ((oldValue instanceof Element)) && (newValue == null)) {
			if (ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().trace("/debug",
						"Model changed: type = :4");
			}
			// An element was removed from a join node, which may leave join columns dangling, so
			// every join of the node has its references rebuilt.
			JoinNode jn = (JoinNode) element;
			EList<Join> jList = jn.getJoins();
			for (Join j : jList) {
				List<Element> lElementsList = new ArrayList<Element>();
				if (j.getLeftInput().getEntity() != null) {
					lElementsList = j.getLeftInput().getEntity().getElements();
				} else {
					if (j.getLeftInput().getViewNode() != null) {
						lElementsList = j.getLeftInput().getViewNode()
								.getElements();
					}
				}
				List<Element> rElementsList = new ArrayList<Element>();
				if (j.getRightInput().getEntity() != null) {
					rElementsList = j.getRightInput().getEntity().getElements();
				} else {
					if (j.getRightInput().getViewNode() != null) {
						rElementsList = j.getRightInput().getViewNode()
								.getElements();
					}
				}
				Element leftElement = null;
				Element rightElement = null;
				List<String> rElementsNameList = new ArrayList<String>();
				List<String> lElementsNameList = new ArrayList<String>();
				lElementsNameList = j.getLeftElementNames();
				rElementsNameList = j.getRightElementNames();

				ArrayList<JoinReference> joinRefs = new ArrayList<JoinReference>();
				List<JoinReference> jfs = this.detailsViewer
						.getFigureProvider().getElements(JoinReference.class);

				// Matching references are gathered first and unloaded afterwards, so no figure is
				// removed while jfs is being iterated.
				for (JoinReference jf : jfs) {
					if (jf.getJoin().equals(j)) {
						joinRefs.add(jf);
					}
				}
				JoinReference[] fers = (joinRefs.toArray(new JoinReference[joinRefs.size()]));
				for (int i = 0; i < fers.length; i++) {
					this.detailsViewer.unloadFromUI(fers[i]);
				}
				// Names are paired by index and the loop stops at the shorter list: left [A, B, C]
				// with right [X, Y] gives pairs (A, X) and (B, Y), and C gets no reference. A name
				// with no matching element yields null and that pair is skipped.
				for (int i = 0; i < lElementsNameList.size()
						&& i < rElementsNameList.size(); i++) {
					leftElement = getElement(lElementsList,
							lElementsNameList.get(i));
					rightElement = getElement(rElementsList,
							rElementsNameList.get(i));
					JoinReference joinReference = new JoinReference(
							leftElement, rightElement, j);
					if (joinReference != null && leftElement != null
							&& rightElement != null) {
						this.detailsViewer.loadFromModel(joinReference);
					}
				}

				IFeatureProvider fp = this.detailsViewer.getViewContext()
						.getFeatureProvider();
				if (fp != null) {
					fp.getDiagramTypeProvider()
							.getDiagramBehavior()
							.refreshRenderingDecorators(
									fp.getPictogramElementForBusinessObject(element));
				}
			}
		} else if ((element instanceof JoinNode)
				&& (type == 3)
				&& ((newValue instanceof Element)) && (oldValue == null)) {
			if (ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().trace("/debug",
						"Model changed: type = :3");
			}
			// An element was added to a join node; each join is rebuilt the same way as on
			// removal, so a reference that could not be drawn before may now appear.
			JoinNode jn = (JoinNode) element;
			EList<Join> jList = jn.getJoins();
			for (Join j : jList) {
				List<Element> lElementsList = new ArrayList<Element>();
				if (j.getLeftInput().getEntity() != null) {
					lElementsList = j.getLeftInput().getEntity().getElements();
				} else {
					if (j.getLeftInput().getViewNode() != null) {
						lElementsList = j.getLeftInput().getViewNode()
								.getElements();
					}
				}
				List<Element> rElementsList = new ArrayList<Element>();
				if (j.getRightInput().getEntity() != null) {
					rElementsList = j.getRightInput().getEntity().getElements();
				} else {
					if (j.getRightInput().getViewNode() != null) {
						rElementsList = j.getRightInput().getViewNode()
								.getElements();
					}
				}
				Element leftElement = null;
				Element rightElement = null;
				List<String> rElementsNameList = new ArrayList<String>();
				List<String> lElementsNameList = new ArrayList<String>();
				lElementsNameList = j.getLeftElementNames();
				rElementsNameList = j.getRightElementNames();

				ArrayList<JoinReference> joinRefs = new ArrayList<JoinReference>();
				List<JoinReference> jfs = this.detailsViewer
						.getFigureProvider().getElements(JoinReference.class);

				for (JoinReference jf : jfs) {
					if (jf.getJoin().equals(j)) {
						joinRefs.add(jf);
					}
				}
				JoinReference[] fers = (joinRefs.toArray(new JoinReference[joinRefs.size()]));
				for (int i = 0; i < fers.length; i++) {
					this.detailsViewer.unloadFromUI(fers[i]);
				}
				for (int i = 0; i < lElementsNameList.size()
						&& i < rElementsNameList.size(); i++) {
					leftElement = getElement(lElementsList,
							lElementsNameList.get(i));
					rightElement = getElement(rElementsList,
							rElementsNameList.get(i));
					JoinReference joinReference = new JoinReference(
							leftElement, rightElement, j);
					if (joinReference != null && leftElement != null
							&& rightElement != null) {
						this.detailsViewer.loadFromModel(joinReference);
					}
				}

				IFeatureProvider fp = this.detailsViewer.getViewContext()
						.getFeatureProvider();
				if (fp != null) {
					fp.getDiagramTypeProvider()
							.getDiagramBehavior()
							.refreshRenderingDecorators(
									fp.getPictogramElementForBusinessObject(element));
				}
			}
		} else if ((type == 4)
				&& ((oldValue instanceof Join)) && (newValue == null)) {
			// A join was removed from any container: unload every reference that belongs to it,
			// then refresh decorators of the changed object.
			if (ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().trace("/debug",
						"Model changed: type = :4");
			}
			ArrayList<JoinReference> joinRefs = new ArrayList<JoinReference>();
			List<JoinReference> jfs = this.detailsViewer.getFigureProvider()
					.getElements(JoinReference.class);

			for (JoinReference jf : jfs) {
				if (jf.getJoin().equals(oldValue)) {
					joinRefs.add(jf);
				}
			}
			JoinReference[] fers = (joinRefs.toArray(new JoinReference[joinRefs.size()]));
			for (int i = 0; i < fers.length; i++) {
				this.detailsViewer.unloadFromUI(fers[i]);
			}
			IFeatureProvider fp = this.detailsViewer.getViewContext()
					.getFeatureProvider();
			if (fp != null) {
				fp.getDiagramTypeProvider()
						.getDiagramBehavior()
						.refreshRenderingDecorators(
								fp.getPictogramElementForBusinessObject(element));
			}
		} else if ((element instanceof Join)
				&& ((oldValue instanceof JoinType)
						|| (newValue instanceof JoinType)
						|| (oldValue instanceof Cardinality)
						|| (newValue instanceof Cardinality) || (oldValue instanceof String))
				&& ((newValue instanceof Cardinality)
						|| (newValue instanceof JoinType) || (oldValue instanceof String))) {

			// Early return for a repeat: if the same join already got this join type, the whole
			// method ends here, skipping the second chain, the detail-view refresh and the trace
			// exit. Example: join J set to INNER twice in a row; the second call returns because
			// previousJoin is J and previousJoinType is INNER.
			if (newValue instanceof JoinType) {
				if (element.equals(this.previousJoin)
						&& (newValue.equals(this.previousJoinType))) {
					return;
				}
				this.previousJoinType = (JoinType) newValue;
			} else {
				// Cardinality repeats are filtered the same way; a String old value passes without
				// any check.
				if (newValue instanceof Cardinality) {
					if (element.equals(this.previousJoin)
							&& (newValue.equals(this.previousCardinality))) {
						return;
					}
					this.previousCardinality = (Cardinality) newValue;
				}
			}

			// Recorded for every case that reaches here, including the String case, so the next
			// comparison is made against this join.
			this.previousJoin = (Join) element;
			List<JoinReference> joinReferences = this.detailsViewer
					.getFigureProvider().getElements(JoinReference.class);

			// Each reference of this join is unloaded and reloaded so its drawing reflects the new
			// type or cardinality, then selected. The decorator refresh sits inside the loop, so
			// it runs once per reference in the viewer, matching or not, and targets the join's
			// container.
			for (JoinReference joinReference : joinReferences) {
				if (joinReference.getJoin().equals(element)) {
					this.detailsViewer.unloadFromUI(joinReference);
					this.detailsViewer.loadFromModel(joinReference);
					this.detailsViewer.setSelection(joinReference, false);
				}

				IFeatureProvider fp = this.detailsViewer.getViewContext()
						.getFeatureProvider();
				if (fp != null) {
					fp.getDiagramTypeProvider()
							.getDiagramBehavior()
							.refreshRenderingDecorators(
									fp.getPictogramElementForBusinessObject(element.eContainer()));
				}
			}
		}

		// Second chain, tested whether or not a branch above ran; a join removal therefore also
		// reaches this branch, which unloads matching references and refreshes decorators on the
		// container of the changed object.
		if ((type == 4)
				&& ((oldValue instanceof Join)) && (newValue == null)) {
			if (ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().trace("/debug",
						"Model changed: type = :4");
			}
			ArrayList<JoinReference> joinRefs = new ArrayList<JoinReference>();
			List<JoinReference> jfs = this.detailsViewer.getFigureProvider()
					.getElements(JoinReference.class);

			for (JoinReference jf : jfs) {
				if (jf.getJoin().equals(oldValue)) {
					joinRefs.add(jf);
				}
			}
			JoinReference[] fers = (joinRefs.toArray(new JoinReference[joinRefs.size()]));
			for (int i = 0; i < fers.length; i++) {
				this.detailsViewer.unloadFromUI(fers[i]);
			}
			IFeatureProvider fp = this.detailsViewer.getViewContext()
					.getFeatureProvider();
			if (fp != null) {
				fp.getDiagramTypeProvider()
						.getDiagramBehavior()
						.refreshRenderingDecorators(
								fp.getPictogramElementForBusinessObject(element.eContainer()));
			}
		} else if ((element instanceof JoinNode)
				&& ((newValue instanceof Join) || (oldValue instanceof Join))) {

			// On type 4 the removed join's references are unloaded; for any other change on a join
			// node involving a join, connections are rerouted instead.
			if (type == 4) {
				ArrayList<JoinReference> joinRefs = new ArrayList<JoinReference>();
				List<JoinReference> jfs = this.detailsViewer
						.getFigureProvider().getElements(JoinReference.class);

				for (JoinReference jf : jfs) {
					if (jf.getJoin().equals(oldValue)) {
						joinRefs.add(jf);
					}
				}
				JoinReference[] fers = (joinRefs.toArray(new JoinReference[joinRefs.size()]));
				for (int i = 0; i < fers.length; i++) {
					this.detailsViewer.unloadFromUI(fers[i]);
				}
			} else {
				this.detailsViewer.routeConnections();
			}
			IFeatureProvider fp = this.detailsViewer.getViewContext()
					.getFeatureProvider();
			if (fp != null) {
				fp.getDiagramTypeProvider()
						.getDiagramBehavior()
						.refreshRenderingDecorators(
								fp.getPictogramElementForBusinessObject(element));
			}
		} else if ((element instanceof ViewNode || element instanceof Input)
				&& ((newValue instanceof ElementFilter)
						|| (oldValue instanceof ElementFilter)
						|| (newValue instanceof Expression) || (oldValue instanceof Expression))) {
			// Works out which filter changed: an element filter, a pair of expressions with
			// different formulas, or an expression that was only added or only removed.
			ElementFilter elementFilter = null;
			Expression oldExpressionFilter = null;
			Expression newExpressionFilter = null;
			if (newValue instanceof ElementFilter) {
				elementFilter = (ElementFilter) newValue;
			} else if (oldValue instanceof ElementFilter) {
				elementFilter = (ElementFilter) oldValue;
			} else if ((newValue instanceof Expression)
					&& (oldValue instanceof Expression)) {
				// If old and new formulas are equal, both expression variables stay null and no
				// column is repainted.
				if (!((Expression) newValue).getFormula().equals(
						((Expression) oldValue).getFormula())) {
					newExpressionFilter = (Expression) newValue;
					oldExpressionFilter = (Expression) oldValue;
				}
			} else if ((newValue instanceof Expression)
					|| (oldValue instanceof Expression)) {
				// A lone expression counts as added when the old value is null and as removed when
				// the new value is null; any other mix leaves both null.
				if (oldValue == null) {
					newExpressionFilter = (Expression) newValue;
				} else if ((newValue == null)) {
					oldExpressionFilter = (Expression) oldValue;
				}
			}

			if (element instanceof ViewNode) {
				ViewNode vNode = (ViewNode) element;
				Element sourceElement = null;

				if (elementFilter != null) {
					// The filter names a column of the view node; it is mapped back to the source
					// element, whose figure is repainted so the filter marker shows or hides.
					sourceElement = Util.getSourceElementByTargetElement(vNode,
							vNode.getElementByNameOrAlias(elementFilter
									.getElementName()));
					IFigure columnFigure = this.detailsViewer
							.getFigureProvider().getFigure(sourceElement);

					if (columnFigure != null)
						this.detailsViewer.getFigureProvider()
								.getFigure(sourceElement).repaint();
				}

				if (oldExpressionFilter != null) {
					// Matching is by substring: every element whose name occurs anywhere in the
					// formula is repainted, so a formula mentioning PRICE_NET also repaints a
					// column named PRICE.
					for (Element elem : vNode.getElements()) {
						if (oldExpressionFilter.getFormula().contains(
								elem.getName())) {
							sourceElement = Util
									.getSourceElementByTargetElement(vNode,
											elem);
							IFigure columnFigure = this.detailsViewer
									.getFigureProvider()
									.getFigure(sourceElement);

							if (columnFigure != null)
								this.detailsViewer.getFigureProvider()
										.getFigure(sourceElement).repaint();
						}
					}
				}

				// Columns in the new formula are repainted after those in the old one, so both
				// gaining and losing a filter are redrawn.
				if (newExpressionFilter != null) {
					for (Element elem : vNode.getElements()) {
						if (newExpressionFilter.getFormula().contains(
								elem.getName())) {
							sourceElement = Util
									.getSourceElementByTargetElement(vNode,
											elem);
							IFigure columnFigure = this.detailsViewer
									.getFigureProvider()
									.getFigure(sourceElement);

							if (columnFigure != null)
								this.detailsViewer.getFigureProvider()
										.getFigure(sourceElement).repaint();
						}
					}
				}
				// Decorators are refreshed for the view node whatever the filter kind.
				IFeatureProvider fp = this.detailsViewer.getViewContext()
						.getFeatureProvider();
				if (fp != null) {
					fp.getDiagramTypeProvider()
							.getDiagramBehavior()
							.refreshRenderingDecorators(
									fp.getPictogramElementForBusinessObject(vNode));
				}
			} else {
				// For an input, the filtered column is looked up in the input's structure;
				// expression changes on an input cause no repaint.
				if (element instanceof Input && elementFilter != null) {
					Element sourceElement = ((Input) element).getStructure()
							.getElementByNameOrAlias(
									elementFilter.getElementName());
					if (sourceElement != null)
						this.detailsViewer.getFigureProvider()
								.getFigure(sourceElement).repaint();
				}
			}
		} else if ((type == 1)
				&& ((element instanceof Input))) {
			if (ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().trace("/debug",
						"Model changed: type = :1");
			}
			// Changes during loading are ignored here; otherwise the table header is recomputed
			// from the input's current source.
			if (this.detailsViewer.getViewContext().isLoading())
				return;
			Input input = (Input) element;

			String HeaderText = TableLabelProvider.getTableName(
					this.detailsViewer.getViewContext(), input);

			CustomTableFigure tableFigure = (CustomTableFigure) this.detailsViewer
					.getFigureProvider().getFigure(element);
			if (tableFigure != null) {
				tableFigure.getHeaderFigure().setText(HeaderText);
			}
			// The renamed input is selected after its header text is updated.
			detailsViewer.setSelection(element, true);
		} else if (((element instanceof Input)) && ((newValue instanceof Element))
				&& ((oldValue instanceof Element))
				&& (type == 106)) {
			if (ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().trace("/debug",
						"Model changed: type = :106");
			}
			// Type 106 swapping one element for another on an input reloads the whole container,
			// so all its figures are rebuilt.
			this.detailsViewer.unloadFromUI(element.eContainer());
			this.detailsViewer.loadFromModel(element.eContainer());
		} else if (((element instanceof Input))
				&& (property.intValue() == 5)
				&& ((oldValue instanceof ElementMapping)) && (newValue == null)) {
			// A single mapping was removed: deselect the first column figure whose text equals the
			// mapping's source name; later columns with the same text are left as they are.
			ElementMapping elementMapping = (ElementMapping) oldValue;
			List list = this.detailsViewer.getFigureProvider()
					.getFigure(element).getChildren();
			for (Iterator iterator = list.iterator(); iterator.hasNext();) {
				Object obj = iterator.next();

				if ((obj instanceof ColumnFigureWithButton)
						&& elementMapping.getSourceName().equals(
								((ColumnFigure) obj).getText())) {
					((ColumnFigureWithButton) obj).setSelected(false, true);
					break;
				}
			}
		} else if (((element instanceof Input))
				&& (property.intValue() == 5)
				&& ((newValue instanceof ElementMapping)) && (oldValue == null)) {
			// A single mapping was added: select the first column whose text matches its source
			// name.
			ElementMapping elementMapping = (ElementMapping) newValue;
			List list = this.detailsViewer.getFigureProvider()
					.getFigure(element).getChildren();
			for (Iterator iterator = list.iterator(); iterator.hasNext();) {
				Object obj = iterator.next();
				if ((obj instanceof ColumnFigureWithButton)
						&& elementMapping.getSourceName().equals(
								((ColumnFigure) obj).getText())) {
					((ColumnFigureWithButton) obj).setSelected(true, true);
					break;
				}
			}
		} else if (((element instanceof Input))
				&& (property.intValue() == 5)
				&& ((oldValue instanceof EList)) && (newValue == null)) {

			// A whole list of mappings was removed: each mapping in it deselects its matching
			// column, scanning the figure's children once per mapping.
			EList<?> el = (EList<?>) oldValue;
			Object obj;
			for (Iterator i = el.iterator(); i.hasNext();) {
				obj = (Object) i.next();
				if (obj instanceof ElementMapping) {
					ElementMapping elementMapping = (ElementMapping) obj;
					List<?> list = this.detailsViewer.getFigureProvider()
							.getFigure(element).getChildren();
					for (Iterator o = list.iterator(); o.hasNext();) {
						Object obj1 = (Object) o.next();

						if ((obj1 instanceof ColumnFigureWithButton)
								&& elementMapping.getSourceName().equals(
										((ColumnFigure) obj1).getText())) {
							((ColumnFigureWithButton) obj1).setSelected(false,
									true);
							break;
						}
					}
				}
			}
		} else if (((element instanceof Join)) && (type == 4)
				&& (oldValue != null)) {
			if (ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().trace("/debug",
						"Model changed: type = :4");
			}
			// Here the removed value is compared with the left element's name, so only references
			// whose left column has that name are unloaded.
			ArrayList<JoinReference> joinRefs = new ArrayList<JoinReference>();
			List<JoinReference> jfs = this.detailsViewer.getFigureProvider()
					.getElements(JoinReference.class);

			for (JoinReference jf : jfs) {
				if (jf.getLeftElement().getName().equals(oldValue)) {
					joinRefs.add(jf);
				}
			}
			JoinReference[] fers = (joinRefs.toArray(new JoinReference[joinRefs.size()]));
			for (int i = 0; i < fers.length; i++) {
				this.detailsViewer.unloadFromUI(fers[i]);
			}
		} else if ((element instanceof Join)
				&& (type == 3) && (newValue != null)) {
			if (ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().trace("/debug",
						"Model changed: type = :3");
			}
			// The join's grandparent is cast to ColumnView; references are rebuilt only for
			// attribute or analytic views, and other views get no update here.
			ColumnView cv = ((ColumnView) element.eContainer().eContainer());
			Join j = (Join) element;

			if (Util.isAttributeView(cv) || Util.isAnalyticView(cv)) {
				List<Element> lElementsList = new ArrayList<Element>();
				if (j.getLeftInput().getEntity() != null) {
					lElementsList = j.getLeftInput().getEntity().getElements();
				} else {
					if (j.getLeftInput().getViewNode() != null) {
						lElementsList = j.getLeftInput().getViewNode()
								.getElements();
					}
				}
				List<Element> rElementsList = new ArrayList<Element>();
				if (j.getRightInput().getEntity() != null) {
					rElementsList = j.getRightInput().getEntity().getElements();
				} else {
					if (j.getRightInput().getViewNode() != null) {
						rElementsList = j.getRightInput().getViewNode()
								.getElements();
					}
				}
				Element leftElement = null;
				Element rightElement = null;
				List<String> rElementsNameList = new ArrayList<String>();
				List<String> lElementsNameList = new ArrayList<String>();
				lElementsNameList = j.getLeftElementNames();
				rElementsNameList = j.getRightElementNames();

				ArrayList<JoinReference> joinRefs = new ArrayList<JoinReference>();
				List<JoinReference> jfs = this.detailsViewer
						.getFigureProvider().getElements(JoinReference.class);

				for (JoinReference jf : jfs) {
					if (jf.getJoin().equals(j)) {
						joinRefs.add(jf);
					}
				}
				JoinReference[] fers = (joinRefs.toArray(new JoinReference[joinRefs.size()]));
				for (int i = 0; i < fers.length; i++) {
					this.detailsViewer.unloadFromUI(fers[i]);
				}
				for (int i = 0; i < lElementsNameList.size()
						&& i < rElementsNameList.size(); i++) {
					leftElement = getElement(lElementsList,
							lElementsNameList.get(i));
					rightElement = getElement(rElementsList,
							rElementsNameList.get(i));
					JoinReference joinReference = new JoinReference(
							leftElement, rightElement, j);
					if (joinReference != null && leftElement != null
							&& rightElement != null) {
						this.detailsViewer.loadFromModel(joinReference);
					}
				}

				IFeatureProvider fp = this.detailsViewer.getViewContext()
						.getFeatureProvider();
				if (fp != null) {
					fp.getDiagramTypeProvider()
							.getDiagramBehavior()
							.refreshRenderingDecorators(
									fp.getPictogramElementForBusinessObject(element));
				}
			}
		} else if (((element instanceof Join))
				&& (type == 1)
				&& (newValue instanceof Input) && (oldValue instanceof Input)) {
			if (ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().trace("/debug",
						"Model changed: type = :1");
			}
			// An input of the join was replaced: the column lists are resolved from the new inputs
			// before the old references are unloaded and the pairs redrawn.
			Join j = (Join) element;
			// rebuild all join references of this join
			List<Element> lElementsList = new ArrayList<Element>();
			if (j.getLeftInput().getEntity() != null) {
				lElementsList = j.getLeftInput().getEntity().getElements();
			} else {
				if (j.getLeftInput().getViewNode() != null) {
					lElementsList = j.getLeftInput().getViewNode()
							.getElements();
				}
			}
			List<Element> rElementsList = new ArrayList<Element>();
			if (j.getRightInput().getEntity() != null) {
				rElementsList = j.getRightInput().getEntity().getElements();
			} else {
				if (j.getRightInput().getViewNode() != null) {
					rElementsList = j.getRightInput().getViewNode()
							.getElements();
				}
			}
			ArrayList<JoinReference> joinRefs = new ArrayList<JoinReference>();
			List<JoinReference> jfs = this.detailsViewer.getFigureProvider()
					.getElements(JoinReference.class);

			for (JoinReference jf : jfs) {
				if (jf.getJoin().equals(j)) {
					joinRefs.add(jf);
				}
			}
			JoinReference[] fers = (joinRefs.toArray(new JoinReference[joinRefs.size()]));
			for (int i = 0; i < fers.length; i++) {
				this.detailsViewer.unloadFromUI(fers[i]);
			}
			Element leftElement = null;
			Element rightElement = null;
			List<String> rElementsNameList = new ArrayList<String>();
			List<String> lElementsNameList = new ArrayList<String>();
			lElementsNameList = j.getLeftElementNames();
			rElementsNameList = j.getRightElementNames();
			for (int i = 0; i < lElementsNameList.size()
					&& i < rElementsNameList.size(); i++) {
				leftElement = getElement(lElementsList,
						lElementsNameList.get(i));
				rightElement = getElement(rElementsList,
						rElementsNameList.get(i));
				JoinReference joinReference = new JoinReference(leftElement,
						rightElement, j);
				if (joinReference != null && leftElement != null
						&& rightElement != null) {
					this.detailsViewer.loadFromModel(joinReference);
				}
			}

			IFeatureProvider fp = this.detailsViewer.getViewContext()
					.getFeatureProvider();
			if (fp != null) {
				fp.getDiagramTypeProvider()
						.getDiagramBehavior()
						.refreshRenderingDecorators(
								fp.getPictogramElementForBusinessObject(element));
			}
		}

		// Independent of both chains: adding or removing an element on a view node always
		// refreshes that node's decorators.
		if (((type == 4))
				&& (element instanceof ViewNode) && (oldValue instanceof Element)) {
			IFeatureProvider fp = this.detailsViewer.getViewContext()
					.getFeatureProvider();
			if (fp != null) {
				fp.getDiagramTypeProvider()
						.getDiagramBehavior()
						.refreshRenderingDecorators(
								fp.getPictogramElementForBusinessObject(element));
			}
		}
		if (((type == 3))
				&& (element instanceof ViewNode) && (newValue instanceof Element)) {
			IFeatureProvider fp = this.detailsViewer.getViewContext()
					.getFeatureProvider();
			if (fp != null) {
				fp.getDiagramTypeProvider()
						.getDiagramBehavior()
						.refreshRenderingDecorators(
								fp.getPictogramElementForBusinessObject(element));
			}
		}

		// In performance mode the detail view is refreshed only for the structural changes
		// accepted by entityCanBeProcessed; if the context has no detail view nothing happens.
		if (this.detailsViewer.getViewContext().isPerformanceEnabled()
				&& entityCanBeProcessed(type, oldValue, newValue)) {
			IDetailView detailView = this.detailsViewer.getViewContext()
					.getDetailView();

			if (detailView != null)
				detailView.refresh();
		}

		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit("/debug");
		}
	}

	/**
	 * True when the change adds or removes an entity-backed input or a join, or when type 1 sets
	 * an Entity.
	 */
	private boolean entityCanBeProcessed(int type, Object oldValue,
			Object newValue) {
		if (entityCanBeAdded(type, newValue)
				|| entityCanBeRemoved(type, oldValue)
				|| entityCanBeSet(type, newValue)) {
			return true;
		}
		return false;
	}

	/**
	 * Type 1 counts only when the new value is an Entity; a null value never counts.
	 */
	private boolean entityCanBeSet(int type, Object newValue) {
		if (type == 1
				&& newValueIsEntity(newValue)) {
			return true;
		}
		return false;
	}

	/**
	 * Type 4 counts only when the removed object is an entity-backed input or a join.
	 */
	private boolean entityCanBeRemoved(int type, Object oldValue) {
		if (type == 4
				&& entityIsInputOrJoin(oldValue)) {
			return true;
		}
		return false;
	}

	/**
	 * Type 3 counts only when the added object is an entity-backed input or a join.
	 */
	private boolean entityCanBeAdded(int type, Object newValue) {
		if (type == 3 && entityIsInputOrJoin(newValue)) {
			return true;
		}
		return false;
	}

	private boolean newValueIsEntity(Object newValue) {
		if (newValue != null && (newValue instanceof Entity)) {
			return true;
		}
		return false;
	}

	/**
	 * Any join counts, but an input counts only when it has an entity, so an input fed by a view
	 * node does not trigger a refresh.
	 */
	private boolean entityIsInputOrJoin(Object newValue) {
		if (entityIsValidInput(newValue) || (newValue instanceof Join)) {
			return true;
		}
		return false;
	}

	private boolean entityIsValidInput(Object newValue) {
		if (!(newValue instanceof Input)) {
			return false;
		}
		Input input = (Input) newValue;
		if (input.getEntity() != null) {
			return true;
		}
		return false;
	}

	/**
	 * Linear search returning the first element with exactly this name, or null when none matches
	 * or the list is empty; callers skip the pair on null.
	 */
	private Element getElement(List<Element> elementsList, String elementName) {
		for (Element element : elementsList) {
			if (element.getName().equals(elementName)) {
				return element;
			}
		}
		return null;
	}
}

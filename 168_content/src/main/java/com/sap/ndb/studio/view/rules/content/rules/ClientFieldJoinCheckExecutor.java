/*
 * Checks a column view for client columns, meaning table columns named MANDT or CLIENT. It looks
 * for client columns that reach a node without being used as a join column, and for client columns
 * that no element of the node receives. doExecute unwraps the validation context, skips scripted
 * calculation views and starts search at the view's default node. search walks the inputs depth
 * first, going into child nodes and reused column views, and takes client columns from tables.
 * Each level maps the columns it finds through its input mappings, checks join nodes and adds
 * warnings. The validationError field, shared across the recursion, decides whether the closing
 * success status is posted.
 */
package com.sap.ndb.studio.view.rules.content.rules;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.model.view.impl.ScriptImpl;
import com.sap.ndb.studio.view.rules.AbstractColumnViewExecutor;
import com.sap.ndb.studio.view.rules.content.i18n.Messages;
import com.sap.ndb.studio.view.rules.content.util.Util;
import com.sap.ndb.studio.view.rules.context.IValidateContext;

import java.util.ArrayList;
import java.util.Hashtable;

import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

public class ClientFieldJoinCheckExecutor extends AbstractColumnViewExecutor {
	public ClientFieldJoinCheckExecutor(Rule rule) {
		super(rule);
	}

	private IValidateContext validateContext = null;
	/**
	 * Set by any warning raised in search; if it is still false at the end of doExecute, the
	 * success status is added.
	 */
	private boolean validationError = false;
	private ColumnView view = null;
	private Hashtable<String, Element> foundF = new Hashtable<String, Element>();
	/**
	 * Maps a node's output element to the client column mapped onto it, filled across the whole
	 * walk and read when a warning needs the table behind a view node column.
	 */
	private Hashtable<Element, Element> elementMapping = new Hashtable<Element, Element>();


	@Override
	protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor) {
		// -1 starts the task with an unknown amount of work.
		monitor.beginTask(getRule().getName(), -1);

		addStatus(new Status(Severity.INFO, Messages.CLIENTHANDLING_CHECK_XMSG, null, Messages.CLIENTHANDLING_CHECK_XMSG, new Object[0]));
		// A null object ends the run with an error status; doExecute returns null on every path,
		// and all findings are reported through addStatus, addError and addWarning.
		if (checkedObject == null) {
			addError(view, null, Messages.RESOURCE_IS_NO_LONGER_AVAILABLE_XMSG, new Object[] { getCheckedObject(), view });
			return null;
		}

		if (checkedObject instanceof IValidateContext) {
			try{
				this.validateContext = (IValidateContext) checkedObject;
				this.validateContext.setProxyResolution(true);
				if (this.validateContext.getModelObject() instanceof ColumnView) {
					this.view = (ColumnView) this.validateContext.getModelObject();

					// A scripted calculation view returns at once, so it gets neither warnings nor
					// the success status.
					if (isScriptedCA(this.view)) {
						return null;
					}
					// The empty label marks the top-level view; reused views get their label from
					// getViewString.
					search(view.getDefaultNode(), "");
				}
			} catch (Exception e) {
				addError(view, null, e.getMessage(), new Object[] { getCheckedObject(), view });
				return null;
			}
		}
		if (!validationError) {
			addStatus(new Status(Severity.INFO, Messages.CLIENTHANDLING_SUCCESS_XMSG, null, Messages.CLIENTHANDLING_SUCCESS_XMSG, new Object[0]));
		}
		return null;
	}


	/**
	 * Returns the target name of the first ElementMapping whose source name equals the element's
	 * name, or an empty string when none matches; other mapping kinds are ignored. Example: a
	 * mapping MANDT→CLIENT yields CLIENT for element MANDT.
	 */
	private String getMappedName(EList<AbstractElementMapping> mapping, Element element) {
		for (AbstractElementMapping map : mapping) {
			if (map instanceof ElementMapping) {
				ElementMapping elementMapping = (ElementMapping) map;
				if (elementMapping.getSourceName().equals(element.getName())) {
					return elementMapping.getTargetName();
				}
			}
		}
		return "";
	}

	/**
	 * True only for a calculation view whose default node is a script node.
	 */
	private boolean isScriptedCA(ColumnView view) {
		if (Util.isCalcView(view)) {
			if (view.getDefaultNode() instanceof ScriptImpl) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns the client columns that leave defaultNode, so the level above can check them against
	 * its own mappings and joins; reusedObjectName labels the warnings with the reused view they
	 * come from. At this level it warns about unjoined client columns coming from several inputs,
	 * and about table client columns that no element of this node receives.
	 */
	private ArrayList<Element> search(ViewNode defaultNode, String reusedObjectName) {
		ArrayList<Element> foundFie = new ArrayList<Element>();
		ArrayList<Element> foundElement = new ArrayList<Element>();
		ArrayList<Element> mappedElements = new ArrayList<Element>();
		ArrayList<Element> foundFields = null;
		ArrayList<Element> elementsWithoutJoinG = new ArrayList<Element>();


		boolean mandtFieldFound = false;
		boolean mandtFieldPartOutput = false;
		boolean existMandtWithoutJoin = false;

		for (Input input : defaultNode.getInputs()) {
			// An input with a node but no entity is a node of the same view, so it is searched
			// with the same label.
			if (input.getViewNode() != null && input.getEntity() == null) {
				foundFields = search(input.getViewNode(), reusedObjectName);
				foundFie = foundFields;
			} else if (input.getEntity() instanceof ColumnView) {
				ColumnView cv = (ColumnView) input.getEntity();
				foundFields = search(((ColumnView) input.getEntity()).getDefaultNode(), getViewString(cv));
				foundFie = foundFields;
			} else if (input.getEntity() instanceof Entity) {
				Entity entity = (Entity) input.getEntity();
				foundFie = new ArrayList<Element>();
				for (Element element : entity.getElements()) {
					if (element.getName().equals("MANDT") || element.getName().equals("CLIENT")) {
						foundElement.add(element);
						foundF.put(reusedObjectName + " " + entity.getName() + "." + element.getName(), element);
						foundFie.add(element);
						mandtFieldFound = true;
						break;
					}
				}

			}

			// Check mapping of MANDT field; if not mapped, not error;
			// the previous object will be checked for the error
			for (Element source : foundFie) {
				// For each found column, the input's mapping names the node element it lands in;
				// the loop stops at the first found column that has no mapping, so the remaining
				// columns are not checked.
				String mappedName = getMappedName(input.getMappings(), source);
				if (mappedName.isEmpty()) {
					break;
				}
				for (Element target : defaultNode.getElements()) {
					if (!mappedName.isEmpty() && target.getName().equals(mappedName)) {
						mandtFieldPartOutput = true;
						// put replaces any earlier source for the target but returns null only the
						// first time across the run, so the target enters mappedElements once.
						if (elementMapping.put(target, source) == null) {
							if (!mappedElements.contains(target)) {
								mappedElements.add(target);
							}
						}
					}
				}
			}

			// On a join node, each found client column is matched to a join by comparing its
			// container name (the full table name or the node name) with the join's left or right
			// input name. The column's name is then looked up among that side's join columns.
			if (defaultNode instanceof JoinNode) {
				JoinNode joinNode = (JoinNode) defaultNode;
				boolean exitLoop = false;
				String eContainerName = "";
				boolean isPartofAJoin = false;

				for (Element element : foundFie) {
					for (Join join : joinNode.getJoins()) {
						isPartofAJoin = false;
						if (exitLoop && foundFie.size() == 1) {
							break;
						}
						// eContainerName keeps its previous value when the container is neither a
						// table nor a view node.
						if (element.eContainer() != null) {
							if (element.eContainer() instanceof Entity) {
								Entity entity = (Entity) element.eContainer();
								eContainerName = entity.getFullQualifiedName();
							} else if (element.eContainer() instanceof ViewNode) {
								ViewNode viewNode = (ViewNode) element.eContainer();
								eContainerName = viewNode.getName();
							}
						}
						if (join.getLeftInput().getName().equals(eContainerName)) {
							for (String name : join.getLeftElementNames()) {
								if (element.getName().equals(name)) {
									isPartofAJoin = true;
									break;
								}
							}
						} else if (join.getRightInput().getName().equals(eContainerName)) {
							for (String name : join.getRightElementNames()) {
								if (element.getName().equals(name)) {
									isPartofAJoin = true;
									break;
								}
							}
						}
					}
					// Columns not found among the join columns are collected across all inputs of
					// this node.
					if (!isPartofAJoin) {
						elementsWithoutJoinG.add(element);
					}
				}
			}
		}

		// Warnings need at least two such columns, and a single one raises nothing here. Example:
		// MANDT from two tables that are joined only on other columns puts two entries here, and
		// each gets a warning.
		if (elementsWithoutJoinG.size() > 1) {
			for (Element element : elementsWithoutJoinG) {
				String parentObjectName = "";
				String tableName = "";
				// Builds the source path for the message. For a view node column it is the owning
				// view name plus a dot when that view differs from the checked view, then the
				// table found through elementMapping. Example: V2 and table T give "V2.T". For a
				// view or table column it is that object's name.
				if (element.eContainer() instanceof ViewNode) {
					ViewNode vNode = (ViewNode) element.eContainer();
					if (vNode.eContainer() instanceof ColumnView) {
						ColumnView parent = (ColumnView) vNode.eContainer();
						if (!parent.getName().equals(view.getName())) {
							// add name of parent if different as view
							parentObjectName = parent.getName();
							parentObjectName += ".";
						}
						// add name of table column resides
						if (elementMapping.containsKey(element)) {
							Element elementOfEntity = elementMapping.get(element);
							if (elementOfEntity.eContainer() instanceof Entity) {
								Entity table = (Entity) elementOfEntity.eContainer();
								tableName += table.getName();
							}
						}
						parentObjectName += tableName;
					}
				} else if (element.eContainer() instanceof ColumnView) {
					ColumnView cv = (ColumnView) element.eContainer();
					parentObjectName = cv.getName();
				} else if (element.eContainer() instanceof Entity) {
					Entity entity = (Entity) element.eContainer();
					parentObjectName = entity.getName();
				}
				// Labels that start with the attribute view text use the shorter message, which
				// omits the node name.
				if (reusedObjectName.startsWith(Messages.ATTRIBUTE_VIEW)) {
					addWarning(defaultNode, null,
								NLS.bind(Messages.CLIENTHANDLING_NO_JOIN_PARTNER_XMSG_ATT,
										new Object[] { reusedObjectName, parentObjectName, element.getName() }),
										new Object[] { defaultNode });
					existMandtWithoutJoin = true;
					validationError = true;
					existMandtWithoutJoin = true;
				} else {
					addWarning(defaultNode, null,
								NLS.bind(Messages.CLIENTHANDLING_NO_JOIN_PARTNER_XMSG,
										new Object[] { reusedObjectName, defaultNode.getName(),
										parentObjectName, element.getName() }),
										new Object[] { defaultNode });
					existMandtWithoutJoin = true;
					validationError = true;
					existMandtWithoutJoin = true;
				}
			}
		}
		// warn if the client field was found but is not mapped to the node's output
		if (!(defaultNode.eContainer() instanceof ColumnView &&  Util.isAnalyticView((ColumnView) defaultNode.eContainer()))) {
			// Both branches reduce to the same test: a client column taken straight from a table
			// at this level that no node element receives. Columns from deeper levels never set
			// mandtFieldFound here, so they are reported at their own level.
			if ((!mandtFieldPartOutput && !existMandtWithoutJoin && mandtFieldFound) ||
					(!mandtFieldPartOutput && mandtFieldFound)) {
				addWarning(defaultNode, null, reusedObjectName + " " + NLS.bind(Messages.CLIENTHANDLING_NOT_PART_XMSG, defaultNode.getName()), new Object[] { defaultNode });
				validationError = true;
				mandtFieldFound = false;
			}
		} else {
			if (!mandtFieldPartOutput && mandtFieldFound) {
				addWarning(defaultNode, null, reusedObjectName + " " + NLS.bind(Messages.CLIENTHANDLING_NOT_PART_XMSG, defaultNode.getName()), new Object[] { defaultNode });
				validationError = true;
				mandtFieldFound = false;
			}
		}

		// If mapped then return mapped elements
		if (!mappedElements.isEmpty()) {
			return mappedElements;
		}
		// Otherwise the client columns found for the last input processed are returned unchanged.
		return foundFie;
	}

	/**
	 * Builds the label for a reused view from its execution engine: JOIN, OLAP and CALC give the
	 * attribute, analytic and calculation view labels bound with the view name. Any other engine
	 * gives an empty string, the same as the top-level view.
	 */
	private String getViewString(ColumnView reusedView) {
		String result = "";
		if (reusedView.getExecutionHints().getEngine().getName().equals("JOIN")) {
			result = NLS.bind(Messages.CLIENTHANDLING_NO_JOIN_PARTNER_REUSE_XMSG, "Attribute view", reusedView.getName());
		} else if (reusedView.getExecutionHints().getEngine().getName().equals("OLAP")) {
			result = NLS.bind(Messages.CLIENTHANDLING_NO_JOIN_PARTNER_REUSE_XMSG, "Analytic view", reusedView.getName());
		} else if (reusedView.getExecutionHints().getEngine().getName().equals("CALC")) {
			result = NLS.bind(Messages.CLIENTHANDLING_NO_JOIN_PARTNER_REUSE_XMSG, "Calculation view", reusedView.getName());
		}
		return result;
	}
}

/*
 * Provides a resizable value-help dialog for picking a variable's default value from a hierarchy.
 * The dialog lazily creates one background job that builds a quoted "_SYS_BIC" hierarchy view name
 * from the package, the owning column view and the hierarchy name. It then hands that name to the
 * inherited createHierarchyQueryAndTreeInput and refreshes the tree viewer when the job finishes.
 * Level-name lookups map a tree node's depth onto the levels of a leveled hierarchy, and otherwise
 * fall back to the variable's attribute name.
 */
package com.sap.ndb.studio.view.ui.dialogs;

import com.sap.ndb.studio.model.data.entity.DataCategory;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.hier.Level;
import com.sap.ndb.studio.model.data.hier.LeveledHierarchy;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.base.dialogs.VariableHierarchyValueHelpDialog;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.impl.VariableImpl;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.objects.VariableDialogData;
import com.sap.ndb.studio.view.ui.util.Util;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.swt.widgets.Shell;

public class VariableDefaultHierarchyValueHelpDialog extends VariableHierarchyValueHelpDialog {

	private VariableDialogData dialogData;
	private boolean isParentChild;
	private IViewContext context;
	private String viewName;
	private String packageName;
	/**
	 * Created on the first call to getExecuteQueryJob and reused afterwards.
	 */
	private ExecuteQueryJob executeQueryJob;
	private String modelElementName;
	/**
	 * Stored as given; getLevelNumber reports it minus one.
	 */
	private int levelNumber;

	protected VariableDefaultHierarchyValueHelpDialog(IShellProvider parent) {
		super(parent);
	}

	/**
	 * The four-argument constructor leaves modelElementName null and levelNumber 0, so dialogs
	 * built that way report level -1 from getLevelNumber.
	 */
	public VariableDefaultHierarchyValueHelpDialog(Shell parent,
			VariableDialogData dialogData, IViewContext context,
			boolean isParentChild, String modelElementName, int levelNumber) {
		this(parent, dialogData, context, isParentChild);
		this.modelElementName = modelElementName;
		this.levelNumber = levelNumber;
	}

	public VariableDefaultHierarchyValueHelpDialog(Shell parent,
			VariableDialogData dialogData, IViewContext context,
			boolean isParentChild) {
		// The connection comes from the view context; the third superclass argument is passed as
		// null.
		super(parent, context.getConnection(), null);
		this.dialogData = dialogData;
		this.isParentChild = isParentChild;
		this.context = context;
		// If reading the view or package name throws, the exception is logged and the field that
		// was not yet set stays null.
		try {
			viewName = context.getView().getName();
			packageName = context.getPackageName();
		} catch (Exception e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}
	}

	@Override
	protected boolean isResizable() {
		return true;
	}

	/**
	 * With modelElementName "REGION", an attribute named "REGION" yields null, while an attribute
	 * named "COUNTRY" yields "COUNTRY"; a null or empty modelElementName always yields the
	 * attribute name.
	 */
	protected String getHierarchyModelElementName() {

		String valueAttribute = getAttributeName();
		if ((modelElementName != null) && !modelElementName.isEmpty()
				&& modelElementName.equals(valueAttribute)) {
			return null;
		} else {
			return valueAttribute;
		}
	}

	/**
	 * Only when the last level's element name matches the applied variable name is the node depth
	 * used. With levels [A, B, C] and C matching, depth 3 gives B and depth 2 gives A. Depth 1
	 * gives -1 and depth 5 gives 3, and both fall back to getHierarchyModelElementName().
	 */
	protected String getHierarchyModelElementName(int treeNodeLevelNumber) {
		InlineHierarchy hierarchy = dialogData.getHierarchy();
		if (hierarchy != null && hierarchy instanceof LeveledHierarchy) {
			LeveledHierarchy leveledHier = (LeveledHierarchy) hierarchy;
			EList<Level> levels = leveledHier.getLevels();
			if (!levels.isEmpty()) {
				// getting the top most level here
				int total = levels.size();
				Element element = levels.get(total - 1).getElement();

				if (element != null) {
					String topLevelName = element.getName();
					if (hasValue(topLevelName)
							&& topLevelName.equals(getAppliedVariableName())) {
						// Tree depth 2 corresponds to level index 0, hence the offset of two.
						int hierLevel = treeNodeLevelNumber - 2;
						if (!levels.isEmpty() && hierLevel < total
								&& hierLevel >= 0) {
							return levels.get(hierLevel).getElement()
									.getName();
						}
					}
				}
			}
		}

		return getHierarchyModelElementName();
	}

	/**
	 * The first assigned element of a VariableImpl takes precedence; a missing or empty name falls
	 * back to the dialog element's name.
	 */
	private String getAppliedVariableName() {
		Parameter variableParameter = dialogData.getParameter();

		if (variableParameter instanceof VariableImpl) {
			VariableImpl variable = (VariableImpl) variableParameter;
			String assignedElementName = getElementFromEElementList(
					variable.getAssignedElements(), 0);
			if (hasValue(assignedElementName)) {
				return assignedElementName;
			}
		}
		return getAttributeName();
	}

	/**
	 * Retrieves the element name from the passed EList
	 * 
	 * @param aElementList
	 *            Element list for which element name must be returned
	 * @param index
	 *            index of the Element
	 */
	private String getElementFromEElementList(EList<Element> aElementList,
			int index) {
		String theName = null;

		Element element = (Element) getElementFromElist(aElementList, index);
		if (element != null) {
			theName = element.getName();
		}
		return theName;
	}

	/**
	 * Returns the entry at the given index, or null if the list is null or empty.
	 */
	private Object getElementFromElist(EList<?> aList, int index) {
		Object element = null;
		if ((aList != null) && !aList.isEmpty()) {
			// Only emptiness is checked, so the index must be in range; the caller here always
			// passes 0, which a non-empty list guarantees.
			element = aList.get(index);
		}
		return element;
	}

	/**
	 * Method to check for a valid string value.
	 * 
	 * @param aString
	 *            String to be checked
	 * @return boolean true if valid variable value else false
	 */
	private boolean hasValue(final String aString) {
		return (aString != null && !aString.isEmpty());
	}

	private String getAttributeName() {
		return dialogData.getElement().getName();
	}

	@Override
	protected int getLevelNumber() {
		return levelNumber - 1;
	}

	/**
	 * @return the executeQueryJob
	 */
	@Override
	public Job getExecuteQueryJob() {
		// The listener is attached only at creation, so repeated calls never register a second
		// refresh.
		if (executeQueryJob == null) {
			executeQueryJob = new ExecuteQueryJob();
			executeQueryJob.addJobChangeListener(new JobChangeAdapter() {
				@Override
				public void done(IJobChangeEvent event) {

					updateTreeViewer();
				}
			});

		}
		return executeQueryJob;
	}

	private class ExecuteQueryJob extends Job {

		public ExecuteQueryJob() {
			super("Fetching Data");
		}

		@Override
		protected IStatus run(IProgressMonitor monitor) {

			// Defaults to the current view's name and switches to the hierarchy's owning
			// ColumnView name when the hierarchy sits inside one.
			String hierarchyContainerColumnView = viewName;
			if (dialogData.getHierarchy().eContainer() instanceof ColumnView) {
				hierarchyContainerColumnView = ((ColumnView) dialogData
						.getHierarchy().eContainer()).getName();
			}
			// For package "p", view "V" and hierarchy "H", this gives "_SYS_BIC"."p/V/hier/H".
			String hierarchyViewName = new StringBuilder("\"_SYS_BIC\".\"")
					.append(packageName).append("/")
					.append(hierarchyContainerColumnView).append("/hier/")
					.append(dialogData.getHierarchy().getName()).append("\"")
					.toString();
			// OLAP engine: hierarchy view is nested under the hierarchy name
			if (context.getView().getExecutionHints().getEngine()
					.equals(ColumnEngine.OLAP)) {
				// The same inputs give "_SYS_BIC"."p/V/H/hier/H".
				hierarchyViewName = new StringBuilder("\"_SYS_BIC\".\"")
						.append(packageName).append("/")
						.append(hierarchyContainerColumnView).append("/")
						.append(dialogData.getHierarchy().getName())
						.append("/hier/")
						.append(dialogData.getHierarchy().getName())
						.append("\"").toString();
			}
			// CALC engine with an own hierarchy on a star join or cube: same nested form
			if (context.getView().getExecutionHints().getEngine()
					.equals(ColumnEngine.CALC)
					&& (context.getView() == (ColumnView) dialogData
							.getHierarchy().eContainer())
					&& (Util.isStarJoin(context.getView()) || context.getView()
							.getDataCategory().equals(DataCategory.CUBE))) {
				// Applies only when the hierarchy's container is the very same view object as the
				// context's view, compared by reference.
				hierarchyViewName = new StringBuilder("\"_SYS_BIC\".\"")
						.append(packageName).append("/")
						.append(hierarchyContainerColumnView).append("/")
						.append(dialogData.getHierarchy().getName())
						.append("/hier/")
						.append(dialogData.getHierarchy().getName())
						.append("\"").toString();
			}
			// The dialog's own view name, not the container name, is passed alongside the built
			// hierarchy view name.
			createHierarchyQueryAndTreeInput(hierarchyViewName, viewName,
					packageName, isParentChild);
			done(Status.OK_STATUS);
			return Status.OK_STATUS;
		}
	}
}

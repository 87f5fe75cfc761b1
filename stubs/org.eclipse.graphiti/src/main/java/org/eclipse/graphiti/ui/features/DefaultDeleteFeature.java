/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the default delete feature. */
package org.eclipse.graphiti.ui.features;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.graphiti.features.IDeleteFeature;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.IRemoveFeature;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.IDeleteContext;
import org.eclipse.graphiti.features.context.IMultiDeleteInfo;
import org.eclipse.graphiti.features.context.impl.RemoveContext;
import org.eclipse.graphiti.features.impl.AbstractFeature;
import org.eclipse.graphiti.features.impl.DefaultRemoveFeature;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;

/**
 * Deletes an element: asks the user, removes the element from the diagram and deletes its
 * business objects.
 */
public class DefaultDeleteFeature extends AbstractFeature implements IDeleteFeature {

	private boolean doneChanges;
	private boolean deleteAbort;

	/**
	 * @param featureProvider
	 *            the feature provider
	 */
	public DefaultDeleteFeature(IFeatureProvider featureProvider) {
		super(featureProvider);
	}

	@Override
	public String getName() {
		return "Delete"; //$NON-NLS-1$
	}

	@Override
	public boolean canDelete(IDeleteContext context) {
		return context.getPictogramElement() != null;
	}

	@Override
	public void preDelete(IDeleteContext context) {
		// nothing to prepare by default
	}

	@Override
	public void delete(IDeleteContext context) {
		doneChanges = false;
		deleteAbort = false;
		if (!getUserDecision(context)) {
			deleteAbort = true;
			return;
		}
		PictogramElement pe = context.getPictogramElement();
		Object[] businessObjects = getAllBusinessObjectsForPictogramElement(pe);
		preDelete(context);
		RemoveContext removeContext = new RemoveContext(pe);
		IRemoveFeature removeFeature = getFeatureProvider().getRemoveFeature(removeContext);
		if (removeFeature != null && removeFeature.canRemove(removeContext)) {
			removeFeature.remove(removeContext);
		} else {
			DefaultRemoveFeature.removePictogramElement(pe);
		}
		deleteBusinessObjects(businessObjects);
		doneChanges = true;
		postDelete(context);
	}

	@Override
	public void postDelete(IDeleteContext context) {
		// nothing to finish by default
	}

	@Override
	public boolean isDeleteAbort() {
		return deleteAbort;
	}

	/**
	 * @param context
	 *            the deletion
	 * @return the name of what is deleted, shown in the confirmation
	 */
	protected String getDeleteName(IDeleteContext context) {
		Object bo = getBusinessObjectForPictogramElement(context.getPictogramElement());
		return bo == null ? null : bo.toString();
	}

	/**
	 * Asks for confirmation; of several deletions sharing a multi-delete info, only the first asks
	 * and the others follow its answer.
	 * 
	 * @param context
	 *            the deletion
	 * @return whether to delete
	 */
	protected boolean getUserDecision(IDeleteContext context) {
		IMultiDeleteInfo info = context.getMultiDeleteInfo();
		if (info != null) {
			if (info.isDeleteCanceled()) {
				return false;
			}
			if (!info.isShowDialog()) {
				return true;
			}
		}
		boolean answer = true;
		Display display = Display.getCurrent();
		if (display != null) {
			String name = getDeleteName(context);
			String question = info != null && info.getNumber() > 1 ? "Delete the " + info.getNumber() //$NON-NLS-1$
					+ " selected elements?" : name != null ? "Delete '" + name + "'?" : "Delete the element?"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			answer = MessageDialog.openQuestion(display.getActiveShell(), "Confirm Delete", question); //$NON-NLS-1$
		}
		if (info != null) {
			info.setShowDialog(false);
			info.setDeleteCanceled(!answer);
		}
		return answer;
	}

	/**
	 * @param businessObjects
	 *            the business objects to delete
	 */
	protected void deleteBusinessObjects(Object[] businessObjects) {
		if (businessObjects != null) {
			for (Object bo : businessObjects) {
				deleteBusinessObject(bo);
			}
		}
	}

	/**
	 * Deletes an EMF business object with the references to it.
	 * 
	 * @param bo
	 *            the business object
	 */
	protected void deleteBusinessObject(Object bo) {
		if (bo instanceof EObject) {
			EcoreUtil.delete((EObject) bo, true);
		}
	}

	/**
	 * @param doneChanges
	 *            whether the deletion changed anything
	 */
	protected void setDoneChanges(boolean doneChanges) {
		this.doneChanges = doneChanges;
	}

	@Override
	public boolean hasDoneChanges() {
		return doneChanges;
	}

	@Override
	public boolean canExecute(IContext context) {
		return context instanceof IDeleteContext && canDelete((IDeleteContext) context);
	}

	@Override
	public void execute(IContext context) {
		if (context instanceof IDeleteContext) {
			delete((IDeleteContext) context);
		}
	}
}

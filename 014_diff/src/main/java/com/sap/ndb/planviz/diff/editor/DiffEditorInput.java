package com.sap.ndb.planviz.diff.editor;

import com.sap.ndb.planviz.model.ActivePlan;

import java.io.File;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

/**
 * Input of the diff editor: the two plans shown side by side. Two inputs are equal when they hold
 * the same two plans, so comparing the same plans again brings the open diff editor to the front.
 */
public class DiffEditorInput implements IEditorInput {

	private final ActivePlan planLeft;

	private final ActivePlan planRight;

	/**
	 * @param planLeft the plan shown on the left
	 * @param planRight the plan shown on the right
	 */
	public DiffEditorInput(ActivePlan planLeft, ActivePlan planRight) {
		this.planLeft = planLeft;
		this.planRight = planRight;
	}

	public ActivePlan getPlanLeft() {
		return planLeft;
	}

	public ActivePlan getPlanRight() {
		return planRight;
	}

	@Override
	public boolean exists() {
		return false;
	}

	@Override
	public ImageDescriptor getImageDescriptor() {
		return ImageDescriptor.getMissingImageDescriptor();
	}

	/**
	 * @return the two plans' file names, e.g. "a.plv - b.plv"
	 */
	@Override
	public String getName() {
		return getFileName(planLeft, false) + " - " + getFileName(planRight, false); //$NON-NLS-1$
	}

	@Override
	public IPersistableElement getPersistable() {
		return null;
	}

	/**
	 * @return the two plans' file paths
	 */
	@Override
	public String getToolTipText() {
		return getFileName(planLeft, true) + " - " + getFileName(planRight, true); //$NON-NLS-1$
	}

	@Override
	public <T> T getAdapter(Class<T> adapter) {
		return null;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof DiffEditorInput)) {
			return false;
		}
		DiffEditorInput other = (DiffEditorInput) obj;
		return planLeft == other.planLeft && planRight == other.planRight;
	}

	@Override
	public int hashCode() {
		return 31 * System.identityHashCode(planLeft) + System.identityHashCode(planRight);
	}

	private static String getFileName(ActivePlan plan, boolean fullPath) {
		File file = plan == null || plan.getModel() == null || plan.getModel().getSource() == null ? null
				: plan.getModel().getSource().getPlanXmlFile();
		if (file == null) {
			return "?"; //$NON-NLS-1$
		}
		return fullPath ? file.getAbsolutePath() : file.getName();
	}
}

package com.sap.ndb.studio.modeler.base.dialogs;

import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.i18n.Messages;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.model.IRootFolder;

import java.net.URI;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.ElementTreeSelectionDialog;

/**
 * Lets the user pick a repository package of a system from the package tree. Structural packages
 * can be expanded but not chosen, since objects cannot be created in them.
 */
public class FetchPackagesDialog extends ElementTreeSelectionDialog {

	/**
	 * @param parent
	 *            the parent shell
	 * @param uri
	 *            the system URI, or the URI of a package or object in the system
	 * @param repository
	 *            the repository of the system
	 */
	public FetchPackagesDialog(Shell parent, URI uri, IRepository repository) {
		super(parent, new PackageLabelProvider(), new PackageContentProvider());
		setTitle(Messages.PACKAGE_XFLD);
		setAllowMultiple(false);
		setValidator(selection -> {
			if (selection.length == 1 && selection[0] instanceof IRepositoryPackage
					&& !((IRepositoryPackage) selection[0]).isStructural()) {
				return new Status(IStatus.OK, ModelerBaseActivator.PLUGIN_ID, ""); //$NON-NLS-1$
			}
			return new Status(IStatus.ERROR, ModelerBaseActivator.PLUGIN_ID,
					selection.length == 1 ? Messages.ERROR_PACKAGE_STRUCTURAL_YMSG : ""); //$NON-NLS-1$
		});
		setInput(getRootPackages(uri, repository));
	}

	/**
	 * @return the full name of the chosen package, or null when none was chosen
	 */
	public String getSelectedPackage() {
		Object selected = getFirstResult();
		return selected instanceof IRepositoryPackage ? ((IRepositoryPackage) selected).getName() : null;
	}

	/**
	 * The top-level packages of the system: the children of the repository's root folder.
	 */
	private static List<IRepositoryPackage> getRootPackages(URI uri, IRepository repository) {
		if (uri == null || repository == null) {
			return null;
		}
		IRootFolder root = repository.getRootFolder();
		return root == null ? null : root.getChildPackages();
	}

	/**
	 * The input list of packages, each with its sub-packages below it.
	 */
	private static class PackageContentProvider extends ArrayContentProvider implements ITreeContentProvider {

		@Override
		public Object[] getChildren(Object parentElement) {
			if (parentElement instanceof IRepositoryPackage) {
				List<IRepositoryPackage> children = ((IRepositoryPackage) parentElement).getChildPackages();
				if (children != null) {
					return children.toArray();
				}
			}
			return new Object[0];
		}

		@Override
		public Object getParent(Object element) {
			return null;
		}

		@Override
		public boolean hasChildren(Object element) {
			return getChildren(element).length > 0;
		}
	}

	/**
	 * A package shows its own name segment and the package or structural package icon.
	 */
	private static class PackageLabelProvider extends LabelProvider {

		@Override
		public Image getImage(Object element) {
			if (element instanceof IRepositoryPackage && ((IRepositoryPackage) element).isStructural()) {
				return FrameworkIcons.Misc.getStructualPackage(true);
			}
			return FrameworkIcons.Small.getPackage(true);
		}

		@Override
		public String getText(Object element) {
			if (element instanceof IRepositoryPackage) {
				return ((IRepositoryPackage) element).getDisplayName();
			}
			return element == null ? "" : element.toString(); //$NON-NLS-1$
		}
	}
}

package com.sap.ndb.studio.dwb.repository.refactoring.ui.masscopy;

import com.sap.ndb.studio.dwb.repository.core.executor.WorkspaceScope;
import com.sap.ndb.studio.dwb.repository.refactoring.core.masscopy.IMassCopyObject;
import com.sap.ndb.studio.dwb.repository.refactoring.core.masscopy.MassCopySourceObject;
import com.sap.ndb.studio.dwb.repository.refactoring.core.masscopy.MassCopyTargetObject;
import com.sap.ndb.studio.dwb.repository.refactoring.ui.internal.ImageDecorator;
import com.sap.ndb.studio.dwb.repository.refactoring.ui.internal.RepositoryResourceUIActivator;
import com.sap.ndb.studio.dwb.repository.refactoring.ui.internal.i18n.Messages;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;

import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.DecoratingStyledCellLabelProvider;
import org.eclipse.jface.viewers.DecorationContext;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.model.WorkbenchLabelProvider;

/**
 * Mass Copy Target Source Label Provider.
 */
public class MassCopyTargetSourceLableProvider extends
		DecoratingStyledCellLabelProvider implements ILabelProvider {
	/**
	 * When true, repository icons and workspace-style labels are used instead of the plain
	 * workbench ones.
	 */
	private boolean triggeredFromRepositoryView;

	/**
	 * Creates image and label for Mass Copy Source Object and Mass Copy Target
	 * Object
	 * 
	 * @param triggeredFromRepositoryView
	 */
	public MassCopyTargetSourceLableProvider(boolean triggeredFromRepositoryView) {
		super(new WorkbenchLabelProvider(), PlatformUI.getWorkbench()
				.getDecoratorManager().getLabelDecorator(),
				DecorationContext.DEFAULT_CONTEXT);
		this.triggeredFromRepositoryView = triggeredFromRepositoryView;
	}

	public String getText(Object element) {
		if (element instanceof IMassCopyObject) {
			IMassCopyObject copyObject = (IMassCopyObject) element;
			return getStyledText(copyObject).getString();
		} else {
			return getStyledText(element).getString();
		}

	}

	/**
	 * Provides Image for MassCopyTargetObject and MassCopySourceObject.
	 * MassCopyTargetObject -- Project takes the repository workspace or
	 * package image when triggered from the repository view, else the
	 * Workbench image; Folders take the package or Workbench Folder image and
	 * Files the editor image of their extension. If resource exists at Target
	 * then returns Decorated Image / else normal image
	 */
	public Image getImage(Object element) {
		// The checks run in order: target project, source project, folder, file. Projects never
		// get the disabled look; folders and files do when already present at the target.
		if (element instanceof IMassCopyObject) {

			IMassCopyObject copyObject = (IMassCopyObject) element;
			IResource resource = copyObject.getResource();
			// For Mass Copy Target Object

			if (element instanceof MassCopyTargetObject
					&& copyObject.getResource() instanceof IProject) {
				if (triggeredFromRepositoryView) {
					// Dummy package nodes take the package icon, and other target projects take
					// the workspace icon.
					if (!(element instanceof DummyNodeForPackageProject)) {
						return RepositoryResourceUIActivator.getDefault()
								.getImage(
										"icons/repository_workspace_node.gif");
					} else {
						Image baseImage = RepositoryResourceUIActivator
								.getDefault().getImage(
										"icons/repository_package_node.gif");
						return baseImage;
					}

				} else {
					// The wrapped resource, not the wrapper, is passed to the workbench provider
					// so it can find an image for it.
					return super.getImage(resource);
				}
			}
			if (element instanceof MassCopySourceObject
					&& copyObject.getResource() instanceof IProject) {
				Image baseImage = null;
				if (triggeredFromRepositoryView) {
					baseImage = RepositoryResourceUIActivator.getDefault()
							.getImage("icons/repository_package_node.gif");

				} else {
					baseImage = PlatformUI.getWorkbench().getSharedImages()
							.getImage("IMG_OBJ_FOLDER");

				}
				return baseImage;
			}
			// For Folder
			if (resource instanceof IFolder) {
				Image baseImage = null;

				if (triggeredFromRepositoryView) {
					baseImage = RepositoryResourceUIActivator.getDefault()
							.getImage("icons/repository_package_node.gif");

				} else {
					baseImage = PlatformUI.getWorkbench().getSharedImages()
							.getImage("IMG_OBJ_FOLDER");

				}

				if (copyObject.isResourcePresentAtTarget()) {
					return ImageDecorator.getDisabledImage(baseImage);
				} else {
					return baseImage;
				}
			}
			// For Files
			// if resourceobject, get extension of resource
			String fileExtension = resource.getFileExtension();
			// The leading dot turns the extension into a file name for the editor registry. A file
			// without an extension gives ".null".
			fileExtension = "." + fileExtension;

			ImageDescriptor imageDescriptor = PlatformUI.getWorkbench()
					.getEditorRegistry().getImageDescriptor(fileExtension);

			// A new image is created on every call, and the disabled variant is derived from it.
			Image baseImage = imageDescriptor.createImage();

			if (copyObject.isResourcePresentAtTarget()) {
				return ImageDecorator.getDisabledImage(baseImage);
			} else {
				return baseImage;
			}

		}
		return super.getImage(element);
	}

	/**
	 * Provides Label for MassCopyTargetObject and MassCopySourceObject
	 * MassCopyTargetObject -- Project takes Package Project label else Project
	 * Label and for other Resources same as WorkBench Label Provider label
	 * based on triggerPoint and for MassCopySourceObject Returns Styled label
	 * based on resource adaption
	 **/
	protected StyledString getStyledText(Object element) {
		if (element instanceof IMassCopyObject) {
			IMassCopyObject copyObject = (IMassCopyObject) element;

			IResource resource = copyObject.getResource();
			// For Mass Copy Target Object

			if (element instanceof MassCopyTargetObject
					&& copyObject.getResource() instanceof IProject) {
				String displayName = "";
				// Target projects must adapt to IHanaProject, because the adapter result is
				// dereferenced without a check.
				IHanaProject hanaProject = (IHanaProject) copyObject
						.getResource().getAdapter(IHanaProject.class);
				String workspaceName = "";
				// Projects with any other repository scope fall through to the present-at-target
				// label below.
				if (hanaProject.getRepositoryScope() instanceof WorkspaceScope) {
					workspaceName = ((WorkspaceScope) hanaProject
							.getRepositoryScope()).getWorkspaceName();

					// An empty workspace name shows as "Default". For example, workspace "" and
					// project "P1" give "Default (P1)".
					if (workspaceName.isEmpty()) {
						workspaceName = "Default";
					}

					if (triggeredFromRepositoryView) {
						if (!(element instanceof DummyNodeForPackageProject)) {
							String projectName = super.getStyledText(resource)
									.toString();
							displayName = workspaceName + " " + "(" + projectName
									+ ")";
							return new StyledString(displayName);

						} else {
							DummyNodeForPackageProject dummyNodeForPackageProject = (DummyNodeForPackageProject) element;
							String nodeName = dummyNodeForPackageProject
									.getNodeName();

							return new StyledString(nodeName);
						}
					} else {
						// Outside the repository view, the target project gets its plain workbench
						// label.
						return super.getStyledText(resource);
					}

				}

			}

			// Resources already at the target show their bare name in the decorations style, which
			// sets them apart from new ones.
			if (copyObject.isResourcePresentAtTarget()) {
				String name = resource.getName();

				return new StyledString(name, StyledString.DECORATIONS_STYLER);

			} else {

				return super.getStyledText(resource);
			}
		} else {
			return super.getStyledText(element);
		}
	}

	/**
	 * If Resource exists at Target then Tool Tip message is returned
	 */
	@Override
	public String getToolTipText(Object element) {
		if (element instanceof IMassCopyObject) {
			IMassCopyObject copyObject = (IMassCopyObject) element;
			// Only objects already present at the target get the custom tooltip.
			if (copyObject.isResourcePresentAtTarget()) {
				return Messages.RefactoringUI_MassCopyTargetSourceLabelProvider_XMSG;
			}
			return super.getToolTipText(element);
		}
		return super.getToolTipText(element);
	}

}

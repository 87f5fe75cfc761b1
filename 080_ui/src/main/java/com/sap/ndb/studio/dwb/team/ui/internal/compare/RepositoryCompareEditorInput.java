package com.sap.ndb.studio.dwb.team.ui.internal.compare;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;

import org.eclipse.compare.ITypedElement;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.team.internal.ui.history.CompareFileRevisionEditorInput;
import org.eclipse.team.internal.ui.history.FileRevisionTypedElement;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;

/**
 * Extended compare file revision editor input representing the editor input for comparing a repository (HEAD, history) version 
 * with another version e.g. workspace file version.
 */
@SuppressWarnings("restriction")
public class RepositoryCompareEditorInput extends CompareFileRevisionEditorInput {

	public RepositoryCompareEditorInput(ITypedElement left, ITypedElement right, IWorkbenchPage page) {
		super(left, right, page);
	}
	
	/**
	 * @see org.eclipse.team.internal.ui.history.CompareFileRevisionEditorInput#getLeftRevision()
	 */
	@Override
	public FileRevisionTypedElement getLeftRevision() {
		// These overrides just delegate to super, keeping the same results.
		return super.getLeftRevision();
	}

	/**
	 * @see org.eclipse.team.internal.ui.history.CompareRevisionsInput#getLeft()
	 */
	@Override
	public ITypedElement getLeft() {
		return super.getLeft();
	}
	
	/**
	 * @see org.eclipse.team.internal.ui.history.CompareFileRevisionEditorInput#getRightRevision()
	 */
	@Override
	public FileRevisionTypedElement getRightRevision() {
		return super.getRightRevision();
	}
	
	/**
	 * Implementation of {@link ITypedElement}, which is used when no revisions for a given 
	 * repository file id exist yet.
	 */
	public static class EmptyTypedElement implements ITypedElement {
		
		private final RepositoryFileId fileId;
		
		/**
		 * Creates a new empty typed element for the given file id.
		 * 
		 * @param fileId
		 *            the file id
		 */
		public EmptyTypedElement(RepositoryFileId fileId) {
			this.fileId = fileId;
		}
		
		/**
		 * @see org.eclipse.compare.ITypedElement#getImage()
		 */
		public Image getImage() {
			// Images are cached in the plugin registry by suffix. The first file with a suffix
			// fixes the icon for all later files with that suffix, and the registry then owns the
			// created image.
			Image image = DwbTeamPlugin.getDefault().getImageRegistry().get(fileId.getSuffix());
			if (image == null) {
				ImageDescriptor imageDescriptor = PlatformUI.getWorkbench().getEditorRegistry().getImageDescriptor(fileId.getName());
				// When the editor registry has no descriptor, null is returned and nothing is
				// cached, so the lookup repeats next time.
				if (imageDescriptor != null) {
					image = imageDescriptor.createImage();
					DwbTeamPlugin.getDefault().getImageRegistry().put(fileId.getSuffix(), image);
				}
			}
			return image;
		}
		
		/**
		 * @see org.eclipse.compare.ITypedElement#getName()
		 */
		public String getName() {
			return fileId.getName();
		}

		/**
		 * @see org.eclipse.compare.ITypedElement#getType()
		 */
		public String getType() {
			// The suffix serves as the compare type, used to choose a content viewer.
			return fileId.getSuffix();
		}
		
	}
	
}

/* Stand-in for the data explorer library: the editor input of a data explorer editor. */
package com.sap.dataexplorer.ui.datapreview;

import com.sap.dataexplorer.ui.DataExplorerInput;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

/**
 * The input of a {@link DataExplorerEditorPart}: a title and the data explorer it shows. It is
 * not persisted; each one opens its own editor.
 */
public class DataExplorerEditorInput implements IEditorInput {

	private final String title;
	private final DataExplorerInput dataExplorerInput;

	/**
	 * @param title the title of the editor
	 * @param dataExplorerInput the data provider and items
	 */
	public DataExplorerEditorInput(String title, DataExplorerInput dataExplorerInput) {
		if (dataExplorerInput == null) {
			throw new IllegalArgumentException("A data explorer editor needs a data explorer input"); //$NON-NLS-1$
		}
		this.title = title != null ? title : ""; //$NON-NLS-1$
		this.dataExplorerInput = dataExplorerInput;
	}

	/**
	 * @return the data provider and items shown
	 */
	public DataExplorerInput getDataExplorerInput() {
		return dataExplorerInput;
	}

	@Override
	public boolean exists() {
		return false;
	}

	@Override
	public ImageDescriptor getImageDescriptor() {
		return ImageDescriptor.getMissingImageDescriptor();
	}

	@Override
	public String getName() {
		return title;
	}

	@Override
	public IPersistableElement getPersistable() {
		return null;
	}

	@Override
	public String getToolTipText() {
		return title;
	}

	@Override
	public <T> T getAdapter(Class<T> adapter) {
		if (adapter.isInstance(dataExplorerInput)) {
			return adapter.cast(dataExplorerInput);
		}
		return null;
	}
}

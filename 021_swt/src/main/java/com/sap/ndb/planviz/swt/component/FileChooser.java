package com.sap.ndb.planviz.swt.component;

import java.io.File;

import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Text;

/**
 * A path field with a browse button that opens a file dialog for plan files. The chosen file is
 * whatever path the field holds, typed or picked.
 */
public class FileChooser extends Composite {

	private final Text pathText;

	private final Button browseButton;

	/**
	 * @param parent the composite to place the field and its button in
	 */
	public FileChooser(Composite parent) {
		super(parent, SWT.NONE);
		GridLayout layout = new GridLayout(2, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		setLayout(layout);

		pathText = new Text(this, SWT.SINGLE | SWT.BORDER);
		pathText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		browseButton = new Button(this, SWT.PUSH);
		browseButton.setText(JFaceResources.getString("openBrowse")); //$NON-NLS-1$
		browseButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				FileDialog dialog = new FileDialog(getShell(), SWT.OPEN);
				dialog.setFilterExtensions(new String[] { "*.plv", "*.*" }); //$NON-NLS-1$ //$NON-NLS-2$
				File current = getFile();
				if (current != null) {
					dialog.setFileName(current.getName());
					if (current.getParent() != null) {
						dialog.setFilterPath(current.getParent());
					}
				}
				String path = dialog.open();
				if (path != null) {
					pathText.setText(path);
				}
			}
		});
	}

	/**
	 * @return the file whose path the field holds, or null while the field is empty
	 */
	public File getFile() {
		String path = pathText.getText().trim();
		return path.isEmpty() ? null : new File(path);
	}

	/**
	 * Enables or disables the field together with its browse button.
	 */
	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		pathText.setEnabled(enabled);
		browseButton.setEnabled(enabled);
	}
}

/*
 * Picks the editor for an input. A .xswidget workspace file whose parsed content reports catalog
 * type fiori opens in CatalogEditor. Every other input, including such a file when it can't be
 * read or parsed, gets a TextEditor.
 */
package com.sap.ndb.studio.portal.ui.editors;

import com.sap.ndb.studio.portal.ui.Activator;
import com.sap.ndb.studio.portal.ui.operations.CatalogData;

import java.io.IOException;
import java.io.InputStream;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.editors.text.TextEditor;
import org.eclipse.ui.part.EditorPart;

public class EditorFactory {
	private EditorFactory(){	
	}

	    public static EditorPart createEditorPart(IEditorInput editorInput) {
			if (editorInput instanceof IFileEditorInput) {
				IFile file = ((IFileEditorInput) editorInput).getFile();
				String fileExtension = file.getFileExtension();
				// The extension is compared case-sensitively, so a file ending in .XSWIDGET does
				// not match.
				if ("xswidget".equals(fileExtension)) {
					
					StringBuilder contentsStringBuilder = new StringBuilder(200);
					InputStream contentsInputStream = null;
					try {
						// Get content of the file, check that it is of type 'FIORI'
						contentsInputStream = file.getContents();
						// Reads the whole file into the builder; 200 is only the builder's initial
						// capacity.
						Activator.getFileAsString(contentsStringBuilder, contentsInputStream);
						String fileContents = contentsStringBuilder.toString();

						try {
							CatalogData catalogData = new CatalogData(fileContents);
							// Other catalog types fall through to the TextEditor, and parse
							// failures are logged at INFO before doing the same.
							if ("fiori".equals(catalogData.getCatalogType())) {
								return new CatalogEditor();
							}
						} catch (Exception e) {
							Activator.getLogger().log(new Status(IStatus.INFO, "com.sap.ndb.studio.portal.ui", e.getMessage()));
						}
												
					} catch (Exception e) { // Just ignore the exception
					} finally {
						// The stream is closed here whether or not reading succeeded.
						if (contentsInputStream != null) {
							try {
								contentsInputStream.close();
							} catch (IOException e1) {
								Activator.getLogger().log(
										new Status(IStatus.ERROR, "com.sap.ndb.studio.portal.ui", e1.getMessage()));						
							}
						}
					}
				}
			}

			return new TextEditor();
		}

	}

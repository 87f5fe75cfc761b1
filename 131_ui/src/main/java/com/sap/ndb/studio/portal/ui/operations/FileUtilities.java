package com.sap.ndb.studio.portal.ui.operations;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Scanner;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.ui.IFileEditorInput;

/**
 * Static helpers that resolve file names against the folder holding the editor's file.
 */
public class FileUtilities {

	/**
	 * fileName is resolved as a sibling of the editor's file; nothing happens if that file is
	 * absent.
	 */
	public static void deleteFile(IFileEditorInput editor, String fileName)
			throws CoreException {
		IProject project = editor.getFile().getProject();
		IFile file = project.getFile(editor.getFile().getProjectRelativePath()
				.removeLastSegments(1).append(fileName));

		if (file.exists()) {
			file.delete(true, true, null);
		}
	}

	/**
	 * Creates or updates a {@link IFile} in project/structure folder, based on given filename
	 * 
	 * @param editor
	 * @param fileName
	 * @param content
	 * @throws CoreException
	 */
	public static void createNewFile(IFileEditorInput editor, String fileName,
			ByteArrayInputStream content) throws CoreException {
		IProject project = editor.getFile().getProject();
		IFile file = project.getFile(editor.getFile().getProjectRelativePath()
				.removeLastSegments(1).append(fileName));

		createNewFile(file, content);
	}

	/**
	 * Creates or updates a {@link IFile} in project/structure folder, based on given file
	 * 
	 * @param file
	 * @param content
	 * @throws CoreException
	 */
	public static void createNewFile(IFile file, ByteArrayInputStream content)
			throws CoreException {
		// An existing file is overwritten in place. Otherwise its parent folders are made first,
		// because a file cannot be created under a missing folder.
		if(file.exists()) {
			file.setContents(content, true, true, null);
		} else {
			IPath projRelPath = file.getProjectRelativePath().removeLastSegments(1);
			if (!projRelPath.toString().isEmpty()) { // Files at the project root need no folder
				IFolder fileFolder = file.getProject().getFolder(projRelPath);
				createFolderHierarchy(fileFolder);
			}

			file.create(content, IResource.FORCE, null);
		}
	}

	/**
	 * Creates the provided folder in the parent hierarchy if any of the folders above don't exist
	 * 
	 * @param folder
	 */
	public static void createFolderHierarchy(IFolder folder) {
		// The recursion creates outer folders before inner ones and stops at the project, which is
		// not an IFolder.
		if (folder != null && !folder.exists())  {
			if(folder.getParent() instanceof IFolder) {
				createFolderHierarchy((IFolder) folder.getParent());
			}
			try {
				folder.create(IResource.FORCE, true, null);
			} catch (CoreException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Returns null when the file does not exist, and an empty string when it exists but is empty.
	 */
	public static String readFile(IFileEditorInput editor, String fileName)
			throws CoreException {
		String fileContent = null;

		IProject project = editor.getFile().getProject();

		IFile file = editor.getFile();
		IFile csvFile = project
				.getFile(file.getProjectRelativePath().removeLastSegments(1)
						.append(fileName));

		if (csvFile.exists()) {
			InputStream csvIS = csvFile.getContents();
			fileContent = convertStreamToString(csvIS);
		}
		return fileContent;
	}

	private static String convertStreamToString(InputStream is) {
		Scanner s = new Scanner(is);
		// "\A" matches only at the start of input, so next() returns the whole stream as one
		// token.
		s = s.useDelimiter("\\A");
		String content = "";
		if (s.hasNext()) { // Prevent reading empty files
			content = s.next();
		}
		s.close();
		return content;
	}
	
	/**
	 * fileExtension is used as a regular expression that must match the whole extension. A
	 * resource without an extension never matches.
	 */
	public static boolean isFileWithFileExtension(IResource resource, String fileExtension) {
		if (resource instanceof IFile && 
				resource.getFileExtension() != null && 
				resource.getFileExtension().matches(fileExtension)) {
			return true;
		}
		
		return false;
	}
}

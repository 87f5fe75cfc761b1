package com.sap.ndb.studio.dwb.repository.refactoring.core.crossreferences;

import com.sap.ndb.studio.dwb.repository.refactoring.core.StringRangeComparator;
import com.sap.ndb.studio.dwb.repository.refactoring.core.internal.RefactoringCoreActivator;
import com.sap.ndb.studio.dwb.repository.refactoring.core.internal.i18n.Messages;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.compare.rangedifferencer.RangeDifference;
import org.eclipse.compare.rangedifferencer.RangeDifferencer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.osgi.util.TextProcessor;
import org.eclipse.text.edits.MultiTextEdit;
import org.eclipse.text.edits.ReplaceEdit;

public class UpdateReferenceUtil {


	/**
	 * Retrieves the text content of an eclipse file 
	 * @param iFile
	 * @return the files content
	 */
	public static String getTextOfIFile(IFile iFile) {
		// Returns an empty string, not null, when the file cannot be read. The error is logged.
		String oldContent = null;

		InputStream is = null;
		ByteArrayOutputStream baos = null;
		try {
			is = iFile.getContents();
			baos = new ByteArrayOutputStream();
			byte[] buf = new byte[1024];
			// read returns -1 at end of stream, and a 1024-byte buffer never yields 0, so the loop
			// stops there.
			int len = is.read(buf);
			while (len > 0) {
				baos.write(buf, 0, len);
				len = is.read(buf);
			}
			// Decodes with the platform default charset.
			oldContent = baos.toString();
		} catch (CoreException e) {
			RefactoringCoreActivator.log(Messages.Refactorcore_UpdateReferencesError_xmsg, e);
			oldContent =  "";
		} catch (IOException e) {
			RefactoringCoreActivator.log(Messages.Refactorcore_UpdateReferencesError_xmsg, e);
			oldContent =  "";
		}
		finally {
			try {
				if (is != null) {
					is.close();
				}
				if (baos != null) {
					baos.close();
				}
			} catch (IOException e) {
				RefactoringCoreActivator.log(Messages.Refactorcore_UpdateReferencesError_xmsg, e);
			}
		}
		return oldContent;
	}

	/**
	 * Compares the old and new content of a changed file and determines the modified text ranges
	 * @param oldContent old content of the changed file	
	 * @param newContent new content of the changed file
	 * @param affectedFile modified file
	 * */
	public static ReferenceUpdateChange createChanges(String oldContent, String newContent, IFile affectedFile) {
		// Returns null when nothing changed, so callers must handle null. newContent must not be
		// null.
		if (!newContent.equals(oldContent)) {
			ReferenceUpdateChange change = new ReferenceUpdateChange();
			MultiTextEdit multiEdit = new MultiTextEdit();
			RangeDifference[] differences = RangeDifferencer.findDifferences(new StringRangeComparator(oldContent),
					new StringRangeComparator(newContent));
			for (RangeDifference difference : differences) {
				// Range positions are used directly as string indexes, so StringRangeComparator
				// must report character positions.
				int newPosition = difference.rightStart();
				int length = difference.rightEnd();
				// rightEnd is an end index, not a length. E.g. rightStart 5 and rightEnd 9 take
				// newContent characters 5 to 8.
				String replacement = newContent.substring(newPosition, length);

				int originalPosition = difference.leftStart();
				int originalLength = difference.leftLength();
				// Offset and length refer to oldContent, so every edit applies to the unmodified
				// file.
				XRefReplaceEdit replaceEdit = new XRefReplaceEdit(originalPosition, originalLength, replacement);
				ReplaceEdit edit = replaceEdit.getReplaceEdit();
				multiEdit.addChild(edit);

				// save the XRefReplaceEdit-change
				// we need this to merge changes
				change.addReplaceEdit(replaceEdit);
			}
			change.setModifiedFile(affectedFile);
			CrossRefTextFileChange textFileChange = new CrossRefTextFileChange(affectedFile.getName(), affectedFile);
			textFileChange.setEdit(multiEdit);
			change.setLTKChangeObject(textFileChange);
			return change;
		}
		return null;
	}

	/**
	 * Returns a label for the path, processed for left-to-right display.
	 * @param path the source path
	 * @param osPaths specifies, whether the OS-specific path string is used
	 * @return the path label
	 */
	public static String getPathLabel(IPath path, boolean osPaths) {
		String label;
		if (osPaths) {
			label = path.toOSString();
		} else {
			label = path.makeRelative().toString();
		}
		// Splits at slash, backslash, colon and dot so each path segment keeps left-to-right order
		// in bidi locales.
		return markLTR(label, "/\\:."); //$NON-NLS-1$
	}

	private static String markLTR(String string, String splitTokens) {
		return TextProcessor.process(string, splitTokens);
	}

	/**
	 * Consolidates the change information of all given changes.
	 * It applies the changes of ReferenceUpdateChangeList on the modifiedFile 
	 * @param modifiedFile the common file of all changes
	 * @param changes the changes to consolidate
	 * @return the consolidated ReferenceUpdateChange MasterChange object
	 * @throws CoreException 
	 */
	public static ReferenceUpdateChange mergeChanges(IFile modifiedFile, List<ReferenceUpdateChange> changes) throws CoreException {

		// All collected edits must refer to this current file content. An edit made against
		// another version would land in the wrong place.
		StringBuilder originalContent = new StringBuilder(getTextOfIFile(modifiedFile));

		// collect all required XRefReplaceEdits
		List<XRefReplaceEdit> allChanges = new ArrayList<XRefReplaceEdit>();
		for (ReferenceUpdateChange renameChange : changes) {
			allChanges.addAll(renameChange.getAllEdits());
		}

		// check for duplicate XRefReplaceEdits
		List<XRefReplaceEdit> uniqueChangeList = new ArrayList<XRefReplaceEdit>();
		for (XRefReplaceEdit current : allChanges) {
			// Relies on XRefReplaceEdit.equals, so an identical edit reported by several updaters
			// is applied once.
			if(!uniqueChangeList.contains(current)){
				uniqueChangeList.add(current);
			}
		}

		// sort the list decreasing
		// 4, 3, 0
		Collections.sort(uniqueChangeList, new ReplaceEditComparator());

		// change originalContent, insert new contents 
		for (XRefReplaceEdit current : uniqueChangeList) {
			// Applying from the highest offset down keeps lower offsets valid. Replacing at 4
			// shifts the text after it but not positions 3 or 0. Edits must not overlap.
			int start = current.getOffset();
			int end = start + current.getLength();
			originalContent.replace(start, end, current.getText());
		}

		// calculate new Change-object and return ReferenceUpdateChange
		ReferenceUpdateChange mergedChange = createChanges(getTextOfIFile(modifiedFile), originalContent.toString(),
				modifiedFile);
		// The file is read again and diffed against the merged text, so the result carries fresh
		// edits. It is null when the merged text equals the file.
		return mergedChange;
	}
}

package com.sap.ndb.studio.sqlscript.debugger.core.launching;

import com.sap.ndb.studio.sqlscript.debugger.core.model.SQLScriptDbgStackFrame;
import com.sap.ndb.studio.sqlscript.debugger.core.model.SQLScriptDbgThread;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.internal.resources.File;
import org.eclipse.debug.core.sourcelookup.AbstractSourceLookupDirector;
import org.eclipse.debug.core.sourcelookup.ISourceLookupParticipant;
import org.eclipse.debug.ui.sourcelookup.CommonSourceNotFoundEditor;

/**
 * Custom director that uses isFindDuplicates().
 * 
 */
public class SQLScriptDbgSourceLocatorDirector extends
		AbstractSourceLookupDirector {

	@Override
	public void initializeParticipants() {
		// This is the only participant, which is what resolveSourceElement relies on when it looks
		// for the breakpoint path.
		addParticipants(new ISourceLookupParticipant[] { new SQLScriptDbgSourceLookupParticipant() });
	}

	@Override
	public boolean isFindDuplicates() {
		// Returning true makes lookup collect every match, so resolveSourceElement chooses among
		// them.
		return true;
	}

	/**
	 * If the selected source element (the file path returned by the backend)
	 * is present - return this cached element.
	 * @param element
	 * @param sources - list of candidate source elements
	 * @return the resolved source element, or null if none
	 */
	@Override
	public Object resolveSourceElement(Object element, List sources) {
		// An element already cached for any candidate wins over all further checks.
		Iterator duplicates = sources.iterator();
		while (duplicates.hasNext()) {
			Object duplicate = duplicates.next();
			Object selectedElement = getCachedElement(duplicate);
			if (selectedElement != null) {
				return selectedElement;
			}
		}
		sources = removeSourceNotFoundEditors(sources);
		
		if (sources.size() == 1) {
			return sources.get(0);
		}
		
		if (sources.size() == 0) {
			return null;
		}
		
		//case when sources contains more then one element, select the element that path matches the current breakpoint filePath: 
		Object selectedSource = null;
		File selectedFile = null;		
		
		ISourceLookupParticipant[] participants = getParticipants();
		String fullPathSourceName = null;		
		// The path match runs only when this director's single participant supplies a path.
		if (participants.length == 1 && participants[0] instanceof SQLScriptDbgSourceLookupParticipant){
			SQLScriptDbgSourceLookupParticipant scriptParticipant = (SQLScriptDbgSourceLookupParticipant) participants[0];
			fullPathSourceName = scriptParticipant.getFullPathSourceName();
			
			if(fullPathSourceName != null && !fullPathSourceName.isEmpty()){
				//iterate through the sources and find out the source file that contains the breakpoint name
				Iterator iterSources = sources.iterator();
				// The element must be a SQLScriptDbgStackFrame here, or a ClassCastException is
				// thrown.
				SQLScriptDbgThread sqlDbgThread = ((SQLScriptDbgThread)((SQLScriptDbgStackFrame)element).getDebugThread());	
				while(iterSources.hasNext()){
					selectedSource = iterSources.next();
					if(selectedSource instanceof File){
						selectedFile = (File) selectedSource;
						// The comparison ignores case.
						if(selectedFile.getFullPath().toString().equalsIgnoreCase(sqlDbgThread.getCurrentBreakpointFilePath()))
							return selectedSource;							
					}
						
				}
			}
		}

		// If no file matched, this is the last candidate iterated, or null when no path name was
		// available.
		return selectedSource;
	}

	private List removeSourceNotFoundEditors(List sources) {
		Iterator iterator = sources.iterator();
		List filteredList = new ArrayList();
		while (iterator.hasNext()) {
			Object object = iterator.next();
			if (!(object instanceof CommonSourceNotFoundEditor)) {
				filteredList.add(object);
			}
		}
		// If every candidate was a not-found editor, the first one is kept so the result is not
		// empty.
		if(filteredList.isEmpty() && sources.get(0) != null) {
			filteredList.add(sources.get(0));
		}
		return filteredList;
	}

	@Override
	public Object getSourceElement(Object element) {
		Object sourceElement = super.getSourceElement(element);
		
		// just try creating catalog objects in case if it was not able to find source for file
		if (sourceElement == null && element instanceof SQLScriptDbgStackFrame) {
			SQLScriptDbgStackFrame stackFrame = (SQLScriptDbgStackFrame) element;
			stackFrame.getOrCreateCatalogSourceFile();
			// Retry once after creating the catalog source file for the frame; a second null is
			// returned as is.
			sourceElement = super.getSourceElement(element);
		}
		
		return sourceElement;
	}
}

package com.sap.ndb.studio.xse.debugger.core.launching;

import com.sap.ndb.studio.dwb.repository.internal.Activator;
import com.sap.ndb.studio.xse.debugger.core.XSDBGRepositoryUtil;
import com.sap.ndb.studio.xse.debugger.core.XSDBGSecurityUtil;
import com.sap.ndb.studio.xse.debugger.core.model.XSDBGStackFrame;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.sourcelookup.AbstractSourceLookupDirector;
import org.eclipse.debug.core.sourcelookup.ISourceLookupParticipant;

/**
 * The XS JavaScript debugger source look-up director.
 */
public class XSDBGSourceLookupDirector extends AbstractSourceLookupDirector  {

	/**
	 * Default constructor.
	 */
	public XSDBGSourceLookupDirector() {
		super();
	}

	@Override
	public final void initializeParticipants() {
		// The only participant, so source names come from XSDBGStackFrame.getSourceName.
		addParticipants(new ISourceLookupParticipant[] { new XSDBGSourceLookupParticipant() });
	}

	/**
	 * Finds the object corresponding to the source element of the
	 * specified JavaScript object. The JavaScript object can be for
	 * example a stack frame or an expression.
	 */
	@Override
	public Object resolveSourceElement(Object element, List sources) {
		// Try to get already mapped element
		Iterator it = sources.iterator();
		// An already cached mapping wins over URL matching.
		while(it.hasNext()) {
			Object sourceElement = it.next();
			Object partElem = getCachedElement(sourceElement);
			if (partElem != null) {
				return partElem;
			}
		}
		// The first source is the fallback, so callers pass a non-empty list.
		Object cachedElement = sources.get(0);

		// We can't open anything w/o a stack frame
		if (element instanceof XSDBGStackFrame) {
			// Prefer the resource whose repository path matches the URL of the stack frame
			XSDBGStackFrame stackFrame = (XSDBGStackFrame) element;
			try {
				stackFrame.getURL();
				Iterator it2 = sources.iterator();
				// Collect the resources whose repository path matches the URL
				List<Object> candResources = new ArrayList<Object>();
				while (it2.hasNext()) {
					Object source = it2.next();
					if (source instanceof IFile){
						IFile srcFile = (IFile) source;
						// Files not belonging to this launch configuration are skipped.
						if(!XSDBGRepositoryUtil.getInstance().compareResourceDebugConfig(srcFile, getLaunchConfiguration())){
							continue;
						}
						// Get repository path
						String repoFullPath = XSDBGRepositoryUtil.getInstance().getRepositoryPathFromTeamProvider((IFile) source);
						// The repository path is matched to the stack frame URL ignoring case.
						if ((repoFullPath != null) && (repoFullPath.equalsIgnoreCase(stackFrame.getURL()))) {
							candResources.add(source);
						}
					}
				}
				// Open the first matching resource outside a project starting with "."
				// else, the current cached element will be opened instead
				if (candResources.size() >= 1) {
					Iterator resourcesIterator = candResources.iterator();
					while (resourcesIterator.hasNext()) {
						Object candResourceAsObj=resourcesIterator.next();
						IFile candResource=(IFile)candResourceAsObj;
						IPath candPath=candResource.getFullPath();
						// Files whose top-level segment starts with "." are skipped; if all do,
						// the first source is returned.
						if(!candPath.segment(0).startsWith(".")){
							return candResourceAsObj;
						}
					}
				}
			}
			catch (DebugException e) {
				// Lookup errors are logged and fall back to the first source.
				Activator.getLogger().log(e.getLocalizedMessage(), e);	
			} catch (CoreException e) {
				Activator.getLogger().log(e.getLocalizedMessage(), e);
			}
		}
		return cachedElement;
	}
	
	
	
	@Override
	public boolean isFindDuplicates() {
		// All matches are needed so resolveSourceElement can choose among them.
		return true;
	}
	
	@Override
	public void launchConfigurationRemoved(ILaunchConfiguration configuration) {
		// Clean up secure store
		XSDBGSecurityUtil.secureStroreDelete(configuration.getName() + XSDBGConstants.ATTR_XSDBG_USERNAME);
		// Keys must equal configuration name plus "Username" or "Password" as used when the
		// credentials were stored.
		XSDBGSecurityUtil.secureStroreDelete(configuration.getName() + XSDBGConstants.ATTR_XSDBG_PASSWORD);
		super.launchConfigurationRemoved(configuration);
	}

}

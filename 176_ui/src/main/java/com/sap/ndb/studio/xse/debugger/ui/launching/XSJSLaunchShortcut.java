/*
 * Starts a run or debug launch for a file chosen in a selection or open in an editor. Both launch
 * entry points get the IFile and branch on the mode: "run" opens the file's repository URL in an
 * external browser, "debug" starts a debug launch, and any other mode does nothing. A debug launch
 * reuses a saved launch configuration of the XSDBGHtmlLaunchDelegate type whose file path and
 * system ID both match the file. If none matches, it creates and saves a new one. Failures are
 * logged where caught and shown to the user through IDEErrorHandler.
 */
package com.sap.ndb.studio.xse.debugger.ui.launching;

import com.sap.ndb.studio.xse.debugger.core.IDEErrorHandler;
import com.sap.ndb.studio.xse.debugger.core.XSDBGLogger;
import com.sap.ndb.studio.xse.debugger.core.XSDBGRepositoryUtil;
import com.sap.ndb.studio.xse.debugger.core.i18n.Messages;

import java.net.MalformedURLException;
import java.net.URL;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationType;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.ui.DebugUITools;
import org.eclipse.debug.ui.ILaunchShortcut;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.browser.IWebBrowser;
import org.eclipse.ui.browser.IWorkbenchBrowserSupport;

public class XSJSLaunchShortcut implements ILaunchShortcut {

	/**
	 * The Java literal "\\" is a single backslash character, so this constant matches one
	 * backslash, not two.
	 */
	private static String DOUBLE_SLASH = "\\";
	private static String SPACE = " ";
	private static String DOT = ".";
	private static String UNDER_SCORE = "_";

	@Override
	public void launch(ISelection selection, String mode) {

		IFile fileSelection = null;

		// Only the first element of a structured selection is used; a selection of another type,
		// or one whose first element is not an IFile, launches nothing.
		if (selection instanceof IStructuredSelection) {
			if (((IStructuredSelection) selection).getFirstElement() instanceof IFile) {
				fileSelection = (IFile) ((IStructuredSelection) selection).getFirstElement();
				if (mode.equals("run")) { //$NON-NLS-1$
					launchBrowser(fileSelection);
				} 
				else if (mode.equals("debug")) { //$NON-NLS-1$
					launchDebug(fileSelection);
				}
			}			
		}
	}

	private void launchDebug(IFile fileSelection) {
		ILaunchConfiguration configuration = null;

		// Looking up before creating means repeated debug launches of the same file on the same
		// system reuse one saved configuration.
		try {
			configuration = findLaunchConfiguration(fileSelection);
			if (configuration == null) {
				configuration = createLaunchConfgiuration(fileSelection);
			}			
			// A CoreException from the lookup, the creation or the launch itself all end in the
			// same error dialog.
			DebugUITools.launch(configuration,"debug");
		} catch (CoreException e) {
			IDEErrorHandler.displayError(Messages.CONFIG_SHORTCUTLAUNCH_FAILURE_YMSG, e);
		}
	}

	/**
	 * @param fileSelection
	 * @throws CoreException
	 */
	private ILaunchConfiguration createLaunchConfgiuration(IFile fileSelection) throws CoreException 
	{
		// Example: the path \proj\lib\a.xsjs becomes " proj lib a_xsjs"; only backslashes become
		// spaces, so a path written with '/' keeps its slashes.
		String name = fileSelection.getFullPath().toOSString().replace(DOUBLE_SLASH, SPACE).replace(DOT, UNDER_SCORE);
		// A null container means the new configuration is stored in local metadata rather than in
		// a workspace file.
		ILaunchConfigurationWorkingCopy wc = DebugPlugin.getDefault().getLaunchManager().getLaunchConfigurationType("com.sap.ndb.studio.xse.debugger.core.launching.XSDBGHtmlLaunchDelegate").newInstance(null, name);
		// This attribute and sapSystemName are the two keys findLaunchConfiguration matches on, so
		// both methods must use the same names and values.
		wc.setAttribute("filePathFullName", fileSelection.getFullPath().toOSString());
		wc.setAttribute("sapSystemName", XSDBGRepositoryUtil.getInstance().getSAPSystem(fileSelection).getId());
		wc.setAttribute("externalBrowserInd", true);	
		wc.setAttribute("configurationType", 1);				
		wc.setAttribute("sqlDebugger", true);
		// doSave persists the working copy and returns the saved configuration, which launchDebug
		// then launches.
		return wc.doSave();

	}

	private ILaunchConfiguration findLaunchConfiguration(IFile fileSelection) throws CoreException  {

		//retrieve debugger launch config type
		ILaunchConfigurationType htmlDebugShortcut = DebugPlugin.getDefault().getLaunchManager()
		.getLaunchConfigurationType("com.sap.ndb.studio.xse.debugger.core.launching.XSDBGHtmlLaunchDelegate");

		//retrieve all configs for the type
		ILaunchConfiguration[] configs = DebugPlugin.getDefault().getLaunchManager().getLaunchConfigurations(htmlDebugShortcut);
		// The system ID is read once here and compared against every configuration in the loop
		// below.
		String sapSystemId = XSDBGRepositoryUtil.getInstance().getSAPSystem(fileSelection).getId();

		//looks for an existing config matching to the selected source file path
		for (int i = 0; i < configs.length; i++) {
			// The "" default makes a configuration that lacks an attribute fail to match a real
			// path; if several configurations match, the first one returned by the launch manager
			// wins.
			if (configs[i].getAttribute("filePathFullName", "").equals(fileSelection.getFullPath().toOSString())&&
					configs[i].getAttribute("sapSystemName", "").equals(sapSystemId)) {
				return  configs[i]; //we found config which fit for the source file
			}
		}
		//if we get here then no launch config found 
		return null;
	}

	@Override
	public void launch(IEditorPart editor, String mode) {
		IFileEditorInput inputFile = (IFileEditorInput) editor.getEditorInput();
		if (inputFile != null) {
			IFile selectedFile = inputFile.getFile();
			if (mode.equals("run")) { //$NON-NLS-1$
				launchBrowser(selectedFile);
			} 
			else if (mode.equals("debug")) { //$NON-NLS-1$
				launchDebug(selectedFile);
			}
		}
	}


	/**
	 * method lanches browser with the selected file
	 * @param selected file
	 */
	protected void launchBrowser(IFile selectedFile)
	{
		IWorkbenchBrowserSupport activeBrowserSupport = PlatformUI.getWorkbench().getBrowserSupport();
		try 
		{					
			// URI.toURL throws IllegalArgumentException when the URI is not absolute and
			// MalformedURLException when no URL handler fits; both are caught below.
			URL selectedURL = XSDBGRepositoryUtil.getInstance().getFileURI(selectedFile).toURL();
			IWebBrowser activeWebBrowser;
			try 
			{
				// AS_EXTERNAL asks for the system's external browser; the URL string serves as
				// both the browser ID and its tooltip.
				activeWebBrowser = activeBrowserSupport.createBrowser(
						IWorkbenchBrowserSupport.AS_EXTERNAL,
						selectedFile.getName(), selectedURL.toString(),
						selectedURL.toString());
				activeWebBrowser.openURL(selectedURL);
			} catch (PartInitException partInitException) {
				XSDBGLogger.logErrorMessage(partInitException.getLocalizedMessage());
				IDEErrorHandler.displayError(Messages.BROWSER_LAUNCH_FAILURE_YMSG, partInitException);
			}
		} catch (MalformedURLException malformURLException) { // getURI
			XSDBGLogger.logErrorMessage(malformURLException.getLocalizedMessage());
			IDEErrorHandler.displayError(Messages.URL_GENERATION_FAILURE_YMSG , malformURLException);
		} catch (IllegalArgumentException  illegalArgException) { // getURI
			XSDBGLogger.logErrorMessage(illegalArgException.getLocalizedMessage());
			IDEErrorHandler.displayError(Messages.URL_GENERATION_FAILURE_YMSG , illegalArgException);
		} catch (Exception generalException) { // getURI
			XSDBGLogger.logErrorMessage(generalException.getLocalizedMessage());
			IDEErrorHandler.displayError(Messages.GENERIC_INTERNAL_ERROR_XMSG , generalException);
		}
	}


}

/*
 * Finds the SAP system behind a selected object and assembles the XS URL for a page on that
 * system. getSAPSystem tries the element as a system, then as an instance's parent, then as an
 * adapter, and finally the destination of the workspace project that owns a resource. getURL
 * appends scheme, host, optional service, optional page and query parameters in that order.
 */
package com.sap.ndb.studio.xs.commands;

import com.sap.ndb.studio.common.CommandLineArguments;
import com.sap.ndb.studio.datamodel.ISAPInstance;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;

import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IAdaptable;

public class SystemAccessUtil {

	private static final String URL_SEP = "/";
	private static final String URL_PARAMETERS_START = "?";
	private static final String URL_PARAMETERS_EQUAL_SIGN = "=";
	private static final String URL_PARAMETERS_AMPERSAND_SIGN = "&";

	/**
	 * Returns null when no step yields a system, including when element is null, since instanceof
	 * is false for null.
	 */
	public static final ISAPSystem getSAPSystem(Object element) {

		ISAPSystem sapSystem = null;

		if (element instanceof ISAPSystem) {
			sapSystem = (ISAPSystem) element;
		} else if (element instanceof ISAPInstance) {
			sapSystem = (ISAPSystem) DataModel.getTree().getParent((ISAPInstance) element);
		} else if (element instanceof IAdaptable) {
			sapSystem = (ISAPSystem) ((IAdaptable) element).getAdapter(ISAPSystem.class);
		}

		// The project fallback runs only when the earlier checks gave null, so a resource that
		// adapts directly to a system never reaches it.
		if (sapSystem == null && element instanceof IResource) {
			IHanaProject hp = getHanaProject((IResource)element);
			if (hp != null) {
				sapSystem = (ISAPSystem)((IHanaProject)hp).getDestination().getAdapter(ISAPSystem.class);				
			}
		}
		return sapSystem;
	}

	/**
	 * Returns null when the resource has no project or the project does not adapt to IHanaProject.
	 */
	private static IHanaProject getHanaProject(IResource element) {
		IProject project = ((IResource)element).getProject();
		if (project != null) {
			return (IHanaProject)project.getAdapter(IHanaProject.class);			 
		}
		return null;
	}

	public static String getURL(ISAPSystem sapSystem, String service, String pageName,
			List<Map.Entry<String, String>> urlParameters) {

		StringBuffer s = new StringBuffer();

		// Protocol
		SAPSystemObject sapSystemObject = SAPSystemManager.getInstance().getSAPSystem(
				sapSystem.getName());
        // The scheme is https when the system is marked secure for XS, and http otherwise.
        if(sapSystemObject.isSecureXS()){
        	s.append("https://");
        } else {
        	s.append("http://");
        }
		
		// host & port
		if (CommandLineArguments.getInstance().isOption(CommandLineArguments.CMD_LINE_ARG.OSS)) {
			s.append(sapSystemObject.getProxyHost());
			s.append(":");
			s.append(sapSystemObject.getProxyPort3());
		} else {
			s.append(sapSystemObject.getXSHost());
		}

		// service
		if (service != null && service.length() > 0) {
			s.append(URL_SEP);
			s.append(service);
		}

		// page
		if (pageName != null && pageName.length() > 0) {
			s.append(URL_SEP);
			s.append(pageName);
		}

		// parameters
		if (urlParameters != null && urlParameters.size() > 0) {
			s.append(URL_PARAMETERS_START);
			for (int i = 0; i < urlParameters.size(); i++) {
				if (i > 0) {
					s.append(URL_PARAMETERS_AMPERSAND_SIGN);
				}
				Map.Entry<String, String> param = urlParameters.get(i);
				s.append(param.getKey());
				s.append(URL_PARAMETERS_EQUAL_SIGN);
				s.append(param.getValue());
			}
		}
		return s.toString();
	}
}

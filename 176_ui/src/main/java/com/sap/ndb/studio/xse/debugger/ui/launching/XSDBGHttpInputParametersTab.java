/*
 * Edits the HTTP request used by a debug launch: the method, header fields, body and body input
 * type. All of these live in one HttpRequestInputComposite built in createControl, which must run
 * before the other methods because they read httpRequestInput. Listeners on the method, headers
 * and body mark the tab dirty and refresh the dialog. initializeFrom loads four configuration
 * attributes, taking defaults from the providers. performApply writes them back, storing the body
 * and its input type only when the method supports a body. The tab is valid and savable only while
 * a method is selected.
 */
package com.sap.ndb.studio.xse.debugger.ui.launching;

import com.sap.ndb.studio.xse.debugger.ui.composites.HttpBodyComposite;
import com.sap.ndb.studio.xse.debugger.ui.composites.HttpBodyComposite.BodyModifiedListener;
import com.sap.ndb.studio.xse.debugger.ui.composites.HttpBodyComposite.InputType;
import com.sap.ndb.studio.xse.debugger.ui.composites.HttpRequestInputComposite;
import com.sap.ndb.studio.xse.debugger.ui.composites.HttpRequestInputComposite.HttpRequestMethodChangeListener;
import com.sap.ndb.studio.xse.debugger.ui.composites.NameValueTableComposite;
import com.sap.ndb.studio.xse.debugger.ui.composites.NameValueTableComposite.NameValueTableListener;
import com.sap.ndb.studio.xse.debugger.ui.composites.NameValueTableEntry;
import com.sap.ndb.studio.xse.debugger.ui.i18n.Messages;
import com.sap.ndb.studio.xse.debugger.ui.providers.DefaultHttpInputTypeProvider;
import com.sap.ndb.studio.xse.debugger.ui.providers.DefaultHttpMethodProvider;
import com.sap.ndb.studio.xse.debugger.ui.providers.IHttpInputTypeProvider;
import com.sap.ndb.studio.xse.debugger.ui.providers.IHttpMethodProvider;

import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.ui.AbstractLaunchConfigurationTab;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public class XSDBGHttpInputParametersTab extends
		AbstractLaunchConfigurationTab {
	
	private static final String EMPTY_STRING = "";
	
	private static final String inputParamTabPackageIconName = "com.sap.ndb.studio.xse.debugger.ui";
	private static final String inputParamTabIconName = "icons/inputParamTab.png";		
	/**
	 * These providers are passed to the composite. The no-argument constructor uses the Default
	 * implementations, and the other constructors let callers supply their own.
	 */
	private IHttpMethodProvider httpMethodProvider;
	private IHttpInputTypeProvider httpInputTypeProvider;
	
	private static final String ATTR_XSDBG_HTTPREQ_BODY_INPUT_TYPE = "httpRequestBodyInputType";
	
	private HttpRequestInputComposite httpRequestInput;
	
	public XSDBGHttpInputParametersTab() {
		this.httpMethodProvider = new DefaultHttpMethodProvider();
		this.httpInputTypeProvider = new DefaultHttpInputTypeProvider();
	}
	
	public XSDBGHttpInputParametersTab(IHttpMethodProvider httpMethodProvider) {
		this.httpMethodProvider = httpMethodProvider;
		this.httpInputTypeProvider = new DefaultHttpInputTypeProvider();
	}

	public XSDBGHttpInputParametersTab(IHttpMethodProvider httpMethodProvider,
			IHttpInputTypeProvider httpInputTypeProvider) {
		this.httpMethodProvider = httpMethodProvider;
		this.httpInputTypeProvider = httpInputTypeProvider;
	}

	
	@Override
	public void createControl(Composite parent) {
		Composite root = new Composite(parent, SWT.NONE);
		FillLayout rootLayout = new FillLayout();
		rootLayout.marginHeight = 5;
		rootLayout.marginWidth = 5;
		root.setLayout(rootLayout);
		
		// FillLayout makes the composite fill the root, inside a 5-pixel margin.
		httpRequestInput = new HttpRequestInputComposite(root, SWT.NONE,
				httpMethodProvider, httpInputTypeProvider);
		
		// The method, header and body listeners all mark the tab dirty and refresh the dialog,
		// which enables Apply and reruns validation.
		httpRequestInput.addHttpRequestMethodChangeListener(
				new HttpRequestMethodChangeListener() {
					
					@Override
					public void httpRequestMethodChanged(String newHttpMethod) {
						setDirty(true);
						updateLaunchConfigurationDialog();						
					}
				});
		
		httpRequestInput.getHttpHeaderFields().addModificationListener(
				new NameValueTableListener() {

					@Override
					public void entryChanged(NameValueTableEntry oldEntry,
							NameValueTableEntry newEntry) {
						setDirty(true);
						updateLaunchConfigurationDialog();
					}

					@Override
					public void entryAdded(NameValueTableEntry entry) {
						setDirty(true);
						updateLaunchConfigurationDialog();		
					}

					@Override
					public void entriesRemoved(List<NameValueTableEntry> entries) {
						setDirty(true);
						updateLaunchConfigurationDialog();											
					}
				});
		
		httpRequestInput.getHttpBody().addBodyModifiedListener(new BodyModifiedListener() {
			
			// Returning true lets every input-type switch go ahead.
			@Override
			public boolean inputTypeChanging(InputType oldInputType,
					InputType newInputType) {
				return true;
			}
			
			@Override
			public void inputTypeChanged(InputType oldInputType,
					InputType newInputType) {

				setDirty(true);
				updateLaunchConfigurationDialog();	
			}
			
			@Override
			public void bodyModified(String newBody) {
				setDirty(true);
				updateLaunchConfigurationDialog();							
			}
		});
		
		setMessage(Messages.DEBUG_UI_HTTP_REQUEST_INPUT_PARAMS_TAB_EXPLANATORY_TEXT_XTIT);
		setControl(root);
	}
	
	/**
	 * Returns the provider's first method, or null when it lists none. A null method keeps isValid
	 * and canSave false until one is chosen.
	 */
	private String getDefaultHttpMethod() {
		if (httpRequestInput.getHttpMethodProvider().getHttpMethods().length > 0) {
			return httpRequestInput.getHttpMethodProvider().getHttpMethods()[0];
		} else {
			return null;
		}
	}
	
	/**
	 * Returns the ID of the first relevant input type. The provider must return at least one type,
	 * because get(0) on an empty list throws IndexOutOfBoundsException.
	 */
	private int getDefaultHttpInputType() {
		return httpRequestInput.getHttpInputTypeProvider()
					.getRelevantInputTypes().get(0).getID();
	}
	
	@Override
	public void setDefaults(ILaunchConfigurationWorkingCopy configuration) {
		
	}

	@Override
	public void initializeFrom(ILaunchConfiguration configuration) {
		try {
			// The default method is computed on every call and is used only when the attribute is
			// absent.
			String httpMethod = configuration.getAttribute(
					"httpRequestMethod", 
					getDefaultHttpMethod());
			httpRequestInput.setHttpMethod(httpMethod);
			
			// The cast selects the String overload of getAttribute. When no headers are stored,
			// null is passed to setHeaderFieldsFromString.
			String headerFields = configuration.getAttribute(
					"httpRequestHeaders", (String) null);
			httpRequestInput.getHttpHeaderFields().setHeaderFieldsFromString(headerFields);
			
			// When no input type is stored, the provider's first relevant type is used.
			int inputTypeID = configuration.getAttribute(ATTR_XSDBG_HTTPREQ_BODY_INPUT_TYPE, 
					getDefaultHttpInputType());
			InputType inputType = InputType.fromID(inputTypeID);
			
			String body = configuration.getAttribute(
					"httpRequestBody", EMPTY_STRING);
			// Guards against a stored null, so the body setter always receives a string.
			body = body == null ? EMPTY_STRING : body;
			
			httpRequestInput.getHttpBody().setInputType(inputType);
			httpRequestInput.getHttpBody().setBodyFromString(body);
		}
		catch (CoreException e){
			setErrorMessage(e.getMessage());
		}
		// Sits outside the try block, so the dialog is refreshed even after a CoreException.
		updateLaunchConfigurationDialog();		
	}

	@Override
	public void performApply(ILaunchConfigurationWorkingCopy configuration) {
		String httpMethod = httpRequestInput.getHttpMethod();
		configuration.setAttribute(
				"httpRequestMethod", httpMethod);
		
		String headerFields = httpRequestInput.getHttpHeaderFields()
								.getHeaderFieldsAsString();
		configuration.setAttribute(
				"httpRequestHeaders", 
				headerFields);
		
		String body = null;
		
		// Removing the input type first means switching to a method without body support leaves no
		// stale type behind.
		configuration.removeAttribute(ATTR_XSDBG_HTTPREQ_BODY_INPUT_TYPE);
		
		if (httpMethod != null && httpRequestInput.getHttpMethodProvider()
										.isBodySupported(httpMethod)) {
			int inputTypeID = httpRequestInput.getHttpBody().getInputType().getID();
			configuration.setAttribute(ATTR_XSDBG_HTTPREQ_BODY_INPUT_TYPE, inputTypeID);
			body = httpRequestInput.getHttpBody().getBodyAsString();
		}
		// The body stays null when the method is null or has no body support. A null value removes
		// the attribute from an Eclipse working copy.
		configuration.setAttribute("httpRequestBody", body);
	}

	@Override
	public String getName() {
		return Messages.DEBUG_UI_HTTP_REQUEST_INPUT_PARAMS_TAB_XTIT;
	}
	
	@Override
	public boolean isValid(ILaunchConfiguration launchConfig) {		
		// Only the inherited check and a non-null method are required; headers and body may be
		// empty.
		if (super.isValid(launchConfig)){
			String httpMethod = httpRequestInput.getHttpMethod();
			if (httpMethod != null) {
				return true;
			}
			else 
				return false;
		}
		
		return false;
	}
	
	@Override
	public boolean canSave() {
		// Same rule as isValid: saving also needs a selected method.
		if (super.canSave()) {
			String httpMethod = httpRequestInput.getHttpMethod();
			if (httpMethod != null) {
				return true;
			}
			else
				return false;
		}
		return false;
	}
	
	@Override
	public Image getImage() {
		// Loads the icon from the named plugin by path; the method returns null when the
		// descriptor is not found.
		ImageDescriptor imageDesc = AbstractUIPlugin.
				imageDescriptorFromPlugin(inputParamTabPackageIconName, inputParamTabIconName);					
		if (imageDesc != null) {
			return imageDesc.createImage();
		}
		return null;
	}
	
}

package com.sap.ndb.studio.xse.debugger.ui.composites;

import com.sap.ndb.studio.xse.debugger.ui.i18n.Messages;
import com.sap.ndb.studio.xse.debugger.ui.providers.DefaultHttpInputTypeProvider;
import com.sap.ndb.studio.xse.debugger.ui.providers.DefaultHttpMethodProvider;
import com.sap.ndb.studio.xse.debugger.ui.providers.IHttpInputTypeProvider;
import com.sap.ndb.studio.xse.debugger.ui.providers.IHttpMethodProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

/**
 * A composite for displaying an HTTP request.
 * 
 */
public class HttpRequestInputComposite extends Composite {

	/** HTTP header field name Content-Type. */
	private static final String HTTP_HEADER_NAME_CONTENT_TYPE = "Content-Type"; //$NON-NLS-1$

	/** HTTP content type value application/x-www-form-urlencoded. */
	private static final String HTTP_CONTENT_TYPE_VALUE_X_WWW_FORM_URLENCODED = "application/x-www-form-urlencoded"; //$NON-NLS-1$

	/** The HTTP method provider. */
	private IHttpMethodProvider httpMethodProvider;

	/** The provider for the HTTP body input types. */
	private IHttpInputTypeProvider httpInputTypeProvider;

	/** The combobox for selecting an HTTP method. */
	private ComboViewer fldMethod;

	/** The body composite. */
	private HttpBodyComposite httpBody;

	/** The registered HTTP request method change listeners. */
	private final List<HttpRequestMethodChangeListener> httpRequestMethodChangeListeners;

	/** The http headers composite. */
	private HttpHeaderFieldsComposite httpHeaders;

	/**
	 * The listener triggered when the HTTP request method is changed.
	 * The callback method is called after the actual method change.
	 */
	public interface HttpRequestMethodChangeListener {

		/**
		 * Called when the HTTP request method is changed.
		 * 
		 * @param newHttpRequestMethod the new HTTP request method.
		 * If <code>null</code>, it means that the HTTP request method
		 * is reset.
		 */
		void httpRequestMethodChanged(String newHttpRequestMethod);

	}

	/**
	 * Constructor.
	 * 
	 * @param parent the parent composite.
	 * @param style the style.
	 */
	public HttpRequestInputComposite(Composite parent, int style) {
		super(parent, style);
		this.httpRequestMethodChangeListeners = new ArrayList<HttpRequestInputComposite.HttpRequestMethodChangeListener>();
		createControl();
	}

	/**
	 * Constructor.
	 * @param parent the parent composite.
	 * @param style the style.
	 * @param httpMethodProvider an HTTP method provider.
	 * @param httpInputTypeProvider an HTTP input type provider.
	 */
	public HttpRequestInputComposite(Composite parent, int style, IHttpMethodProvider httpMethodProvider, IHttpInputTypeProvider httpInputTypeProvider) {
		super(parent, style);
		this.httpRequestMethodChangeListeners = new ArrayList<HttpRequestInputComposite.HttpRequestMethodChangeListener>();
		// The providers are assigned before createControl so that the panels use them instead of
		// installing the defaults.
		this.httpMethodProvider = httpMethodProvider;
		this.httpInputTypeProvider = httpInputTypeProvider;
		createControl();
	}

	/**
	 * Sets the HTTP method provider.
	 * 
	 * @param httpMethodProvider the HTTP method provider.
	 */
	public void setHttpMethodProvider(IHttpMethodProvider httpMethodProvider) {
		this.httpMethodProvider = httpMethodProvider;
		fldMethod.setInput(getHttpMethods());
		// During construction the method panel is built before the body panel, so httpBody is
		// still null on that first call.
		if (this.httpBody != null) {
			// The body stays disabled until a method selection enables it again in
			// onHttpMethodSelectionChanged.
			this.httpBody.setEnabled(false);
		}
	}

	/**
	 * Sets the HTTP input type provider.
	 * 
	 * @param httpInputTypeProvider the HTTP input type provider
	 * for configuring the body.
	 */
	public void setHttpInputTypeProvider(IHttpInputTypeProvider httpInputTypeProvider) {
		this.httpInputTypeProvider = httpInputTypeProvider;
		// This needs the body composite, which exists once construction has finished.
		httpBody.setRelevantInputTypes(httpInputTypeProvider);
		httpBody.updateInputPanel();
	}

	/**
	 * Returns the HTTP method provider.
	 * 
	 * @return the HTTP method provider.
	 */
	public IHttpMethodProvider getHttpMethodProvider() {
		return this.httpMethodProvider;
	}

	/**
	 * Returns the HTTP input type provider.
	 * 
	 * @return the HTTP input type provider.
	 */
	public IHttpInputTypeProvider getHttpInputTypeProvider() {
		return this.httpInputTypeProvider;
	}

	/**
	 * Returns the body composite.
	 * 
	 * @return the body composite.
	 */
	public HttpBodyComposite getHttpBody() {
		return this.httpBody;
	}

	/**
	 * Returns the selected HTTP method.
	 * 
	 * @return the selected HTTP method. It might return <code>null</code>
	 * in case no method is selected.
	 */
	public String getHttpMethod() {
		ISelection selection = fldMethod.getSelection();
		if (selection instanceof IStructuredSelection) {
			Object firstElement = ((IStructuredSelection) selection).getFirstElement();
			// The combo input is the String[] from getHttpMethods, so every element is a String.
			// An empty selection yields null.
			return (String) firstElement;
		}
		return null;
	}

	/**
	 * Sets the specified HTTP method.
	 * 
	 * @param httpMethod the HTTP method. Setting <code>null</code>
	 * will reset the HTTP method selection.
	 */
	public void setHttpMethod(String httpMethod) {
		ISelection selection = null;
		if (httpMethod != null) {
			selection = new StructuredSelection(httpMethod);
		}
		// A null selection clears the combo. The selection listener then updates the body's
		// enabled state and notifies the method listeners.
		fldMethod.setSelection(selection, true);
	}

	/**
	 * Returns the HTTP header field entries.
	 * 
	 * @return the HTTP header field entries.
	 */
	public HttpHeaderFieldsComposite getHttpHeaderFields() {
		return this.httpHeaders;
	}

	/**
	 * Creates the controls.
	 */
	private void createControl() {
		// set up this composite's layout
		GridLayout layout = new GridLayout(1, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		setLayout(layout);

		// method panel
		Composite pnlMethod = createMethodPanel(this);
		GridData layoutData = new GridData();
		layoutData.horizontalAlignment = SWT.FILL;
		layoutData.verticalAlignment = SWT.FILL;
		layoutData.grabExcessHorizontalSpace = true;
		// A small width hint combined with FILL and horizontal grab lets the panel take the
		// parent's width instead of widening the parent to fit its content.
		layoutData.widthHint = 10;
		pnlMethod.setLayoutData(layoutData);

		// header fields panel
		Composite pnlHeaderFields = createHeaderFieldsPanel(this);
		layoutData = new GridData();
		layoutData.horizontalAlignment = SWT.FILL;
		layoutData.verticalAlignment = SWT.FILL;
		layoutData.grabExcessHorizontalSpace = true;
		// The headers and the body both grab vertical space and share any extra height. The method
		// panel keeps its natural height.
		layoutData.grabExcessVerticalSpace = true;
		layoutData.widthHint = 10;
		pnlHeaderFields.setLayoutData(layoutData);

		// body panel
		Composite pnlBody = createBodyPanel(this);
		layoutData = new GridData();
		layoutData.horizontalAlignment = SWT.FILL;
		layoutData.verticalAlignment = SWT.FILL;
		layoutData.grabExcessHorizontalSpace = true;
		layoutData.grabExcessVerticalSpace = true;
		layoutData.widthHint = 10;
		pnlBody.setLayoutData(layoutData);

		// This must run last, because the listener uses both httpBody and httpHeaders.
		bindHeaderFieldsWithBody();
	}

	/**
	 * Binds the HTTP header fields with the input type selected for the body.
	 * When the input type changes, the Content-Type header entries are added,
	 * updated or removed accordingly.
	 */
	private void bindHeaderFieldsWithBody() {
		httpBody.addBodyModifiedListener(new HttpBodyComposite.BodyModifiedListener() {
			
			/**
			 * {@inheritDoc}
			 */
			@Override
			public boolean inputTypeChanging(HttpBodyComposite.InputType oldInputType, HttpBodyComposite.InputType newInputType) {
				// allow body type to be changed
				return true;
			}

			/**
			 * {@inheritDoc}
			 */
			@Override
			public void inputTypeChanged(HttpBodyComposite.InputType oldInputType, HttpBodyComposite.InputType newInputType) {
				String newContentType = getContentType(newInputType);
				List<NameValueTableEntry> contentTypeEntries = findHeaderFieldsByName(HTTP_HEADER_NAME_CONTENT_TYPE);
				if (!contentTypeEntries.isEmpty()) {
					// there are Content-Type entries
					// if the input type has changed, Content-Type
					// entries have to be removed or updated
					int i = newContentType == null ? 0 : 1;
					for(; i < contentTypeEntries.size(); ++i) {
						httpHeaders.getEntries().remove(contentTypeEntries.get(i));
					}
				}
				if (newContentType != null) {
					if (contentTypeEntries.isEmpty()) {
						// there are no Content-Type entries, so a new entry is required
						NameValueTableEntry entry = new NameValueTableEntry(HTTP_HEADER_NAME_CONTENT_TYPE, newContentType);
						httpHeaders.getEntries().add(entry);
					} else {
						// update the first Content-Type entry
						NameValueTableEntry entry = contentTypeEntries.get(0);
						// The name is rewritten because matching ignores case and surrounding
						// spaces, so " content-type " becomes "Content-Type".
						entry.setName(HTTP_HEADER_NAME_CONTENT_TYPE);
						entry.setValue(newContentType);
					}
				}
				// Redraws the table after its entry list has changed.
				httpHeaders.refresh();
			}

			/**
			 * {@inheritDoc}
			 */
			@Override
			public void bodyModified(String newBody) {
				// do nothing
			}

			/**
			 * Returns the according content type for the specified input type.
			 * 
			 * @param inputType the input type.
			 * @return the according content type. <code>null</code> stands for
			 * no content type.
			 */
			private String getContentType(HttpBodyComposite.InputType inputType) {
				if (inputType == HttpBodyComposite.InputType.X_WWW_FORM_URLENCODED) {
					return HTTP_CONTENT_TYPE_VALUE_X_WWW_FORM_URLENCODED;
				}
				// other input types have no content type
				return null;
			}

			/**
			 * Returns the headers fields with the specified name.
			 * 
			 * @param fieldName a field name.
			 * @return the header entries, which match the specified field name.
			 */
			private List<NameValueTableEntry> findHeaderFieldsByName(String fieldName) {
				if (fieldName == null) {
					throw new NullPointerException("fieldName cannot be null"); //$NON-NLS-1$
				}
				List<NameValueTableEntry> entries = new ArrayList<NameValueTableEntry>();
				for(NameValueTableEntry entry : httpHeaders.getEntries()) {
					String name = entry.getName();
					// Entries with a null name never match. Comparison ignores case and
					// surrounding whitespace.
					if ((name == null) || !fieldName.equalsIgnoreCase(name.trim())) {
						continue;
					}
					entries.add(entry);
				}
				return entries;
			}

		});
	}

	/**
	 * Creates a composite containing the controls for setting the HTTP method.
	 * 
	 * @param parent the parent composite.
	 * @return the method panel.
	 */
	private Composite createMethodPanel(Composite parent) {
		Composite root = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(2, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		root.setLayout(layout);

		// the method label
		Label lblMethod = new Label(root, SWT.NONE);
		lblMethod.setText(Messages.DEBUG_UI_COMPOSITE_HTTP_REQUEST_INPUT_METHOD_XTIT + ":"); //$NON-NLS-1$

		// the method field
		fldMethod = new ComboViewer(root, SWT.DROP_DOWN | SWT.READ_ONLY);
		fldMethod.setLabelProvider(new LabelProvider());
		fldMethod.setContentProvider(new ArrayContentProvider());
		// A provider passed to the constructor is kept; otherwise the default one is installed.
		// Either way the combo input is filled before the listener below is attached.
		if (httpMethodProvider == null) {
			// set the default HTTP method provider
			setHttpMethodProvider(new DefaultHttpMethodProvider());
		} else {
			// the HTTP method provider has been already set
			setHttpMethodProvider(httpMethodProvider);
		}
		fldMethod.addSelectionChangedListener(new ISelectionChangedListener() {

			/**
			 * {@inheritDoc}
			 */
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				String httpMethod = null;
				ISelection selection = event.getSelection();
				if ((selection != null) && (selection instanceof IStructuredSelection)) {
					Object firstElement = ((IStructuredSelection) selection).getFirstElement();
					httpMethod = (String) firstElement;
				}
				onHttpMethodSelectionChanged(httpMethod);
			}

		});

		return root;
	}

	/**
	 * Returns the HTTP methods.
	 * 
	 * @return the HTTP methods. Never returns <code>null</code>.
	 */
	private String[] getHttpMethods() {
		String[] methods = null;
		if (httpMethodProvider != null) {
			methods = httpMethodProvider.getHttpMethods();
		}
		// A missing provider and a null array both give an empty combo instead of passing null to
		// setInput.
		if (methods == null) {
			methods = new String[0];
		}
		return methods;
	}

	/**
	 * Notifies that the HTTP method selection has been changed.
	 * 
	 * @param httpMethod the changed HTTP method. Might be <code>null</code>
	 * if no method is selected.
	 */
	private void onHttpMethodSelectionChanged(String httpMethod) {
		boolean enabled = false;
		// The body is enabled only for a non-empty method that the provider reports as supporting
		// a body. A cleared selection disables it.
		if (httpMethodProvider != null  && (httpMethod != null) && !httpMethod.isEmpty()) {
			enabled = httpMethodProvider.isBodySupported(httpMethod);
		}
		httpBody.setEnabled(enabled);
		// Listeners run after the body's state has been updated, which matches the "called after
		// the change" contract of the listener interface.
		notifyHttpRequestMethodChanged(httpMethod);
	}

	/**
	 * Creates a composite containing the controls for setting the header fields.
	 * 
	 * @param parent the parent composite.
	 * @return the header fields panel.
	 */
	private Composite createHeaderFieldsPanel(Composite parent) {
		Group group = new Group(parent, SWT.NONE);
		FillLayout layout = new FillLayout();
		layout.marginWidth = 5;
		layout.marginHeight = 5;
		group.setLayout(layout);
		group.setText(Messages.DEBUG_UI_COMPOSITE_HTTP_REQUEST_INPUT_HEADER_FIELDS_XTIT);
		httpHeaders = new HttpHeaderFieldsComposite(group, SWT.NONE);
		return group;
	}

	/**
	 * Creates a composite containing the controls for setting the body.
	 * 
	 * @param parent the parent composite.
	 * @return the body panel.
	 */
	private Composite createBodyPanel(Composite parent) {
		Group group = new Group(parent, SWT.NONE);
		FillLayout layout = new FillLayout();
		layout.marginWidth = 5;
		layout.marginHeight = 5;
		group.setLayout(layout);
		group.setText(Messages.DEBUG_UI_COMPOSITE_HTTP_REQUEST_INPUT_BODY_XTIT);
		// The default provider is stored in the field, so getHttpInputTypeProvider returns it
		// afterwards.
		if (httpInputTypeProvider == null) {
			// use the default input type provider
			httpInputTypeProvider = new DefaultHttpInputTypeProvider();
		}
		httpBody = new HttpBodyComposite(group, SWT.NONE, httpInputTypeProvider.getRelevantInputTypes());
		// The body starts disabled because no method is selected yet.
		httpBody.setEnabled(false);
		return group;
	}

	/**
	 * Adds the specified listener to the collection of HTTP request method listeners.
	 * In case the specified listener is <code>null</code>, it will not be added.
	 * 
	 * @param listener the listener to be added to the collection of HTTP request method listeners.
	 */
	public void addHttpRequestMethodChangeListener(HttpRequestMethodChangeListener listener) {
		if (listener != null) {
			// Duplicates are allowed, so a listener added twice is notified twice.
			httpRequestMethodChangeListeners.add(listener);
		}
	}

	/**
	 * Removes the specified listener from the collection of HTTP request method listeners.
	 * The specified listener will be removed if and only if it is
	 * contained in the collection.
	 * 
	 * @param listener the listener to be removed from the collection of HTTP request method listeners.
	 */
	public void removeHttpRequestMethodChangeListener(HttpRequestMethodChangeListener listener) {
		if (listener != null) {
			// Each call removes only one occurrence of the listener.
			httpRequestMethodChangeListeners.remove(listener);
		}
	}

	/**
	 * Notifies the listeners by calling their corresponding callback method.
	 * 
	 * @param newHttpMethod the new HTTP request method.
	 */
	private void notifyHttpRequestMethodChanged(String newHttpMethod) {
		// The list is iterated directly, so a callback must not add or remove method listeners.
		for(HttpRequestMethodChangeListener listener : httpRequestMethodChangeListeners) {
			listener.httpRequestMethodChanged(newHttpMethod);
		}
	}

}

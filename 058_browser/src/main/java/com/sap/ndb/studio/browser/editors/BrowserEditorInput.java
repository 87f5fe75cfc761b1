/*
 * Editor input that carries what a browser editor needs: the SAP system, the start URL, an
 * optional open script, the display configuration, optional POST data, extra headers and three
 * pluggable handlers. equals compares id, system, URL, open script, POST data and headers, so two
 * inputs that differ only in configuration or handlers count as the same. The input never reports
 * that it exists and has no persistable form, so it is neither restored with the workbench nor
 * kept in the list of recently opened editors.
 */
package com.sap.ndb.studio.browser.editors;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.images.Images;

import java.net.URL;
import java.util.Arrays;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;
import org.eclipse.ui.PlatformUI;

public class BrowserEditorInput implements IEditorInput {
  private ISAPSystem sapSystem;
  private URL url;
  private String openScript;
  private BrowserEditorConfiguration configuration;
  private String postData;
  private String[] headers;

  private IBrowserEditorSessionHandler sessionHandler;
  private IBrowserEditorAuthenticationHandler authenticationHandler;
  private IBrowserEditorOpenScriptHandler openScriptHandler;

  /**
   * Optional id set after construction; it takes part in equals, so different ids let the same
   * system and URL open in separate editors.
   */
  private String id;

  public BrowserEditorInput(ISAPSystem sapSystem, URL url, BrowserEditorConfiguration configuration) {
    this(sapSystem, url, null, configuration);
  }

  /**
   * POST data, headers, and the session and authentication handlers start null; the open script
   * handler keeps its null default.
   */
  public BrowserEditorInput(ISAPSystem sapSystem, URL url, String openScript, BrowserEditorConfiguration configuration) {
    super();

    this.sapSystem = sapSystem;
    this.url = url;
    this.openScript = openScript;
    this.configuration = configuration;

    this.postData = null;
    this.headers = null;
    this.sessionHandler = null;
    this.authenticationHandler = null;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public ISAPSystem getSAPSystem() {
    return sapSystem;
  }

  public URL getUrl() {
    return url;
  }

  public String getHost() {
    if (url != null)
      return new StringBuilder(url.getProtocol())
          .append("://")
          .append(url.getHost())
          .append(":")
          .append(url.getPort() == -1 ? "" : url.getPort())
          .toString();

    return ""; //$NON-NLS-1$
  }

  public String getOpenScript() {
    return openScript;
  }

  /**
   * Creates a default configuration on the first call when none was passed in, so callers never
   * receive null.
   */
  public BrowserEditorConfiguration getConfiguration() {
    if (configuration == null)
      configuration = new BrowserEditorConfiguration();

    return configuration;
  }

  public String getPostData() {
    return postData;
  }

  public void setPostData(String postData) {
    this.postData = postData;
  }

  public String[] getHeaders() {
    return headers;
  }

  /**
   * Null clears all headers; otherwise the given headers are copied and placed after any already
   * set, e.g. existing [A] plus [B, C] gives [A, B, C]. The caller's array is copied, not kept.
   */
  public void setHeaders(String[] headers) {
    if (headers == null) {
      this.headers = null;
    } else {
      if (this.headers == null) {
        this.headers = new String[headers.length];
        System.arraycopy(headers, 0, this.headers, 0, headers.length);
      } else {
        // Append the new headers to the existing ones
        String[] tmpHeaders = this.headers;

        // The old headers are copied first, and the new ones start at index tmpHeaders.length.
        this.headers = new String[headers.length + tmpHeaders.length];
        System.arraycopy(tmpHeaders, 0, this.headers, 0, tmpHeaders.length);
        System.arraycopy(headers, 0, this.headers, tmpHeaders.length, headers.length);
      }
    }
  }

  public IBrowserEditorAuthenticationHandler getAuthenticationHandler() {
    return authenticationHandler;
  }

  public void setAuthenticationHandler(IBrowserEditorAuthenticationHandler authenticationHandler) {
    this.authenticationHandler = authenticationHandler;
  }

  public IBrowserEditorSessionHandler getSessionHandler() {
    return sessionHandler;
  }

  public void setSessionHandler(IBrowserEditorSessionHandler sessionHandler) {
    this.sessionHandler = sessionHandler;
  }

  public IBrowserEditorOpenScriptHandler getOpenScriptHandler() {
    return openScriptHandler;
  }

  public void setOpenScriptHandler(IBrowserEditorOpenScriptHandler openScriptHandler) {
    this.openScriptHandler = openScriptHandler;
  }

  public void dispose() {
  }

  public boolean exists() {
    return false;
  }

  /**
   * Uses the configuration's image when one is set, otherwise the default data visualisation
   * image.
   */
  public ImageDescriptor getImageDescriptor() {
    if (getConfiguration().getImageDescriptor() == null)
      return Images.IMAGES_OBJ16.DATA_VISUALISATION.imageDescriptor();

    return getConfiguration().getImageDescriptor();
  }

  /**
   * Returns the system's getSystemName, or an empty string when there is no system.
   */
  public String getName() {
    if (getSAPSystem() != null)
      return getSAPSystem().getSystemName();

    return ""; //$NON-NLS-1$
  }

  public IPersistableElement getPersistable() {
    return null;
  }

  public String getToolTipText() {
    return LabelUtil.getToolTipTextWithoutConnectedUser(getSAPSystem(), null);
  }

  @SuppressWarnings("rawtypes")
  public Object getAdapter(Class adapter) {
    return null;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof BrowserEditorInput)) {
      return false;
    }

    BrowserEditorInput editorInput = (BrowserEditorInput) obj;

    // Each field check returns false at the first mismatch; two nulls count as equal, and headers
    // are compared element by element.
    boolean e = true;

    // Check id
    e = (getId() == null ? editorInput.getId() == null : getId().equals(editorInput.getId()));
    if (!e) {
      return false;
    }

    // Check SAP system
    e =
      (getSAPSystem() == null
          ? editorInput.getSAPSystem() == null
          : getSAPSystem().equals(editorInput.getSAPSystem()));
    if (!e) {
      return false;
    }

    // Check URL
    e = (getUrl() == null ? editorInput.getUrl() == null : getUrl().equals(editorInput.getUrl()));
    if (!e) {
      return false;
    }

    // Check open script
    e =
      (getOpenScript() == null ? editorInput.getOpenScript() == null : getOpenScript().equals(
        editorInput.getOpenScript()));
    if (!e) {
      return false;
    }

    // Check post data
    e =
      (getPostData() == null ? editorInput.getPostData() == null : getPostData()
          .equals(editorInput.getPostData()));
    if (!e) {
      return false;
    }

    // Check headers
    e = (getHeaders() == null ? editorInput.getHeaders() == null : Arrays.equals(getHeaders(), editorInput
        .getHeaders()));
    if (!e) {
      return false;
    }

    return e;
  }

  /**
   * Attaches the help context to the active shell of the current display, so it must be called on
   * the UI thread, where Display.getCurrent is not null.
   */
  public void setHelpContextId(String helpContectId) {
    PlatformUI.getWorkbench().getHelpSystem().setHelp(Display.getCurrent().getActiveShell(), helpContectId);
  }
}

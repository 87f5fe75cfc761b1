/*
 * Base class for commands that open an admin web application view in a studio browser editor and
 * then drive it with a script. Subclasses supply the view name, the feature key and optional extra
 * data. Once the editor's browser is available, the open-script handler asks the page for its
 * version and runs the matching APP.open call. checkPreConditions connects over JDBC to confirm
 * the admin schema, the monitoring role and the installed features, and fills the feature map that
 * checkFeatures reads afterwards.
 */
package com.sap.ndb.studio.xs.admin.commands;

import com.sap.ndb.studio.browser.editors.BrowserEditorInput;
import com.sap.ndb.studio.browser.editors.IBrowserEditorOpenScriptHandler;
import com.sap.ndb.studio.common.BaseCredentials;
import com.sap.ndb.studio.common.CallableUtil;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCConnectionStatus;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.jdbc.util.SQLExecutor;
import com.sap.ndb.studio.xs.XSPlugin;
import com.sap.ndb.studio.xs.admin.XSAdminPlugin;
import com.sap.ndb.studio.xs.admin.i18n.Messages;
import com.sap.ndb.studio.xs.commands.PageOpenHandler;

import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.concurrent.Callable;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.browser.Browser;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.IProgressService;

public abstract class AdminOpenHandler extends PageOpenHandler
{
  private static final String XS_SERVICE = "sap/hana/admin";
  private static final String XS_STUDIO = "st";

  protected static final String VERSION_1 = "1";
  protected static final String VERSION_2 = "2";

  protected static final String FEATURE_DASHBOARD = "DASHBOARD";
  protected static final String FEATURE_MEM_ALLOC_STATS = "MEM_ALLOC_STATS";
  protected static final String FEATURE_MEM_OVERVIEW = "MEM_OVERVIEW";
  protected static final String FEATURE_RES_UTILIZATION = "RES_UTILIZATION";

  /**
   * Joins the system id and the view name; for example id ABC with view MemOverview gives
   * ABC:MemOverview, one id for each system and view pair.
   */
  protected String getId()
  {
    return sapSystem.getId() + ":" + getViewName();
  }

  protected String getService()
  {
    return XS_SERVICE;
  }

  /**
   * Places the inherited page name under the studio folder, so a base name x.html becomes
   * st/x.html; DashboardHandler overrides this and gets no prefix.
   */
  @Override
  protected String getPageName()
  {
    return XS_STUDIO + "/" + super.getPageName();
  }

  protected IBrowserEditorOpenScriptHandler getOpenScriptHandler()
  {
    return new IBrowserEditorOpenScriptHandler()
    {
      @Override
      public void execute(Browser browser, BrowserEditorInput input)
      {
        // Version 1 is the default when the page cannot report a version, whether the evaluation
        // throws or returns something other than a string.
        String version = VERSION_1;
        try
        {
          Object result = browser.evaluate("return APP.getVersion();");
          if (result instanceof String) version = (String) result;
        }
        catch (Exception e)
        {
          // no version available, keep version 1
        }

        try
        {
          // Versions are compared ignoring case; any value other than 1 or 2 runs no script at
          // all.
          if (version.equalsIgnoreCase(VERSION_1))
          {
            // Version 1 pages also receive the stored database credentials, while version 2 pages
            // get only the view name and the extra data.
            browser.execute(getOpenScriptV1());
          }
          else if (version.equalsIgnoreCase(VERSION_2))
          {
            browser.execute(getOpenScriptV2());
          }
        }
        catch (Exception e)
        {
          // Script failures are logged and not rethrown to the caller.
          XSAdminPlugin.getLogger().log(Messages.ERR_EXEC_OPEN_SCRIPT_notr, e);
        }
      }
    };
  }

  /**
   * The view id, used both in getId and as the view argument of APP.open.
   */
  protected abstract String getViewName();

  /**
   * Optional raw script expression appended as the last APP.open argument, or null to omit it; it
   * is inserted unquoted, so an override must return valid script text.
   */
  protected String getExtraData()
  {
    return null;
  }

  private String getOpenScriptV1()
  {
    String username = null;
    String password = null;
    // The manager must know the system under this name, because the result is dereferenced
    // directly; null credentials leave both values null.
    SAPSystemObject sapSystemObject = SAPSystemManager.getInstance().getSAPSystem(sapSystem.getName());
    BaseCredentials credentials = sapSystemObject.getCredentials(SAPSystemObject.CREDENTIALS_TYPE.DB);
    if (credentials != null)
    {
      username = credentials.getUsername();
      password = credentials.getPassword();
    }

    // Example: user U with no stored password, view MemOverview and no extra data gives
    // APP.open("U",null,"MemOverview");
    StringBuffer s = new StringBuffer();
    s.append("APP.open(");
    if (username != null)
    {
      s.append(quote(username));
      if (password != null)
      {
        s.append(",");
        s.append(quote(password));
      }
      else
      {
        s.append(",null");
      }
    }
    else
    {
      // Without a username the password is not passed either, even if one is stored.
      s.append("null,null");
    }
    s.append(",");
    s.append(quote(getViewName()));

    String data = getExtraData();
    if (data != null)
    {
      s.append(",");
      s.append(data);
    }
    s.append(");");
    return s.toString();
  }

  private String getOpenScriptV2()
  {
    // Example: view ResUtilization with no extra data gives APP.open("ResUtilization");
    StringBuffer s = new StringBuffer();
    s.append("APP.open(");
    s.append(quote(getViewName()));
    String data = getExtraData();
    if (data != null)
    {
      s.append(",");
      s.append(data);
    }
    s.append(");");
    return s.toString();
  }

  /**
   * Wraps the escaped value in double quotes, so a"b becomes "a\"b". Backslashes must be escaped
   * before quotes; otherwise the backslash added in front of each quote would itself be doubled.
   */
  private String quote(String s)
  {
    // escape backslashes and quotes so the value stays inside the script string literal
    String escaped = s == null ? null : s.replace("\\", "\\\\").replace("\"", "\\\"");
    return "\"" + escaped + "\"";
  }

  /**
   * Any row means the admin schema exists and the session user can see it.
   */
  private final String check_schema_sql = "select * from \"SYS\".\"SCHEMAS\" where SCHEMA_NAME='SAP_HANA_ADMIN'";
  /**
   * Any row means the session user effectively holds the monitoring role.
   */
  private final String check_role_sql = "select * from \"SYS\".\"EFFECTIVE_ROLES\" "
                                        + " where user_name= (select session_user from sys.dummy) and role_name='sap.hana.admin.roles::Monitoring'";
  /**
   * Reads name and version pairs of the installed admin features.
   */
  private final String check_features_sql = "select feature_name, feature_version from \"SAP_HANA_ADMIN\".\"sap.hana.admin.ds::FEATURES\"";
  /**
   * Filled by checkPreConditions and read by checkFeatures; while it is still null, checkFeatures
   * lets every view pass.
   */
  private HashMap<String, String> features;

  /**
   * Runs the database checks under a busy cursor, inside a callable that receives the progress
   * monitor. The first non-OK step ends the chain and its status is returned; only an OK result
   * goes on to checkFeatures.
   */
  protected IStatus checkPreConditions(final SAPSystemObject sapSystemObject, final String applicationName, final String systemName)
  {
    // make checks for
    // 1) existence of SAP_HANA_ADMIN, and
    // 2) does current user have sap.hana.admin.roles::Monitoring role
    // 3) check installed feature versions against requirements

    IProgressService progressService = PlatformUI.getWorkbench().getProgressService();
    try
    {
      progressService.busyCursorWhile(new IRunnableWithProgress()
      {
        @Override
        public void run(final IProgressMonitor monitor) throws InvocationTargetException, InterruptedException
        {
          Callable<IStatus> callable = new Callable<IStatus>()
          {
            @Override
            public IStatus call() throws Exception
            {
              IStatus status = Status.OK_STATUS;
              IJDBCConnectionProps props;
              Connection connection;
              ResultSet resultSet;
              SQLExecutor executor;
              // Without a JDBC adapter the callable returns OK and runs no check.
              Object adaptable = sapSystemObject.getAdapter(IJDBCConnectionProps.class);
              if (adaptable instanceof IJDBCConnectionProps)
              {
                props = (IJDBCConnectionProps) adaptable;
                connection = null;
                try
                {
                  // A failed connection becomes an error status and leaves connection null, so the
                  // finally block below has nothing to close.
                  connection = JDBCPlugin.createConnection(props, monitor);
                }
                catch (JDBCConnectionStatus e)
                {
                  status = XSPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getMessage());
                }

                try
                {
                  if (status.isOK())
                  {
                    // check for SAP_HANA_ADMIN schema, and if the schema is available execute check for privileges
                    ResultSet resultSet_priv = null;
                    executor = new SQLExecutor(connection, check_schema_sql);
                    status = executor.execute(monitor);
                    if (status.isOK())
                    {
                      resultSet = executor.getResultSet();
                      try
                      {
                        // An empty schema result is reported as a warning naming the application
                        // and the system.
                        if (resultSet != null && resultSet.next())
                        {
                          BaseCredentials credentials = sapSystemObject.getCredentials(SAPSystemObject.CREDENTIALS_TYPE.DB);
                          // The role query runs only when database credentials are stored; without
                          // them the role check is skipped and the status stays OK.
                          if (credentials != null)
                          {
                            executor = new SQLExecutor(connection, check_role_sql);
                            status = executor.execute(monitor);
                            if (status.isOK())
                            {
                              resultSet_priv = executor.getResultSet();
                              if (resultSet_priv != null)
                              {
                                // No role row yields a warning naming the application.
                                if (!(resultSet_priv.next()))
                                {
                                  status = XSPlugin.getStatusUtil().getStatus(
                                      IStatus.WARNING,
                                      NLS.bind(Messages.INFO_FOR_XS_ADMIN_ROLE_YMSG, applicationName));
                                }
                              }
                            }
                          }
                        }
                        else
                        {
                          status = XSPlugin.getStatusUtil().getStatus(
                              IStatus.WARNING,
                              NLS.bind(Messages.XS_NOT_SUPPORTED_OR_NO_PRIVILEGE_YMSG, applicationName, systemName));
                        }
                      }
                      finally
                      {
                        // Both result sets are closed here, the role result first, each in its own
                        // try, so a close failure is only logged and does not replace the status.
                        if (resultSet_priv != null)
                        {
                          try
                          {
                            resultSet_priv.close();
                          }
                          catch (SQLException e)
                          {
                            XSPlugin.getLogger().log(Messages.ERR_ACCESS_DATABASE_notr, e);
                          }
                        }
                        if (resultSet != null)
                        {
                          try
                          {
                            resultSet.close();
                          }
                          catch (SQLException e)
                          {
                            XSPlugin.getLogger().log(Messages.ERR_ACCESS_DATABASE_notr, e);
                          }
                        }
                      }
                    }
                  }
                  // Feature versions are read only when the schema and role checks passed.
                  if (status.isOK())
                  {
                    executor = new SQLExecutor(connection, check_features_sql);
                    status = executor.execute(monitor);
                    if (status.isOK())
                    {
                      features = new HashMap<String, String>();
                      resultSet = executor.getResultSet();
                      try
                      {
                        // If a feature name appears twice, the last version read is kept.
                        while (resultSet.next())
                        {
                          String featureName = resultSet.getString(1);
                          String featureVersion = resultSet.getString(2);
                          features.put(featureName, featureVersion);
                        }
                      }
                      finally
                      {
                        if (resultSet != null)
                        {
                          try
                          {
                            resultSet.close();
                          }
                          catch (SQLException e)
                          {
                            XSPlugin.getLogger().log(Messages.ERR_ACCESS_DATABASE_notr, e);
                          }
                        }
                      }
                    }
                    else
                    {
                      // A failed feature query is not treated as an error; the status is reset to
                      // OK.
                      status = Status.OK_STATUS;
                    }
                  }
                }
                finally
                {
                  // The connection is closed on every path that opened it, including failures in
                  // the checks above.
                  if (connection != null)
                  {
                    try
                    {
                      connection.close();
                    }
                    catch (SQLException e)
                    {
                      XSPlugin.getLogger().log(Messages.ERR_ACCESS_DATABASE_notr, e);
                    }
                  }
                }
              }
              return status;
            }
          };
          // Stores the callable's result in status, which has to be an inherited field because the
          // anonymous class assigns it.
          status = CallableUtil.executeCallable(callable, null, monitor);
        }
      });
    }
    catch (InterruptedException e)
    {
      // Cancellation maps to a CANCEL status, which is not OK and therefore skips the feature
      // check.
      status = XSPlugin.getStatusUtil().getStatus(IStatus.CANCEL, null, e);
    }
    catch (InvocationTargetException e)
    {
      // The exception from the runnable is unwrapped so the error status carries the real cause
      // and its message.
      status = XSPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getTargetException().getMessage(), e.getTargetException());
    }

    if (status.isOK()) status = checkFeatures(applicationName, systemName);
    return status;
  }

  /**
   * Looks up the subclass's feature name in the stored map. A listed feature goes to
   * checkFeatureVersion, an unlisted one yields a warning, and a null map or a null name passes.
   */
  protected IStatus checkFeatures(String applicationName, String systemName)
  {
    if (features != null)
    {
      String name = getFeatureName();
      if (name != null)
      {
        String version = features.get(name);
        if (version != null)
          return checkFeatureVersion(version);
        else
          return XSPlugin.getStatusUtil().getStatus(IStatus.WARNING,
                                                    NLS.bind(Messages.NO_PRIVILEGE_FOR_XS_ADMIN_SCHEMA_YMSG, applicationName,
                                                             systemName));
      }
    }
    return Status.OK_STATUS;
  }

  /**
   * Hook for subclasses to reject an installed version; here every version passes.
   */
  protected IStatus checkFeatureVersion(String version)
  {
    return Status.OK_STATUS;
  }

  /**
   * Key into the features map, such as MEM_OVERVIEW; returning null skips the feature check.
   */
  protected abstract String getFeatureName();
}

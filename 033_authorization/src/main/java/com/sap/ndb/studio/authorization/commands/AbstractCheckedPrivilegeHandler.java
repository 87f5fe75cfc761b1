/*
 * Abstract command handler that gives subclasses a blocking way to load the connected user and the
 * system's active features before they act. getConnectedUserInteruptable shows a busy cursor while
 * it runs a Callable. The Callable opens a JDBC connection through openConnection, fills the
 * caller's AtomicReferences through fetchConnectedUser and fetchActiveFeatures, and then hands the
 * connection to a close job. A failed step stops the steps after it. The final status is stored in
 * the shared field mStatus and returned, so the field only holds the outcome of the latest call.
 */
package com.sap.ndb.studio.authorization.commands;

import com.sap.ndb.studio.admin.model.system.ActiveFeatures;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.authorization.AuthorizationPlugin;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.common.CallableUtil;
import com.sap.ndb.studio.common.CloseConnectionJob;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.ConnectedUser;

import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.IProgressService;

/**
 * AbstractHandler of Authorization Editor
 * 
 */
public abstract class AbstractCheckedPrivilegeHandler extends AbstractHandler {
    /**
     * Status of the execution
     */
    IStatus mStatus = Status.OK_STATUS;

    /**
     * Fetches the connected user and/or the active features of the system while showing a busy cursor.
     * 
     * @param fSapSystem system to connect to
     * @param userReference receives the connected user, may be null
     * @param featureReference receives the active features, may be null
     * @return status of the operation
     */
    protected IStatus getConnectedUserInteruptable(final ISAPSystem fSapSystem, final AtomicReference<ConnectedUser> userReference,
            final AtomicReference<ActiveFeatures> featureReference) {

        // The workbench progress service is used, so this method needs a running workbench and is
        // meant to be called from the UI.
        IProgressService progressService = PlatformUI.getWorkbench().getProgressService();

        try {
            // busyCursorWhile blocks the caller until run finishes; exceptions thrown from run
            // reach the two catch blocks below.
            progressService.busyCursorWhile(new IRunnableWithProgress() {
                @Override
                public void run(final IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
                    Callable<IStatus> callable = new Callable<IStatus>() {

                        @Override
                        public IStatus call() throws Exception {
                            IStatus status = Status.OK_STATUS;
                            // An AtomicReference serves as an out-parameter because openConnection
                            // already returns its status.
                            AtomicReference<Connection> connectionReference = new AtomicReference<Connection>();
                            // When opening fails, neither fetch runs and the connection error
                            // status is returned unchanged.
                            status = openConnection(fSapSystem, connectionReference);
                            if (status.isOK()) {
                                Connection connection = connectionReference.get();
                                // The user is only fetched when the caller passed a reference for
                                // it; a failure here keeps the feature fetch from running.
                                if (status.isOK() && userReference != null) {
                                    status = fetchConnectedUser(userReference, fSapSystem, connection);
                                }
                                // Features are fetched only when requested and only if the user
                                // fetch, when done, succeeded.
                                if (status.isOK() && featureReference != null) {
                                    status = fetchActiveFeatures(featureReference, fSapSystem, connection);
                                }
                                // Cancellation is checked only after both fetches; on cancel the
                                // CANCEL status is returned before the close job below is
                                // scheduled.
                                if (monitor.isCanceled()) {
                                    return AuthorizationPlugin.getStatusUtil().getStatus(
                                            IStatus.CANCEL,
                                            Resources.OPERATION_CANCELED_xmsg);
                                }
                                // Closing is left to a background job and is scheduled whatever
                                // status the fetches produced.
                                CloseConnectionJob.scheduleCloseConnectionJob("", connection, false);
                            }
                            return status;
                        }

                    };
                    // The Callable's result becomes mStatus; because it is written inside the
                    // runnable, the field carries the result back out of busyCursorWhile.
                    mStatus = CallableUtil.executeCallable(callable, null, monitor);
                    monitor.done();
                }
            });
        } catch (InterruptedException e) {
            // An interrupted run is reported as CANCEL, not as ERROR.
            mStatus = AuthorizationPlugin.getStatusUtil().getStatus(
                    IStatus.CANCEL,
                    Resources.OPERATION_CANCELED_xmsg, e);
        } catch (InvocationTargetException e) {
            // InvocationTargetException wraps whatever run threw; its message and cause become the
            // ERROR status.
            mStatus = AuthorizationPlugin.getStatusUtil().getStatus(
                    IStatus.ERROR,
                    e.getTargetException().getMessage(),
                    e.getTargetException());
        }
        // The field is returned rather than a local, since the anonymous runnable could not assign
        // a local variable.
        return mStatus;
    }

    /**
     * @param userReference
     * @param system
     * @param connection
     */
    private IStatus fetchConnectedUser(final AtomicReference<ConnectedUser> userReference,
            final ISAPSystem system, final Connection connection) {
        // The user object is put into the reference before it is populated, so on an SQLException
        // the caller still finds an object there; callers must check the returned status first.
        ConnectedUser user = AccesscontrolFactory.eINSTANCE.createConnectedUser();
        userReference.set(user);
        try {
            user.populateLazy(connection);
        } catch (SQLException e) {
            // SQL errors are both logged and turned into an ERROR status carrying the localized
            // message.
            AuthorizationPlugin.getLogger().log(Resources.ERROR_POPULATE_USER_notr, e);
            return AuthorizationPlugin.getStatusUtil().getStatus(
                    IStatus.ERROR,
                    e.getLocalizedMessage());
        }
        return Status.OK_STATUS;
    }

    /**
     * @param featureReference
     * @param system
     * @param connection
     */
    private IStatus fetchActiveFeatures(final AtomicReference<ActiveFeatures> featureReference,
            final ISAPSystem system, final Connection connection) {
        // Features come from the Engine adapter of the system object looked up by name, so the
        // same ActiveFeatures instance is reused across calls for that system.
        SAPSystemObject sapSystemObject = SAPSystemManager.getInstance().getSAPSystem(system.getName());
        Engine engine = (Engine)sapSystemObject.getAdapter(Engine.class);
        ActiveFeatures features = engine.getActiveFeatures();
        featureReference.set(features);

        // if not populated, populate
        if (!features.isPopulated()) {
            // Population happens only on first use; its status is passed through as the result of
            // this step.
            return features.populate(connection);
        }
        return Status.OK_STATUS;
    }

    /**
     * Open Connection to SAPSystem
     * 
     * @param sapSystem object for which this method should be called
     * @param connectionRef receives the opened connection
     * 
     * @return IStatus instance
     */
    private IStatus openConnection(final ISAPSystem sapSystem, final AtomicReference<Connection> connectionRef) {
        // Only systems that adapt to IJDBCConnectionProps get a connection; for any other adapter
        // OK is returned and the reference stays empty.
        final Object adapter = sapSystem.getAdapter(IJDBCConnectionProps.class);
        if (adapter instanceof IJDBCConnectionProps) {
            final IJDBCConnectionProps props = (IJDBCConnectionProps)adapter;
            // Properties are loaded before the connection is created from them.
            props.load();
            try {
                connectionRef.set(JDBCPlugin.createConnection(props));
            } catch (final Exception e) {
                // The error text names the system by its full label; the status is logged here and
                // also returned so the caller stops.
                final IStatus status = AuthorizationPlugin.getStatusUtil().getStatus(Status.ERROR,
                        NLS.bind(
                                com.sap.ndb.studio.catalog.i18n.Resources.Error_Connection_Message_XMSG,
                                LabelUtil.getSAPSystemLabel(sapSystem, LabelUtil.LABEL_FORMAT.ALL)), e);
                AuthorizationPlugin.getLogger().log(status);
                return status;
            }
        }
        return Status.OK_STATUS;
    }
}

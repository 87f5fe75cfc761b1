/*
 * Converts between SAP system objects and destinations in both directions. A system or closed
 * system becomes a destination by looking up the system id through the registered destination
 * provider. A destination becomes a system, a closed system or JDBC connection properties only
 * when it is a SapSystemDestination; any other destination yields null after a debug trace. JDBC
 * properties come from adapting the destination's system in turn.
 */
package com.sap.ndb.studio.dwb.tools.core.internal.destination;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.ISAPSystemClosed;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.core.destination.IDestinationProvider;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;
import com.sap.ndb.studio.dwb.tools.core.internal.Activator;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;

import org.eclipse.core.runtime.IAdapterFactory;

/**
 * Adapters for {@link SapSystemDestination}. Adapts ISAPSystem and
 * ISAPSystemClosed to destinations, and destinations to ISAPSystem,
 * ISAPSystemClosed and IJDBCConnectionProps.
 */
public class SapSystemDestinationAdapterFactory implements IAdapterFactory {

    /**
     * Types answered by getAdapter: IDestination for system objects, and the other three for
     * destinations.
     */
    private static final Class<?>[] ADAPTER_LIST = new Class<?>[] {
            IDestination.class,

            ISAPSystem.class,
            IJDBCConnectionProps.class,
            ISAPSystemClosed.class
    };

    public Object getAdapter(Object adaptableObject, Class adapterType) {

        if (adapterType == IDestination.class) {

            ISAPSystem system = null;
            if (adaptableObject instanceof ISAPSystem) {
                system = (ISAPSystem) adaptableObject;
            } else if (adaptableObject instanceof ISAPSystemClosed) {
                // A closed system is resolved to its underlying system, so both kinds map to the
                // destination of the same id.
                system = ((ISAPSystemClosed) adaptableObject).getSAPSystem();
            }
            if (system != null) {
                IDestinationProvider destinationProvider = ToolsServiceFactory.getInstance().getService(
                    IDestinationProvider.class);
                if (destinationProvider != null) {
                    // The destination comes from the provider's lookup by id and is not built
                    // here; with no provider registered the result is null.
                    return destinationProvider.getDestination(system.getId());
                }
            }
            return null;
        }

        // The remaining adapter types are served only for destinations; any other adaptable object
        // falls through to null.
        if (adaptableObject instanceof IDestination) {
            if (adapterType == ISAPSystem.class) {
                return getSapSystem(adaptableObject);
            }
            if (adapterType == ISAPSystemClosed.class) {
                return getSapSystemClosed(adaptableObject);
            }
            if (adapterType == IJDBCConnectionProps.class) {
                ISAPSystem sapSystem = getSapSystem(adaptableObject);
                // A destination created from an id alone has no system, so no connection
                // properties can be derived.
                if (sapSystem != null) {
                    IJDBCConnectionProps jdbConnectionProps = (IJDBCConnectionProps) sapSystem.getAdapter(IJDBCConnectionProps.class);
                    // A missing adapter is only traced; null is still returned to the caller.
                    if (jdbConnectionProps == null) {
                        Activator
                            .getTracer()
                            .trace(
                                "/debug",
                                "Failed to adapt instance of IDestination to IJDBCConnectionProps - sapSystem.getAdapter returned null");
                    }
                    return jdbConnectionProps;
                }
            }
        }

        return null;
    }

    private ISAPSystem getSapSystem(Object adaptableObject) {
        // Only this destination class exposes its system, so other implementations cannot be
        // adapted.
        if (adaptableObject instanceof SapSystemDestination) {
            return ((SapSystemDestination) adaptableObject).getSapSystem();
        }
        // unsupported destination implemenation
        Activator
            .getTracer()
            .trace(
                "/debug",
                "Failed to adapt instance of IDestination to IJDBCConnectionProps - unknown destination implemenation, expected SapSystemDestination");

        return null;
    }

    private ISAPSystemClosed getSapSystemClosed(Object adaptableObject) {
        // Returns null for an open system, since the closed instance is set only while the system
        // is not open.
        if (adaptableObject instanceof SapSystemDestination) {
            return ((SapSystemDestination) adaptableObject).getSapSystemClosed();
        }
        // unsupported destination implemenation
        Activator
            .getTracer()
            .trace(
                "/debug",
                "Failed to adapt instance of IDestination to IJDBCConnectionProps - unknown destination implemenation, expected SapSystemDestination");

        return null;
    }

    public Class[] getAdapterList() {
        return ADAPTER_LIST;
    }

}

/*
 * Process-wide singleton that keeps one HttpClient per system id and forwards destination open and
 * close events and system changes to the matching client. getClient creates clients lazily; the
 * other methods act only on clients that already exist and otherwise do nothing.
 */
package com.sap.ndb.studio.http.internal.client;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.util.SystemFactory;
import com.sap.ndb.studio.http.client.HttpException;
import com.sap.ndb.studio.http.client.IHttpClientManager;
import com.sap.ndb.studio.service.common.interfaces.ISystem;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class HttpClientManager implements IHttpClientManager {

	private static final HttpClientManager INSTANCE = new HttpClientManager();

	/**
	 * Keyed by system id, so two ISystem objects with the same id share one client; lookups and
	 * inserts synchronize on the map itself.
	 */
	private final Map<String, HttpClient> systemClients = new HashMap<String, HttpClient>();

	private HttpClientManager() {
	}

	public static HttpClientManager getInstance() {
		
		return INSTANCE;
	}

	HttpClient createHttpClient(ISystem system) throws HttpException {

		return new HttpClient(system);
	}

	/**
	 * Returns null for a null system. The id is checked again inside the second lock so that two
	 * threads racing on the same id cannot both create and register a client.
	 */
	@Override
	public HttpClient getClient(ISystem system) throws HttpException {

		HttpClient client = null;

		if (system != null) {

			synchronized (systemClients) {
				client = systemClients.get(system.getId());
			}

			if (client == null) {

				synchronized (systemClients) {

					client = systemClients.get(system.getId());

					if (client == null) {

						client = createHttpClient(system);

						systemClients.put(system.getId(), client);
					}
				}
			}
		}

		return client;
	}

	/**
	 * The client is looked up under the lock but updated outside it; setting the flag also clears
	 * that client's cookies.
	 */
	public void openClientDestination(ISAPSystem system) {

		if (system != null) {

			HttpClient serviceClient = null;

			synchronized (systemClients) {

				serviceClient = systemClients.get(system.getId());
			}
			
			if (serviceClient != null) {

				serviceClient.setDestinationOpen(true);
			}
		}
	}

	public void closeClientDestination(ISAPSystem system) {

		if (system != null) {

			HttpClient serviceClient = null;

			synchronized (systemClients) {

				serviceClient = systemClients.get(system.getId());
			}
			
			if (serviceClient != null) {

				serviceClient.setDestinationOpen(false);
			}
		}
	}
	
	/**
	 * Converts the datamodel system to an ISystem and lets the client decide whether its
	 * connection data changed enough to rebuild.
	 */
	public void updateClient(ISAPSystem sapSystem) {
		
		if (sapSystem != null) {

			HttpClient client = null;

			synchronized (systemClients) {

				client = systemClients.get(sapSystem.getId());
			}
			
			if (client != null) {

				ISystem system = SystemFactory.getInstance().getSystem(sapSystem);
				
				client.setSystem(system);
			}
		}
	}

	/**
	 * Disposes each registered client; the map entries are kept.
	 */
	public void stop() {

		Set<Map.Entry<String, HttpClient>> entrySet;

		synchronized (systemClients) {

			entrySet = systemClients.entrySet();
		}

		Iterator<Map.Entry<String, HttpClient>> iterator = entrySet.iterator();

		while (iterator.hasNext()) {

			Map.Entry<String, HttpClient> client = iterator.next();

			client.getValue().dispose();
		}
	}
}

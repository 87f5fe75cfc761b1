package com.sap.ndb.studio.debugger.common.ws.client;

import com.sap.ndb.studio.debugger.common.Activator;
import com.sap.ndb.studio.debugger.common.DbgCoreException;
import com.sap.ndb.studio.debugger.common.DbgLogger;
import com.sap.ndb.studio.debugger.common.client.IRemoteDbgClient;
import com.sap.ndb.studio.debugger.common.crossfire.handlers.IResponseHandler;
import com.sap.ndb.studio.debugger.common.i18n.Messages;
import com.sap.ndb.studio.debugger.common.websocket.drafts.Draft;
import com.sap.ndb.studio.debugger.common.websocket.handshake.ServerHandshake;

import java.net.ProxySelector;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.WebSocket;
import java.security.NoSuchAlgorithmException;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.ExecutionException;

import javax.net.ssl.SSLContext;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * WebSocket transport to the debugger API of the XS server, on the JDK's WebSocket client.
 * Messages arrive on the client's own threads and go to the response handler; sending is
 * serialised, one whole text message at a time.
 */
public class DbgWebSocketClient implements IRemoteDbgClient {

	private static final String SUBPROTOCOL_HEADER = "Sec-WebSocket-Protocol"; //$NON-NLS-1$

	/**
	 * As long as DbgCFMessageHandler waits for the connection to open.
	 */
	private static final Duration CONNECT_TIMEOUT = Duration.ofMillis(7000);

	private enum State {
		NOT_YET_CONNECTED, CONNECTING, OPEN, CLOSING, CLOSED
	}

	private final URI uri;
	private final Draft draft;
	private final Map<String, String> headers;
	private final boolean isSecure;

	private volatile State state = State.NOT_YET_CONNECTED;
	private volatile WebSocket webSocket;
	private CompletableFuture<WebSocket> connecting;
	private IResponseHandler responseHandler;

	/**
	 * @param uri
	 *            the ws or wss address of the debugger endpoint
	 * @param draft
	 *            the protocol version to speak
	 * @param headers
	 *            the handshake headers; Sec-WebSocket-Protocol names the subprotocol to ask for
	 * @param isSecure
	 *            true for a TLS connection (wss)
	 */
	public DbgWebSocketClient(URI uri, Draft draft, Map<String, String> headers, boolean isSecure) {
		this.uri = uri;
		this.draft = draft;
		this.headers = headers == null ? new HashMap<String, String>() : new HashMap<String, String>(headers);
		this.isSecure = isSecure;
	}

	/**
	 * @return the protocol version this client was created with
	 */
	public Draft getDraft() {
		return draft;
	}

	@Override
	public synchronized void open() {
		if (state == State.CONNECTING || state == State.OPEN) {
			return;
		}
		state = State.CONNECTING;
		HttpClient.Builder clientBuilder = HttpClient.newBuilder().proxy(ProxySelector.getDefault())
				.connectTimeout(CONNECT_TIMEOUT);
		if (isSecure) {
			try {
				clientBuilder.sslContext(SSLContext.getDefault());
			} catch (NoSuchAlgorithmException e) {
				DbgLogger.logErrorMessage(e.getLocalizedMessage());
			}
		}
		WebSocket.Builder builder = clientBuilder.build().newWebSocketBuilder().connectTimeout(CONNECT_TIMEOUT);
		for (Map.Entry<String, String> header : headers.entrySet()) {
			if (SUBPROTOCOL_HEADER.equalsIgnoreCase(header.getKey())) {
				// The JDK client sets this header itself from the subprotocols asked for.
				builder.subprotocols(header.getValue());
			} else {
				builder.header(header.getKey(), header.getValue());
			}
		}
		connecting = builder.buildAsync(uri, new Listener());
		connecting.whenComplete((socket, error) -> {
			if (error != null) {
				state = State.CLOSED;
				Throwable cause = error.getCause() != null ? error.getCause() : error;
				DbgLogger.logMessage(Messages.FAILED_CONNECT_XS_SERVER_XMSG, IStatus.ERROR, IStatus.ERROR,
						new StringBuilder(String.valueOf(cause.getLocalizedMessage())).append(' ')
								.append(Messages.PROXY_SETTING_ISSUE_XMSG).toString());
			}
		});
	}

	@Override
	public void onOpen(ServerHandshake serverHandshake) {
		DbgLogger.logInfoMessage("WS connection open, subprotocol: " + serverHandshake.getSubprotocol()); //$NON-NLS-1$
		if (responseHandler != null) {
			responseHandler.onConnectionOpen();
		}
	}

	/**
	 * Errors of an open connection are passed on to the response handler.
	 */
	@Override
	public void onError(Exception ex) {
		DbgLogger.logErrorMessage(String.valueOf(ex.getLocalizedMessage()));
		if (responseHandler != null) {
			responseHandler.onError(ex);
		}
	}

	@Override
	public void onClose(int code, String reason, boolean remote) {
		state = State.CLOSED;
		DbgLogger.logInfoMessage(new StringBuilder("WS connection closed by ").append(remote ? "server" : "client") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				.append(", code ").append(code).append(": ").append(reason).toString()); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Blocks until the message is handed to the connection.
	 */
	@Override
	public synchronized void sendMessage(String message) throws DbgCoreException {
		WebSocket socket = webSocket;
		if (socket == null || state != State.OPEN || socket.isOutputClosed()) {
			throw new DbgCoreException(new Status(IStatus.ERROR, Activator.PLUGIN_ID, Messages.SOCKET_DISCONNECTED_XMSG));
		}
		try {
			socket.sendText(message, true).get();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new DbgCoreException(new Status(IStatus.ERROR, Activator.PLUGIN_ID,
					Messages.COMMAND_REQUEST_TITLE_FAILURE_XMSG, e), e.getLocalizedMessage());
		} catch (ExecutionException e) {
			throw new DbgCoreException(new Status(IStatus.ERROR, Activator.PLUGIN_ID,
					Messages.COMMAND_REQUEST_TITLE_FAILURE_XMSG, e.getCause()), e.getCause().getLocalizedMessage());
		}
	}

	/**
	 * A failure the session can go on after is only logged; any other ends it through onError.
	 */
	@Override
	public void recieveMessage(String message) {
		if (responseHandler == null) {
			return;
		}
		try {
			responseHandler.dispatchResponseMessage(message);
		} catch (DbgCoreException e) {
			if (Boolean.TRUE.equals(e.getContinueDebug())) {
				DbgLogger.logMessage(e.getStatus().getMessage(), IStatus.ERROR, IStatus.ERROR, e.getDetailedMessage());
			} else {
				onError(e);
			}
		} catch (RuntimeException e) {
			DbgLogger.logMessage(Messages.COMMAND_RESPONSE_TITLE_FAILURE_XMSG, IStatus.ERROR, IStatus.ERROR,
					e.toString());
		}
	}

	@Override
	public synchronized void close() {
		if (state == State.CONNECTING && connecting != null) {
			connecting.cancel(true);
			state = State.CLOSED;
			return;
		}
		WebSocket socket = webSocket;
		if (socket == null || state != State.OPEN) {
			return;
		}
		state = State.CLOSING;
		try {
			socket.sendClose(WebSocket.NORMAL_CLOSURE, "").get(); //$NON-NLS-1$
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			socket.abort();
			state = State.CLOSED;
		} catch (ExecutionException e) {
			DbgLogger.logMessage(Messages.SOCKET_CLOSE_PROBLEM_XMSG, IStatus.WARNING, IStatus.WARNING,
					String.valueOf(e.getCause().getLocalizedMessage()));
			socket.abort();
			state = State.CLOSED;
		}
	}

	@Override
	public boolean isStateOpen() {
		return state == State.OPEN;
	}

	@Override
	public boolean isStateConnecting() {
		return state == State.CONNECTING;
	}

	/**
	 * True from the end of the opening handshake until the connection is closed.
	 */
	@Override
	public boolean isStateConnected() {
		return state == State.OPEN || state == State.CLOSING;
	}

	@Override
	public Boolean isConnectionOpen() {
		WebSocket socket = webSocket;
		return Boolean.valueOf(state == State.OPEN && socket != null && !socket.isOutputClosed() && !socket.isInputClosed());
	}

	@Override
	public void setResponseHandler(IResponseHandler responseHandler) {
		this.responseHandler = responseHandler;
	}

	@Override
	public IResponseHandler getResponseHandler() {
		return responseHandler;
	}

	/**
	 * Joins the parts of a text message and hands each whole message to recieveMessage.
	 */
	private class Listener implements WebSocket.Listener {

		private final StringBuilder text = new StringBuilder();

		@Override
		public void onOpen(final WebSocket socket) {
			webSocket = socket;
			state = State.OPEN;
			socket.request(1);
			DbgWebSocketClient.this.onOpen(new ServerHandshake() {
				@Override
				public String getSubprotocol() {
					return socket.getSubprotocol();
				}
			});
		}

		@Override
		public CompletionStage<?> onText(WebSocket socket, CharSequence data, boolean last) {
			text.append(data);
			if (last) {
				String message = text.toString();
				text.setLength(0);
				recieveMessage(message);
			}
			socket.request(1);
			return null;
		}

		@Override
		public CompletionStage<?> onClose(WebSocket socket, int statusCode, String reason) {
			DbgWebSocketClient.this.onClose(statusCode, reason, state != State.CLOSING);
			return null;
		}

		@Override
		public void onError(WebSocket socket, Throwable error) {
			state = State.CLOSED;
			DbgWebSocketClient.this.onError(error instanceof Exception ? (Exception) error : new Exception(error));
		}
	}
}

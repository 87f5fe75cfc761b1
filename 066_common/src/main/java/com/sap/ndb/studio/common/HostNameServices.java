package com.sap.ndb.studio.common;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Helper functions for hostnames and node names
 * 
 *
 */

public class HostNameServices {
	/**
	 * Returned when a node spec has no ":port" part; getLabelLocal also omits a port equal to this
	 * value.
	 */
	public final static String LABEL_DEF_PORT = "7210";
	public final static String LABEL_LOCAL = "<Local>"; 
	public final static String LABEL_LOCAL_HOST = "localhost"; 
	/**
	 * Cached after the first successful lookup and never refreshed; both names are always filled
	 * together.
	 */
	private static String m_LocalNodeName = null;
	private static String m_CanonicalLocalNodeName = null;
	
	/** Takes the node name that is saved in the metadata and transforms it into something readable. 
	 * @param node name as retrieved from metadata table
	 * @return The readable name of the node, "<Local>[:port]" if local
	 */
	public static String getLabelLocal(String node) {
		return LABEL_LOCAL+getPortExtension(node);
	}

	/** Extract the node name from a complete node specification 
	 * @param node
	 * @return The plain node name (without port)
	 */
	public static String getNodeName(String node) {
		if (node != null) {
			// Specs have the form "host:port". ":30015" splits to an empty host part and so yields
			// "localhost".
			String [] nodeParts = node.split(":");
			if (nodeParts != null && nodeParts.length > 0 && nodeParts[0].length()>0 ) {
				return nodeParts[0];
			}
		}
		// Fallback for null, empty or host-less specs.
		return LABEL_LOCAL_HOST;
	}

	/** Extract the node port from a complete node specification 
	 * @param node
	 * @return The port
	 */
	public static String getNodePort(String node) {
		if (node != null) {
			String [] nodeParts = node.split(":");
			if (nodeParts != null && nodeParts.length > 1) {
				return nodeParts[1];
			}
		}
		// Fallback for null or port-less specs, e.g. "myhost" gives "7210".
		return LABEL_DEF_PORT;
	}
	
	/** Returns the real name of the local node 
	 * @return name of local node
	 * @throws UnknownHostException
	 */
	public static String getLocalNodeName() throws UnknownHostException {
		// Also fills the canonical name, which isLocalNode compares against without a null check.
		if( m_LocalNodeName == null){
			m_LocalNodeName = InetAddress.getLocalHost().getHostName();
			m_CanonicalLocalNodeName = InetAddress.getLocalHost().getCanonicalHostName();
		}
		return m_LocalNodeName;
	}

	/** Returns true if the node is local
	 * @param node Name of the node, <code>null</code> or too short counts as local
	 * @return true if local
	 */
	public static boolean isLocalNode(String node) {
		//  Wenn kein Host-Name angegeben ist, dann ist das lokal!
		if(CommonPlugin.getMode() == CommonPlugin.MODE.OSS) {
			// In OSS mode no node counts as local, not even null or empty.
			return false;
		}
		try {
			// A missing host name means the local node.
			if ((node == null) || (node.length()<1))
				return true;

			if( m_LocalNodeName == null){
				m_LocalNodeName = InetAddress.getLocalHost().getHostName();
				m_CanonicalLocalNodeName = InetAddress.getLocalHost().getCanonicalHostName();
			}

			String nodeName = getNodeName(node);
			
			if( m_LocalNodeName.equalsIgnoreCase(nodeName)) {
				return true;
			}
			//Especially on Windows machine sometimes host name will be returned as canonical.
			if( m_CanonicalLocalNodeName.equalsIgnoreCase(nodeName)) {
				return true;
			}
			//	Check for special names	
			if ((nodeName.equalsIgnoreCase(HostNameServices.LABEL_LOCAL_HOST)) || 
				(nodeName.equalsIgnoreCase(HostNameServices.LABEL_LOCAL)))
				return true;
			
			//	Special cases for 127.0.0.1
			try {
				String [] localIP = nodeName.split("\\.");
				if (localIP != null && localIP.length == 4 &&
					(Integer.parseInt(localIP[0]) == 127 && Integer.parseInt(localIP[1]) == 0 && 
					 Integer.parseInt(localIP[2]) == 0 && Integer.parseInt(localIP[3]) == 1)) {
					return true;
				}
			}
			catch (NumberFormatException ex) {
				// Not a local IP, of course
			}
			return false;
		}
		catch( UnknownHostException ex){
			// If the local host cannot be resolved, nothing counts as local.
			return false;
		}
		
    }
	
	/** Returns a displayable version of the node name. If it is local it
	 * gets compressed to "Local"+port (if not the default port).
	 * @param node
	 * @return The short version of the name
	 */
	public static String getLabelForNode(String node) {
		// "localhost:30015" gives "<Local>:30015" and "localhost:7210" gives "<Local>". Non-local
		// specs are returned unchanged.
		if( isLocalNode(node))
			return getLabelLocal(node);
		else
			return node;
	}

	private static String getPortExtension(String node) {
		String port = getNodePort(node);
		if ( !port.equals(LABEL_DEF_PORT)) {
			return ":"+port;
		}
		return "";
	}
}

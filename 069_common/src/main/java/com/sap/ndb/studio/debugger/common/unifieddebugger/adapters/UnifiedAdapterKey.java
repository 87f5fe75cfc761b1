/*
 * Composite map key that pairs a launch token with an adapter type; two keys are equal when both
 * strings match.
 */
package com.sap.ndb.studio.debugger.common.unifieddebugger.adapters;

public class UnifiedAdapterKey {
	private String token;
	private String adapterType;

	public UnifiedAdapterKey(String token, String adapterType) {
		this.token = token;
		this.adapterType = adapterType;
	}

	public boolean equals(Object obj) {
		if (obj instanceof UnifiedAdapterKey && obj != null) {
			UnifiedAdapterKey s = (UnifiedAdapterKey) obj;
			if (this.token.equals(s.getToken())
					&& this.adapterType.equals(s.getAdapterType())) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	public int hashCode() {
		// Combines both hashes. For example, token "a" (97) and type "SQL" (82350) give
		// 97*31+82350 = 85357. Both fields must be non-null here.
		return this.token.hashCode() * 31 + this.adapterType.hashCode();
	}

	public String getToken() {
		return token;
	}

	/**
	 * If a field of a key already stored in a HashMap changes, the key stays under its old hash
	 * and lookups for it miss.
	 */
	public void setToken(String token) {
		this.token = token;
	}

	public String getAdapterType() {
		return adapterType;
	}

	public void setAdapterType(String adapterType) {
		this.adapterType = adapterType;
	}
}

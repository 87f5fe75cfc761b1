/*
 * Reference kinds used as query filters; each carries the integer code sent to the repository.
 */
package com.sap.ndb.studio.dwb.repository.whereused;

public enum ReferenceType {

	XRT_DEFAULT(0),
	XRT_EXTENSION(1),
	XRT_COMPILED_FROM(2);

	private int code;

	private ReferenceType(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}

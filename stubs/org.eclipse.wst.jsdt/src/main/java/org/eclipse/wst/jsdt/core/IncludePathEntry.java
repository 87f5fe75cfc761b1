/*
 * Stand-in for JSDT, the JavaScript development tools, which no registry serves: an include path
 * entry.
 */
package org.eclipse.wst.jsdt.core;

import org.eclipse.core.runtime.IPath;

/**
 * A kind and a path.
 */
final class IncludePathEntry implements IIncludePathEntry {

	private final int kind;
	private final IPath path;

	IncludePathEntry(int kind, IPath path) {
		this.kind = kind;
		this.path = path;
	}

	public int getEntryKind() {
		return kind;
	}

	public IPath getPath() {
		return path;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof IIncludePathEntry && ((IIncludePathEntry) obj).getEntryKind() == kind
				&& path.equals(((IIncludePathEntry) obj).getPath());
	}

	@Override
	public int hashCode() {
		return 31 * kind + path.hashCode();
	}
}

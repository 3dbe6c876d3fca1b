/* Stand-in for the maker's shared library ci.gouv.dgbf.extension, which cannot be had here: only the members that this project calls. */
package ci.gouv.dgbf.extension.core;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class Core {

	public static <T> Set<T> getSet(Collection<T> collection) {
		return collection == null ? null : Collections.unmodifiableSet(new LinkedHashSet<>(collection));
	}

	private Core() {}
}

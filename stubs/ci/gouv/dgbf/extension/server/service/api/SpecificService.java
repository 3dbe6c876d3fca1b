/* Stand-in for the maker's shared library ci.gouv.dgbf.extension, which cannot be had here: only the members that this project calls. */
package ci.gouv.dgbf.extension.server.service.api;

public interface SpecificService {
}

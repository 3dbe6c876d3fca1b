/*
 * Holds the string codes of the act administration states; the private constructor prevents
 * instantiation.
 */
package ci.gouv.dgbf.system.creditmanagementact.server.api;

public class ActAdministrationStatusCode {

	public static final String DISABLED = "DESACTIVE";
	public static final String ENABLED = "ACTIVE";
	public static final String CANCELLED = "ANNULE";
	
    private ActAdministrationStatusCode() {
    }
}

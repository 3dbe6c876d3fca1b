/*
 * Holds the two string codes for movement natures and cannot be instantiated.
 */
package ci.gouv.dgbf.system.creditmanagementact.server.api;

public class MovementNatureCode {

    public static final String PAYMENT = "VIREMENT";
    public static final String TRANSFER = "TRANSFERT";

    private MovementNatureCode() {}
}

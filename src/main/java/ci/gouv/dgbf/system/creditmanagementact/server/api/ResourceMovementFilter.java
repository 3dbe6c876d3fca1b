/*
 * Filter type for resource movements that adds nothing to its parent.
 */
package ci.gouv.dgbf.system.creditmanagementact.server.api;

import ci.gouv.dgbf.extension.server.service.api.AbstractIdentifiableFilter;

public class ResourceMovementFilter extends AbstractIdentifiableFilter {
}
